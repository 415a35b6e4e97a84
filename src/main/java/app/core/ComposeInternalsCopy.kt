/*
 * Holds standalone helpers for three jobs: adjusting text-selection anchors, walking a node tree
 * for one-dimensional focus search, and looking up Kotlin-style class names, plus an edge-effect
 * factory chosen by SDK level. The focus helpers call each other recursively. forwardFocusSearch
 * and backwardFocusSearch branch on a node's `v0()` ordinal and gather children with the same
 * stack walk. They sort the children with `i1.p_2.q` and stop at the first `onFound` that returns
 * true. searchChildren and searchBeyond continue a search past the currently focused child. The
 * selection helpers read the same `layout.d` object as `h_2` and build new anchors through
 * anchorWithOffset and anchorForBoundary.
 */
package app.core

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect
import kotlin.NoWhenBranchMatchedException as d1_2
import androidx.datastore.preferences.protobuf.h_2
import java.util.Arrays

/**
 * Decompiled copies of Compose internals (focus search on focus-target nodes, text-selection
 * anchors, the pre-31 edge effect) and of the stdlib class-name map, moved out of AppUtils; nothing
 * in the project calls them. Kept out of the build (pending-sources.txt).
 */
internal object ComposeInternalsCopy {

        /** Keeps a collapsed selection at least one character wide by moving the dragged handle. */
        @JvmStatic
        fun expandCollapsedSelection(selection: l0.k?, layout: p7.r_2): l0.k? {
            // Every early return hands back the caller's selection object unchanged. Only the
            // fall-through path builds a replacement.
            var result = selection
            val info = layout.d as h_2
            if (result != null) {
                val start = result.a
                val end = result.b
                // When both endpoints share the same `c`, the selection is kept whenever their `b`
                // values differ; only equal `b` values continue.
                if (start.c == end.c) {
                    if (start.b != end.b) {
                        return result
                    }
                } else {
                    // When the `c` values differ, the selection is kept unless two things both
                    // hold: the endpoint picked by `crossed` has `b` equal to 0, and the other
                    // endpoint's `b` equals the text length.
                    val crossed = result.c
                    if ((if (crossed) start else end).b != 0) {
                        return result
                    }
                    val other = if (crossed) end else start
                    if ((info.e as h2.u_2).a.a.text.length != other.b) {
                        return result
                    }
                }
            }
            // Nothing is changed when `layout.c` is null or the text is empty. In that case the
            // original selection, possibly null, is returned.
            val text = (info.e as h2.u_2).a.a.text
            val previous = layout.c as l0.k?
            if (previous != null && text.length != 0) {
                val fullText = (info.e as h2.u_2).a.a.text
                val length = fullText.length
                var crossed = false
                val isStart = layout.b_2
                val rawOffset = info.b
                // Past this point `result` must be non-null, because each branch dereferences it
                // with `!!`. At offset 0 the new offset comes from `j0.q0_2.l`. At the text length
                // it comes from `j0.q0_2.o`. In both cases the start handle and the end handle
                // pass opposite boolean flags.
                if (rawOffset == 0) {
                    val following = j0.q0_2.l(0, fullText)
                    result = if (isStart) {
                        // Only the dragged end is replaced. The start-handle branches pass a null
                        // end and mask 2; the end-handle branches pass a null start and mask 1.
                        l0.k.a(result, anchorWithOffset(result!!.a, info, following), null, true, 2)
                    } else {
                        l0.k.a(result, null, anchorWithOffset(result!!.b, info, following), false, 1)
                    }
                } else if (rawOffset == length) {
                    val preceding = j0.q0_2.o(length, fullText)
                    result = if (isStart) {
                        l0.k.a(result, anchorWithOffset(result!!.a, info, preceding), null, false, 2)
                    } else {
                        l0.k.a(result, null, anchorWithOffset(result!!.b, info, preceding), true, 1)
                    }
                } else {
                    // Inside the text, `crossed` copies `previous.c`. The offset comes from `o`
                    // when exactly one of `isStart` and `crossed` is true, and from `l` otherwise.
                    // For example, a start handle that is not crossed uses `o`, and a crossed end
                    // handle also uses `o`.
                    if (previous.c) {
                        crossed = true
                    }
                    val newOffset = if (isStart xor crossed) {
                        j0.q0_2.o(rawOffset, fullText)
                    } else {
                        j0.q0_2.l(rawOffset, fullText)
                    }
                    result = if (isStart) {
                        l0.k.a(result, anchorWithOffset(result!!.a, info, newOffset), null, crossed, 2)
                    } else {
                        l0.k.a(result, null, anchorWithOffset(result!!.b, info, newOffset), crossed, 1)
                    }
                }
            }
            return result
        }

        /**
         * Ordinals 0 and 2 search the children from first to last. Ordinal 1 first searches inside
         * the focused child, then the siblings after it (direction 1), and throws
         * IllegalStateException when `s1.c_2.w` finds no focused child. Ordinal 3 offers the node
         * itself when `u0().a` is true, otherwise its children. Any other ordinal throws
         * NoWhenBranchMatchedException.
         */
        @JvmStatic
        fun forwardFocusSearch(node: i1.o_2, onFound: (i1.o_2) -> Boolean): Boolean {
            return when (node.v0().ordinal) {
                0, 2 -> searchChildrenForward(node, onFound)
                1 -> {
                    val focusedChild = s1.c_2.w(node)
                        ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                    forwardFocusSearch(focusedChild, onFound) || searchBeyond(node, focusedChild, 1, onFound)
                }
                3 -> if (node.u0().a) onFound(node) else searchChildrenForward(node, onFound)
                else -> throw d1_2()
            }
        }

        /**
         * Siblings are tried first. Only when none accepts does the search go to `ol.a_2.X`, whose
         * null result is treated as false.
         */
        @JvmStatic
        fun searchBeyond(node: i1.o_2, focusedChild: i1.o_2, direction: Int, onFound: (i1.o_2) -> Boolean): Boolean {
            if (searchChildren(node, focusedChild, direction, onFound)) {
                return true
            }
            val result = ol.a_2.X(node, direction, i1.q_2(node, focusedChild, direction, onFound, 0)) as Boolean?
            return result ?: false
        }

        /**
         * Anonymous and local classes yield null. A primitive array whose component name maps to a
         * name N yields N followed by "Array". Every other array, nested arrays included, yields
         * "kotlin.Array". Non-array classes use the `ml.d_2.c` map entry, or the Java canonical
         * name when the map has none.
         */
        @JvmStatic
        fun qualifiedNameOf(kClass: tl.b): String? {
            val jClass: Class<*> = (kClass as ml.d_2).a
            var name: String? = null
            if (!jClass.isAnonymousClass && !jClass.isLocalClass) {
                val isArray = jClass.isArray
                val names = ml.d_2.c
                if (isArray) {
                    val componentType = jClass.componentType
                    if (componentType.isPrimitive) {
                        val primitiveName = names[componentType.name] as String?
                        if (primitiveName != null) {
                            name = primitiveName + "Array"
                        }
                    }
                    if (name == null) {
                        name = "kotlin.Array"
                    }
                } else {
                    name = names[jClass.name] as String?
                    if (name == null) {
                        name = jClass.canonicalName
                    }
                }
            }
            return name
        }

        /**
         * The selection counts as crossed when `info.h()` returns 1. Both ends are resolved
         * against the same boundary with that same crossed flag, and each end passes its own
         * `isStart`.
         */
        @JvmStatic
        fun selectionWithBoundary(layout: p7.r_2, boundary: l0.f_2): l0.k {
            val info = layout.d as h_2
            val crossed = info.h() == 1
            return l0.k(
                anchorForBoundary(info, crossed, true, boundary),
                anchorForBoundary(info, crossed, false, boundary),
                crossed
            )
        }

        /**
         * Both the current line and the adjusted anchor are lazy, so the line lookup and `l0.m_2`
         * run only on the branches that read them. Any anchor whose `c` is not 1L is always
         * replaced by the adjusted anchor.
         */
        @JvmStatic
        fun updateSelectionAnchor(layout: p7.r_2, info: h_2, previousAnchor: l0.j_2): l0.j_2 {
            var anchor = previousAnchor
            val isStart = layout.b_2
            val currentOffset = if (isStart) info.b else info.c
            val currentLine = lazy { (info.e as h2.u_2).f(currentOffset) }
            val otherOffset = if (isStart) info.c else info.b
            val adjustedAnchor = lazy(l0.m_2(info, currentOffset, otherOffset, layout, currentLine))
            if (1L != anchor.c) {
                anchor = adjustedAnchor.value
            } else {
                // If the offset has not moved, the previous anchor is returned as is. A move onto
                // a different line always takes the adjusted anchor.
                val previousOffset = info.d
                if (currentOffset != previousOffset) {
                    val textLayout = info.e as h2.u_2
                    val previousLine = textLayout.f(previousOffset)
                    if (currentLine.value != previousLine) {
                        anchor = adjustedAnchor.value
                    } else {
                        val anchorOffset = anchor.b
                        val wordBoundary = textLayout.n(anchorOffset)
                        // Moving outward (or with no previous offset) snaps to words unless the anchor sat on a word edge.
                        if (previousOffset == -1 || currentOffset != previousOffset &&
                            (if ((info.h() == 1) xor isStart) currentOffset < previousOffset else currentOffset > previousOffset)
                        ) {
                            // `wordBoundary` packs two ints into a long, one in the high 32 bits
                            // and one in the low 32 bits. For example, halves 5 and 9 give edges 5
                            // and 9. An anchor at 7 becomes `info.b(currentOffset)`, while an
                            // anchor at 5 or 9 takes the adjusted anchor.
                            anchor = if (anchorOffset != (wordBoundary shr 32).toInt() &&
                                anchorOffset != (wordBoundary and 0xffffffffL).toInt()
                            ) {
                                info.b(currentOffset)
                            } else {
                                adjustedAnchor.value
                            }
                        } else {
                            // Moves in the other direction on the same line always re-anchor at
                            // the current offset.
                            anchor = info.b(currentOffset)
                        }
                    }
                }
            }
            return anchor
        }

        /**
         * The boundary returns a packed long. The high half is used when exactly one of `crossed`
         * and `isStart` is true, and the low half otherwise. When not crossed, the start takes the
         * high half and the end the low half; crossing swaps them.
         */
        @JvmStatic
        fun anchorForBoundary(info: h_2, crossed: Boolean, isStart: Boolean, boundary: l0.f_2): l0.j_2 {
            val offset = if (isStart) info.b else info.c
            val range = boundary.a(offset, info)
            val boundaryOffset = if (crossed xor isStart) {
                range shr 32
            } else {
                range and 0xffffffffL
            }
            return info.b(boundaryOffset.toInt())
        }

        /**
         * The order is the reverse of forwardFocusSearch: a node is offered only after all its
         * children. With ordinal 1, the focused child's own ordinal picks the path, and ordinal 3
         * there throws the same IllegalStateException used for a missing focused child.
         */
        @JvmStatic
        fun backwardFocusSearch(node: i1.o_2, onFound: (i1.o_2) -> Boolean): Boolean {
            when (node.v0().ordinal) {
                0, 2 -> return searchChildrenBackward(node, onFound)
                1 -> {
                    val focusedChild = s1.c_2.w(node)
                        ?: throw IllegalStateException("ActiveParent must have a focusedChild")
                    return when (focusedChild.v0().ordinal) {
                        0, 2 -> searchBeyond(node, focusedChild, 2, onFound)
                        1 -> backwardFocusSearch(focusedChild, onFound) ||
                            searchBeyond(node, focusedChild, 2, onFound) ||
                            (focusedChild.u0().a && onFound(focusedChild))
                        3 -> throw IllegalStateException("ActiveParent must have a focusedChild")
                        else -> throw d1_2()
                    }
                }
                3 -> return searchChildrenBackward(node, onFound) || (node.u0().a && onFound(node))
                else -> throw d1_2()
            }
        }

        @JvmStatic
        fun searchChildrenBackward(node: i1.o_2, onFound: (i1.o_2) -> Boolean): Boolean {
            // The buffer starts with 16 slots and grows to the larger of the needed count and
            // double its current size. For example, the 17th child grows it from 16 to 32.
            var children = arrayOfNulls<i1.o_2>(16)
            val root = node.q
            if (!root.O) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            // The walk starts from `root.H`. Only when that is null does `z1.f_2.b` fill the stack
            // from the root instead.
            val stack = t0.f_2(arrayOfNulls<e1.n_2>(16))
            val child = root.H
            if (child == null) {
                z1.f_2.b(stack, root)
            } else {
                stack.b(child)
            }
            var count = 0
            while (stack.m()) {
                val next = stack.o(stack.E - 1) as e1.n_2
                // An entry whose `F` lacks the 0x400 bit is not scanned itself; `z1.f_2.b` is
                // called for it so the walk can go deeper.
                if ((next.F and 0x400) == 0) {
                    z1.f_2.b(stack, next)
                    continue
                }
                var current: e1.n_2? = next
                while (current != null) {
                    // Along the `H` chain, the first node with the 0x400 bit in `E` is expanded.
                    // `i1.o_2` nodes are collected and not descended into. A `z1.m_2` node with
                    // one matching delegate continues straight into that delegate; with several,
                    // the delegates go on the branches stack and are resumed through `z1.f_2.f`.
                    if ((current.E and 0x400) != 0) {
                        var branches: t0.f_2? = null
                        while (current != null) {
                            if (current is i1.o_2) {
                                val newCount = count + 1
                                if (children.size < newCount) {
                                    children = children.copyOf(Math.max(newCount, children.size * 2))
                                }
                                children[count] = current
                                count = newCount
                            } else if ((current.E and 0x400) != 0 && current is z1.m_2) {
                                var delegate = current.Q
                                var found = 0
                                while (delegate != null) {
                                    if ((delegate.E and 0x400) != 0) {
                                        if (++found == 1) {
                                            current = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = t0.f_2(arrayOfNulls<e1.n_2>(16))
                                            }
                                            if (current != null) {
                                                branches.b(current)
                                                current = null
                                            }
                                            branches.b(delegate)
                                        }
                                    }
                                    delegate = delegate.H
                                }
                                if (found == 1) {
                                    continue
                                }
                            }
                            current = z1.f_2.f(branches)
                        }
                        // Once the first matching node in the `H` chain has been handled, the rest
                        // of that chain is skipped.
                        break
                    }
                    current = current.H
                }
            }
            // The children are sorted first and then tried from last to first. A child counts only
            // when `s1.c_2.U` accepts it, and the first successful backward search ends the method
            // with true.
            Arrays.sort(children, 0, count, i1.p_2.q)
            if (count > 0) {
                var index = count - 1
                do {
                    val focusable = children[index] as i1.o_2
                    if (s1.c_2.U(focusable) && backwardFocusSearch(focusable, onFound)) {
                        return true
                    }
                } while (--index >= 0)
            }
            return false
        }

        /**
         * Gathers and sorts children exactly as searchChildrenBackward does, but tries them from
         * first to last with forwardFocusSearch.
         */
        @JvmStatic
        fun searchChildrenForward(node: i1.o_2, onFound: (i1.o_2) -> Boolean): Boolean {
            var children = arrayOfNulls<i1.o_2>(16)
            val root = node.q
            if (!root.O) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            val stack = t0.f_2(arrayOfNulls<e1.n_2>(16))
            val child = root.H
            if (child == null) {
                z1.f_2.b(stack, root)
            } else {
                stack.b(child)
            }
            var count = 0
            while (stack.m()) {
                val next = stack.o(stack.E - 1) as e1.n_2
                if ((next.F and 0x400) == 0) {
                    z1.f_2.b(stack, next)
                    continue
                }
                var current: e1.n_2? = next
                while (current != null) {
                    if ((current.E and 0x400) != 0) {
                        var branches: t0.f_2? = null
                        while (current != null) {
                            if (current is i1.o_2) {
                                val newCount = count + 1
                                if (children.size < newCount) {
                                    children = children.copyOf(Math.max(newCount, children.size * 2))
                                }
                                children[count] = current
                                count = newCount
                            } else if ((current.E and 0x400) != 0 && current is z1.m_2) {
                                var delegate = current.Q
                                var found = 0
                                while (delegate != null) {
                                    if ((delegate.E and 0x400) != 0) {
                                        if (++found == 1) {
                                            current = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = t0.f_2(arrayOfNulls<e1.n_2>(16))
                                            }
                                            if (current != null) {
                                                branches.b(current)
                                                current = null
                                            }
                                            branches.b(delegate)
                                        }
                                    }
                                    delegate = delegate.H
                                }
                                if (found == 1) {
                                    continue
                                }
                            }
                            current = z1.f_2.f(branches)
                        }
                        break
                    }
                    current = current.H
                }
            }
            Arrays.sort(children, 0, count, i1.p_2.q)
            if (count > 0) {
                var index = 0
                do {
                    val focusable = children[index] as i1.o_2
                    if (s1.c_2.U(focusable) && forwardFocusSearch(focusable, onFound)) {
                        return true
                    }
                } while (++index < count)
            }
            return false
        }

        /**
         * The anchor keeps the old anchor's `c`, takes the new offset, and computes its first
         * field from `a(offset)` on `info.e`.
         */
        @JvmStatic
        fun anchorWithOffset(anchor: l0.j_2, info: h_2, offset: Int): l0.j_2 {
            val direction = (info.e as h2.u_2).a(offset)
            val selectableId = anchor.c
            return l0.j_2(direction, offset, selectableId)
        }

        /** Searches the children after (direction 1) or before (direction 2) the focused child. */
        @JvmStatic
        fun searchChildren(node: i1.o_2, focusedChild: i1.o_2, direction: Int, onFound: (i1.o_2) -> Boolean): Boolean {
            // Callers must pass a node in the ActiveParent state, otherwise this throws before any
            // children are gathered.
            if (node.v0() != i1.n_2.ActiveParent) {
                throw IllegalStateException("This function should only be used within a parent that has focus.")
            }
            var children = arrayOfNulls<i1.o_2>(16)
            val root = node.q
            if (!root.O) {
                throw IllegalStateException("visitChildren called on an unattached node")
            }
            val stack = t0.f_2(arrayOfNulls<e1.n_2>(16))
            val child = root.H
            if (child == null) {
                z1.f_2.b(stack, root)
            } else {
                stack.b(child)
            }
            var count = 0
            while (stack.m()) {
                val next = stack.o(stack.E - 1) as e1.n_2
                if ((next.F and 0x400) == 0) {
                    z1.f_2.b(stack, next)
                    continue
                }
                var current: e1.n_2? = next
                while (current != null) {
                    if ((current.E and 0x400) != 0) {
                        var branches: t0.f_2? = null
                        while (current != null) {
                            if (current is i1.o_2) {
                                val newCount = count + 1
                                if (children.size < newCount) {
                                    children = children.copyOf(Math.max(newCount, children.size * 2))
                                }
                                children[count] = current
                                count = newCount
                            } else if ((current.E and 0x400) != 0 && current is z1.m_2) {
                                var delegate = current.Q
                                var found = 0
                                while (delegate != null) {
                                    if ((delegate.E and 0x400) != 0) {
                                        if (++found == 1) {
                                            current = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = t0.f_2(arrayOfNulls<e1.n_2>(16))
                                            }
                                            if (current != null) {
                                                branches.b(current)
                                                current = null
                                            }
                                            branches.b(delegate)
                                        }
                                    }
                                    delegate = delegate.H
                                }
                                if (found == 1) {
                                    continue
                                }
                            }
                            current = z1.f_2.f(branches)
                        }
                        break
                    }
                    current = current.H
                }
            }
            Arrays.sort(children, 0, count, i1.p_2.q)
            // `passedFocused` is set only after a child has been checked, so the focused child
            // itself is never searched. For example, with sorted children [A, F, B] and F focused,
            // direction 1 tries only B and direction 2 tries only A.
            if (i1.b.a(direction, 1)) {
                var passedFocused = false
                for (index in 0..count - 1) {
                    if (passedFocused) {
                        val focusable = children[index] as i1.o_2
                        if (s1.c_2.U(focusable) && forwardFocusSearch(focusable, onFound)) {
                            return true
                        }
                    }
                    if (children[index] == focusedChild) {
                        passedFocused = true
                    }
                }
            } else {
                // Any direction other than 1 or 2 throws IllegalStateException.
                if (!i1.b.a(direction, 2)) {
                    throw IllegalStateException("This function should only be used for 1-D focus search")
                }
                var passedFocused = false
                for (index in count - 1 downTo 0) {
                    if (passedFocused) {
                        val focusable = children[index] as i1.o_2
                        if (s1.c_2.U(focusable) && backwardFocusSearch(focusable, onFound)) {
                            return true
                        }
                    }
                    if (children[index] == focusedChild) {
                        passedFocused = true
                    }
                }
            }
            // For direction 2, when no sibling accepts and `node.u0().a` is true, the node itself
            // is offered. This happens only if the ancestor walk finds an `i1.o_2` ancestor;
            // otherwise the result is false.
            if (!i1.b.a(direction, 1) && node.u0().a) {
                val head = node.q
                if (!head.O) {
                    throw IllegalStateException("visitAncestors called on an unattached node")
                }
                var ancestor: e1.n_2? = head.G
                var layoutNode: androidx.compose.ui.node.a_2? = z1.f_2.y(node)
                var focusableAncestor: e1.n_2? = null
                // The labeled break exits both loops at the first `i1.o_2` ancestor found, so only
                // the nearest one is recorded.
                search@ while (layoutNode != null) {
                    if (((layoutNode.X.H as e1.n_2).F and 0x400) != 0) {
                        while (ancestor != null) {
                            if ((ancestor.E and 0x400) != 0) {
                                var current: e1.n_2? = ancestor
                                var branches: t0.f_2? = null
                                while (current != null) {
                                    if (current is i1.o_2) {
                                        focusableAncestor = current
                                        break@search
                                    }
                                    if ((current.E and 0x400) != 0 && current is z1.m_2) {
                                        var delegate = current.Q
                                        var found = 0
                                        while (delegate != null) {
                                            if ((delegate.E and 0x400) != 0) {
                                                if (++found == 1) {
                                                    current = delegate
                                                } else {
                                                    if (branches == null) {
                                                        branches = t0.f_2(arrayOfNulls<e1.n_2>(16))
                                                    }
                                                    if (current != null) {
                                                        branches.b(current)
                                                        current = null
                                                    }
                                                    branches.b(delegate)
                                                }
                                            }
                                            delegate = delegate.H
                                        }
                                        if (found == 1) {
                                            continue
                                        }
                                    }
                                    current = z1.f_2.f(branches)
                                }
                            }
                            ancestor = ancestor.G
                        }
                    }
                    // After the current layout node's chain is exhausted, the walk moves to `r()`
                    // and restarts from that node's `X.G`. It ends when `r()` returns null.
                    layoutNode = layoutNode.r()
                    val chain: com.google.android.material.datepicker.c_2? = layoutNode?.X
                    ancestor = if (chain != null) chain.G as z1.l1_2 else null
                }
                if (focusableAncestor == null) {
                    return false
                }
                return onFound(node)
            }
            return false
        }

        /**
         * SDK 31 and later use `z.k.a.a(context, null)`; earlier versions construct
         * `z.p0_2(context)`.
         */
        @JvmStatic
        fun createEdgeEffect(context: Context): EdgeEffect {
            return if (Build.VERSION.SDK_INT >= 31) z.k.a.a(context, null) else z.p0_2(context)
        }
}
