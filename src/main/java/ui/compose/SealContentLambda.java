package ui.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.order.OrderAction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.order3.OrderEntity;
import app.order3.OrderItem;

/**
 * Holds one Function2 body per kind, and the four fields are cast differently in each. No file
 * passes a kind now: the bodies are in SealContentLambdaCopy (kind 1, the seal ids, with OrderAction's
 * step 21 that creates it). Wrong field types fail with ClassCastException only when invoke runs.
 */
public final class SealContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object host;
    public final Object primary;
    public final Object secondary;
    public final Object payload;

    public SealContentLambda(Object host, Object primary, Object secondary, Object payload, int kind) {
        super(2);
        this.kind = kind;
        this.host = host;
        this.primary = primary;
        this.secondary = secondary;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        Object host = this.host;
        Object payload = this.payload;
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (kind) {
        }
        return unit;
    }
}
