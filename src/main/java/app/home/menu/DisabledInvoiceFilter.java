/*
 * Removes credit invoices from invoices grouped under long keys. It returns a new LongSparseArray
 * with the same keys, each holding a new list of only the non-credit invoices in their original
 * order.
 */
package app.home.menu;

import kotlin.jvm.internal.Intrinsics;

import app.invoice.Invoice;
import androidx.collection.LongSparseArray;

import usecase.BadgeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DisabledInvoiceFilter extends BadgeUtils{
    @Override
    public final Object apply(Object obj) {
        LongSparseArray invoices = (LongSparseArray)obj;
        Intrinsics.checkNotNullParameter(invoices, "input");


        LongSparseArray response = new LongSparseArray();

        int size = invoices.size();
        int i;
        for(i = 0; i < size; ++i) {
            long depoId = invoices.keyAt(i);

            Iterable data = (List)invoices.valueAt(i);

            ArrayList iterable = new ArrayList();
            Iterator iterator = data.iterator();
            while(iterator.hasNext()) {
                Object obj2 = iterator.next();

                if(!((Invoice)obj2).credit) {
                    iterable.add(obj2);
                }
            }
            // Every key is kept, even when all of its invoices were credits and its list ends up
            // empty.
            response.put(depoId,iterable);
        }

        return response;
    }

    /** apply, typed as the grouped invoices InvoiceLoadJob stores. */
    @Override
    public final LongSparseArray execute(Object input) {
        // Gives the same result as apply, cast to LongSparseArray.
        return (LongSparseArray) apply(input);
    }
}
