/*
 * Callback that writes its argument into a MutableState. Modes 0 to 11, and any mode outside 0 to
 * 12, behave the same: they cast the argument to Boolean and store it. Mode 12 instead requires a
 * non-null String and stores that, so the mode given at construction must match the state's value
 * type.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class StateSetter extends Lambda implements Function1 {
    public final int mode;
    public final MutableState target;

    public StateSetter(MutableState config, int mode) {
        super(1);
        this.target = config;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        // Example: mode 3 with true stores true, while mode 12 with true fails the String cast and
        // leaves the state untouched. Mode 0 with a String fails the Boolean cast the same way.
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                // The unboxing just before this line throws on null, so a null never reaches the
                // state in any Boolean branch.
                this.target.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 1:
                ((Boolean) obj).booleanValue();
                this.target.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).booleanValue();
                this.target.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 3:
                ((Boolean) obj).booleanValue();
                this.target.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 4:
                ((Boolean) obj).booleanValue();
                this.target.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 5:
                ((Boolean) obj).booleanValue();
                this.target.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 6:
                ((Boolean) obj).booleanValue();
                this.target.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 7:
                ((Boolean) obj).booleanValue();
                this.target.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 8:
                ((Boolean) obj).booleanValue();
                this.target.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 9:
                ((Boolean) obj).booleanValue();
                this.target.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 10:
                ((Boolean) obj).booleanValue();
                this.target.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 11:
                ((Boolean) obj).booleanValue();
                this.target.setValue((Boolean) obj);
                return Unit.INSTANCE;
            case 12:
                String str = (String) obj;
                // A null string throws here, before the state is written, so the target keeps its
                // old value.
                Intrinsics.checkNotNullParameter(str, "it");
                this.target.setValue(str);
                return Unit.INSTANCE;
            default:
                ((Boolean) obj).booleanValue();
                this.target.setValue((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
