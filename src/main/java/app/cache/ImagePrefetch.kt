package app.cache

import app.money.ItemBadge
import app.util.CommonUtils

/**
 * The image prefetch of the repositories' loaders: each loader downloads the images of a batch
 * and waits for the batch's last callback before the next batch starts.
 */

/** CommonUtils.loadFileImage with this as the URL; done gets the URL and whether it succeeded. */
fun String.loadFileImage(badge: ItemBadge, done: (String, Boolean) -> Unit) =
    CommonUtils.loadFileImage(this, badge, done)

/** The new-item image callback: the one of the batch's last index resumes the loader. */
typealias NewItemImageCallback = ListIndexCheckSecond

/** The smart-set image callback: the one of the batch's last index resumes the loader. */
typealias SmartSetImageCallback = ListIndexCheckSecond
