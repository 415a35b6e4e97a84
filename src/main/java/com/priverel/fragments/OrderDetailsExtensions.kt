package com.priverel.fragments

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.tutorial.InventoryRepository
import app.inventory4.OrderViewModel
import app.printing.BluetoothPrintManager
import selection.ItemSelection

/**
 * Prints shelf tags for the order items selected on the order screen: opens the print screen
 * through launcher with their order item ids, or, when nothing is selected, a dialog that asks to
 * select items.
 */
fun OrderViewModel.processPrintTags(
    launcher: ActivityResultLauncher<Intent>,
    activity: AppCompatActivity,
    selectedItems: ItemSelection
) {
    BluetoothPrintManager.launchPrintTags(activity, selectedItems.N(), launcher, order.orderId)
}

// The order screen's tutorial steps, with the argument names the screen passes.

/**
 * Queues a step pointing at view; a view that is not laid out (null, as a menu item's view can be)
 * gets a step on the whole window.
 */
fun InventoryRepository.showHintView(view: View?, titleId: Int, msgId: Int) =
    if (view != null) addViewStep(view, titleId, msgId) else addIntro(titleId, msgId)

/** Queues a step pointing at the toolbar's overflow button (or the toolbar without one). */
fun InventoryRepository.showHintToolbar(toolbar: Toolbar, titleId: Int, msgId: Int) =
    addToolbarStep(toolbar, titleId, msgId)

/** Shows the queued steps one by one, titleId titling steps without a title. */
fun InventoryRepository.showTutorial(titleId: Int) = show(titleId)
