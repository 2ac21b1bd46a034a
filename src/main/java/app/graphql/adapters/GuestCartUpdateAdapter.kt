/*
 * Wraps the guestCartUpdate result as a one-key JSON object and delegates the nested object to
 * StatusAdapter3 in both directions.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.GuestCartUpdate
import app.graphql.GuestCartUpdateData
import com.apollographql.apollo3.api.nullable

/**
 * Holds the single guestCartUpdate field. Its contents are written and read through StatusAdapter3
 * with the same ObjectAdapter wrapping on both sides.
 */
object GuestCartUpdateAdapter : Adapter<GuestCartUpdateData> {
    val FIELD_NAMES = listOf("guestCartUpdate")


    /**
     * Writes the key and its nested value only, so the outer braces must already be open on
     * writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GuestCartUpdateData) {
        val data = value
        writer.name("guestCartUpdate")
        ObjectAdapter(StatusAdapter3, false).nullable().toJson(writer, customScalarAdapters, data.guestCartUpdate)

    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GuestCartUpdateData {
        var guestCartUpdate: GuestCartUpdate? = null

        while(true)
        {
            var getGuestCartUpdate=0
            // Index 0 is the only known key. Any other result from selectName ends the loop and
            // returns, so a response without guestCartUpdate gives a GuestCartUpdateData holding
            // null.
            when (reader.selectName(FIELD_NAMES)) {
                getGuestCartUpdate -> { // guestCartUpdate
                    // nullable() turns a JSON null into a null guestCartUpdate without invoking
                    // StatusAdapter3.
                    guestCartUpdate = ObjectAdapter(StatusAdapter3, false).nullable().fromJson(reader, customScalarAdapters);
                }

                else -> {
                    return GuestCartUpdateData(guestCartUpdate)
                }
            }
        }
    }
}
