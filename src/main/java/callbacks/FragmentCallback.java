package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A screen's callback after it asked for a permission; kind selects the screen. Kind 20: the
 * update download screen asked for storage access (PermissionHelper runs it once the request is
 * made, not once it is answered), so nothing starts here: the user's next tap on the download
 * button finds the access granted and downloads.
 */
public final class FragmentCallback implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public FragmentCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 20:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown callback " + this.kind);
        }
    }
}
