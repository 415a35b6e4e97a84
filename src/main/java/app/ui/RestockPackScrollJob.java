/*
 * Scrolls a restock smart set list to the row for one pack. It first registers the fragment as a
 * layout-change listener on the list. Then, if the fragment has an adapter, it finds the position
 * of the smart set item whose entity id equals the pack's id and scrolls there. Nothing in the
 * body suspends, so it completes in one call.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.recyclerview.widget.RecyclerView;

import com.priverel.fragments.RestockSmartSetFragment;

import java.util.Iterator;

import app.adapters.RestockSmartSetAdapter;
import app.adapters.SectionItem3;
import app.adapters.SmartSetItem2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ChangeFieldValueDialogBinding;
import catalog.Product;

public final class RestockPackScrollJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RestockSmartSetFragment fragment;
    public final Product pack;

    public RestockPackScrollJob(RestockSmartSetFragment $fragment, Product $pack, Continuation continuation) {
        super(2, continuation);
        fragment = $fragment;
        pack = $pack;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new app.ui.RestockPackScrollJob(fragment, pack, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        RestockSmartSetFragment restockSmartSetFragment = fragment;
        ChangeFieldValueDialogBinding changeFieldValueDialogBinding = restockSmartSetFragment.binding;
        // The binding property stays unset until it is assigned; reading it before that throws
        // Kotlin's uninitialized-property exception instead of going on with null.
        if (changeFieldValueDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) changeFieldValueDialogBinding.itemsCountText).addOnLayoutChangeListener(restockSmartSetFragment);
        RestockSmartSetAdapter adapter = restockSmartSetFragment.adapter;
        Unit unit = Unit.INSTANCE;
        if (adapter != null) {
            int id = pack.id;
            Iterator it = adapter.items.iterator();
            // Position of the smart set item for this pack, -1 if there is none
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    index = -1;
                    break;
                }
                Object item = it.next();
                int nextIndex = index + 1;
                // index starts at 0 and grows by one per item, so it turns negative only after
                // passing Integer.MAX_VALUE; this throws then instead of yielding a wrong
                // position.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                SectionItem3 sectionItem = (SectionItem3) item;
                // Only SmartSetItem2 entries can match, but entries of other types still count
                // toward the position. Example: items [section header, set item id 5, set item id
                // 9] with pack id 9 stop here at index 2.
                if (sectionItem instanceof SmartSetItem2 && ((SmartSetItem2) sectionItem).smartSetItemEntity.id == id) {
                    break;
                }
                index = nextIndex;
            }
            // The binding is read again, not reused from above, and gets the same unset check.
            ChangeFieldValueDialogBinding changeFieldValueDialogBinding2 = restockSmartSetFragment.binding;
            if (changeFieldValueDialogBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) changeFieldValueDialogBinding2.itemsCountText).scrollToPosition(index);
            return unit;
        }
        return unit;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance bound to the same fragment and pack and runs it with
        // Unit as the resume value.
        return ((app.ui.RestockPackScrollJob) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
