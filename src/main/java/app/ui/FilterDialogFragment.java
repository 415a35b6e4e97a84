/*
 * Shows inventory filters in a full-screen Compose dialog. The filter view model is resolved on
 * the first getValue(). onCreate first checks that the view model's services are initialized; if
 * they are not, it opens the main activity and stops. Otherwise it sets the inventory filter type
 * and, when no keys are selected yet, launches a coroutine that loads the initial data. Pausing
 * dismisses the dialog, and dismissal and resume are reported to the application instance.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.priverel.TivaApp;
import com.priverel.activity.MainActivity;
import com.priverel.coremark.R;

import composeui.ComposableContent;
import app.ui.layout.LazyInitializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.util2.AppHelpers;
import androidx.lifecycle.ViewModelLazy;
import app.inventory4.FilterType;
import app.inventory4.InventoryFilterViewModel2;
import app.inventory4.LoadInitialDataContinuation;

public final class FilterDialogFragment extends DialogFragment {
   /**
    * Nothing is created at construction. The view model is looked up or created on the first
    * getValue(), using the store, extras and factory suppliers built in the constructor.
    */
   public final ViewModelLazy filterViewModel;
   /**
    * Fixed at construction and passed to the view model on every onCreate that gets past the
    * initialization check.
    */
   public final FilterType filterType;

   public FilterDialogFragment() {
      FragmentViewModelProviderLambda ownerProducer = new FragmentViewModelProviderLambda(this, 3);
      Lazy lazyOwner = LazyKt.lazy(new LazyInitializer(ownerProducer, 28));
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(InventoryFilterViewModel2.class);
      ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(lazyOwner, 20);
      ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(lazyOwner, 21);
      DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this, lazyOwner, 25);
      filterViewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      filterType = FilterType.FILTER_TYPE_INVENTORY;
   }

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      ViewModelLazy filterViewModel = this.filterViewModel;
      // When the services are not initialized, no filter state is set up and even setStyle is
      // skipped. The main activity is opened instead.
      if (!((InventoryFilterViewModel2) filterViewModel.getValue()).services.initialized.get()) {
         int initMarker = MainActivity.INIT_MARKER;
         FragmentActivity activity = requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
         AppHelpers.openMainActivity(activity);
         return;
      }
      // setStyle only takes effect if it is called before the dialog is created, which is why it
      // sits in onCreate.
      setStyle(0, R.style.FullScreenDialog);
      ((InventoryFilterViewModel2) filterViewModel.getValue()).setFilterType(filterType);
      InventoryFilterViewModel2 value = (InventoryFilterViewModel2) filterViewModel.getValue();
      // Loading runs only when nothing is selected. A view model that survives a configuration
      // change with a selection in place keeps that selection rather than reloading it.
      if (value.selectedKeys.isEmpty()) {
         // The job runs in viewModelScope, so it is cancelled when the view model is cleared, not
         // when the dialog is dismissed.
         BuildersKt.launch(ViewModelKt.getViewModelScope(value), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadInitialDataContinuation(value, null));
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Context context = requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
      ComposeView view = new ComposeView(context, null, 0);
      FilterDialogContent content = new FilterDialogContent(this, view, 1);
      view.setContent(new ComposableContent(1810169842, true, content));
      return view;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      super.onDismiss(dialog);
      TivaApp.Companion.getInstance().onDialogDismissed();
   }

   @Override
   public final void onPause() {
      // Calling dismiss() on every pause means the dialog never stays open in the background.
      // onDismiss then notifies the application.
      dismiss();
      super.onPause();
   }

   @Override
   public final void onResume() {
      super.onResume();
      TivaApp.Companion.getInstance().onDialogResumed();
   }
}
