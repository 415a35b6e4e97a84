package app.dialog;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import selection.ItemSelection;
import com.priverel.TivaApp;
import com.priverel.coremark.R;

import app.ui.DefaultFactoryProvider;
import app.ui.SheetHolder;

import app.inventory4.SelectHashtagLineItem;
import app.inventory4.OrderViewModel2;

import app.adapters.SelectionListAdapter;

import app.core2.AppUtilsKt;

import app.listeners2.PrintTagCallback;

import app.db.helpers.AppUtils;

import app.pricebook.ViewModelLookupFunction;

import data.hashtag.HashTagEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class HashTagFragment extends SheetHolder {
    public static final int DEFAULT_INDEX;
    public final HashTagEntity hashTagEntity;
    public final SelectionListAdapter sheetBinder;
    public final androidx.lifecycle.ViewModelLazy viewModel;

    /**
     * hashTagEntity is the entry preselected in onViewCreated. The callback goes straight to the
     * superclass.
     */
    public HashTagFragment(HashTagEntity hashTagEntity, PrintTagCallback callback) {
        super(callback);
        this.hashTagEntity = hashTagEntity;
        this.sheetBinder = new SelectionListAdapter(this);

        ViewModelLookupFunction resolver = new ViewModelLookupFunction(this, 25);
        Lazy holder = AppUtils.createSheetDelegate(new OwnerStoreLambda(resolver, 7));
        KClass modelClass = Reflection.getOrCreateKotlinClass(OrderViewModel2.class);
        ViewModelStoreSupplier storeFn = new ViewModelStoreSupplier(holder, 28);
        ViewModelStoreSupplier factoryFn = new ViewModelStoreSupplier(holder, 29);
        DefaultFactoryProvider provider = new DefaultFactoryProvider(this, holder, 29);
        this.viewModel = new androidx.lifecycle.ViewModelLazy(modelClass, storeFn, provider, factoryFn);
    }

    @Override
    public final SelectionListAdapter getBinding() {
        return sheetBinder;
    }

    @Override
    public final void observeViewModel() {
        androidx.lifecycle.ViewModelLazy lazy = viewModel;
        androidx.lifecycle.LiveData live = ((OrderViewModel2) lazy.getValue()).state;
        LifecycleOwner owner = getViewLifecycleOwner();
        CallbackObserver observer = new CallbackObserver(11, new ListSubmitCallback(this));
        live.observe(owner, observer);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        OrderViewModel2 model = (OrderViewModel2) viewModel.getValue();
        // The list is built only while the service's initialized flag is set. Otherwise
        // mutableState keeps its current value.
        if (model.service.initialized.get()) {
            ArrayList items = new ArrayList();
            Resources resources = TivaApp.instance.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            // The "no hashtag" entry with id -1 always comes first, followed by one entry per
            // service tag in service order, keyed by tagId.
            items.add(new SelectHashtagLineItem(-1, AppUtilsKt.createNoHashtagEntry(resources)));
            for (HashTagEntity entity :
                    (List<HashTagEntity>) model.service.hashTags.hashTags) {
                items.add(new SelectHashtagLineItem(entity.tagId, entity));
            }
            model.mutableState.setValue(items);
        }
    }

    @Override
    public final void updateButtonState() {
        boolean isEnabled = !((ItemSelection) sheetBinder.payload).isEmpty();
        getSheetBinding().actionButton.setEnabled(isEnabled);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        String string = getString(R.string.lbl_select_hashtag);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        getSheetBinding().titleView.setText(string);
        String string2 = getString(R.string.lbl_select_hashtag_subtitle);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        getSheetBinding().messageView.setText(string2);
        OrderViewModel2 orderViewModel = (OrderViewModel2) viewModel.getValue();
        Intrinsics.checkNotNullParameter(hashTagEntity, "hashTagEntity");
        // When a list is present, it is searched for the item whose entity equals hashTagEntity.
        // No match, including an empty list, throws NoSuchElementException rather than falling
        // back.
        List l =
                (List) orderViewModel.mutableState.getValue();
        SelectHashtagLineItem hashtagItem = null;
        if (l != null) {
            Iterator it = l.iterator();
            do {
                if (it.hasNext()) {
                    hashtagItem = (SelectHashtagLineItem) it.next();
                } else {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            } while (!Intrinsics.areEqual(hashtagItem.hashTagEntity, hashTagEntity));
        }
        SelectionListAdapter selectionListAdapter = sheetBinder;
        // The fallback applies only when no list is present at all. A fresh "no hashtag" item with
        // id -1 is selected.
        if (hashtagItem == null) {
            Resources resources = TivaApp.instance.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            hashtagItem = new SelectHashtagLineItem(-1, AppUtilsKt.createNoHashtagEntry(resources));
        }
        selectionListAdapter.selectItem(hashtagItem);
    }

    static {
        DEFAULT_INDEX = 0;
    }
}
