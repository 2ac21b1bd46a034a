package app.graphql

import com.apollographql.apollo3.api.Mutation.Data as Fragment
/**
 * The list element type is unchecked, so readers must cast entries.
 */
data class SaveForLaterData(
    val saveForLaterMultiple: List<SaveForLaterItem?>?
) : Fragment {
    override fun toString(): String = "Data(saveForLaterMultiple=$saveForLaterMultiple)"
}
