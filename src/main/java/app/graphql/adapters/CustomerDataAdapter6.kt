/*
 * Converts customer contact data, that is email, first and last name, user id and mobile number,
 * between JSON and CustomerData6. Every field is an optional string, and none is checked for
 * presence.
 */
package app.graphql.adapters

import app.graphql.CustomerData6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes CustomerData6 field by field under its GraphQL names (written for the adapters that name it). */
object CustomerDataAdapter6 : Adapter<CustomerData6> {
    /**
     * The keys are the wire names, snake_case for user_id and mobile_no, while the model's
     * properties are camelCase.
     */
    val RESPONSE_NAMES = listOf("email", "firstname", "lastname", "user_id", "mobile_no")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerData6 {
        var email: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var userId: String? = null
        var mobileNo: String? = null
        while (true) {
            // The loop ends when selectName returns -1 at the end of the object, and unknown keys
            // are skipped along the way.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // user_id and mobile_no fill userId and mobileNo.
                3 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> mobileNo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Named arguments keep each value in its own field even if CustomerData6's parameters are
        // reordered.
        return CustomerData6(email = email, firstname = firstname, lastname = lastname, userId = userId, mobileNo = mobileNo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerData6) {
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("firstname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
        writer.name("lastname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
        // Each name written must match RESPONSE_NAMES for a written object to read back the same.
        writer.name("user_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("mobile_no")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobileNo)
    }
}
