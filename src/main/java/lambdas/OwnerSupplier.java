package lambdas;

import androidx.fragment.app.Fragment;

import app.ui.OwnerLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * OwnerLambda under the name (and argument order) the single-item graph screen builds its view
 * model's owner producer by: the same producer, chosen by the same kind (26: the fragment itself).
 */
public final class OwnerSupplier extends Lambda implements Function0 {
    public final OwnerLambda producer;

    public OwnerSupplier(int kind, Fragment owner) {
        super(0);
        this.producer = new OwnerLambda(owner, kind);
    }

    @Override
    public final Object invoke() {
        return this.producer.invoke();
    }
}
