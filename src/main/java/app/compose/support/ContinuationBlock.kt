/*
 * Bundles three untyped captured values with an integer label, and invoke dispatches on the label
 * to run one of fourteen unrelated branches, each casting owner, first and second to the types
 * that branch expects. The secondary constructor fixes the label at 12. Branches range from
 * detaching view listeners, computing a bring-into-view rectangle and adjusting a certificate
 * chain to choosing proxies, updating selector state and replaying child placement. Nothing is
 * kept between calls except what the captured objects hold, and a label paired with the wrong
 * values only shows up as a failed cast when invoked.
 */
package app.compose.support

import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import android.view.ViewGroup

import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.ui.platform.AbstractComposeView

import java.net.Proxy
import java.security.cert.X509Certificate

/**
 * The four fields are read only by invoke and selectProxies; label picks the branch and cannot
 * change after construction.
 */
class ContinuationBlock(
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val label: Int
) : () -> Any? {

    // The fourth argument is accepted but not used.
    constructor(
        composer: r0.o_2,
        changeList: s0.a_2,
        providers: r0.n1_2,
        ignored: r0.q0_2
    ) : this(composer, changeList, providers, 12)

    /**
     * Side-effect branches return Unit and the two launch branches return true; the rest return a
     * computed value or null.
     */
    override fun invoke(): Any? {
        return when (label) {
            0 -> {
                val owner = owner as AbstractComposeView
                val listener = second as c3_2
                // Two registrations are undone: the attach-state listener on the view, and the
                // second value in the collection that h4.a_2.b returns for the view.
                owner.removeOnAttachStateChangeListener(first as c0_2)
                h4.a_2.b(owner).a.remove(listener)
                Unit
            }

            1 -> {
                val owner = owner as androidx.fragment.app.n_2
                val viewToAnimate = first as ViewGroup
                // The untyped second value is passed through unchanged alongside the view, and the
                // result is discarded.
                owner.f.e(viewToAnimate, second)
                Unit
            }

            2 -> {
                // The provider and the range are read from their state holders on every call, so
                // each invocation sees the values current at that moment.
                val itemProvider = (owner as r0.h2_2).value as e0.h_2
                val lazyListState = first as e0.a0_2
                val measuredItemFactory = second as e0.b
                val range = (lazyListState.c.e as androidx.compose.foundation.lazy.layout.c0_2).value as sl.d_2
                e0.l_2(
                    lazyListState,
                    itemProvider,
                    measuredItemFactory,
                    androidx.appcompat.widget.a0_2(range, itemProvider)
                )
            }

            3 -> {
                val owner = owner as r0.h2_2
                val rememberedLazyListState = first as r0.h2_2
                // second is invoked on each call and its number is truncated, for example 3.7
                // becomes 3.
                f0.o_2(
                    owner.value as Function4<Any?, Any?, Any?, Any?, Any?>,
                    rememberedLazyListState.value as Function1<Any?, Any?>,
                    ((second as () -> Any?).invoke() as Number).toInt()
                )
            }

            4 -> {
                val owner = owner as ff.w0_2
                // The coroutine launches only when the Expanded check returns true; the branch
                // returns true either way.
                if (owner.d.d.invoke(ff.y0_2.Expanded) as Boolean) {
                    val scope = first as CoroutineScope
                    val function = ff.b0_2(
                        (second as ff.w0_2),
                        null
                    )
                    scope.launch(block = function as suspend CoroutineScope.() -> Unit)
                }
                true
            }

            5 -> {
                val coordinates = first as x1.r_2
                val boundsProvider = second as () -> Any?
                val requesterNode = owner as g0.l_2
                // When v0 yields null the branch returns null without checking the parent.
                val rect = g0.l_2.v0(requesterNode, coordinates, boundsProvider)
                if (rect == null) {
                    null
                } else {
                    val parent = requesterNode.R
                    // A parent whose Y compares equal to 0L through u2.k.a counts as not yet
                    // placed.
                    if (u2.k.a(parent.Y, 0L)) {
                        throw IllegalStateException(
                            "Expected BringIntoViewRequester to not be used before parents are placed."
                        )
                    }

                    val topLeft = parent.y0(rect, parent.Y)
                    // rect.f gets the negated components of topLeft; if d and e of topLeft are 10
                    // and 20, it receives the value built from -10 and -20.
                    rect.f(
                        p9.e_2.d(
                            -j1.c_2.d(topLeft),
                            -j1.c_2.e(topLeft)
                        )
                    )
                }
            }

            6 -> {
                val owner = owner as hm.g_2
                val hostname = second as String
                val certificateChainCleaner = owner.b
                var chain = first as List<*>
                // owner.b is optional here: when present the chain is passed through w together
                // with the hostname, otherwise it is used as given.
                if (certificateChainCleaner != null) {
                    chain = certificateChainCleaner.w(hostname, chain)
                }
                // Every element is cast, so any entry that is not an X509Certificate makes the
                // call fail.
                chain.map { it as X509Certificate }
            }

            7 -> {
                val owner = owner as hm.g_2
                // Unlike branch 6, owner.b is required here and !! throws when it is null.
                val certificateChainCleaner = owner.b!!
                val chain = (first as hm.n_2).a()
                certificateChainCleaner.w((second as hm.a_2).a.e, chain)
            }

            8 -> selectProxies()

            9 -> {
                val event = dh.d_2(0L)
                val screen = owner as ij.z3_2
                val handler = screen.E
                // The handler is optional, but s(401) runs whether or not one is set.
                handler?.m(event)
                screen.s(401)

                val state = first as ParcelableSnapshotMutableIntState
                // The counter grows by one per invocation, for example 4 becomes 5.
                state.intValue = state.intValue + 1
                val selected = second as r0.r0_2
                selected.value = screen.N.first()
                val text = (selected.value as ij.t3).b
                // A null b leads to a second s(401); otherwise the text is wrapped by dh.e_2 and
                // passed to i.
                if (text == null) {
                    screen.s(401)
                } else {
                    screen.i(dh.e_2(text))
                }
                Unit
            }

            10 -> {
                // Mirrors branch 4 with the o0 types: launch only when Expanded is confirmed,
                // return true regardless.
                if ((owner as o0.z3_2).c.d.invoke(o0.a4_2.Expanded) as Boolean) {
                    val scope = first as CoroutineScope
                    val function = o0.k2_2(
                        (second as o0.z3_2),
                        null
                    )
                    scope.launch(block = function as suspend CoroutineScope.() -> Unit)
                }
                true
            }

            11 -> {
                val content = first as r0.r0_2
                val selection = second as r0.r0_2
                val state = owner as ParcelableSnapshotMutableIntState
                // The int state chooses which flag decides: 0 reads content, any other value reads
                // selection, and a false flag yields null.
                if (state.intValue == 0) {
                    if (content.value as Boolean) "Drop Down Selector" else null
                } else {
                    if (selection.value as Boolean) "Category items" else null
                }
            }

            12 -> {
                val composer = owner as r0.o_2
                val writer = composer.L
                val changeList = first as s0.a_2
                val providers = second as r0.n1_2
                // writer.b is captured before the outer try so that its finally can restore it.
                val previousChangeList = writer.b

                // Always ends in a NullPointerException; the saved state is restored on the way out.
                try {
                    writer.b = changeList
                    val previousProviders = composer.F
                    val previousCounts = composer.n
                    val previousOverrides = composer.u
                    // n and u are cleared only after their old values are saved; the middle
                    // finally puts them back along with F.
                    composer.n = null
                    composer.u = null

                    try {
                        composer.F = providers
                        val previousFlag = writer.e
                        try {
                            // Each level restores only what it replaced, innermost first: e, then
                            // F, n and u, then b.
                            writer.e = false
                            throw NullPointerException()
                        } finally {
                            writer.e = previousFlag
                        }
                    } finally {
                        composer.F = previousProviders
                        composer.n = previousCounts
                        composer.u = previousOverrides
                    }
                } finally {
                    writer.b = previousChangeList
                }
            }

            else -> {
                // Resets the children's placement order, runs the placement, then
                // notifies children whose placement index was not set again.
                val root = owner as z1.j0_2
                val layoutDelegate = root.Y
                // j is zeroed before any child is visited.
                layoutDelegate.j = 0
                val nodes = layoutDelegate.a.u()
                val size = nodes.E
                if (size > 0) {
                    val nodeArray = nodes.q
                    var n = 0
                    do {
                        val measurePassDelegate = (nodeArray[n] as androidx.compose.ui.node.a_2).Y.p!!
                        measurePassDelegate.I = measurePassDelegate.J
                        measurePassDelegate.J = Int.MAX_VALUE
                        if (measurePassDelegate.K == 2) {
                            measurePassDelegate.K = 3
                        }
                    } while (++n < size)
                }

                val currentLayoutDelegate = root.Y
                val nodes2 = currentLayoutDelegate.a.u()
                val size2 = nodes2.E
                if (size2 > 0) {
                    val nodeArray2 = nodes2.q
                    var n2 = 0
                    do {
                        val measurePassDelegate2 = (nodeArray2[n2] as androidx.compose.ui.node.a_2).Y.p!!
                        // Every child's R.d is cleared before placement, and the last loop later
                        // copies its outcome into R.e.
                        measurePassDelegate2.R.d = false
                    } while (++n2 < size2)
                }

                val rootLookaheadPlaceable = root.f().j0
                val measureResult = second as z1.m0
                if (rootLookaheadPlaceable != null) {
                    val oldPlaced = rootLookaheadPlaceable.I
                    val children = measureResult.a.m()
                    val size3 = children.size
                    for (i in 0 until size3) {
                        val child = children[i] as androidx.compose.ui.node.a_2
                        val measurePlaceable = (child.X.F as z1.y0_2).x0()
                        if (measurePlaceable != null) {
                            measurePlaceable.I = oldPlaced
                        }
                    }
                }

                (first as z1.p0_2).h0().d()
                // root.f().j0 is read again, so the reset depends on the state after placement
                // rather than before it.
                if (root.f().j0 != null) {
                    val children2 = measureResult.a.m()
                    val size4 = children2.size
                    for (i in 0 until size4) {
                        val child = children2[i] as androidx.compose.ui.node.a_2
                        val measurePlaceable2 = (child.X.F as z1.y0_2).x0()
                        if (measurePlaceable2 != null) {
                            measurePlaceable2.I = false
                        }
                    }
                }

                val layoutNode = currentLayoutDelegate.a
                val nodes3 = layoutNode.u()
                val size5 = nodes3.E
                if (size5 > 0) {
                    val nodeArray3 = nodes3.q
                    var n5 = 0
                    do {
                        val measurePassDelegate3 = (nodeArray3[n5] as androidx.compose.ui.node.a_2).Y.p!!
                        val postOrderIndex = measurePassDelegate3.I
                        val outerCoordinatesCalledIndex = measurePassDelegate3.J
                        // e0 runs only when J still holds the sentinel and differs from I; I=3
                        // with J=MAX_VALUE triggers it, while I=J=MAX_VALUE does not.
                        if (postOrderIndex != outerCoordinatesCalledIndex && outerCoordinatesCalledIndex == Int.MAX_VALUE) {
                            measurePassDelegate3.e0()
                        }
                    } while (++n5 < size5)
                }

                val nodes4 = layoutNode.u()
                val size6 = nodes4.E
                if (size6 > 0) {
                    val nodeArray4 = nodes4.q
                    var n6 = 0
                    do {
                        val measurePassDelegate4 = (nodeArray4[n6] as androidx.compose.ui.node.a_2).Y.p!!
                        val measureResultSavedState = measurePassDelegate4.R
                        // R.e keeps whatever value d reached during placement.
                        measureResultSavedState.e = measureResultSavedState.d
                    } while (++n6 < size6)
                }
                Unit
            }
        }
    }

    // An explicit proxy wins; otherwise the selector is asked, falling back to a direct connection.
    fun selectProxies(): List<Proxy> {
        // A null first means there is no explicit proxy.
        val proxy = first as Proxy?
        if (proxy != null) {
            return listOf(proxy)
        }
        val uri = (second as hm.r_2).h()
        // A URI without a host skips the selector entirely.
        if (uri.host == null) {
            return im.a_2.k(Proxy.NO_PROXY)
        }
        val proxies = (owner as lm.m_2).e.j.select(uri)
        // A null or empty answer from the selector falls back to NO_PROXY.
        if (proxies != null && !proxies.isEmpty()) {
            return im.a_2.w(proxies)
        }
        return im.a_2.k(Proxy.NO_PROXY)
    }
}
