/*
 * Handles the add-seal-ids dialog's button clicks. Type 0 validates the two codes held by the
 * dialog's ToteSearchViewModel and posts one result to its mutableResult, and any other type
 * closes the dialog. Errors in scannedCode are posted as InvalidSealId1 and errors in lastScanned
 * as InvalidSealId. FieldTextWatcher2 uses the same split to clear each error once its own field
 * is edited.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.view.View;

import app.sheet.BaseBottomSheetDialogFragment;

import app.inventory4.CorrectSealIds;
import app.inventory4.InvalidSealId;
import app.inventory4.InvalidSealId1;
import app.inventory4.SealId;
import app.inventory4.ToteSearchViewModel;

import kotlin.text.StringsKt;

public final class ButtonClickListener implements View.OnClickListener {
    public final AddSealIdsDialog dialog;
    public final int type;

    public ButtonClickListener(AddSealIdsDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AddSealIdsDialog context = this.dialog;
        switch (type) {
            // The checks run in order and stop at the first failure, so an empty scannedCode is
            // reported even when lastScanned is also bad.
            case 0:
                AddSealIdsDialog addSealIdsDialog = context;
                Intrinsics.checkNotNullParameter(addSealIdsDialog, "this$0");
                boolean canceled = false;
                ToteSearchViewModel viewModel = addSealIdsDialog.getViewModel();
                if (TextUtils.isEmpty(viewModel.scannedCode)) {
                    viewModel.mutableResult.setValue(new InvalidSealId1(SealId.EMPTY_SEAL_ID));
                } else {
                    String str = viewModel.scannedCode;
                    Intrinsics.checkNotNull(str);
                    // A code passes only when it is non-empty, has no space, is at most 20
                    // characters and is all digits. "0012345" passes, while "12 34", "12A4" or a
                    // 21-digit code gives INVALID_SEAL_ID.
                    if (TextUtils.isEmpty(str) || StringsKt.contains(str, " ", false) ||
                            (str.length() > 20) || !TextUtils.isDigitsOnly(str)) {
                        viewModel.mutableResult.setValue(new InvalidSealId1(SealId.INVALID_SEAL_ID));
                    } else {
                        if (TextUtils.isEmpty(viewModel.lastScanned)) {
                            viewModel.mutableResult.setValue(new InvalidSealId(SealId.EMPTY_SEAL_ID));
                        } else {
                            String str2 = viewModel.lastScanned;
                            Intrinsics.checkNotNull(str2);
                            if (TextUtils.isEmpty(str2) || StringsKt.contains(str2, " ", false) ||
                                    (str2.length() > 20) || !TextUtils.isDigitsOnly(str2)) {
                                canceled = true;
                            }
                            if (canceled) {
                                viewModel.mutableResult.setValue(new InvalidSealId(SealId.INVALID_SEAL_ID));
                            } else {
                                String str3 = viewModel.scannedCode;
                                Intrinsics.checkNotNull(str3);
                                String str4 = viewModel.lastScanned;
                                Intrinsics.checkNotNull(str4);
                                // Both codes passed, so they go out together with the scanned code
                                // first: "111" and "222" give CorrectSealIds("111", "222").
                                viewModel.mutableResult.setValue(new CorrectSealIds(str3, str4));
                            }
                        }
                    }
                }
                break;
            // Any type other than 0 only dismisses, without reading or changing the view model.
            default:
                AddSealIdsDialog fragment = context;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                break;
        }
    }
}
