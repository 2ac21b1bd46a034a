package app.cart.graphql

import kotlin.collections.listOf as toSingletonList
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable

object MaximumPriceAdapter2 : ResponseAdapter<CustomRowTotalPrice> {
    /**
     * There is a single field, so only index 0 is matched and any other result ends the object.
     */
    val RESPONSE_NAMES = toSingletonList("maximum_price")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomRowTotalPrice {
        var maximumPrice: MaximumPrice? = null

        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            // maximum_price may be null or absent. Either way CustomRowTotalPrice is built with
            // null rather than being rejected.
            0 -> maximumPrice = Adapters.nullable(NullableAdapter(DiscountAdapter, false)).fromJson(reader, customScalarAdapters)
            else -> return CustomRowTotalPrice(maximumPrice)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomRowTotalPrice) {
        writer.name("maximum_price")
        Adapters.nullable(NullableAdapter(DiscountAdapter, false)).toJson(writer, customScalarAdapters, value.maximumPrice)
    }
}
