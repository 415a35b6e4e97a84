package app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.dbsetup.CipherSetup;
import app.inventory4.ItemRetailPriceViewModel;
import app.sheet.BaseBottomSheetDialogFragment;
import app.ui.binding.FragmentEditRetailPriceBinding;
import app.badge.PercentInputWatcher;

import com.priverel.coremark.R;

import launchers.EditRetailPriceLauncher;

/**
 * The retail price edit sheet of one pricebook item: a fixed retail price or an item gross
 * profit, picked with the radio buttons (or the SRP/category GP row), saved through the retail
 * price workflow. Built by EditRetailPriceLauncher.newInstance(itemId).
 */
public final class EditRetailPriceFragment extends BaseBottomSheetDialogFragment {

    public static final EditRetailPriceLauncher Companion = new EditRetailPriceLauncher();

    /** The merged companion instance its listeners read before acting. */
    public static final CipherSetup sharedPool = new CipherSetup(24);

    private FragmentEditRetailPriceBinding binding;
    private ItemRetailPriceViewModel viewModel;

    public EditRetailPriceFragment() {
        super(R.layout.fragment_edit_retail_price);
    }

    /** Set from onViewCreated on; null before the view exists. */
    public final FragmentEditRetailPriceBinding getBinding() {
        return binding;
    }

    /** The same binding, under the name the radio listeners use. */
    public final FragmentEditRetailPriceBinding getBinding24() {
        return binding;
    }

    public final ItemRetailPriceViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ItemRetailPriceViewModel.class);
        }
        return viewModel;
    }

    /** Shows or hides the SIC hint and the click area that closes it. */
    public final void setSicHintVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.llSicHintContainer.setVisibility(visibility);
        binding.vHintClickArea.setVisibility(visibility);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (FragmentEditRetailPriceBinding) EditRetailPriceBinder.INSTANCE.invoke(view);
        binding.ivClose.setOnClickListener(new DialogButtonListener(this, 0));
        binding.ivSrpGrInfo.setOnClickListener(new DialogButtonListener(this, 1));
        binding.btnSave.setOnClickListener(new DialogButtonListener(this, 2));
        binding.etItemRetailPrice.setOnEditorActionListener(new EditorActionListener(this, 0));
        binding.etItemGrossProfit.setOnEditorActionListener(new EditorActionListener(this, 1));
        binding.etItemRetailPrice.addTextChangedListener(new PriceInputWatcher(this, 0));
        binding.etItemGrossProfit.addTextChangedListener(new PriceInputWatcher(this, 1));
        binding.etItemGrossProfit.addTextChangedListener((PercentInputWatcher) new ProfitViewFactory(this, 0).invoke());
        binding.rbItemGrossProfit.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        binding.rbItemRetailPrice.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        binding.rbSrpOrGp.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));
    }
}
