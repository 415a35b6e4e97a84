/*
 * Pre-draw listener on a splash screen's content view that checks the DoneCondition held in its
 * ComponentHolder's secondary field before each frame. When isDone is false, it removes itself and
 * returns true so the frame draws. When isDone is true, it returns false, which cancels that frame
 * and keeps the listener registered.
 */
package app.splash;

import android.view.View;
import android.view.ViewTreeObserver;

import app.core2.ComponentHolder;

public final class PreDrawGuard implements ViewTreeObserver.OnPreDrawListener {
    public final int variant;
    public final ComponentHolder holder;
    public final View contentView;

    // Holds back drawing while the condition is not done; once done, unregisters itself.
    @Override
    public final boolean onPreDraw() {
        boolean bl = false;
        // Variant 0 reads the condition from the holder directly; any other variant casts the
        // holder to SplashScreenApi31 first and fails if it is not one.
        switch(variant){
            default:{

                if(!((DoneCondition) ((SplashScreenApi31) holder).secondary).isDone()) {
                    contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                    bl = true;
                }

                break;
            }
            case 0:{
                if(!((DoneCondition) holder.secondary).isDone()) {
                    contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                    bl = true;
                }

                break;
            }
        }
        return bl;
    }

    /**
     * The variant comes last; SplashScreenApi31 passes 1.
     */
    public PreDrawGuard(ComponentHolder componentHolder, View view, int index) {
        this.variant = index;
        this.holder = componentHolder;
        this.contentView = view;
    }
}
