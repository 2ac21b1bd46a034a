/*
 * Maps a customer object of five optional strings to CustomerData6 and back. fromJson stores each
 * value in a local by its index in RESPONSE_KEYS and builds the model once the loop ends, so any
 * key the response lacks stays null. toJson writes all five keys every time, null values included.
 */
package app.graphql.adapters

import app.graphql.CustomerData6
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
object CustomerInfoAdapter: Adapter<CustomerData6> {

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CustomerData6 {

        var __email: String? = null
        var __firstname: String? = null
        var __lastname: String? = null
        var __userId: String? = null
        var __mobileNo: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> __email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> __firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> __lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The JSON key is user_id while the property is userId, whereas mobileNo keeps its
                // camel-case key; each name must match the server's key exactly.
                3 -> __userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> __mobileNo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomerData6(
            email = __email,
            firstname = __firstname,
            lastname = __lastname,
            userId = __userId,
            mobileNo = __mobileNo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerData6) {

        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

        writer.name("firstname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)

        writer.name("lastname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)

        // Written as user_id so the output uses the same key fromJson reads.
        writer.name("user_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)

        writer.name("mobileNo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobileNo)
    }

    /**
     * This order fixes the branch indices, from email at 0 through mobileNo at 4.
     */
    val RESPONSE_KEYS = listOf("email" ,"firstname" ,"lastname" ,"user_id" ,"mobileNo")

}
