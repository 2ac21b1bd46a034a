/*
 * Reads the wrapper object that holds grand_total and hands the inner object to PriceAdapter3. The
 * call goes through ObjectAdapter, so PriceAdapter3 sees the object's fields between beginObject
 * and endObject.
 */
package app.cart.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
object GrandTotalAdapter2 : Adapter<CartQuery.GrandTotalPrices> {
    val RESPONSE_NAMES = listOf("grand_total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartQuery.GrandTotalPrices {
        var _grand_total: CartQuery.GrandTotal2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null grand_total into null, false means the object is
                // read without buffering, and a new adapter chain is built on each call.
                0 -> _grand_total = ObjectAdapter(PriceAdapter3, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CartQuery.GrandTotalPrices(grand_total = _grand_total)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartQuery.GrandTotalPrices) {
        writer.name("grand_total")
        ObjectAdapter(PriceAdapter3, false).nullable().toJson(writer, customScalarAdapters, value.grand_total)
    }
}
