/*
 * Converts the SetTip result, a nullable status flag and a nullable message, between JSON and
 * Kotlin. SetTipMutationAdapter calls it through ObjectAdapter, so these methods handle only the
 * two fields and never the object's braces.
 */
package app.graphql.adapters

import app.graphql.SetTip
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusMessageAdapter4 : Adapter<SetTip> {
    /**
     * status must stay at index 0 and message at index 1 to match the branches in fromJson.
     */
    val responseKeys = arrayOf("status", "message").toList()

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetTip) {
        writer.name("status")
        // status is a Boolean, so a null status is written as JSON null, not false.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetTip {
        var status: Boolean? = null
        var message: String? = null

        // Fields may come in either order. The loop ends once selectName returns neither 0 nor 1.
        loop@ while (true) {
            when (reader.selectName(responseKeys)) {
                0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Example: {"status": true} without a message gives SetTip(status = true, message = null).
        return SetTip(
            status = status,
            message = message
        )
    }
}
