/*
 * Shows and edits the extra attributes of an order (order type label, memo, return reason,
 * original invoice, credit reference, PO number, SIC fields, separate invoice and delivery date)
 * on a page of a sheet. The page is driven by BaseListFragment hooks: setupViews fills and shows
 * fields from the view model's currentOrder, startSync wires the click, touch and scroll
 * listeners, and observeData subscribes to view-model LiveData. The page shares
 * OrderDetailViewModel through the lazily built viewModelLazy and reads its views through
 * bindingDelegate. The returnReason field and the view model's selectedReason together decide
 * whether btnContinue is enabled for credit orders.
 */
package app.order2;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelLazy;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.TivaApp;
import com.priverel.coremark.R;

import app.order.CheckedChangeListener;
import app.order.DispatchLambda;
import codes.ComeFromCodes;
import app.order3.OrderEntity;
import app.ui.binding.BindingHolder;
import db.ImageNavigator;
import app.ui.viewbinding.FragmentBindingDelegate;
import app.entity.ItemTypeInfo;
import app.entity.ItemDetails;
import app.entity.ReturnReasonEntity;
import enums.EnumCodes;
import app.menu.DateFormats;
import app.menu.TextInputFilter;
import app.badge.TouchActionListener;
import model.OrderType;
import app.dialog.CallbackObserver;
import app.dialog.LazyViewModelStore;
import app.dialog.OwnerStoreLambda;
import app.dialog.ViewModelFactoryProvider;
import app.coroutine.EntityHolder;
import app.compose.support.EnableMenuItemTask;
import app.compose.support.ScrollListener;
import app.ui.BaseListFragment;
import app.util.CommonUtils;
import app.inventory4.OrderDetailViewModel;

import java.util.Date;

public final class OrderAttributesFragment extends BaseListFragment {

    /**
     * Holds the single property reference that bindingDelegate.getValue needs to resolve the
     * binding in getBinding.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(OrderAttributesFragment.class, "binding", "getBinding()Lcom/priverel/databinding/FragmentOrderAttributesBinding;", 0)};
    public static final ImageNavigator DEFAULT_LOADER = new ImageNavigator(22);
    /**
     * Creates OrderDetailViewModel on first getViewModel call, not at construction, so building
     * the fragment does no view-model work.
     */
    public final ViewModelLazy viewModelLazy;
    public final FragmentBindingDelegate bindingDelegate;
    /**
     * May be null when the no-argument constructor is used, and is set to null in onDestroy.
     */
    public OrderAttributesCallback bottomBar;
    public MaterialDatePicker datePicker;
    /**
     * Despite its name, setupViews fills this with the order's originalInvoiceNumber, and
     * updateSubmitButton treats a non-empty value as the original invoice being supplied.
     */
    public String returnReason;
    /**
     * Chosen delivery date.
     */
    public Date deliveryDate;

    public OrderAttributesFragment(OrderAttributesCallback bottomBar) {
        super(R.layout.fragment_order_attributes);
        this.bottomBar = bottomBar;
        DispatchLambda dispatch = new DispatchLambda(17, this);
        // One lazy delegate backs the store, extras and factory producers below, so every producer
        // sees the same owner.
        Lazy lazyDelegate = app.db.helpers.AppUtils.createSheetDelegate(new OwnerStoreLambda(dispatch, 11));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(OrderDetailViewModel.class);
        LazyViewModelStore storeFactory = new LazyViewModelStore(lazyDelegate, 6);
        LazyViewModelStore storeFactory1 = new LazyViewModelStore(lazyDelegate, 7);
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this, lazyDelegate, 3);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeFactory, factoryProvider, storeFactory1);
        this.bindingDelegate = new FragmentBindingDelegate(this, OrderAttributesBindingFactory.BINDER);
        // Starts empty rather than null so the length check in updateSubmitButton works before
        // setupViews runs.
        this.returnReason = "";
    }

    /**
     * Public no-argument constructor the framework uses when it recreates the fragment; bottomBar
     * is then null.
     */
    public OrderAttributesFragment() {
        this(null);
    }

    public final BindingHolder getBinding() {
        KProperty property = OrderAttributesFragment.delegatedProperties[0];
        return (BindingHolder) this.bindingDelegate.getValue(this, property);
    }

    public final OrderDetailViewModel getViewModel() {
        return (OrderDetailViewModel) this.viewModelLazy.getValue();
    }

    public final void setHintAreaVisible(boolean visible) {
        BindingHolder binding = getBinding();
        View vHintClickArea = binding.vHintClickArea;
        Intrinsics.checkNotNullExpressionValue(vHintClickArea, "vHintClickArea");
        // Visibility 0 is VISIBLE and 8 is GONE; the click area and the hint layout are always
        // toggled together so the hint can't show without its click area.
        vHintClickArea.setVisibility(visible ? 0 : 8);
        View root = binding.hintLayout.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        root.setVisibility(visible ? 0 : 8);
    }

    /** Hides the special instruction hint again (DelayedTaskCoroutine, 3 seconds after showing it). */
    public final void hideLoading() {
        setHintAreaVisible(false);
    }

    @Override
    public final void onDestroy() {
        // Drops the callback reference so the destroyed fragment no longer holds it, then
        // dismisses an open date picker so it does not outlive the page.
        this.bottomBar = null;
        DialogFragment dialog = this.datePicker;
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateScrollDividers();
    }

    /**
     * Shows each shadow divider only while there is hidden content on its side;
     * canScrollVertically(1) checks for content below, -1 for content above.
     */
    public final void updateScrollDividers() {
        BindingHolder binding = getBinding();
        View svBottomContentDivider = binding.svBottomContentDivider;
        Intrinsics.checkNotNullExpressionValue(svBottomContentDivider, "svBottomContentDivider");
        View svContent = binding.svContent;
        svBottomContentDivider.setVisibility(svContent.canScrollVertically(1) ? 0 : 8);
        View svTopContentDivider = binding.svTopContentDivider;
        Intrinsics.checkNotNullExpressionValue(svTopContentDivider, "svTopContentDivider");
        svTopContentDivider.setVisibility(svContent.canScrollVertically(-1) ? 0 : 8);
    }

    public final void updateClearDateButton() {
        View btnClearDeliveryDate = getBinding().btnClearDeliveryDate;
        Intrinsics.checkNotNullExpressionValue(btnClearDeliveryDate, "btnClearDeliveryDate");
        CharSequence text = getBinding().etDeliveryDate.getText();
        // The clear button shows only when the date field has text and the order is not a
        // pre-book; for example, an empty field or a pre-book order hides it (8 = GONE).
        btnClearDeliveryDate.setVisibility((text != null && text.length() != 0 && !getViewModel().isPreBook() ? 1 : 0) != 0 ? 0 : 8);
    }

    /**
     * Applies only to credit orders that have no order id yet; other orders return early and their
     * button state is left unchanged.
     */
    public final void updateSubmitButton() {
        ReturnReasonEntity reason;
        if (!getViewModel().isCreditOrder()) {
            return;
        }
        OrderEntity order = getViewModel().currentOrder;
        if (order == null) {
            // Throws, as for an unset lateinit property, when currentOrder has not been set; the
            // same check repeats below each time currentOrder is read.
            Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
            throw null;
        }
        if (order.hasOrderId()) {
            return;
        }
        View btnContinue = getBinding().btnContinue;
        reason = getViewModel().selectedReason;
        // Enabled only when a reason is selected and, if that reason needs an original invoice,
        // returnReason is non-empty; e.g. a reason needing an invoice with returnReason "" keeps
        // the button disabled.
        btnContinue.setEnabled((reason == null || !reason.isOriginalInvoiceNeeded || this.returnReason.length() > 0) && getViewModel().selectedReason != null);
    }

    @Override
    public final void startSync() {
        BindingHolder binding = getBinding();
        binding.swDoNotShowAgain.setOnCheckedChangeListener(new CheckedChangeListener(1, this));
        // The memo gets its own touch handling only in landscape.
        if (app.device.AppUtils.landscape) {
            TouchActionListener touchListener = new TouchActionListener(this, 2, binding);
            binding.etMemo.setOnTouchListener(touchListener);
        }
        EntityHolder repo = getViewModel().repository;
        // The delivery date and clear buttons get click handlers only when "EnableDlvrDate" is
        // enabled for the repository's current type info; otherwise tapping them does nothing.
        if (repo.preferenceStore.isEnabled("EnableDlvrDate", (ItemTypeInfo) repo.typeInfo.value)) {
            OrderAttributesClickListener deliveryDateClick = new OrderAttributesClickListener(this, 0);
            binding.etDeliveryDate.setOnClickListener(deliveryDateClick);
            ApplyClickListener clearDateClick = new ApplyClickListener(binding, this);
            binding.btnClearDeliveryDate.setOnClickListener(clearDateClick);
        }
        // Each OrderAttributesClickListener differs only by its integer action code, which selects
        // the handler for the view it is attached to.
        OrderAttributesClickListener originalInvoiceClick = new OrderAttributesClickListener(this, 1);
        binding.etOriginalInvoice.setOnClickListener(originalInvoiceClick);
        OrderAttributesClickListener returnReasonClick = new OrderAttributesClickListener(this, 2);
        binding.tvReturnReason.setOnClickListener(returnReasonClick);
        OrderAttributesClickListener sicInfoClick = new OrderAttributesClickListener(this, 3);
        binding.ivSicInfo.setOnClickListener(sicInfoClick);
        ApplyClickListener applyClick = new ApplyClickListener(this, binding);
        binding.btnContinue.setOnClickListener(applyClick);
        ScrollListener scrollListener = new ScrollListener(7, this);
        // The same ScrollListener is registered for scroll changes and for attach state,
        // presumably so updateScrollDividers can follow scrolling.
        binding.svContent.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        // The listener lives only while the page's view is attached to the sheet's window.
        binding.svContent.addOnAttachStateChangeListener(scrollListener);
    }

    @Override
    public final void observeData() {
        LiveData events = getViewModel().events;
        // Observing with the view lifecycle owner ties each subscription to the page's view, so
        // observers stop when the view is destroyed, not when the fragment is.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Action 0 handles view-model events and action 1 handles messages; both go through the
        // same CallbackObserver wrapper.
        InvoiceFieldUpdater eventsUpdater = new InvoiceFieldUpdater(this, 0);
        events.observe(viewLifecycleOwner, new CallbackObserver(13, eventsUpdater));
        LiveData messages = getViewModel().messagesLive;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        InvoiceFieldUpdater messagesUpdater = new InvoiceFieldUpdater(this, 1);
        messages.observe(viewLifecycleOwner1, new CallbackObserver(13, messagesUpdater));
    }

    @Override
    public final void setupViews() {
        String literal;
        BindingHolder binding = getBinding();
        TextView tvOrderType = binding.tvOrderType;
        OrderEntity currentOrder = getViewModel().currentOrder;
        if (currentOrder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
            throw null;
        }
        int origin = currentOrder.orderOrigin;
        OrderType orderType = getViewModel().getOrderType();
        // Pre-book orders always show the order type's own label; for others, origin status codes
        // 0 and 4 also use the type label, and any other status uses the label from ComeFromCodes
        // for the raw origin.
        if (orderType == OrderType.PRE_BOOK) {
            literal = orderType.toString();
        } else {
            switch (EnumCodes.statusOf(origin)) {
                case 0:
                case 4:
                    literal = orderType.toString();
                    break;
                default:
                    literal = ComeFromCodes.labelFor(origin);
                    break;
            }
        }
        tvOrderType.setText(literal);
        // The preference defaults to true, and the switch shows the inverse, so a fresh install
        // leaves "do not show again" unchecked.
        boolean infoDisabled = !getViewModel().tracker.preferences.getBoolean("is_order_info_enabled", true);
        binding.swDoNotShowAgain.setChecked(infoDisabled);
        // Memo input passes through TextInputFilter(0) and is capped at 30 characters.
        InputFilter[] filters = {new TextInputFilter(0), new InputFilter.LengthFilter(30)};
        binding.etMemo.setFilters(filters);
        OrderEntity currentOrder1 = getViewModel().currentOrder;
        if (currentOrder1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
            throw null;
        }
        // An order that already has an id gets an OK button; a new one gets Continue.
        String string = getString(currentOrder1.hasOrderId() ? R.string.d_btn_ok : R.string.d_btn_continue);
        binding.btnContinue.setText(string);
        // Credit orders mark the return reason as required and set the initial button state before
        // the fields below are shown.
        if (getViewModel().isCreditOrder()) {
            Spanned requiredLabel = app.core.AppUtils.requiredLabel(getResources(), R.string.lbl_return_reason);
            binding.tilReturnReasonContainer.setHint(requiredLabel);
            updateSubmitButton();
        }
        OrderType currentType = getViewModel().getOrderType();
        OrderType creditType = OrderType.CREDIT;
        int hidden = 8;
        // Credit orders show the return reason and original invoice fields and hide the "do not
        // show again" switch; shelf-tag orders skip both branches and change no visibility here.
        if (currentType == creditType) {
            BindingHolder binding2 = getBinding();
            View tilReturnReasonContainer = binding2.tilReturnReasonContainer;
            Intrinsics.checkNotNullExpressionValue(tilReturnReasonContainer, "tilReturnReasonContainer");
            tilReturnReasonContainer.setVisibility(0);
            View swDoNotShowAgain = binding2.swDoNotShowAgain;
            Intrinsics.checkNotNullExpressionValue(swDoNotShowAgain, "swDoNotShowAgain");
            swDoNotShowAgain.setVisibility(8);
            View tilOriginalInvoiceContainer = binding2.tilOriginalInvoiceContainer;
            Intrinsics.checkNotNullExpressionValue(tilOriginalInvoiceContainer, "tilOriginalInvoiceContainer");
            tilOriginalInvoiceContainer.setVisibility(0);
            if (getViewModel().isFeatureEnabled("AddCrdRef")) {
                TextInputLayout tilCreditReference = binding2.tilCreditReference;
                Intrinsics.checkNotNull(tilCreditReference);
                tilCreditReference.setVisibility(0);
                tilCreditReference.setHintAnimationEnabled(false);
                OrderDetailViewModel viewModel = getViewModel();
                OrderEntity creditOrder = viewModel.currentOrder;
                if (creditOrder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
                    throw null;
                }
                // An existing credit reference is kept; only a null one is generated from today's
                // compact date and a vendor suffix.
                String creditReference = creditOrder.creditReference;
                if (creditReference == null) {
                    ItemDetails itemDetails = viewModel.repository.customerSource.getCurrentLocation();
                    String vendorName = null;
                    if (itemDetails != null) {
                        vendorName = itemDetails.vendorName;
                    }
                    // The suffix is at most the last 6 characters of the vendor name: "ACME
                    // Stores" (11 characters) gives substring(5) = "Stores", "Bob" stays "Bob",
                    // and a missing location or vendor gives "".
                    String suffix = vendorName == null ? "" : vendorName.length() > 6 ? vendorName.substring(vendorName.length() - 6) : vendorName;
                    creditReference = TivaApp.instance.getString(R.string.fmt_credit_reference, DateFormats.compactDate.format(new Date()), suffix);
                    Intrinsics.checkNotNullExpressionValue(creditReference, "generateCreditReference(...)");
                }
                TextInputEditText etCreditReference = binding2.etCreditReference;
                etCreditReference.setText(creditReference);
                // Puts a clear icon at the end of the field; the touch listener below runs
                // clearTask when that icon is tapped.
                etCreditReference.setCompoundDrawablesWithIntrinsicBounds(null, null, CommonUtils.getDrawable(R.drawable.ic_clear_search_vector), null);
                // Hint animation is switched off while the text is set and back on afterwards, so
                // the prefilled value does not animate the hint.
                tilCreditReference.setHintAnimationEnabled(true);
                EnableMenuItemTask clearTask = new EnableMenuItemTask(20, this);
                etCreditReference.setOnTouchListener(new TouchActionListener(etCreditReference, 0, clearTask));
            }
        } else if (currentType != OrderType.SHELF_TAG) {
            BindingHolder binding3 = getBinding();
            View tilPo = binding3.tilPo;
            Intrinsics.checkNotNullExpressionValue(tilPo, "tilPo");
            // PO, SIC and separate-invoice fields each show only when their own feature flag is
            // on.
            tilPo.setVisibility(getViewModel().isFeatureEnabled("AddPOShow") ? 0 : 8);
            View llSicContainer = binding3.llSicContainer;
            Intrinsics.checkNotNullExpressionValue(llSicContainer, "llSicContainer");
            llSicContainer.setVisibility(getViewModel().isFeatureEnabled("AddSIC12") ? 0 : 8);
            View ivSicInfo = binding3.ivSicInfo;
            Intrinsics.checkNotNullExpressionValue(ivSicInfo, "ivSicInfo");
            ivSicInfo.setVisibility(getViewModel().isFeatureEnabled("AddSIC12") ? 0 : 8);
            View swSeparateInvoice = binding3.swSeparateInvoice;
            Intrinsics.checkNotNullExpressionValue(swSeparateInvoice, "swSeparateInvoice");
            swSeparateInvoice.setVisibility(getViewModel().isFeatureEnabled("AddSepInv") ? 0 : hidden);
            EntityHolder repo = getViewModel().repository;
            boolean deliveryEnabled = repo.preferenceStore.isEnabled("EnableDlvrDate", (ItemTypeInfo) repo.typeInfo.value);
            TextInputLayout tilDeliveryDate = binding3.tilDeliveryDate;
            // The delivery date field is shown when the preference allows it, and pre-book orders
            // show it even when the preference is off.
            if (deliveryEnabled) {
                Intrinsics.checkNotNullExpressionValue(tilDeliveryDate, "tilDeliveryDate");
                tilDeliveryDate.setVisibility(0);
            }
            if (getViewModel().isPreBook()) {
                Intrinsics.checkNotNullExpressionValue(tilDeliveryDate, "tilDeliveryDate");
                tilDeliveryDate.setVisibility(0);
                tilDeliveryDate.setClickable(false);
                // For pre-book orders the field is read-only: end icon mode 0 removes the end icon
                // and the edit text can't be clicked or edited.
                tilDeliveryDate.setEndIconMode(0);
                View etDeliveryDate = binding3.etDeliveryDate;
                etDeliveryDate.setClickable(false);
                etDeliveryDate.setEnabled(false);
            }
        }
        OrderEntity currentOrder2 = getViewModel().currentOrder;
        if (currentOrder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
            throw null;
        }
        // Only orders that already have an id get their saved values copied into the fields; new
        // orders keep the defaults set above.
        if (currentOrder2.hasOrderId()) {
            OrderEntity order4 = getViewModel().currentOrder;
            if (order4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
                throw null;
            }
            String originalInvoice = order4.originalInvoiceNumber;
            // A missing invoice number becomes "" so returnReason stays non-null for the length
            // and emptiness checks.
            if (originalInvoice == null) {
                originalInvoice = "";
            }
            this.returnReason = originalInvoice;
            BindingHolder binding4 = getBinding();
            TextView etMemo = binding4.etMemo;
            OrderEntity currentOrder3 = getViewModel().currentOrder;
            if (currentOrder3 != null) {
                etMemo.setText(currentOrder3.memo);
                ReturnReasonEntity returnReasonEntity = getViewModel().selectedReason;
                binding4.tvReturnReason.setText(returnReasonEntity == null ? null : returnReasonEntity.name);
                boolean editRrc = getViewModel().isFeatureEnabled("EnableEditRRC");
                // Editing the return reason of a saved order depends on the "EnableEditRRC" flag,
                // while the original invoice field is always locked.
                binding4.tilReturnReasonContainer.setEnabled(editRrc);
                binding4.tilOriginalInvoiceContainer.setEnabled(false);
                // The invoice text is set only when non-empty, so a saved order without an invoice
                // keeps the field's existing text.
                if (!TextUtils.isEmpty(this.returnReason)) {
                    binding4.etOriginalInvoice.setText(this.returnReason);
                }
                OrderEntity currentOrder4 = getViewModel().currentOrder;
                if (currentOrder4 != null) {
                    binding4.etPoNumber.setText(currentOrder4.poNumber);
                    OrderEntity currentOrder5 = getViewModel().currentOrder;
                    if (currentOrder5 != null) {
                        binding4.etSic1.setText(currentOrder5.sic1);
                        OrderEntity currentOrder6 = getViewModel().currentOrder;
                        if (currentOrder6 != null) {
                            binding4.etSic2.setText(currentOrder6.sic2);
                            OrderEntity currentOrder7 = getViewModel().currentOrder;
                            if (currentOrder7 != null) {
                                binding4.swSeparateInvoice.setChecked(currentOrder7.isSeparateInvoice);
                                OrderEntity currentOrder8 = getViewModel().currentOrder;
                                if (currentOrder8 != null) {
                                    String releaseDate = currentOrder8.releaseDate;
                                    if (releaseDate != null) {
                                        // The stored release date is parsed as an ISO date and
                                        // shown in US format, after which the clear button is
                                        // re-evaluated; with no release date the field is left as
                                        // is.
                                        Date parsedDate = DateFormats.parseDate(releaseDate, DateFormats.isoDate);
                                        String formatted = DateFormats.usDate.format(parsedDate);
                                        binding4.etDeliveryDate.setText(formatted);
                                        updateClearDateButton();
                                        return;
                                    }
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("currentOrder");
            throw null;
        }
    }
}
