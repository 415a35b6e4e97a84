/*
 * Copies each edit of the add-seal-ids dialog's two text fields into ToteSearchViewModel: type 0
 * stores scannedCode, and other types store lastScanned. Before storing, it clears mutableResult
 * when that holds the error kind for the same field, InvalidSealId1 for type 0 and InvalidSealId
 * otherwise. An error for the other field, or a CorrectSealIds result, stays until the next button
 * click.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.inventory4.InvalidSealId;
import app.inventory4.InvalidSealId1;
import app.inventory4.ToteSearchViewModel;

public final class FieldTextWatcher2 implements TextWatcher {
    public final AddSealIdsDialog dialog;
    public final int type;

    public FieldTextWatcher2(AddSealIdsDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int type = this.type;
        AddSealIdsDialog addSealIdsDialog = this.dialog;
        switch (type) {
            case 0:
                String str = "";
                ToteSearchViewModel viewModel = addSealIdsDialog.getViewModel();
                // A null Editable is stored as an empty string, so the view model never receives
                // null from this watcher.
                String obj = editable != null ? editable.toString() : null;
                if (obj != null) {
                    str = obj;
                }
                viewModel.getClass();
                androidx.lifecycle.MutableLiveData mutableLiveData = viewModel.mutableResult;
                Object value = mutableLiveData.getValue();
                // Only the stale error for this field is reset to null, so observers stop showing
                // it while the user types.
                if (value instanceof InvalidSealId1) {
                    mutableLiveData.setValue(null);
                }
                viewModel.scannedCode = str;
                break;
            default:
                String str2 = "";
                ToteSearchViewModel viewModel2 = addSealIdsDialog.getViewModel();
                String obj2 = editable != null ? editable.toString() : null;
                if (obj2 != null) {
                    str2 = obj2;
                }
                viewModel2.getClass();
                androidx.lifecycle.MutableLiveData mutableLiveData2 = viewModel2.mutableResult;
                Object value2 = mutableLiveData2.getValue();
                if (value2 instanceof InvalidSealId) {
                    mutableLiveData2.setValue(null);
                }
                viewModel2.lastScanned = str2;
                break;
        }
    }
}
