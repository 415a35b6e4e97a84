package app.inventory4;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.priverel.numberpicker.SwipeNumberPicker;
import com.priverel.numberpicker.SwipeValueChangeListener;

import app.badge.SelectionListener;

/**
 * One listener class for several screens; kind selects what runs on activity, the object it was
 * built with. 0 only carries the print tag activity, 1 refreshes a SearchViewModel when an id is
 * reported, 2 enables a QOH dialog's positive button once a value is picked, 10 hands toolbar
 * menu clicks to the activity, 21 gives the library version component. Pickers of other kinds
 * keep the value they are given.
 */
public final class ValueChangeListener implements SwipeValueChangeListener, SelectionListener,
        Toolbar.OnMenuItemClickListener, ComponentFactory<Object> {
    public final int kind;
    public final Object activity;

    public ValueChangeListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /** A change that no kind handles is kept. */
    @Override
    public final boolean onValueChange(SwipeNumberPicker picker, int oldValue, int newValue) {
        switch (this.kind) {
            case 2: {
                AlertDialog dialog = (AlertDialog) ((DialogFragment) this.activity).getDialog();
                if (dialog != null) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(newValue != picker.nullValue);
                }
                return true;
            }
            default:
                return true;
        }
    }

    @Override
    public final void onItemSelected(long itemId) {
        if (this.kind == 1) {
            ((SearchViewModel) this.activity).refresh();
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return this.kind == 10 && ((Activity) this.activity).onOptionsItemSelected(item);
    }

    @Override
    public final Object create(ComponentContainer container) {
        return this.activity;
    }
}
