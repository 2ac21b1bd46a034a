package app.promotion.ui

/**
 * The action runs exactly once per call; kind only picks the returned value.
 */
class RunActionLambda(
    val action: () -> Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // These kinds hand back the action's own result; all others yield Unit.
        4, 10, 11 -> action()
        else -> {
            action()
            Unit
        }
    }
}
