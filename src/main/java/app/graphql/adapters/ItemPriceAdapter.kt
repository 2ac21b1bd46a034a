/*
 * Reads and writes a MinimumPrice4 made of an optional discount and two required prices, each
 * nested object handled by its own adapter: CartDiscountAdapter, PriceAdapter5 and
 * CurrencyValueAdapter. fromJson collects the three into locals and checks the required ones only
 * after the object's keys are used up, so the order of keys in the input does not matter.
 */
package app.graphql.adapters

import app.graphql.Discount4
import app.graphql.FinalPrice9
import app.graphql.MinimumPrice4
import app.graphql.RegularPrice6
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import app.network.json.missingField
object ItemPriceAdapter : Adapter<MinimumPrice4> {
    val RESPONSE_NAMES = listOf("discount", "final_price", "regular_price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MinimumPrice4 {
        var _discount: Discount4? = null
        var _final_price: FinalPrice9? = null
        var _regular_price: RegularPrice6? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _discount = ObjectAdapter(CartDiscountAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                // final_price and regular_price are read without nullable(), so only discount is
                // allowed to hold a JSON null.
                1 -> _final_price = ObjectAdapter(PriceAdapter5, false).fromJson(reader, customScalarAdapters)
                2 -> _regular_price = ObjectAdapter(CurrencyValueAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing final_price or regular_price throws the result of missingField with that key's
        // name, once the whole object has been read.
        return MinimumPrice4(
            discount = _discount,
            finalPrice = _final_price ?: throw missingField(reader, "final_price"),
            regularPrice = _regular_price ?: throw missingField(reader, "regular_price")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MinimumPrice4) {
        writer.name("discount")
        ObjectAdapter(CartDiscountAdapter, false).nullable().toJson(writer, customScalarAdapters, value.discount)
        writer.name("final_price")
        // The explicit beginObject/endObject pair does for the required prices what ObjectAdapter
        // does for discount, giving the same {"final_price": {...}} shape the read side expects.
        writer.beginObject()
        PriceAdapter5.toJson(writer, customScalarAdapters, value.finalPrice)
        writer.endObject()
        writer.name("regular_price")
        writer.beginObject()
        CurrencyValueAdapter.toJson(writer, customScalarAdapters, value.regularPrice)
        writer.endObject()
    }
}
