/*
 * Suspends for 300 milliseconds, then pops the top destination off the controller's back stack.
 */
package app.navigation4

import kotlinx.coroutines.delay
import androidx.navigation.NavHostController

class DelayedNavigation(private val navController: NavHostController) {

    suspend operator fun invoke() {
        delay(300)
        navController.popBackStack()
    }
}
