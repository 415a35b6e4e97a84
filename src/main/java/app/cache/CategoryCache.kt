package app.cache

import android.util.SparseArray
import app.filter2.FilterLabels
import app.database.DatabaseHolder
import app.factory.ObjectLocator

/**
 * The NACS categories that NacsCategorySync stores in the category table, held in memory for the
 * category spinners and menus (HomeMenuBuilder, ListMapper, CategoryItemsMapper) and for
 * InventoryPriceSync. EntityHolder sets the four containers empty; load/loadConfig refill them.
 */
class CategoryCache {
    /** Category code by category id. */
    lateinit var keyedByCode: SparseArray<String>
    /** Category name by category id. */
    lateinit var keyedByIndex: SparseArray<String>
    /** Category ids in name order. */
    lateinit var pendingKeys: ArrayList<Int>
    /** Category names, in the same order as pendingKeys. */
    lateinit var pendingValues: ArrayList<String>

    /** The known category ids, in name order. */
    val categories: List<Int> get() = pendingKeys

    suspend fun load() = loadConfig()

    /** Rereads the category table; the containers are replaced only once every row is read. */
    suspend fun loadConfig() {
        val codes = SparseArray<String>()
        val names = SparseArray<String>()
        val ids = ArrayList<Int>()
        val ordered = ArrayList<String>()
        val db = ObjectLocator.getInstance(DatabaseHolder::class.java).writableDatabase
        db.rawQuery("SELECT categoryId, code, name FROM category ORDER BY name", null).use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getInt(0)
                val name = cursor.getString(2) ?: ""
                codes.put(id, cursor.getString(1))
                names.put(id, name)
                ids.add(id)
                ordered.add(name)
            }
        }
        keyedByCode = codes
        keyedByIndex = names
        pendingKeys = ids
        pendingValues = ordered
    }

    /** The name of the category, or null for an id the table does not hold. */
    fun getCategoryName(categoryId: Int): String? = keyedByIndex.get(categoryId)

    fun categoryName(categoryId: Int): String? = getCategoryName(categoryId)

    fun categoryIds(): Iterable<Int> = pendingKeys

    fun getName(categoryId: Int): String? = getCategoryName(categoryId)

    fun name(categoryId: Int): String? = getCategoryName(categoryId)

    fun labelOf(categoryId: Int): String? = getCategoryName(categoryId)

    fun getIds(): Iterable<Int> = categoryIds()

    fun ids(): Iterable<Int> = categoryIds()

    /**
     * subcategoryName under the name the subcategory filter (TypeFilter, the filter sheet's
     * subcategory choice) reads its label by.
     */
    fun getSubcategoryName(subcategoryId: Int): String? = subcategoryName(subcategoryId)
    // the item details screen's subcategory name.
    /**
     * The name of the NACS subcategory (the subCategory table NacsSubCategorySyncTask fills, read
     * at the call), or null for an id the table does not hold.
     */
    fun subcategoryName(subcategoryId: Int): String? {
        val db = ObjectLocator.getInstance(DatabaseHolder::class.java).writableDatabase
        db.rawQuery("SELECT name FROM subCategory WHERE subCategoryId = ?", arrayOf(subcategoryId.toString())).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }

    /** getCategoryName under the name CategoryBreakdownCollector calls. */
    fun nameOf(categoryId: Int): String? = getCategoryName(categoryId)

    /**
     * The NACS subcategories by subcategory id (the subCategory table NacsSubCategorySyncTask
     * fills, read at the call), each as a FilterLabels whose count is its category id, label its
     * name and filterIndex its own id: InventoryFilterViewModel2.filterSubcategories keeps the
     * subcategories of the chosen category with it.
     */
    val labels: SparseArray<FilterLabels>
        get() {
            val result = SparseArray<FilterLabels>()
            val db = ObjectLocator.getInstance(DatabaseHolder::class.java).writableDatabase
            db.rawQuery("SELECT categoryId, subCategoryId, name FROM subCategory", null).use { cursor ->
                while (cursor.moveToNext()) {
                    val label = FilterLabels()
                    label.count = cursor.getInt(0)
                    label.filterIndex = cursor.getInt(1)
                    label.label = cursor.getString(2)
                    result.put(label.filterIndex, label)
                }
            }
            return result
        }

    /** getCategoryName under the name the filter sheet's category choices read (SmartSetLoadContinuation). */
    fun getNameFor(categoryId: Int): String? = getCategoryName(categoryId)

    /** subcategoryName under the name the filter sheet's subcategory choices read (SmartSetLoadContinuation). */
    fun getLabelFor(subcategoryId: Int): String? = subcategoryName(subcategoryId)

    /**
     * The current location's id (AppPreferences.currentId), under the name the price book's
     * create-order shortcut reads it by: the new order is for that location.
     */
    fun currentId(): Int = ObjectLocator.getInstance(app.settings.AppPreferences::class.java).currentId()
}
