/*
 * One-argument lambda whose q field picks one of two behaviours, with the same constructor fields
 * read as different types in each. With q equal to 0 it walks a placeable array and hands each
 * entry to q_2.b together with the scope. Any other q registers semantic actions on an i_2
 * receiver for a sheet state.
 */
package d0

import app.compose.support.d3_2
import app.compose.support.n0_2
import androidx.compose.ui.layout.Placeable
import f2.a_2
import f2.h_2
import f2.i_2
import app.dialog.a1_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.ui.effects.a4_2
import app.ui.effects.z3_2
import x1.g0_2
import x1.j0_2
import x1.o0_2
import java.io.Serializable

class s(
    @JvmField val s_2: Any?,
    @JvmField val E: Any?,
    @JvmField val F: Any?,
    @JvmField val G: Serializable?,
    @JvmField val H: Any?,
    @JvmField val I: Any?,
    @JvmField val q: Int
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (q) {
            0 -> {
                // Places every measured child inside the box.
                val scope = p1 as o0_2
                // index pairs the n-th entry of s_2 with the n-th element of E, so E must hold at
                // least as many items as the array.
                var index = 0
                for (placeable in s_2 as Array<Placeable?>) {
                    q_2.b(
                        scope,
                        placeable as Placeable,
                        (E as List<*>)[index] as g0_2,
                        (F as j0_2).layoutDirection,
                        (G as Ref.IntRef).element,
                        (H as Ref.IntRef).element,
                        (I as t_2).a
                    )
                    index++
                }
                return Unit
            }
            else -> {
                // Adds the sheet's accessibility actions.
                val receiver = p1 as i_2
                receiver.e(
                    h_2.s_2,
                    a_2(
                        (E as String),
                        a1_2((H as Function0<*>), 22)
                    )
                )
                // The first action is always added, with label E and callback H, and a second one
                // depends on the sheet's current value. PartiallyExpanded adds action h_2.q
                // labelled F. Otherwise, if the map from c.g().a has a PartiallyExpanded key,
                // action h_2.r labelled G is added. If neither holds, only the first action
                // remains.
                val sheetState = s_2 as z3_2
                val value = sheetState.c.e.value as a4_2
                val scope = I as CoroutineScope
                if (value == a4_2.PartiallyExpanded) {
                    receiver.e(
                        h_2.q,
                        a_2(
                            (F as String),
                            d3_2(sheetState, scope, sheetState, 10)
                        )
                    )
                } else if (sheetState.c.g().a.containsKey(a4_2.PartiallyExpanded)) {
                    receiver.e(
                        h_2.r,
                        a_2(
                            (G as String),
                            n0_2(sheetState, 29, scope)
                        )
                    )
                }
                return Unit
            }
        }
    }
}
