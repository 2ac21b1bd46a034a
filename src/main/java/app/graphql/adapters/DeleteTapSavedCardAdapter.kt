package app.graphql.adapters

import app.graphql.DeleteTapSavedCardData
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import kotlin.collections.listOf as toSingletonList
import app.network.request.read
import app.network.request.write
import kotlin.collections.listOf
/**
 * Holds the single deleteTapSavedCard Boolean.
 */
object DeleteTapSavedCardAdapter : ResponseAdapter<DeleteTapSavedCardData> {
    val FIELD_NAMES = listOf("deleteTapSavedCard")
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: DeleteTapSavedCardData) {
        writer.name("deleteTapSavedCard")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.deleteTapSavedCard)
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
                    Adapters.booleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteTapSavedCardData(
            deleteTapSavedCard
        )
    }

}
