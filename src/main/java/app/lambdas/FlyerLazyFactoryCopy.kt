/*
 * Chooses by kind what to build or do for the one receiver it holds: adapters, a view-model
 * factory, a parent fragment, a packed number, a list of pie slices, or Unit after a side effect.
 * Each branch casts receiver to the type it expects, so a mismatched kind fails with
 * ClassCastException. Kinds without a branch, 14, 16, 17, 19 to 21, 23, 24 and any outside 0 to
 * 27, go to FlyerLazyFactoryElseCopy.
 */
package app.lambdas

import app.lambdas.k2_2
import android.app.Application
import app.lambdas.a2_2
import app.lambdas.q_2
import app.lambdas.u_2
import adapters.EntriesAdapter
import adapters.RecordsAdapter
import adapters.SliceData
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateViewModelFactory
import categories.Categories
import charts.PieSlice
import com.priverel.coremark.R
import flyers.FlyerTypes
import models.SpinnerItem
import screens.CategorySpinnerAdapter
import screens.EntriesFragment
import screens.NestedPanelFragment
import screens.NestedSectionFragment
import screens.RecordsFragment
import screens.SpinnerFilterFragment
import java.math.BigInteger
import java.util.NoSuchElementException

/**
 * Branches of FlyerLazyFactory whose kind no file passes, moved here unchanged. This file stays
 * pending.
 */
private class FlyerLazyFactoryCopy(val kind: Int, val receiver: Any) {
    fun invoke(): Any? = when (kind) {
        0 -> (receiver as ScrollableNode).onLayoutChanged()
        3 -> {
            z1.f_2.p(receiver as k2_2, a2.v1_2.e)
            Unit
        }
        1 -> {
            val owner = receiver as u_2
            val queue = owner.T
            // Requests are taken from the end, so the most recently added is checked first. One
            // whose a returns null is resumed at once; one whose line fails w0 against Y stops the
            // loop and stays queued with all before it.
            while (queue.a.m()) {
                val pending = queue.a
                // The vector is checked again before its last slot is read, so an empty one throws
                // NoSuchElementException rather than reading index -1.
                if (pending.l()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val requestedLine = (pending.q[pending.E - 1] as q_2).a.invoke() as j1.d_2?
                if (requestedLine != null && !owner.w0(requestedLine, owner.Y)) {
                    break
                }
                (pending.o(pending.E - 1) as q_2).b_2.resumeWith(Result.success(Unit))
            }
            // X is cleared only when v0 gives non-null lines that pass w0 with Y; a0.e is
            // recomputed from u0 in every case.
            if (owner.X) {
                val visibleLines = owner.v0()
                if (visibleLines != null && owner.w0(visibleLines, owner.Y)) {
                    owner.X = false
                }
            }
            owner.a0.e = u_2.u0(owner)
            Unit
        }
        2 -> {
            val state = (receiver as a2_2).R
            // Short-circuit or, where a null c counts as false.
            state.a.a() || state.g.value as Boolean || (state.c?.d() ?: false)
        }
        4 -> {
            (receiver as a2.e1_2).b = null
            Unit
        }
        5 -> androidx.compose.foundation.lazy.layout.q0_2(receiver as b1.k, emptyMap<Any?, Any?>())
        6 -> {
            (receiver as androidx.lifecycle.i_2).m = null
            Unit
        }
        7 -> androidx.lifecycle.h1_2.l(receiver as androidx.lifecycle.r1_2)
        8 -> {
            val modifierNode = receiver as b1.c_2
            val coordinator = modifierNode.q
            // requireNotNull throws IllegalArgumentException with that message when F is unset.
            val fastCoordinator = requireNotNull(modifierNode.F) { "Value should be initialized" }
            coordinator.M(modifierNode, fastCoordinator)
        }
        9 -> {
            // The whole pass repeats while c1.b0_2.a returns true for the receiver.
            do {
                val root = receiver as c1.b0_2
                synchronized(root.f) {
                    // c guards against re-entry: a nested call on the same thread, which already
                    // holds the lock, skips the pass, and finally resets c even when a callback
                    // throws.
                    if (!root.c) {
                        root.c = true
                        try {
                            val tracker = root.f
                            val count = tracker.E
                            if (count > 0) {
                                val nodes = tracker.q
                                var index = 0
                                do {
                                    val entry = nodes[index] as c1.a0_2
                                    val changed = entry.g
                                    val elements = changed.b
                                    val metadata = changed.a
                                    val lastIndex = metadata.size - 2
                                    // Visit every occupied slot of the set, eight slots per metadata word.
                                    if (lastIndex >= 0) {
                                        var groupIndex = 0
                                        while (true) {
                                            var word = metadata[groupIndex]
                                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                                // slots is 8 for every group before the last and 7
                                                // for the last: with groupIndex and lastIndex both
                                                // 3, 0.inv() is -1, whose ushr 31 is 1.
                                                val slots = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                                for (slot in 0 until slots) {
                                                    if ((word and 0xffL) < 128L) {
                                                        entry.a.invoke(elements[(groupIndex shl 3) + slot])
                                                    }
                                                    word = word shr 8
                                                }
                                                if (slots != 8) {
                                                    break
                                                }
                                            }
                                            if (groupIndex == lastIndex) {
                                                break
                                            }
                                            groupIndex++
                                        }
                                    }
                                    // Each entry's set gets b only after all its elements have
                                    // gone to entry.a.
                                    changed.b()
                                    index++
                                } while (index < count)
                            }
                        } finally {
                            root.c = false
                        }
                    }
                }
            } while (c1.b0_2.a(receiver as c1.b0_2))
            Unit
        }
        // Packs q, s and E into one number, each 32 bits above the next: for non-negative values q
        // 1, s 2 and E 3 give 2^64 + 2·2^32 + 3.
        10 -> BigInteger.valueOf((receiver as c6.f_2).q.toLong())
            .shiftLeft(32)
            .or(BigInteger.valueOf((receiver as c6.f_2).s.toLong()))
            .shiftLeft(32)
            .or(BigInteger.valueOf((receiver as c6.f_2).E.toLong()))
        11 -> ed.n_2(receiver as j4.i_2)
        12 -> {
            val owner = receiver as f5.i_2
            // The Application comes from q's application context when q is set and that context is
            // an Application; otherwise null is passed.
            SavedStateViewModelFactory((owner.q?.getApplicationContext() as? Application), owner, owner.b())
        }
        13 -> (receiver as ff.w0_2).c.O(125)
        15 -> {
            // !! throws NullPointerException when the pair's second is null; each element must be
            // SliceData.
            val currentState = (receiver as Pair<*, *>).second!! as Iterable<*>
            currentState.map {
                val slice = it as SliceData
                PieSlice(slice.value, slice.color, slice.label)
            }
        }
        18 -> {
            val fragment = receiver as SpinnerFilterFragment
            val wrapContext = fragment.requireContext()
            val theme = fragment.spinnerType
            CategorySpinnerAdapter(wrapContext, R.layout.spinner_drop_down_wide_padding).apply {
                // No entry starts selected; the single item depends on spinnerType's ordinal: 0
                // and 1 give id -2 with the all-categories name, 2 gives -1 with the all-types
                // name, and any other ordinal throws.
                this.selectedPosition = -1
                this.items = listOf(
                    when (theme.ordinal) {
                        0 -> SpinnerItem(-2, Categories.ALL_CATEGORIES_NAME)
                        1 -> SpinnerItem(-2, Categories.ALL_CATEGORIES_NAME)
                        2 -> SpinnerItem(-1, FlyerTypes.ALL_TYPE_NAME)
                        else -> throw androidx.datastore.preferences.protobuf.d1_2(0, 0)
                    }
                )
            }
        }
        22 -> EntriesAdapter(receiver as EntriesFragment)
        25 -> RecordsAdapter(receiver as RecordsFragment)
        // The cast to a non-null Fragment fails when the fragment has no parent.
        26 -> (receiver as NestedPanelFragment).getParentFragment() as Fragment
        27 -> (receiver as NestedSectionFragment).getParentFragment() as Fragment
        else -> FlyerLazyFactoryElseCopy(kind, receiver).invoke()
    }
}

/** The last branch of FlyerLazyFactory.invoke, which only kinds outside its list reach. */
private class FlyerLazyFactoryElseCopy(val kind: Int, val receiver: Any) {
    /**
     * Every kind reaching this class takes this branch: receiver must be a dk.a_2 whose q is an
     * rj.m_2, and e is called on it.
     */
    fun invoke(): Any? = when (kind) {
        else -> {
            ((receiver as dk.a_2).q as rj.m_2).e()
            Unit
        }
    }
}
