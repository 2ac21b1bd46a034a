/*
 * Converts a JSON object holding only an email key to and from ChangeCustomerPassword: fromJson
 * reads the email if present, and toJson writes it back.
 */
package app.graphql.adapters

import app.graphql.ChangeCustomerPassword
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
object EmailAdapter : Adapter<ChangeCustomerPassword> {
    private val RESPONSE_NAMES = listOf("email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeCustomerPassword {
        var email: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the key was absent, email is still null here and ChangeCustomerPassword is built with
        // null.
        return ChangeCustomerPassword(email)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeCustomerPassword) {
        writer.name("email")
        // The !! requires a non-null email when writing.
        StringAdapter.toJson(writer, customScalarAdapters, value.email!!)
    }

}
