/*
 * Maps an object holding a single required grand_total object to Total, and hands the inner object
 * to MoneyAdapter9 through obj().
 */
package app.graphql.adapters

import app.graphql.GrandTotal3
import app.graphql.Total
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField
object GrandTotalAdapter : ResponseAdapter<Total> {
    val FIELD_NAMES = listOf("grand_total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Total {
        var grandTotal: GrandTotal3? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() lets MoneyAdapter9 read the nested braces. There is no nullable() wrapper,
                // so a JSON null here is not turned into a null value the way the wrapped fields
                // in the other adapters are.
                0 -> grandTotal = MoneyAdapter9.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Reached only when the grand_total key never appeared, which leaves the variable at its
        // initial null.
        if (grandTotal == null) {
            missingField(reader, "grand_total")
        }
        return Total(grandTotal)    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Total) {
        writer.name("grand_total")

        MoneyAdapter9.obj().toJson(writer, customScalarAdapters, value.grandTotal)
    }
}
