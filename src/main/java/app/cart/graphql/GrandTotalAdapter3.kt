/*
 * Maps a JSON object with a single grand_total key to and from Prices. The nested value goes
 * through ValueAmountAdapter, wrapped so that it is read or written as its own object and may be
 * null.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.JsonReader
object GrandTotalAdapter3:Adapter<Prices> {
    val keys = listOf(
        "grand_total"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Prices) {
        writer.name("grand_total")
        ValueAmountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.grandTotal)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Prices {
        var grandTotal: GrandTotal3? = null
        loop@ while (true) {
            when (reader.selectName(keys)) {
                // A missing grand_total key leaves grandTotal null, which is passed to Prices as
                // is, so no key here is required.
                0 -> grandTotal = ValueAmountAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Prices(
            grandTotal
        )
    }

}
