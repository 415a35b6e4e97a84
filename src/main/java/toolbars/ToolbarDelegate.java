package toolbars;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;

/**
 * The drawer toggle's delegate for a screen with its own toolbar: the up indicator and its
 * description go to the toolbar's navigation icon. The toolbar's own icon and description at
 * construction are what "no indicator" and description 0 fall back to.
 */
public final class ToolbarDelegate implements ActionBarDrawerToggle.Delegate {
    public final Toolbar toolbar;
    public final Drawable defaultUpIndicator;
    public final CharSequence defaultContentDescription;

    public ToolbarDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
        this.defaultUpIndicator = toolbar.getNavigationIcon();
        this.defaultContentDescription = toolbar.getNavigationContentDescription();
    }

    @Override
    public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        toolbar.setNavigationIcon(upDrawable);
        setActionBarDescription(contentDescRes);
    }

    @Override
    public void setActionBarDescription(int contentDescRes) {
        if (contentDescRes == 0) {
            toolbar.setNavigationContentDescription(defaultContentDescription);
        } else {
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }

    @Override
    public Drawable getThemeUpIndicator() {
        return defaultUpIndicator;
    }

    @Override
    public Context getActionBarThemedContext() {
        return toolbar.getContext();
    }

    @Override
    public boolean isNavigationVisible() {
        return true;
    }
}
