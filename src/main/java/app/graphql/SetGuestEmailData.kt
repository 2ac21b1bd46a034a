package app.graphql

import app.network.request.MutationData

/**
 * setGuestEmailOnCart is null when the mutation response omits it.
 */
data class SetGuestEmailData(
    val setGuestEmailOnCart: SetGuestEmailOnCart?,
) : MutationData {
    override fun toString(): String = "Data(setGuestEmailOnCart=$setGuestEmailOnCart)"
}
