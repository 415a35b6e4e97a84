package app.itemlist;

import app.filter.FlagFilter;
import kotlin2.ResultUtils;

import java.util.List;

/**
 * Starts with a single flag filter as its only default.
 */
public final class PromoItemList extends SimpleItemList {
    @Override // app.itemlist.SimpleItemList
    public final List getDefaultItems() {
        return ResultUtils.listOf(new FlagFilter(1));
    }
}
