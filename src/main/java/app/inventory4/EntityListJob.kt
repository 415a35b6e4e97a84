/*
 * Groups the item sequence by key, maps it through a CategorySectionMapper, and publishes the
 * result with the host's inventory as line-item state.
 */
package app.inventory4

import app.home.menu.CategorySectionMapper

class EntityListJob(
    private val host: InventoryViewModel,
    private val seq: List<Any>
) {
    suspend fun run() {
        val holder = host.repository
        val pending = host.pendingKeys
        // False when the host has no inventory at all.
        val flag = host.inventory?.status == 1
        val mapper = CategorySectionMapper(holder, pending, flag)
        (mapper.apply(InventoryViewModel.groupByKey(seq as List<app.inventory5.InventoryItemEntity>)) as List<*>).let {
            host.statusData.value = LineItemsState(it, host.requireInventory())
        }
    }
}
