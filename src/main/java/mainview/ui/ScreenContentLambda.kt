/*
 * Draws the shell's bottom bar from a fixed list that pairs each graph route with a label and an
 * icon. The bar appears only while currentDestination is true. A tap stores the tab's graph in
 * currentScreenOfMainView, which drives the selected highlight, and then navigates to that graph
 * while saving and restoring state, so each tab keeps its own back stack. Only the cart tab reads
 * cartCount, for its badge.
 */
package mainview.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.dralavel.com.R
import mainview.state.MainUiState

/** One bottom tab: the graph it opens, its label and icon. */
private class MainTab(val graph: String, val label: Int, val icon: ImageVector)

/**
 * The list order is the order on screen; the graph strings must match the NavHost's graph routes,
 * since selection compares against them and navigation targets them.
 */
private val tabs = listOf(
    MainTab("HomeNavigation", R.string.home, Icons.Filled.Home),
    MainTab("CategoryNavigation", R.string.category, Icons.Filled.List),
    MainTab("CartNavigation", R.string.cart, Icons.Filled.ShoppingCart),
    MainTab("ProfileNavigation", R.string.profile, Icons.Filled.Person),
    MainTab("MenuNavigation", R.string.menu, Icons.Filled.Menu),
)

/**
 * The shell's bottom bar, shown while currentDestination is true: the five tabs of NavGraphLambda,
 * with the cart count as a badge on the cart tab. currentScreenOfMainView keeps the selected graph.
 */
@Composable
fun ScreenContentLambda(
    currentDestination: MutableState<Boolean>,
    currentScreenOfMainView: MutableState<String>,
    navController: NavHostController,
    uiStateHolder: State<MainUiState>,
) {
    /**
     * Returning early leaves the bar out of composition entirely, so none of it is laid out.
     */
    if (!currentDestination.value) return
    NavigationBar {
        tabs.forEach { tab ->
            NavigationBarItem(
                selected = currentScreenOfMainView.value == tab.graph,
                onClick = {
                    currentScreenOfMainView.value = tab.graph
                    navController.navigate(tab.graph) {
                        // Pops back to the graph's start destination and saves the state of the
                        // popped entries, so switching tabs does not pile the tabs onto one back
                        // stack.
                        popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                        // Tapping the tab that is already open does not push a second copy of its
                        // graph.
                        launchSingleTop = true
                        // Brings back the state saved when this tab was last left, such as the
                        // inner screen it showed.
                        restoreState = true
                    }
                },
                icon = {
                    val cartCount = uiStateHolder.value.cartCount
                    if (tab.graph == "CartNavigation" && cartCount > 0) {
                        // A badge appears only when the count is above zero: 3 shows "3", while 0
                        // falls to the plain icon below.
                        BadgedBox(badge = { Badge { Text(cartCount.toString()) } }) {
                            // No content description, since the item's label text names the tab.
                            Icon(tab.icon, contentDescription = null)
                        }
                    } else {
                        Icon(tab.icon, contentDescription = null)
                    }
                },
                label = { Text(stringResource(tab.label)) },
            )
        }
    }
}
