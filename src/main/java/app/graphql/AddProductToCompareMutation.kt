/*
 * Describes the AddProductToCompare GraphQL mutation for Apollo: its text, identifier and name,
 * how its two string variables are written, and the adapter that parses the reply. The mutation
 * field has no selection set, so it returns a scalar, which AddProductToCompareAdapter reads.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.adapters.AddProductToCompareAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter

data class AddProductToCompareMutation(
  val product_id: String,
  val cart_id: String,
) : Mutation<AddProductToCompareData> {
  override fun id(): String = "eb20bec2159c70de94b8ddb9355552aa89a80ac68c13433e6e4f8693b8c480f8"

  override fun name(): String = "AddProductToCompare"

  override fun document(): String =
    "mutation AddProductToCompare(\$product_id: String!, \$cart_id: String!) { addProductToCompare(input: { product_id: \$product_id cart_id: \$cart_id } ) }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Each writer.name call must come just before its value, and the names must match \$product_id
    // and \$cart_id in document().
    writer.name("product_id")
    StringAdapter.toJson(writer, customScalarAdapters, product_id)
    writer.name("cart_id")
    StringAdapter.toJson(writer, customScalarAdapters, cart_id)
  }

  /**
   * Passing false turns buffering off, so the adapter reads the reply straight from the stream.
   */
  override fun adapter(): Adapter<AddProductToCompareData> = ObjectAdapter(AddProductToCompareAdapter, false)

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
