package app.graphql.adapters

import app.graphql.Cart3
import app.graphql.ReorderItemsResult
import app.graphql.UserInputError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object CartResponseAdapter2 : Adapter<ReorderItemsResult> {
    @JvmField
    val RESPONSE_NAMES = listOf("cart", "userInputErrors")

    /**
     * Branch 0 is "cart" and branch 1 is "userInputErrors", following the order of RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReorderItemsResult {
        var cart: Cart3? = null
        var userInputErrors: List<UserInputError?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cart = ObjectAdapter(ItemsV2Adapter, false).fromJson(reader, customScalarAdapters)
                1 -> userInputErrors = ObjectAdapter(GraphQlErrorAdapter, false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required; a missing one is reported against the reader
        return ReorderItemsResult(
            cart = cart ?: missingField(reader, "cart"),
            userInputErrors = userInputErrors ?: missingField(reader, "userInputErrors")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReorderItemsResult) {
        writer.name("cart")
        // The cart object is written inline between begin and end of the object
        writer.beginObject()
        // This calls ItemsV2Adapter directly rather than through the ObjectAdapter wrapper used in y, so
        // the h()/d() pair around it must stay.
        ItemsV2Adapter.toJson(writer, customScalarAdapters, value.cart)
        writer.endObject()
        writer.name("userInputErrors")
        // Uses the same adapter chain as y, so the list and its elements keep the same shape in
        // both directions.
        ObjectAdapter(GraphQlErrorAdapter, false).nullable().list().toJson(
            writer, customScalarAdapters, value.userInputErrors
        )
    }
}
