package app.address.ui

/**
 * Kind 0 ignores text value changes; any other kind accepts every bottom sheet value change.
 */
internal class AddressFieldValidator(private val kind: Int) : (Any?) -> Any {

    /**
     * Kind 0 returns Unit; every other kind returns true, so each sheet value change is accepted.
     */
    override fun invoke(value: Any?): Any {
        return when (kind) {
            0 -> Unit
            else -> true
        }
    }

    companion object {
        val IGNORE_TEXT_CHANGE = AddressFieldValidator(0)
        val CONFIRM_SHEET_VALUE_CHANGE = AddressFieldValidator(1)
    }
}
