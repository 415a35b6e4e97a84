/*
 * Runs one of several callbacks, chosen by branch, against the object held in receiver, with obj
 * as the value delivered. The callbacks cover these cases: showing loading and loaded states of a
 * promo power list, ending pull-to-refresh after a sync, turning hardware key presses into typed
 * text or editing commands, handling seal id and tote number validation results, filling in a tote
 * number, and enabling Save in the par and reorder point sheets. Each case casts receiver and obj
 * to its own types, so they must match the branch. Cases that read a dialog's binding need the
 * view to exist first.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priverel.coremark.R;
import com.priverel.utils.ui.DotProgressBar;
import adapters.PromoPowerAdapter;
import bindings.DialogFormBinding;
import bindings.PromoPowerBinding;
import app.dialog.AddSealIdsDialog;
import app.dialog.AddToteNumberDialog;
import app.dialog.EditParSheet;
import app.dialog.ReorderPointSheet;
import listeners.SealIdsListener;
import melremex.MelreMex;
import app.inventory4.CorrectSealIds;
import app.inventory4.CorrectToteNumber;
import app.inventory4.InvalidSealId1;
import states.InvalidSealId2;
import app.inventory4.InvalidToteNumber;
import states.PromoPowerLoaded;
import states.PromoPowerLoading;
import states.PromoPowerState;
import app.inventory4.SealError;
import app.inventory4.SealResult;
import states.ToteNumberResult;
import sync.SyncCompleted;
import sync.SyncEvent;
import sync.SyncStopped;
import java.util.ArrayList;
import java.util.List;

/**
 * Cases of UiEventCollector whose kind numbers no caller passes, moved out unchanged (with the
 * method head they sit in, for reading). Kept out of the build (pending-sources.txt).
 */
abstract class UiEventCollectorCopy {
    /**
     * Chooses the case in invoke; any number without a case of its own falls through to the
     * reorder point case.
     */
    public int branch;
    /**
     * The screen or input handler that the chosen case acts on; its type depends on branch.
     */
    public Object receiver;

    /**
     * Returns Unit in every case except the key case, which returns whether the key was used.
     */
    public final Object invoke(Object obj) {
        String emptyText = "";
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (branch) {
            // Loading shows the progress bar. Loaded passes the items to the adapter, regroups
            // them, stops the refresh spinner and hides the bar. Any other state changes nothing.
            case 7: {
                PromoPowerState melreMexState = (PromoPowerState) obj;
                Intrinsics.checkNotNullParameter(melreMexState, "p0");
                MelreMexFragment melreMexFragment = (MelreMexFragment) receiver;
                MelreMexCompanion companion3 = MelreMexFragment.Companion;
                PromoPowerBinding melreMexBinding = melreMexFragment.getBinding();
                if (melreMexState instanceof PromoPowerLoading) {
                    DotProgressBar progressBar = melreMexBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    // 0 is View.VISIBLE.
                    progressBar.setVisibility(0);
                } else if (melreMexState instanceof PromoPowerLoaded) {
                    PromoPowerAdapter melreMexAdapter = melreMexFragment.adapter;
                    // With no adapter the items are not shown, but the spinner and the bar still
                    // stop.
                    if (melreMexAdapter != null) {
                        melreMexAdapter.promoPowers = ((PromoPowerLoaded) melreMexState).promoPowers;
                        // Sections are cleared first, so each load replaces the previous grouping
                        // instead of adding to it.
                        melreMexAdapter.sections.clear();
                        ArrayList withDates = new ArrayList<>();
                        ArrayList withoutDates = new ArrayList<>();
                        // Splits the items by hasDates and keeps the input order within each
                        // group; for example, A (dated), B and C (dated) give the sections [A, C]
                        // then [B].
                        for (MelreMex melreMex : (List<MelreMex>) melreMexAdapter.promoPowers) {
                            if (melreMex.hasDates()) {
                                withDates.add(melreMex);
                                continue;
                            }
                            withoutDates.add(melreMex);
                        }
                        melreMexAdapter.addSection(withDates, R.string.lbl_available_for_prebook);
                        melreMexAdapter.addSection(withoutDates, R.string.lbl_available_promo_power);
                        melreMexAdapter.e();
                    }
                    melreMexBinding.swipeRefresh.setRefreshing(false);
                    DotProgressBar progressBar2 = melreMexBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                    // 8 is View.GONE.
                    progressBar2.setVisibility(8);
                }
                return unit;
            }
            // Only a completed or stopped sync ends the pull-to-refresh spinner; other sync events
            // leave it as it is.
            case 8: {
                SyncEvent syncEvent = (SyncEvent) obj;
                Intrinsics.checkNotNullParameter(syncEvent, "p0");
                MelreMexFragment melreMexFragment2 = (MelreMexFragment) receiver;
                MelreMexCompanion companion4 = MelreMexFragment.Companion;
                melreMexFragment2.getClass();
                if (syncEvent instanceof SyncCompleted || syncEvent instanceof SyncStopped) {
                    melreMexFragment2.getBinding().swipeRefresh.setRefreshing(false);
                }
                return unit;
            }
            // Turns a key press into either typed text or an editing command on the field, and
            // returns true when the key was used.
            case 20: {
                KeyEvent keyEvent = ((s1.b) obj).a;
                j0.g1_2 keyInput = (j0.g1_2) receiver;
                keyInput.getClass();
                int keyAction = keyEvent.getAction();
                boolean consumed = true;
                n2.a_2 commitText;
                // Action 0 is KeyEvent.ACTION_DOWN, so key-up events and control characters
                // produce no text.
                if (keyAction == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    j0.e0_2 deadKeyCombiner = keyInput.i;
                    deadKeyCombiner.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // A dead key is remembered and combined with the next typed character.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // The top bit is KeyCharacterMap.COMBINING_ACCENT; masking it off keeps
                        // the accent itself, and this key types nothing yet.
                        deadKeyCombiner.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingDeadKey = deadKeyCombiner.a;
                        if (pendingDeadKey != null) {
                            // The pending accent is used once, whether or not it combines with the
                            // next character.
                            deadKeyCombiner.a = null;
                            // getDeadChar returns 0 when the pair does not combine, and the plain
                            // character is typed instead; for example, a pending acute accent
                            // followed by e gives é, but followed by q gives q.
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadKey, unicodeChar);
                            codePoint = deadChar;
                            if (deadChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int typedCodePoint = codePoint;
                        // appendCodePoint writes a character outside the basic plane as a
                        // surrogate pair, so it is committed whole.
                        String typedText = new StringBuilder().appendCodePoint(typedCodePoint).toString();
                        commitText = new n2.a_2(typedText, 1);
                    } else {
                        commitText = null;
                    }
                } else {
                    commitText = null;
                }
                l0.n0_2 selectionState = keyInput.f;
                boolean editable = keyInput.d;
                boolean keyHandled = false;
                if (commitText != null) {
                    // Text aimed at a read-only field is not consumed, so the key can still reach
                    // other handlers.
                    if (editable) {
                        keyInput.a(CollectionsKt.listOf(commitText));
                        selectionState.a = null;
                    } else {
                        consumed = false;
                    }
                    keyHandled = consumed;
                } else if (pm.l_2.w(s1.c_2.O(keyEvent), 2)) {
                    // Command 0 means the key maps to no command. On a read-only field a command
                    // runs only when the extra check on it is false.
                    int command = keyInput.j.c(keyEvent);
                    if (command != 0 && (!com.google.android.material.datepicker.k.e(command) || editable)) {
                        Ref.BooleanRef commandConsumed = new Ref.BooleanRef();
                        // Starts as true; its value after the action has run is the method's
                        // result.
                        commandConsumed.element = true;
                        a0.n2_2 commandAction = new a0.n2_2(command, keyInput, commandConsumed);
                        j0.t1_2 layoutResult = keyInput.a.d();
                        n2.s textValue = keyInput.c;
                        n2.n_2 offsetMapping = keyInput.g;
                        l0.f0_2 preparedSelection = new l0.f0_2(textValue, offsetMapping, layoutResult, selectionState);
                        commandAction.invoke(preparedSelection);
                        // The new value is sent only when either compared part differs from the
                        // current value, so a command that changes nothing raises no update.
                        if (!h2.w_2.a(preparedSelection.f, textValue.b_2) || !Intrinsics.areEqual(preparedSelection.g, textValue.a)) {
                            long selection = preparedSelection.f;
                            n2.s newValue = n2.s.a(textValue, preparedSelection.g, selection, 4);
                            keyInput.k.invoke(newValue);
                        }
                        j0.u1_2 undoState = keyInput.h;
                        if (undoState != null) {
                            undoState.f = true;
                        }
                        keyHandled = commandConsumed.element;
                    }
                }
                return keyHandled;
            }
            // Correct ids go to the listener, if one is set, and close the dialog. An invalid id
            // shows its error on that id's own field. A null result clears the errors on both
            // fields.
            case 22: {
                SealResult sealResult = (SealResult) obj;
                AddSealIdsDialog addSealIdsDialog = (AddSealIdsDialog) receiver;
                addSealIdsDialog.getClass();
                if (sealResult instanceof CorrectSealIds) {
                    SealIdsListener sealIdsListener = addSealIdsDialog.listener;
                    if (sealIdsListener != null) {
                        CorrectSealIds correctSealIds = (CorrectSealIds) sealResult;
                        sealIdsListener.onSealIdsEntered(correctSealIds.sealId1, correctSealIds.sealId2);
                    }
                    addSealIdsDialog.onDismissed = null;
                    addSealIdsDialog.dismiss();
                } else if (sealResult instanceof InvalidSealId1) {
                    SealError sealError = ((InvalidSealId1) sealResult).error;
                    DialogFormBinding formBinding = addSealIdsDialog.binding;
                    // binding is set only once the view exists; reading it earlier throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout tilSeal1 = (TextInputLayout) formBinding.tilSeal1;
                    Intrinsics.checkNotNullExpressionValue(tilSeal1, "tilSeal1");
                    addSealIdsDialog.showSealIdError(sealError, tilSeal1);
                } else if (sealResult instanceof InvalidSealId2) {
                    SealError sealError2 = ((InvalidSealId2) sealResult).error;
                    DialogFormBinding formBinding2 = addSealIdsDialog.binding;
                    if (formBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout tilSeal2 = (TextInputLayout) formBinding2.tilSeal2;
                    Intrinsics.checkNotNullExpressionValue(tilSeal2, "tilSeal2");
                    addSealIdsDialog.showSealIdError(sealError2, tilSeal2);
                } else if (sealResult == null) {
                    DialogFormBinding formBinding3 = addSealIdsDialog.binding;
                    if (formBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) formBinding3.tilSeal1).setError(null);
                    DialogFormBinding formBinding4 = addSealIdsDialog.binding;
                    if (formBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) formBinding4.tilSeal2).setError(null);
                }
                return unit;
            }
            // Follows the seal pattern for a single tote number: a valid number goes to onConfirm,
            // if set, and closes the dialog; an invalid number shows its error; a null result
            // passes null to the same error display.
            case 23: {
                ToteNumberResult toteNumberResult = (ToteNumberResult) obj;
                AddToteNumberDialog addToteNumberDialog = (AddToteNumberDialog) receiver;
                addToteNumberDialog.getClass();
                if (toteNumberResult instanceof CorrectToteNumber) {
                    Function1 onConfirm = addToteNumberDialog.onConfirm;
                    if (onConfirm != null) {
                        onConfirm.invoke(((CorrectToteNumber) toteNumberResult).toteNumber);
                    }
                    addToteNumberDialog.onDismissed = null;
                    addToteNumberDialog.dismiss();
                } else if (toteNumberResult instanceof InvalidToteNumber) {
                    addToteNumberDialog.showToteNumberError(((InvalidToteNumber) toteNumberResult).error);
                } else if (toteNumberResult == null) {
                    addToteNumberDialog.showToteNumberError(null);
                }
                return unit;
            }
            // Puts the given tote number into the text field, replacing whatever was typed there.
            case 24: {
                String toteNumber = (String) obj;
                DialogFormBinding formBinding5 = ((AddToteNumberDialog) receiver).binding;
                if (formBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextInputEditText) formBinding5.etToteNumber).setText(toteNumber);
                return unit;
            }
            // Save is enabled only when the entered par differs from initialLimit; for example,
            // with initial 5, entering 5 disables it and entering 6 enables it. A null entry
            // leaves the button as it is.
            case 26: {
                Integer parValue = (Integer) obj;
                EditParSheet editParSheet = (EditParSheet) receiver;
                if (parValue != null) {
                    DialogFormBinding formBinding6 = editParSheet.binding;
                    if (formBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // areEqual compares with equals, so two separate Integer objects holding 5
                    // count as equal.
                    boolean parChanged = !Intrinsics.areEqual(parValue, editParSheet.initialLimit);
                    ((MaterialButton) formBinding6.btnSave).setEnabled(parChanged);
                } else {
                    editParSheet.getClass();
                }
                return unit;
            }
            // Reached by every branch number that has no case of its own. It applies the par rule
            // to the reorder point against initialPoint, and a null entry again leaves Save
            // unchanged.
            default: {
                Integer reorderPoint = (Integer) obj;
                ReorderPointSheet reorderPointSheet = (ReorderPointSheet) receiver;
                if (reorderPoint != null) {
                    DialogFormBinding formBinding7 = reorderPointSheet.binding;
                    if (formBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    boolean pointChanged = !Intrinsics.areEqual(reorderPoint, reorderPointSheet.initialPoint);
                    ((MaterialButton) formBinding7.btnSave).setEnabled(pointChanged);
                } else {
                    reorderPointSheet.getClass();
                }
                return unit;
            }
        }
    }
}
