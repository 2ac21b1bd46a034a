/*
 * Converts the result of a set-billing-address call between JSON and SetBillingAddressOnCart,
 * whose only field is a required cart object handled by TypenameAdapter5. fromJson reads the cart
 * through ObjectAdapter in buffered mode and fails when the field never appears. toJson writes the
 * same object either through a MapJsonWriter buffer or straight to the writer, opening and closing
 * the object braces itself in both cases.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.MapJsonWriter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.CartSummary3
import app.graphql.SetBillingAddressOnCart
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.network.json.missingField
import com.apollographql.apollo3.api.json.writeAny
object CartAdapter7 : Adapter<SetBillingAddressOnCart> {

    /**
     * Index 0 in this list is the cart branch in fromJson, so the list and the when branches must
     * change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("cart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetBillingAddressOnCart {
        var cart: CartSummary3? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The true argument turns on ObjectAdapter's buffering of the nested object; cart
                // stays null until this branch runs, and any selectName result other than 0 ends
                // the loop.
                0 -> cart = ObjectAdapter(TypenameAdapter5, true)
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // a missing cart fails the read
        return SetBillingAddressOnCart(
            cart = cart ?: missingField(reader, "cart")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetBillingAddressOnCart) {
        value as SetBillingAddressOnCart
        writer.name("cart")
        // the cart object is first written into a buffer unless the writer already is one
        if (writer !is MapJsonWriter) {
            val bufferWriter = MapJsonWriter()
            bufferWriter.beginObject()
            TypenameAdapter5.toJson(bufferWriter, customScalarAdapters, value.cart)
            bufferWriter.endObject()
            // root() holds the map built between beginObject and endObject, and writeAny replays
            // it onto the real writer; the !! relies on that map having been completed just above.
            writer.writeAny(bufferWriter.root()!!)
        } else {
            writer.beginObject()
            TypenameAdapter5.toJson(writer, customScalarAdapters, value.cart)
            writer.endObject()
        }
    }

}
