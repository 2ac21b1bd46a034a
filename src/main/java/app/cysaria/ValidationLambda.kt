package app.cysaria

/**
 * Callback lambdas: type 0 accepts a string and does nothing,
 * any other type accepts a value and always returns true.
 */
class ValidationLambda(val type: Int) : Function1<Any, Any> {
    /**
     * The result is Any. Type 0 yields Unit, and every other type yields true whatever the value.
     */
    override fun invoke(value: Any): Any {
        return when (type) {
            0 -> Unit
            else -> true
        }
    }

    companion object {
        val STRING_CHECK = ValidationLambda(0)
        val MODIFIER_CHECK = ValidationLambda(1)
    }
}
