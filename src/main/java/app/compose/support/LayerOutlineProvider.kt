/*
 * Supplies view outlines by kind: kind 0 copies the outline held by the view's G, and any other
 * kind gives a full-size rectangle with alpha 0.
 */
package app.compose.support

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class LayerOutlineProvider(val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (kind) {
            0 -> {
                // The !! makes kind 0 throw when b returns null.
                val layerOutline = (view as i3_2).G.b()!!
                outline.set(layerOutline)
            }

            1 -> {
                outline.setRect(0, 0, view.width, view.height)
                outline.alpha = 0.0f
            }

            else -> {
                outline.setRect(0, 0, view.width, view.height)
                outline.alpha = 0.0f
            }
        }
    }
}
