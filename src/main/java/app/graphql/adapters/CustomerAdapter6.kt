package app.graphql.adapters

import app.graphql.CustomerInfo
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
/**
 * Maps customer profile fields. Every one is optional, and a missing key leaves its argument null.
 */
object CustomerAdapter6 : ResponseAdapter<CustomerInfo> {
    /**
     * Names are matched by position in fromJson. "caldeza_memberId" mixes snake and camel case and
     * must be spelled exactly so.
     */
    private val RESPONSE_NAMES =
        ArrayUtils.asList("mobile_number", "email", "firstname", "lastname", "id", "is_subscribed",
                "is_caldeza_member", "caldeza_memberId")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): CustomerInfo {
        var mobileNumber: String? = null
        var email: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var customerId: String? = null
        var isSubscribed: Boolean? = null
        var isCaldezaMember: Boolean? = null
        var caldezaMemberId: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> mobileNumber = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> email = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> firstname = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastname = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // The "id" key is read with the string adapter, so customerId is kept as text.
                4 -> customerId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                5 -> isSubscribed = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> isCaldezaMember = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> caldezaMemberId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Argument order follows the constructor, with both flags passed before caldezaMemberId.
        return CustomerInfo(mobileNumber, email, firstname, lastname, customerId, isSubscribed, isCaldezaMember,
                caldezaMemberId)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: CustomerInfo) {
        writer.name("mobile_number")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.mobileNumber)
        writer.name("email")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("firstname")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.firstname)
        writer.name("lastname")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.lastname)
        // The JSON key is "id" even though the property is customerId, so renaming the property
        // leaves the key alone.
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.customerId)
        writer.name("is_subscribed")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isSubscribed)
        writer.name("is_caldeza_member")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.isCaldezaMember)
        writer.name("caldeza_memberId")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.caldezaMemberId)
    }

}
