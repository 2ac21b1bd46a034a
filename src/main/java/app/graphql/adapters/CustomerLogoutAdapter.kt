/*
 * Maps the customerLogout field between JSON and CustomerLogoutData, passing the nested object to
 * StatusResponseAdapter in both directions. The field may be null or absent, and either case
 * yields a CustomerLogoutData holding null.
 */
package app.graphql.adapters

import app.graphql.CustomerLogoutData
import app.graphql.CustomerLogoutResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomerLogoutAdapter : Adapter<CustomerLogoutData> {
    val RESPONSE_NAMES: List<String> = listOf("customerLogout")


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerLogoutData {
        var customerLogout: CustomerLogoutResult? = null
        while (true) {
            // Names not in RESPONSE_NAMES are skipped, and -1 at the end of the object returns the
            // result.
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() returns null for a JSON null without entering the object; otherwise
                // ObjectAdapter opens the object and StatusResponseAdapter reads its fields.
                0 -> customerLogout = ObjectAdapter(StatusResponseAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> return CustomerLogoutData(customerLogout)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerLogoutData) {
        writer.name("customerLogout")
        ObjectAdapter(StatusResponseAdapter, false).nullable().toJson(writer, customScalarAdapters, value.customerLogout)
    }

}
