package app.billing

/**
 * Callback lambdas: kind 0 returns Unit, any other kind returns true.
 */
internal class SlotCallbackLambda(
    private val kind: Int,
) : (Any) -> Any {

    /**
     * The argument is ignored and only kind decides the result, so BOOLEAN_CALLBACK returns true
     * for any input.
     */
    override operator fun invoke(value: Any): Any = when (kind) {
        0 -> Unit
        else -> true
    }

    companion object {
        val UNIT_CALLBACK = SlotCallbackLambda(0)
        val BOOLEAN_CALLBACK = SlotCallbackLambda(1)
    }
}
