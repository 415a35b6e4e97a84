/*
 * Routes clicks in a price book row to the fragment. $r8$classId 0 selects the row's own
 * pricebookItem. Every other value acts on the clicked view's tag: a Long tag is posted as a
 * selection, and a String tag is applied as a search query. Every selection carries the holder's
 * selectedFlag, and the listener is cast to PriceBookFragment, so it must be that fragment.
 */
package app.adapters;

import kotlin.Unit;
import android.view.View;

import com.priverel.fragments.PriceBookFragment;

import app.entity.PricebookItemEntity;
import kotlin.jvm.internal.Intrinsics;

public final class PriceBookClickListener2 implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PriceBookViewHolder2 this$0;

    public /* synthetic */ PriceBookClickListener2(PriceBookViewHolder2 priceBookViewHolder2, int i) {
        this.$r8$classId = i;
        this.this$0 = priceBookViewHolder2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Unit handled;
        Unit handled2;
        PriceBookViewHolder2 this$0 = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PricebookItemEntity pricebookItemEntity = this$0.pricebookItem;
                // pricebookItem must be bound before a click; while it is null the listener throws
                // UninitializedPropertyAccessException.
                if (pricebookItemEntity != null) {
                    ((PriceBookFragment) this$0.listener).postSelectionEvent(pricebookItemEntity.itemId, this$0.selectedFlag);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pricebookItem");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Object tag = v.getTag();
                // A tag of any other type, or no tag at all, gives null here.
                Long tagId = tag instanceof Long ? (Long) tag : null;
                PricebookItemListener pricebookItemListener = this$0.listener;
                if (tagId != null) {
                    ((PriceBookFragment) pricebookItemListener).postSelectionEvent(tagId.longValue(), this$0.selectedFlag);
                    handled2 = Unit.INSTANCE;
                } else {
                    handled2 = null;
                }
                // The String tag is tried only when no Long tag was found, so a Long tag wins. For
                // example, a tag of 42L selects item 42, a tag of "milk" runs that search, and a
                // null tag does nothing.
                if (handled2 == null) {
                    Object tag2 = v.getTag();
                    String str = tag2 instanceof String ? (String) tag2 : null;
                    if (str != null) {
                        ((PriceBookFragment) pricebookItemListener).applySearchQuery(str);
                        return;
                    }
                    return;
                }
                return;
            // Same logic as case 1, so the view given id 2 behaves exactly like the view given id
            // 1.
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Object tag3 = v.getTag();
                Long tagId2 = tag3 instanceof Long ? (Long) tag3 : null;
                PricebookItemListener pricebookItemListener2 = this$0.listener;
                if (tagId2 != null) {
                    ((PriceBookFragment) pricebookItemListener2).postSelectionEvent(tagId2.longValue(), this$0.selectedFlag);
                    handled = Unit.INSTANCE;
                } else {
                    handled = null;
                }
                if (handled == null) {
                    Object tag4 = v.getTag();
                    String str2 = tag4 instanceof String ? (String) tag4 : null;
                    if (str2 != null) {
                        ((PriceBookFragment) pricebookItemListener2).applySearchQuery(str2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
