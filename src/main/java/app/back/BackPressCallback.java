package app.back;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.priverel.activity.PriceBookActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * An activity's back press, handed to OnBackPressedDispatcherKt.addCallback. Kind 4 (the only one
 * passed) is the price book's: an open drawer closes first; otherwise the press goes on to the
 * default handling (the fragments' back stack, then the activity finishes).
 */
public final class BackPressCallback extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
    public final int kind;
    public final Object owner;

    public BackPressCallback(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback callback) {
        switch (this.kind) {
            case 4: {
                PriceBookActivity activity = (PriceBookActivity) this.owner;
                DrawerLayout drawer = activity.binding != null ? (DrawerLayout) activity.binding.root : null;
                if (drawer != null && drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                } else {
                    // Steps aside for this press only, so the next one reaches it again.
                    callback.setEnabled(false);
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    callback.setEnabled(true);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("BackPressCallback kind " + this.kind + " is not written");
        }
    }
}
