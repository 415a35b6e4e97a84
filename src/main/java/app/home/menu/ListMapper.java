/*
 * Holds four list-building mappings, selected by which constructor ran. Each constructor sets kind
 * and stores its repository or preferences in the shared cache field, and apply casts cache back
 * to that type. Kind 0 turns a delivery overview and the delivery cache's breakdowns, invoices and
 * credits into chart data. Kind 1 builds flyer type spinner lines and ignores its input. Kind 2
 * groups locations under first-letter headers. The default, kind 3, builds category spinner lines.
 * An input meant for another branch fails with a ClassCastException.
 */
package app.home.menu;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.SparseArray;

import kotlin.NoWhenBranchMatchedException;

import app.cache.DeliveryInfoCache;
import app.adapters.CategoryItem;
import app.adapters.CreditItem;
import app.cache.FlyerRepository;
import app.cache.CategoryCache;
import app.data.entity.DeliveryInvoiceEntity;
import app.data.entity.DeliveryOverviewEntity;
import app.data.entity.NacsCategoryBreakdownEntity;
import app.db.helpers.AppUtils;
import app.entity.ItemDetails;
import app.filter2.CategoryFilter;
import app.inventory4.DeliveryGraphInfo;
import app.menu.CurrencyFormat;
import model.SpinnerLineItem;
import app.money.NumberTexts;
import app.settings.AppPreferences;
import app.sort.SortComparator;
import com.priverel.TivaApp;
import com.priverel.coremark.R;
import flyer.FlyerType;
import usecase.BadgeUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeMap;

public final class ListMapper extends BadgeUtils {
    /**
     * Holds the constructor argument, whose real type is fixed by kind: 0 DeliveryInfoCache, 1
     * FlyerRepository, 2 AppPreferences, 3 CategoryCache.
     */
    public final Object cache;

    public final int kind;

    public ListMapper(AppPreferences appPreferences) {
        this.kind = 2;
        this.cache = appPreferences;
    }

    public ListMapper(CategoryCache categoryCache) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(categoryCache, "categoryCache");
        this.cache = categoryCache;
    }

    public ListMapper(FlyerRepository flyerCache) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(flyerCache, "flyerCache");
        this.cache = flyerCache;
    }

    public ListMapper(DeliveryInfoCache deliveryInfoCache) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(deliveryInfoCache, "deliveryInfoCache");
        this.cache = deliveryInfoCache;
    }

    @Override
    public final Object apply(Object obj) {
        Object cache = this.cache;
        String nacsCategoryBreakdowns;
        switch (this.kind) {
            case 0:{
                DeliveryOverviewEntity deliveryOverviewEntity = (DeliveryOverviewEntity)obj;

                // Invoice totals are added into a long, so the sum can go beyond the int range of
                // a single invoiceTotal.
                long allInvoicesTotal = 0L;
                Intrinsics.checkNotNullParameter(deliveryOverviewEntity, "input");
                DeliveryInfoCache deliveryInfoCache = (DeliveryInfoCache)cache;
                List categoryBreakdowns = deliveryInfoCache.getCategoryBreakdowns();

                List invoicesDetails = deliveryInfoCache.getInvoices();
                Iterator iterator3 = invoicesDetails.iterator();
                while(iterator3.hasNext()) {
                    DeliveryInvoiceEntity deliveryInvoiceEntity = (DeliveryInvoiceEntity)iterator3.next();
                    allInvoicesTotal += (long)deliveryInvoiceEntity.invoiceTotal;
                }
                List credits = deliveryInfoCache.getCreditedItems();
                // The number of credited items, used only to decide on and fill the CreditItem
                // row.
                int i = credits.size();

                ArrayList message = new ArrayList();
                // i3 is the row's rank in the sorted order, and it picks the row's color.
                Iterator iterator = CollectionsKt.sortedWith(categoryBreakdowns, new SortComparator(29)).iterator();
                int i3 = 0;
                while(iterator.hasNext()) {
                    Object obj2 = iterator.next();
                    int n2 = i3 + 1;
                    if(i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    NacsCategoryBreakdownEntity nacsCategoryBreakdownEntity = (NacsCategoryBreakdownEntity)obj2;
                    long categoryCost = nacsCategoryBreakdownEntity.categoryCost;
                    Resources resources = TivaApp.instance.getResources();
                    TypedArray obtainTypedArray = resources.obtainTypedArray(R.array.category_items_color);
                    Intrinsics.checkNotNullExpressionValue(obtainTypedArray, "obtainTypedArray(...)");
                    // Ranks past the end of the category_items_color array are clamped to its last
                    // index, so later categories share the last color. theme_primary is the
                    // fallback when the entry is not a resource.
                    int resourceId = obtainTypedArray.getResourceId(AppUtils.clampInt(i3, 0, obtainTypedArray.length() - 1), R.color.theme_primary);
                    // The TypedArray is obtained and recycled once per row and must not be read
                    // after recycle.
                    obtainTypedArray.recycle();
                    NumberFormat numberFormat = NumberTexts.numberFormat;
                    // share of the category cost in the invoices total, in percent
                    int percent;
                    if (allInvoicesTotal > 0L) {
                        // Rounded to the nearest whole percent with the product taken in long. For
                        // example, cost 2500 of total 10000 gives 25, cost 1 of total 3 gives 33,
                        // and a tie such as 12.5 rounds to the even 12. The zero check keeps a
                        // zero total out of the division.
                        percent = (int) Math.rint((double) (100 * categoryCost) / allInvoicesTotal);
                    } else {
                        percent = 0;
                    }

                    String categoryName = nacsCategoryBreakdownEntity.categoryName;
                    int itemsCount = nacsCategoryBreakdownEntity.itemsCount;
                    CategoryItem itemCategory = new CategoryItem(categoryCost, itemsCount, percent, categoryName, resourceId, 1);
                    message.add(itemCategory);
                    i3 = n2;
                }
                int value = deliveryOverviewEntity.creditTotal;
                // The credit row follows the category rows only when there is at least one
                // credited item and at least one category breakdown.
                if(i > 0 && !categoryBreakdowns.isEmpty()) {
                    CreditItem creditItem = new CreditItem(i, value);
                    message.add(creditItem);
                }


                // The headline amount is the sum of all invoice totals minus the overview's
                // creditTotal; for example, totals of 10000 with creditTotal 1500 format 8500
                // through CurrencyFormat.
                String costs=CurrencyFormat.getFormattedDollars(allInvoicesTotal - value);

                Intrinsics.checkNotNullExpressionValue(costs, "getFormattedDollars(...)");



                return new DeliveryGraphInfo(costs, message);


            }
            case 1:{
                ArrayList arrayList = new ArrayList();

                String ALL_TYPE_NAME = FlyerType.ALL_TYPE_NAME;
                Intrinsics.checkNotNullExpressionValue(ALL_TYPE_NAME, "ALL_TYPE_NAME");
                // The first line is the all-types entry with id -1, ahead of one line per
                // FlyerType in the order of the repository's categories.
                arrayList.add(new SpinnerLineItem(-1,ALL_TYPE_NAME));
                Iterator iterator = ((FlyerRepository)cache).categories.iterator();
                while(iterator.hasNext()) {
                    FlyerType categoryItem = (FlyerType)iterator.next();

                    int id = categoryItem.id;
                    FlyerRepository repository2 = (FlyerRepository)cache;
                    nacsCategoryBreakdowns= repository2.getCategoryName(categoryItem.id);
                    // A flyer type whose name the repository cannot resolve throws here instead of
                    // adding a line with no name.
                    Intrinsics.checkNotNull(nacsCategoryBreakdowns);
                    arrayList.add(new SpinnerLineItem(id,nacsCategoryBreakdowns));
                }
                return arrayList;
            }
            case 2:{
                PrepareLocationLineItemsInputData data = (PrepareLocationLineItemsInputData)obj;

                ArrayList list = new ArrayList();
                LinkedHashMap map = new LinkedHashMap();
                Iterator iterator = data.locations.iterator();
                while(iterator.hasNext()) {
                    Object itemEntity = iterator.next();
                    ItemDetails details = (ItemDetails)itemEntity;
                    SortingOption sortingOption = data.sortingOption;
                    int val = sortingOption.ordinal();

                    Character defaultKey;
                    // Ordinal 0 groups by vendorCode and ordinal 1 by vendorName; any other
                    // sorting option throws NoWhenBranchMatchedException.
                    if(val != 0) {
                        if(val != 1) {
                            throw new NoWhenBranchMatchedException();
                        }

                        // An empty vendor name here, or an empty vendor code below, throws because
                        // there is no first letter to group by.
                        if(details.vendorName.length() == 0) {
                            throw new NoSuchElementException("Char sequence is empty.");
                        }

                        // Upper-casing puts names such as acme and Alpha under the same key A.
                        defaultKey=Character.toUpperCase(details.vendorName.charAt(0));
                    }
                    else{
                        if(details.vendorCode.length() == 0) {
                            throw new NoSuchElementException("Char sequence is empty.");
                        }

                        defaultKey=Character.toUpperCase(details.vendorCode.charAt(0));
                    }


                    Collection collection = (Collection)map.get(defaultKey);

                    // A new list is made the first time a letter appears.
                    if(collection == null || collection.isEmpty()) {
                        map.put(defaultKey,new ArrayList());
                    }
                    Object value = map.get(defaultKey);
                    Intrinsics.checkNotNull(value);

                    List valueList = (List)value;
                    int uid=((AppPreferences)cache).getLocationId();
                    ItemDetails itemDetails=details;

                    Intrinsics.checkNotNullParameter(itemDetails, "<this>");
                    int vendorCodeInt=details.locationId;
                    String vendorCode=details.vendorCode;
                    Intrinsics.checkNotNull(vendorCode);
                    String venderName=details.vendorName;
                    Intrinsics.checkNotNull(venderName);
                    // An entry is marked as the default when its locationId equals the
                    // location id stored in preferences.
                    boolean isDefaultSelection=(details.locationId== uid);
                    valueList.add(new LocationItem(vendorCodeInt,vendorCode,venderName,sortingOption,isDefaultSelection));

                }
                Iterator mapIterator = map.values().iterator();
                while(mapIterator.hasNext()) {
                    Collection value = (Collection)mapIterator.next();
                    // A group with a single item needs no sort; larger groups are ordered by a
                    // LocationItemComparator built from the whole input data.
                    if(value.size() > 1) {
                        CollectionsKt.sortWith((List)value, new LocationItemComparator(data));
                    }
                }

                //LOCATION ALPHABETICAL ORDER SORTING
                TreeMap treeMap = new TreeMap(map);

                // last key, so that no divider follows the final group
                Iterable keys = (Iterable)treeMap.keySet();
                Intrinsics.checkNotNullParameter(keys, "<this>");
                Object lastKey;
                // A TreeMap key set is not a List, so the last key is found by walking the
                // iterator. With no locations the last key stays null, and the loop below adds
                // nothing.
                if (keys instanceof List) {
                    List keyList = (List)keys;
                    if (!keyList.isEmpty()) {
                        lastKey = keyList.get(keyList.size() - 1);
                    } else {
                        lastKey = null;
                    }
                } else {
                    Iterator keyIterator = keys.iterator();
                    if (keyIterator.hasNext()) {
                        lastKey = keyIterator.next();
                        while (keyIterator.hasNext()) {
                            lastKey = keyIterator.next();
                        }
                    } else {
                        lastKey = null;
                    }
                }
                Character lastCharacter = (Character)lastKey;

                // Keys come out in char order, so digits come before upper-case letters. For keys
                // B and A the output is header A, the A items, a DefaultSelection.INSTANCE row,
                // header B and the B items.
                Set entrySet=(treeMap.entrySet());
                Iterator entrySetIterator = entrySet.iterator();
                while(entrySetIterator.hasNext()) {
                    Map.Entry entry=(Map.Entry)entrySetIterator.next();
                    Object key =entry.getKey();
                    Object value = entry.getValue();
                    // The header text is the key character as a one-character string.
                    String objString=String.valueOf(key);
                    list.add(new HeaderItem(objString));

                    List intended=(List) value;
                    iterator = intended.iterator();
                    while(iterator.hasNext()) {
                        Object locationItem = iterator.next();
                        list.add((LocationItem)locationItem);
                    }
                    if(!Intrinsics.areEqual(key,lastCharacter)){list.add(DefaultSelection.INSTANCE);}
                }

                return list;


            }
            default:{
                // The input is used only to check which category ids have a value. Lines follow
                // the order of categoryCache.categoryIds(), after the all-categories line with id
                // -2.
                SparseArray categoryiesIds = (SparseArray)obj;

                Intrinsics.checkNotNullParameter(categoryiesIds, "input");
                ArrayList reponse = new ArrayList();
                nacsCategoryBreakdowns = CategoryFilter.ALL_CATEGORIES_NAME;
                Intrinsics.checkNotNullExpressionValue(nacsCategoryBreakdowns, "ALL_CATEGORIES_NAME");
                reponse.add(new SpinnerLineItem(-2,nacsCategoryBreakdowns));
                Object object =  cache;
                Iterable ids=((CategoryCache)cache).categoryIds();
                Iterator categories = ids.iterator();
                while(categories.hasNext()) {
                    int categoryId = ((Number)categories.next()).intValue();
                    // An id that is absent from the input, or mapped to null, gets no spinner
                    // line.
                    if(categoryiesIds.get(categoryId) != null) {
                        CategoryCache remoteConfigBuilder = (CategoryCache)object;
                        nacsCategoryBreakdowns = remoteConfigBuilder.categoryName(categoryId);
                        SpinnerLineItem item = new SpinnerLineItem(categoryId, nacsCategoryBreakdowns);
                        reponse.add(item);
                    }
                }
                return reponse;

            }
        }
    }
}
