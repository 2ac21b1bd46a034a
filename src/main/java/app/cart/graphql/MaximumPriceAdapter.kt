/*
 * Wraps a single nullable maximum_price object, decoded by DiscountAdapter3, into a
 * CustomRowTotalPrice2, and writes it back the same way.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object MaximumPriceAdapter : Adapter<CustomRowTotalPrice2> {
    val fieldNames = listOf(
        "maximum_price"
    )

    /**
     * Writes only the maximum_price key, as null when the field is null, inside an object the
     * caller has already opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CustomRowTotalPrice2) {
        writer.name("maximum_price"); ObjectAdapter(DiscountAdapter3, false).nullable().toJson(writer, customScalarAdapters, value.maximumPrice)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomRowTotalPrice2 {
        var maximumPrice: MaximumPrice2? = null
        // Any index other than 0 ends the loop, so reading stops once no listed key is found.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> maximumPrice = ObjectAdapter(DiscountAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // maximum_price is optional, so an object without it still yields a CustomRowTotalPrice2
        // whose field is null.
        return CustomRowTotalPrice2(
            maximumPrice = maximumPrice
        )
    }
}
