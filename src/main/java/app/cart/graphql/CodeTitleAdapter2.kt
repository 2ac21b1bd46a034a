/*
 * Reads and writes the SelectedPaymentMethod object with its code and title strings, both through
 * the non-null StringAdapter. Neither method opens or closes the object, so the caller must
 * already have entered it, as ObjectAdapter does when this adapter is nested.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import java.util.Arrays
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object CodeTitleAdapter2 : Adapter<SelectedPaymentMethod> {
    val RESPONSE_NAMES = listOf("code", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectedPaymentMethod {
        var code: String? = null
        var title: String? = null

        // Both fields are required. After the loop, a missing code or title is passed to missingField
        // with its schema name.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return SelectedPaymentMethod(code ?: missingField(reader, "code"), title ?: missingField(reader, "title"))
            }
        }
    }

    /**
     * Keys are written in schema order; a null code or title would make the matching !! throw
     * before anything is written for it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectedPaymentMethod) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code!!)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title!!)
    }
}
