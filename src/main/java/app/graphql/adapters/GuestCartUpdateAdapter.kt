package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.GuestCartUpdate
import app.graphql.GuestCartUpdateData
import com.apollographql.apollo3.api.nullable

/**
 * Holds the single guestCartUpdate field. Its contents are written and read through StatusAdapter3
 * with the same r_2 wrapping on both sides.
 */
object GuestCartUpdateAdapter : a_2<GuestCartUpdateData> {
    val FIELD_NAMES = listOf("guestCartUpdate")


    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: GuestCartUpdateData) {
        val data = value
        writer.name("guestCartUpdate")
        r_2(StatusAdapter3, false).nullable().toJson(writer, customScalarAdapters, data.guestCartUpdate)

    }

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): GuestCartUpdateData {
        var guestCartUpdate: GuestCartUpdate? = null

        while(true)
        {
            var getGuestCartUpdate=0
            when (reader.selectName(FIELD_NAMES)) {
                getGuestCartUpdate -> { // guestCartUpdate
                    guestCartUpdate = r_2(StatusAdapter3, false).nullable().fromJson(reader, customScalarAdapters);
                }

                else -> {
                    // guestCartUpdate is null when the key is absent. Any result other than 0 ends
                    // reading.
                    return GuestCartUpdateData(guestCartUpdate)
                }
            }
        }
    }
}
