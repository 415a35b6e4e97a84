/*
 * Binds an inflated shelf tag settings layout into a ShelfTagSettingsBinding after checking that
 * every view it expects is present. Lookups run in a fixed order. The guidelines, labels, size and
 * format radio buttons and separators are only checked for presence; the two barcode price buttons
 * and the three radio groups are kept and passed to the binding. The first missing id stops the
 * chain and is reported by resource name in a NullPointerException, and the root must be a
 * ScrollView.
 */
package app.ui;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.ui.binding.ShelfTagSettingsBinding;
import com.priverel.coremark.R;

public final class ShelfTagSettingsBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance describing a one-argument reference to ShelfTagSettingsBinding.bind; it
     * keeps no per-call state, so this one object serves every bind.
     */
    public static final ShelfTagSettingsBinder BINDER = new ShelfTagSettingsBinder(1, ShelfTagSettingsBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/priverel/databinding/FragmentShelfTagSettingsBinding;", 0);

    @Override
    public final Object invoke(Object object) {
        View view = (View) object;
        // id is advanced just before each lookup, so at the throw it names the first view not
        // found. For example, a layout that lacks rb_barcode_sku reports that id even though
        // everything checked before it was found.
        int id = R.id.guideline_end;
        // Views the binding does not hold are still required, so dropping one from the layout
        // makes binding fail even though nothing here keeps a reference to it.
        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_end) != null) {
            id = R.id.guideline_start;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_start) != null) {
                id = R.id.lbl_barcode_format;
                // Each cast means a view with the right id but another class fails with
                // ClassCastException instead of the missing-view message.
                if ((TextView) ViewBindings.findChildViewById(view, R.id.lbl_barcode_format) != null) {
                    id = R.id.lbl_label_size;
                    if ((TextView) ViewBindings.findChildViewById(view, R.id.lbl_label_size) != null) {
                        id = R.id.lbl_price_format;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.lbl_price_format) != null) {
                            id = R.id.rb_barcode_price_with;
                            // Of the radio buttons, only the with-price and without-price buttons
                            // are kept as references; the size, SKU and UPC buttons are checked
                            // and then dropped.
                            RadioButton priceWith = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_barcode_price_with);
                            if (priceWith != null) {
                                id = R.id.rb_barcode_price_without;
                                RadioButton priceWithout = (RadioButton) ViewBindings.findChildViewById(view, R.id.rb_barcode_price_without);
                                if (priceWithout != null) {
                                    id = R.id.rb_barcode_size_1_5;
                                    // The size buttons are not held individually, so size choices
                                    // can only be reached through the barcode size group kept
                                    // below.
                                    if ((RadioButton) ViewBindings.findChildViewById(view, R.id.rb_barcode_size_1_5) != null) {
                                        id = R.id.rb_barcode_size_2;
                                        if ((RadioButton) ViewBindings.findChildViewById(view, R.id.rb_barcode_size_2) != null) {
                                            id = R.id.rb_barcode_sku;
                                            if ((RadioButton) ViewBindings.findChildViewById(view, R.id.rb_barcode_sku) != null) {
                                                id = R.id.rb_barcode_sku_2_5;
                                                if ((RadioButton) ViewBindings.findChildViewById(view, R.id.rb_barcode_sku_2_5) != null) {
                                                    id = R.id.rb_barcode_sku_code_128;
                                                    if ((RadioButton) ViewBindings.findChildViewById(view, R.id.rb_barcode_sku_code_128) != null) {
                                                        id = R.id.rb_barcode_upc_2_5;
                                                        if ((RadioButton) ViewBindings.findChildViewById(view, R.id.rb_barcode_upc_2_5) != null) {
                                                            id = R.id.rb_barcode_upc_with_sku;
                                                            if ((RadioButton) ViewBindings.findChildViewById(view, R.id.rb_barcode_upc_with_sku) != null) {
                                                                id = R.id.rb_barcode_upc_without_sku;
                                                                if ((RadioButton) ViewBindings.findChildViewById(view, R.id.rb_barcode_upc_without_sku) != null) {
                                                                    id = R.id.rg_barcode_format;
                                                                    // The barcode format, price and size groups are all
                                                                    // kept, and for format and size they are the
                                                                    // binding's only way to read or set a selection.
                                                                    RadioGroup barcodeFormat = (RadioGroup) ViewBindings.findChildViewById(view, R.id.rg_barcode_format);
                                                                    if (barcodeFormat != null) {
                                                                        id = R.id.rg_barcode_price;
                                                                        RadioGroup barcodePrice = (RadioGroup) ViewBindings.findChildViewById(view, R.id.rg_barcode_price);
                                                                        if (barcodePrice != null) {
                                                                            id = R.id.rg_barcode_size;
                                                                            RadioGroup barcodeSize = (RadioGroup) ViewBindings.findChildViewById(view, R.id.rg_barcode_size);
                                                                            if (barcodeSize != null) {
                                                                                id = R.id.v_separator_barcode_format;
                                                                                // The separators are looked up as plain Views with
                                                                                // no cast, so any view type with these ids satisfies
                                                                                // the check.
                                                                                if (ViewBindings.findChildViewById(view, R.id.v_separator_barcode_format) != null) {
                                                                                    id = R.id.v_separator_label_size;
                                                                                    if (ViewBindings.findChildViewById(view, R.id.v_separator_label_size) != null) {
                                                                                        // A root that is not a ScrollView throws
                                                                                        // ClassCastException here, after every child lookup
                                                                                        // has passed.
                                                                                        ScrollView root = (ScrollView) view;
                                                                                        // Arguments follow the binding constructor's order:
                                                                                        // the with-price and without-price buttons, then the
                                                                                        // format, price and size groups.
                                                                                        return new ShelfTagSettingsBinding(priceWith, priceWithout, barcodeFormat, barcodePrice, barcodeSize);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id left in place by the last lookup into its full resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Arity 1, the owner class, the name and the signature describe the referenced bind function
     * to the Kotlin reflection base class.
     */
    public ShelfTagSettingsBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
