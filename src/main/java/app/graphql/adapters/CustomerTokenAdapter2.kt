package app.graphql.adapters

import app.graphql.CustomerData6
import app.graphql.SocialLoginRegistration
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import app.network.request.read
import app.network.request.write
/**
 * All five fields are optional. Any field missing from the response stays null, and nothing forces
 * token or status to be present.
 */
object CustomerTokenAdapter2 : ResponseAdapter<SocialLoginRegistration> {
    val RESPONSE_NAMES = ArrayUtils.asList("token", "customer_exist", "status", "message", "customer_data")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): SocialLoginRegistration {
        var token: String? = null
        var customerExist: Boolean? = null
        var status: Boolean? = null
        var message: String? = null
        var customerData: CustomerData6? = null

        while (true) {
            // Indices follow RESPONSE_NAMES order. Any other selectName result ends the loop and
            // returns what has been read so far.
            when (val i = reader.selectName(RESPONSE_NAMES)) {
                0 -> token = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                1 -> customerExist = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                2 -> status = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                3 -> message = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                // customer_data is delegated to CustomerDataAdapter6. An absent key leaves
                // customerData null.
                4 -> customerData =
                    Adapters.nonNull(NullableAdapter(CustomerDataAdapter6, false)).read(reader, customScalarAdapters)
                else -> return SocialLoginRegistration(token, customerExist, status, message, customerData)
            }
        }
    }

    /**
     * Every key name is written unconditionally, in RESPONSE_NAMES order, even when its value is
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: SocialLoginRegistration) {
        writer.name("token")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.token)
        writer.name("customer_exist")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.customerExist)
        writer.name("status")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.status)
        writer.name("message")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.message)
        writer.name("customer_data")
        Adapters.nonNull(NullableAdapter(CustomerDataAdapter6, false)).write(writer, customScalarAdapters, value.customerData)
    }
}
