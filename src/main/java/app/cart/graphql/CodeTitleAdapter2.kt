package app.cart.graphql

import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonReader2
import app.network.request.JsonWriter
import app.network.request.ResponseAdapter
import java.util.Arrays as ArrayUtils
import app.network.json.missingField
object CodeTitleAdapter2 : ResponseAdapter<SelectedPaymentMethod> {
    /**
     * Index 0 is code and index 1 is title. Reordering this list means swapping the branches
     * below.
     */
    val RESPONSE_NAMES = listOf("code", "title")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): SelectedPaymentMethod {
        var code: String? = null
        var title: String? = null

        // Both fields are required. After the loop, a missing code or title is passed to b_2.z
        // with its schema name.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> return SelectedPaymentMethod(code ?: missingField(reader, "code"), title ?: missingField(reader, "title"))
            }
        }
    }

    /**
     * Writes both fields with the non-null string adapter, matching the required fields read in
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SelectedPaymentMethod) {
        writer.name("code")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("title")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
