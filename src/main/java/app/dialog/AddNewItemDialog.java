package app.dialog;

import kotlin.reflect.KClass;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import builders.DialogFactory;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.coremark.R;
import com.priverel.numberpicker.SwipeNumberPicker;

import app.compose.support.EnableMenuItemTask;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.ViewModelLazy;
import de.TaggedHandler;
import app.menu.TextInputFilter;
import app.device.BaseFragment;
import app.ui.DefaultFactoryProvider;
import app.ui.ForwardingObserver;
import app.ui.ProviderAdapter;
import app.ui.UiEventCollector;
import app.ui.ViewModelStoreLambda;
import app.badge.TouchActionListener;
import app.order.AppCallbacks;
import app.order.WorkflowStep;
import app.ui.binding.FlyerItemBinding;
import app.pricebook.ViewModelLookupFunction;
import app.inventory4.SkuValidationError;
import app.inventory4.SkuValidationViewModel;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import app.db.helpers.AppUtils;
import app.listeners2.EditorActionListener;
import actions.BaseAction;
import app.order3.OrderEntity;
import app.order3.OrderItem;

/**
 * Dialog for adding an item by description, SKU, UPC, each/case choice and quantity. The item is
 * checked through SkuValidationViewModel. The constructor takes a handler run on pause, an
 * optional existing item used for prefill and the title, and the order. The no-arg constructor
 * leaves the order null, so onCreate closes the dialog at once.
 */
public final class AddNewItemDialog extends BaseFragment {
    public TaggedHandler subscription;
    public FlyerItemBinding binding;
    public boolean hasError;
    public final ViewModelLazy viewModel$delegate;
    public final OrderItem existingItem;
    public final OrderEntity order;

    public final SkuValidationViewModel getViewModel() {
        return (SkuValidationViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Shows the message for a validation error under the SKU field, the UPC field or both. A null
     * error clears both messages. An index outside 1 to 5 leaves the current messages as they are.
     */
    public final void showError(SkuValidationError skuValidationError) {
        int errorIndex;
        if (skuValidationError == null) {
            errorIndex = -1;
        } else {
            // The branches below test this table's positions, not the enum ordinals themselves.
            errorIndex = Order2.$SwitchMap$ij$SkuValidationError[skuValidationError.ordinal()];
        }
        if (errorIndex != -1) {
            if (errorIndex == 1) {
                setUpcError(R.string.lbl_error_incorrect_barcode);
            } else if (errorIndex == 2) {
                setUpcError(R.string.lbl_error_short_upc);
            } else if (errorIndex == 3) {
                setSkuError(R.string.lbl_error_incorrect_barcode);
            } else if (errorIndex == 4) {
                setSkuError(R.string.lbl_error_empty_field);
            } else if (errorIndex == 5) {
                // This case marks both fields as empty.
                setUpcError(R.string.lbl_error_empty_field);
                setSkuError(R.string.lbl_error_empty_field);
            }
        } else {
            FlyerItemBinding flyerItemBinding = this.binding;
            if (flyerItemBinding != null) {
                ((TextInputLayout) flyerItemBinding.tilUpc).setError((CharSequence) null);
                FlyerItemBinding flyerItemBinding2 = this.binding;
                if (flyerItemBinding2 != null) {
                    ((TextInputLayout) flyerItemBinding2.tilSku).setError((CharSequence) null);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Shows a string resource as the SKU field's error. This throws if onCreateDialog has not
     * built the binding yet.
     */
    public final void setSkuError(int messageId) {
        FlyerItemBinding flyerItemBinding = this.binding;
        if (flyerItemBinding != null) {
            ((TextInputLayout) flyerItemBinding.tilSku).setError(getString(messageId));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Shows a string resource as the UPC field's error. This throws if onCreateDialog has not
     * built the binding yet.
     */
    public final void setUpcError(int messageId) {
        FlyerItemBinding flyerItemBinding = this.binding;
        if (flyerItemBinding != null) {
            ((TextInputLayout) flyerItemBinding.tilUpc).setError(getString(messageId));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Without an order the dialog is dismissed immediately. Otherwise the order and optional
     * existing item go into the view model before any view reads them. onCreateView and buildItem
     * throw if the order was never set.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        OrderEntity orderEntity = this.order;
        if (orderEntity == null) {
            dismiss();
            return;
        }
        SkuValidationViewModel viewModel = getViewModel();
        Intrinsics.checkNotNull(orderEntity);
        viewModel.getClass();
        viewModel.order = orderEntity;
        viewModel.orderItem = this.existingItem;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Back press and outside touches do not close the dialog, so only the buttons or onPause
        // dismiss it.
        setCancelable(false);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_new_item, (ViewGroup) null, false);
        // missingId always holds the view currently being looked up, so the exception at the end
        // names the first view absent from the layout.
        int missingId = R.id.btn_add;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_add);
        if (button != null) {
            missingId = R.id.btn_cancel;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
            if (button2 != null) {
                missingId = R.id.btn_next;
                Button button3 = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_next);
                if (button3 != null) {
                    missingId = R.id.et_dialog_description;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.et_dialog_description);
                    if (textInputEditText != null) {
                        missingId = R.id.et_dialog_sku;
                        TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.et_dialog_sku);
                        if (textInputEditText2 != null) {
                            missingId = R.id.et_dialog_upc;
                            TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.et_dialog_upc);
                            if (textInputEditText3 != null) {
                                missingId = R.id.ll_sku_upc;
                                // This layout, rb_case and til_dialog_description are only checked
                                // for presence and are not kept in the binding.
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_sku_upc)) != null) {
                                    missingId = R.id.rb_case;
                                    if (((RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_case)) != null) {
                                        missingId = R.id.rb_each;
                                        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rb_each);
                                        if (radioButton != null) {
                                            missingId = R.id.rg_each_case_switch;
                                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.rg_each_case_switch);
                                            if (radioGroup != null) {
                                                missingId = R.id.sc_dialog_quantity;
                                                SwipeNumberPicker swipeNumberPicker = (SwipeNumberPicker) ViewBindings.findChildViewById(inflate, R.id.sc_dialog_quantity);
                                                if (swipeNumberPicker != null) {
                                                    missingId = R.id.til_dialog_description;
                                                    if (((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.til_dialog_description)) != null) {
                                                        missingId = R.id.til_sku;
                                                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.til_sku);
                                                        if (textInputLayout != null) {
                                                            missingId = R.id.til_upc;
                                                            TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.til_upc);
                                                            if (textInputLayout2 != null) {
                                                                // The binding is created here because DialogFragment
                                                                // runs onCreateDialog before onCreateView.
                                                                // onCreateView and every later method depend on it
                                                                // already existing.
                                                                this.binding = new FlyerItemBinding((ConstraintLayout) inflate, button, button2, button3, textInputEditText, textInputEditText2, textInputEditText3, radioButton, radioGroup, swipeNumberPicker, textInputLayout, textInputLayout2);
                                                                MaterialAlertDialogBuilder dialogBuilder = DialogFactory.builder(getActivity());
                                                                dialogBuilder.setCancelable(false);
                                                                // The title depends on whether an existing item was
                                                                // passed to the constructor.
                                                                dialogBuilder.setTitle(getViewModel().orderItem == null ? R.string.d_title_add_new_item : R.string.d_title_non_pricebook_item);
                                                                FlyerItemBinding flyerItemBinding = this.binding;
                                                                if (flyerItemBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                dialogBuilder.setView((ConstraintLayout) flyerItemBinding.root);
                                                                Dialog dialog = dialogBuilder.create();
                                                                Window window = dialog.getWindow();
                                                                if (window != null) {
                                                                    window.setSoftInputMode(5);
                                                                }
                                                                return dialog;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Wires listeners, filters and defaults onto the views built in onCreateDialog and returns the
     * same root.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int visibility = 0;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FlyerItemBinding flyerItemBinding = this.binding;
        if (flyerItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // One editor-action listener is shared by the SKU and UPC fields.
        EditorActionListener editorActionListener = new EditorActionListener(flyerItemBinding, this, 2);
        ((SwipeNumberPicker) flyerItemBinding.scDialogQuantity).setOnValueChangeListener(new AppCallbacks(10));
        ((Button) flyerItemBinding.btnCancel).setOnClickListener(new ActionClickListener(this, 0));
        ((Button) flyerItemBinding.btnAdd).setOnClickListener(new ActionClickListener(this, 1));
        ((Button) flyerItemBinding.btnNext).setOnClickListener(new ActionClickListener(this, 2));
        EnableMenuItemTask enableMenuItemTask = new EnableMenuItemTask(19, this);
        TextInputEditText textInputEditText = (TextInputEditText) flyerItemBinding.etDialogSku;
        textInputEditText.setOnTouchListener(new TouchActionListener(textInputEditText, 0, enableMenuItemTask));
        TextInputEditText textInputEditText2 = (TextInputEditText) flyerItemBinding.etDialogUpc;
        textInputEditText2.setOnEditorActionListener(editorActionListener);
        textInputEditText2.addTextChangedListener(new FieldTextWatcher(flyerItemBinding, 0, this));
        textInputEditText2.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        textInputEditText.setOnFocusChangeListener(new FocusChangeListener(this, 1));
        // Filters apply in array order, so the 15-character SKU cap counts text already passed
        // through TextInputFilter. The description gets the same treatment below with a cap of 30.
        textInputEditText.setFilters(new InputFilter[]{new TextInputFilter(1), new InputFilter.LengthFilter(15)});
        textInputEditText.addTextChangedListener(new FieldTextWatcher(flyerItemBinding, 1, this));
        textInputEditText.setOnEditorActionListener(editorActionListener);
        FlyerItemBinding flyerItemBinding2 = this.binding;
        if (flyerItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) flyerItemBinding2.etDialogDescription).setFilters(new InputFilter[]{new TextInputFilter(0), new InputFilter.LengthFilter(30)});
        FlyerItemBinding flyerItemBinding3 = this.binding;
        if (flyerItemBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_abc);
        TextView textView = (TextInputEditText) flyerItemBinding3.etDialogSku;
        textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, drawable, (Drawable) null);
        textView.setInputType(524290);
        FlyerItemBinding flyerItemBinding4 = this.binding;
        if (flyerItemBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) flyerItemBinding4.etDialogUpc).setInputType(524290);
        FlyerItemBinding flyerItemBinding5 = this.binding;
        if (flyerItemBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwipeNumberPicker swipeNumberPicker = (SwipeNumberPicker) flyerItemBinding5.scDialogQuantity;
        // Quantity starts at 1, and the picker does not go below 1.
        swipeNumberPicker.setMinValue(1);
        swipeNumberPicker.setValue(1, false);
        FlyerItemBinding flyerItemBinding6 = this.binding;
        if (flyerItemBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View button = (Button) flyerItemBinding6.btnNext;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        OrderEntity orderEntity = getViewModel().order;
        if (orderEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderEntity");
            throw null;
        }
        // The Next button is shown only for regular orders and hidden otherwise.
        if (!orderEntity.isRegular()) {
            visibility = 8;
        }
        button.setVisibility(visibility);
        // Each is preselected. buildItem sets isBc from whether Each is still checked.
        int eachId = ((RadioButton) flyerItemBinding6.rbEach).getId();
        ((RadioGroup) flyerItemBinding6.rgEachCaseSwitch).check(eachId);
        androidx.lifecycle.LiveData result = getViewModel().result;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observed with the view lifecycle owner, so onFieldsChanged stops receiving results once
        // the view is destroyed.
        result.observe(viewLifecycleOwner, new ForwardingObserver(24, new UiEventCollector(1, this, AddNewItemDialog.class, "onFieldsChanged", "onFieldsChanged(Lcom/priverel/viewmodels/AddNewItemViewModel$BarcodeFieldsState;)V", 0, 21)));
        FlyerItemBinding flyerItemBinding7 = this.binding;
        if (flyerItemBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout root = (ConstraintLayout) flyerItemBinding7.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Runs only when a handler was passed in. The field is cleared before use, so a later pause
     * never runs the action twice. The dialog is dismissed before the workflow step's action runs.
     */
    @Override
    public final void onPause() {
        super.onPause();
        TaggedHandler taggedHandler = this.subscription;
        if (taggedHandler != null) {
            this.subscription = null;
            dismiss();
            WorkflowStep workflowStep = (WorkflowStep) taggedHandler.target;
            ((BaseAction) workflowStep.action).run();
        }
    }

    /**
     * Focuses SKU on every resume. With an existing item, its non-empty SKU and UPC are written
     * into the fields again on each resume. UPC takes focus when it has text, and both cursors
     * move to the end.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FlyerItemBinding flyerItemBinding = this.binding;
        if (flyerItemBinding != null) {
            ((TextInputEditText) flyerItemBinding.etDialogSku).requestFocus();
            OrderItem orderItem = getViewModel().orderItem;
            if (orderItem != null) {
                FlyerItemBinding flyerItemBinding2 = this.binding;
                if (flyerItemBinding2 != null) {
                    if (!TextUtils.isEmpty(orderItem.sku)) {
                        ((TextInputEditText) flyerItemBinding2.etDialogSku).setText(orderItem.sku);
                    }
                    if (!TextUtils.isEmpty(orderItem.upc)) {
                        TextInputEditText textInputEditText = (TextInputEditText) flyerItemBinding2.etDialogUpc;
                        textInputEditText.setText(orderItem.upc);
                        textInputEditText.requestFocus();
                    }
                    TextInputEditText textInputEditText2 = (TextInputEditText) flyerItemBinding2.etDialogSku;
                    CharSequence text = textInputEditText2.getText();
                    if (text != null) {
                        textInputEditText2.setSelection(text.length());
                    }
                    TextInputEditText textInputEditText3 = (TextInputEditText) flyerItemBinding2.etDialogUpc;
                    CharSequence text2 = textInputEditText3.getText();
                    if (text2 != null) {
                        textInputEditText3.setSelection(text2.length());
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Replaces the default show with a transaction built and committed here.
     */
    @Override
    public final void show(FragmentManager fragmentManager, String tag) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.d(0, this, tag, 1);
        transaction.g(true);
    }

    /**
     * Builds a new editable item from the fields. isBc is true only when Each is checked, unitSize
     * is always 1 and orderId comes from the order. This throws if the order was never set.
     */
    public final OrderItem buildItem() {
        OrderItem orderItem = new OrderItem();
        FlyerItemBinding flyerItemBinding = this.binding;
        if (flyerItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String description = String.valueOf(((TextInputEditText) flyerItemBinding.etDialogDescription).getText());
        // strips leading and trailing characters up to ' '
        int end = description.length() - 1;
        int start = 0;
        boolean startFound = false;
        // Gives the same result as String.trim(). For example, "  ab \n" moves start to 2 and end
        // to 3, which yields "ab". Text that is entirely blank lets start pass end, which yields
        // "".
        while (start <= end) {
            boolean isBlank = Intrinsics.compare(description.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isBlank) {
                break;
            }
            end--;
        }
        orderItem.description = description.subSequence(start, end + 1).toString();
        orderItem.sku = getTrimmedSku();
        orderItem.upc = getTrimmedUpc();
        orderItem.isEditableItem = true;
        FlyerItemBinding flyerItemBinding2 = this.binding;
        if (flyerItemBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        orderItem.isBc = ((RadioGroup) flyerItemBinding2.rgEachCaseSwitch).getCheckedRadioButtonId() == ((RadioButton) flyerItemBinding2.rbEach).getId();
        orderItem.bcOrderingAvailable = true;
        FlyerItemBinding flyerItemBinding3 = this.binding;
        if (flyerItemBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        orderItem.quantity = ((SwipeNumberPicker) flyerItemBinding3.scDialogQuantity).getValue();
        OrderEntity orderEntity = getViewModel().order;
        if (orderEntity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderEntity");
            throw null;
        }
        orderItem.orderId = orderEntity.orderId;
        orderItem.unitSize = 1;
        return orderItem;
    }

    /**
     * Returns the SKU field's text with surrounding blanks removed. An empty field gives "".
     */
    public final String getTrimmedSku() {
        FlyerItemBinding flyerItemBinding = this.binding;
        if (flyerItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CharSequence sku = String.valueOf(((TextInputEditText) flyerItemBinding.etDialogSku).getText());
        // strips leading and trailing characters up to ' '
        int end = sku.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean isBlank = Intrinsics.compare(sku.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isBlank) {
                break;
            }
            end--;
        }
        return sku.subSequence(start, end + 1).toString();
    }

    /**
     * Returns the UPC field's text with surrounding blanks removed. An empty field gives "".
     */
    public final String getTrimmedUpc() {
        FlyerItemBinding flyerItemBinding = this.binding;
        if (flyerItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CharSequence upc = String.valueOf(((TextInputEditText) flyerItemBinding.etDialogUpc).getText());
        // strips leading and trailing characters up to ' '
        int end = upc.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean isBlank = Intrinsics.compare(upc.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
                if (!isBlank) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!isBlank) {
                break;
            }
            end--;
        }
        return upc.subSequence(start, end + 1).toString();
    }

    /**
     * The view model is created lazily on the first getViewModel call, not in this constructor.
     */
    public AddNewItemDialog(TaggedHandler taggedHandler, OrderItem orderItem, OrderEntity orderEntity) {
        this.subscription = taggedHandler;
        this.existingItem = orderItem;
        this.order = orderEntity;
        ViewModelLookupFunction viewModelLookupFunction = new ViewModelLookupFunction(this, 4);
        Lazy createSheetDelegate = AppUtils.createSheetDelegate(new ProviderAdapter(viewModelLookupFunction, 19));
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SkuValidationViewModel.class);
        ViewModelStoreLambda viewModelStoreLambda = new ViewModelStoreLambda(createSheetDelegate, 22);
        ViewModelStoreLambda viewModelStoreLambda2 = new ViewModelStoreLambda(createSheetDelegate, 23);
        DefaultFactoryProvider defaultFactoryProvider = new DefaultFactoryProvider(this, createSheetDelegate, 11);
        this.viewModel$delegate = new ViewModelLazy(orCreateKotlinClass, viewModelStoreLambda, defaultFactoryProvider, viewModelStoreLambda2);
    }

    /**
     * Passes nulls for all three arguments, so onCreate dismisses the dialog.
     */
    public AddNewItemDialog() {
        this(null, null, null);
    }
}
