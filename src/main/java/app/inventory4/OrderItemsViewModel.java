/*
 * View model for the order items chart. GroupSkusByFilter fills mutableItems with sorted chart
 * rows, and screens observe them through items, which is the same LiveData.
 */
package app.inventory4;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import app.factory.ObjectLocator;
import kotlin.jvm.internal.Intrinsics;
import app.coroutine.EntityHolder;

public final class OrderItemsViewModel extends ViewModel {
    public final EntityHolder repository = (EntityHolder) ObjectLocator.getInstance(EntityHolder.class);
    public final String noHashTagText;
    public final MutableLiveData mutableItems;
    public final MutableLiveData items;

    public OrderItemsViewModel() {
        // The label is read once, at construction. GroupSkusByFilter uses it as the key of the
        // bucket for items without tags, so it also appears as a row title.
        String string = TivaApp.instance.getString(R.string.lbl_no_hash_tag_items);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(...)");
        this.noHashTagText = string;
        this.mutableItems = new MutableLiveData();
        this.items = this.mutableItems;
    }
}
