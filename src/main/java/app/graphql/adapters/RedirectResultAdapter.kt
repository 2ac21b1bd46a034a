/*
 * Reads and writes SaveTapCardResult from an object with redirect_link, status and message, each
 * nullable. fromJson matches keys by list index, keeps the last value of a repeated key and leaves
 * absent ones null. toJson writes all three keys in list order, nulls included. The caller owns
 * the braces of the surrounding object.
 */
package app.graphql.adapters

import app.graphql.SaveTapCardResult
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object RedirectResultAdapter : Adapter<SaveTapCardResult> {
    /**
     * Each position here is a branch number; reordering the list would send values to the wrong
     * adapter, for example status to a string reader.
     */
    private val RESPONSE_NAMES = listOf("redirect_link", "status", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveTapCardResult {
        var redirectLink: String? = null
        var status: Boolean? = null
        var message: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> redirectLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The arguments follow the constructor, which has the response order.
        return SaveTapCardResult(
            redirectLink, status, message
        )
    }

    /**
     * Keys go out in this fixed order whatever order they arrived in, and a null property is
     * written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveTapCardResult) {
        writer.name("redirect_link")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectLink)
        writer.name("status")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
