/*
 * Reads and writes a CartWithCheckout, whose __typename and CheckOutCartCommon fragment fields sit
 * together in one flat JSON object. Writing puts __typename first and then lets CartAdapter2 add
 * its own fields to the same open object. Reading makes two passes: one pass finds __typename,
 * then the reader rewinds and CartAdapter2 reads the object again from the start. Because of the
 * rewind, this adapter needs a reader that can replay the object, such as the buffered one that
 * obj(true) provides.
 */
package app.graphql.adapters

import app.cart.graphql.CartAdapter2
import app.cart.graphql.CheckOutCartCommon
import app.graphql.CartWithCheckout
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField
internal object TypenameAdapter : Adapter<CartWithCheckout> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartWithCheckout) {
        writer.name("__typename")
        // StringAdapter needs a non-null typeName, so a null value throws NullPointerException
        // here.
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName!!)
        // No name is written before this call, so CartAdapter2's fields become siblings of
        // __typename rather than a nested object.
        CartAdapter2.toJson(writer, customScalarAdapters, value.checkOutCartCommon)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartWithCheckout {

        var typeName: String? = null
        var checkOutCartCommon: CheckOutCartCommon? = null

        // This first pass skips every other key until the end of the object, which leaves the
        // reader past the fragment's fields.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the start of the same object
        reader.rewind()

        // The fragment is always parsed, whatever __typename holds.
        checkOutCartCommon = CartAdapter2.fromJson(reader, customScalarAdapters)

        // __typename is required; the fragment result is passed on unchanged.
        return CartWithCheckout(
            typeName = typeName ?: missingField(reader, "__typename"),
            checkOutCartCommon = checkOutCartCommon
        )
    }

}
