/*
 * Wraps updateCartItems as a single-key JSON object whose nested value CartAdapter5 serializes and
 * parses.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.UpdateCartItems
import app.graphql.UpdateCartItemsData
import com.apollographql.apollo3.api.nullable

/**
 * Holds the single updateCartItems field. Its contents are written and read through CartAdapter5
 * with the same ObjectAdapter wrapping on both sides.
 */
object UpdateCartItemsAdapter  : Adapter<UpdateCartItemsData> {
    val FIELD_NAMES = listOf("updateCartItems")



    /**
     * Writes only the key and the nested object, so the writer must already be inside an open
     * object. ObjectAdapter adds the inner braces around CartAdapter5's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCartItemsData) {
        val data = value
        writer.name("updateCartItems")
        ObjectAdapter(CartAdapter5, false).nullable().toJson(writer, customScalarAdapters, data.updateCartItems)

    }
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCartItemsData {
        var updateCartItems: UpdateCartItems? = null

        while(true)
        {
            var updateCartItemsIdentifier=0
            // updateCartItemsIdentifier is 0, the position of updateCartItems in FIELD_NAMES. When
            // selectName reports no further known key, else returns, and a JSON null or an absent
            // key both give null.
            when (reader.selectName(FIELD_NAMES)) {
                updateCartItemsIdentifier -> { // updateCartItems
                    updateCartItems = ObjectAdapter(CartAdapter5, false).nullable().fromJson(reader, customScalarAdapters);
                }

                else -> {
                    return UpdateCartItemsData(updateCartItems)
                }
            }
        }
    }

}
