package app.cache

import androidx.collection.LongSparseArray as ItemSink
import app.core.AppUtils
import app.data.credited.BasePageLoader
import app.money.ItemBadge
import app.util.CommonUtils
import com.priverel.proto.HashTags
import data.cursor.MultiRowReader
import data.hashtag.HashTagEntity
import data.hashtag.HashTagItemEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Tags and their item links are rebuilt by loadHashTags. The public fields are swapped in only
 * after the rebuild is done.
 */
class HashTagCache {

    // -------------------------------------------------------------------------
    // State holders
    // -------------------------------------------------------------------------

    /** Tags per item id. */
    var hashTagsByItemId = ItemSink<MutableList<HashTagEntity>>()

    /** Tag lookup by id. */
    @JvmField var hashTagsById = ItemSink<HashTagEntity>()

    /** All tags, sorted by name. */
    var hashTags: List<HashTagEntity> = ArrayList<HashTagEntity>()

    /** hashTags under the name the graphs pager (GraphsFragment) checks for tags; assigned with it. */
    @JvmField var entries: List<HashTagEntity> = hashTags

    /** Flow of the tags linked to at least one item. */
    val hashTagFlow = MutableStateFlow<Set<HashTagEntity>>(emptySet())

    // -------------------------------------------------------------------------
    // Query helpers
    // -------------------------------------------------------------------------

    /** Return all tags assigned to a specific item. */
    fun getHashTagsForItem(itemId: Long): List<HashTagEntity> =
        hashTagsByItemId.get(itemId) ?: emptyList()

    /** getHashTagsForItem under the name the order screens call. */
    fun getForItem(itemId: Long): List<HashTagEntity> = getHashTagsForItem(itemId)

    // -------------------------------------------------------------------------
    // Data loading
    // -------------------------------------------------------------------------

    suspend fun loadHashTags() {
        val queryGen = AppUtils.getTagDao()
        // Ordered by tag_name, which is what keeps hashTags sorted by name.
        val cursor = queryGen.getReadableDatabase().query(
            "hash_tags",
            queryGen.getColumns(),
            null,
            null,
            null,
            null,
            "tag_name"
        )
        val mapper = MultiRowReader(11).apply {
            idIndex = -1
            valueIndex = -1
        }

        val tags = BasePageLoader.readAll(cursor, mapper, ArrayList<HashTagEntity>()) ?: emptyList()
        val tagsById = ItemSink<HashTagEntity>()
        // When two rows share a tag id, the later row replaces the earlier one.
        tags.forEach { tag -> tagsById.put(tag.getTagId().toLong(), tag) }

        // Rebuild item-tag links and collect the tags that are linked to items
        val tagSet = LinkedHashSet<HashTagEntity>()
        val tagsByItem = ItemSink<MutableList<HashTagEntity>>()
        val hashTagLoader = AppUtils.getHashTagItemLoader()
        val allLinks = BasePageLoader.fetchAllPages<HashTagItemEntity>(hashTagLoader)

        for (link in allLinks) {
            val tagId = link.getTagId()
            val itemId = link.getItemId().toLong()
            // Every linked item gets a list, even if none of its tag ids resolve. Such a list
            // stays empty.
            var itemTags: MutableList<HashTagEntity>? = tagsByItem.get(itemId)
            if (itemTags == null) {
                itemTags = ArrayList<HashTagEntity>()
                tagsByItem.put(itemId, itemTags)
            }
            val tag = tagsById.get(tagId.toLong())
            // Links to tag ids that are not in hash_tags are dropped. tagSet therefore holds only
            // known tags that are linked to at least one item.
            if (tag != null) {
                tagSet.add(tag)
                itemTags.add(tag)
            }
        }

        // Fields are assigned only after both maps are complete, so readers never see half-built
        // maps. The flow is emitted last.
        this.hashTags = tags
        this.entries = tags
        this.hashTagsById = tagsById
        this.hashTagsByItemId = tagsByItem
        this.hashTagFlow.value = tagSet
    }

    /** Load the files of all named hash tags, in batches of 1000. */
    suspend fun downloadHashTags(msg: HashTags.HashTagsModel) {
        // Duplicate names are collapsed in first-seen order. Tags without a name are skipped.
        val tagNames = LinkedHashSet<String>()
        for (tag in msg.getHashTagsList()) {
            if (tag.hasTagName()) {
                tagNames.add(tag.getTagName())
            }
        }

        for (batch in tagNames.chunked(1000)) {
            // Each batch of at most 1000 names is awaited before the next one starts.
            suspendCancellableCoroutine<Unit> { continuation ->
                batch.forEachIndexed { index, name ->
                    CommonUtils.loadFileImage(name, ItemBadge.HashTag, ListIndexCheckSecond(index, batch, continuation))
                }
            }
        }
    }
}
