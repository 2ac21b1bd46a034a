/*
 * Reads and writes CustomRowTotalPrice, whose only key maximum_price holds an optional nested
 * object handled by DiscountAdapter. An absent key and an explicit null both give a null
 * maximumPrice, and toJson writes null back for it.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object MaximumPriceAdapter2 : Adapter<CustomRowTotalPrice> {
    val RESPONSE_NAMES = listOf("maximum_price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomRowTotalPrice {
        var maximumPrice: MaximumPrice? = null

        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> maximumPrice = ObjectAdapter(DiscountAdapter, false).nullable().fromJson(reader, customScalarAdapters)
            else -> return CustomRowTotalPrice(maximumPrice)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomRowTotalPrice) {
        writer.name("maximum_price")
        // ObjectAdapter opens and closes the nested object around DiscountAdapter, which writes
        // only the inner fields.
        ObjectAdapter(DiscountAdapter, false).nullable().toJson(writer, customScalarAdapters, value.maximumPrice)
    }
}
