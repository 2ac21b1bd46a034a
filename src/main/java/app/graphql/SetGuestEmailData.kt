package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as MutationData
/**
 * setGuestEmailOnCart is null when the mutation response omits it.
 */
data class SetGuestEmailData(
    val setGuestEmailOnCart: SetGuestEmailOnCart?,
) : MutationData {
    override fun toString(): String = "Data(setGuestEmailOnCart=$setGuestEmailOnCart)"
}
