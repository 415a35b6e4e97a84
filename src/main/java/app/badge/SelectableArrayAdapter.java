/*
 * Abstract ArrayAdapter that adds a public position field for subclasses to read and set.
 */
package app.badge;

import android.content.Context;
import android.widget.ArrayAdapter;

public abstract class SelectableArrayAdapter extends ArrayAdapter {
    public int position;

    public SelectableArrayAdapter(Context context, int textViewResourceId) {
        super(context, textViewResourceId);
    }

}
