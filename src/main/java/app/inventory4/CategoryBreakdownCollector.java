/*
 * Builds the per-category share breakdown of one order as a coroutine body and posts it to the
 * owning OrderSummaryViewModel. invokeSuspend sums the order's items into one CategoryItem per
 * category id, gives each a percentage of the order, sorts them, colours the first five and folds
 * the rest into the fifth, then posts the list to viewModel.itemsState. The order and view model
 * are fixed at construction and copied into each instance that create makes, so one collector can
 * be rerun with a new continuation.
 */
package app.inventory4;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.res.TypedArray;

import app.adapters.CategoryItem;
import kotlin.jvm.functions.Function2;
import app.db.helpers.AppUtils;
import app.money.NumberTexts;
import app.order3.OrderEntity;
import app.order3.OrderItem;
import app.sort.SortComparator;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CategoryBreakdownCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderEntity order;
    public final OrderSummaryViewModel viewModel;

   public CategoryBreakdownCollector(OrderEntity orderEntity, OrderSummaryViewModel orderSummaryViewModel, Continuation cont) {
      super(2, cont);
      this.order = orderEntity;
      this.viewModel = orderSummaryViewModel;
   }

   /**
    * Returns a fresh collector over the same order and view model, bound to the given
    * continuation; invoke uses it so each run starts from its own instance.
    */
   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new CategoryBreakdownCollector(this.order, this.viewModel, continuation);
   }

   /**
    * Runs the body at once on a new instance and returns Unit; the body never suspends, so its
    * result is not checked here.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      CategoryBreakdownCollector collector = (CategoryBreakdownCollector)create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);

      // Keyed by category id; a LinkedHashMap keeps categories in the order their first item
      // appears, and the stable sort later keeps that order among ties.
      LinkedHashMap totalsByCategory = new LinkedHashMap();
      OrderEntity order = this.order;
      Iterable orderItems = order.items;
      Intrinsics.checkNotNullExpressionValue(orderItems, "getOrderItems(...)");
      Iterator itemIterator = orderItems.iterator();
      OrderSummaryViewModel viewModel;
      while(true) {
         boolean hasNext = itemIterator.hasNext();
         viewModel = this.viewModel;
         if(!hasNext) {
            break;
         }
         OrderItem orderItem = (OrderItem) itemIterator.next();
         // A repeat category only adds this item's cost times quantity and one more line to the
         // running totals; for example lines of 3×2 and 5×1 in one category give totalPrice 11 and
         // totalCount 2.
         CategoryItem existing = (CategoryItem) totalsByCategory.get(Integer.valueOf(orderItem.nacsCategoryId));
         if(existing != null) {
            existing.totalPrice += (long) (orderItem.cost * orderItem.quantity);
            existing.totalCount++;
            continue;
         }
         Integer categoryKey = Integer.valueOf(orderItem.nacsCategoryId);
         String categoryName = viewModel.repository.itemNames.nameOf(orderItem.nacsCategoryId);
         long price = (long) orderItem.cost * orderItem.quantity;
         totalsByCategory.put(categoryKey, new CategoryItem(price, 1, 0, categoryName, 0, 41));
      }

      ArrayList categoryItems = new ArrayList(totalsByCategory.size());
      Iterator entryIterator = totalsByCategory.entrySet().iterator();

      while(true) {
         boolean hasNext = entryIterator.hasNext();
         // Reset for each entry, so a category gets 0 unless one of the branches below sets it.
         int percent = 0;
         if(!hasNext) {
            break;
         }
         Object value = ((Map.Entry) entryIterator.next()).getValue();
         Intrinsics.checkNotNull(value);
         CategoryItem categoryItem = (CategoryItem)value;
         long orderTotal = order.totalPrice;
         // With a positive order total the share is by price, rounded half-to-even by Math.rint:
         // 250 of 1000 gives 25, and 125 of 1000 gives 12.5, which rounds to 12.
         if(orderTotal > 0L) {
            long itemTotal = categoryItem.totalPrice;
            NumberFormat numberFormat = NumberTexts.numberFormat;
            if(orderTotal > 0L) {
               percent = (int) Math.rint((double) (itemTotal * 100) / orderTotal);
            }
         } else {
            // With a zero or negative order total the share falls back to the category's line
            // count against the order's number of lines.
            percent = NumberTexts.percentOf(categoryItem.totalCount, order.items.size());
         }

         categoryItem.percentValue = percent;
         categoryItems.add(categoryItem);
      }

      // SortComparator(18) decides the order, and with it which five categories keep their own
      // entry in the grouping below.
      Iterable sortedItems = CollectionsKt.sortedWith(categoryItems, new SortComparator(18));
      ArrayList groupedItems = new ArrayList();
      int index = 0;

      // the first five categories keep their own colour, the rest are merged into the last one
      for(Object element : sortedItems) {
         int nextIndex = index + 1;
         // Kotlin's indexed-iteration overflow guard; it can only fire past Integer.MAX_VALUE
         // elements.
         if(index < 0) {
            CollectionsKt.throwCountOverflow();
            throw null;
         }
         CategoryItem categoryItem = (CategoryItem)element;

         if (index < 5) {
            // The colour array is read per item and recycled straight after, as TypedArray
            // requires; an index past the array's end is clamped to its last colour, and a slot
            // with no resource falls back to theme_primary.
            TypedArray typedArray = TivaApp.instance.getResources().obtainTypedArray(R.array.category_items_color);
            Intrinsics.checkNotNullExpressionValue(typedArray, "obtainTypedArray(...)");
            categoryItem.colorId = typedArray.getResourceId(AppUtils.clampInt(index, 0, typedArray.length() - 1), R.color.theme_primary);
            typedArray.recycle();
            groupedItems.add(categoryItem);
         } else {
            // The last grouped entry is the fifth category, since entries are only added while the
            // index is below five; it keeps its own totals and absorbs each later one, so seven
            // categories yield five entries, the fifth holding the sums of the fifth to seventh.
            CategoryItem otherItem = (CategoryItem) CollectionsKt.last(groupedItems);
            otherItem.percentValue += categoryItem.percentValue;
            otherItem.totalPrice += categoryItem.totalPrice;
            otherItem.totalCount += categoryItem.totalCount;

            // Colour and label are overwritten on each merge, so the fifth category's own name is
            // gone once a sixth exists.
            otherItem.colorId = R.color.dashboard_gray;
            String string = TivaApp.instance.getString(R.string.lbl_other_nacs_categories);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            otherItem.itemName = string;
         }

         index = nextIndex;
      }

      // postValue hands the list to the main thread, so this body may run off it; observers of
      // OrderSummaryViewModel.items get the same update, since both fields hold one LiveData.
      viewModel.itemsState.postValue(groupedItems);

      return Unit.INSTANCE;
   }
}
