/*
 * Radio-group handler for the shelf-tag print settings screen, with three behaviours chosen by the
 * int given at construction. Mode 0 maps the checked button to a barcode type on the settings view
 * model. Mode 1 stores whether the price is printed and publishes it. Any other mode stores the
 * label size as an int and publishes the matching LabelSize. In modes 1 and 2 each choice goes
 * both to shared preferences and to a LiveData, so the stored setting and the screen stay in step.
 */
package app.ui;

import android.widget.RadioGroup;

import app.barcode.BarcodeType;
import app.barcode.LabelSize;
import app.inventory4.CutOffViewModel;
import app.printing.ShelfTagViewModel;
import app.prefs.PrefsExt;

import com.priverel.coremark.R;
import com.priverel.fragments.ShelfTagPrintSettingsFragment;

public final class ShelfTagPrintSettingsListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 for the barcode-type group, 1 for the price group, any other value for the label-size
     * group.
     */
    public final int which;
    public final ShelfTagPrintSettingsFragment fragment;

    public ShelfTagPrintSettingsListener(ShelfTagPrintSettingsFragment shelfTagPrintSettingsFragment, int i) {
        this.which = i;
        this.fragment = shelfTagPrintSettingsFragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = this.which;
        ShelfTagPrintSettingsFragment shelfTagPrintSettingsFragment = this.fragment;
        switch (i2) {
            case 0:
                // SKU_MSI is both the rb_barcode_sku choice and the fallback for any unknown id.
                BarcodeType barcodeType = BarcodeType.SKU_MSI;
                switch (i) {
                    case R.id.rb_barcode_sku:
                        shelfTagPrintSettingsFragment.getSettingsViewModel().setBarcodeType(barcodeType);
                        break;
                    case R.id.rb_barcode_sku_2_5:
                        shelfTagPrintSettingsFragment.getSettingsViewModel().setBarcodeType(BarcodeType.SKU_2_OF_5);
                        break;
                    case R.id.rb_barcode_sku_code_128:
                        shelfTagPrintSettingsFragment.getSettingsViewModel().setBarcodeType(BarcodeType.SKU_CODE_128);
                        break;
                    case R.id.rb_barcode_upc_2_5:
                        shelfTagPrintSettingsFragment.getSettingsViewModel().setBarcodeType(BarcodeType.UPC_2_OF_5);
                        break;
                    case R.id.rb_barcode_upc_with_sku:
                        shelfTagPrintSettingsFragment.getSettingsViewModel().setBarcodeType(BarcodeType.UPC_A_WITH_SKU);
                        break;
                    case R.id.rb_barcode_upc_without_sku:
                        shelfTagPrintSettingsFragment.getSettingsViewModel().setBarcodeType(BarcodeType.UPC_A_WITHOUT_SKU);
                        break;
                    // Catches ids outside the six buttons, including -1, which RadioGroup reports
                    // when its selection is cleared.
                    default:
                        shelfTagPrintSettingsFragment.getSettingsViewModel().setBarcodeType(barcodeType);
                        break;
                }
                return;
            case 1:
                CutOffViewModel settingsViewModel8 = shelfTagPrintSettingsFragment.getSettingsViewModel();
                boolean z = false;
                // Only the "with" button sets true; any other id, including -1 for a cleared
                // group, stores false.
                if (i == R.id.rb_barcode_price_with) {
                    z = true;
                }
                ShelfTagViewModel shelfTagViewModel8 = settingsViewModel8.prefs;
                // Writes the preference before the LiveData update, so observers reacting to
                // countData already find the new value stored.
                PrefsExt.putBoolean(shelfTagViewModel8.preferences, "is_with_srp", z);
                // The same boolean is published on countData so observers see the change without
                // rereading preferences.
                shelfTagViewModel8.countData.setValue(Boolean.valueOf(z));
                return;
            default:
                // LABEL_SIZE_2 is used both for its own button and as the fallback for any other
                // id.
                LabelSize labelSize = LabelSize.LABEL_SIZE_2;
                switch (i) {
                    case R.id.rb_barcode_size_1_5:
                        CutOffViewModel settingsViewModel9 = shelfTagPrintSettingsFragment.getSettingsViewModel();
                        LabelSize labelSize2 = LabelSize.LABEL_SIZE_1_5;
                        ShelfTagViewModel shelfTagViewModel9 = settingsViewModel9.prefs;
                        // Size 1.5 is stored as 0; apply() writes in the background, and the
                        // LiveData below is updated right away without waiting for it.
                        shelfTagViewModel9.preferences.edit().putInt("label_size", 0).apply();
                        shelfTagViewModel9.messageData.setValue(labelSize2);
                        return;
                    case R.id.rb_barcode_size_2:
                        ShelfTagViewModel shelfTagViewModel10 = shelfTagPrintSettingsFragment.getSettingsViewModel().prefs;
                        shelfTagViewModel10.preferences.edit().putInt("label_size", 1).apply();
                        // Size 2 is stored as 1 and published as LABEL_SIZE_2 on messageData.
                        shelfTagViewModel10.messageData.setValue(labelSize);
                        return;
                    // Any other id, such as -1 from a cleared group, is treated like size 2: it
                    // stores 1 and publishes LABEL_SIZE_2.
                    default:
                        ShelfTagViewModel shelfTagViewModel11 = shelfTagPrintSettingsFragment.getSettingsViewModel().prefs;
                        shelfTagViewModel11.preferences.edit().putInt("label_size", 1).apply();
                        shelfTagViewModel11.messageData.setValue(labelSize);
                        return;
                }
        }
    }
}
