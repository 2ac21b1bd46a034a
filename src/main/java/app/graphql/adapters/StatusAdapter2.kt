/*
 * Reads and writes the single status flag of SetStorePickupToQuoteStatus.
 */
package app.graphql.adapters

import app.graphql.SetStorePickupToQuoteStatus
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
object StatusAdapter2 : Adapter<SetStorePickupToQuoteStatus> {

    private val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetStorePickupToQuoteStatus {
        // status stays null unless the status name is read, so an absent name and a JSON null both
        // give null rather than false.
        var status: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> status = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SetStorePickupToQuoteStatus(
                status = status
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetStorePickupToQuoteStatus) {
        writer.name("status")
        // A null status is written as JSON null, so the status name is always present in the
        // output.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
