/*
 * Wraps the PickupFormOutput response field as PickupFormData, reading and writing a list of
 * pickup form entries whose items are converted by PickupFormInputAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.PickupFormData
import app.graphql.PickupFormOutput
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
object PickupFormOutputAdapter : Adapter<PickupFormData> {

    val RESPONSE_NAMES: List<String> = listOf("PickupFormOutput")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PickupFormData {
        var pickupFormOutput: List<PickupFormOutput?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The chain nullable().list().nullable() lets both each entry and the whole list
                // be null: an absent key or a JSON null gives null, and [null, {...}] gives a
                // two-element list. toJson writes with the same chain, though entries still pass
                // through PickupFormInputAdapter's non-null requirements.
                0 -> pickupFormOutput = ObjectAdapter(PickupFormInputAdapter, false).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return PickupFormData(
            pickupFormOutput = pickupFormOutput
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PickupFormData) {
        value as PickupFormData
        writer.name("PickupFormOutput")
        ObjectAdapter(PickupFormInputAdapter, false).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.pickupFormOutput)
    }

}
