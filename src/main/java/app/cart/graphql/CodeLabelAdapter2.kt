package app.cart.graphql

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
/**
 * Reads a Country whose code and label are both required strings.
 */
object CodeLabelAdapter2 : ResponseAdapter<Country> {
   private val RESPONSE_NAMES = listOf(
        "code",
        "label")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: ExecutionContext
    ): Country {
        var code: String? = null
        var label: String? = null

        // A repeated name overwrites the earlier value, and any other index ends the loop.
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

        // Arguments evaluate in written order, so an absent code is reported before an absent
        // label. missingField receives the response name.
        return Country(
            code = code ?: missingField(reader, "code"),
            label = label ?: missingField(reader, "label")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
        value: Country
    ) {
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
