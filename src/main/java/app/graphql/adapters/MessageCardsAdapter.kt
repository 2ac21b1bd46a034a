package app.graphql.adapters

import app.graphql.GetMessageCards
import app.graphql.MessageCardsData
import com.apollographql.apollo3.api.ObjectAdapter as WrappingAdapter
import com.apollographql.apollo3.api.json.JsonWriter as JsonOutputWriter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.CustomScalarAdapters as CustomScalarRegistry
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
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
            messageCards = WrappingAdapter(MessageCardAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        }
        return MessageCardsData(messageCards)
    }

    override fun toJson(writer: JsonOutputWriter, customScalarAdapters: CustomScalarRegistry, value: MessageCardsData) {
        writer.name("getMessageCards")
        WrappingAdapter(MessageCardAdapter, false).nullable().toJson(writer, customScalarAdapters, value.messageCards)
    }
}
