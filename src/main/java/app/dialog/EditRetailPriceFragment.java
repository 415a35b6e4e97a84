package app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.home.menu.GpAvailability;
import app.home.menu.PriceSource;
import app.home.menu.RetailPriceEditState;
import app.menu.CurrencyFormat;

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
    /** Whether the item's own price has been put in its input (once, from the loaded state). */
    private boolean inputFilled;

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
        ItemRetailPriceViewModel model = getViewModel();
        model.loadItem(requireArguments().getLong(EditRetailPriceLauncher.ARG_ITEM_ID));
        if (model.pricebookItem != null) {
            binding.tvItemDescription.setText(model.pricebookItem.description);
        }
        model.getEditState().observe(getViewLifecycleOwner(), state -> showState((RetailPriceEditState) state));
        model.getPriceTypeState().observe(getViewLifecycleOwner(), type -> showPriceType((PriceSource) type));
    }

    /** The SRP or category GP row (with the SRP apart when both exist). */
    private void showState(RetailPriceEditState state) {
        if (state == null) {
            return;
        }
        binding.tvSrpOrGpValue.setText(state.gp != null ? state.gp + "%"
                : state.srp != null ? CurrencyFormat.formatCents(state.srp) : "");
        boolean bothShown = state.stateType == GpAvailability.GP_AVAILABLE_WITH_SRP;
        binding.groupNonEditableSrp.setVisibility(bothShown ? View.VISIBLE : View.GONE);
        binding.tvNonSelectableSrpValue.setText(bothShown ? CurrencyFormat.formatCents(state.srp) : "");
    }

    /**
     * Checks the price type's radio button and unchecks the others. The first type shown is the
     * item's as loaded: its own price or margin goes into its input first, so that checking the
     * button keeps it.
     */
    private void showPriceType(PriceSource type) {
        boolean ownPrice = type == PriceSource.ITEM_RP || type == PriceSource.DEFAULT_ITEM_RP;
        boolean ownMargin = type == PriceSource.ITEM_GP || type == PriceSource.DEFAULT_ITEM_GP;
        RetailPriceEditState loaded = viewModel.pendingPriceState;
        if (!inputFilled && loaded != null) {
            inputFilled = true;
            if (ownPrice && loaded.itemRetailPrice != null) {
                binding.etItemRetailPrice.setText(CurrencyFormat.formatCents(loaded.itemRetailPrice));
            } else if (ownMargin && loaded.itemGp != null) {
                binding.etItemGrossProfit.setText(String.valueOf(loaded.itemGp));
            }
        }
        check(binding.rbItemRetailPrice, ownPrice);
        check(binding.rbItemGrossProfit, ownMargin);
        check(binding.rbSrpOrGp, type == PriceSource.SRP || type == PriceSource.CATEGORY_GP);
    }

    private static void check(android.widget.CompoundButton button, boolean checked) {
        if (button.isChecked() != checked) {
            button.setChecked(checked);
        }
    }
}
