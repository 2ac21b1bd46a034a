package app.graphql

import adapter.NullableAdapter
import json.JsonWriter
import app.graphql.adapters.UpdateCustomerV2Adapter2
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.Query

data class UpdateProfileMutation(
    val firstName: String,
    val lastName: String,
    val gender: Int
) : Query {
    override fun adapter(): NullableAdapter<UpdateCustomerV2Data2?> = NullableAdapter(
        UpdateCustomerV2Adapter2,
        false
    )
    /**
     * Only the first name, last name and gender are variables; date_of_birth is written into the
     * document text, so every call sends the same value.
     */
    override fun document(): String =
        "mutation updateProfile(${'$'}firstName: String!, ${'$'}lastName: String!, ${'$'}gender: Int!) { updateCustomerV2(input: { firstname: ${'$'}firstName lastname: ${'$'}lastName date_of_birth: \"13-09-1984\" gender: ${'$'}gender } ) { customer { firstname lastname gender date_of_birth } } }"
    override fun id(): String = "b1add85d35865eb78ad76524c9b3b35c4935d8e9fbcfef85f947f3322bc9e645"

    /**
     * This lower-case name matches the operation declared in document().
     */
    override fun name(): String = "updateProfile"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: ExecutionContext,
    ) {
        writer.name("firstName")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, firstName)
        writer.name("lastName");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, lastName)
        // gender uses the non-null Int adapter, matching Int! in the document.
        writer.name("gender");
        Adapters.intAdapter.toJson(writer, customScalarAdapters, gender)
    }
}
