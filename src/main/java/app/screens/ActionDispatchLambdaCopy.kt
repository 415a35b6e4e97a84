// Branches moved out of ActionDispatchLambda unchanged: no file creates the lambda with these
// events (R8 merged library lambdas into it: Compose node walks, Glide requests). This file stays
// pending.
package app.screens

import kotlinx.coroutines.launch
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import app.flow.SelectedElement
import app.inventory4.CategoryViewModel
import app.inventory4.InventoryFilterViewModel2
import app.inventory4.TitleResState
import app.nodes.k1_2
import app.nodes.l1_2
import app.nodes.y0_2

/**
 * One dispatcher keyed by kind; each branch casts form and args to the types it needs, so a pair
 * that does not match its kind fails with ClassCastException.
 */
object ActionDispatchLambdaCopy {
    fun branches(kind: Int, form: Any?, args: Any?) {
        when (kind) {
            // Kind 0 gives the view model's full category list to its categories flow through k,
            // then writes false into the state passed as args.
            0 -> {
                val form = form as CategoryViewModel
                form.categoriesFlow.k(form.allCategories)
                (args as r0.r0_2).value = false
            }

            1 -> {
                (form as BindingInflater).invoke(args as TitleResState)
            }

            // Kind 3 passes the first q entries of s to z in index order; the count comes from q,
            // not from the array's length.
            3 -> {
                val state = form as t0.b
                val lines = state.s
                val count = state.q
                for (index in 0 until count) (args as r0.t_2).z(lines[index])
            }

            // Kind 5 needs the builder's P to be set, else it throws
            // UninitializedPropertyAccessException, and acts only when args equals that request.
            5 -> {
                val builder = form as x6.q_2
                val own = builder.P ?: throw UninitializedPropertyAccessException("lateinit property requestBuilder has not been initialized")
                val request = args as com.bumptech.glide.n_2
                if (own == request) {
                    w7.f_2.a("", builder.X == null)
                    // The launch uses the builder's scope with Dispatchers.Main.immediate added,
                    // so on the main thread the block starts without another dispatch; the Job is
                    // kept in X.
                    val scope = builder.j0()
                    builder.X = kotlinx.coroutines.CoroutineScope((scope as kotlinx.coroutines.CoroutineScope).coroutineContext.plus(kotlinx.coroutines.Dispatchers.Main.immediate)).launch(block = x6.n_2(builder, request, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
            }

            6 -> (form as zl.h_2).s(args)

            8 -> {
                // Kind 8 passes args and this static value to z1.f_2.p and stores the result in
                // the ObjectRef form, where the caller reads it.
                val local = x1.n0_2.a
                val current = z1.f_2.p(args as z.j0_2, local)
                (form as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = current
            }

            9 -> {
                val component = (form as androidx.compose.ui.node.a_2).X
                // Kind 9 walks only when bit 8 is set in the F flags of component.H; children are
                // then visited in turn through G, and a child without bit 8 in E is skipped.
                if (((component.H as e1.n_2).F and 8) != 0) {
                    var child: e1.n_2? = component.G as l1_2
                    while (child != null) {
                        if ((child.E and 8) != 0) {
                            var first: t0.f_2? = null
                            var deepest: e1.n_2? = child
                            // The walk has no recursion: a node with exactly one descendant
                            // carrying bit 8 continues with that descendant, and with two or more
                            // all of them go into the holder (capacity 16), from which
                            // z1.f_2.f(first) gives the next node.
                            while (deepest != null) {
                                when {
                                    deepest is k1_2 -> {
                                        val node = deepest
                                        val ref = args as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                                        // When A() is true, a fresh config replaces ref.element and gets
                                        // E set.
                                        if (node.A()) {
                                            val config = f2.i_2()
                                            ref.element = config
                                            config.E = true
                                        }
                                        // s is set on whichever config ref holds, which may be one
                                        // made for an earlier node when A() was false for this
                                        // one.
                                        if (node.e0()) (ref.element as f2.i_2).s = true
                                        node.R(ref.element as f2.i_2)
                                    }
                                    (deepest.E and 8) != 0 && deepest is z1.m_2 -> {
                                        var descendant = deepest.Q
                                        var count = 0
                                        while (descendant != null) {
                                            if ((descendant.E and 8) != 0) {
                                                count++
                                                when (count) {
                                                    // Example: descendants a (bit 8), b (no bit), c (bit
                                                    // 8). At a, count is 1 and deepest becomes a; at c,
                                                    // count is 2, so a and then c go into the holder and
                                                    // deepest is cleared.
                                                    1 -> deepest = descendant
                                                    else -> {
                                                        val holder = first ?: t0.f_2(arrayOfNulls<e1.n_2?>(16)).also { first = it }
                                                        if (deepest != null) {
                                                            holder.b(deepest!!)
                                                            deepest = null
                                                        }
                                                        holder.b(descendant)
                                                    }
                                                }
                                            }
                                            descendant = descendant.H
                                        }
                                        // With a single match, deepest already holds it, so
                                        // continue handles it next instead of taking from the
                                        // holder.
                                        if (count == 1) continue
                                    }
                                }
                                deepest = z1.f_2.f(first)
                            }
                        }
                        child = child.G
                    }
                }
            }

            10 -> {
                val movable = form as z1.m0
                val previous = movable.a().M
                // Kind 10 places with the previous node's J scope when there is one, else with the
                // placementScope of what z1.f_2.z gives; a result with a layer block goes through
                // l, which also gets the block.
                val scope = previous?.J ?: (z1.f_2.z(movable.a) as a2.y_2).placementScope
                val result = args as z1.k0_2
                val layerBlock = result.c0
                if (layerBlock == null) {
                    scope.e(movable.a(), result.d0, result.e0)
                } else {
                    scope.l(movable.a(), result.d0, result.e0, layerBlock)
                }
            }

            // The default branch: only kind 11 reaches it, which only the pending
            // app/send/DispatchLambdaCopy passes.
            else -> {
                (form as y0_2).t0(args as k1.o_2)
            }
        }
    }
}
