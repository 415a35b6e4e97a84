/*
 * Filters lists of invoices grouped under long keys: transform reads every invoice number stored
 * in the inventory_invoices table, then keeps in each group only the invoices that pass four
 * predicates applied in a fixed order. The result is a new LongSparseArray with the same keys and
 * a new list per key, leaving the input untouched; a group whose invoices all fail still appears,
 * mapped to an empty list.
 */
package app.home.menu;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;

import app.core.AppUtils;
import app.data.credited.BasePageLoader;
import app.invoice.Invoice;
import app.send.DispatchLambda;
import usecase.BadgeUtils;
import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class InventoryInvoiceFilter extends BadgeUtils {
    /** The filter; the mapper's callers call apply. */
    @Override
    public final Object apply(Object input) {
        return transform(input);
    }

    @Override // e6.BadgeUtils
    public Object transform(Object obj) {
        LongSparseArray input = (LongSparseArray) obj;
        Intrinsics.checkNotNullParameter(input, "input");
        BasePageLoader shared = AppUtils.getShared();
        shared.getClass();
        ArrayList arrayList = new ArrayList();
        // Selects only the invoice_no column of all rows, with no filter or sort; the cursor is
        // read to the end and closed before any filtering starts.
        Cursor query = shared.getDatabase2().query("inventory_invoices", new String[]{"invoice_no"}, null, null, null, null, null);
        while (query.moveToNext()) {
            String string = query.getString(query.getColumnIndex("invoice_no"));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            arrayList.add(string);
        }
        if (!query.isClosed()) {
            query.close();
        }
        // The set drops duplicate invoice numbers and is handed to the second predicate.
        HashSet hashSet = new HashSet(arrayList);
        LongSparseArray value = new LongSparseArray();
        DispatchLambda dispatchLambda = new DispatchLambda(26, hashSet);
        DispatchLambda dispatchLambda2 = new DispatchLambda(27, this);
        // Evaluation stops at the first predicate that returns false, so later ones run only for
        // invoices that passed the earlier ones.
        List predicates = CollectionsKt.listOf(new Function1[]{InvoicePredicate.NOT_FLAGGED, dispatchLambda, InvoicePredicate.HAS_POSITIVE_ID, dispatchLambda2});
        int size = input.size();
        for (int i = 0; i < size; i++) {
            long key = input.keyAt(i);
            List invoices = (List) input.valueAt(i);
            ArrayList arrayList2 = new ArrayList();
            // Keep only the invoices that pass every predicate.
            invoiceLoop:
            for (Object obj2 : invoices) {
                Invoice it = (Invoice) obj2;
                if (!predicates.isEmpty()) {
                    Iterator it2 = predicates.iterator();
                    while (it2.hasNext()) {
                        if (!((Boolean) ((Function1) it2.next()).invoke(it)).booleanValue()) {
                            continue invoiceLoop;
                        }
                    }
                }
                arrayList2.add(obj2);
            }
            value.put(key, arrayList2);
        }
        return value;
    }
}
