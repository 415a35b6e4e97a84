package app.dialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a screen's one-argument state method, such as
 * {@code MainActivity::onDataStateChanged}: invoke passes each observed value to that method of
 * the receiver. The method is found by the name the reference carries, on the owner class; id
 * tells the references apart and takes no part in the call.
 */
public final class UiStateHandler extends FunctionReferenceImpl implements Function1 {
    public final int id;
    private transient Method method;

    public UiStateHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            target().invoke(getBoundReceiver(), value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
        return Unit.INSTANCE;
    }

    private Method target() {
        if (this.method == null) {
            for (Class<?> c = getBoundReceiver().getClass(); c != null && this.method == null; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    if (m.getName().equals(getName()) && m.getParameterTypes().length == 1) {
                        m.setAccessible(true);
                        this.method = m;
                        break;
                    }
                }
            }
            if (this.method == null) {
                throw new IllegalStateException("No method " + getSignature() + " in " + getBoundReceiver().getClass());
            }
        }
        return this.method;
    }
}
