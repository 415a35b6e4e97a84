/*
 * Dispatches one argument to a branch chosen by caseIndex and reads the current value of
 * stateHolder. Cases 0 and 1 pass the argument through a stored function. Case 2 fills a lazy
 * column from a map of date keys to item lists.
 */
package app.lambdas;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.State;
import app.compose.runtime.ComposableLambda;
import app.credit.ui.DateHeader;
import app.dispatch2.ItemsProvider;
import app.geometry.OffsetValue;
import kotlin.jvm.internal.Intrinsics;
import app.lazy.LazyItem;
import app.lazy.LazyListBuilder;
import app.reconciliation.ReconciliationCreditedItem;
import app.ui2.ComposeLambda;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Branches and members of StateBoundLambda that no file uses, moved here unchanged. This file stays pending.
 */
final class StateBoundLambdaCopy {
    int caseIndex;
    /**
     * Holds a Function1 for cases 0 and 1 and a Map from String keys to item lists for case 2, so
     * the cast that succeeds depends on caseIndex.
     */
    State stateHolder;

    Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
			case 0: {
				float value = ((Number) obj).floatValue();
				return (Float) ((Function1) this.stateHolder.getValue()).invoke(value);
			}
			case 1: {
				// The packed offset is wrapped again in a new OffsetValue before it is passed on;
				// the function's result is dropped and Unit is returned.
				long packed = ((OffsetValue) obj).packedValue;
				((Function1) this.stateHolder.getValue()).invoke(new OffsetValue(packed));
				return unit;
			}
			case 2: {
				LazyListBuilder builder = (LazyListBuilder) obj;
				Intrinsics.checkNotNullParameter(builder, "$this$LazyColumn");
				// One header per date key, followed by that date's items.
				for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.stateHolder.getValue()).entrySet()) {
					String key = (String) entry.getKey();
					List items = (List) entry.getValue();
					// CollectionsKt.first throws NoSuchElementException on an empty list, so every
					// date key must map to at least one item.
					ReconciliationCreditedItem firstItem = (ReconciliationCreditedItem) CollectionsKt.first(items);
					DateHeader header = new DateHeader(key, 0);
					com.google.android.material.datepicker.k.A(builder, new ComposableLambda(-1911191787, true, header));
					int size = items.size();
					ItemsProvider provider = new ItemsProvider(5, items);
					ComposeLambda content = new ComposeLambda(items, 1, firstItem);
					ComposableLambda composable = new ComposableLambda(-632812321, true, content);
					LazyItem lazyItem = new LazyItem(null, provider, composable);
					// Registers size items as one interval behind the header, so a date with three
					// items adds three rows after its header row.
					builder.intervals.addItem(size, lazyItem);
				}

				return unit;
			}
        }
        // The other cases' branches stay in StateBoundLambda.
        return unit;
    }

}
