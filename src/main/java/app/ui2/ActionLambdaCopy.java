// Cases moved out of ActionLambda unchanged: no file creates the callback with these kinds (R8
// merged library and screen callbacks into it). This file stays pending.
package app.ui2;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import callbacks.IndexedLambda;
import callbacks.RunnableAdapter;
import composenav.EntryHolder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.textfield.TextInputEditText;
import com.priverel.activity.InvoiceDetailsActivity;
import com.tonicartos.superslim.LayoutManager;
import app.navigation.NavigationController;
import app.navigation.NavBackStackEntry;
import app.inventory4.ScanViewModel;
import app.inventory4.OrdersViewModel;
import app.inventory4.ReportSummaryViewModel;
import app.inventory4.ReturnReasonData;
import app.inventory4.ReturnReasonLineItem;
import app.inventory4.ReasonCodeValidator;
import app.inventory4.PickingViewModel;
import app.inventory4.ShortageViewModel;
import app.inventory4.SingleItemInfo;
import app.inventory4.ResultPublishJob;
import app.inventory4.SettingsViewModel2;
import app.inventory4.ParItemsViewModel;
import app.inventory4.LoadAndPostListContinuation;
import app.inventory4.FetchAndPostContinuation;
import app.inventory4.InventoryViewModel2;
import app.priverel.misc.ScrollOffsetState;
import storage.TypefaceLoader;
import storage.LoadFailure;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import app.dialog.CreditedItemsSheet;
import app.dialog.PickedUpItemsSheet;
import app.dialog.ItemsToPickDialog;
import app.dialog.ReturnReasonDialog;
import app.dialog.ContainersReturnedDialog;
import app.dialog.ReturnContainersSheet;
import app.dialog.FieldTextWatcher;
import app.dialog.KnownShortageDialog;
import graphics.CompositingStrategies;
import graphics.GraphicsLayerScope;
import graphics.SheetContainer;
import graphics.ValuesHolder;
import app.adapters.InvoiceSelectionAdapter;
import app.adapters.CreditedItemsAdapter;
import app.adapters.PickedUpAdapter;
import app.adapters.PickUpListAdapter;
import app.adapters.SelectionListAdapter;
import layout.LayoutNodeFactory;
import layout.LayoutNodeHolder;
import kotlin.jvm.internal.Intrinsics;
import navutil.NavHelpers;
import presenters.Presenter;
import scan.ScanRecord;
import app.order2.ReturnReasonsFragment;
import app.order2.OrderAttributesDialog;
import app.order2.SelectOriginalInvoiceFragment;
import app.delivery.DeliveryOverviewFragment;
import app.pricebook.PricebookItemPricingFragment;
import app.order.OrderAction;
import app.order.WorkflowStep;
import actions.BaseAction;
import actions.RebateAction;
import model.OrderType;
import app.order3.OrderEntity;
import app.inventory5.InventoryEntity;
import app.inventory5.LineItemEntity;
import app.data.entity.DeliveryOverviewEntity;
import app.ui.binding.StickyHeaderBinding;
import slider.SliderState;
import geometry.Geometry;
import app.view.EntryLambda;

/**
 * Holds one callback whose work is picked by a case number. Each case casts captured to the type
 * it needs and acts on it, so captured must have the runtime type of the case that runs, or the
 * cast throws ClassCastException.
 */
final class ActionLambdaCopy {
    /**
     * Not read here: branches takes its case from its own kind argument, not from this field.
     */
    Object kind;
    /**
     * The receiver each case works on. Examples are a Context for case 0, an EntryHolder for case
     * 4, a ScrollOffsetState for case 16 and a TypefaceLoader for case 17.
     */
    Object captured;

    /**
     * Runs the case for kind on obj, the callback's single argument. Case 0 returns a controller,
     * case 4 a new EntryLambda, and case 16 the applied delta boxed as a Float. Cases 15, 17 to
     * 24, 26 and 27 return Unit. Any other kind, such as 1 to 3 or 25, falls through to return
     * null.
     */
    Object branches(int kind, Object obj) {
        switch (kind) {
            case 0: {
                Bundle bundle = (Bundle)obj;
                // Creates the controller from the captured Context first, then restores the given
                // bundle into that same controller, which is the value returned.
                NavigationController controller = NavHelpers.createNavController((Context)this.captured);
                controller.restoreState(bundle);
                return controller;
            }
            case 4: {
                NavBackStackEntry entry = (NavBackStackEntry)obj;
                // Throws an exception naming entry when the entry is null, before a new
                // EntryLambda wraps the captured holder together with that entry.
                Intrinsics.checkNotNullParameter(entry, "entry");
                EntryHolder entryHolder = (EntryHolder)this.captured;
                return new EntryLambda(entryHolder, 2, entry);
            }
            case 15: {
                float[] matrixValues = ((ValuesHolder)obj).values;
                LayoutNodeHolder node = (LayoutNodeHolder)this.captured;
                // requireOwner finds the owner of the captured layout node, and that owner applies
                // the holder's matrix values to the node.
                LayoutNodeFactory.requireOwner(node).applyMatrix(node, matrixValues);
                return Unit.INSTANCE;
            }
            case 16: {
                float delta = (float)((Number)obj).floatValue();
                // obj is the requested scroll change. With current 40 and limit 100: a delta of 80
                // gives target 120 and is cut to 60, so current ends at 100. A delta of -50 gives
                // target -10 and is cut to -40, so current ends at 0. A delta of 20 is kept and
                // current becomes 60.
                float target = ((ScrollOffsetState)this.captured).current.getFloatValue() + delta;
                ParcelableSnapshotMutableFloatState limit = ((ScrollOffsetState)this.captured).limit;
                // Clamp the scroll delta so the offset stays within [0, limit]
                if (target > limit.getFloatValue()) {
                    delta = ((ScrollOffsetState)this.captured).limit.getFloatValue() - ((ScrollOffsetState)this.captured).current.getFloatValue();
                } else if (target < 0.0f) {
                    delta = -((ScrollOffsetState)this.captured).current.getFloatValue();
                }
                ((ScrollOffsetState)this.captured).current.setFloatValue(((ScrollOffsetState)this.captured).current.getFloatValue() + delta);
                // Returns the delta actually applied, which is smaller in size than the request
                // whenever the offset reached 0 or the limit.
                return Float.valueOf(delta);
            }
            case 17: {
                Throwable throwable = (Throwable)obj;
                // A null throwable posts nothing to the subject. In both cases the loader's file
                // is then removed from PENDING.
                if (throwable != null) {
                    ((TypefaceLoader)this.captured).subject.setValue(new LoadFailure(throwable));
                }
                TypefaceLoader loader = (TypefaceLoader)this.captured;
                // PENDING is shared through the class, so the removal runs while holding LOCK. The
                // key is the absolute path of the loader's file.
                synchronized (TypefaceLoader.LOCK) {
                    TypefaceLoader.PENDING.remove(loader.getFile().getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            case 18: {
                GraphicsLayerScope scope = (GraphicsLayerScope)obj;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                // Sets translationY to the slider offset minus the height that Geometry.height
                // reads from the scope's size. For example, an offset of 300 with a height of 120
                // gives 180.
                scope.setTranslationY(((SliderState)this.captured).offset.getFloatValue() - Geometry.height(scope.size));
                return Unit.INSTANCE;
            }
            case 19: {
                // Hands the list to the dialog adapter as it is, with no null or empty check,
                // unlike cases 21 to 23.
                List list = (List)obj;
                ((ContainersReturnedDialog)this.captured).adapter.setItems(list);
                return Unit.INSTANCE;
            }
            case 20: {
                List list = (List)obj;
                ((ReturnContainersSheet)this.captured).adapter.setItems(list);
                return Unit.INSTANCE;
            }
            case 21: {
                List list3 = (List)obj;
                // A null or empty list leaves both the adapter and the list layout untouched.
                if (list3 != null && !list3.isEmpty()) {
                    CreditedItemsSheet sheet = (CreditedItemsSheet)this.captured;
                    CreditedItemsAdapter adapter = sheet.adapter;
                    // The items are assigned straight to the field, so notifyDataSetChanged is
                    // called to redraw every row. The layout is picked only after the data is in
                    // place.
                    adapter.items = list3;
                    adapter.notifyDataSetChanged();
                    int size = list3.size();
                    // Longer lists use the sectioned layout manager
                    if (size > 6) {
                        // Seven or more items use the sectioned LayoutManager with both dimensions
                        // MATCH_PARENT (-1). Six or fewer use a LinearLayoutManager.
                        CreditedItemsSheet.applyListLayout(
                                sheet,
                                new LayoutManager(sheet.requireContext()),
                                new RelativeLayout.LayoutParams(-1, -1)
                        );
                    } else {
                        // For short lists here both width and height are WRAP_CONTENT (-2). Cases
                        // 22 and 23 keep the width at MATCH_PARENT instead.
                        CreditedItemsSheet.applyListLayout(
                                sheet,
                                new LinearLayoutManager(sheet.requireContext()),
                                new RelativeLayout.LayoutParams(-2, -2)
                        );
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                List list2 = (List)obj;
                // Follows the same steps as case 21, with the same threshold of six, but for the
                // picked-up sheet and its adapter.
                if (list2 != null && !list2.isEmpty()) {
                    PickedUpItemsSheet sheet = (PickedUpItemsSheet)this.captured;
                    PickedUpAdapter adapter = sheet.adapter;
                    adapter.items = list2;
                    adapter.notifyDataSetChanged();
                    int size = list2.size();
                    if (size > 6) {
                        PickedUpItemsSheet.applyListLayout(
                                sheet,
                                new LayoutManager(sheet.requireContext()),
                                new RelativeLayout.LayoutParams(-1, -1)
                        );
                    } else {
                        // Short lists keep full width (-1) and wrap only their height (-2).
                        PickedUpItemsSheet.applyListLayout(
                                sheet,
                                new LinearLayoutManager(sheet.requireContext()),
                                new RelativeLayout.LayoutParams(-1, -2)
                        );
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                List list = (List)obj;
                // Same as case 22, but the list is set up through setupList on the items-to-pick
                // dialog.
                if (list != null && !list.isEmpty()) {
                    ItemsToPickDialog dialog = (ItemsToPickDialog)this.captured;
                    PickUpListAdapter pickAdapter = dialog.pickAdapter;
                    pickAdapter.items = list;
                    pickAdapter.notifyDataSetChanged();
                    int size = list.size();
                    if (size > 6) {
                        ItemsToPickDialog.setupList(
                                dialog,
                                new LayoutManager(dialog.requireContext()),
                                new RelativeLayout.LayoutParams(-1, -1)
                        );
                    } else {
                        ItemsToPickDialog.setupList(
                                dialog,
                                new LinearLayoutManager(dialog.requireContext()),
                                new RelativeLayout.LayoutParams(-1, -2)
                        );
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                List list = (List)obj;
                ((KnownShortageDialog)this.captured).shortageAdapter.setItems(list);
                return Unit.INSTANCE;
            }
            case 26: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope)obj;
                // Copies every layer property from the captured container into the scope on each
                // call. The scale, alpha, translationY, elevation, origin, shape and shadow colors
                // go through setters.
                SheetContainer sheetContainer = (SheetContainer)this.captured;
                // Each changed property also sets its bit in the mutated-fields mask
                graphicsLayerScope.setScaleX(sheetContainer.scaleX);
                graphicsLayerScope.setScaleY(sheetContainer.scaleY);
                graphicsLayerScope.setAlpha(sheetContainer.alpha);
                float translationX = sheetContainer.translationX;
                // Translation X, the three rotations, camera distance, clip and compositing
                // strategy are written straight to fields. For that reason each one compares first
                // and sets its own bit (8, 0x100, 0x200, 0x400, 0x800, 0x4000, 0x8000) by hand.
                if (graphicsLayerScope.translationX != translationX) {
                    graphicsLayerScope.mutatedFields |= 8;
                    graphicsLayerScope.translationX = translationX;
                }
                graphicsLayerScope.setTranslationY(sheetContainer.translationY);
                graphicsLayerScope.setShadowElevation(sheetContainer.shadowElevation);
                float rotationX = sheetContainer.rotationX;
                if (graphicsLayerScope.rotationX != rotationX) {
                    graphicsLayerScope.mutatedFields |= 0x100;
                    graphicsLayerScope.rotationX = rotationX;
                }
                float rotationY = sheetContainer.rotationY;
                if (graphicsLayerScope.rotationY != rotationY) {
                    graphicsLayerScope.mutatedFields |= 0x200;
                    graphicsLayerScope.rotationY = rotationY;
                }
                float rotationZ = sheetContainer.rotationZ;
                if (graphicsLayerScope.rotationZ != rotationZ) {
                    graphicsLayerScope.mutatedFields |= 0x400;
                    graphicsLayerScope.rotationZ = rotationZ;
                }
                float cameraDistance = sheetContainer.cameraDistance;
                if (graphicsLayerScope.cameraDistance != cameraDistance) {
                    graphicsLayerScope.mutatedFields |= 0x800;
                    graphicsLayerScope.cameraDistance = cameraDistance;
                }
                graphicsLayerScope.setTransformOrigin(sheetContainer.transformOrigin);
                graphicsLayerScope.setShape(sheetContainer.shape);
                boolean clip = sheetContainer.clip;
                if (graphicsLayerScope.clip != clip) {
                    graphicsLayerScope.mutatedFields |= 0x4000;
                    graphicsLayerScope.clip = clip;
                }
                if (!Intrinsics.areEqual((Object) null, null)) {
                    graphicsLayerScope.mutatedFields |= 0x20000;
                }
                graphicsLayerScope.setAmbientShadowColor(sheetContainer.ambientShadowColor);
                graphicsLayerScope.setSpotShadowColor(sheetContainer.spotShadowColor);
                int compositingStrategy = sheetContainer.compositingStrategy;
                // The strategies are compared through CompositingStrategies.areEqual rather than
                // with != on the raw ints.
                if (!CompositingStrategies.areEqual(graphicsLayerScope.compositingStrategy, compositingStrategy)) {
                    graphicsLayerScope.mutatedFields |= 0x8000;
                    graphicsLayerScope.compositingStrategy = compositingStrategy;
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Integer page = (Integer)obj;
                // onFirstPage is true only for page 0. A null page gives false here and then fails
                // checkNotNull below, before the pager is moved.
                boolean onFirstPage = page == null || page.intValue() != 0 ? false : true;
                OrderAttributesDialog dialog = (OrderAttributesDialog)this.captured;
                dialog.setOnFirstPage(onFirstPage);
                StickyHeaderBinding stickyHeaderBinding = dialog.binding;
                // Reading binding before it is set throws UninitializedPropertyAccessException, so
                // the throw null after it never runs.
                if (stickyHeaderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.checkNotNull(page);
                // Unboxes the page and jumps the ViewPager2 held in secondView to it. Passing
                // false turns off smooth scrolling, so the switch is immediate.
                int pageIndex = page;
                ((ViewPager2)stickyHeaderBinding.secondView).setCurrentItem(pageIndex, false);
                return Unit.INSTANCE;
            }
        }
        // Reached only by a kind that no case handles.
        return null;
    }
}
