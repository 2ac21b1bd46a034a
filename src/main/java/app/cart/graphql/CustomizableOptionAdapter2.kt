package app.cart.graphql

import android.support.v4.media.session.b_2
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import app.util.ArrayUtils

object CustomizableOptionAdapter2 : ResponseAdapter<CustomizableOption> {
    /**
     * The branch indexes follow this order, for example 2 is is_required and 5 is values. Keep
     * them in step when changing the list.
     */
    val RESPONSE_NAMES =
            ArrayUtils.toList("label", "id", "is_required", "type", "option_custom_type", "values")

    /**
     * label, id, is_required, type and values are required. Only option_custom_type may be missing
     * or null.
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomizableOption {
        var label: String? = null
        var id: Int? = null
        var isRequired: Boolean? = null
        var type: String? = null
        var optionCustomType: String? = null
        var values: List<CustomizableOptionValue?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // intAdapter and booleanAdapter are the non-null forms, unlike option_custom_type,
                // which uses the nullable string adapter.
                1 -> id = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                2 -> isRequired = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> type = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                4 -> optionCustomType = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // values must be present, but it may be empty or hold null entries.
                5 -> values = Adapters.list(Adapters.nullable(NullableAdapter(CustomizableOptionValueAdapter, false)))
                        .fromJson(reader, customScalarAdapters)
                else -> return CustomizableOption(
                        label ?: b_2.z(reader, "label"), id ?: b_2.z(reader, "id"),
                        isRequired ?: b_2.z(reader, "is_required"), type ?: b_2.z(reader, "type"),
                        optionCustomType, values ?: b_2.z(reader, "values"),
                )
            }
        }
    }

    /**
     * Writes in RESPONSE_NAMES order. The adapters here mirror those in fromJson, so output can be
     * read back the same way.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomizableOption) {
        writer.name("label")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("id")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("is_required")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
        writer.name("type")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("option_custom_type")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.optionCustomType)
        writer.name("values")
        Adapters.list(Adapters.nullable(NullableAdapter(CustomizableOptionValueAdapter, false)))
                .toJson(writer, customScalarAdapters, value.values)
    }
}
