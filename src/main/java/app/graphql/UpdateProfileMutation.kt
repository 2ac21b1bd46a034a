/*
 * Describes a GraphQL mutation that sends a new first name, last name and gender through
 * updateCustomerV2 and reads the customer back. The three constructor values go out as required
 * variables in serializeVariables(), and UpdateCustomerV2Adapter2 parses the returned firstname,
 * lastname, gender and date_of_birth into UpdateCustomerV2Data3.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.UpdateCustomerV2Adapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
data class UpdateProfileMutation(
    val firstName: String,
    val lastName: String,
    val gender: Int
) : Mutation<UpdateCustomerV2Data3>   {
    override fun adapter(): Adapter<UpdateCustomerV2Data3> = ObjectAdapter(
        UpdateCustomerV2Adapter2,
        false
    )
    /**
     * Only the first name, last name and gender are sent; the stored date_of_birth is left as it
     * is (the response still reads it back).
     */
    override fun document(): String =
        "mutation updateProfile(${'$'}firstName: String!, ${'$'}lastName: String!, ${'$'}gender: Int!) { updateCustomerV2(input: { firstname: ${'$'}firstName lastname: ${'$'}lastName gender: ${'$'}gender } ) { customer { firstname lastname gender date_of_birth } } }"
    override fun id(): String = "f369fb1802ac900fa17151ceeb50df7475272d7caba5cc2febcbb8bb5c270a28"

    /**
     * Matches the operation name inside document(), which is also written in lowercase.
     */
    override fun name(): String = "updateProfile"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Keys firstName, lastName and gender bind the camelCase variables the document declares,
        // while the input fields they feed are lowercase.
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, firstName)
        writer.name("lastName");
        StringAdapter.toJson(writer, customScalarAdapters, lastName)
        writer.name("gender");
        IntAdapter.toJson(writer, customScalarAdapters, gender)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
