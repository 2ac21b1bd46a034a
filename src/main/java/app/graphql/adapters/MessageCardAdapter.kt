package app.graphql.adapters

import app.graphql.GetMessageCards
import app.graphql.MessageCardItem
import app.network.adapter.ObjectAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.utils.ArrayUtils

/**
 * title and description are optional, and a missing key leaves them null.
 */
object MessageCardAdapter : ResponseAdapter<GetMessageCards> {
    private val RESPONSE_NAMES = ArrayUtils.asList("title", "description", "messageCardItems")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): GetMessageCards {
        var title: String? = null
        var description: String? = null
        var messageCardItems: List<MessageCardItem?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> title = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // Both the list and each item may be null. A null inside the array stays as a null
                // entry in the list.
                2 -> messageCardItems = Adapters.nullable(
                    Adapters.list(
                        Adapters.nullable(
                            ObjectAdapter(MessageCardAdapter2, false)
                        )
                    )
                ).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return GetMessageCards(title, description, messageCardItems)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: GetMessageCards) {
        writer.name("title")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("description")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("messageCardItems")
        // Uses the same adapter chain as fromJson, so written data reads back with the same list
        // and null shape.
        Adapters.nullable(
            Adapters.list(
                Adapters.nullable(
                    ObjectAdapter(MessageCardAdapter2, false)
                )
            )
        ).toJson(writer, customScalarAdapters, value.messageCardItems)
    }

}
