@file:JvmName("MenuItemLabels")

package app.compose.support

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** The label of one dropdown menu item: the text in Material's default text style. */
@Composable
fun MenuItemLabel(text: String) {
    Text(text)
}

/**
 * [MenuItemLabel] for [text] as a composable lambda, for the dispatchers that are handed a
 * composer and the changed flags: invoke(composer, changed) draws it.
 */
fun menuItemLabel(text: String): (Composer, Int) -> Any? {
    val content: @Composable () -> Unit = { MenuItemLabel(text) }
    return composableLambdaInstance(text.hashCode(), true, content)
}
