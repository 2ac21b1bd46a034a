package app.graphql.adapters

import app.graphql.GetMessageCards
import app.graphql.MessageCardsData
import app.network.adapter.WrappingAdapter
import app.network.json.JsonOutputWriter
import app.network.json.JsonReader2
import app.network.request.BuiltInAdapters
import app.network.request.CustomScalarRegistry
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.writeName

/**
 * The JSON key is "getMessageCards" while the property is messageCards. Both directions must use
 * the same key.
 */
object MessageCardsAdapter : ResponseAdapter<MessageCardsData> {
    val RESPONSE_NAMES = listOf("getMessageCards")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarRegistry): MessageCardsData {
        var messageCards: GetMessageCards? = null
        // Only index 0 continues the loop. An absent key leaves messageCards null, and the
        // nullable wrapper accepts an explicit JSON null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            messageCards = BuiltInAdapters.nullable(WrappingAdapter(MessageCardAdapter, false)).fromJson(reader, customScalarAdapters)
        }
        return MessageCardsData(messageCards)
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: MessageCardsData) {
        writer.writeName("getMessageCards")
        BuiltInAdapters.nullable(WrappingAdapter(MessageCardAdapter, false)).toJson(writer, customScalarAdapters, value.messageCards)
    }
}
