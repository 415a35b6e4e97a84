/*
 * Adds helpers to a DrawerLayout that act on views found by id inside it: attaching an adapter to
 * the menu list, sizing the drawer panel from the window size, and locking the drawer. A
 * DrawerListener built around this layout is registered at construction, so it receives drawer
 * events from the start.
 */
package com.priverel.utils.ui

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.RelativeLayout

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

import app.adapters.NavigationDrawerAdapter
import com.priverel.coremark.R
import app.dispatch.DispatchHandler
import app.badge.DrawerListener

class AppDrawerLayout(context: Context, attrs: AttributeSet) : DrawerLayout(context, attrs) {

    lateinit var drawerListener: DispatchHandler

    init {
        addDrawerListener(DrawerListener(this))
    }

    /**
     * Nothing happens when no RecyclerView with the menu id is present. Fixed size tells the list
     * that adapter content changes do not resize it.
     */
    fun setAdapter(adapter: NavigationDrawerAdapter) {
        val rv = findViewById<RecyclerView>(R.id.rv_main_menu)
        rv?.adapter = adapter
        rv?.setHasFixedSize(true)
    }

    /**
     * Tablets take 0.85 of the window width, and other devices take 0.32 of the longer window
     * side. For example, a 1080 by 2340 window gives 2340 × 0.32 = 748.8, truncated to 748 px.
     */
    fun setDrawerViewRatio(isTablet: Boolean) {
        var iRatio = 0.32
        if (isTablet) iRatio = 0.85
        val displayWidth: Int
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Android R and later read the bounds from WindowMetrics, and older releases read the
        // default display's metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics: WindowMetrics = wm.currentWindowMetrics
            val bounds: Rect = windowMetrics.bounds

            displayWidth = if (isTablet) bounds.width() else maxOf(bounds.width(),bounds.height())
        } else {
            val displayMetrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(displayMetrics)
            displayWidth = if (isTablet) displayMetrics.widthPixels else maxOf(displayMetrics.widthPixels,displayMetrics.heightPixels)
        }

        val newLenX = displayWidth * iRatio
        val drawerView = findViewById<RelativeLayout>(R.id.navigation_drawer_view)
        // Without a RelativeLayout carrying the drawer id, the width stays unchanged.
        if (drawerView != null) {
            val drawerLay: ViewGroup.LayoutParams = drawerView.layoutParams
            drawerLay.width = newLenX.toInt();
            drawerView.setLayoutParams(drawerLay)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /** Lets the drawer open (by swipe or the toolbar) or keeps it closed and locked. */
    fun setDrawerEnabled(enabled: Boolean) {
        setDrawerLockMode(if (enabled) LOCK_MODE_UNLOCKED else LOCK_MODE_LOCKED_CLOSED)
    }
}
