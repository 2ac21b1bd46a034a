/*
 * Wraps the getMessageCards field of a response as MessageCardsData. The nested object goes to
 * MessageCardAdapter through a nullable ObjectAdapter in both fromJson and toJson.
 */
package app.graphql.adapters

import app.graphql.GetMessageCards
import app.graphql.MessageCardsData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object MessageCardsAdapter : Adapter<MessageCardsData> {
    val RESPONSE_NAMES = listOf("getMessageCards")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageCardsData {
        var messageCards: GetMessageCards? = null
        // Repeats only while getMessageCards is matched, so the last occurrence wins and a
        // response without it leaves messageCards null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            messageCards = ObjectAdapter(MessageCardAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        }
        return MessageCardsData(messageCards)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageCardsData) {
        writer.name("getMessageCards")
        // The getMessageCards name is always written, and a null value goes out as JSON null.
        ObjectAdapter(MessageCardAdapter, false).nullable().toJson(writer, customScalarAdapters, value.messageCards)
    }
}
