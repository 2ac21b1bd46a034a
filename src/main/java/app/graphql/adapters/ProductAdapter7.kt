/*
 * Converts a product object with id, name, sku and price to SaveForLaterItem and back, and every
 * field is optional. The scalars go through nullable-wrapped IntAdapter and StringAdapter. price
 * is delegated to RegularPriceAdapter through a nullable ObjectAdapter with the flag false. toJson
 * writes the four names in the order of RESPONSE_NAMES.
 */
package app.graphql.adapters

import app.graphql.Price2
import app.graphql.SaveForLaterItem
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
object ProductAdapter7 : Adapter<SaveForLaterItem> {
    val RESPONSE_NAMES = listOf("id", "name", "sku", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveForLaterItem {
        var id: Int? = null
        var name: String? = null
        var sku: String? = null
        var price: Price2? = null
        while (true) {
            // Each index fills one local, and any index outside 0 to 3 breaks out. Keys that never
            // appear leave their field null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> sku = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> price = ObjectAdapter(RegularPriceAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"id":5,"sku":"A1"} yields id 5 and sku A1, with name and price null.
        return SaveForLaterItem(id = id, name = name, sku = sku, price = price)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveForLaterItem) {
        writer.name("id")
        IntAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
        writer.name("sku")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.sku)
        writer.name("price")
        ObjectAdapter(RegularPriceAdapter, false).nullable().toJson(writer, customScalarAdapters, value.price)
    }
}
