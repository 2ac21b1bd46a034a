/*
 * Maps a Boolean toggle to an event for function, ignoring the value passed in and sending the
 * negated flag from state instead.
 */
package app.input2

class BooleanToggleCallback(
    private val function: (Any) -> Unit,
    private val state: RegistrationUiState,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        when (kind) {
            0 -> function(UpdateAcceptTC(!state.isAcceptTC))
            else -> function(CitySelectedEvent(!state.isNeedMukhafaMemberShip))
        }
    }
}
