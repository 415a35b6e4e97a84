/*
 * One Function1 holding two behaviours for ReportViewModel, chosen by caseIndex. Case 0 takes a
 * list of Invoice objects. When the DeliveryInfo in reportState lists an available invoice that
 * the list lacks, it posts a copy whose invoice entries have their availability recomputed. Any
 * other index takes a DeliveryOverviewEntity and launches LoadIfQueryContinuation in the view
 * model's scope. Both cases return Unit.
 */
package app.inventory4;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import app.data.entity.DeliveryOverviewEntity;
import app.invoice.Invoice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ReportFilterLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final ReportViewModel viewModel;

    public ReportFilterLambda(ReportViewModel reportViewModel, int i) {
        super(1);
        this.caseIndex = i;
        this.viewModel = reportViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                List list = (List) obj;
                ReportViewModel reportViewModel = this.viewModel;
                // If no DeliveryInfo has been posted yet, case 0 does nothing.
                DeliveryInfo deliveryInfo = (DeliveryInfo) reportViewModel.reportState.getValue();
                if (deliveryInfo != null) {
                    Set set;
                    // The count of each Invoice is collected into a set and matched against
                    // invoiceId below. A null list gives an empty set, so every available invoice
                    // then counts as missing.
                    if (list != null) {
                        Collection<Invoice> collection = list;
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
                        Iterator it2 = collection.iterator();
                        while (it2.hasNext()) {
                            arrayList.add(Integer.valueOf(((Invoice) it2.next()).count));
                        }
                        set = CollectionsKt.toSet(arrayList);
                    } else {
                        set = SetsKt.emptySet();
                    }
                    List<DeliveryInvoiceInfo> list2 = deliveryInfo.invoicesPrices;
                    // A null or empty invoicesPrices leaves reportState unchanged.
                    if (list2 != null && !list2.isEmpty()) {
                        Iterator<DeliveryInvoiceInfo> it3 = list2.iterator();
                        while (it3.hasNext()) {
                            DeliveryInvoiceInfo next = it3.next();
                            // Rebuild once, as soon as an available invoice is missing from the given ids.
                            if (next.isInvoiceAvailable && !set.contains(next.invoiceId)) {
                                androidx.lifecycle.MutableLiveData mutableLiveData = reportViewModel.reportState;
                                ArrayList arrayList2 = new ArrayList();
                                // Every entry is rebuilt, not only the missing one. Its
                                // availability becomes whether its id is in the set, so an entry
                                // that was unavailable can turn available. For example, entries 5
                                // and 7, both available, with counts {5} become 5 available and 7
                                // unavailable.
                                for (DeliveryInvoiceInfo deliveryInvoiceInfo : list2) {
                                    boolean zContains = set.contains(deliveryInvoiceInfo.invoiceId);
                                    String str = deliveryInvoiceInfo.invoiceName;
                                    // checkNotNullParameter throws if invoiceName or invoiceTotal
                                    // is null, ending the rebuild before anything is posted.
                                    Intrinsics.checkNotNullParameter(str, "invoiceName");
                                    String str2 = deliveryInvoiceInfo.invoiceTotal;
                                    Intrinsics.checkNotNullParameter(str2, "invoiceTotal");
                                    arrayList2.add(new DeliveryInvoiceInfo(str, zContains, deliveryInvoiceInfo.invoiceId, str2));
                                }
                                DeliveryStatus deliveryStatus = deliveryInfo.status;
                                Intrinsics.checkNotNullParameter(deliveryStatus, "status");
                                String str3 = deliveryInfo.totalPrice;
                                Intrinsics.checkNotNullParameter(str3, "totalPrice");
                                String str4 = deliveryInfo.timeZone;
                                Intrinsics.checkNotNullParameter(str4, "timeZone");
                                // The copy keeps every other field unchanged; setValue must run on
                                // the main thread, as LiveData requires.
                                mutableLiveData.setValue(new DeliveryInfo(deliveryStatus, deliveryInfo.progress, deliveryInfo.acceptedBy, deliveryInfo.skipReason, deliveryInfo.deliveryDD, deliveryInfo.deliveryETA, deliveryInfo.deliveryEndDate, deliveryInfo.deliveredOn, deliveryInfo.skippedOn, deliveryInfo.pickupItems, deliveryInfo.emptyContainersToReturn, deliveryInfo.emptyContainersReturned, deliveryInfo.creditedItems, deliveryInfo.knownShortages, deliveryInfo.containers, deliveryInfo.fullCases, str3, arrayList2, deliveryInfo.isTemperatureControlEnabled, deliveryInfo.totalCreditedPrice, str4));
                                // break stops the outer scan, so at most one new DeliveryInfo is
                                // posted per call.
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                DeliveryOverviewEntity deliveryOverviewEntity = (DeliveryOverviewEntity) obj;
                // The launch returns at once; the loading runs later in the view model scope and
                // is cancelled along with it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadIfQueryContinuation(deliveryOverviewEntity, this.viewModel));
                return Unit.INSTANCE;
        }
    }
}
