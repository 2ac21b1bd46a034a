package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.FinalPrice13
import app.graphql.PriceTier
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.nullable

object CartItemPriceAdapter : a_2<PriceTier> {
    val RESPONSE_NAMES = listOf("quantity", "final_price")

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): PriceTier {
        // quantity is a Double, so a fractional tier quantity such as 2.5 is kept.
        var quantity: Double? = null
        var finalPrice: FinalPrice13? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> quantity = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // final_price is a nested object read by MoneyAdapter8. u wraps it the same way so
                // the two directions stay in step.
                1 ->
                    finalPrice =
                        r_2(MoneyAdapter8, false).nullable()
                            .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PriceTier(
            quantity = quantity,
            finalPrice = finalPrice,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: PriceTier) {
        writer.name("quantity")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.quantity)
        writer.name("final_price")
        r_2(MoneyAdapter8, false).nullable().toJson(writer, customScalarAdapters, value.finalPrice)
    }
}
