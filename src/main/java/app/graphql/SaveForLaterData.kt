package app.graphql

import app.network.request.Fragment

/**
 * The list element type is unchecked, so readers must cast entries.
 */
data class SaveForLaterData(
    val saveForLaterMultiple: List<*>?
) : Fragment {
    override fun toString(): String = "Data(saveForLaterMultiple=$saveForLaterMultiple)"
}
