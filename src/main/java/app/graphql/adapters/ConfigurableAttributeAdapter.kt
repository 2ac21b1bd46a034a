/*
 * Maps one aggregation object (count, attribute_code, label, __typename and options) to
 * Aggregation and back. fromJson collects each field into a local as selectName reports its key,
 * then builds the model, requiring only attribute_code and __typename. toJson writes all five keys
 * in RESPONSE_KEYS order, and each options element goes through CountLabelValueAdapter.
 */
package app.graphql.adapters

import app.graphql.Aggregation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.network.json.missingField
import app.graphql.SelectOption
object ConfigurableAttributeAdapter: Adapter<Aggregation> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Aggregation {

            var __count: Int? = null
            var __attributeCode: String? = null
            var __label: String? = null
            var __typename: String? = null
            var __options: List<SelectOption?>? = null

            // Each branch index is the key's position in RESPONSE_KEYS, so the list and the
            // branches must change together; a key the response omits leaves its local null.
            while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> __count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> __attributeCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> __label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Reads a nullable array of nullable objects: for options [null, {…}] the list
                    // holds null and then one SelectOption, while a JSON null leaves options null
                    // rather than empty.
                    4 -> __options = ObjectAdapter(CountLabelValueAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Required fields fail with a missing-field error when absent
            return Aggregation(
                count = __count,
                attributeCode = __attributeCode ?: missingField(reader, "attribute_code"),
                label = __label,
                typename = __typename ?: missingField(reader, "__typename"),
                options = __options
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Aggregation) {

            writer.name("count")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)

            writer.name("attribute_code")
            // attributeCode and typename must be non-null when toJson is called, because the !!
            // throws NullPointerException on null.
            StringAdapter.toJson(writer, customScalarAdapters, value.attributeCode!!)

            writer.name("label")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)

            writer.name("options")
            ObjectAdapter(CountLabelValueAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.options)
        }

        /**
         * The key order here matches branch indices 0 to 4 in fromJson.
         */
        val RESPONSE_KEYS = listOf(
            "count" ,"attribute_code" ,"label" ,"__typename" ,"options"
        )
    }
