/*
 * Converts between a JSON object with "quantity" and "final_price" keys and a PriceTier2. It reads
 * the keys in any order and writes them in list order. The nested price object goes to
 * PriceAdapter10 through ObjectAdapter.
 */
package app.graphql.adapters

import app.graphql.FinalPrice2
import app.graphql.PriceTier2
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
object CartItemPricesAdapter : Adapter<PriceTier2> {
    val RESPONSE_NAMES = listOf("quantity", "final_price")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceTier2 {
        var _quantity: Double? = null
        var _finalPrice: FinalPrice2? = null
        while (true) {
            // selectName gives the key's position in RESPONSE_NAMES, so 0 means quantity and 1
            // means final_price. Any other result ends the loop, and a key that appears twice
            // keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _quantity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> _finalPrice = ObjectAdapter(PriceAdapter10, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A key that never appeared stays null, so {"quantity": 3} yields quantity 3.0 and
        // finalPrice null.
        return PriceTier2(
                quantity = _quantity, finalPrice = _finalPrice
        )
    }

    /**
     * No beginObject or endObject call is made here, so the writer must already be inside an
     * object. A null property is written as a JSON null through the nullable() wrappers.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceTier2) {
        writer.name("quantity")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("final_price")
        ObjectAdapter(PriceAdapter10, false).nullable().toJson(writer, customScalarAdapters, value.finalPrice)
    }
}
