/*
 * Maps a JSON object holding code and label strings to a CountryOption and back, using Apollo's
 * streaming reader and writer.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object CodeLabelAdapter : Adapter<CountryOption> {
    /**
     * Index 0 is code and index 1 is label; these are the branch numbers in fromJson.
     */
    val fieldNames = listOf(
        "code",
        "label"
    )

    /**
     * Writes both keys without opening an object. The !! on each field throws if that field is
     * null instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CountryOption) {
        writer.name("code"); StringAdapter.toJson(writer, customScalarAdapters, value.code!!)
        writer.name("label"); StringAdapter.toJson(writer, customScalarAdapters, value.label!!)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryOption {
        var code: String? = null
        var label: String? = null
        // Keys are accepted in either order, and a repeated key overwrites the earlier value. The
        // loop breaks on the first index that is neither 0 nor 1.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. If either never appeared, missingField is called with its schema
        // name.
        return CountryOption(
            code = code ?: missingField(reader, "code"),
            label = label ?: missingField(reader, "label")
        )
    }
}
