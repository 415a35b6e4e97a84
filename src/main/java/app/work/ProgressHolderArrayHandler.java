package app.work;

import kotlin.Unit;
import com.priverel.fragments.dialogs.progress.ProgressHolder;

import functions.BindingInflater;


import kotlin.jvm.internal.Intrinsics;
import runtime.LambdaBase;

public final class ProgressHolderArrayHandler extends LambdaBase implements BindingInflater {
    public static final ProgressHolderArrayHandler instance = new ProgressHolderArrayHandler(1);

    public ProgressHolderArrayHandler(int i) {
        super(i);
    }

    @Override // functions.BindingInflater
    public final Object invoke(Object obj) {
        // Accepts only a ProgressHolder array and requires it to be non-null. It ignores the
        // contents and always returns NoValue.INSTANCE.
        ProgressHolder[] progressHolderArr = (ProgressHolder[]) obj;
        Intrinsics.checkNotNullParameter(progressHolderArr, "it");
        return Unit.INSTANCE;
    }
}
