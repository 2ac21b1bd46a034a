package app.graphql.adapters

import app.graphql.AddGiftWrapData
import app.graphql.AddGiftWrapStatus
import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.api.nullable
object AddGiftWrapAdapter: a_2<AddGiftWrapData> {

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): AddGiftWrapData {

        var __addGiftWrap: AddGiftWrapStatus? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // StatusMessageAdapter parses the nested object into AddGiftWrapStatus. This
                // wrapper must match the one used in u so that a written value reads back.
                0 -> __addGiftWrap = r_2(StatusMessageAdapter5, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AddGiftWrapData(
            addGiftWrap = __addGiftWrap
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: AddGiftWrapData) {
        writer.name("addGiftWrap")
        r_2(StatusMessageAdapter5, false).nullable().toJson(writer, customScalarAdapters, value.addGiftWrap)
    }

    val RESPONSE_KEYS = listOf("addGiftWrap" )

}
