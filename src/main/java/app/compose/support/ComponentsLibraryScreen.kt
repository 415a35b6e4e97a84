@file:JvmName("ComponentsLibraryScreens")

package app.compose.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.priverel.activity.devModeUI.ComponentsLibraryActivity
import theme.AppTheme

/**
 * The developer menu's components library (ComposeLambdaDispatcher kind 27): a navigation
 * controller and its current back stack entry, handed with [activity] to the library's scaffold
 * (ComponentsLibraryContent's kind 3) in the app's theme. The light theme: this version's
 * ComponentListViewModel has no dark-mode setting.
 */
@Composable
fun ComponentsLibraryScreen(activity: ComponentsLibraryActivity) {
    val navController = rememberNavController()
    val backStackEntry = navController.currentBackStackEntryAsState()
    AppTheme.content(false) {
        ComponentsLibraryContent(activity, backStackEntry, navController, 3).invoke(currentComposer, 0)
    }
}

/**
 * [ComponentsLibraryScreen] for [activity] as a composable lambda, for the dispatcher that is
 * handed a composer and the changed flags: invoke(composer, changed) draws it.
 */
fun componentsLibraryScreen(activity: ComponentsLibraryActivity): (Composer, Int) -> Any? {
    val content: @Composable () -> Unit = { ComponentsLibraryScreen(activity) }
    return composableLambdaInstance(activity.hashCode(), true, content)
}
