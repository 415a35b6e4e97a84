/*
 * Asks for a password and observes an ItemsViewModel's itemsView LiveData for the lifetime of the
 * fragment's view. The constructor prepares a lazily created view model whose store, extras and
 * factory all come from one owner that is resolved on first use. onCreateDialog checks for the
 * password field, its layout and the message view, keeps them in binding, filters input and
 * attaches a show listener. DialogFragment runs onCreateDialog before onCreateView, which returns
 * the same root, and onViewCreated then wires the text watcher and the state observer. The dialog
 * dismisses itself on pause.
 */
package app.dialog;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import builders.DialogFactory;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.coremark.R;

import app.menu.TextInputFilter;
import app.ui.DefaultFactoryProvider;
import app.ui.DialogShowListener;
import app.ui.ForwardingObserver;
import app.ui.ProviderAdapter;
import app.ui.UiEventCollector;
import app.ui.ViewModelStoreLambda;
import app.ui.binding.PagerTabsBinding;
import app.pricebook.ViewModelLookupFunction;
import app.inventory4.ItemsViewModel;

public final class AuthorizationDialog extends DialogFragment {

    /**
     * May be null. The no-arg constructor, which the fragment manager uses when it recreates a
     * fragment, passes null.
     */
    public final Function0 listener;
    public final androidx.lifecycle.ViewModelLazy viewModel;
    public PagerTabsBinding binding;

    public AuthorizationDialog() {
        this(null);
    }

    public AuthorizationDialog(Function0 listener) {
        this.listener = listener;

        // View model scoped to an owner that is resolved lazily
        Lazy ownerProducer = LazyKt.lazy(new ProviderAdapter(new ViewModelLookupFunction(this, 7), 22));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ItemsViewModel.class);
        // The store and extras producers share ownerProducer, so both resolve against the same
        // lazily found owner.
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerProducer, 28);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerProducer, 29);
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this, ownerProducer, 14);
        // ViewModelLazy creates or fetches the model only on the first getValue call, which
        // happens in onViewCreated.
        viewModel = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a listener, dismissal is requested but a dialog is still built and returned,
        // because onCreateDialog must return one.
        if (listener == null) {
            dismiss();
        }

        View view = getLayoutInflater().inflate(R.layout.dialog_syncpoint_autorization, null, false);
        int id = R.id.et_password;
        TextInputEditText password = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_password);
        if (password != null) {
            id = R.id.til_password;
            TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.til_password);
            if (passwordLayout != null) {
                id = R.id.tv_message;
                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_message) != null) {
                    binding = new PagerTabsBinding((LinearLayout) view, password, passwordLayout);

                    // setFilters replaces any input filters declared in the layout with this
                    // single filter.
                    password.setFilters(new TextInputFilter[]{new TextInputFilter(0)});

                    MaterialAlertDialogBuilder builder = DialogFactory.confirmBuilder(getContext(), null, null);

                    builder.setTitle(R.string.d_title_syncpoint_authorization);
                    builder.setView((LinearLayout) binding.layout);

                    Dialog dialog = builder.create();
                    // The show listener is attached after create and receives this fragment
                    // together with tag 1.
                    dialog.setOnShowListener(new DialogShowListener(this, 1));

                    return dialog;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // binding is set in onCreateDialog. Because DialogFragment calls that first, it is
        // non-null here.
        LinearLayout root = (LinearLayout) binding.layout;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        TextInputEditText password = (TextInputEditText) binding.primaryView;
        // Every password edit is routed to a ScreenTextWatcher that holds this fragment, with tag
        // 6.
        password.addTextChangedListener(new app.ui.ScreenTextWatcher(6, this));

        ItemsViewModel itemsModel = (ItemsViewModel) viewModel.getValue();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

        // A reference to onStateChanged is wrapped in a ForwardingObserver. Observing with the
        // view lifecycle owner stops delivery once the view is destroyed.
        UiEventCollector stateHandler = new UiEventCollector(1, this, AuthorizationDialog.class, "onStateChanged", "onStateChanged(Lcom/priverel/viewmodels/AuthorizationViewModel$PasswordInputState;)V", 0, 25);
        ForwardingObserver forwarder = new ForwardingObserver(27, stateHandler);
        itemsModel.itemsView.observe(lifecycleOwner, forwarder);

        // The superclass hook runs only after the watcher and observer are in place.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }
}
