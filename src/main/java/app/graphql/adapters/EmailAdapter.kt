package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.ChangeCustomerPassword
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter

/**
 * Reads the single "email" field of the password-change result. A missing key leaves email null
 * and does not fail.
 */
object EmailAdapter : ResponseAdapter<ChangeCustomerPassword> {
    private val RESPONSE_NAMES = toSingletonList("email")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): ChangeCustomerPassword {
        var email: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> email = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ChangeCustomerPassword(email)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ChangeCustomerPassword) {
        writer.name("email")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.email)
    }

}
