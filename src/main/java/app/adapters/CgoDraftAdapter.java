/*
 * Lists draft orders in a RecyclerView. Each row shows the draft number, creation date, item and
 * carton counts, total cost, a status chip and a date that depends on the status. When
 * auto-approval falls later today, the date is replaced by a live countdown. Status labels come
 * from the status list of the service looked up in the constructor. On tablets, each bound row's
 * SwipeLayout is registered with this adapter's SwipeItemManager, which keeps a back reference to
 * the adapter and sets of open and shown layouts.
 */
package app.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.CgoStatusViewModel;
import app.coroutine.EntityHolder;
import app.device.AppUtils;
import app.dispatch2.SwipeItemManager;
import app.factory.ObjectLocator;
import app.form.ItemFormState;
import app.form.ItemOption;
import app.util.CommonUtils;
import app.menu.CurrencyFormat;
import app.menu.DateFormats;
import app.menu.DayMath;
import app.money.NumberTexts;
import app.swipe.SwipeLayoutListener;
import app.swipe.SwipeStateListener;
import app.swipe.SwipeTag;
import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.chip.Chip;
import com.priverel.coremark.R;
import com.priverel.utils.ui.TimerTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;

public final class CgoDraftAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * The constructor sets this manager's fields directly, including the back reference to this
     * adapter that onBindViewHolder reads when it picks the swipe layout id.
     */
    public final SwipeItemManager swipeHelper;
    /**
     * ItemFormState drafts, read by position in onBindViewHolder; its size is the item count.
     */
    public final ArrayList items;
    /**
     * Looked up from ObjectLocator once, at construction; onBindViewHolder reads its cgoStatuses
     * to label each row.
     */
    public final EntityHolder service;
    public final CgoDraftListener listener;
    public final boolean swipeEnabled;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Every adapter gets its own SwipeItemManager, which starts with empty open and shown layout
     * sets.
     */
    public CgoDraftAdapter(CgoDraftListener searchHideListener, boolean swipeEnabled) {
        SwipeItemManager swipeItemManager = new SwipeItemManager();
        swipeItemManager.mode = 1;
        swipeItemManager.openPosition = -1;
        swipeItemManager.openLayouts = new HashSet();
        swipeItemManager.shownLayouts = new HashSet();
        // onBindViewHolder reads this back reference to choose the swipe layout id. With it null,
        // the id becomes -1, findViewById finds nothing and the bind throws.
        swipeItemManager.adapter = this;
        this.swipeHelper = swipeItemManager;
        this.items = new ArrayList();
        this.service = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
        this.listener = searchHideListener;
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // Each row is inflated from the draft list layout and wrapped in a CgoViewHolder that
        // holds a reference to this adapter.
        return new CgoViewHolder(this, CommonUtils.inflate(recyclerView, R.layout.list_item_cgo_draft, recyclerView, false));
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        CgoViewHolder cgoViewHolder = (CgoViewHolder) holder;
        ItemFormState itemFormState = (ItemFormState) this.items.get(position);
        // The date branches below read autoApproveDate and approvedDate through holder.cgo, so it
        // must be set before they run.
        cgoViewHolder.cgo = itemFormState;
        View view = cgoViewHolder.itemView;
        String string = view.getContext().getString(R.string.lbl_cgo_no, Integer.valueOf(itemFormState.id));
        cgoViewHolder.descriptionText.setText(string);
        // The creation timestamp is parsed as ISO date-time, shifted by the local offset, then
        // shown in the short-year format.
        String createdText = DateFormats.shortYear.format(DayMath.applyLocalOffset(DateFormats.parseDate(itemFormState.createdDate, DateFormats.isoDateTime)));
        cgoViewHolder.createdText.setText(createdText);
        // Counts go through plural resources, so the wording follows the plural form of each
        // count.
        String quantityText = NumberTexts.quantityText(itemFormState.itemsCount, R.plurals.fmt_items);
        cgoViewHolder.itemsCountText.setText(quantityText);
        String quantityText2 = NumberTexts.quantityText(itemFormState.cartonsCount, R.plurals.fmt_order_cartons);
        cgoViewHolder.cartonsCountText.setText(quantityText2);
        String formatCents = CurrencyFormat.formatCents(itemFormState.totalCost);
        cgoViewHolder.totalCostText.setText(formatCents);
        CgoStatusViewModel statuses = cgoViewHolder.adapter.service.cgoStatuses;
        int statusId = itemFormState.status;
        // first status whose id matches the draft's status, or null
        Iterator it = statuses.dbStatuses.iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (((ItemOption) next).id != statusId);
        ItemOption itemOption = (ItemOption) next;
        // With no matching status, the chip and date views are hidden so nothing an earlier bind
        // left in this recycled row shows.
        if (itemOption != null) {
            // Only the first word of the status label is shown, upper-cased: a label "new draft"
            // gives "NEW", and a one-word label is shown whole.
            String upperCase = itemOption.label.split(" ", 2)[0].toUpperCase();
            Chip chip = cgoViewHolder.labelChip;
            chip.setVisibility(0);
            chip.setText(upperCase);
            int colorStatus = itemFormState.status;
            // Chip colour by status: 1 new, 2 modified, 3, 4 and 7 processed, 5 and 6 declined,
            // and any other value the theme primary colour. The status equals the matched option's
            // id, since the search above matched on it.
            chip.setChipBackgroundColorResource(colorStatus != 1 ? colorStatus != 2 ? (colorStatus == 3 || colorStatus == 4 || colorStatus == 7) ? R.color.cgo_processed : (colorStatus == 5 || colorStatus == 6) ? R.color.cgo_declined : R.color.theme_primary : R.color.cgo_modified : R.color.cgo_new);
            TextView textView = cgoViewHolder.dateLabel;
            // Both date views are made visible first because a recycled row may have had them
            // hidden; the branches below hide them again when there is no date to show.
            textView.setVisibility(0);
            TextView textView2 = cgoViewHolder.dateText;
            textView2.setVisibility(0);
            int optionId = itemOption.id;
            // Statuses 1 and 2 show the auto-approval time, 3, 4 and 7 the approval date, and 5
            // the decline date, which is read from approvedDate. Every other status, 6 included,
            // hides the date views.
            if (optionId == 1 || optionId == 2) {
                if (TextUtils.isEmpty(cgoViewHolder.cgo.autoApproveDate)) {
                    cgoViewHolder.hideDateViews();
                } else {
                    Date applyLocalOffset = DayMath.applyLocalOffset(DateFormats.parseDate(cgoViewHolder.cgo.autoApproveDate, DateFormats.isoDateTime));
                    // An auto-approval time already in the past shows no date at all.
                    if (applyLocalOffset.before(new Date())) {
                        cgoViewHolder.hideDateViews();
                    } else if (DayMath.daysFromToday(applyLocalOffset) == 0) {
                        textView.setText(view.getContext().getString(R.string.lbl_auto_approves_in));
                        textView2.setVisibility(4);
                        TimerTextView timerTextView = cgoViewHolder.timerText;
                        timerTextView.setVisibility(0);
                        timerTextView.startCountdown(applyLocalOffset.getTime() - System.currentTimeMillis(), new DraftMenuListener(cgoViewHolder));
                    } else {
                        // For a later day the timer is set GONE, so a countdown left by an earlier
                        // bind of this recycled row does not show next to the date.
                        cgoViewHolder.timerText.setVisibility(8);
                        textView.setText(view.getContext().getString(R.string.lbl_auto_approves_on));
                        textView2.setText(DateFormats.shortDateTime.format(applyLocalOffset));
                    }
                }
            } else if (optionId == 3 || optionId == 4 || optionId == 7) {
                if (TextUtils.isEmpty(cgoViewHolder.cgo.approvedDate)) {
                    cgoViewHolder.hideDateViews();
                } else {
                    textView.setText(view.getContext().getString(R.string.lbl_approved));
                    textView2.setText(DateFormats.shortDateTime.format(DayMath.applyLocalOffset(DateFormats.parseDate(cgoViewHolder.cgo.approvedDate, DateFormats.isoDateTime))));
                }
            } else if (optionId != 5) {
                cgoViewHolder.hideDateViews();
            } else if (TextUtils.isEmpty(cgoViewHolder.cgo.approvedDate)) {
                cgoViewHolder.hideDateViews();
            } else {
                textView.setText(view.getContext().getString(R.string.lbl_declined));
                textView2.setText(DateFormats.shortDateTime.format(DayMath.applyLocalOffset(DateFormats.parseDate(cgoViewHolder.cgo.approvedDate, DateFormats.isoDateTime))));
            }
        } else {
            cgoViewHolder.labelChip.setVisibility(8);
            cgoViewHolder.hideDateViews();
        }
        // Swipe wiring happens only on tablets; on other devices the row's layout is never added
        // to swipeHelper's shown layouts.
        if (AppUtils.tablet) {
            SwipeItemManager swipeItemManager = this.swipeHelper;
            androidx.recyclerview.widget.RecyclerView.Adapter boundAdapter = (androidx.recyclerview.widget.RecyclerView.Adapter) swipeItemManager.adapter;
            int swipeLayoutId;
            if (boundAdapter != null) {
                CgoDraftAdapter cgoDraftAdapter = (CgoDraftAdapter) boundAdapter;
                // The id is the same for every row; the cast only requires the bound adapter to be
                // a CgoDraftAdapter and throws ClassCastException otherwise.
                swipeLayoutId = R.id.swipe_layout;
            } else {
                swipeLayoutId = -1;
            }
            // Created on every bind, but attached to the layout only on that layout's first bind.
            SwipeLayoutListener layoutListener = new SwipeLayoutListener(swipeItemManager, position);
            SwipeLayout swipeLayout = (SwipeLayout) view.findViewById(swipeLayoutId);
            if (swipeLayout == null) {
                // Every draft row layout must contain the swipe layout id, otherwise the bind
                // fails at once.
                throw new IllegalStateException("can not find SwipeLayout in target view");
            }
            // listeners are attached once per layout; later binds only update their position
            if (swipeLayout.getTag(swipeLayoutId) == null) {
                SwipeStateListener swipeListener = new SwipeStateListener(swipeItemManager, position);
                // Both listeners are attached once per layout; R may start null, so it is created
                // before the first add.
                swipeLayout.J.add(swipeListener);
                if (swipeLayout.R == null) {
                    swipeLayout.R = new ArrayList();
                }
                swipeLayout.R.add(layoutListener);
                SwipeTag newTag = new SwipeTag();
                newTag.swipeListener = swipeListener;
                newTag.layoutListener = layoutListener;
                // The tag is keyed by the swipe layout id. It marks the layout as wired and keeps
                // both listeners so that later binds can reach them.
                swipeLayout.setTag(swipeLayoutId, newTag);
                ((HashSet) swipeItemManager.shownLayouts).add(swipeLayout);
                // Returns early because the new listeners already carry the current position.
                return;
            }
            SwipeTag existingTag = (SwipeTag) swipeLayout.getTag(swipeLayoutId);
            // A recycled layout keeps its listeners. Only their position is moved to the row now
            // bound; otherwise a swipe would act on the row bound before.
            existingTag.swipeListener.position = position;
            existingTag.layoutListener.position = position;
        }
    }
}
