package app.navigation;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.ui2.ActionLambda;
import app.compose.support.NavigationListener;
import app.compose.support.NavigationListenerAdapter;
import app.compose.support.OrderItemViewHolder;
import app.textfield.InteractionMode;
import app.textfield.TextFieldLayoutResult;
import app.priverel.misc.TextFieldLayoutState;
import app.textfield.TextFieldSelection;
import com.bumptech.glide.ComposeHelpers;
import com.google.android.play.core.appupdate.SelectionUtils;
import geometry.OffsetValue;
import geometry.OptionalOffset;
import input.ImeHolder;
import input.ImeSession;
import input.InputCommand;
import input.OffsetMapping;
import input.TextFieldValue;
import input.TextInputSession;
import keyboard.KeyboardHandler;
import layout.TextLayoutResult;
import runtime.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import selection.SelectionManager;
import text.PackedValue;
import text.TextLayout;
import util2.NavOptions;

/**
 * Bundles three one-argument callbacks, and each constructor fixes the branch and what the four
 * Object slots and the flag mean. Branch 0 sets two caller flags and then pops a back-stack entry
 * through the navigation controller. Branch 1 takes a new text layout, stores it on the field
 * state and refreshes selection and handle visibility. When the field has a live input session,
 * branch 1 also pushes the value, mapping, layout and rectangles to the IME session. Branch 2
 * handles a press: it shows or hides the keyboard, then either moves a collapsed cursor to the
 * pressed offset or hands the press to the selection manager.
 */
public final class TextFieldSelectionLambda extends Lambda implements Function1 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * In branch 0 this is the single-top value for the pop, in branch 1 whether the field may be
     * modified, and in branch 2 the isEnd value, whose negation gates the keyboard request.
     */
    public final boolean flag;
    public final int branch;

    /**
     * Slots hold the two flags this callback sets, the controller and the options; the flag is
     * singleTop.
     */
    public TextFieldSelectionLambda(BooleanRef firstSelected, BooleanRef scopeCached, NavigationController controller, boolean singleTop, NavOptions options) {
        super(1);
        this.branch = 0;
        this.arg0 = firstSelected;
        this.arg1 = scopeCached;
        this.arg2 = controller;
        this.flag = singleTop;
        this.arg3 = options;
    }

    /**
     * Slots hold the layout state, the selection manager, the value and the offset mapping; the
     * flag is canModify.
     */
    public TextFieldSelectionLambda(TextFieldLayoutState layoutState, boolean canModify, OrderItemViewHolder binding, SelectionManager selectionManager, TextFieldValue value, OffsetMapping offsetMapping) {
        super(1);
        this.branch = 1;
        this.arg0 = layoutState;
        this.flag = canModify;
        this.arg1 = selectionManager;
        this.arg2 = value;
        this.arg3 = offsetMapping;
    }

    /**
     * Slots hold the layout state, the keyboard handler, the selection manager and the offset
     * mapping; the flag is isEnd.
     */
    public TextFieldSelectionLambda(TextFieldLayoutState layoutState, KeyboardHandler keyboardController, boolean isEnd, SelectionManager selectionManager, OffsetMapping offsetMapping) {
        super(1);
        this.branch = 2;
        this.arg0 = layoutState;
        this.arg1 = keyboardController;
        this.flag = isEnd;
        this.arg2 = selectionManager;
        this.arg3 = offsetMapping;
    }

    @Override
    public final Object invoke(Object obj) {
        int offset;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.arg0;
        Object obj3 = this.arg1;
        Object obj4 = this.arg2;
        Object obj5 = this.arg3;
        switch (this.branch) {
            case 0:
                NavBackStackEntry it = (NavBackStackEntry) obj;
                // Both captured flags are set to true, and then the entry is popped with the
                // captured single-top flag and options.
                Intrinsics.checkNotNullParameter(it, "entry");
                ((BooleanRef) obj2).element = true;
                ((BooleanRef) obj3).element = true;
                ((NavigationController) obj4).popEntryFromBackStack(it, this.flag, (NavOptions) obj5);
                return unit;
            case 1:
                TextLayoutResult layoutResult = (TextLayoutResult) obj;
                TextFieldLayoutState state = (TextFieldLayoutState) obj2;
                // The result is stored on the state and on the state's current layout, if there is
                // one, before anything below reads it.
                state.layoutResult = layoutResult;
                TextFieldLayoutResult layout = state.getLayout();
                if (layout != null) {
                    layout.layoutResult = layoutResult;
                }
                // When the flag is false, only the stored layout changes; handles, position and
                // IME are left untouched.
                if (this.flag) {
                    if (((TextFieldLayoutState) obj2).getMode() == InteractionMode.Selection) {
                        SelectionManager selectionManager = (SelectionManager) obj3;
                        // Selection is enabled or disabled to match isSelecting first, and the
                        // handle visibility checks that follow run after that change.
                        if (((Boolean) ((TextFieldLayoutState) obj2).isSelecting.getValue()).booleanValue()) {
                            selectionManager.enableSelection();
                        } else {
                            selectionManager.disableSelection();
                        }
                        TextFieldLayoutState textFieldLayoutState = (TextFieldLayoutState) obj2;
                        textFieldLayoutState.showStartHandle.setValue(SelectionUtils.isHandleVisible(selectionManager, true));
                        TextFieldLayoutState textFieldLayoutState2 = (TextFieldLayoutState) obj2;
                        textFieldLayoutState2.showEndHandle.setValue(SelectionUtils.isHandleVisible(selectionManager, false));
                        TextFieldLayoutState textFieldLayoutState3 = (TextFieldLayoutState) obj2;
                        // The cursor handle shows only when the selection is collapsed, with its
                        // start equal to its end.
                        textFieldLayoutState3.showCursorHandle.setValue(PackedValue.isCollapsed(((TextFieldValue) obj4).selection));
                    } else if (((TextFieldLayoutState) obj2).getMode() == InteractionMode.Cursor) {
                        TextFieldLayoutState textFieldLayoutState4 = (TextFieldLayoutState) obj2;
                        textFieldLayoutState4.showCursorHandle.setValue(SelectionUtils.isHandleVisible((SelectionManager) obj3, true));
                    }
                    // Position is applied before the IME update, which reads the same state and
                    // value.
                    TextFieldSelection.applyPosition((TextFieldLayoutState) obj2, (TextFieldValue) obj4, (OffsetMapping) obj5);
                    TextFieldLayoutResult layoutResult2 = ((TextFieldLayoutState) obj2).getLayout();
                    if (layoutResult2 != null) {
                        TextFieldLayoutState textFieldLayoutState5 = (TextFieldLayoutState) obj2;
                        TextFieldValue value = (TextFieldValue) obj4;
                        OffsetMapping offsetMapping = (OffsetMapping) obj5;
                        TextInputSession textInputSession = textFieldLayoutState5.inputSession;
                        // The IME is updated only when a session exists, the field is active, the
                        // layout is placed and a focus layout exists; if any of these is missing,
                        // the update is skipped without notice.
                        if (textInputSession != null && textFieldLayoutState5.isActive()) {
                            TextLayoutResult textLayoutResult = layoutResult2.layoutResult;
                            if (textLayoutResult != null && textLayoutResult.isPlaced()) {
                                TextLayoutResult textLayoutResult2 = layoutResult2.focusLayout;
                                if (textLayoutResult2 != null) {
                                    TextLayout textLayout = layoutResult2.textLayout;
                                    ActionLambda actionLambda = new ActionLambda(15, textLayoutResult);
                                    OptionalOffset cursorRect = ComposeHelpers.cursorRect(textLayoutResult);
                                    OptionalOffset localBounds = textLayoutResult.localBoundsOf(textLayoutResult2, false);
                                    // Only the session that is still active receives the update
                                    if (Intrinsics.areEqual((TextInputSession) textInputSession.sessionHolder.activeSession.get(), textInputSession)) {
                                        ImeSession imeSession = textInputSession.imeState.session;
                                        // All six fields are written under the session lock, so
                                        // any reader holding the same lock sees either all old or
                                        // all new values. flush runs inside the lock and only when
                                        // the session is attached or already dirty.
                                        synchronized (imeSession.lock) {
                                            imeSession.value = value;
                                            imeSession.offsetMapping = offsetMapping;
                                            imeSession.textLayout = textLayout;
                                            imeSession.action = actionLambda;
                                            imeSession.cursorRect = cursorRect;
                                            imeSession.selectionRect = localBounds;
                                            if (imeSession.isAttached || imeSession.isDirty) {
                                                imeSession.flush();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            default:
                OffsetValue offset2 = (OffsetValue) obj;
                long packed = offset2.packed;
                // z is the negated flag and gates the request to show the keyboard.
                boolean z = !this.flag;
                TextFieldLayoutState state1 = (TextFieldLayoutState) obj2;
                // An inactive field hides the keyboard, and the isActive check below then skips
                // the cursor and selection handling too.
                if (!state1.isActive()) {
                    ((KeyboardHandler) obj3).hideKeyboard();
                }
                else if (z) {
                    NavigationListener listener = state1.navigationListener;
                    if (listener != null) {
                        ImeHolder adapter = ((NavigationListenerAdapter) listener).adapter;
                        // Showing the keyboard is requested only while the adapter holds an active
                        // input session.
                        if ((TextInputSession) adapter.activeSession.get() != null) {
                            adapter.service.request(InputCommand.ShowKeyboard);
                        }
                    }
                }
                if (state1.isActive()) {
                    if (state1.getMode() != InteractionMode.Selection) {
                        TextFieldLayoutResult textFieldLayoutResult = state1.getLayout();
                        if (textFieldLayoutResult != null) {
                            // The pressed position becomes an offset in the transformed text and
                            // is then mapped back to the original text the value holds. If the
                            // mapping adds two characters before the press, transformed 7 becomes
                            // original 5.
                            offset = textFieldLayoutResult.toOffset(packed, true);
                            offset = ((OffsetMapping) obj5).transformedToOriginal(offset);
                            TextFieldValue textFieldValue = (TextFieldValue) state1.textFieldState.annotatedString;
                            // Start and end are the same offset, so the new selection is a
                            // collapsed cursor with no text selected.
                            long m = SelectionUtils.packRange(offset, offset);
                            TextFieldValue copy$default = TextFieldValue.copy$default(textFieldValue, null, m, 5);
                            // The change goes out through onValueChange instead of being written
                            // to the state directly.
                            state1.onValueChange.invoke(copy$default);
                            // Cursor mode is entered only when there is text; an empty field keeps
                            // its current mode.
                            if (state1.textState.text.length() > 0) {
                                state1.interactionMode.setValue(InteractionMode.Cursor);
                            }
                        }
                    } else {
                        // In selection mode the raw packed position goes to the selection manager
                        // without offset mapping.
                        OffsetValue m2 = new OffsetValue(packed);

                        ((SelectionManager) obj4).onPress(m2);
                    }
                }
                return unit;
        }
    }
}
