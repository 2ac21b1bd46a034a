package amazon.billing

/** No-op callback shared as a singleton. */
internal class IgnoreLambda : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {}
    /**
     * One instance suffices because invoke keeps no state and discards its argument.
     */
    companion object {
        @JvmField
        val instance: IgnoreLambda = IgnoreLambda()
    }
}
