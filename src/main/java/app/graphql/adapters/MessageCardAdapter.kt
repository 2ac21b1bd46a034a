/*
 * Reads and writes a message-card block: a title, a description and a list of card items, with
 * each item handled by MessageCardAdapter2 as a nested object. Both directions follow
 * RESPONSE_NAMES order and treat every field as nullable.
 */
package app.graphql.adapters

import app.graphql.GetMessageCards
import app.graphql.MessageCardItem
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import java.util.Arrays
object MessageCardAdapter : Adapter<GetMessageCards> {
    private val RESPONSE_NAMES = Arrays.asList("title", "description", "messageCardItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMessageCards {
        var title: String? = null
        var description: String? = null
        var messageCardItems: List<MessageCardItem?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> description = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Wrappers apply from the inside out. ObjectAdapter opens and closes each item
                // object around MessageCardAdapter2, the inner nullable allows a null element,
                // list reads the array, and the outer nullable allows the whole key to be null;
                // for example [{...}, null] gives a two-element list whose second entry is null.
                2 -> messageCardItems = ObjectAdapter(MessageCardAdapter2, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetMessageCards(title, description, messageCardItems)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMessageCards) {
        writer.name("title")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.description)
        writer.name("messageCardItems")
        ObjectAdapter(MessageCardAdapter2, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.messageCardItems)
    }

}
