package back;

import androidx.activity.OnBackPressedCallback;

import com.priverel.activity.MelreMexDetailsActivity;

/**
 * A screen's back-press callback (the same kind of callback as app.navigation.OnBackCallback).
 * Kind 11 (the only one passed) is the promo (MelreMex) details screen's: back leaves it the way
 * its toolbar's up button does (confirmExit asks first when ordered promo items would be lost).
 */
public final class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public BackCallback(int kind, Object owner) {
        super(true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 11:
                ((MelreMexDetailsActivity) this.owner).confirmExit();
                return;
            default:
                throw new IllegalStateException("BackCallback kind " + this.kind + " is not written");
        }
    }
}
