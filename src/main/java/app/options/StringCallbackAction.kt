package app.options

/**
 * Carries its value so each item gets its own remembered action.
 */
class StringCallbackAction(val kind: Int, val value: String, val callback: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        // Every kind forwards the value to the callback.
        when (kind) {
            else -> callback(value)
        }
    }
}
