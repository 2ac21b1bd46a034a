/*
 * Holds a three-argument back-stack entry callback whose invoke ignores the entry, composer and
 * change flags and draws nothing; the companion keeps one shared instance built with arity 3.
 */
package app.navigation3

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class EmptyBackStackLambda(arity: Int) : Lambda<Unit>(arity), Function3<NavBackStackEntry, Composer?, Int, Unit> {
    override fun invoke(
        backStackEntry: NavBackStackEntry,
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
    }

    companion object {
        @JvmField val instance = EmptyBackStackLambda(3)
    }
}
