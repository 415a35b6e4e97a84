package app.badge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Observes adapter data changes and passes the adapter's item count to the given view.
 */
public final class AdapterCountObserver extends RecyclerView.AdapterDataObserver {
    /**
     * In mode 0 only onChanged and onItemRangeChanged refresh the count. In mode 1 every callback
     * does.
     */
    public final int mode;
    public final RecyclerView.Adapter countSource;
    public final View view;

    public AdapterCountObserver(View view, RecyclerView.Adapter countSource, int mode) {
        super();
        this.mode = mode;
        this.countSource = countSource;
        this.view = view;
    }

    /**
     * onChanged and onItemRangeChanged behave the same: each pushes the current count to the view.
     */
    public final void onChanged() {
        switch (this.mode) {
            case 0:
                int itemCount1 = this.countSource.getItemCount();
                BadgeUtils.updateForCount(this.view, itemCount1);
                 break;
            default:
                int itemCount2 = this.countSource.getItemCount();
                BadgeUtils.updateForCount(this.view, itemCount2);
                 break;
        }
    }


    public final void onItemRangeChanged(int start, int count) {
        switch (this.mode) {
            case 0:
                int itemCount1 = this.countSource.getItemCount();
                BadgeUtils.updateForCount(this.view, itemCount1);
                 break;
            default:
                int itemCount2 = this.countSource.getItemCount();
                BadgeUtils.updateForCount(this.view, itemCount2);
                 break;
        }
    }

    /**
     * Inserted, removed and moved ignore their positions and re-read the full count. They do nothing outside
     * mode 1.
     */
    public void onItemRangeInserted(int start, int count) {
        switch (this.mode) {
            case 1:
                int newCount = this.countSource.getItemCount();
                BadgeUtils.updateForCount(this.view, newCount);
                 break;
            default:
                 break;
        }
    }

    public void onItemRangeRemoved(int start, int count) {
        switch (this.mode) {
            case 1:
                int newCount = this.countSource.getItemCount();
                BadgeUtils.updateForCount(this.view, newCount);
             break;
            default:
             break;
        }
    }

    public void onItemRangeMoved(int start, int to, int count) {
        switch (this.mode) {
            case 1:
                int newCount = this.countSource.getItemCount();
                BadgeUtils.updateForCount(this.view, newCount);
             break;
            default:
             break;
        }
    }
}
