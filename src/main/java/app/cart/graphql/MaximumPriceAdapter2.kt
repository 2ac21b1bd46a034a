package app.cart.graphql

import kotlin.collections.listOf as toSingletonList
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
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
            0 -> maximumPrice = NullableAdapter(DiscountAdapter, false).nullable().fromJson(reader, customScalarAdapters)
            else -> return CustomRowTotalPrice(maximumPrice)
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomRowTotalPrice) {
        writer.name("maximum_price")
        NullableAdapter(DiscountAdapter, false).nullable().toJson(writer, customScalarAdapters, value.maximumPrice)
    }
}
