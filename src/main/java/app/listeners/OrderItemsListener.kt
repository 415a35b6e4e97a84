package app.listeners

import com.priverel.fragments.OrderDetailsFragment

/**
 * What an order's item list reports to: the order details screen that shows the list.
 */
typealias OrderItemsListener = OrderDetailsFragment
