// Branches moved out of ComposeLambdaDispatcher unchanged: no file creates the dispatcher with
// these kinds (R8 merged library and screen lambdas into it). This file stays pending.
// Cases 25 and 26 are the decompiled originals of the dropdown item labels that ComposeLambdaDispatcher
// now draws with MenuItemLabel.
// Case 27 is the decompiled original of the components library (written against another version's
// view model, with a dark-mode setting) that ComposeLambdaDispatcher now draws with ComponentsLibraryScreen.
package app.compose.support

import kotlinx.coroutines.Job
import app.compose.support.d1_2
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import appbar.AppTopBar
import com.priverel.activity.devModeUI.ComponentsLibraryActivity
import com.priverel.coremark.R
import com.priverel.utils.ui.ShadowView
import com.tonicartos.superslim.LayoutManager
import config.AppConfig
import icons.TitleIcon
import labels.TextLabel
import listsheets.DividerListSheet
import listsheets.DividerOptionSheet
import listsheets.DividerPickerSheet
import listsheets.FadingListSheet
import listsheets.FadingScrollSheet
import listsheets.SectionListSheet
import listsheets.SectionOptionSheet
import listsheets.SectionPickerSheet
import listsheets.SectionScrollAction
import model.OrderItemEntity
import orders.OrderEditPresenter
import presenters.OrderPresenters
import quantity.QuantityEntryFragment
import seals.SealSelectionHandler
import sheets.ScrollingSheet
import theme.AppTheme
import ui.SpacerSize
import util.OrderItemUnits
import views.ViewBounds
import java.util.Arrays
import app.ui.effects.w5_2

/**
 * Picks one block of behaviour by kind and casts captured, p1 and p2 to the types that block
 * expects. If a kind is passed arguments of other types, its first cast throws ClassCastException.
 */
object ComposeLambdaDispatcherCopy {
    /**
     * The return type depends on the case. Case 1 returns an Int count, cases 3 to 5 a u2.i_2,
     * case 6 the result of accumulated.i, and all others Unit.
     */
    fun branches(kind: Int, captured: Any?, p1: Any?, p2: Any?): Any? {
        // Kinds 12 and 21, and any number not listed, reach else and return Unit without reading
        // the arguments.
        return when (kind) {
            0 -> {
                val composer = p1 as r0.o_2
                // Masking with 0xb keeps bits 0, 1 and 3 of the changed flags. A value of 2
                // passes, and then only U() runs if composer.G() is true. Values such as 3 or 10
                // fail the test, and the view's a(8, composer) is called.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    (captured as AbstractComposeView).a(8, composer)
                }
                Unit
            }

            1 -> {
                // p1 is the running count and p2 the current element, whose key picks how the
                // element is checked.
                val count = (p1 as Number).toInt()
                val element = p2 as cl.g_2
                val key = element.key
                // The value that captured.s.g(key) returns is what the element must match further
                // down.
                val collectedElement = (captured as bm.a0_2).s.g(key)
                // For the coroutines Job key, the check walks ancestry instead of comparing
                // identity. It starts at element and follows parents until it meets the collecting
                // job itself or the first job that is not a cm.s.
                if (key === Job) {
                    val collectionJob = collectedElement as Job?
                    var emissionParent: Job? = null
                    var job: Job? = element as Job
                    while (job != null) {
                        // The walk stops at the first ancestor that either is the collecting job
                        // or is not a cm.s. If every job up the chain is a cm.s and none is the
                        // collecting job, emissionParent stays null.
                        if (job === collectionJob || job !is cm.s) {
                            emissionParent = job
                            break
                        }
                        job = job.parent
                    }
                    // If the ancestor found is not the collecting job, the exception below is
                    // thrown. When there is no collecting job, only a walk that ends with a null
                    // ancestor passes.
                    if (emissionParent !== collectionJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                emissionParent + ", expected child of " + collectionJob +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The Job element adds one only when a collecting job exists: with count 2, a
                    // null collectionJob returns 2 and any other returns 3.
                    return if (collectionJob != null) count + 1 else count
                }
                // Any other element must be the very object stored in captured.s. A different
                // object returns Int.MIN_VALUE instead of a count; the same object returns count +
                // 1.
                if (element !== collectedElement) Int.MIN_VALUE else count + 1
            }

            2 -> {
                // The set of changes in p1 is merged into the pending value held in observer.b,
                // and the merge is retried until a compareAndSet wins.
                val changes = p1 as Set<*>
                while (true) {
                    val observer = captured as c1.b0_2
                    val pending = observer.b
                    val current = pending.get()
                    val merged: Collection<*>
                    // A null pending value becomes the new set itself. A single set becomes a list
                    // of the old set followed by the new one. An existing list gets the new set
                    // put in front. Anything else calls r0.p_2.y with "Unexpected notification"
                    // and throws NullPointerException.
                    if (current == null) {
                        merged = changes
                    } else if (current is Set<*>) {
                        merged = listOf(*arrayOf<Set<*>>(current, changes))
                    } else {
                        if (current !is List<*>) {
                            r0.p_2.y("Unexpected notification")
                            throw NullPointerException()
                        }
                        merged = listOf(changes) + (current as Collection<*>)
                    }
                    do {
                        // Only the caller whose compareAndSet succeeds goes on to the c1.b0_2.a
                        // check and may invoke observer.a. If another thread replaced pending in
                        // between, the inner loop ends and the outer loop rereads and merges
                        // again.
                        if (pending.compareAndSet(current, merged)) {
                            if (c1.b0_2.a(observer)) {
                                observer.a.invoke(a0.b(9, observer))
                            }
                            return Unit
                        }
                    } while (pending.get() === current)
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }

            3 -> {
                // packedSize holds two 32-bit halves in one Long. This case takes the low half
                // with the mask 0xffffffff, and case 5 takes the high half with shr 32. For (100
                // shl 32) or 40, the low half is 40 and the high half is 100.
                val packedSize = (p1 as u2.k).a
                // The low half goes to captured.a(0, …), and its result fills the second slot of
                // d_2.d, with 0 in the first; case 5 mirrors this with the high half in the first
                // slot.
                val offset = com.bumptech.glide.d_2.d(
                    0,
                    (captured as e1.f_2).a(0, (packedSize and 0xffffffffL).toInt())
                )
                u2.i_2(offset)
            }

            4 -> {
                val packedSize = (p1 as u2.k).a
                // The whole packed value and p2 are passed on unchanged, with 0L as the first
                // argument.
                val offset = (captured as e1.g_2).a(0L, packedSize, p2 as u2.l_2)
                u2.i_2(offset)
            }

            5 -> {
                val packedSize = (p1 as u2.k).a
                // The high half and p2 go to captured.a, and its result takes the first slot of
                // d_2.d, with 0 in the second.
                val offset = com.bumptech.glide.d_2.d(
                    (captured as e1.c_2).a(0, (packedSize shr 32).toInt(), p2 as u2.l_2),
                    0
                )
                u2.i_2(offset)
            }

            6 -> {
                val accumulated = p1 as e1.o_2
                // Any e1.m_2 other than an e1.j_2 is combined exactly as given.
                var element: e1.o_2 = p2 as e1.m_2
                // An e1.j_2 element is expanded by calling its Function3 factory with the composer.
                // The result goes through e1.a_2.c before it is combined.
                if (element is e1.j_2) {
                    val factory = element.e as Function3<Any?, Any?, Any?, Any?>
                    val composer = captured as r0.o_2
                    element = e1.a_2.c(factory.invoke(e1.l_2.b, composer, 0) as e1.o_2, composer)
                }
                accumulated.i(element)
            }

            8 -> {
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // captured must be an Int. It is passed with the composer to e6.u_2.T, and the
                    // result is drawn alongside the fixed label "Navigation".
                    o0.m1_2.a(e6.u_2.T(captured as Int, composer), "Navigation", null, 0L, composer, 56, 12)
                }
                Unit
            }

            9 -> {
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val size = captured as SpacerSize
                    // The SpacerSize's width and height size the base modifier that d0.q_2.a
                    // receives.
                    d0.q_2.a(
                        androidx.compose.foundation.layout.d_2.m(e1.l_2.b, size.width, size.height),
                        composer,
                        0
                    )
                }
                Unit
            }

            10 -> {
                // p1 is the current slide offset and p2 the previous one, and their order decides
                // which dividers show.
                val slideOffset = (p1 as Number).toFloat()
                val previousOffset = (p2 as Number).toFloat()
                val sheet = captured as ScrollingSheet
                val binding = sheet.requireBinding()
                // Below -0.6 the header and title fade with the offset: at -0.8 the alpha is 1 +
                // (-0.8) = 0.2, and at -0.6 or above it stays 1.
                val alpha = if (slideOffset < -0.6f) 1 + slideOffset else 1.0f
                binding.headerContainer.setAlpha(alpha)
                binding.titleLayout.setAlpha(alpha)
                // When the offset falls below the previous one, the bottom divider is set VISIBLE
                // (0). The top divider is VISIBLE only while the scroll view can still scroll up
                // (canScrollVertically(-1)), and GONE (8) otherwise. A rising or equal offset
                // calls hideDividers() instead.
                if (slideOffset < previousOffset) {
                    val bottomDivider: View = binding.svBottomListDivider
                    bottomDivider.setVisibility(0)
                    val topDivider: View = binding.svTopListDivider
                    topDivider.setVisibility(if (binding.scrollView.canScrollVertically(-1)) 0 else 8)
                } else {
                    sheet.hideDividers()
                }
                Unit
            }

            11 -> {
                // p1 and p2 are the two seal ids that every copied item receives, unless it
                // matches the current item.
                val sealId1 = p1 as String
                val sealId2 = p2 as String
                val handler = captured as SealSelectionHandler
                val cacheHolder = handler.orderCacheHolder
                val cachedOrder = cacheHolder.orderEntityCache.d()
                val presenter = handler.presenter
                val orderPresenter = presenter as OrderEditPresenter
                var editedOrder = orderPresenter.editedOrder
                // Without an edited order in the presenter, the order from orderEntityCache.l() is
                // used, and it is emptied first so that only the copies built below end up in it.
                if (editedOrder == null) {
                    editedOrder = cacheHolder.orderEntityCache.l()
                    editedOrder.replaceItems(ArrayList<Any?>())
                }
                val items = ArrayList<Any?>()
                var sealedItems: Iterable<*>? = null
                val cachedItems = cachedOrder?.items
                if (cachedOrder != null && cachedItems != null) {
                    val matching = ArrayList<Any?>()
                    sealedItems = matching
                    for (item in cachedItems) {
                        // Only items with the cached order's own sealGroupId are copied; Kotlin's
                        // == also matches when both group ids are null.
                        if (cachedOrder.sealGroupId == (item as OrderItemEntity).sealGroupId) {
                            matching.add(item)
                        }
                    }
                }
                // With no cached order or no item list, an empty list is iterated instead.
                if (sealedItems == null) {
                    sealedItems = emptyList<Any?>()
                }
                // The list is sized to sealedItems when that is a Collection, otherwise to 10.
                val copies = ArrayList<Any?>(if (sealedItems is Collection<*>) sealedItems.size else 10)
                for (item in sealedItems) {
                    val copy = OrderItemEntity(item as OrderItemEntity)
                    copy.sealId1 = sealId1
                    copy.sealId2 = sealId2
                    // Each copy starts at quantity 0 with the new seal ids.
                    copy.quantity = 0
                    val currentItem = orderPresenter.currentItem
                    // A copy matching the presenter's current item both by productId and by
                    // isEachUnit loses both seal ids and its seal group. The same product in
                    // another unit keeps the new seals.
                    if (currentItem != null && (copy.productId == currentItem.productId &&
                            OrderItemUnits.isEachUnit(copy) == OrderItemUnits.isEachUnit(currentItem))
                    ) {
                        copy.sealId1 = null
                        copy.sealId2 = null
                        copy.sealGroupId = null
                    }
                    copies.add(copy)
                }
                items.addAll(copies)
                // The edited order's items are replaced wholesale and its seal group cleared
                // before it is stored back, so refresh() sees the final state.
                editedOrder.replaceItems(items)
                editedOrder.sealGroupId = null
                orderPresenter.editedOrder = editedOrder
                (presenter as OrderEditPresenter).refresh()
                Unit
            }

            13 -> {
                // The packed value a of p2 is handed to captured.e.
                val packedOffset = (p2 as j1.c_2).a
                (captured as j0.b1_2).e(packedOffset)
                Unit
            }

            14 -> {
                val slideOffset = (p1 as Number).toFloat()
                val previousOffset = (p2 as Number).toFloat()
                val sheet = captured as DividerListSheet
                val binding = sheet.binding
                // This follows the same slide test as case 10, but without the fading or the
                // bottom divider. On a falling offset the top divider is VISIBLE only while the
                // list can scroll up, and GONE otherwise; a rising offset calls hideDividers().
                if (slideOffset < previousOffset) {
                    val topDivider: View = binding.svTopListDivider as ShadowView
                    topDivider.setVisibility(if ((binding.recyclerView as RecyclerView).canScrollVertically(-1)) 0 else 8)
                } else {
                    sheet.hideDividers()
                }
                Unit
            }

            15 -> {
                val slideOffset = (p1 as Number).toFloat()
                val previousOffset = (p2 as Number).toFloat()
                val sheet = captured as DividerOptionSheet
                val binding = sheet.binding
                // Same as case 14 for a DividerOptionSheet.
                if (slideOffset < previousOffset) {
                    val topDivider: View = binding.svTopListDivider as ShadowView
                    topDivider.setVisibility(if ((binding.recyclerView as RecyclerView).canScrollVertically(-1)) 0 else 8)
                } else {
                    sheet.hideDividers()
                }
                Unit
            }

            16 -> {
                val slideOffset = (p1 as Number).toFloat()
                val previousOffset = (p2 as Number).toFloat()
                val binding = (captured as SectionListSheet).binding
                if (slideOffset < previousOffset) {
                    val offset = slideOffset.toDouble()
                    // The overlap check runs only near the two ends of the slide range, for an
                    // offset in [0.8, 1.0] or [-0.1, 0.0]. Offsets of 0.9 and -0.05 qualify; 0.5
                    // does not.
                    if (0.8 <= offset && offset <= 1.0 || -0.1 <= offset && offset <= 0.0) {
                        val recyclerView = binding.recyclerView as RecyclerView
                        val layoutManager = recyclerView.getLayoutManager()
                        // Any layout manager other than the superslim LayoutManager leaves manager
                        // null and skips the check.
                        val manager = if (layoutManager is LayoutManager) layoutManager else null
                        if (manager != null) {
                            val first = manager.D(0)
                            if (first != null) {
                                val second = manager.D(1)
                                // When the views from D(0) and D(1) both exist and
                                // ViewBounds.overlap reports an overlap, a SectionScrollAction is
                                // posted to the main looper. It then runs after this callback
                                // returns rather than during it.
                                if (second != null && ViewBounds.overlap(first, second)) {
                                    Handler(Looper.getMainLooper()).post(SectionScrollAction(0, recyclerView))
                                }
                            }
                        }
                    }
                }
                Unit
            }

            17 -> {
                val slideOffset = (p1 as Number).toFloat()
                val previousOffset = (p2 as Number).toFloat()
                val binding = (captured as SectionOptionSheet).binding
                // Same as case 16, but it posts SectionScrollAction kind 1.
                if (slideOffset < previousOffset) {
                    val offset = slideOffset.toDouble()
                    if (0.8 <= offset && offset <= 1.0 || -0.1 <= offset && offset <= 0.0) {
                        val recyclerView = binding.recyclerView as RecyclerView
                        val layoutManager = recyclerView.getLayoutManager()
                        val manager = if (layoutManager is LayoutManager) layoutManager else null
                        if (manager != null) {
                            val first = manager.D(0)
                            if (first != null) {
                                val second = manager.D(1)
                                if (second != null && ViewBounds.overlap(first, second)) {
                                    Handler(Looper.getMainLooper()).post(SectionScrollAction(1, recyclerView))
                                }
                            }
                        }
                    }
                }
                Unit
            }

            18 -> {
                val slideOffset = (p1 as Number).toFloat()
                val previousOffset = (p2 as Number).toFloat()
                val binding = (captured as SectionPickerSheet).binding
                // Same as case 16, but it posts SectionScrollAction kind 2.
                if (slideOffset < previousOffset) {
                    val offset = slideOffset.toDouble()
                    if (0.8 <= offset && offset <= 1.0 || -0.1 <= offset && offset <= 0.0) {
                        val recyclerView = binding.recyclerView as RecyclerView
                        val layoutManager = recyclerView.getLayoutManager()
                        val manager = if (layoutManager is LayoutManager) layoutManager else null
                        if (manager != null) {
                            val first = manager.D(0)
                            if (first != null) {
                                val second = manager.D(1)
                                if (second != null && ViewBounds.overlap(first, second)) {
                                    Handler(Looper.getMainLooper()).post(SectionScrollAction(2, recyclerView))
                                }
                            }
                        }
                    }
                }
                Unit
            }

            19 -> {
                val slideOffset = (p1 as Number).toFloat()
                val previousOffset = (p2 as Number).toFloat()
                val sheet = captured as DividerPickerSheet
                val binding = sheet.binding
                // Same as case 14 for a DividerPickerSheet.
                if (slideOffset < previousOffset) {
                    val topDivider: View = binding.svTopListDivider as ShadowView
                    topDivider.setVisibility(if ((binding.recyclerView as RecyclerView).canScrollVertically(-1)) 0 else 8)
                } else {
                    sheet.hideDividers()
                }
                Unit
            }

            20 -> {
                val slideOffset = (p1 as Number).toFloat()
                val previousOffset = (p2 as Number).toFloat()
                val sheet = captured as FadingListSheet
                val binding = sheet.viewBinding
                // A null viewBinding makes this case do nothing. Otherwise it fades and toggles as
                // case 10 does, but tests the recycler view instead of a scroll view.
                if (binding != null) {
                    val alpha = if (slideOffset < -0.6f) 1 + slideOffset else 1.0f
                    (binding.headerContainer as FrameLayout).setAlpha(alpha)
                    (binding.titleLayout as LinearLayout).setAlpha(alpha)
                    if (slideOffset < previousOffset) {
                        val bottomDivider: View = binding.svBottomListDivider as ShadowView
                        bottomDivider.setVisibility(0)
                        val topDivider: View = binding.svTopListDivider as ShadowView
                        topDivider.setVisibility(if ((binding.recyclerView as RecyclerView).canScrollVertically(-1)) 0 else 8)
                    } else {
                        sheet.hideDividers()
                    }
                }
                Unit
            }

            22 -> {
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // The bar gets the lbl_details title and the back icon, and captured is the
                    // Function0 handed to it as its action.
                    AppTopBar.topBar(
                        null, n9.a_2.S(R.string.lbl_details, composer), R.drawable.abc_ic_ab_back_material, null,
                        captured as Function0<Any?>, composer, 384, 9
                    )
                }
                Unit
            }

            23 -> {
                // Pivot of the popup relative to its anchor, used as the transform origin.
                val anchorBounds = p1 as u2.j_2
                val popupBounds = p2 as u2.j_2
                o0.z1_2.a
                val popupLeft = popupBounds.a
                val pivotX: Float
                // The horizontal pivot is 0 for a popup that starts at or to the right of the
                // anchor's right edge, and 1 for one that ends at or to the left of the anchor's
                // left edge. Otherwise it is the midpoint of the overlap as a fraction of the
                // popup's width. With an anchor spanning 100 to 200 and a popup spanning 150 to
                // 350, the overlap midpoint is 175, and (175 - 150) / 200 gives 0.125.
                if (popupLeft < anchorBounds.c) {
                    val popupRight = popupBounds.c
                    val anchorLeft = anchorBounds.a
                    if (popupRight <= anchorLeft) {
                        pivotX = 1.0f
                    } else if (popupRight - popupLeft != 0) {
                        val max = Math.max(anchorLeft, popupLeft)
                        pivotX = ((Math.min(anchorBounds.c, popupRight) + max) / 2 - popupLeft).toFloat() /
                            (popupRight - popupBounds.a)
                    } else {
                        pivotX = 0.0f
                    }
                } else {
                    pivotX = 0.0f
                }
                val popupTop = popupBounds.b
                val anchorBottom = anchorBounds.d
                val pivotY: Float
                // The vertical pivot follows the same rule with top and bottom edges. A
                // zero-height popup gets 0, so the division never runs with a zero divisor.
                if (popupTop < anchorBottom) {
                    val popupBottom = popupBounds.d
                    val anchorTop = anchorBounds.b
                    if (popupBottom <= anchorTop) {
                        pivotY = 1.0f
                    } else if (popupBottom - popupTop != 0) {
                        val max = Math.max(anchorTop, popupTop)
                        pivotY = ((Math.min(anchorBottom, popupBottom) + max) / 2 - popupTop).toFloat() /
                            (popupBottom - popupTop)
                    } else {
                        pivotY = 0.0f
                    }
                } else {
                    pivotY = 0.0f
                }
                // The two fractions are packed by k1.c0_2.h and stored in captured's state as a
                // k1.j0_2.
                val origin = k1.c0_2.h(pivotX, pivotY)
                (captured as r0.r0_2).setValue(k1.j0_2(origin))
                Unit
            }

            24 -> {
                val composer = p1 as r0.o_2
                // Unlike the 0xb cases, this one masks with 3, so changed flags of 10 give 2 and
                // may skip.
                if (((p2 as Number).toInt() and 3) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val arrangement = d0.i_2.b
                    val alignment = e1.b.J
                    composer.Z(693286680)
                    val rowPolicy = d0.d1_2.a(arrangement, alignment, composer)
                    composer.Z(-1323940314)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.p()
                    val nodeFactory = z1.i_2.b
                    val rowContent = x1.u0_2.i(e1.l_2.b)
                    // As in the column cases, if composer.a is not an r0.c_2, I() is called and
                    // the case throws NullPointerException.
                    if (composer.a !is r0.c_2) {
                        r0.p_2.I()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    r0.p_2.V(rowPolicy, z1.i_2.e, composer)
                    r0.p_2.V(rowLocals, z1.i_2.d, composer)
                    val setKeyHash = z1.i_2.f
                    if (composer.O || composer.P() != rowKeyHash) {
                        r0.l_2.C(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    // captured receives d0.f1_2.a, the composer and 6 between D and the closing G,
                    // so what it draws lands inside the row.
                    r0.l_2.D(0, rowContent, r0.m1_2(composer), composer, 2058660585)
                    (captured as Function3<Any?, Any?, Any?, Any?>).invoke(d0.f1_2.a, composer, 6)
                    r0.l_2.G(composer, false, true, false, false)
                }
                Unit
            }

            28 -> {
                // p1, as a Float, goes to captured.d.h.
                val value = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                (captured as p0.g_2).d.h(value)
                Unit
            }

            7 -> {
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.b_2
                    val columnArrangement = d0.i_2.e
                    composer.Z(-483455358)
                    val columnPolicy = d0.w_2.a(columnArrangement, e1.b.L, composer)
                    composer.Z(-1323940314)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.p()
                    val nodeFactory = z1.i_2.b
                    val columnContent = x1.u0_2.i(fillModifier)
                    // The applier check is read once and tested again before the row is started.
                    val hasApplier = composer.a is r0.c_2
                    if (!hasApplier) {
                        r0.p_2.I()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = z1.i_2.e
                    r0.p_2.V(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = z1.i_2.d
                    r0.p_2.V(columnLocals, setLocals, composer)
                    val setKeyHash = z1.i_2.f
                    if (composer.O || composer.P() != columnKeyHash) {
                        r0.l_2.C(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    r0.l_2.D(0, columnContent, r0.m1_2(composer), composer, 2058660585)
                    composer.Z(693286680)
                    val rowPolicy = d0.d1_2.a(d0.i_2.a, e1.b.I, composer)
                    composer.Z(-1323940314)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.p()
                    val rowContent = x1.u0_2.i(e1.l_2.b)
                    if (!hasApplier) {
                        r0.p_2.I()
                        throw NullPointerException()
                    }
                    composer.c0()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    r0.p_2.V(rowPolicy, setMeasurePolicy, composer)
                    r0.p_2.V(rowLocals, setLocals, composer)
                    if (composer.O || composer.P() != rowKeyHash) {
                        r0.l_2.C(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    r0.l_2.D(0, rowContent, r0.m1_2(composer), composer, 2058660585)
                    // The title icon is drawn only when AppConfig.showTitleIcon is set, sized by
                    // the theme's iconSize. The Z(-26947252) and t(false) pair wraps it whether or
                    // not it is drawn.
                    composer.Z(-26947252)
                    if (AppConfig.showTitleIcon) {
                        TitleIcon.draw(
                            androidx.compose.foundation.layout.d_2.o(e1.l_2.b, AppTheme.dimensions(composer).iconSize),
                            composer
                        )
                    }
                    composer.t(false)
                    val titleStyle = AppTheme.typography(composer).title
                    w5_2.b(
                        captured as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65534
                    )
                    // The first G closes the row and the second closes the column, in reverse of
                    // the order they were opened.
                    r0.l_2.G(composer, false, true, false, false)
                    r0.l_2.G(composer, false, true, false, false)
                }
                Unit
            }

            25 -> {
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // captured must be a TextLabel, and its text is the only value passed besides
                    // the composer.
                    w5_2.b(
                        (captured as TextLabel).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070
                    )
                }
                Unit
            }

            26 -> {
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    // The Pair's first must be a String, or the cast fails.
                    w5_2.b(
                        (captured as Pair<*, *>).first as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                Unit
            }

            27 -> {
                val composer = p1 as r0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.G()) {
                    composer.U()
                } else {
                    val activity = captured as ComponentsLibraryActivity
                    // The activity's viewModel.darkMode goes to r0.p_2.v with false. The state it
                    // returns is read below as the Boolean given to AppTheme.provide.
                    val darkModeState = r0.p_2.v(activity.viewModel.darkMode, false, null, composer, 2)
                    // An empty navigator array is copied to length 0 and handed to ol.a_2.V
                    // together with the saver and a gk.i_2 built on the same context.
                    val navigators = arrayOf<f5.o0_2>()
                    composer.Z(-312215566)
                    // context comes from the composer through d1_2.b and is used for both h5.q_2
                    // and gk.i_2.
                    val context = composer.m(d1_2.b) as Context
                    val navigatorsCopy = Arrays.copyOf(navigators, 0)
                    val saverFactory = h5.p_2.q
                    val saverContext = h5.q_2(0, context)
                    b1.n_2.a
                    val navController = ol.a_2.V(
                        navigatorsCopy,
                        m6.e_2(saverFactory, 5, saverContext),
                        gk.i_2(4, context),
                        composer,
                        4
                    ) as f5.c0_2
                    composer.t(false)
                    composer.Z(-120375203)
                    // navController.E goes through r0.p_2.v in the same way as darkMode, but
                    // starting from null. The resulting state is handed to ComposeContentLambda
                    // kind 3 together with the activity and navController.
                    val backStackEntryState = r0.p_2.v(navController.E, null, null, composer, 2)
                    composer.t(false)
                    AppTheme.provide(
                        darkModeState.getValue() as Boolean,
                        z0.f_2.b(composer, 862451636, ComposeContentLambda(activity, backStackEntryState, navController, 3)),
                        composer,
                        48,
                        0
                    )
                }
                Unit
            }

            else -> Unit
        }
    }
}
