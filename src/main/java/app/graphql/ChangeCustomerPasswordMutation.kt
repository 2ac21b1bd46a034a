package app.graphql

import app.graphql.adapters.ChangeCustomerPasswordAdapter
import app.network.request.Adapter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.JsonWriter
import app.network.request.ObjectAdapter
import app.network.request.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import app.network.request.write

data class ChangeCustomerPasswordMutation(
    val currentPassword: String,
    val newPassword: String
) : Query<ChangeCustomerPasswordData> {
    /**
     * Fixed operation identifier, returned as is; keep it paired with the text from getRawName.
     */
    override fun id(): String = "e86791a7647ad3950843912980b9683756ab2ad79c2bf5f29b47c896c483d1d6"

    override fun name(): String = "changeCustomerPassword"

    override fun document(): String =
        "mutation changeCustomerPassword(\$currentPassword: String!, \$newPassword: String!) { changeCustomerPassword(currentPassword: \$currentPassword, newPassword: \$newPassword) { email } }"

    override fun adapter(): Adapter<ChangeCustomerPasswordData> =
        ObjectAdapter(ChangeCustomerPasswordAdapter, false)

    /**
     * Both variables are declared String! in the operation text, so both are always written, in
     * this order.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: ExecutionContext) {
        writer.name("currentPassword")
        Adapters.string.write(writer, customScalarAdapters, currentPassword)

        writer.name("newPassword")
        Adapters.string.write(writer, customScalarAdapters, newPassword)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
