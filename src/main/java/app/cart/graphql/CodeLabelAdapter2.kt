package app.cart.graphql

import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write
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
                0 -> code = Adapters.stringAdapter.read(
                    reader,
                    customScalarAdapters
                )
                1 -> label = Adapters.stringAdapter.read(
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
        Adapters.stringAdapter.write(
            writer,
            customScalarAdapters,
            value.code
        )
        writer.name("label")
        Adapters.stringAdapter.write(
            writer,
            customScalarAdapters,
            value.label
        )
    }
}
