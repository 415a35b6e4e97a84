/*
 * Supplies the two slots of a bottom sheet's action area, chosen by mode. Mode 0 draws the header
 * through CommonUtils.TopBarTitle with the theme's bottom sheet header style and two
 * ContainerUpdateListeners. Both listeners share the scope, actions and collapsedState. Any other
 * mode draws a CommonUtils.ButtonRow only while visibleState is true, with a fixed title and
 * ActionButtons built from the same shared state.
 */
package app.screens;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.credit.ui.ActionButtons;
import app.util.CommonUtils;
import composable.ComposableLambda;
import composable.ComposableLambdas;
import runtime.Composer;
import runtime.Config;
import app.ui.content.SheetState;
import theme.AppTheme;
import ui.BottomSheetHeaderStyle;

public final class SheetActionsContent extends Lambda implements Function2 {
    public final int mode;
    public final Config visibleState;
    public final Config expandedState;
    public final Config dragState;
    public final CoroutineScope scope;
    public final SheetState actions;
    public final Config collapsedState;

    public SheetActionsContent(Config config, Config config2, Config config3, CoroutineScope coroutineScope, SheetState sheetState, Config config4, int i) {
        super(2);
        this.visibleState = config;
        this.expandedState = config2;
        this.dragState = config3;
        this.scope = coroutineScope;
        this.actions = sheetState;
        this.collapsedState = config4;
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The header is skipped when the flags masked with 11 equal 2 and the composer may
                // skip. Flags 2 skip, while flags 3 give 3 and the header is drawn again.
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) obj).getSkipping()) {
                    ((Composer) obj).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                BottomSheetHeaderStyle bottomSheetHeaderStyle = AppTheme.styles((Composer) obj).sheets.bottomSheet.header;
                Composer composer = (Composer) obj;
                // The two listeners differ only in mode, 1 and 2, and go to different slots of
                // TopBarTitle.
                ContainerUpdateListener firstListener = new ContainerUpdateListener(this.scope, this.actions, this.collapsedState, 1);
                ContainerUpdateListener secondListener = new ContainerUpdateListener(this.scope, this.actions, this.collapsedState, 2);
                CommonUtils.TopBarTitle(this.visibleState, this.expandedState, null, firstListener, this.dragState, secondListener, bottomSheetHeaderStyle, composer, 0, 4);
                return Unit.INSTANCE;
            default:
                if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) obj).getSkipping()) {
                    ((Composer) obj).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Both state reads unbox a Boolean, so a null value throws. When visibleState is
                // false, nothing is emitted at all.
                if ((Boolean) this.visibleState.getValue()) {
                    ComposableLambda titleContent = EditorActionListener.CONTENT;
                    // Action buttons are only shown while the sheet is expanded.
                    ComposableLambda buttonsContent = (Boolean) this.expandedState.getValue() ? ComposableLambdas.composableLambda((Composer) obj, 956538806, new ActionButtons(this.dragState, this.scope, this.actions, this.collapsedState, 2)) : null;
                    CommonUtils.ButtonRow(null, titleContent, buttonsContent, (Composer) obj, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
