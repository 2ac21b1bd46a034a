/*
 * Top-level adapter for the cancellation reasons response. It finds the
 * "cancellation_reasons_drop_down_dataV2" key and hands that object to CancelReasonsAdapter.
 * toJson mirrors this by writing the same single key, so reading and then writing keeps the
 * response shape.
 */
package app.graphql.adapters

import app.graphql.CancellationReasonsData
import app.graphql.CancellationReasonsDropdownData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object CancellationReasonsDataAdapter : Adapter<CancellationReasonsData> {
    /**
     * The JSON key keeps snake case with a V2 suffix while the Kotlin property is camel case, and
     * only this string ties the two together.
     */
    val RESPONSE_NAMES = listOf("cancellation_reasons_drop_down_dataV2")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CancellationReasonsData {
        var cancellationReasonsDropDownDataV2: CancellationReasonsDropdownData? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The unbuffered ObjectAdapter opens and closes the nested object around
                // CancelReasonsAdapter. The nullable wrapper returns null for JSON null without
                // calling CancelReasonsAdapter.
                0 -> cancellationReasonsDropDownDataV2 = ObjectAdapter(CancelReasonsAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CancellationReasonsData(
            cancellationReasonsDropDownDataV2 = cancellationReasonsDropDownDataV2
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CancellationReasonsData,
    ) {
        writer.name("cancellation_reasons_drop_down_dataV2")
        ObjectAdapter(CancelReasonsAdapter, false).nullable().toJson(writer, customScalarAdapters, value.cancellationReasonsDropDownDataV2)
    }
}
