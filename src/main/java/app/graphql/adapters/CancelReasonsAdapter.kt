/*
 * Reads and writes the cancellation dropdown payload, which holds two optional arrays:
 * "cancelReasons", whose items go through OptionValueAdapter2, and "cancelSource", whose items go
 * through OptionAdapter. CancellationReasonsDataAdapter nests this adapter, so response data flows
 * from that adapter into this one and then into the per-item adapters.
 */
package app.graphql.adapters

import app.graphql.CancellationReasonsDropdownData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.CancelReason
import app.graphql.CancelSource
object CancelReasonsAdapter : Adapter<CancellationReasonsDropdownData> {
    val RESPONSE_NAMES = listOf("cancelReasons", "cancelSource")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CancellationReasonsDropdownData {
        // Both lists stay null when their key never appears in the object.
        var cancelReasons: List<CancelReason?>? = null
        var cancelSource: List<CancelSource?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read the wrapper chain inside out: each element is an object that may be null,
                // the elements form a list, and the whole list may itself be null. For example,
                // [null, {...}] yields a two-item list whose first entry is null.
                0 -> cancelReasons = ObjectAdapter(OptionValueAdapter2, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                1 -> cancelSource = ObjectAdapter(OptionAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CancellationReasonsDropdownData(
            cancelReasons = cancelReasons,
            cancelSource = cancelSource,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CancellationReasonsDropdownData,
    ) {
        // Both keys are always written, with JSON null for an absent list, so the output order is
        // fixed whatever order the input had.
        writer.name("cancelReasons")
        ObjectAdapter(OptionValueAdapter2, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.cancelReasons)
        writer.name("cancelSource")
        ObjectAdapter(OptionAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.cancelSource)
    }
}
