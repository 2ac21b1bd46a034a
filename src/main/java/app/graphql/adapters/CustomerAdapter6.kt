/*
 * Reads and writes a customer's contact, subscription and membership fields as a CustomerInfo.
 * fromJson matches each key against RESPONSE_NAMES with selectName and stores the value in the
 * local at that index; it skips unlisted keys and stops at the end of the object. toJson writes
 * all eight keys back in list order. Every field uses a nullable string or boolean adapter, so no
 * key is required and nulls pass through in both directions.
 */
package app.graphql.adapters

import app.graphql.CustomerInfo
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import java.util.Arrays
object CustomerAdapter6 : Adapter<CustomerInfo> {
    /**
     * Names are matched by position in fromJson. "caldeza_memberId" mixes snake and camel case and
     * must be spelled exactly so.
     */
    private val RESPONSE_NAMES =
        Arrays.asList("mobile_number", "email", "firstname", "lastname", "id", "is_subscribed",
                "is_caldeza_member", "caldeza_memberId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerInfo {
        var mobileNumber: String? = null
        var email: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var customerId: String? = null
        var isSubscribed: Boolean? = null
        var isCaldezaMember: Boolean? = null
        var caldezaMemberId: String? = null
        // An absent key and an explicit JSON null end up the same: both leave the local at null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mobileNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The JSON key "id" lands in customerId and is read with the string adapter.
                4 -> customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Both flags take true, false or null, and no default of false is applied when a
                // flag is null or missing.
                5 -> isSubscribed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> isCaldezaMember = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> caldezaMemberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Argument order follows the constructor, with both flags passed before caldezaMemberId.
        return CustomerInfo(mobileNumber, email, firstname, lastname, customerId, isSubscribed, isCaldezaMember,
                caldezaMemberId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerInfo) {
        writer.name("mobile_number")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobileNumber)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("firstname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
        writer.name("lastname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
        // customerId goes back out under "id", mirroring the read in fromJson.
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)
        writer.name("is_subscribed")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSubscribed)
        writer.name("is_caldeza_member")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCaldezaMember)
        // A null caldezaMemberId is still written, as a JSON null under this key.
        writer.name("caldeza_memberId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.caldezaMemberId)
    }

}
