package app.graphql.adapters

import app.graphql.DeleteTapSavedCardData
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import kotlin.collections.listOf
/**
 * Holds the single deleteTapSavedCard Boolean.
 */
object DeleteTapSavedCardAdapter : ResponseAdapter<DeleteTapSavedCardData> {
    val FIELD_NAMES = listOf("deleteTapSavedCard")
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: DeleteTapSavedCardData) {
        writer.name("deleteTapSavedCard")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteTapSavedCard)
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext
    ): DeleteTapSavedCardData {
        // Stays null if the key is missing; no check follows the loop.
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
