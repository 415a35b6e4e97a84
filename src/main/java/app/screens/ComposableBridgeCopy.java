package app.screens;

import kotlin.Unit;
import app.inventory4.ComponentListViewModel;
import app.ui.util.ViewUtils;

/**
 * The case of ComposableBridge whose kind number no caller passes (only kind 3 is created),
 * moved out unchanged (with the method head it sits in, for reading). Kept out of the build
 * (pending-sources.txt).
 */
abstract class ComposableBridgeCopy {
    public int kind;
    public ComponentListViewModel state;
    public int changedFlags;

    public Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        app.runtime.Composer composer = (app.runtime.Composer) p0;
        switch (kind) {
            case 4:
                {
                    int changed = app.runtime.ComposerHelper.updateChangedFlags(changedFlags | 1);
                    ViewUtils.SettingsScreen(state, composer, changed);
                    return Unit.INSTANCE;
                }
        }
        return null;
    }
}
