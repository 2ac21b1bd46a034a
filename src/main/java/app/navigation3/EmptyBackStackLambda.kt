package app.navigation3

import androidx.navigation.NavBackStackEntry as h_2
import androidx.compose.runtime.Composer as o_2
import kotlin.jvm.internal.Lambda

/**
 * Ignores all three arguments. Use the shared instance, which is built with arity 3.
 */
class EmptyBackStackLambda(arity: Int) : Lambda<Unit>(arity), Function3<h_2, o_2?, Int, Unit> {
    override fun invoke(
        backStackEntry: h_2,
        `$composer`: o_2?,
        `$changed`: Int,
    ) {
    }

    companion object {
        @JvmField val instance = EmptyBackStackLambda(3)
    }
}
