/*
 * Reads and writes a JSON object with string keys code and label as a Country. Both keys are
 * required on read and asserted non-null on write, and toJson leaves opening and closing the
 * object to its caller.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object CodeLabelAdapter2 : Adapter<Country> {
   private val RESPONSE_NAMES = listOf(
        "code",
        "label")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Country {
        var code: String? = null
        var label: String? = null

        // Keys match by name in any order, and a repeated key keeps its last value. Any other
        // selectName result ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                1 -> label = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // A key that never appeared leaves its local null, and that null goes to missingField with
        // the JSON name instead of into Country.
        return Country(
            code = code ?: missingField(reader, "code"),
            label = label ?: missingField(reader, "label")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Country
    ) {
        // code and label are written in RESPONSE_NAMES order. If either is null, !! throws
        // NullPointerException.
        writer.name("code")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.code!!)
        writer.name("label")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.label!!)
    }
}
