/*
 * Dispatches one-argument logic on a kind code fixed at construction, with one shared companion
 * instance for each kind from 0 to 11. Kinds 0–3 and 11 only cast the argument and return Unit, so
 * a wrong type throws ClassCastException. Kinds 4–9 read an index from the low 32 bits of an
 * f0_2's f. They return a g_2 holding index minus boundary in its first slot, or boundary minus
 * index in its second. Kind 10 builds ScrollParams from a list.
 */
package app.priverel.misc

import app.lambdas.m1_2
import h2.u_2
import selection.f0_2
import n2.g_2
import x1.o0_2

class SwitchFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> run { (arg as u_2); Unit }
        1 -> run { (arg as u_2); Unit }
        2 -> run { (arg as o0_2); Unit }
        3 -> run { (arg as o0_2); Unit }
        4 -> run {
            val state = arg as f0_2
            // low 32 bits of the packed value
            val index = (state.f and 0xffffffffL).toInt()
            // Example: index 7 and findPrevious 3 give g_2(4, 0).
            g_2(index - TextUtils.findPrevious(index, state.g.getText()), 0)
        }
        5 -> run {
            val state = arg as f0_2
            val text = state.g.getText()
            val index = (state.f and 0xffffffffL).toInt()
            val boundary = TextUtils.findNext(index, text)
            // A findNext result of -1 maps to null; index 2 with boundary 9 gives g_2(0, 7).
            if (boundary == -1) null else g_2(0, boundary - index)
        }
        // A null from e() makes the result null through ?.let; arg is smart-cast to f0_2 inside.
        6 -> (arg as f0_2).e()?.let { boundary ->
            g_2((arg.f and 0xffffffffL).toInt() - boundary.toInt(), 0)
        }
        7 -> (arg as f0_2).d()?.let { boundary ->
            g_2(0, boundary.toInt() - (arg.f and 0xffffffffL).toInt())
        }
        8 -> (arg as f0_2).c()?.let { boundary ->
            g_2((arg.f and 0xffffffffL).toInt() - boundary.toInt(), 0)
        }
        9 -> (arg as f0_2).b()?.let { boundary ->
            g_2(0, boundary.toInt() - (arg.f and 0xffffffffL).toInt())
        }
        // p[0] must be a Float and p[1] a Boolean, where true picks Vertical; a list shorter than
        // two throws.
        10 -> { val p = arg as List<*>; ScrollParams(if (p[1] as Boolean) m1_2.Vertical else m1_2.Horizontal, p[0] as Float) }
        else -> run { (arg as n2.s); Unit }
    }

    /**
     * Each instance holds only its kind, so these can be shared.
     */
    companion object {
        val KIND_0 = SwitchFunction(0)
        val KIND_1 = SwitchFunction(1)
        val KIND_2 = SwitchFunction(2)
        val KIND_3 = SwitchFunction(3)
        val KIND_4 = SwitchFunction(4)
        val KIND_5 = SwitchFunction(5)
        val KIND_6 = SwitchFunction(6)
        val KIND_7 = SwitchFunction(7)
        val KIND_8 = SwitchFunction(8)
        val KIND_9 = SwitchFunction(9)
        val KIND_10 = SwitchFunction(10)
        val KIND_11 = SwitchFunction(11)
    }
}
