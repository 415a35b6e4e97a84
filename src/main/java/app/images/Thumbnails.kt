package app.images

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.priverel.coremark.R

/**
 * Shows the image at url (a server URL or a stored file's path) in this view through Glide, with
 * the no-image drawable until it has loaded and when it fails. The list rows call it on every
 * bind, so a recycled view gets its new row's image.
 */
fun ImageView.loadThumbnail(url: String) {
    Glide.with(this)
        .load(url)
        .placeholder(R.drawable.ic_no_image)
        .error(R.drawable.ic_no_image)
        .into(this)
}
