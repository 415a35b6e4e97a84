/*
 * Array adapter over SpinnerLineItem rows that reports each item's name and numeric id, and gives
 * the selected row a pressed-gray background.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.badge.SelectableArrayAdapter
import com.priverel.coremark.R
import model.SpinnerLineItem

class SelectableListAdapter(context: Context, resource: Int) : SelectableArrayAdapter(context, resource) {
    /**
     * Must be assigned before the adapter is first queried; otherwise getCount throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<SpinnerLineItem>

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): CharSequence? {
        return items[position].itemName
    }

    override fun getItemId(position: Int): Long {
        return items[position].itemId.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        // The inherited view must be a TextView, or this cast throws.
        val textView = view as TextView
        // this.position is the selection inherited from SelectableArrayAdapter; with 2 selected,
        // only row 2 gets gray_pressed and every other row is transparent.
        val background = if (position == this.position) R.color.gray_pressed else android.R.color.transparent
        val color = ContextCompat.getColor(textView.getContext(), background)
        textView.setBackgroundColor(color)
        return textView
    }
}
