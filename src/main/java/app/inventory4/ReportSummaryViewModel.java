/*
 * Feeds the repository's sentFiles data into summary, which is the same MediatorLiveData object as
 * summaryData.
 */
package app.inventory4;

import app.ui2.ActionLambda;
import app.factory.ObjectLocator;
import app.coroutine.EntityHolder;
import app.ui.ForwardingObserver;

public final class ReportSummaryViewModel extends androidx.lifecycle.ViewModel {
    public final EntityHolder repo = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public final androidx.lifecycle.MediatorLiveData summary = new androidx.lifecycle.MediatorLiveData();
    public final androidx.lifecycle.MediatorLiveData summaryData = summary;

    public ReportSummaryViewModel() {
        super();
        androidx.lifecycle.MutableLiveData mappers = this.repo.sentFiles.data;
        ActionLambda callback = new ActionLambda(12, this);
        // A MediatorLiveData watches its sources only while it has an active observer. So values
        // from sentFiles reach the ActionLambda, built with 12 and wrapped in a ForwardingObserver
        // built with 22, only while summary is being observed.
        this.summaryData.addSource(mappers, new ForwardingObserver(22, callback));
    }
}
