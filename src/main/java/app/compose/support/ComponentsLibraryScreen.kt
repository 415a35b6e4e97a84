@file:JvmName("ComponentsLibraryScreens")

package app.compose.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.priverel.coremark.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.priverel.activity.devModeUI.ComponentsLibraryActivity
import theme.AppTheme

/**
 * The developer menu's components library (ComposeLambdaDispatcher kind 27): a navigation
 * controller and its current back stack entry, and the library's scaffold in the app's theme:
 * the top bar (the current route as title, or the activity's title before a graph is set; the
 * back icon goes back in the library or closes the activity). The light theme: this version's
 * ComponentListViewModel has no dark-mode setting. The body, the NavHost over the components
 * graph (MultiLambdaCopy kind 13: ComponentsList and the component pages), is not here: its
 * destinations (ComponentsListLambda, ComponentsViewModel) exist in no file, and the
 * navigation-compose stand-in has no NavHost. The decompiled scaffold (ComponentsLibraryContent
 * kind 3) stays pending.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ComponentsLibraryScreen(activity: ComponentsLibraryActivity) {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    AppTheme.content(false) {
        Scaffold(topBar = {
            TopAppBar(
                title = { Text(backStackEntry?.destination?.route ?: activity.title.toString()) },
                navigationIcon = {
                    IconButton(onClick = { if (!navController.popBackStack()) activity.finish() }) {
                        Icon(painterResource(R.drawable.abc_ic_ab_back_material), contentDescription = null)
                    }
                },
            )
        }) { padding ->
            Box(Modifier.fillMaxSize().padding(padding))
        }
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
