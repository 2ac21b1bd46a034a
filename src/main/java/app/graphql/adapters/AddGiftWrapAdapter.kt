/*
 * Converts the addGiftWrap response object to and from AddGiftWrapData. fromJson reads its single
 * field from an object the caller has already opened, and toJson writes that field back under the
 * same name. In both directions the nested status object is handed to StatusMessageAdapter5.
 */
package app.graphql.adapters

import app.graphql.AddGiftWrapData
import app.graphql.AddGiftWrapStatus
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
object AddGiftWrapAdapter: Adapter<AddGiftWrapData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddGiftWrapData {

        var __addGiftWrap: AddGiftWrapStatus? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // ObjectAdapter opens and closes the nested object around StatusMessageAdapter5,
                // and nullable() lets a JSON null or an absent key leave addGiftWrap null.
                0 -> __addGiftWrap = ObjectAdapter(StatusMessageAdapter5, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AddGiftWrapData(
            addGiftWrap = __addGiftWrap
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddGiftWrapData) {
        writer.name("addGiftWrap")
        ObjectAdapter(StatusMessageAdapter5, false).nullable().toJson(writer, customScalarAdapters, value.addGiftWrap)
    }

    val RESPONSE_KEYS = listOf("addGiftWrap" )

}
