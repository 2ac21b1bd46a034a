package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.ChangeCustomerPassword
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.StringAdapter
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
                0 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ChangeCustomerPassword(email)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: ChangeCustomerPassword) {
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email!!)
    }

}
