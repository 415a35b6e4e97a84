/*
 * Builds the detail screen for one cgo record, or replaces the section headers of its list
 * adapter, depending on kind. Kind 0 takes a HashSet of sections and makes it both the adapter's
 * header set and its collapsed set. Any other kind ignores its argument and loads the selected
 * record from the cgo cache into the view model. It then fills the date, count, cost and status
 * views, rebuilds the filter menu and list, attaches listeners, and asks the adapter to refresh.
 * The setup path reads the activity's binding several times, so the binding must be assigned
 * before it runs.
 */
package app.listeners2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.priverel.activity.CgoDetailActivity;
import com.priverel.coremark.R;
import com.tonicartos.superslim.LayoutManager;

import app.adapters.CgoDetailAdapter;
import app.badge.FabScrollTouchListener;
import app.badge.SpacingItemDecoration;
import app.cache.CgoStatusViewModel;
import app.dispatch.DispatchHandler;
import app.form.ItemFormState;
import app.form.ItemOption;
import app.inventory4.FilterListViewModel;
import app.menu.CurrencyFormat;
import app.menu.DateFormats;
import app.menu.DayMath;
import app.money.NumberTexts;
import app.ui.ActionClickListener;
import app.ui.EditorActionListener;
import app.ui.binding.CgoDetailBinding;
import app.ui.binding.FlyerViewBindings;
import app.ui.binding.StickyHeaderBinding;
import app.ui.util.ViewUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;

/**
 * Extends Lambda with arity 1 so Kotlin code can call it as a one-argument function; invoke
 * returns Unit.INSTANCE on every path that does not throw.
 */
public final class CgoDetailCallback extends Lambda implements Function1 {

    /**
     * The activity whose adapter, view model and binding both branches read and change; it is
     * fixed at construction.
     */
    public final CgoDetailActivity activity;
    // 0: apply the section headers, otherwise: set up the screen
    public final int kind;

    public CgoDetailCallback(CgoDetailActivity activity, int id) {
        // The arity passed to Lambda must match Function1's single parameter.
        super(1);
        this.kind = id;
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object obj) {
        CgoDetailActivity receiver = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException for anything but a HashSet; a null passes the
                // cast and is then rejected by checkNotNull.
                HashSet newSections = (HashSet) obj;
                CgoDetailAdapter cgoDetailAdapter = receiver.adapter;
                Intrinsics.checkNotNull(newSections);
                // getClass() dereferences the adapter, so a null adapter fails here before either
                // set is touched.
                cgoDetailAdapter.getClass();
                HashSet hashSet = cgoDetailAdapter.headers;
                // Clearing before addAll replaces the old headers instead of merging with them; an
                // empty input leaves no headers at all.
                hashSet.clear();
                hashSet.addAll(newSections);
                // The collapsed set is refilled from the new headers, so every header starts
                // collapsed, e.g. sections {A, B} give headers {A, B} and collapsed {A, B}.
                HashSet hashSet2 = cgoDetailAdapter.collapsedHeaders;
                hashSet2.clear();
                hashSet2.addAll(hashSet);
                break;
            }
            default: {
                // Only null can pass this cast in practice, since Void has no instances; the
                // argument carries nothing for this branch.
                Void ignored = (Void) obj;
                int flags = CgoDetailActivity.DEFAULT_FLAGS;
                FilterListViewModel viewModel = receiver.getViewModel();
                // A selected section id that the cache does not hold ends setup with a
                // NullPointerException before any view is touched.
                ItemFormState cgo = viewModel.repository.cgoCache.findCgo(viewModel.selectedSection);
                if (cgo == null) {
                    throw new NullPointerException("Incorrect cgo id");
                }
                // Storing the record as selection lets each later step read it through
                // getViewModel().selection.
                viewModel.selection = cgo;
                CgoDetailBinding binding = receiver.binding;
                int statusColor;
                // Kotlin lateinit check: reading binding before it is assigned throws
                // UninitializedPropertyAccessException, and the throw null only satisfies the
                // compiler.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The record id is passed as an Integer argument to the lbl_cgo_no string
                // resource.
                receiver.setTitle(receiver.getString(R.string.lbl_cgo_no, Integer.valueOf(receiver.getViewModel().selection.id)));
                Toolbar toolbar = (Toolbar) ((StickyHeaderBinding) binding.headerBinding).secondView;
                Intrinsics.checkNotNull(toolbar);
                // The toolbar is bound first and then installed, because getSupportActionBar only
                // returns it once setSupportActionBar has run.
                ViewUtils.bindToolbar(toolbar, receiver);
                receiver.setSupportActionBar(toolbar);
                ActionBar actionBar = receiver.getSupportActionBar();
                // getSupportActionBar can return null, in which case the up and home options are
                // skipped.
                if (actionBar != null) {
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    actionBar.setHomeButtonEnabled(true);
                    actionBar.setDisplayShowHomeEnabled(true);
                }
                CgoDetailBinding detailBinding = receiver.binding;
                if (detailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DateFormat shortDateFormat = DateFormats.shortDateTime;
                String generatedDate = receiver.getViewModel().selection.createdDate;
                SimpleDateFormat isoFormat = DateFormats.isoDateTime;
                // The created date is parsed with the ISO format, shifted by applyLocalOffset,
                // printed with the short date-time format and then placed in the lbl_generated_fmt
                // label.
                String generatedDateText = receiver.getString(R.string.lbl_generated_fmt, shortDateFormat.format(DayMath.applyLocalOffset(DateFormats.parseDate(generatedDate, isoFormat))));
                detailBinding.generatedText.setText(generatedDateText);
                FilterListViewModel viewModel2 = receiver.getViewModel();
                String modifiedDateText = shortDateFormat.format(DayMath.applyLocalOffset(DateFormats.parseDate(viewModel2.selection.modifiedDate, isoFormat)));
                // A null formatted date becomes empty text so the modified label can still be
                // built.
                if (modifiedDateText == null) {
                    modifiedDateText = "";
                }
                String modifiedBy = viewModel2.selection.modifiedBy;
                // Only a non-empty modifiedBy adds the author, e.g. date D and user U become
                // fmt_text_by_text(D, U); otherwise the label holds the date alone.
                if (modifiedBy != null && modifiedBy.length() != 0) {
                    modifiedDateText = receiver.getString(R.string.fmt_text_by_text, modifiedDateText, viewModel2.selection.modifiedBy);
                    Intrinsics.checkNotNull(modifiedDateText);
                }
                String modifiedText = receiver.getString(R.string.lbl_modified_fmt, modifiedDateText);
                detailBinding.modifiedText.setText(modifiedText);
                // TextUtils.isEmpty counts both null and empty as no approval date, which hides
                // the approved line.
                boolean hasApproval = !TextUtils.isEmpty(receiver.getViewModel().selection.approvedDate);
                TextView tvApproved = detailBinding.approvedText;
                if (hasApproval) {
                    Intrinsics.checkNotNull(tvApproved);
                    // 0 is View.VISIBLE; the line may have been hidden by an earlier run.
                    tvApproved.setVisibility(0);
                    String approvedText = shortDateFormat.format(DayMath.applyLocalOffset(DateFormats.parseDate(receiver.getViewModel().selection.approvedDate, isoFormat)));
                    Intrinsics.checkNotNullExpressionValue(approvedText, "format(...)");
                    String approvedByText = receiver.getString(R.string.fmt_text_by_text, approvedText, receiver.getViewModel().selection.approvedBy);
                    Intrinsics.checkNotNullExpressionValue(approvedByText, "getString(...)");
                    // Status 5 always uses the declined label with the date and approver. Any
                    // other status uses the approved label only when approvedBy is non-empty, and
                    // otherwise shows the bare formatted date.
                    if (receiver.getViewModel().selection.status == 5) {
                        approvedText = receiver.getString(R.string.lbl_declined_fmt, approvedByText);
                    } else {
                        String approvedBy = receiver.getViewModel().selection.approvedBy;
                        if (approvedBy != null && approvedBy.length() != 0) {
                            approvedText = receiver.getString(R.string.lbl_approved_fmt, approvedByText);
                        }
                    }
                    tvApproved.setText(approvedText);
                } else {
                    Intrinsics.checkNotNullExpressionValue(tvApproved, "tvApproved");
                    // 8 is View.GONE, so the line takes no space in the layout.
                    tvApproved.setVisibility(8);
                }
                // quantityText picks the plural form of fmt_items that fits the count; the cartons
                // line below works the same way.
                String itemCountText = NumberTexts.quantityText(receiver.getViewModel().selection.itemsCount, R.plurals.fmt_items);
                detailBinding.itemsText.setText(itemCountText);
                String cartonCountText = NumberTexts.quantityText(receiver.getViewModel().selection.cartonsCount, R.plurals.fmt_order_cartons);
                detailBinding.cartonsText.setText(cartonCountText);
                String totalCost = CurrencyFormat.getFormattedDollars(receiver.getViewModel().selection.totalCost);
                Intrinsics.checkNotNullExpressionValue(totalCost, "getFormattedDollars(...)");
                detailBinding.totalText.setText(totalCost);
                // look up the label of the current status; its first word is shown on the chip
                FilterListViewModel viewModel3 = receiver.getViewModel();
                CgoStatusViewModel cgoCache = viewModel3.repository.cgoCache;
                int cgoStatus = viewModel3.selection.status;
                // Linear search for the first status option whose id equals the record's status;
                // if none matches, found ends as null and the chip keeps its earlier text and
                // colour.
                Iterator iterator = cgoCache.dbStatuses.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((ItemOption) found).id != cgoStatus);
                ItemOption statusOption = (ItemOption) found;
                String statusLabel;
                if (statusOption != null) {
                    // A split limit of 2 stops after the first space, so a label "Sent to store"
                    // gives "Sent", which then shows as "SENT".
                    statusLabel = statusOption.label.split(" ", 2)[0];
                } else {
                    statusLabel = null;
                }
                if (statusLabel != null) {
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String upperCase = statusLabel.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    Chip statusChip = (Chip) detailBinding.statusChip;
                    statusChip.setText(upperCase);
                    // Statuses 3, 4 and 7 share one colour and 5 and 6 share another; any status
                    // not listed falls back to theme_primary.
                    switch (receiver.getViewModel().selection.status) {
                        case 1:
                            statusColor = R.color.cgo_new;
                            break;
                        case 2:
                            statusColor = R.color.cgo_modified;
                            break;
                        case 3:
                        case 4:
                        case 7:
                            statusColor = R.color.cgo_processed;
                            break;
                        case 5:
                        case 6:
                            statusColor = R.color.cgo_declined;
                            break;
                        default:
                            statusColor = R.color.theme_primary;
                            break;
                    }
                    statusChip.setChipBackgroundColorResource(statusColor);
                }
                // The binding is read and checked again before each group of view work.
                binding = receiver.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FlyerViewBindings filterViews = (FlyerViewBindings) binding.filterBinding;
                Toolbar filterToolbar = (Toolbar) filterViews.tabLayout;
                // Clearing before inflateMenu stops a repeated setup from stacking duplicate
                // filter_bar items.
                filterToolbar.getMenu().clear();
                filterToolbar.inflateMenu(R.menu.filter_bar);
                binding = receiver.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LayoutManager layoutManager = new LayoutManager(receiver);
                RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                recyclerView.setLayoutManager(layoutManager);
                int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(R.dimen.margin_standard_half);
                // Walking from the last index down keeps removals from shifting the indexes still
                // to be checked. Dropping old SpacingItemDecoration instances means a repeated
                // setup adds the spacing only once.
                for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
                    if (recyclerView.getItemDecorationAt(i) instanceof SpacingItemDecoration) {
                        recyclerView.removeItemDecorationAt(i);
                    }
                }
                recyclerView.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize, 3));
                // Fixed size lets RecyclerView skip relayout of the list itself when item content
                // changes.
                recyclerView.setHasFixedSize(true);
                RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                if (itemAnimator != null) {
                    // A zero change duration makes updated items redraw at once instead of
                    // cross-fading.
                    itemAnimator.setChangeDuration(0L);
                }
                CgoDetailAdapter cgoDetailAdapter = receiver.adapter;
                recyclerView.setAdapter(cgoDetailAdapter);
                binding = receiver.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FloatingActionButton fab = (FloatingActionButton) binding.fab;
                // The fab scroll listener is stored on the activity, replacing any earlier one,
                // and wraps this fab.
                receiver.fabScrollListener = new FabScrollTouchListener(fab);
                fab.setOnClickListener(new ActionClickListener(5));
                app.ui.ScreenTouchListener touchListener = new app.ui.ScreenTouchListener(4, receiver);
                ((RecyclerView) binding.recyclerView).setOnTouchListener(touchListener);
                FlyerViewBindings filterBinding = (FlyerViewBindings) binding.filterBinding;
                EditText editText = (EditText) filterBinding.switchRight;
                // The search field gets both an editor-action listener and a text watcher tied to
                // the activity.
                editText.setOnEditorActionListener(new EditorActionListener(6, receiver));
                editText.addTextChangedListener(new app.ui.ScreenTextWatcher(8, receiver));
                app.listeners2.ActionClickListener clearClickListener = new app.listeners2.ActionClickListener(
                        0,
                        receiver);
                ((ImageView) filterBinding.switchLeft).setOnClickListener(clearClickListener);
                // tabLayout is the same toolbar that filter_bar was inflated into above, so the
                // findItem calls below look up those items.
                Toolbar menuToolbar = (Toolbar) filterBinding.tabLayout;
                menuToolbar.setOnMenuItemClickListener(new DispatchHandler(
                        receiver,
                        9,
                        menuToolbar));
                Menu menu = menuToolbar.getMenu();
                // findItem returns null when the menu lacks the id, and the not-null check then
                // throws.
                MenuItem findItem = menu.findItem(R.id.action_reset_filter);
                Intrinsics.checkNotNullExpressionValue(findItem, "findItem(...)");
                ViewUtils.handleMenuClick(findItem,
                        receiver,
                        R.string.action_reset_filter,
                        R.color.theme_primary_disabled);
                MenuItem findItem2 = menu.findItem(R.id.action_show_filter);
                Intrinsics.checkNotNullExpressionValue(findItem2, "findItem(...)");
                ViewUtils.handleMenuClick(findItem2,
                        receiver,
                        R.string.action_show_filter,
                        R.color.theme_primary_disabled);
                MenuItem findItem3 = menu.findItem(R.id.action_collapse_expand);
                Intrinsics.checkNotNullExpressionValue(findItem3, "findItem(...)");
                ViewUtils.handleMenuClick(findItem3,
                        receiver,
                        R.string.action_collapse,
                        R.color.theme_primary_disabled);
                // setDrawerListener replaces any listener set before, so only this one follows
                // drawer events.
                FabDrawerListener drawerListener = new FabDrawerListener(
                        fab);
                ((DrawerLayout) binding.drawerLayout).setDrawerListener(drawerListener);
                // The refresh runs last, after the adapter has been attached to the list.
                cgoDetailAdapter.itemUpdater.refresh();
                break;
            }
        }

        // Both branches fall through to here and return Unit.
        return unit;
    }
}
