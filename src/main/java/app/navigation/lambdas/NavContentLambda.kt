package app.navigation.lambdas

import app.util.AppHelpers
import z.ComposableScope

class NavContentLambda(private val i: Int) : Function1<ComposableScope, Any> {
	/**
	 * Odd indices yield the int spring and even ones the float spring; any index above four also
	 * gets the float spring.
	 */
	override fun invoke(p1: ComposableScope): Any = when (i) {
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
	}
}
