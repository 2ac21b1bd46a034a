/*
 * Maps a JSON object with quantity and final_price keys to a PriceTier3 and back. The nested price
 * goes through MoneyAdapter2 wrapped in ObjectAdapter, which supplies the braces of that inner
 * object.
 */
package app.graphql.adapters

import app.graphql.FinalPrice6
import app.graphql.PriceTier3
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable
object CartLinePricesAdapter : Adapter<PriceTier3> {
    val RESPONSE_NAMES = listOf("quantity", "final_price")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceTier3 {
        var _quantity: Double? = null
        var _finalPrice: FinalPrice6? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _quantity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null for final_price into null without calling
                // MoneyAdapter2. Otherwise ObjectAdapter enters the object, MoneyAdapter2 reads
                // its fields, and the object is closed.
                1 -> _finalPrice = ObjectAdapter(MoneyAdapter2, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Input order does not matter: {"final_price": null, "quantity": 1.5} gives quantity 1.5
        // and finalPrice null.
        return PriceTier3(
                quantity = _quantity, finalPrice = _finalPrice
        )
    }

    /**
     * Output order is fixed, quantity first and then final_price, and each key is written even
     * when its value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceTier3) {
        writer.name("quantity")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("final_price")
        ObjectAdapter(MoneyAdapter2, false).nullable().toJson(writer, customScalarAdapters, value.finalPrice)
    }
}
