package app.cache

import app.core.AppUtils
import app.cursor.CursorRowMapper
import app.cursor.CursorRowReader
import app.data.credited.BasePageLoader
import app.database.DatabaseHolder
import app.entity.CustomerEntity
import app.entity.ReturnReasonEntity
import app.factory.ObjectLocator
import app.inventory3.InvoiceReasonQuery
import java.util.LinkedList

class SortedIntQueue {
    /**
     * Holds boxed Ints for push and pop, or entities after loadItems. Each method's cast assumes
     * the matching content.
     */
    lateinit var items: MutableList<Any?>
    @JvmField
    val kind: Int

    constructor() : this(2) {
        items = ArrayList()
    }

    /**
     * This constructor leaves items unset until loadItems assigns it.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    // Max-heap insert; a value equal to the first or last element is skipped.
    fun push(i: Int) {
        if (items.isNotEmpty()) {
            // Only the root and last element are compared, so an equal value deeper in the heap
            // can still be added. pop removes repeated maxima together.
            if (items[0] as Int == i || items[items.size - 1] as Int == i) {
                return
            }
        }
        var size = items.size
        items.add(i)
        while (size > 0) {
            // Same as (size - 1) / 2 for size > 0. For example, size 4 gives parent 1 and size 5
            // gives parent 2.
            val parent = ((size + 1) ushr 1) - 1
            val intValue = items[parent] as Int
            if (i <= intValue) {
                break
            }
            // Smaller parents are shifted down instead of swapped, and i is written once at its
            // final slot.
            items[size] = intValue
            size = parent
        }
        items[size] = i
    }

    suspend fun loadItems() {
        // Kind 0 loads customers. Every other kind loads return reasons.
        when (kind) {
            0 -> {
                val holder = ObjectLocator.get(DatabaseHolder::class.java)
                val columns = arrayOf("customerId", "name", "code")
                val database = holder.getDatabase()
                val cursor = database.query("customer", columns, null, null, null, null, null)
                val mapper = CursorRowMapper(1)
                mapper.customerIdIndex = -1
                mapper.nameIndex = -1
                mapper.codeIndex = -1
                items = (BasePageLoader.readAll(cursor, mapper, ArrayList<CustomerEntity>()) ?: emptyList())
                    as MutableList<Any?>
            }
            else -> {
                if (AppUtils.invoiceReasonQuery == null) {
                    AppUtils.invoiceReasonQuery = InvoiceReasonQuery()
                }
                val query = AppUtils.invoiceReasonQuery
                val cursor = query!!.database2
                    .query("return_reason", query.columns, null, null, null, null, null)
                val reader = CursorRowReader(3)
                reader.firstIndex = -1
                reader.secondIndex = -1
                reader.thirdIndex = -1
                reader.fourthIndex = -1
                reader.fifthIndex = -1
                val list = BasePageLoader.readAll(cursor, reader, LinkedList<ReturnReasonEntity>())
                items = (list as LinkedList<ReturnReasonEntity>) as MutableList<Any?>
            }
        }
    }

    fun getEnabledItems(): ArrayList<ReturnReasonEntity> {
        // Keeps only reasons with allowNonInvoiceItems set, in list order.
        return (items as List<ReturnReasonEntity>).filterTo(ArrayList()) { it.isAllowNonInvoiceItems }
    }

    fun findById(i: Int): CustomerEntity? {
        return items.find { (it as CustomerEntity).customerId == i } as CustomerEntity?
    }

    fun getVisibleItems(): ArrayList<ReturnReasonEntity> {
        return (items as List<ReturnReasonEntity>).filterTo(ArrayList()) { it.isOverrideNonReturnable }
    }

    fun findByCode(code: String): ReturnReasonEntity? {
        return (items as List<ReturnReasonEntity>).find { it.code == code }
    }

    fun getNameByCode(code: String): String {
        return findByCode(code)?.name ?: ""
    }

    // Removes every copy of the largest value and returns it.
    fun pop(): Int {
        val heap = items
        val count = heap.size
        // An empty heap throws IllegalStateException.
        if (count <= 0) {
            error("Set is empty")
        }
        val max = heap[0] as Int

        // Repeats while the root still equals max, so every copy of the largest value is removed.
        while (true) {
            if (heap.size != 0) {
                if (heap[0] as Int != max) {
                    break
                }
                // Moves the last element to the root and shrinks the heap, then sifts it down.
                heap[0] = heap.last()
                heap.removeAt(heap.size - 1)
                val size = heap.size
                // Only indices below size / 2 have a left child, so the sift stops there.
                val half = heap.size ushr 1
                var index = 0
                while (index < half) {
                    val current = heap[index] as Int
                    // The children of index are 2i + 1 and 2i + 2. For example, index 1 has
                    // children 3 and 4.
                    val right = (index + 1) * 2
                    val left = right - 1
                    val leftValue = heap[left] as Int
                    if (right < size) {
                        val rightValue = heap[right] as Int
                        // The right child is chosen only when strictly larger, so ties go left.
                        if (rightValue > leftValue) {
                            if (rightValue > current) {
                                heap[index] = rightValue
                                heap[right] = current
                                index = right
                                continue
                            }
                            break
                        }
                    }
                    if (leftValue <= current) {
                        break
                    }
                    heap[index] = leftValue
                    heap[left] = current
                    index = left
                }
            } else {
                break
            }
        }
        return max
    }

    // ---- inventory: the return reasons a credit order's reason may be changed to
    // (OrderActionHandler 9 and 13) ----

    /** getEnabledItems under the name OrderActionHandler 9 reads: the reasons that allow non-invoice items. */
    fun getReasonsForInvoiceItems(): ArrayList<ReturnReasonEntity> = getEnabledItems()

    /** getVisibleItems under the name OrderActionHandler 13 reads: the reasons that override non-returnable items. */
    fun getReasonsForReturnItems(): ArrayList<ReturnReasonEntity> = getVisibleItems()
}
