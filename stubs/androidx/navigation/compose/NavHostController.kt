/*
 * Stand-in for androidx.navigation:navigation-compose (Google's Maven only; the registry serves
 * none): rememberNavController and currentBackStackEntryAsState, the two functions that the
 * developer menu's components library (ComponentsLibraryScreen) calls. The controller is kept
 * across recompositions, not across a configuration change (no saver), and it holds only the
 * navigators it is given: navigation-compose's ComposeNavigator and DialogNavigator are not here.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator

/** A NavHostController for this composition's context, with [navigators] added. */
@Composable
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
    val context = LocalContext.current
    return remember(context) {
        NavHostController(context).apply {
            for (navigator in navigators) {
                navigatorProvider.addNavigator(navigator)
            }
        }
    }
}

/** The controller's current back stack entry as a state; null until a graph is set. */
@Composable
fun NavController.currentBackStackEntryAsState(): State<NavBackStackEntry?> =
    currentBackStackEntryFlow.collectAsState(null)
