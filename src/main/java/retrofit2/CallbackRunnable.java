/*
 * Delivers one outcome of a call to its callback when run, through the static helpers on the call
 * class. kind selects a response or a failure, and the payload is cast to match.
 */
package retrofit2;

public final class CallbackRunnable implements Runnable {
    // 0 delivers a Response, any other value a Throwable
    public final int kind;
    public final Callback callback;
    public final Object payload;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call;

    public CallbackRunnable(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call2, Callback callback2, Object payload, int kind) {
        this.kind = kind;
        this.call = call2;
        this.callback = callback2;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The payload must match kind: a Response for 0 and a Throwable otherwise, or the cast
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.deliverResponse(this.call, this.callback, (Response) this.payload);
                return;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.deliverFailure(this.call, this.callback, (Throwable) this.payload);
                return;
        }
    }
}
