package app.navigation6

import androidx.navigation.NavBackStackEntry as h_2
import androidx.compose.runtime.Composer as o_2

/**
 * Renders nothing and ignores every argument, so any entry, composer and flags are accepted.
 */
object NoOpScreenContent : Function3<h_2, o_2, Int, Unit> {
    override fun invoke(entry: h_2, composer: o_2, flags: Int) {
    }
}
