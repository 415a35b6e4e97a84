package app.ui.util

import android.widget.ImageView
import app.image.ItemImage
import app.util.CommonUtils

/** Shows what ItemImageResolver picked for an item in this view (see CommonUtils.bindImageState). */
fun ImageView.bindImageState(image: ItemImage?) = CommonUtils.bindImageState(this, image)
