package app.graphql.adapters

import app.graphql.CancellationReasonsDropdownData
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter

/**
 * Decodes the cancellation dropdown object: two optional lists, and each element of either list
 * may itself be null.
 */
object CancelReasonsAdapter : ResponseAdapter<CancellationReasonsDropdownData> {
    /**
     * selectName returns the position in this list, so "cancelReasons" gives 0 and "cancelSource"
     * gives 1. Reordering the list means renumbering the when branches.
     */
    val RESPONSE_NAMES = listOf("cancelReasons", "cancelSource")

    override fun fromResponse(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext,
    ): CancellationReasonsDropdownData {
        // A key missing from the object leaves its list null.
        var cancelReasons: List<CancellationReasonsDropdownData.CancelReason?>? = null
        var cancelSource: List<CancellationReasonsDropdownData.CancelSource?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cancelReasons = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(OptionValueAdapter2, false)))).fromResponse(reader, customScalarAdapters)
                1 -> cancelSource = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(OptionAdapter, false)))).fromResponse(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return CancellationReasonsDropdownData(
            cancelReasons = cancelReasons,
            cancelSource = cancelSource,
        )
    }

    override fun toResponse(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: CancellationReasonsDropdownData,
    ) {
        // Both keys are written every time, even when their value is null.
        writer.name("cancelReasons")
        Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(OptionValueAdapter2, false)))).toResponse(writer, customScalarAdapters, value.cancelReasons)
        writer.name("cancelSource")
        Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(OptionAdapter, false)))).toResponse(writer, customScalarAdapters, value.cancelSource)
    }
}
