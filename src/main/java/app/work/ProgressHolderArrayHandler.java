package app.work;

import com.priverel.fragments.dialogs.progress.ProgressHolder;

import functions.BindingInflater;

import results.NoValue;

import runtime.Checks;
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
        Checks.checkParameter("it", progressHolderArr);
        return NoValue.INSTANCE;
    }
}
