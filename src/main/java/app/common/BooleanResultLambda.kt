package app.common

/**
 * Function of one string argument whose result depends only on [mode].
 */
class BooleanResultLambda(val mode: Int) : (String) -> Any? {

    /**
     * Since the result ignores the argument, one shared instance of each mode suffices.
     */
    companion object {

        /**
         * Function that always returns `true`.
         */
        val ALWAYS_TRUE = BooleanResultLambda(0)

        /**
         * Function that always returns `null`.
         */
        val ALWAYS_NULL = BooleanResultLambda(1)
    }

    /**
     * When [mode] is 0, always returns `true`.
     * Otherwise, always returns `null`.
     */
    override fun invoke(value: String): Any? = when (mode) {
        // Every mode except 0, including negative values, returns null; the argument is never
        // read.
        0 -> true
        else -> null
    }

}
