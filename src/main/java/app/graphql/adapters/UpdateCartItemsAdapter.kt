package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.UpdateCartItems
import app.graphql.UpdateCartItemsData
import com.apollographql.apollo3.api.nullable

/**
 * Holds the single updateCartItems field. Its contents are written and read through CartAdapter5
 * with the same r_2 wrapping on both sides.
 */
object UpdateCartItemsAdapter  : a_2<UpdateCartItemsData> {
    val FIELD_NAMES = listOf("updateCartItems")



    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: UpdateCartItemsData) {
        val data = value
        writer.name("updateCartItems")
        r_2(CartAdapter5, false).nullable().toJson(writer, customScalarAdapters, data.updateCartItems)

    }
    override fun fromJson(reader: f_2, customScalarAdapters: j_2): UpdateCartItemsData {
        var updateCartItems: UpdateCartItems? = null

        while(true)
        {
            var updateCartItemsIdentifier=0
            when (reader.selectName(FIELD_NAMES)) {
                updateCartItemsIdentifier -> { // updateCartItems
                    updateCartItems = r_2(CartAdapter5, false).nullable().fromJson(reader, customScalarAdapters);
                }

                else -> {
                    // updateCartItems is null when the key is absent. Any result other than 0 ends
                    // reading.
                    return UpdateCartItemsData(updateCartItems)
                }
            }
        }
    }

}
