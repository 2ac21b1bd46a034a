package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.SaveTapCardData
import app.graphql.SaveTapCardResult
import app.network.adapter.ObjectWrapperAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write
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
        Adapters.nullable(ObjectWrapperAdapter(RedirectResultAdapter, false)).write(writer, customScalarAdapters, obj.saveTapCard)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): SaveTapCardData {
        var saveTapCard: SaveTapCardResult? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> saveTapCard = Adapters.nullable(ObjectWrapperAdapter(RedirectResultAdapter, false)).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // When the response has no saveTapCard, the result carries null rather than throwing.
        return SaveTapCardData(
            saveTapCard = saveTapCard
        )
    }
}
