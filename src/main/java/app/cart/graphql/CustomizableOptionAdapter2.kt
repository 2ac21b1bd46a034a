/*
 * Maps a CustomizableOption object to and from JSON: five scalar fields plus a values array whose
 * entries CustomizableOptionValueAdapter2 handles as nested objects. fromJson gathers the fields
 * in any order and checks the required ones only once the object ends; toJson writes them in
 * schema order.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
object CustomizableOptionAdapter2 : Adapter<CustomizableOption> {
    /**
     * Each name's position in this list is its branch number in fromJson's when, so reordering the
     * list means renumbering those branches.
     */
    val RESPONSE_NAMES =
            listOf("label", "id", "is_required", "type", "option_custom_type", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomizableOption {
        var label: String? = null
        var id: Int? = null
        var isRequired: Boolean? = null
        var type: String? = null
        var optionCustomType: String? = null
        var values: List<OptionValue?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                // option_custom_type is the only field that may be null or absent; it is passed
                // through without a missingField check.
                4 -> optionCustomType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The list itself is required but its entries may be null, so a response of [null]
                // yields a one-element list holding null.
                5 -> values = ObjectAdapter(CustomizableOptionValueAdapter2, false).nullable().list()
                        .fromJson(reader, customScalarAdapters)
                else -> return CustomizableOption(
                        label ?: missingField(reader, "label"), id ?: missingField(reader, "id"),
                        isRequired ?: missingField(reader, "is_required"), type ?: missingField(reader, "type"),
                        optionCustomType, values ?: missingField(reader, "values"),
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomizableOption) {
        writer.name("label")
        // The !! on label, id, is_required and type throws if any of them holds null.
        StringAdapter.toJson(writer, customScalarAdapters, value.label!!)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id!!)
        writer.name("is_required")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired!!)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type!!)
        writer.name("option_custom_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionCustomType)
        writer.name("values")
        ObjectAdapter(CustomizableOptionValueAdapter2, false).nullable().list()
                .toJson(writer, customScalarAdapters, value.values)
    }
}
