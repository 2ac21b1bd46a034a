/*
 * Reads and writes the single setBillingAddressOnCart field of a mutation response. The nested
 * object goes to CartInputAdapter through an ObjectAdapter that opens and closes the object around
 * it. A missing key or a JSON null leaves the field null, and toJson always writes the key,
 * emitting null when the value is null.
 */
package app.graphql.adapters

import app.graphql.SetBillingAddressOnCartData
import app.graphql.SetBillingAddressOnCartData2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object BillingAddressMutationAdapter : Adapter<SetBillingAddressOnCartData> {
    val responseNames = listOf("setBillingAddressOnCart")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetBillingAddressOnCartData {
        var setBillingAddressOnCart: SetBillingAddressOnCartData2? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // A repeated key overwrites the earlier value, since each match simply reassigns
                // the variable.
                0 -> setBillingAddressOnCart = ObjectAdapter(CartInputAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return SetBillingAddressOnCartData(
            setBillingAddressOnCart = setBillingAddressOnCart
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetBillingAddressOnCartData) {
        writer.name("setBillingAddressOnCart")
        ObjectAdapter(CartInputAdapter, false).nullable().toJson(writer, customScalarAdapters, value.setBillingAddressOnCart)
    }
}
