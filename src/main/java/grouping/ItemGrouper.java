/*
 * Groups reconciliation records into a map keyed by a date formatted with
 * DateFormats.formatIsoAsUs, then orders both the keys and each group's members with numbered
 * SortComparator instances. Mode 0 groups ReconciliationCreditedItem by creditedOn. Any other mode
 * groups ReconciliationCreditItem by createdOn and, before sorting, writes a remarks summary onto
 * every credited or billed record. The result is a LinkedHashMap, so iterating it follows the
 * sorted key order, and an empty list yields an empty map.
 */
package grouping;

import kotlin.collections.CollectionsKt;
import com.priverel.TivaApp;
import com.priverel.coremark.R;

import app.menu.DateFormats;
import app.reconciliation.ReconciliationCreditItem;
import app.reconciliation.ReconciliationCreditedItem;
import app.sort.SortComparator;
import app.util2.AppHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.collections.MapsKt;

public final class ItemGrouper {
    /**
     * Zero selects the credited-item grouping; any other value selects the credit-item grouping.
     */
    public final int mode;

    public ItemGrouper(int n) {
        this.mode = n;
    }

    /**
     * Each element of the list must be of the type its mode expects, or the cast fails with a
     * ClassCastException.
     */
    public final LinkedHashMap groupItems(List list){
        switch(mode){
            case 0:
                LinkedHashMap linkedHashMap;
                {
                    linkedHashMap = new LinkedHashMap();
                    for (Object element : list) {
                        // Items whose dates format to the same string share one list and stay in
                        // input order until they are sorted.
                        String formatIsoAsUs = DateFormats.formatIsoAsUs(((ReconciliationCreditedItem) element).creditedOn);
                        Object o = linkedHashMap.get(formatIsoAsUs);
                        Object arrayList2;
                        if (o == null) {
                            arrayList2 = new ArrayList();
                            linkedHashMap.put(formatIsoAsUs, arrayList2);
                        } else {
                            arrayList2 = o;
                        }
                        ((List) arrayList2).add(element);
                    }
                }
                // sort the groups by their keys
                SortComparator sortComparator = new SortComparator(21);
                // toSortedMap returns a TreeMap ordered by comparator 21. Copying it into a
                // LinkedHashMap keeps that order, while each group is replaced by a new list
                // sorted with comparator 22.
                TreeMap sorted = (TreeMap) MapsKt.toSortedMap(linkedHashMap, sortComparator);
                // mapCapacity sizes the map so that all the sorted entries fit without a resize.
                LinkedHashMap linkedHashMap1 = new LinkedHashMap( MapsKt.mapCapacity(sorted.size()));
                for(Object entry : sorted.entrySet()){
                    Object key = ((Map.Entry) entry).getKey();
                    Object value = ((Map.Entry) entry).getValue();
                    linkedHashMap1.put(key, CollectionsKt.sortedWith((Iterable) value, new SortComparator(22)));
                }
                return linkedHashMap1;
            default:
                LinkedHashMap linkedHashMap2;
                Object key;
                Object element;
                Object obj;
                {
                    linkedHashMap2 = new LinkedHashMap();
                    for (ReconciliationCreditItem t : (Iterable<ReconciliationCreditItem>) list) {
                        key = DateFormats.formatIsoAsUs(t.createdOn);
                        Object eventNum = linkedHashMap2.get(key);
                        final List iterable;
                        if (eventNum == null) {
                            ArrayList localArgumentList = new ArrayList();
                            linkedHashMap2.put(key, localArgumentList);
                            iterable = localArgumentList;
                        } else
                            iterable = (List) eventNum;
                        iterable.add(t);
                    }
                }
                LinkedHashMap linkedHashMap3 = new LinkedHashMap(MapsKt.mapCapacity(linkedHashMap2.size()));
                Set<Map.Entry> linkedHashMap4 = linkedHashMap2.entrySet();
                Iterator<Map.Entry> iterator = linkedHashMap4.iterator();
                while (iterator.hasNext()){
                    element = iterator.next();
                    key = ((Map.Entry) element).getKey();
                    for(Object ritemNum: (Iterable)((Map.Entry) element).getValue()) {
                        final ReconciliationCreditItem creditItem = (ReconciliationCreditItem) ritemNum;
                        // Records that are not credited or billed keep their remarks unchanged but
                        // stay in their group.
                        if (!creditItem.isCreditedOrBilled()) {
                            continue;
                        } else {
                            obj = creditItem.items.size()>1;
                        }
                        // With more than one line, remarks shows the line count through
                        // fmt_records.
                        if ((boolean)obj){
                            String s = TivaApp.instance.getString(R.string.fmt_records,creditItem.items.size());
                            creditItem.remarks = s;
                        } else{
                            if(creditItem.items.isEmpty()){
                                String s = "";
                                creditItem.remarks = s;
                            } else {
                                // The first line must be a ReconciliationCreditedItem; its unit
                                // and quantity alone make up the remark.
                                ReconciliationCreditedItem creditItem2 = (ReconciliationCreditedItem) creditItem.items.get(0);
                                int pluralId;

                                if(Intrinsics.areEqual(creditItem2.sizeCredited,TivaApp.instance.getString(R.string.lbl_each_main))){
                                    pluralId = R.plurals.fmt_each_lowercase;
                                } else {
                                    pluralId = R.plurals.fmt_case_lowercase;
                                }
                                int quantityCredited = creditItem2.quantityCredited;
                                // The plural form follows the absolute quantity, while the shown
                                // number keeps its sign. Example: a credit of -3 eaches uses the
                                // form for 3 and still prints -3.
                                String s = TivaApp.instance.getResources().getQuantityString(pluralId,Math.abs(quantityCredited), quantityCredited);
                                creditItem.remarks = s;
                            }
                        }
                    }
                    Object objKey = ((Map.Entry) element).getValue();
                    SortComparator sorter = new SortComparator(24);
                    // Remarks are written onto the caller's own records, and only the lists are
                    // new copies.
                    linkedHashMap3.put(key, CollectionsKt.sortedWith((Iterable) objKey, sorter));
                }
                // sort the groups by their keys
                sortComparator = new SortComparator(23);
                // Keys are ordered by comparator 23. Members are then re-sorted with comparator
                // 25, which sets their final order, and ties keep the comparator 24 order because
                // sortedWith is stable.
                Map sorted1 = MapsKt.toSortedMap(linkedHashMap3, sortComparator);
                Set<Map.Entry> sorted_entryset = sorted1.entrySet();
                LinkedHashMap linkedHashMap5 = new LinkedHashMap(MapsKt.mapCapacity(sorted1.size()));
                Iterator<Map.Entry> iterator2 = sorted_entryset.iterator();
                while (iterator2.hasNext()){
                    Map.Entry t = iterator2.next();
                    key = t.getKey();
                    Object value = t.getValue();
                    linkedHashMap5.put(key, CollectionsKt.sortedWith((Iterable) value, new SortComparator(25)));
                }
                return linkedHashMap5;
        }
    };
};
