/*
 * Reads and writes a code and label pair as a Country3, with the same key list and logic as
 * CodeLabelAdapter uses for CountryOption.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object CodeLabelAdapterB : Adapter<Country3> {
    /**
     * The order matters: code must stay at index 0 and label at 1 to match the when branches in
     * fromJson.
     */
    val fieldNames = listOf(
        "code",
        "label"
    )

    /**
     * Assumes an object is already open on the writer. A null code or label makes its !! throw, so
     * nothing is written for that key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Country3) {
        writer.name("code"); StringAdapter.toJson(writer, customScalarAdapters, value.code!!)
        writer.name("label"); StringAdapter.toJson(writer, customScalarAdapters, value.label!!)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Country3 {
        var code: String? = null
        var label: String? = null
        // Runs until selectName gives an index other than 0 or 1; a later duplicate of either key
        // replaces the first value.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. If code or label never appeared, missingField is called with its
        // name.
        return Country3(
            code = code ?: missingField(reader, "code"),
            label = label ?: missingField(reader, "label")
        )
    }
}
