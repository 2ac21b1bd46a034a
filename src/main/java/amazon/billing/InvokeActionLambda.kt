package amazon.billing

/**
 * For any value except 21, a null action throws when invoked.
 */
internal class InvokeActionLambda(private val action: Function0<Any?>?, private val value: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (value) {
            // These variants hand back the action's own result.
            10, 11, 12 -> return action!!.invoke()
            // This variant tolerates a missing action.
            21 -> action?.invoke()
            else -> action!!.invoke()
        }
        // Variant 21 and the default case drop the action's result and return Unit.
        return Unit
    }
}
