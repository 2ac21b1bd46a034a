/*
 * Builds CartSummary2 by reading the same JSON object twice: first for __typename, then, after
 * rewinding, through CartAdapter2 for the cart fields. The rewind needs a reader that supports it,
 * such as the buffered one an ObjectAdapter created with true supplies. toJson writes __typename
 * and then lets CartAdapter2 add its keys to the same open object.
 */
package app.graphql.adapters

import app.cart.graphql.CartAdapter2
import app.graphql.CartSummary2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField

object TypenameAdapter2 : Adapter<CartSummary2> {
    /**
     * Only __typename is listed, so the first pass skips every other key and the loop breaks at
     * the end of the object.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartSummary2 {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.rewind()
        // This runs before the __typename check, so missingField is reached only after CartAdapter2.read
        // returns.
        val checkoutCartCommon = CartAdapter2.fromJson(reader, customScalarAdapters)
        return CartSummary2(
            typename = typename ?: missingField(reader, "__typename"),
            checkOutCartCommon = checkoutCartCommon
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartSummary2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename!!)
        // No new object is opened here, so CartAdapter2's keys follow __typename at the same
        // level.
        CartAdapter2.toJson(writer, customScalarAdapters, value.checkOutCartCommon)
    }
}
