/*
 * Builds an API client whose account and scope set come from the given ClientSettings. The
 * connection callbacks and failure listener are null-checked and wrapped, then passed to the
 * BluetoothController base together with the shared ConnectionSupervisor and ServiceAvailability
 * instances. The scopes are fixed at construction: c() exposes them only when m() is true, while
 * s() always returns them.
 */
package app.bridge;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

import app.dispatch.DelegateHolder;
import app.lambdas.WrapperAdapter;
import app.services.ServiceAvailability;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class AccountScopedClient extends BluetoothController implements com.google.android.gms.common.api.Api.Client {
    public final Account account;
    public final Set scopes;

    @Override
    public final Set c() {
        // Returns an empty set rather than null when m() is false, so callers can iterate the
        // result either way.
        return m() ? this.scopes : Collections.emptySet();
    }

    @Override
    public final Account p() {
        return this.account;
    }

    @Override
    public final Set s() {
        return this.scopes;
    }

    public AccountScopedClient(Context context, Looper looper, int i, ClientSettings settings, com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener listener) {
        // checkNotNull makes a null callbacks or listener fail here, before the base constructor
        // runs.
        super(context, looper, ConnectionSupervisor.getInstance(context), ServiceAvailability.INSTANCE, i, new WrapperAdapter(22, Preconditions.checkNotNull(callbacks)), new DelegateHolder(Preconditions.checkNotNull(listener)), (String) settings.zab());
        this.account = (Account) settings.getAccount();
        Set set = (Set) settings.getAllRequestedScopes();
        // Every scope must already be one of the configured scopes.
        for (Scope scope : (Set<Scope>) set) {
            if (set.contains(scope)) {
            } else {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        this.scopes = set;
    }
}
