package app.graphql.adapters

import android.support.v4.media.session.b_2
import app.graphql.MaximumPrice
import app.graphql.FinalPrice1
import app.graphql.RegularPriceValueCurrency
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import app.utils.ArrayUtils

/**
 * Maps a price range entry holding regular_price and final_price to MaximumPrice.
 */
object PriceRangeAdapter3 : ResponseAdapter<MaximumPrice> {
    private val RESPONSE_NAMES = ArrayUtils.toList("regular_price", "final_price")

    /**
     * Both fields are required. A missing key is resolved through b_2.z rather than left null.
     */
    override fun fromResponse(reader: JsonReader2, customScalarAdapters: ExecutionContext): MaximumPrice {
        var regularPrice: RegularPriceValueCurrency? = null
        var finalPrice: FinalPrice1? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> regularPrice = NullableAdapter(PriceAdapter11, false).fromResponse(reader, customScalarAdapters)
                1 -> finalPrice = NullableAdapter(CartPriceAdapter, false).fromResponse(reader, customScalarAdapters)
                else -> break
            }
        }
        val requiredRegularPrice: RegularPriceValueCurrency = regularPrice ?: b_2.z(reader, "regular_price")
        val requiredFinalPrice: FinalPrice1 = finalPrice ?: b_2.z(reader, "final_price")
        return MaximumPrice(
            requiredRegularPrice,
            requiredFinalPrice
        )
    }

    /**
     * The nested price adapters write only inner fields, so each object is opened and closed here.
     */
    override fun toResponse(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: MaximumPrice) {
        writer.name("regular_price")
        writer.beginObject()
        PriceAdapter11.toResponse(writer, customScalarAdapters, value.regularPrice)
        writer.endObject()
        writer.name("final_price")
        writer.beginObject()
        CartPriceAdapter.toResponse(writer, customScalarAdapters, value.finalPrice)
        writer.endObject()
    }
}
