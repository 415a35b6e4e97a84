/*
 * Callback that receives the clicked view of a number picker row.
 */
package app.adapters;

import android.view.View;

public interface OnNumberPickerClickListener {
    void onNumberPickerClicked(View view);
}
