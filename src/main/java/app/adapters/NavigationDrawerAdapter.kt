/*
 * Turns a list of Selectable drawer items into three kinds of RecyclerView rows: menu buttons,
 * section dividers and location rows. getItemViewType maps each item's class to view type 1, 2 or
 * 3. onCreateViewHolder inflates the matching layout, checks that its required child views exist
 * and wraps them in a binding and holder. onBindViewHolder then picks the item by holder class and
 * copies its state into those views. The RowClickListener goes only to button and location
 * holders, and bound menu and location items get their applied flag set.
 */
package app.adapters

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter as g0_2
import androidx.recyclerview.widget.RecyclerView.ViewHolder as s1_2
import app.badge.MenuButton
import app.ui.binding.StickyHeaderBinding as ListItemMainMenuButtonBinding
import app.ui.binding.ToteNumberItemBinding as ListItemMainMenuDividerBinding
import app.ui.binding.FlyerViewBindings as ListItemMainMenuLocationBinding
import app.view.finder.UiHelpers
import app.util.CommonUtils as ViewInflater
import com.priverel.coremark.R
import com.priverel.utils.ui.MainMenuButton

/**
 * The constructor's list is submitted once in init, so the rows appear from construction; later
 * changes must go through submitList and are diffed with the given callback.
 */
class NavigationDrawerAdapter(
    list: ArrayList<Selectable>,
    @JvmField val listener: RowClickListener,
) : g0_2<Selectable, s1_2>(MultiTypeDiffCallback(10) as DiffUtil.ItemCallback<Selectable>) {

    init {
        submitList(list)
    }

    /**
     * Counts currentList, the list last committed by submitList, not the ArrayList passed to the
     * constructor.
     */
    override fun getItemCount(): Int = currentList.size

    // View types: 1 = menu button, 2 = section divider, 3 = location row
    override fun getItemViewType(position: Int): Int = when (currentList[position]) {
        is MenuButton -> 1
        is DividerItem -> 2
        is LocationItem -> 3
        else -> throw IllegalStateException()
    }

    /**
     * Each branch must return a holder whose class matches what onBindViewHolder expects for that
     * view type, or binding throws.
     */
    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): s1_2 {
        return when (viewType) {
            1 -> {
                val view = ViewInflater.inflate(parent, R.layout.list_item_main_menu_button, parent, false)
                // A null root means inflation produced no view, so it fails before the cast to
                // MainMenuButton.
                if (view == null) {
                    throw NullPointerException("rootView")
                }
                // The layout's root is itself the button, so the same view fills both binding
                // slots.
                val button = view as MainMenuButton
                MainMenuViewHolder(ListItemMainMenuButtonBinding(button, button), listener)
            }
            2 -> {
                val view = ViewInflater.inflate(parent, R.layout.list_item_main_menu_divider, parent, false)
                // A divider layout without lbl_section_name fails here and names the missing ID in
                // the message.
                val lblSectionName = UiHelpers.findChildView(view, R.id.lbl_section_name) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: " +
                            view.resources.getResourceName(R.id.lbl_section_name)
                    )
                val layout = view as LinearLayout
                SimpleViewHolder(ListItemMainMenuDividerBinding(layout, lblSectionName))
            }
            3 -> {
                val view = ViewInflater.inflate(parent, R.layout.list_item_main_menu_location, parent, false)
                // missingId starts as the arrow's ID and changes to tv_location only once the
                // arrow is found, so the exception names the first required view that is absent.
                var missingId = R.id.iv_location_arrow_right
                val ivLocationArrowRight =
                    UiHelpers.findChildView(view, R.id.iv_location_arrow_right) as AppCompatImageView?
                if (ivLocationArrowRight != null) {
                    val layout = view as LinearLayout
                    val tvLocation = UiHelpers.findChildView(view, R.id.tv_location) as TextView?
                    if (tvLocation != null) {
                        return ClickableRowViewHolder(
                            ListItemMainMenuLocationBinding(layout, ivLocationArrowRight, layout, tvLocation),
                            listener
                        )
                    }
                    missingId = R.id.tv_location
                }
                // Reached if either the arrow or the location text is missing, because the only
                // successful path returns early.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }
            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: s1_2, position: Int) {
        // The item at the position is cast to the class that matches the holder, so the list's
        // item types and view types must stay in step.
        when (holder) {
            is ClickableRowViewHolder -> {
                (currentList[position] as LocationItem).also {
                    val binding = holder.binding
                    binding.layoutLocation.isSelected = it.selected
                    val ivLocationArrowRight: View = binding.ivLocationArrowRight
                    // A disabled location hides its arrow with GONE, which frees its space, and
                    // also disables the row layout.
                    ivLocationArrowRight.visibility = if (it.enabled) View.VISIBLE else View.GONE
                    binding.layoutLocation.isEnabled = it.enabled
                    // The label is built from the location_name_ string with the item's number
                    // first and its name second.
                    binding.tvLocation.text = binding.rootView.context.getString(
                        R.string.location_name_,
                        it.number,
                        it.name
                    )
                    // Marks the item as shown once its state has been written to the views.
                    it.applied = true
                }
            }
            is MainMenuViewHolder -> {
                (currentList[position] as MenuButton).also {
                    holder.binding.mainMenuButton.setData(it)
                    // Menu buttons get the same applied marking after setData.
                    it.applied = true
                }
            }
            is SimpleViewHolder -> {
                (currentList[position] as DividerItem).also {
                    val binding = holder.binding
                    val lblSectionName: View = binding.lblSectionName
                    val titleRes = it.titleRes
                    // A divider with no title resource hides its label and clears its text, so a
                    // reused view shows no stale title.
                    lblSectionName.visibility = if (titleRes != null) View.VISIBLE else View.GONE
                    binding.lblSectionName.text =
                        titleRes?.let { res -> binding.rootView.context.getString(res) } ?: ""
                }
            }
            else -> throw IllegalStateException("Unknown ViewHolder type")
        }
    }
}

// The row bindings' views under the names onBindViewHolder reads: a menu button row is
// (root, button), a divider row (root, section name), a location row (root, arrow, location
// layout, location text).
private val ListItemMainMenuButtonBinding.mainMenuButton get() = secondView as MainMenuButton
private val ListItemMainMenuDividerBinding.rootView get() = root
private val ListItemMainMenuDividerBinding.lblSectionName get() = title
private val ListItemMainMenuLocationBinding.rootView get() = switchLeft
private val ListItemMainMenuLocationBinding.ivLocationArrowRight get() = switchRight as View
private val ListItemMainMenuLocationBinding.layoutLocation get() = pager as View
private val ListItemMainMenuLocationBinding.tvLocation get() = tabLayout as TextView

// The drawer rows' state under the names onBindViewHolder reads.
private val LocationItem.selected get() = isSelected
private val LocationItem.enabled get() = isEnabled
private val LocationItem.number get() = locationCode
private val LocationItem.name get() = locationName
/**
 * Reading and writing go straight to the item's isApplied, so setting it during binding changes
 * the item itself.
 */
private var LocationItem.applied: Boolean
    get() = isApplied
    set(value) {
        isApplied = value
    }
private val DividerItem.titleRes get() = nameRes
