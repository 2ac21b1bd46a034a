/*
 * Draws nothing: invoking it with any entry, Composer and flags has no effect.
 */
package app.navigation6

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer

object NoOpScreenContent : Function3<NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(entry: NavBackStackEntry, composer: Composer, flags: Int) {
    }
}
