/*
 * Parses one customizable product option into CartQuery.CustomizableOption3 and writes it back.
 * Fields arrive in any order into local variables, and the required ones are checked after the
 * object ends. The values array is decoded element by element through
 * CustomizableOptionValueAdapter, imported here under the Alt alias. Writing assumes a fully
 * populated option and emits all six keys in a fixed order.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
import app.cart.graphql.CustomizableOptionValueAdapter as CustomizableOptionValueAdapterAlt
object ProductOptionAdapter : Adapter<CartQuery.CustomizableOption3> {
    /**
     * The branch numbers below are positions in this list, so label is 0 and values is 5.
     */
    val RESPONSE_NAMES = listOf("label", "id", "is_required", "type","option_custom_type", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartQuery.CustomizableOption3 {
        var _label: String? = null
        var _id: Int? = null
        var _is_required: Boolean? = null
        var _type: String? = null
        var _option_custom_type: String? = null
        var _values: List<CustomizableOptionValue?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                // label, id, is_required and type go through the non-null scalar adapters, not the
                // Nullable ones used for option_custom_type.
                1 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _is_required = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                // option_custom_type is the only field allowed to stay null; every other absent
                // field goes to missingField with its name.
                4 -> _option_custom_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Elements may be null, but the list has no outer nullable() wrapper, unlike
                // prices in PricesAdapter. An empty array gives an empty list, which passes the
                // check below.
                5 -> _values = ObjectAdapter(CustomizableOptionValueAdapterAlt, false).nullable().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing required field is reported with its name
        return CartQuery.CustomizableOption3(
                label = _label ?: missingField(reader, "label"),
                id = _id ?: missingField(reader, "id"),
                is_required = _is_required ?: missingField(reader, "is_required"),
                type = _type ?: missingField(reader, "type"),
            option_custom_type = _option_custom_type,
                values = _values ?: missingField(reader, "values")
        )
    }

    /**
     * Precondition: label, id, is_required and type must be non-null, or the !! on each throws
     * before the later keys are written. option_custom_type may be null and is written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartQuery.CustomizableOption3) {
        writer.name("label")
        StringAdapter.toJson(writer, customScalarAdapters, value.label!!)
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id!!)
        writer.name("is_required")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.is_required!!)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type!!)
        writer.name("option_custom_type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.option_custom_type)
        writer.name("values")
        ObjectAdapter(CustomizableOptionValueAdapterAlt, false).nullable().list().toJson(writer, customScalarAdapters, value.values)
    }
}
