/*
 * Supplies four shared zero-argument callbacks, built once as static fields and told apart only by
 * kind.
 */
package app.theme

// Every variant is a no-op.
internal class EmptyActionLambda private constructor(val kind: Int) :
    Function0<Unit> {
    companion object {
        @JvmField val action0: () -> Unit = EmptyActionLambda(0)

        @JvmField val action1: () -> Unit = EmptyActionLambda(1)

        @JvmField val action2: () -> Unit = EmptyActionLambda(2)

        @JvmField val action3: () -> Unit = EmptyActionLambda(3)
    }

    /**
     * Ignores kind, so all four fields behave identically.
     */
    override fun invoke() {
    }
}
