/*
 * Shows the print shelf tag screen for item ids passed in the intent, and sends a user who is not
 * logged in to MainActivity instead. onCreate gives the ids and the order id to
 * MediaFilterViewModel, connects the view model's media, filter and settings channels to its
 * handlers, and builds PrintTagBinding from required views of activity_print_tag. It then attaches
 * listener objects, each built with this activity and an integer argument. User input goes out
 * through those listeners, and the view model's state LiveData comes back into onStateChanged,
 * which redraws the fields. The three extra getters all return the same view model.
 */
package com.priverel.activity

import androidx.viewbinding.ViewBindings as m1_2
import androidx.lifecycle.ViewModelLazy as t0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import android.text.Html
import android.view.View
import app.barcode.LabelSize
import app.home.menu.PrintTagState
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import app.badge.TextChangeWatcher
import androidx.core.content.ContextCompat as ColorResolver
import app.device.applyScreenConfig
import app.device.setOrientationLock
import app.dialog.CallbackObserver
import app.dialog.FocusChangeListener2
import app.dialog.UiStateHandler as MethodReferenceCallback
import app.inventory4.MediaFilterViewModel
import app.inventory4.ValueChangeListener
import app.listeners2.BindingProvider
import app.listeners2.EditorActionListener
import app.listeners2.FocusEditTextListener
import app.listeners2.PrintTagCallback
import app.listeners2.PrintTagClickListener
import app.listeners2.TextChangeForwarder
import app.listeners2.ViewModelSource
import app.order.CheckedChangeListener
import app.ui.SwitchCheckedListener
import app.ui.binding.PrintTagBinding
import app.ui.binding.ToolbarTitleBinding
import app.ui.util.bindToolbar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import app.ui.ScreenTouchListener as h_2
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.priverel.coremark.R
import com.priverel.numberpicker.SwipeNumberPicker
import com.priverel.utils.ui.ClearFocusEditText
import com.priverel.utils.ui.ShadowView
import androidx.core.text.HtmlCompat as c_2

class PrintTagActivity : AppCompatActivity() {
    /**
     * Resolved on first read of viewModel, which happens after super.onCreate. The three
     * ViewModelSource lambdas supply the store, factory and creation extras that ViewModelLazy
     * needs to build or fetch the MediaFilterViewModel instance.
     */
    private val viewModelLazy = t0_2(
        MediaFilterViewModel::class,
        ViewModelSource(this, 23) as () -> ViewModelStore,
        ViewModelSource(this, 22) as () -> ViewModelProvider.Factory,
        ViewModelSource(this, 24) as () -> CreationExtras
    )

    private val providerLazy = lazy(BindingProvider(this, 0))

    /**
     * Created only on first read of value, which is at the addTextChangedListener call for
     * etMixNMatch. The cast there fails if BindingProvider returns another type.
     */
    private val textWatcherLazy = lazy(BindingProvider(this, 1))

    /**
     * Read once, for etSrp's text listener, so a single TextChangeForwarder instance serves that
     * field.
     */
    private val textForwarderLazy = lazy(BindingProvider(this, 2))

    /**
     * Assigned in onCreate only after the login check passes. Reading it earlier, or after the
     * logged-out early return, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PrintTagBinding

    val viewModel: MediaFilterViewModel
        get() = viewModelLazy.value as MediaFilterViewModel

    /**
     * The base context is wrapped before super sees it, so the resources of this activity reflect
     * applyScreenConfig.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base.applyScreenConfig())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the orientation lock applies before the activity
        // restores its state.
        setOrientationLock()
        super.onCreate(savedInstanceState)
        val res = resources
        // The ids are required. If the extra is absent, the activity crashes with
        // IllegalStateException, and this happens even before the login check runs.
        val itemsToPrintIds =
            intent.getLongArrayExtra("extra_items_to_print_ids") ?: throw IllegalStateException("Empty items list")
        // A missing order id becomes -1.
        val lastMedia = intent.getLongExtra("extra_order_id", -1)
        // When logged out, MainActivity starts with NEW_TASK and CLEAR_TASK, so this screen and
        // its back stack are removed. The method then returns before any layout or observer is set
        // up.
        if (!viewModel.sessionRepo.isLoggedIn.get()) {
            startActivity(
                Intent(
                    this, MainActivity::class.java
                ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
            finish()
            return
        }
        // Copies the primitive LongArray into a boxed Array<Long> of equal length. For example,
        // [5, 9] becomes arrayOf(5L, 9L).
        viewModel.selectedIds = Array(itemsToPrintIds.size) { itemsToPrintIds[it] }
        viewModel.lastMediaId = lastMedia
        val source = viewModel.mediaSource
        // The ids and order id are stored before these handlers are registered and before
        // refreshLabels runs. observeForever ties them to no lifecycle owner.
        source.mediaChannel.observeForever(viewModel.onMediaChange)
        source.filterChannel.observeForever(viewModel.onFilterChange)
        source.settingsChannel.observeForever(viewModel.onSettingsChange)
        viewModel.refreshLabels(res)

        // Inflated with no parent, so the layout's own root becomes the content view.
        val view = layoutInflater.inflate(R.layout.activity_print_tag, null, false)

        // Looks up a view of the inflated layout; the layout must contain it.
        fun <T : View> requireChild(id: Int): T {
            // findChildViewById returns null when the id is absent. The message then names the
            // missing id through getResourceName.
            @Suppress("UNCHECKED_CAST")
            return m1_2.findChildViewById<View>(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // These lookups whose results are discarded still make inflation fail early if the layout
        // lacks any of those views.
        requireChild<Barrier>(R.id.barrier_general_settings)
        val cvBlackMark = requireChild<MaterialCardView>(R.id.cv_black_mark)
        val cvGapSense = requireChild<MaterialCardView>(R.id.cv_gap_sense)
        val etHashtag = requireChild<TextInputEditText>(R.id.et_hashtag)
        val etMixNMatch = requireChild<AppCompatEditText>(R.id.et_mix_n_match)
        val etSrp = requireChild<ClearFocusEditText>(R.id.et_srp)
        val fabPrint = requireChild<ExtendedFloatingActionButton>(R.id.fab_print)
        requireChild<Guideline>(R.id.guideline_center)
        requireChild<Guideline>(R.id.guideline_end)
        requireChild<Guideline>(R.id.guideline_start)
        requireChild<TextView>(R.id.hint_calibrate_printer)
        val hintOverrideSrp = requireChild<TextView>(R.id.hint_override_srp)
        requireChild<AppCompatImageView>(R.id.iv_black_mark_icon)
        requireChild<ImageView>(R.id.iv_gap_sense_icon)
        val ivSelectedBlackMark = requireChild<ImageView>(R.id.iv_selected_black_mark)
        val ivSelectedGapSense = requireChild<ImageView>(R.id.iv_selected_gap_sense)
        requireChild<ImageView>(R.id.iv_srp_gr_info)
        requireChild<TextView>(R.id.lbl_calibrate_printer)
        requireChild<TextView>(R.id.lbl_general_settings)
        val lblGeneralSettingsHint = requireChild<TextView>(R.id.lbl_general_settings_hint)
        requireChild<TextView>(R.id.lbl_number_of_copies)
        val lblOverrideSrp = requireChild<TextView>(R.id.lbl_override_srp)
        requireChild<TextView>(R.id.lbl_shelf_tag_customization)
        val sCalibratePrinter = requireChild<SwitchMaterial>(R.id.s_calibrate_printer)
        val sOverrideSrp = requireChild<SwitchMaterial>(R.id.s_override_srp)
        val scrollView = requireChild<ScrollView>(R.id.scroll_view)
        requireChild<ShadowView>(R.id.shadow_top)
        val shelfTagCustomizationGroup = requireChild<Group>(R.id.shelf_tag_customization_group)
        val snpNumberOfCopies = requireChild<SwipeNumberPicker>(R.id.snp_number_of_copies)
        val srpOverrideGroup = requireChild<Group>(R.id.srp_override_group)
        val srpOverrideGroupHint = requireChild<Group>(R.id.srp_override_group_hint)
        val tilHashtag = requireChild<TextInputLayout>(R.id.til_hashtag)
        val tilMixNMatch = requireChild<TextInputLayout>(R.id.til_mix_n_match)
        val tilSrp = requireChild<TextInputLayout>(R.id.til_srp)
        val toolbarBinding = ToolbarTitleBinding.bind(requireChild<View>(R.id.toolbar_print_tag))
        val tvBarcodeFormat = requireChild<TextView>(R.id.tv_barcode_format)
        requireChild<TextView>(R.id.tv_barcode_format_hint)
        requireChild<TextView>(R.id.tv_black_mark)
        requireChild<TextView>(R.id.tv_gap_sense)
        val tvLabelSize = requireChild<TextView>(R.id.tv_label_size)
        requireChild<TextView>(R.id.tv_label_size_hint)
        val tvPriceFormat = requireChild<TextView>(R.id.tv_price_format)
        requireChild<TextView>(R.id.tv_price_format_hint)
        requireChild<View>(R.id.v_general_settings_bg)
        requireChild<View>(R.id.v_general_settings_subtitle_bg)
        requireChild<View>(R.id.v_separator_label_size)
        requireChild<View>(R.id.v_separator_price_format)
        requireChild<View>(R.id.v_shelf_tag_customization_bg)
        // The layout's root must be a RelativeLayout, otherwise this cast throws
        // ClassCastException.
        val root = view as RelativeLayout
        // Arguments are positional, so their order must match PrintTagBinding's parameter order
        // exactly. Several share a type, such as the three TextViews, and would compile when
        // swapped.
        binding = PrintTagBinding(
            root, cvBlackMark, cvGapSense, etHashtag, etMixNMatch, etSrp, fabPrint, hintOverrideSrp,
            ivSelectedBlackMark, ivSelectedGapSense, lblGeneralSettingsHint, lblOverrideSrp, sCalibratePrinter,
            sOverrideSrp, scrollView, shelfTagCustomizationGroup, snpNumberOfCopies, srpOverrideGroup,
            srpOverrideGroupHint, tilHashtag, tilMixNMatch, tilSrp, toolbarBinding, tvBarcodeFormat, tvLabelSize,
            tvPriceFormat
        )
        setContentView(root)
        // The title is changed only if that view is a TextView. Any other type keeps its layout
        // text.
        binding.toolbarBinding.title.apply {
            if (this is TextView) {
                isAllCaps = false
                text = getString(R.string.title_print_shelf_tag)
            }
        }
        // setSupportActionBar must run first, because supportActionBar stays null until then.
        setSupportActionBar(binding.toolbarBinding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.toolbarBinding.toolbar.bindToolbar(this)
        // The copies picker cannot go below 1 or be cleared, so numberOfCopies posted from it is
        // at least 1.
        binding.picker.apply {
            minValue = 1
            isNullable = false
        }
        // The settings word is wrapped in a font tag coloured with theme_primary. It follows the
        // current-settings label after two spaces.
        val priceHint =
            "${getString(R.string.lbl_current_shelf_tag_settings)}  <font color='${ColorResolver.getColor(this, R.color.theme_primary)}'>${getString(R.string.lbl_settings_with_period)}</font>"
        // From API 24 the HtmlCompat overload with CSS colours is used. Older devices fall back to
        // the single-argument Html.fromHtml.
        val priceHintSpanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) c_2.fromHtml(priceHint, Html.FROM_HTML_OPTION_USE_CSS_COLORS)
            else Html.fromHtml(priceHint)
        binding.lblGeneralSettingsHint.text = priceHintSpanned
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // on destroy. Back presses and toolbar navigation are handled by separate PrintTagCallback
        // and PrintTagClickListener objects.
        onBackPressedDispatcher.addCallback(this) { PrintTagCallback(this@PrintTagActivity, 0).invoke(this) }
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(PrintTagClickListener(this, 0))
        binding.sCalibratePrinter.setOnCheckedChangeListener(SwitchCheckedListener(this, 2, binding))
        // The same listener classes are reused across views and told apart only by their integer
        // argument. For example, PrintTagClickListener gets 0 to 5 across toolbar navigation,
        // hashtag, print button, settings hint and the two media cards.
        binding.picker.setOnValueChangeListener(ValueChangeListener(11, this))
        binding.cvBlackMark.setOnClickListener(PrintTagClickListener(this, 4))
        binding.cvGapSense.setOnClickListener(PrintTagClickListener(this, 5))
        binding.sOverrideSrp.setOnCheckedChangeListener(CheckedChangeListener(3, this))
        // etSrp gets both a text listener and an editor action listener, with argument 1.
        // etMixNMatch gets the same pair with argument 0.
        binding.etSrp.addTextChangedListener(textForwarderLazy.value as TextChangeForwarder)
        binding.tilHashtag.setEndIconOnClickListener(FocusEditTextListener(binding, this, 0))
        binding.etHashtag.setOnClickListener(PrintTagClickListener(this, 1))
        binding.etMixNMatch.addTextChangedListener(textWatcherLazy.value as TextChangeWatcher)
        binding.tilMixNMatch.setEndIconOnClickListener(FocusEditTextListener(binding, this, 1))
        binding.etMixNMatch.onFocusChangeListener = FocusChangeListener2(binding, 2, this)
        binding.etMixNMatch.setOnEditorActionListener(EditorActionListener(binding, this, 0))
        binding.etSrp.setOnEditorActionListener(EditorActionListener(binding, this, 1))
        binding.fabPrint.setOnClickListener(PrintTagClickListener(this, 2))
        binding.lblGeneralSettingsHint.setOnClickListener(PrintTagClickListener(this, 3))
        binding.scrollView.setOnTouchListener(h_2(8, this))
        // Observed with this activity as owner, so onStateChanged runs only while the screen is
        // started and stops on destroy. MethodReferenceCallback carries a reference to
        // onStateChanged by name and signature.
        val source2 = viewModel.state
        source2.observe(
            this,
            CallbackObserver(
                25,
                MethodReferenceCallback(
                    1,
                    this,
                    PrintTagActivity::class.java,
                    "onStateChanged",
                    "onStateChanged(Lcom/priverel/usecases/PrintTagState;)V",
                    0,
                    26
                )
            )
        )
    }

    /**
     * The print settings as the screen shows them (MediaFilterViewModel.state, built from the items
     * and the shelf tag settings, then changed by this screen's fields): label size, barcode and
     * price formats, copies, calibration, the chosen media (the black mark card posts media 2, the
     * gap card 3), the chosen hashtag, and the customization and SRP override groups where the
     * items allow them.
     * Fields are written only when they differ, so their listeners do not post the same change back.
     */
    fun onStateChanged(state: PrintTagState) {
        // LABEL_SIZE_1_5 and LABEL_SIZE_3 map to their own labels, and every other size shows the
        // 2 label.
        binding.tvLabelSize.text = getString(
            when (state.labelSize) {
                LabelSize.LABEL_SIZE_1_5 -> R.string.lbl_label_size_1_5
                LabelSize.LABEL_SIZE_3 -> R.string.lbl_label_size_3
                else -> R.string.lbl_label_size_2
            }
        )
        // Shows the enum constant's name verbatim, with no localized label.
        binding.tvBarcodeFormat.text = state.barcodeFormat.name
        binding.tvPriceFormat.text = state.priceFormat
        // The setter runs only on a real difference, so an echo of the user's own change does not
        // reset the picker.
        if (binding.picker.value != state.numberOfCopies) binding.picker.setValue(state.numberOfCopies, false)
        if (binding.sCalibratePrinter.isChecked != state.isPrinterCalibrated) binding.sCalibratePrinter.isChecked = state.isPrinterCalibrated
        // Any mediaType other than 2 or 3 hides both check marks. INVISIBLE keeps their space, so
        // the cards do not shift.
        binding.ivSelectedBlackMark.visibility = if (state.mediaType == 2) View.VISIBLE else View.INVISIBLE
        binding.ivSelectedGapSense.visibility = if (state.mediaType == 3) View.VISIBLE else View.INVISIBLE
        // GONE removes the groups from layout entirely, unlike the check marks above.
        binding.shelfTagCustomizationGroup.visibility = if (state.isShelfTagCustomizationAvailable) View.VISIBLE else View.GONE
        binding.srpOverrideGroup.visibility = if (state.isSrpOverrideAvailable) View.VISIBLE else View.GONE
        if (binding.sOverrideSrp.isChecked != state.isOverrideSrpEnabled) binding.sOverrideSrp.isChecked = state.isOverrideSrpEnabled
        // tilSrp follows the override flag even while srpOverrideGroup is GONE.
        binding.tilSrp.isEnabled = state.isOverrideSrpEnabled
        // pricing: the chosen hashtag (HashTagFragment's choice, ChangeHashTag); none shows empty.
        val tagName = state.hashTagEntity?.takeIf { it.tagId != -1 }?.tagName ?: ""
        // Skipping an equal value keeps the cursor and avoids calling setText when nothing
        // changed.
        if (binding.etHashtag.text.toString() != tagName) binding.etHashtag.setText(tagName)
    }

    /** viewModel, under the name the screen's listeners (PrintTagClickListener, FocusEditTextListener) read. */
    val mediaFilterViewModel: MediaFilterViewModel
        get() = viewModel
    /**
     * viewModel, under the names the printer calibration switch (CheckedChangeListener 3, through
     * dispatch) and the quantity field (FocusChangeListener2) post their events to.
     */
    val printerService: MediaFilterViewModel
        get() = viewModel
    /**
     * A third name for the same instance. All three getters read viewModel, so none of them can
     * diverge.
     */
    val actionState: MediaFilterViewModel
        get() = viewModel

    companion object {
        /**
         * Read by other classes only to make sure this class is initialized (R8's class-init reads
         * in BluetoothPrintManager and CheckedChangeListener); the values are not used.
         */
        const val DEFAULT_FLAGS = 0
        const val PRINT_INDEX = 0
    }
}
