package callback;

import app.coroutines.i_2;

import errors.AppException;

import cl.d_2;

import ll.e_2;

import xl.d0_2;

import yk.n_2;

import ol.a_2;

/**
 * Delivers a stored AppException through onError; it never calls onSuccess.
 */
public final class ErrorDeliveryContinuation extends i_2 implements e_2 {
    public final ResultCallback callback;
    public final AppException value;

    /**
     * appException is passed to onError, which takes RuntimeException, so AppException must be a
     * subtype of it.
     */
    public ErrorDeliveryContinuation(ResultCallback resultCallback, AppException appException, d_2 continuation) {
        super(2, continuation);
        this.callback = resultCallback;
        this.value = appException;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ErrorDeliveryContinuation(this.callback, this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2.Z(obj);
        n_2 unit = n_2.a;
        ResultCallback type = this.callback;
        AppException throwable = this.value;

        type.onError(throwable);
        return unit;
    }

    /**
     * Runs a fresh copy and returns the unit value rather than invokeSuspend's result.
     */
    @Override
    public final Object k(Object obj, Object obj2) {
        d_2 continuation = (d_2) obj2;
        n_2 unit = n_2.a;
        ((ErrorDeliveryContinuation) create((d0_2) obj, continuation)).invokeSuspend(unit);
        return unit;
    }
}
