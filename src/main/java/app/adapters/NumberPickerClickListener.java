/*
 * Callback for a tap on a number picker, given the tapped view.
 */
package app.adapters;

import android.view.View;

public interface NumberPickerClickListener { void onNumberPickerClicked(View view); }
