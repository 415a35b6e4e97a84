/*
 * Shows invoices grouped under date headers and lets the user pick them, with checkboxes when
 * selectable is true and radio buttons otherwise. Rows are PositionedItem entries: each HeaderItem
 * maps to view type 0 and each InvoiceItem to type 1, and onCreateViewHolder and onBindViewHolder
 * rely on that pairing. The checked state of a row is read from selectedItems on every bind, and
 * selectInvoiceByNumber changes the selection by invoice code against the rows now shown.
 * submitList keeps the full list in allRows so filter can narrow the shown rows and later restore
 * them.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.priverel.TivaApp;
import com.priverel.coremark.R;

import app.util.CommonUtils;
import app.inventory4.HeaderItem;
import app.inventory4.InvoiceItem;
import app.inventory4.PositionedItem;
import app.invoice.Invoice;
import app.menu.DateFormats;
import app.menu.Refreshable;
import app.money.NumberTexts;
import app.ui.binding.FlyerDetailsBinding;
import app.ui.binding.PagerTabsBinding;
import app.view.finder.UiHelpers;

import java.util.ArrayList;
import java.util.Iterator;

public final class InvoiceSelectionAdapter extends androidx.recyclerview.widget.ListAdapter {
    public final boolean selectable;
    public final selection.ItemSelection selectedItems;
    /** selectedItems under the name the row click listeners read it by. */
    public final selection.ItemSelection selection;
    /** selectable under the name the row click listeners read it by: checkboxes select many rows. */
    public final boolean multiSelectEnabled;

    public InvoiceSelectionAdapter(boolean selectable, Refreshable selectionListener) {
        // Diffing between submitted lists uses MultiTypeDiffCallback.PRICE_BOOK_ITEMS.
        super(MultiTypeDiffCallback.PRICE_BOOK_ITEMS);
        Intrinsics.checkNotNullParameter(selectionListener, "selectionListener");
        this.selectable = selectable;
        // The Refreshable is handed to the selection object; the selection field below refers to
        // this same instance.
        this.selectedItems = new selection.ItemSelection(selectionListener);
        this.selection = this.selectedItems;
        this.multiSelectEnabled = selectable;
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public final int getItemViewType(int i) {
        // HeaderItem rows are type 0 and InvoiceItem rows type 1, the same codes
        // onCreateViewHolder inflates for; any other PositionedItem throws.
        PositionedItem positionedItem = (PositionedItem) getCurrentList().get(i);
        if (positionedItem instanceof InvoiceItem) {
            return 1;
        }
        if (positionedItem instanceof HeaderItem) {
            return 0;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        // The holder's class follows the row's class because getItemViewType chose the view type
        // from this same item; a mismatch would fail these casts.
        PositionedItem positionedItem = (PositionedItem) getCurrentList().get(i);
        if (positionedItem instanceof HeaderItem) {
            ButtonViewHolder headerHolder = (ButtonViewHolder) holder;
            HeaderItem headerItem = (HeaderItem) positionedItem;
            Intrinsics.checkNotNullParameter(headerItem, "lineItem");
            headerHolder.item = headerItem;
            PagerTabsBinding binding = headerHolder.binding;
            View ivSelectAll = (ImageView) binding.ivSelectAll;
            Intrinsics.checkNotNullExpressionValue(ivSelectAll, "ivSelectAll");
            // The select-all icon appears only in multi-select mode and takes no space otherwise.
            ivSelectAll.setVisibility(selectable ? View.VISIBLE : View.GONE);
            // Header text is the issued-on string with the header's date, a long, formatted by
            // DateFormats.dateFormat.
            String issuedOn = TivaApp.instance.getString(R.string.fmt_issued_on,
                    DateFormats.dateFormat.format(Long.valueOf(headerItem.date)));
            ((TextView) binding.tvHeaderName).setText(issuedOn);
        } else if (positionedItem instanceof InvoiceItem) {
            ConstraintItemViewHolder invoiceHolder = (ConstraintItemViewHolder) holder;
            InvoiceItem invoiceItem = (InvoiceItem) positionedItem;
            Intrinsics.checkNotNullParameter(invoiceItem, "invoiceLineItem");
            Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
            invoiceHolder.boundItem = invoiceItem;
            FlyerDetailsBinding binding = invoiceHolder.binding;
            CheckBox cbInvoice = (CheckBox) binding.cbInvoice;
            Intrinsics.checkNotNull(cbInvoice);
            // Exactly one of the checkbox and the radio button is shown: the checkbox when
            // selectable, the radio button when not; both get the same checked state.
            cbInvoice.setVisibility(selectable ? View.VISIBLE : View.GONE);
            // Checked state is recomputed on every bind from whether the list in selectedItems.s
            // holds this row's Invoice, so a recycled view does not carry over the previous row's
            // check.
            ArrayList selected = (ArrayList) selectedItems.s;
            Invoice invoice = invoiceItem.invoiceEntity;
            cbInvoice.setChecked(selected.contains(invoice));
            RadioButton rbInvoice = (RadioButton) binding.rbInvoice;
            Intrinsics.checkNotNull(rbInvoice);
            rbInvoice.setVisibility(!selectable ? View.VISIBLE : View.GONE);
            rbInvoice.setChecked(selected.contains(invoice));
            // The row reads as the invoice list's title: its type, then its number (code).
            String invoiceNo = TivaApp.instance.getString(R.string.fmt_invoice_no, invoice.getType().toString(),
                    invoice.code);
            ((TextView) binding.tvInvoiceNumber).setText(invoiceNo);
            // The count uses the lower-case items plural resource, so the wording follows
            // invoice.itemsCount.
            String itemsCount = NumberTexts.quantityString(invoice.itemsCount, R.plurals.fmt_items_lower_case);
            ((TextView) binding.tvItemsCount).setText(itemsCount);
            View sepBottom = (View) binding.sepBottom;
            Intrinsics.checkNotNullExpressionValue(sepBottom, "sepBottom");
            // With a separator the row also gets half the standard margin as bottom padding;
            // without it the bottom padding is 0. setPadding replaces all four sides, so any
            // layout padding on the others becomes 0 too.
            boolean showSeparator = invoiceItem.showSeparator;
            sepBottom.setVisibility(showSeparator ? View.VISIBLE : View.GONE);
            View container = (ConstraintLayout) binding.container;
            container.setPadding(0, 0, 0,
                    showSeparator ? (int) container.getResources().getDimension(R.dimen.margin_standard_half) : 0);
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // View type 0 builds a sticky date header whose required children are looked up by id one
        // at a time.
        if (i == 0) {
            View inflate = CommonUtils.inflate(parent, R.layout.header_sticky_invoices, parent, false);
            // i2 holds the id being looked up, so the exception below names the first missing
            // view.
            int i2 = R.id.iv_select_all;
            ImageView imageView = (ImageView) UiHelpers.findChildViewById(inflate, R.id.iv_select_all);
            if (imageView != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                i2 = R.id.tv_header_name;
                TextView textView = (TextView) UiHelpers.findChildViewById(inflate, R.id.tv_header_name);
                if (textView != null) {
                    PagerTabsBinding pagerTabsBinding = new PagerTabsBinding(linearLayout, imageView, textView);
                    return new ButtonViewHolder(pagerTabsBinding, this);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        // Only 1 is valid past this point; any other code means getItemViewType and this method
        // disagree.
        if (i != 1) {
            throw new IllegalStateException("Incorrect view type");
        }
        View inflate2 = CommonUtils.inflate(parent, R.layout.list_item_invoice_selection, parent, false);
        // i3 tracks the current id the same way; barrier_bottom and guideline_start are only
        // checked for presence and are not kept in the binding.
        int i3 = R.id.barrier_bottom;
        if (((Barrier) UiHelpers.findChildViewById(inflate2, R.id.barrier_bottom)) != null) {
            i3 = R.id.cb_invoice;
            CheckBox checkBox = (CheckBox) UiHelpers.findChildViewById(inflate2, R.id.cb_invoice);
            if (checkBox != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate2;
                i3 = R.id.guideline_start;
                if (((Guideline) UiHelpers.findChildViewById(inflate2, R.id.guideline_start)) != null) {
                    i3 = R.id.rb_invoice;
                    RadioButton radioButton = (RadioButton) UiHelpers.findChildViewById(inflate2, R.id.rb_invoice);
                    if (radioButton != null) {
                        i3 = R.id.sep_bottom;
                        View findChildViewById = UiHelpers.findChildViewById(inflate2, R.id.sep_bottom);
                        if (findChildViewById != null) {
                            i3 = R.id.tv_invoice_number;
                            TextView textView2 = (TextView) UiHelpers.findChildViewById(inflate2, R.id.tv_invoice_number);
                            if (textView2 != null) {
                                i3 = R.id.tv_items_count;
                                TextView textView3 = (TextView) UiHelpers.findChildViewById(inflate2, R.id.tv_items_count);
                                if (textView3 != null) {
                                    FlyerDetailsBinding flyerDetailsBinding = new FlyerDetailsBinding(constraintLayout, checkBox, constraintLayout, radioButton, findChildViewById, textView2, textView3);
                                    return new ConstraintItemViewHolder(flyerDetailsBinding, this);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
    }

    /**
     * Matches originalInvoice against invoice codes, not numbers. Example: if the list from N
     * holds code A12 and originalInvoice is A12, H is skipped in multi-select mode, while in
     * single-select mode H is still called before the lookup.
     */
    public final void selectInvoiceByNumber(String originalInvoice) {
        Intrinsics.checkNotNullParameter(originalInvoice, "originalInvoice");
        selection.ItemSelection selection = this.selectedItems;
        // Scans the list N returns for an invoice whose code equals originalInvoice, stopping at
        // the first match; an empty list leaves alreadySelected false.
        ArrayList selected = selection.N();
        boolean alreadySelected = false;
        if (!selected.isEmpty()) {
            Iterator selectedIterator = selected.iterator();
            while (true) {
                if (!selectedIterator.hasNext()) {
                    break;
                }
                Invoice invoice = (Invoice) selectedIterator.next();
                if (Intrinsics.areEqual(invoice.code, originalInvoice)) {
                    alreadySelected = true;
                    break;
                }
            }
        }
        // The current selection is dropped unless it already holds this invoice
        if (!alreadySelected) {
            selection.H();
        }
        // In single-select mode H is called whatever the scan found.
        if (!this.selectable) {
            selection.H();
        }
        // The invoice to pick is looked up in the rows shown now, so a row hidden by filter cannot
        // be picked here.
        Iterable currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        Iterator listIterator = currentList.iterator();
        Object match = null;
        while (listIterator.hasNext()) {
            Object next = listIterator.next();
            PositionedItem positionedItem = (PositionedItem) next;
            InvoiceItem invoiceItem = positionedItem instanceof InvoiceItem ? (InvoiceItem) positionedItem : null;
            Invoice entity = invoiceItem != null ? invoiceItem.invoiceEntity : null;
            // Header rows give a null entity and so a null code, which never equals the non-null
            // originalInvoice, so only InvoiceItem rows can match; the first matching row wins.
            if (Intrinsics.areEqual(entity != null ? entity.code : null, originalInvoice)) {
                match = next;
                break;
            }
        }
        InvoiceItem invoiceItem2 = match instanceof InvoiceItem ? (InvoiceItem) match : null;
        Invoice invoice2 = invoiceItem2 != null ? invoiceItem2.invoiceEntity : null;
        // When no shown row has that code, E is not called and the method ends having at most
        // called H.
        if (invoice2 != null) {
            selection.E(invoice2);
        }
    }

    /**
     * What the original invoice screen calls before it reads the selection: a row click changes
     * selectedItems at once here, so nothing waits to be committed.
     */
    public final void commitSelection() {
    }

    /** The rows last submitted, which filter narrows. */
    public java.util.List allRows;

    @Override
    public void submitList(java.util.List list) {
        // The full list is stored before submission, so filter always starts from every row rather
        // than from a filtered subset.
        this.allRows = list;
        super.submitList(list);
    }

    /**
     * Shows only the invoices whose number or code contains the typed text (any case), each under
     * its date header; an empty text shows every row again (the original invoice field's watcher).
     */
    public final void filter(String input) {
        // A filter call before any submitList does nothing, since there are no rows to narrow.
        java.util.List rows = this.allRows;
        if (rows == null) {
            return;
        }
        if (input == null || input.isEmpty()) {
            // super.submitList is used here and below so allRows keeps the full list instead of
            // being replaced by the filtered one.
            super.submitList(rows);
            return;
        }
        // The query and each field are lower-cased with Locale.ROOT, so matching ignores case the
        // same way under any device locale.
        String query = input.toLowerCase(java.util.Locale.ROOT);
        ArrayList shown = new ArrayList();
        // header holds the latest header not yet added; it is added once, just before the first
        // matching invoice under it, then cleared, so headers without matches are dropped.
        // Example: rows [H1, A code x12, B code y3, H2, C code x9] and query X give [H1, A, H2,
        // C].
        Object header = null;
        for (Object row : rows) {
            if (row instanceof HeaderItem) {
                header = row;
            } else if (row instanceof InvoiceItem) {
                Invoice invoice = ((InvoiceItem) row).invoiceEntity;
                // A null number or code becomes an empty string, which contains no non-empty
                // query.
                String number = invoice.getNumber() != null ? invoice.getNumber().toLowerCase(java.util.Locale.ROOT) : "";
                String code = invoice.code != null ? invoice.code.toLowerCase(java.util.Locale.ROOT) : "";
                if (number.contains(query) || code.contains(query)) {
                    if (header != null) {
                        shown.add(header);
                        header = null;
                    }
                    shown.add(row);
                }
            }
        }
        // The filtered list goes through ListAdapter's diffing against the rows shown now.
        super.submitList(shown);
    }
}
