package app.lambdas;

import kotlin.math.MathKt;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.priverel.activity.SmartSetDetailsActivity;
import com.priverel.coremark.R;
import com.priverel.fragments.ExtendedSummaryFragment;
import com.priverel.fragments.PriceBookFragment;

import app.ui.ExpoFlyersListFragment;
import app.ui.FlyerOrdersFragment;
import app.ui.InvoicesListFragment;
import app.ui.RetailPriceChangesFragment;
import app.ui.TabLayoutFragment;
import app.ui.PriceBookFragmentSpec;
import app.ui.SmartSetListFragment;

import app.inventory4.ItemBase;
import app.inventory4.RetailPriceChangesModel;
import app.inventory4.RetailPriceNoChanges;
import app.inventory4.RetailPriceLoaded;

import java.text.Format;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.inventory2.OrderAction;
import app.adapters.FeeListItem;
import app.adapters.FlyerOrderAdapter;
import app.adapters.InventoryFeeAdapter;
import app.adapters.InvoiceListAdapter;
import app.adapters.InvoiceListItem;
import app.adapters.ReleaseStatePagerAdapter;
import app.adapters.RetailPriceChangesAdapter;
import app.adapters.ChangedItem;
import app.adapters.DateItem;
import app.charts.ChartScope;
import app.databinding.FragmentExtendedSummaryBinding;
import app.databinding.FragmentTabLayoutBinding;
import app.ui.binding.ProgressListBinding;
import app.inventory5.InventoryEntity;
import app.inventory5.InventoryFeeEntity;
import model.OrderType;
import filter.ItemFilter;
import app.itemlist.CartItemList;
import app.filter.CategoryFilter;
import app.filter.FlagFilter;
import app.filter.ListMembershipFilter;
import app.filter.NamedToteFilter;
import app.money.LongKey;
import app.money.NumberTexts;
import app.device.AppUtils;
import app.badge.PriceBookImage;
import app.invoice.Invoice;
import app.entity.ItemDetails;
import app.entity.PricebookItemEntity;
import app.order3.OrderEntity;
import app.coroutine.EntityHolder;
import app.search.SearchController;
import app.menu.CurrencyFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Single-argument lambda shared by several call sites; {@code caseIndex} selects the body
 * and {@code captured} holds the captured value.
 */
public final class DispatchLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object captured;

    public DispatchLambda(int i, Object obj) {
        super(1);
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values 0 to 27 select the bodies below. Any other caseIndex falls through to the default
        // search body, which casts captured to OrderAction.
        switch (this.caseIndex) {
            case 0:
                {
                    u1.r_2 change = (u1.r_2) obj;
                    long h = u1.p_2.h(change, false);
                    j1.c_2 offsetValue = new j1.c_2(h);
                    ((Function2) this.captured).invoke(change, offsetValue);
                    change.a();
                    return Unit.INSTANCE;
                }
            case 1:
                ((a0.k2_2) this.captured).c0.V = (x1.r_2) obj;
                return Unit.INSTANCE;
            case 2:
                return new a2.z0_2(0, (a2.y1_2) this.captured);
            case 3:
                {
                    // The flag is a static field shared by every instance. Only the call that
                    // switches it from false to true reaches s; every other call just returns
                    // Unit.
                    boolean firstCall = a2.e2_2.b.compareAndSet(false, true);
                    Unit unit = Unit.INSTANCE;
                    if (firstCall) {
                        ((zl.h_2) this.captured).s(unit);
                    }
                    return unit;
                }
            case 4:
                return new a2.z0_2(1, (androidx.compose.foundation.lazy.layout.t_2) this.captured);
            case 5:
                return new a2.z0_2(2, (androidx.compose.foundation.lazy.layout.d0_2) this.captured);
            case 6:
                ((androidx.lifecycle.o0_2) this.captured).j(obj);
                return Unit.INSTANCE;
            case 7:
                {
                    b1.k check = ((b1.i_2) this.captured).c;
                    // A null check accepts every value.
                    return check != null ? check.b(obj) : true;
                }
            case 8:
                {
                    c1.b0_2 observer = (c1.b0_2) this.captured;
                    // Nothing is recorded while observer.h is set.
                    if (!observer.h) {
                        synchronized (observer.f) {
                            c1.a0_2 scopeMap = observer.i;
                            Intrinsics.checkNotNull(scopeMap);
                            Object scope = scopeMap.b;
                            Intrinsics.checkNotNull(scope);
                            int token = scopeMap.d;
                            v.p_2 values = scopeMap.c;
                            // The values map is created once, stored in scopeMap.c and registered
                            // with scopeMap.f. Later calls under the same lock reuse it.
                            if (values == null) {
                                values = new v.p_2();
                                scopeMap.c = values;
                                scopeMap.f.j(scope, values);
                            }
                            scopeMap.c(obj, token, scope, values);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    s7.a_2 request = (com.bumptech.glide.n_2) obj;
                    Intrinsics.checkNotNullParameter(request, "it");
                    ol.a_2 image = (ol.a_2) this.captured;
                    if (image instanceof PriceBookImage) {
                        // Only PriceBookImage requests are changed, keyed by the image entity id.
                        // Other images pass through unchanged.
                        s7.a_2 signedRequest = ((com.bumptech.glide.n_2) request.q(new LongKey(((PriceBookImage) image).imageEntity.id))).d(c7.m_2.b);
                        Intrinsics.checkNotNull(signedRequest);
                        request = (com.bumptech.glide.n_2) signedRequest;
                    }
                    return request;
                }
            case 10:
                ((x1.p0_2[]) this.captured)[0] = (x1.p0_2) obj;
                return Unit.INSTANCE;
            case 11:
                {
                    Throwable th = (Throwable) obj;
                    d6.l_2 future = (d6.l_2) this.captured;
                    // Null means normal completion. In that case q must already be done, or the
                    // requirement check throws IllegalArgumentException.
                    if (th == null) {
                        if (!future.q.isDone()) {
                            String message = "Failed requirement.".toString();
                            throw new IllegalArgumentException(message);
                        }
                    } else if (th instanceof CancellationException) {
                        // Cancellation is passed on as cancel(true) rather than reported as an
                        // error.
                        future.q.cancel(true);
                    } else {
                        o6.k result = future.q;
                        // One level of wrapping is removed: the cause is reported when present,
                        // and th itself otherwise.
                        Throwable cause = th.getCause();
                        result.k(cause != null ? cause : th);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    float delta = -((Number) obj).floatValue();
                    e0.a0_2 state = (e0.a0_2) this.captured;
                    // delta is the negated input. When state.d() is false for a negative delta, or
                    // state.b() is false for a positive one, delta becomes 0 and the call consumes
                    // nothing.
                    if (delta < 0.0F && !state.d() || delta > 0.0F && !state.b()) {
                        delta = 0.0F;
                    } else {
                        // Precondition: pending scroll left over from an earlier call must be
                        // within 0.5 either way, or an IllegalStateException is thrown. The reset
                        // at the end of this branch keeps that true for the next call.
                        if (!(Math.abs(state.g) <= 0.5F)) {
                            String message = ("entered drag with non-zero pending scroll: " + state.g).toString();
                            throw new IllegalStateException(message);
                        }
                        // Deltas accumulate in state.g. An update is attempted only once the total
                        // exceeds 0.5 in size, so small drags add up instead of being dropped.
                        if (Math.abs(state.g += delta) > 0.5F) {
                            e0.r_2 value = (e0.r_2) state.e.getValue();
                            float pending = state.g;
                            int pendingRounded = MathKt.roundToInt(pending);
                            e0.r_2 previous = state.b_2;
                            boolean applied = value.e(pendingRounded, !state.a);
                            // When previous is non-null, both value and previous must accept the
                            // shift. When previous is null, only value's result counts.
                            if (applied && previous != null ? previous.e(pendingRounded, true) : applied) {
                                state.f(value, state.a, true);
                                Unit unit = Unit.INSTANCE;
                                state.w.setValue(unit);
                                state.i(pending - state.g, value);
                            } else {
                                androidx.compose.ui.node.a_2 remeasurement = state.n;
                                if (remeasurement != null) {
                                    remeasurement.j();
                                }
                                state.i(pending - state.g, state.h());
                            }
                        }
                        // Whatever state.g still holds beyond 0.5 was not applied, so it is taken
                        // out of delta and reported as unconsumed. Example: an input of 10.3 gives
                        // delta -10.3; if g is left at -3.0, delta becomes -7.3 and 7.3 is
                        // returned.
                        if (!(Math.abs(state.g) <= 0.5F)) {
                            delta -= state.g;
                            state.g = 0.0F;
                        }
                    }
                    // Negated back so the result has the same sign as the input.
                    return -delta;
                }
            case 13:
                {
                    float floatValue = ((Number) obj).floatValue();
                    f0.a0_2 state = (f0.a0_2) this.captured;
                    a9.o_2 position = state.e;
                    float index = ((ParcelableSnapshotMutableIntState) position.E).g();
                    ParcelableSnapshotMutableFloatState offsetState = (ParcelableSnapshotMutableFloatState) position.F;
                    float fraction = offsetState.g() + index;
                    f0.a0_2 owner = (f0.a0_2) position.s;
                    float current = MathKt.roundToInt(fraction * owner.m());
                    // state.i carries the fractional remainder from the previous call, so movement
                    // below one unit is not lost between calls.
                    float target = current + floatValue + state.i;
                    float clamped = e6.u_2.u(target, 0.0F, state.h);
                    // 1 only when the target fell outside [0, state.h]. In that case only the
                    // consumed part is returned; otherwise the whole input is reported as
                    // consumed. Example: current 300, input 50, state.i 0.4 and state.h 320 give a
                    // target of 350.4, clamped to 320, so consumed is 20 and 20 is returned
                    // instead of 50.
                    int wasClamped = (target == clamped ? 1 : 0) ^ 1;
                    float consumed = clamped - current;
                    state.j = consumed;
                    if (Math.abs(consumed) != 0.0F) {
                        Boolean forward = consumed > 0.0F;
                        state.d.setValue(forward);
                    }
                    int consumedRounded = MathKt.roundToInt(consumed);
                    f0.t_2 value = (f0.t_2) state.p.getValue();
                    int shift = -consumedRounded;
                    int pageSize = value.b + value.c;
                    // Fast path that shifts the laid-out items in place instead of remeasuring. It
                    // is taken only when the new offset stays in [0, pageSize), the fraction stays
                    // strictly between -0.5 and 0.5, and the first and last items have more room
                    // than the shift.
                    if (!value.n) {
                        List items = value.a;
                        if (!items.isEmpty() && value.i != null) {
                            int newOffset = value.l - shift;
                            if (newOffset >= 0 && newOffset < pageSize) {
                                float fractionShift;
                                // A zero pageSize would divide by zero, so the fraction shift is 0
                                // then.
                                if (pageSize != 0) {
                                    fractionShift = (float) shift / pageSize;
                                } else {
                                    fractionShift = 0.0F;
                                }
                                float newFraction = value.k - fractionShift;
                                if (value.j != null && !(newFraction >= 0.5F) && !(newFraction <= -0.5F)) {
                                    f0.g_2 first = (f0.g_2) CollectionsKt.first(items);
                                    f0.g_2 last = (f0.g_2) CollectionsKt.last(items);
                                    int endBound = value.g;
                                    int startBound = value.f;
                                    if (shift < 0 ? Math.min(first.m + pageSize - startBound, last.m + pageSize - endBound) > -shift
                                            : Math.min(startBound - first.m, endBound - last.m) > shift) {
                                        value.k -= fractionShift;
                                        value.l -= shift;
                                        int size = items.size();
                                        for (int i = 0; i < size; i++) {
                                            f0.g_2 item = (f0.g_2) items.get(i);
                                            item.m += shift;
                                            int[] offsets = item.l;
                                            int length = offsets.length;
                                            for (int j = 0; j < length; j++) {
                                                boolean vertical = item.j;
                                                // item.l holds interleaved pairs. Only the odd
                                                // indices move when item.j is true, and only the
                                                // even ones otherwise.
                                                if (vertical && j % 2 == 1 || !vertical && j % 2 == 0) {
                                                    offsets[j] += shift;
                                                }
                                            }
                                        }
                                        // This branch only ever sets m, and only on a positive
                                        // shift.
                                        if (!value.m && shift > 0) {
                                            value.m = true;
                                        }
                                        state.h(value, true);
                                        Unit unit = Unit.INSTANCE;
                                        state.C.setValue(unit);
                                        // Both exits store the same remainder, so the next call
                                        // starts from it.
                                        state.i = consumed - consumedRounded;
                                        return wasClamped != 0 ? consumed : floatValue;
                                    }
                                }
                            }
                        }
                    }
                    // Guards against division by zero when owner.m() is 0.
                    float pageDelta = owner.m() == 0 ? 0.0F : (float) consumedRounded / owner.m();
                    offsetState.h(offsetState.g() + pageDelta);
                    androidx.compose.ui.node.a_2 remeasurement = (androidx.compose.ui.node.a_2) state.y_3.getValue();
                    if (remeasurement != null) {
                        remeasurement.j();
                    }
                    state.i = consumed - consumedRounded;
                    return wasClamped != 0 ? consumed : floatValue;
                }
            case 14:
                ((f0.j0_2) this.captured).b.b_2.h(((Number) obj).floatValue());
                return Unit.INSTANCE;
            case 15:
                f2.s.e((f2.i_2) obj, ((f2.f_2) this.captured).a);
                return Unit.INSTANCE;
            case 16:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "key");
                    f5.u_2 source = (f5.u_2) this.captured;
                    ArrayList pathArguments = source.d;
                    Iterable values = (Iterable) ((Map) source.h.getValue()).values();
                    ArrayList arrayList = new ArrayList<>();
                    for (f5.r_2 param : (Iterable<f5.r_2>) values) {
                        CollectionsKt.addAll(param.b, arrayList);
                    }
                    ArrayList arguments = (ArrayList) CollectionsKt.plus((java.util.Collection) arrayList, (Iterable) pathArguments);
                    // True only when the key appears in none of the three lists: the list held in
                    // k, the path arguments, or any parameter's b list.
                    return !CollectionsKt.plus((java.util.Collection) (List) source.k.getValue(), (Iterable) arguments).contains(str);
                }
            case 17:
                ((fm.h_2) this.captured).b();
                return Unit.INSTANCE;
            case 18:
                ((g1.c_2) obj).w0((com.google.android.material.bottomappbar.b) this.captured);
                // Always returns TRUE, whatever w0 does.
                return Boolean.TRUE;
            case 19:
                {
                    ChartScope chartScope = (ChartScope) obj;
                    Intrinsics.checkNotNullParameter(chartScope, "$this$buildChart");
                    Pair pair = (Pair) this.captured;
                    chartScope.configure(new a0.b(15, pair));
                    return Unit.INSTANCE;
                }
            case 20:
                ((ExpoFlyersListFragment) this.captured).getBinding().content.refreshLayout.setRefreshing(false);
                return Unit.INSTANCE;
            case 21:
                {
                    InventoryEntity inventoryEntity = (InventoryEntity) obj;
                    // A null entity leaves the summary untouched.
                    if (inventoryEntity != null) {
                        KProperty[] properties = ExtendedSummaryFragment.propertyDelegates;
                        ExtendedSummaryFragment extendedSummaryFragment = (ExtendedSummaryFragment) this.captured;
                        FragmentExtendedSummaryBinding binding = extendedSummaryFragment.getBinding();
                        TextView totalCostText = binding.tvTotalCost;
                        Format formatter = CurrencyFormat.formatter;
                        totalCostText.setText(formatter.format(CurrencyFormat.toDecimal(inventoryEntity.totalCost)));
                        String totalRetail = formatter.format(CurrencyFormat.toDecimal(inventoryEntity.totalRetail));
                        binding.tvTotalRetail.setText(totalRetail);
                        // Fees are summed as int in their stored units, before toDecimal converts
                        // them for display.
                        int totalFees = 0;
                        for (InventoryFeeEntity inventoryFeeEntity : (List<InventoryFeeEntity>) inventoryEntity.inventoryFeeList) {
                            totalFees += inventoryFeeEntity.fee;
                        }
                        String fees = formatter.format(CurrencyFormat.toDecimal(totalFees));
                        binding.tvTotalFees.setText(fees);
                        FragmentExtendedSummaryBinding countsBinding = extendedSummaryFragment.getBinding();
                        countsBinding.tvCases.setText(extendedSummaryFragment.getString(R.string.fmt_quantity_slashed, NumberTexts.formatNumber(inventoryEntity.casesShippedCount), NumberTexts.formatNumber(inventoryEntity.casesInventoriedCount)));
                        String eaches = extendedSummaryFragment.getString(R.string.fmt_quantity_slashed, NumberTexts.formatNumber(inventoryEntity.eachesShippedCount), NumberTexts.formatNumber(inventoryEntity.eachesInventoriedCount));
                        countsBinding.tvEaches.setText(eaches);
                        String pieces = extendedSummaryFragment.getString(R.string.fmt_quantity_slashed, NumberTexts.formatNumber(inventoryEntity.piecesShippedCount), NumberTexts.formatNumber(inventoryEntity.piecesInventoriedCount));
                        countsBinding.tvPieces.setText(pieces);
                        List<InventoryFeeEntity> inventoryFeeList = inventoryEntity.inventoryFeeList;
                        Intrinsics.checkNotNullExpressionValue(inventoryFeeList, "getInventoryFeeList(...)");
                        boolean hasInvoiceNumber = false;
                        for (InventoryFeeEntity inventoryFeeEntity : inventoryFeeList) {
                            if (inventoryFeeEntity.invoiceNumber != null) {
                                hasInvoiceNumber = true;
                                break;
                            }
                        }
                        // Fee details are listed only when at least one fee has an invoice number.
                        // Otherwise the card is hidden (8 is View.GONE).
                        if (hasInvoiceNumber) {
                            RecyclerView recyclerView = extendedSummaryFragment.getBinding().rvFeeDetails;
                            recyclerView.setHasFixedSize(true);
                            List<InventoryFeeEntity> inventoryFeeList2 = inventoryEntity.inventoryFeeList;
                            Intrinsics.checkNotNullExpressionValue(inventoryFeeList2, "getInventoryFeeList(...)");
                            InventoryFeeAdapter feeAdapter = extendedSummaryFragment.stateHolder;
                            // Group the fees by invoice number, keeping first-seen order.
                            LinkedHashMap<String, List<InventoryFeeEntity>> linkedHashMap = new LinkedHashMap<>();
                            // Fees with a null invoice number form a group of their own, since
                            // LinkedHashMap accepts a null key.
                            for (InventoryFeeEntity inventoryFeeEntity : inventoryFeeList2) {
                                String invoiceNumber = inventoryFeeEntity.invoiceNumber;
                                List<InventoryFeeEntity> group = linkedHashMap.get(invoiceNumber);
                                if (group == null) {
                                    group = new ArrayList<>();
                                    linkedHashMap.put(invoiceNumber, group);
                                }
                                group.add(inventoryFeeEntity);
                            }
                            ArrayList items = feeAdapter.items;
                            for (Map.Entry<String, List<InventoryFeeEntity>> entry : linkedHashMap.entrySet()) {
                                String key = entry.getKey();
                                List<InventoryFeeEntity> group = entry.getValue();
                                // Each group becomes a header row of type 0 carrying the invoice
                                // number, then one type 1 row per fee, then a type 2 row. Example:
                                // fees A1, B1, A2 give header A, A1, A2, end, header B, B1, end.
                                items.add(new FeeListItem(key, null, 0));
                                for (InventoryFeeEntity inventoryFeeEntity : group) {
                                    items.add(new FeeListItem(null, inventoryFeeEntity, 1));
                                }
                                items.add(new FeeListItem(null, null, 2));
                            }
                            CollectionsKt.removeLast(items);
                            recyclerView.setAdapter(feeAdapter);
                            return Unit.INSTANCE;
                        }
                        View view = extendedSummaryFragment.getBinding().cvFeeDetails;
                        Intrinsics.checkNotNullExpressionValue(view, "cvFeeDetails");
                        view.setVisibility(8);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    List invoices = (List) obj;
                    InvoicesListFragment invoicesListFragment = (InvoicesListFragment) this.captured;
                    InvoiceListAdapter invoiceListAdapter = invoicesListFragment.invoicesAdapter;
                    if (invoiceListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("invoicesAdapter");
                        throw null;
                    }
                    ArrayList items = invoiceListAdapter.items;
                    items.clear();
                    int lastPosition = -1;
                    int headerCount = 0;
                    int headerIndex = 0;
                    for (int i = 0; i < invoices.size(); i++) {
                        Invoice invoice = (Invoice) invoices.get(i);
                        int position = invoice.position;
                        // A header is added whenever position differs from the previous invoice's.
                        // Equal positions that are not adjacent therefore get separate headers.
                        if (lastPosition != position) {
                            // headerIndex is the header's own index in items, counted as the
                            // invoices before it plus the headers before it. Example: positions 5,
                            // 5, 7 give a header at 0, two invoices, a header at 3, then one
                            // invoice.
                            headerIndex = i + headerCount;
                            headerCount++;
                            ItemDetails details = invoiceListAdapter.stateProvider.getDetails(position);
                            items.add(new InvoiceListItem(headerIndex, true, null, details));
                            lastPosition = position;
                        }
                        items.add(new InvoiceListItem(headerIndex, false, invoice, null));
                    }
                    invoiceListAdapter.refresh();
                    invoicesListFragment.getBinding().refreshLayout.setRefreshing(false);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    List list = (List) obj;
                    FlyerOrdersFragment flyerOrdersFragment = (FlyerOrdersFragment) this.captured;
                    FlyerOrderAdapter flyerOrderAdapter = flyerOrdersFragment.adapter;
                    flyerOrderAdapter.items = list;
                    flyerOrderAdapter.refresh();
                    // The menu is invalidated after the items are replaced, so it is rebuilt
                    // against the new list.
                    flyerOrdersFragment.requireActivity().invalidateOptionsMenu();
                    flyerOrdersFragment.getBinding().refreshLayout.setRefreshing(false);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    TabLayoutFragment tabLayoutFragment = (TabLayoutFragment) this.captured;
                    FragmentTabLayoutBinding binding = tabLayoutFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.refreshLayout.setRefreshing(false);
                    ViewPager2 viewPager = binding.viewPager;
                    // The current page is read before the adapter may be attached and set again
                    // afterwards, so attaching it does not leave a different page showing.
                    int currentItem = viewPager.getCurrentItem();
                    if (viewPager.getAdapter() == null) {
                        viewPager.setAdapter((ReleaseStatePagerAdapter) tabLayoutFragment.pagerAdapter.getValue());
                    }
                    viewPager.setCurrentItem(currentItem);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    PriceBookFragmentSpec companion = PriceBookFragment.Companion;
                    CartItemList cartItemList = ((PriceBookFragment) this.captured).getViewModel().filters;
                    ListMembershipFilter listMembershipFilter = (ListMembershipFilter) cartItemList.getItem(102);
                    boolean hasMembershipFilter = listMembershipFilter != null;
                    // The membership filter (102) must be present exactly when a credit card is on
                    // file. A present filter whose currentList differs from the current order is
                    // replaced.
                    if ((cartItemList.hasCreditCardOnFile() ^ hasMembershipFilter)
                            || (hasMembershipFilter && !listMembershipFilter.currentList.equals(listMembershipFilter.store.currentOrder.d()))) {
                        if (cartItemList.hasCreditCardOnFile()) {
                            cartItemList.putItem(new ListMembershipFilter());
                        } else {
                            cartItemList.removeItem(102);
                        }
                    }
                    ItemFilter item = cartItemList.getItem(208);
                    EntityHolder entityHolder = cartItemList.repository;
                    // Filter 208 survives only for SMART orders, where it is replaced by
                    // CategoryFilter(1). For any other order, or none, both 208 and 501 are
                    // removed.
                    if (item != null) {
                        OrderEntity order = entityHolder.currentOrder.d();
                        if (order != null && order.orderType == OrderType.SMART) {
                            cartItemList.putItem(new CategoryFilter(1));
                        } else {
                            cartItemList.removeItem(208);
                            cartItemList.removeItem(501);
                        }
                    }
                    if (cartItemList.getItem(500) != null) {
                        NamedToteFilter namedToteFilter = (NamedToteFilter) cartItemList.getItem(500);
                        if (namedToteFilter != null) {
                            OrderEntity order = entityHolder.currentOrder.d();
                            // The tote filter (500) is dropped when there is a current order that
                            // differs from its items. With no current order it stays.
                            if (order != null && !order.equals(namedToteFilter.items)) {
                                cartItemList.removeItem(500);
                            }
                        }
                    }
                    if (cartItemList.allowsProhibitedItems()) {
                        cartItemList.removeItem(101);
                    } else {
                        cartItemList.putItem(new FlagFilter(6));
                    }
                    // Reload runs once, after all the filter changes.
                    cartItemList.reload();
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    ItemBase itemBase = (ItemBase) obj;
                    // RetailPriceNoChanges is treated as the loading state and turns the refresh
                    // indicator on.
                    boolean isLoading = Intrinsics.areEqual(itemBase, RetailPriceNoChanges.INSTANCE);
                    RetailPriceChangesFragment retailPriceChangesFragment = (RetailPriceChangesFragment) this.captured;
                    if (isLoading) {
                        ProgressListBinding progressListBinding = retailPriceChangesFragment.binding;
                        Intrinsics.checkNotNull(progressListBinding);
                        progressListBinding.refreshLayout.setRefreshing(true);
                    } else if (itemBase instanceof RetailPriceLoaded) {
                        o.b callback = retailPriceChangesFragment.pendingCallback;
                        if (callback != null) {
                            callback.a();
                        }
                        RetailPriceChangesModel retailPriceModel = ((RetailPriceLoaded) itemBase).retailPriceChangesModel;
                        RetailPriceChangesAdapter retailPriceChangesAdapter = retailPriceChangesFragment.retailPriceChangesAdapter;
                        if (retailPriceChangesAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("retailPriceChangesAdapter");
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(retailPriceModel, "retailPriceModel");
                        retailPriceChangesAdapter.stickyIndex = retailPriceModel.srpByItemIdMap;
                        retailPriceChangesAdapter.stickyLayout = retailPriceModel.gpByItemIdMap;
                        ArrayList items = retailPriceChangesAdapter.items;
                        items.clear();
                        ArrayList headers = retailPriceChangesAdapter.headers;
                        headers.clear();
                        v.j_2 itemsByDate = retailPriceModel.pricebookItemsByDateChanged;
                        ArrayList dates = AppUtils.toLongList(itemsByDate);
                        // Dates are sorted before any rows are built, so the date headers appear
                        // in the comparator's order.
                        CollectionsKt.sortWith(dates, new a2.b0_2(16));
                        for (Long date : (ArrayList<Long>) dates) {
                            int size = items.size();
                            Intrinsics.checkNotNull(date);
                            long longValue = date;
                            // Each DateItem stores its own index in items, and every ChangedItem
                            // under it stores the same index.
                            items.add(new DateItem(size, longValue));
                            Iterable changedItems = (List) itemsByDate.d(date);
                            if (changedItems != null) {
                                for (PricebookItemEntity pricebookItemEntity : (Iterable<PricebookItemEntity>) changedItems) {
                                    boolean retailPriceEnabled = retailPriceModel.isRetailPriceEnabled;
                                    items.add(new ChangedItem(pricebookItemEntity, retailPriceEnabled, size));
                                    headers.add(pricebookItemEntity);
                                }
                            }
                        }
                        retailPriceChangesAdapter.refresh();
                        ProgressListBinding progressListBinding = retailPriceChangesFragment.binding;
                        Intrinsics.checkNotNull(progressListBinding);
                        progressListBinding.refreshLayout.setRefreshing(false);
                    }
                    // This runs for every state, including loading. The empty text shows only when
                    // the adapter has no items (0 is VISIBLE, 8 is GONE).
                    ProgressListBinding progressListBinding = retailPriceChangesFragment.binding;
                    Intrinsics.checkNotNull(progressListBinding);
                    String string = retailPriceChangesFragment.getString(R.string.lbl_no_retail_price_changes);
                    TextView textView = progressListBinding.noDataText;
                    textView.setText(string);
                    RetailPriceChangesAdapter retailPriceChangesAdapter = retailPriceChangesFragment.retailPriceChangesAdapter;
                    if (retailPriceChangesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("retailPriceChangesAdapter");
                        throw null;
                    }
                    textView.setVisibility(retailPriceChangesAdapter.items.size() == 0 ? 0 : 8);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    int intValue = ((Number) obj).intValue();
                    int requestCode = SmartSetDetailsActivity.REQUEST_CODE;
                    Context context = ((SmartSetListFragment) this.captured).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                    Intent intent = new Intent(context, SmartSetDetailsActivity.class);
                    intent.putExtra("SmartSetDetailsActivity.EXTRA_SMART_SET_ID", intValue);
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    SearchController searchController = (SearchController) ((OrderAction) this.captured).receiver;
                    // The query is set before search() so the search runs with the new text.
                    searchController.callback.query = str;
                    searchController.search();
                    return Unit.INSTANCE;
                }
        }
    }
}
