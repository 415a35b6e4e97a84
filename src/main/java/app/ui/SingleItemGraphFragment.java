/*
 * Abstract fragment that shows a pie chart and item counts for one order; subclasses choose the
 * data kind through getDataType(). It resolves two lazy view models: an order-detail one holding
 * the selected order and a navigation-state LiveData, and a par-items one that builds the graph
 * data. onCreate wires the order state and a summary into the par-items mediator and starts a
 * background summary job for the chosen kind. When no order is selected, it opens the main
 * activity instead. onCreateView builds the binding by hand, checking each required child view,
 * and onViewCreated observes the graph items.
 */
package app.ui;

import app.ui.layout.LazyInitializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.priverel.activity.MainActivity;
import com.priverel.autofittextview.AutofitTextView;
import com.priverel.coremark.R;
import com.priverel.utils.ui.chart.PieChartView;

import callbacks.ViewModelCallback;
import databinding.SingleItemGraphBinding;
import app.order3.OrderEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import lambdas.DataTypeCallback;
import lambdas.OwnerSupplier;
import app.util2.AppHelpers;
import androidx.lifecycle.ViewModelLazy;
import viewmodels.CriticalItemsSummaryJob;
import app.inventory4.OrderDetailViewModel2;
import app.inventory4.ParItemsSummaryJob;
import app.inventory4.ParItemsViewModel;

public abstract class SingleItemGraphFragment extends Fragment {
   /**
    * Non-null only from a successful onCreateView until onDestroyView, which clears it.
    */
   public SingleItemGraphBinding binding;
   /**
    * Resolved through an OwnerSupplier, unlike graphViewModel, which uses its own owner producer.
    * Both are created on their first getValue().
    */
   public final ViewModelLazy viewModel;
   public final ViewModelLazy graphViewModel;

   public SingleItemGraphFragment() {
      OwnerSupplier ownerSupplier = new OwnerSupplier(26, this);
      Lazy lazyOwner = LazyKt.lazy(new LazyInitializer(ownerSupplier, 5));
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(OrderDetailViewModel2.class);
      ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(lazyOwner, 4);
      ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(lazyOwner, 5);
      DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this, lazyOwner, 2);
      viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      FragmentViewModelProviderLambda graphOwnerProducer = new FragmentViewModelProviderLambda(this, 16);
      Lazy lazyGraphOwner = LazyKt.lazy(new LazyInitializer(graphOwnerProducer, 6));
      KClass graphViewModelClass = Reflection.getOrCreateKotlinClass(ParItemsViewModel.class);
      ViewModelStoreSupplier graphStoreProducer = new ViewModelStoreSupplier(lazyGraphOwner, 6);
      ViewModelStoreSupplier graphExtrasProducer = new ViewModelStoreSupplier(lazyGraphOwner, 7);
      DefaultFactoryProvider graphFactoryProducer = new DefaultFactoryProvider(this, lazyGraphOwner, 3);
      graphViewModel = new ViewModelLazy(graphViewModelClass, graphStoreProducer, graphFactoryProducer, graphExtrasProducer);
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ParItemsViewModel value = (ParItemsViewModel) graphViewModel.getValue();
      // Called from onCreate before any view exists, so subclasses must answer without touching
      // views.
      GraphDataType dataType = getDataType();
      ViewModelLazy viewModel = this.viewModel;
      OrderEntity selectedOrder = ((OrderDetailViewModel2) viewModel.getValue()).selected;
      MutableLiveData navigationState = ((OrderDetailViewModel2) viewModel.getValue()).item;
      // These checks throw if the subclass returns null or the view model's item LiveData is null.
      Intrinsics.checkNotNullParameter(dataType, "dataType");
      Intrinsics.checkNotNullParameter(navigationState, "navigationState");
      // Without a selected order, no source is wired and no job starts; the main activity is
      // opened instead.
      if (selectedOrder == null) {
         int initMarker = MainActivity.INIT_MARKER;
         FragmentActivity activity = requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
         AppHelpers.openMainActivity(activity);
         return;
      }
      MediatorLiveData mutableItems = value.mutableItems;
      MutableLiveData summary = value.summary;
      // Both sources are removed before they are added again because the view model can outlive
      // this fragment. MediatorLiveData.addSource throws when a source is already registered with
      // a different observer, so a recreated fragment would otherwise fail here.
      mutableItems.removeSource(summary);
      mutableItems.removeSource(navigationState);
      ViewModelCallback summaryCallback = new ViewModelCallback(13, value);
      mutableItems.addSource(summary, new ForwardingObserver(23, summaryCallback));
      // The navigation-state callback also receives the graph kind, unlike the summary callback,
      // which gets only the view model.
      DataTypeCallback stateCallback = new DataTypeCallback(value, 22, dataType);
      mutableItems.addSource(navigationState, new ForwardingObserver(23, stateCallback));
      // Ordinal 0 (CRITICAL) starts the critical-items job, and 1 (PAR) starts the par-items job.
      // Both run on the IO dispatcher in the view model scope with the selected order. Any other
      // ordinal starts nothing.
      int ordinal = dataType.ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(value), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ParItemsSummaryJob(value, selectedOrder, null));
         }
      } else {
         BuildersKt.launch(ViewModelKt.getViewModelScope(value), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CriticalItemsSummaryJob(value, selectedOrder, null));
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // The view is inflated without attaching it; the container only supplies layout parameters.
      View view = inflater.inflate(R.layout.fragment_single_item_graph, group, false);
      // missingId always holds the id of the lookup about to run. When a lookup returns null,
      // control falls through to the throw with that id. Example: if cv_ordered_items is absent,
      // the message names cv_ordered_items.
      int missingId = R.id.cv_all_items;
      // Some views are only checked for presence and are not passed to the binding: the two other
      // cards, both guidelines, the percents layout and the border view.
      if ((CardView) ViewBindings.findChildViewById(view, R.id.cv_all_items) != null) {
         missingId = R.id.cv_all_missed_items;
         CardView allMissedItemsCard = (CardView) ViewBindings.findChildViewById(view, R.id.cv_all_missed_items);
         if (allMissedItemsCard != null) {
            missingId = R.id.cv_ordered_items;
            if ((CardView) ViewBindings.findChildViewById(view, R.id.cv_ordered_items) != null) {
               missingId = R.id.gl_end;
               if ((Guideline) ViewBindings.findChildViewById(view, R.id.gl_end) != null) {
                  missingId = R.id.gl_start;
                  if ((Guideline) ViewBindings.findChildViewById(view, R.id.gl_start) != null) {
                     missingId = R.id.iv_go_to_missed_items;
                     ImageView goToMissedItemsIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_go_to_missed_items);
                     if (goToMissedItemsIcon != null) {
                        missingId = R.id.lbl_all_items_title;
                        TextView allItemsTitle = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_all_items_title);
                        if (allItemsTitle != null) {
                           missingId = R.id.lbl_all_missed_items_title;
                           TextView allMissedItemsTitle = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_all_missed_items_title);
                           if (allMissedItemsTitle != null) {
                              missingId = R.id.lbl_all_ordered_items_title;
                              TextView allOrderedItemsTitle = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_all_ordered_items_title);
                              if (allOrderedItemsTitle != null) {
                                 missingId = R.id.lbl_single_items_title;
                                 AutofitTextView singleItemsTitle = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.lbl_single_items_title);
                                 if (singleItemsTitle != null) {
                                    missingId = R.id.ll_single_items_percents;
                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_single_items_percents) != null) {
                                       LinearLayoutCompat totalsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.ll_single_items_totals);
                                       missingId = R.id.pie_chart;
                                       PieChartView pieChart = (PieChartView) ViewBindings.findChildViewById(view, R.id.pie_chart);
                                       if (pieChart != null) {
                                          missingId = R.id.tv_all_items_count;
                                          TextView allItemsCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_all_items_count);
                                          if (allItemsCount != null) {
                                             missingId = R.id.tv_all_missed_items_count;
                                             TextView allMissedItemsCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_all_missed_items_count);
                                             if (allMissedItemsCount != null) {
                                                missingId = R.id.tv_ordered_items_count;
                                                TextView orderedItemsCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ordered_items_count);
                                                if (orderedItemsCount != null) {
                                                   missingId = R.id.tv_percent_value;
                                                   AutofitTextView percentValue = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.tv_percent_value);
                                                   if (percentValue != null) {
                                                      missingId = R.id.tv_total_cost_value;
                                                      AutofitTextView totalCostValue = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.tv_total_cost_value);
                                                      if (totalCostValue != null) {
                                                         missingId = R.id.tv_totals;
                                                         AutofitTextView totals = (AutofitTextView) ViewBindings.findChildViewById(view, R.id.tv_totals);
                                                         if (totals != null) {
                                                            missingId = R.id.v_border;
                                                            if (ViewBindings.findChildViewById(view, R.id.v_border) != null) {
                                                               // The root is cast to ConstraintLayout, so the
                                                               // layout's root element must be one.
                                                               binding = new SingleItemGraphBinding((ConstraintLayout) view, allMissedItemsCard,
                                                                       goToMissedItemsIcon, allItemsTitle, allMissedItemsTitle, allOrderedItemsTitle,
                                                                       singleItemsTitle, pieChart, allItemsCount, allMissedItemsCount, orderedItemsCount,
                                                                       percentValue, totalCostValue, totals);
                                                               // The missed-items card is the only view this method
                                                               // makes clickable; its listener is built with this
                                                               // fragment.
                                                               allMissedItemsCard.setOnClickListener(new ScreenClickListener(15, this));
                                                               SingleItemGraphBinding binding = this.binding;
                                                               // The field was just assigned, so this check passes;
                                                               // it guards the read of the field through a local.
                                                               Intrinsics.checkNotNull(binding);
                                                               ConstraintLayout root = (ConstraintLayout) binding.root;
                                                               Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                               return root;
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // Reached only when some lookup returned null. getResourceName turns the id into a readable
      // name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onDestroyView() {
      // Dropping the binding lets the destroyed views be collected; any code that reads binding
      // after this point gets null.
      binding = null;
      super.onDestroyView();
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      // Observing with the view lifecycle owner stops delivery at onDestroyView and starts again
      // with the next view. Each value goes to the reference that names onDataChanged, which takes
      // a Pair.
      LiveData items = ((ParItemsViewModel) graphViewModel.getValue()).items;
      LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
      UiEventCollector reference = new UiEventCollector(1, this, SingleItemGraphFragment.class, "onDataChanged", "onDataChanged(Lkotlin/Pair;)V", 0, 9);
      items.observe(viewLifecycleOwner, new ForwardingObserver(3, reference));
   }

   /**
    * Decides which summary job onCreate starts and is passed to the navigation-state callback, so
    * it should return the same kind for the fragment's whole life.
    */
   public abstract GraphDataType getDataType();
}
