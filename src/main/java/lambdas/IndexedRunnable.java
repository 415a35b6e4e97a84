package lambdas;

import androidx.recyclerview.widget.RecyclerView;

import com.priverel.fragments.PriceBookFragment;

import app.dialog.InvoicesDialogFragment2;
import app.inventory4.HeaderItem;
import app.inventory4.InvoiceItem;

import java.util.Date;
import java.util.List;

/**
 * The runnables UiEventCollector posts, chosen by kind (TaskRunnable's kinds 14 and 17, whose
 * decompiled bodies sit in TaskRunnableCopy against another version's screens), written for this
 * version's price book and invoice selection screens.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public IndexedRunnable(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 14: {
                // The active filters were committed: with at least one filter set, the price
                // book's item list goes back to its first row.
                List filters = (List) target;
                PriceBookFragment fragment = (PriceBookFragment) payload;
                if (!filters.isEmpty()) {
                    fragment.getBinding().itemList.scrollToPosition(0);
                }
                return;
            }
            case 17: {
                // The invoices were submitted to the list: it scrolls to the header dated the given
                // day, or to the top when no header has that date. Invoice rows are skipped.
                InvoicesDialogFragment2 dialog = (InvoicesDialogFragment2) target;
                long time = ((Date) payload).getTime();
                int position = 0;
                for (Object item : dialog.adapter.getCurrentList()) {
                    if (item instanceof InvoiceItem) {
                        continue;
                    }
                    HeaderItem header = (HeaderItem) item;
                    if (header.date != 0L && header.date == time) {
                        position = header.position;
                        break;
                    }
                }
                RecyclerView list = (RecyclerView) dialog.recyclerBinding.pager;
                list.getLayoutManager().scrollToPosition(position);
                return;
            }
            default:
                return;
        }
    }
}
