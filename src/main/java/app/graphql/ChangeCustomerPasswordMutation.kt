/*
 * Defines the GraphQL mutation that sends the current and new password and reads back the
 * customer's email. Apollo calls serializeVariables to write both required variables, then parses
 * the response with ChangeCustomerPasswordAdapter, which it gets through adapter().
 */
package app.graphql

import app.graphql.adapters.ChangeCustomerPasswordAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Mutation
data class ChangeCustomerPasswordMutation(
    val currentPassword: String,
    val newPassword: String
) : Mutation<ChangeCustomerPasswordData> {
    /**
     * Returns a fixed literal identifier that is not derived from document(), so editing the query
     * text leaves it unchanged.
     */
    override fun id(): String = "e86791a7647ad3950843912980b9683756ab2ad79c2bf5f29b47c896c483d1d6"

    override fun name(): String = "changeCustomerPassword"

    override fun document(): String =
        "mutation changeCustomerPassword(\$currentPassword: String!, \$newPassword: String!) { changeCustomerPassword(currentPassword: \$currentPassword, newPassword: \$newPassword) { email } }"

    /**
     * The false flag tells ObjectAdapter to read the response straight from the stream without
     * buffering it first.
     */
    override fun adapter(): Adapter<ChangeCustomerPasswordData> =
        ObjectAdapter(ChangeCustomerPasswordAdapter, false)

    /**
     * The written names must match $currentPassword and $newPassword in document(); both are
     * declared non-null, so both must always be written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("currentPassword")
        StringAdapter.toJson(writer, customScalarAdapters, currentPassword)

        writer.name("newPassword")
        StringAdapter.toJson(writer, customScalarAdapters, newPassword)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
