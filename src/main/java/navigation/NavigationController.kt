package navigation

import androidx.navigation.NavDestination
import androidx.navigation.Navigator

/** Compose navigation's controller and navigators under the names the screens use. */
typealias NavigationController = androidx.navigation.NavHostController
typealias ShowCheckoutSheet = Navigator<out NavDestination>
