/*
 * Maps DeleteTapSavedCardData to and from a JSON object whose single "deleteTapSavedCard" entry is
 * a boolean or null. Both directions go through NullableBooleanAdapter, so a null flag round-trips
 * as JSON null.
 */
package app.graphql.adapters

import app.graphql.DeleteTapSavedCardData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object DeleteTapSavedCardAdapter : Adapter<DeleteTapSavedCardData> {
    /**
     * Index 0 of this list is what selectName returns for "deleteTapSavedCard", which is the 0
     * branch in fromJson.
     */
    val FIELD_NAMES = listOf("deleteTapSavedCard")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteTapSavedCardData) {
        writer.name("deleteTapSavedCard")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteTapSavedCard)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeleteTapSavedCardData {
        // Left null when the name never appears before the loop ends.
        var deleteTapSavedCard: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> deleteTapSavedCard =
                    NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteTapSavedCardData(
            deleteTapSavedCard
        )
    }

}
