/*
 * Describes a mutation that sets store pickup on the cart given by cart_id and selects only status
 * from the result. It gives Apollo the text, identifier, name and variable writer, plus
 * SetStorePickupToQuoteAdapter to read the reply.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.adapters.SetStorePickupToQuoteAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter

data class SetStorePickupToQuoteMutation(
  val cart_id: String,
) : Mutation<SetStorePickupToQuoteData> {
  override fun id(): String = "7e08f38b0ef2aaf0efd044df51f731fd7eeb31fe5e7def35cc8060145e2c44c8"

  override fun name(): String = "SetStorePickupToQuote"

  override fun document(): String =
    "mutation SetStorePickupToQuote(\$cart_id: String!) { setStorePickupToQuote(input: { cart_id: \$cart_id } ) { status } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("cart_id")
    // The key cart_id must match the \$cart_id variable, which document() declares as String!.
    StringAdapter.toJson(writer, customScalarAdapters, cart_id)
  }

  override fun adapter(): Adapter<SetStorePickupToQuoteData> = ObjectAdapter(SetStorePickupToQuoteAdapter, false)

    /**
     * The root is the non-null Mutation type, and no child selections are attached to it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
