/*
 * Converts data holding one optional verifyCustomer object, whose fields CustomerExistAdapter
 * handles, to and from JSON.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import app.graphql.VerifyCustomer
import app.graphql.VerifyCustomerData
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
object VerifyCustomerAdapter : Adapter<VerifyCustomerData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyCustomerData {
        var verifyCustomer: VerifyCustomer? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // Wrapping in nullable() turns a JSON null into null. Unlike a required field, an
                // absent one also leaves verifyCustomer null instead of reaching missingField.
                // Buffering is off, so the object is read straight from the stream.
                0 -> verifyCustomer = ObjectAdapter(CustomerExistAdapter, false).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return VerifyCustomerData(
            verifyCustomer = verifyCustomer,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifyCustomerData) {
        writer.name("verifyCustomer")
        // A null verifyCustomer is written as JSON null. Otherwise ObjectAdapter opens and closes
        // the object around CustomerExistAdapter's fields.
        ObjectAdapter(CustomerExistAdapter, false).nullable()
            .toJson(writer, customScalarAdapters, value.verifyCustomer)
    }

    val responseNames = listOf("verifyCustomer")
}
