package lambda;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import crashlytics.session.NativeSessionHolder;

/**
 * A deferred component's handler: kind picks what it does once the component is available. Kind
 * 23 is NativeSessionHolder's: the holder (the target) keeps the native component that the
 * provider gives, so that its calls go on to it from then on.
 */
public final class DispatchHandler implements Deferred.DeferredHandler {
    public final int kind;
    public final Object target;

    public DispatchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handle(Provider provider) {
        if (kind == 23) {
            ((NativeSessionHolder) target).component.set(provider.get());
        }
    }
}
