package callbacks;

import android.view.View;

import java.util.List;

import app.adapters.FlyerOrderAdapter;
import app.delivery.load.IdPageLoader;
import com.priverel.activity.InvoiceDetailsActivity;
import loaders.ItemsLoader;
import providers.DataProviderCallback;

/**
 * A screen's load callback. Kind 14 (the only one in use) is the invoice details screen's: it
 * shows the progress while the invoice's lines load (IdPageLoader over the invoice id; the screen
 * starts the task itself) and then lists them, selectable, and rebuilds the menu.
 */
public final class LoadCallback implements DataProviderCallback {
    public final int kind;
    public final Object owner;

    public LoadCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void showLoading() {
        switch (this.kind) {
            case 14:
                ((InvoiceDetailsActivity) this.owner).progressBar.setVisibility(View.VISIBLE);
                return;
            default:
                throw new IllegalStateException("LoadCallback kind " + this.kind + " is not written");
        }
    }

    @Override
    public final ItemsLoader createTracker() {
        switch (this.kind) {
            case 14:
                return new IdPageLoader(((InvoiceDetailsActivity) this.owner).invoice.id);
            default:
                throw new IllegalStateException("LoadCallback kind " + this.kind + " is not written");
        }
    }

    @Override
    public final void onItemsLoaded(Object result) {
        switch (this.kind) {
            case 14: {
                InvoiceDetailsActivity activity = (InvoiceDetailsActivity) this.owner;
                activity.invoice.lines = (List) result;
                activity.progressBar.setVisibility(View.GONE);
                activity.adapter = new FlyerOrderAdapter(activity.invoice.lines, activity.selectionHelper);
                activity.recyclerView.setAdapter(activity.adapter);
                // The select and sort items are enabled once the adapter holds lines.
                activity.invalidateOptionsMenu();
                return;
            }
            default:
                throw new IllegalStateException("LoadCallback kind " + this.kind + " is not written");
        }
    }
}
