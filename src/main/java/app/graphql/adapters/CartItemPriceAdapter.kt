/*
 * Maps a price tier object, a quantity plus a nested final price, to PriceTier and back. The
 * quantity is read as a nullable Double. The final price is passed to MoneyAdapter8 through an
 * unbuffered ObjectAdapter, which enters and leaves the nested object around that call.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.FinalPrice13
import app.graphql.PriceTier
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable

object CartItemPriceAdapter : Adapter<PriceTier> {
    /**
     * Index 0 is quantity and index 1 is final_price, matching the when branches below.
     */
    val RESPONSE_NAMES = listOf("quantity", "final_price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PriceTier {
        var quantity: Double? = null
        var finalPrice: FinalPrice13? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON integer comes back as a Double here; for example, "quantity": 2 gives
                // 2.0.
                0 -> quantity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    finalPrice =
                        ObjectAdapter(MoneyAdapter8, false).nullable()
                            .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PriceTier(
            quantity = quantity,
            finalPrice = finalPrice,
        )
    }

    /**
     * Both keys are written even when their values are null, with quantity first.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PriceTier) {
        writer.name("quantity")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("final_price")
        ObjectAdapter(MoneyAdapter8, false).nullable().toJson(writer, customScalarAdapters, value.finalPrice)
    }
}
