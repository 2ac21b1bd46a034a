/*
 * Builds a Cart5 from one JSON object by reading its __typename, then reading the same object
 * again with CartAdapter2 for the cart fields. toJson writes __typename and lets CartAdapter2 add
 * its keys to that same object.
 */
package app.graphql.adapters

import app.cart.graphql.CartAdapter2
import app.graphql.Cart5
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import app.network.json.missingField
object TypedObjectAdapter3 : Adapter<Cart5> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cart5 {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // rewind puts the reader back at the object's first key. It runs before the __typename
        // check, so CartAdapter2 reads the object even when __typename is missing.
        reader.rewind()
        val checkOutCartCommon = CartAdapter2.fromJson(reader, customScalarAdapters)
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        return Cart5(__typename, checkOutCartCommon)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cart5) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName!!)
        CartAdapter2.toJson(writer, customScalarAdapters, value.checkOutCartCommon)
    }

}
