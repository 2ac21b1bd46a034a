package app.cart.graphql

import app.delivery2.toSingletonList
import app.network.adapter.NullableAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

object GrandTotalAdapter : ResponseAdapter<PricesWrapper> {
    /**
     * One name only, so selectName can only return 0 for it.
     */
    private val RESPONSE_NAMES = "grand_total".toSingletonList()

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): PricesWrapper {
        var grandTotal: GrandTotal? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An absent or null grand_total leaves grandTotal null; no error is raised.
                0 -> grandTotal = Adapters.optional(NullableAdapter(ProductRequest, nonNull = false)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PricesWrapper(
            grandTotal = grandTotal
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: PricesWrapper) {
        writer.name("grand_total")
        // The key is always written, even when grandTotal is null.
        Adapters.optional(NullableAdapter(ProductRequest, nonNull = false)).toJson(writer, customScalarAdapters, value.grandTotal)
    }
}
