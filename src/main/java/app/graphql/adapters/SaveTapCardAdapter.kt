/*
 * Holds the result of the saveTapCard field: the data has a single nullable object under
 * "saveTapCard", which RedirectResultAdapter parses and writes inside an ObjectAdapter. A JSON
 * null and an absent key both give SaveTapCardData with saveTapCard set to null, so callers cannot
 * tell those two cases apart.
 */
package app.graphql.adapters

import app.graphql.SaveTapCardData
import app.graphql.SaveTapCardResult
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object SaveTapCardAdapter : Adapter<SaveTapCardData> {
    val RESPONSE_NAMES = listOf("saveTapCard")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveTapCardData) {
        val obj = value
        writer.name("saveTapCard")
        ObjectAdapter(RedirectResultAdapter, false).nullable().toJson(writer, customScalarAdapters, obj.saveTapCard)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveTapCardData {
        var saveTapCard: SaveTapCardResult? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> saveTapCard = ObjectAdapter(RedirectResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SaveTapCardData(
            saveTapCard = saveTapCard
        )
    }
}
