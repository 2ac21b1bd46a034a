/*
 * A four-argument callback that ignores all of its arguments and returns Unit for every kind,
 * including both shared instances.
 */
package app.navigation5

class ScreenTransitionLambda(private val kind: Int) : (Any?, Any?, Any?, Any?) -> Unit {
    companion object {
        val SCREEN_0 = ScreenTransitionLambda(0)
        val SCREEN_1 = ScreenTransitionLambda(1)
    }

    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Unit = when (kind) {
        0 -> Unit
        else -> Unit
    }
}
