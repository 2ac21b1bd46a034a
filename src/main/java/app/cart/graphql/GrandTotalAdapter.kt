/*
 * Converts between JSON and PricesWrapper, whose only field is the optional grand_total money
 * object, read and written through MoneyAdapter4 wrapped as a nullable object adapter.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.nullable
object GrandTotalAdapter : Adapter<PricesWrapper> {
    private val RESPONSE_NAMES = listOf("grand_total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricesWrapper {
        var grandTotal: GrandTotal? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> grandTotal = ObjectAdapter(MoneyAdapter4, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No field is required: an absent or null grand_total gives a PricesWrapper with
        // grandTotal null.
        return PricesWrapper(
            grandTotal = grandTotal
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PricesWrapper) {
        // The key is always written, so a null grandTotal appears as grand_total: null rather than
        // being left out.
        writer.name("grand_total")
        ObjectAdapter(MoneyAdapter4, false).nullable().toJson(writer, customScalarAdapters, value.grandTotal)
    }
}
