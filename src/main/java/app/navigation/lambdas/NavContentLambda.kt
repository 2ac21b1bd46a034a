/*
 * Maps an animated-transition scope to a spring spec chosen only by the constructor index, and
 * never reads the scope argument.
 */
package app.navigation.lambdas

import app.util.AppHelpers
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

class NavContentLambda(private val i: Int) : Function1<AnimatedContentTransitionScope<NavBackStackEntry>, Any> {
	/**
	 * Indices 0, 2 and 4, and any unlisted index, give AppHelpers.floatSpring(); indices 1 and 3
	 * give intSpring(). For example, MAINTENANCE_SECONDARY is INSTANCE_3 and so yields
	 * intSpring().
	 */
	override fun invoke(p1: AnimatedContentTransitionScope<NavBackStackEntry>): Any = when (i) {
		0 -> AppHelpers.floatSpring()
		1 -> AppHelpers.intSpring()
		2 -> AppHelpers.floatSpring()
		3 -> AppHelpers.intSpring()
		4 -> AppHelpers.floatSpring()
		else -> AppHelpers.floatSpring()
	}

	companion object {
		@JvmField val INSTANCE_0 = NavContentLambda(0)
		@JvmField val INSTANCE_1 = NavContentLambda(1)
		@JvmField val INSTANCE_2 = NavContentLambda(2)
		@JvmField val INSTANCE_3 = NavContentLambda(3)
		@JvmField val INSTANCE_4 = NavContentLambda(4)

		// The menu graph's transitions (NavGraphLambda): even kinds fade in, odd kinds fade out.
		@JvmField val MENU_PRIMARY = INSTANCE_0
		/**
		 * These names are aliases of the indexed instances, not new objects, so MENU_SECONDARY is
		 * the same object as INSTANCE_1.
		 */
		@JvmField val MENU_SECONDARY = INSTANCE_1
		@JvmField val MAINTENANCE_PRIMARY = INSTANCE_2
		@JvmField val MAINTENANCE_SECONDARY = INSTANCE_3
		@JvmField val MAINTENANCE_TERTIARY = INSTANCE_4
	}
}
