/*
 * Describes the VerifyCustomer mutation, which sends one String variable named value.
 * VerifyCustomerAdapter reads the reply fields customer_exist and message into VerifyCustomerData.
 */
package app.graphql

import app.graphql.adapters.VerifyCustomerAdapter as VerifyCustomerMutationAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter

data class VerifyCustomerMutation(val `value`: String) : Mutation<VerifyCustomerData> {
    override fun id(): String = "7cfeeb950fd0ea633473d78547790292fa08b28bfcb68b319e4df4e7eadff436"
    override fun name(): String = "VerifyCustomer"
    /**
     * \$ escapes the dollar sign, so the text declares $value: String!, which matches the variable
     * name written in serializeVariables.
     */
    override fun document(): String { return "mutation VerifyCustomer(\$value: String!) { verifyCustomer(value: \$value) { " + "customer_exist " + "message" + " }" + " }" }
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) { writer.name("value"); StringAdapter.toJson(writer, customScalarAdapters, this.`value`) }
    override fun adapter(): Adapter<VerifyCustomerData> = ObjectAdapter(VerifyCustomerMutationAdapter, false)

    /**
     * The root field declares data as a non-null Mutation object.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
