/*
 * Reads and writes the cart object returned as MergeCarts: a required id plus an optional list of
 * priced items, each item handled by CartPricesAdapter. Keys may arrive in any order. A repeated
 * key overwrites the earlier value. toJson writes id then items.
 */
package app.graphql.adapters

import app.graphql.PricedItem
import app.graphql.MergeCarts
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.network.json.missingField
import app.cart.graphql.CustomPrices

object CartItemsAdapter : Adapter<MergeCarts> {
    val RESPONSE_NAMES = listOf(
        "id",
        "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MergeCarts {
        var id: String? = null
        var items: List<PricedItem?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter expects a string, so a JSON null for id fails here instead of
                // reaching the missingField fallback below.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> items = CartPricesAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the object had no id key, id is still null at this point and missingField(reader,
        // "id") supplies the value instead.
        return MergeCarts(
            id = id ?: missingField(reader, "id"),
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MergeCarts) {
        writer.name("id")
        // value.id!! throws NullPointerException whenever the model holds a null id, so writing
        // needs an id to be present.
        StringAdapter.toJson(writer, customScalarAdapters, value.id!!)
        writer.name("items")
        CartPricesAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
}
