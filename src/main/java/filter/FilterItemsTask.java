/*
 * Filters a list of predicates on a background thread against every ItemFilter in a SparseArray,
 * then hands the survivors to the BaseItemList held by the callback. onPreExecute starts a timer,
 * and doInBackground builds a new list without changing the input. onPostExecute then logs the
 * count and the elapsed time, replaces the list's items, clears its currentTask and notifies each
 * listener.
 */
package filter;

import android.os.AsyncTask;
import android.util.Log;
import android.util.SparseArray;

import app.dispatch2.SwitchingCallback;

import app.itemlist.BaseItemList;

import app.itemlist.ReturnsListener;

import app.update.ErrorReporter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterItemsTask extends AsyncTask<List<FilterPredicate>, Void, List<FilterPredicate>> {

    /**
     * Read by position from the background thread while the task runs.
     */
    public final SparseArray<ItemFilter> filters;
    public final SwitchingCallback callback;
    public long startTime;

    public FilterItemsTask(SparseArray sparseArray, SwitchingCallback switchingCallback) {
        this.filters = sparseArray;
        this.callback = switchingCallback;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(List<FilterPredicate> obj) {
        List<FilterPredicate> filteredList = obj;
        Log.d("a", "ITEMS AFTER FILTER: " + filteredList.size());
        ErrorReporter.logElapsed(this.startTime, "a", "FILTERING ITEMS");
        // The callback's target must be a BaseItemList, or this cast throws ClassCastException.
        BaseItemList baseItemList = (BaseItemList) this.callback.target;
        baseItemList.items = filteredList;
        // Cleared only after the new items are in place, just before listeners hear of the change.
        baseItemList.currentTask = null;
        Iterator it = baseItemList.listeners.iterator();
        while (it.hasNext()) {
            ((ReturnsListener) it.next()).onItemsChanged();
        }
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        this.startTime = ErrorReporter.startTimer("a", "FILTERING ITEMS");
    }

    @Override // android.os.AsyncTask
    public final List<FilterPredicate> doInBackground(List<FilterPredicate>[] listArr) {
        // Only the first argument list is used. With no filters every item is kept, and an empty
        // list gives an empty result.
        List<FilterPredicate> list = listArr[0];
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        // Only items accepted by every filter are kept.
        items:
        while (it.hasNext()) {
            FilterPredicate filterPredicate = (FilterPredicate) it.next();
            for (int i = 0; i < this.filters.size(); i++) {
                // The first rejecting filter skips the remaining filters for this item.
                if (!filterPredicate.accepts(this.filters.valueAt(i))) {
                    continue items;
                }
            }
            arrayList.add(filterPredicate);
        }
        return arrayList;
    }
}
