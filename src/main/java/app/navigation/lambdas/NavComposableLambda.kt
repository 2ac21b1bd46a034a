/*
 * A Compose navigation content callback whose constructor index selects the behaviour, but both
 * the 0 and 1 cases have empty bodies, so neither shared instance uses any of its four arguments.
 */
package app.navigation.lambdas

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.Composer
import androidx.compose.animation.AnimatedContentScope

class NavComposableLambda(private val i: Int) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
	override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
		// An index other than 0 or 1 matches no branch and also does nothing.
		when (i) {
			0 -> {}
			1 -> {}
		}
	}

	companion object {
		@JvmField val INSTANCE_0 = NavComposableLambda(0)
		@JvmField val INSTANCE_1 = NavComposableLambda(1)
	}
}
