/*
 * Builds a spinner-like frame with an arrow icon at child index 0 and the selected item's name at
 * index 1, and shows a list popup of the adapter's items when tapped. The constructors read the
 * icon resource before adding the icon. setAdapter then displays the first item through
 * setSelection, and onClick anchors the popup to the name view. An adapter must be set before any
 * tap or selection, and it is used both as a SelectableArrayAdapter and as a
 * SelectableListAdapter.
 */
package com.priverel.utils.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.ListPopupWindow

import com.priverel.coremark.R

import androidx.core.content.ContextCompat as ContextDrawables
import model.SpinnerLineItem
import com.priverel.coremark.R.styleable as Styleables
import app.ui.SelectableListAdapter
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat as CompatVector
import app.badge.SelectableArrayAdapter
import app.badge.SelectionListener
import app.badge.SpinnerItemClickDispatcher

open class FilterSpinner : FrameLayout, View.OnClickListener {

    private var adapter: SelectableArrayAdapter? = null

    private var iconResId = 0
    @JvmField var onItemSelectionListener: SelectionListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(context, attrs)
        addArrowIcon()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
        addArrowIcon()
    }

    /**
     * The icon is added only if the vector resource resolves, and it is pinned to the end and
     * centred vertically. The whole frame becomes clickable either way.
     */
    private fun addArrowIcon() {
        setClipToPadding(false)
        setOnClickListener(this)
        val drawable = CompatVector.create(resources, iconResId, null)
        if (drawable != null) {
            val drawableView = ImageView(context)
            drawableView.scaleType = ImageView.ScaleType.FIT_CENTER
            drawableView.setImageDrawable(drawable)
            val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            lp.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            drawableView.layoutParams = lp
            addView(drawableView, 0)
        }
    }

    /**
     * Reads the first styleable entry as the icon, with the drop-down arrow vector as the default.
     * The typed array is recycled even if reading throws.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val typedArray = context.theme.obtainStyledAttributes(attrs, Styleables.FilterSpinner, DEFAULT_STYLE, 0)
        try {
            iconResId = typedArray.getResourceId(0, R.drawable.ic_arrow_drop_down_vector)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onClick(v: View) {
        val listPopup = ListPopupWindow(context)
        listPopup.setAdapter(adapter)
        listPopup.anchorView = getChildAt(1)
        // A negative offset equal to the name view's height lifts the popup so it opens over the
        // name instead of below it.
        listPopup.verticalOffset = -1 * getChildAt(1).height
        listPopup.isModal = true
        listPopup.setListSelector(ContextDrawables.getDrawable(context, R.drawable.item_list_selector_bg))
        val itemClickListener = SpinnerItemClickDispatcher(this, listPopup, 0)
        listPopup.setOnItemClickListener(itemClickListener)
        listPopup.show()
        // A negative stored position skips highlighting. Otherwise the list view, which exists
        // only once the popup is shown, marks the current item.
        if (adapter!!.position < 0) return
        val listView = listPopup.listView
        if (listView != null) {
            listView.choiceMode = AbsListView.CHOICE_MODE_SINGLE
            listView.setSelection(adapter!!.position)
        }
    }

    open fun setAdapter(adapter: SelectableArrayAdapter) {
        this.adapter = adapter
        setSelection(0)
    }

    open fun setOnItemSelectionListener(listener: SelectionListener) {
        this.onItemSelectionListener = listener
    }

    /**
     * The position is stored in the adapter, and that item's name is written in white to the view
     * at index 1. When index 1 is empty, a view is inflated from the wide-padding layout and
     * inserted there, start-aligned, so later calls reuse it.
     */
    open fun setSelection(position: Int) {
        if (position < 0) return
        adapter!!.position = position
        val nameView = getChildAt(1)
        val rv = adapter as SelectableListAdapter?
        val view = nameView ?: LayoutInflater.from(rv!!.context).inflate(R.layout.spinner_drop_down_wide_padding, this, false)
        val nameText = view as TextView
        nameText.text = (rv!!.items[position] as SpinnerLineItem).itemName
        nameText.setTextColor(Color.WHITE)
        if (nameView === nameText) {
            return
        }
        removeView(nameView)
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        nameText.layoutParams = lp
        addView(nameText, 1)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }

}
