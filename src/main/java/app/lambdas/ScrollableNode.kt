/*
 * Keeps a scroll node's settings and forwards input work to the input node built in init, stored
 * as scrollState. Tracks at most one pending fling object: dispatchDelta creates it and hands it
 * to flingBehavior, while flingAndAwait, flingByDelta and cancelFling pass it on wrapped and clear
 * it. Each of those three then runs its matching callback (onPreFling or onPostFling) with a value
 * built from its argument. updateParams swaps settings and refreshes scrollState only when layout,
 * orientation, enabled or overscroll changed.
 */
package app.lambdas

import kotlinx.coroutines.CoroutineScope
import app.lambdas.a_2
import app.lambdas.c1_2
import app.lambdas.e0_2
import app.lambdas.e_2
import app.lambdas.f0_2
import app.lambdas.g0_2
import app.lambdas.m1_2
import app.lambdas.n0_2
import app.lambdas.o0_2
import app.lambdas.y0_2
import app.lambdas.z0_2
import app.nodes.i1_2
import app.nodes.k

class ScrollableNode(
    layoutBlock: c1_2,
    measureBlock: Function1<*, *>,
    orientation: m1_2,
    enabled: Boolean,
    flingBehavior: c0.l_2?,
    onLayoutChanged: () -> Boolean,
    onPreFling: suspend (CoroutineScope, j1.c_2) -> Unit,
    onPostFling: suspend (CoroutineScope, u2.p_2) -> Unit,
    overscrollEnabled: Boolean
) : z1.m_2(), i1_2, k {
    /**
     * Set back to false by o0, which also cancels any pending fling.
     */
    var isDragging = false
    var pendingFling: c0.b? = null
    var layoutBlock2: Function1<*, *> = measureBlock

    var enabled: Boolean = enabled

    var flingBehavior: c0.l_2? = flingBehavior

    var onLayoutChanged: () -> Boolean = onLayoutChanged
    var onPreFling: suspend (CoroutineScope, j1.c_2) -> Unit = onPreFling
    var onPostFling: suspend (CoroutineScope, u2.p_2) -> Unit = onPostFling
    var overscrollEnabled: Boolean = overscrollEnabled

    val dragCallback = a_2(this, 0)

    val scrollDeltaHandler = FlyerLazyFactory(0, this)

    val velocityTracker = v1.b()

    val scrollState: u1.c0_2

    /**
     * The handler is built with a reference to this node; u0 registers the input node before it is
     * kept as scrollState, which N and y forward to.
     */
    init {
        val inputHandler = e_2(this, null)
        u1.w_2.a
        val inputNode = u1.c0_2(inputHandler)
        u0(inputNode)
        scrollState = inputNode
    }

    // Unbounded channel (capacity Int.MAX_VALUE).
    val flingChannel: zl.d_2 = pm.l_2.b(Int.MAX_VALUE, 0, 6)

    var layoutInfo: c1_2 = layoutBlock

    var orientation: m1_2 = orientation

    var measureResult: o0_2 = y0_2.a

    val measureScope: z0_2 = z0_2(this)

    /**
     * Chosen once from the constructor's orientation; updateParams does not recompute it.
     */
    val scrollDirectionModifier: g0_2 = if (orientation == m1_2.Vertical) n0_2.b else n0_2.a

    override fun E(): Boolean = false

    override fun J() {
        y()
    }

    override fun N(
        scrollPriority: u1.h_2,
        block: u1.i_2,
        sourceScroll: Long
    ) {
        scrollState.N(scrollPriority, block, sourceScroll)
    }

    override fun Y(): Boolean = false

    override fun c0() {
        y()
    }

    override fun o0() {
        isDragging = false
        cancelFling()
    }

    override fun y() {
        scrollState.y()
    }

    /**
     * If flingBehavior is null, the pending fling is still cleared without being handed on.
     */
    fun cancelFling() {
        pendingFling?.let {
            flingBehavior?.b(c0.a_2(it))
            pendingFling = null
        }
    }

    /**
     * measureBlock and the three callbacks are always replaced but never trigger a refresh. For
     * example, if only enabled goes from true to false, the pending fling is cancelled, the flag
     * is set and scrollState.w0 runs once.
     */
    fun updateParams(
        layoutBlock: c1_2,
        measureBlock: Function1<*, *>,
        orientation: m1_2,
        enabled: Boolean,
        flingBehavior: c0.l_2?,
        onLayoutChanged: () -> Boolean,
        onPreFling: suspend (CoroutineScope, j1.c_2) -> Unit,
        onPostFling: suspend (CoroutineScope, u2.p_2) -> Unit,
        overscrollEnabled: Boolean
    ) {
        var scrollStateUpdateNeeded = false

        if (this.layoutInfo != layoutBlock) {
            this.layoutInfo = layoutBlock
            scrollStateUpdateNeeded = true
        }

        this.layoutBlock2 = measureBlock

        if (this.orientation != orientation) {
            this.orientation = orientation
            scrollStateUpdateNeeded = true
        }

        if (this.enabled != enabled) {
            this.enabled = enabled
            if (!enabled) cancelFling()
            scrollStateUpdateNeeded = true
        }

        // The cancel goes to the old behavior before the new one is stored, so the behavior that
        // received the fling is the one told to cancel it.
        if (this.flingBehavior != flingBehavior) {
            cancelFling()
            this.flingBehavior = flingBehavior
        }

        this.onLayoutChanged = onLayoutChanged
        this.onPreFling = onPreFling
        this.onPostFling = onPostFling

        if (this.overscrollEnabled != overscrollEnabled) {
            this.overscrollEnabled = overscrollEnabled
            scrollStateUpdateNeeded = true
        }

        if (scrollStateUpdateNeeded) {
            scrollState.w0()
        }
    }

    /**
     * Ends the pending fling through flingBehavior.a, then reports the fixed value u2.p_2.b to
     * onPostFling.
     */
    suspend fun flingAndAwait(scope: CoroutineScope) {
        pendingFling?.let {
            flingBehavior?.a(c0.a_2(it))
            pendingFling = null
        }
        onPostFling(scope, u2.p_2(u2.p_2.b))
    }

    suspend fun dispatchDelta(scope: CoroutineScope, d: e0_2) {
        // The previous fling is handed over but not cleared here, because the next lines overwrite
        // pendingFling anyway.
        pendingFling?.let {
            flingBehavior?.a(c0.a_2(it))
        }
        val fling = c0.b()
        flingBehavior?.a(fling)
        pendingFling = fling
        onPreFling(scope, j1.c_2(d.b))
    }

    /**
     * Like flingAndAwait, but wraps the pending fling with c0.c_2 and reports f.b instead of a
     * fixed value.
     */
    suspend fun flingByDelta(scope: CoroutineScope, f: f0_2) {
        pendingFling?.let {
            flingBehavior?.a(c0.c_2(it))
            pendingFling = null
        }
        onPostFling(scope, u2.p_2(f.b))
    }
}
