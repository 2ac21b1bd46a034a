package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.SaveTapCardData
import app.graphql.SaveTapCardResult
import com.apollographql.apollo3.api.ObjectAdapter as ObjectWrapperAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
import kotlin.collections.listOf
/**
 * Wraps the saveTapCard result. Its only field may be missing or null.
 */
object SaveTapCardAdapter : ResponseAdapter<SaveTapCardData> {
    /**
     * With a single name, index 0 is saveTapCard and any other index ends the loop.
     */
    val RESPONSE_NAMES = listOf("saveTapCard")

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SaveTapCardData) {
        val obj = value
        writer.name("saveTapCard")
        ObjectWrapperAdapter(RedirectResultAdapter, false).nullable().toJson(writer, customScalarAdapters, obj.saveTapCard)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): SaveTapCardData {
        var saveTapCard: SaveTapCardResult? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> saveTapCard = ObjectWrapperAdapter(RedirectResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // When the response has no saveTapCard, the result carries null rather than throwing.
        return SaveTapCardData(
            saveTapCard = saveTapCard
        )
    }
}
