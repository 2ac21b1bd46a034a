/*
 * Defines the DeleteCompareProductList mutation, which sends one cart id and expects a bare
 * Boolean back with no selection set. serializeVariables writes cart_id into the variables object
 * the caller has already opened. adapter() reads the response into DeleteCompareProductListData.
 */
package app.graphql

import app.graphql.adapters.DeleteCompareProductListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class DeleteCompareProductListMutation(
  val cart_id: String
) : Mutation<DeleteCompareProductListData> {
  override fun adapter(): Adapter<DeleteCompareProductListData> = ObjectAdapter(DeleteCompareProductListAdapter, false)

  override fun name() = "DeleteCompareProductList"

  override fun id() = "67d1c0973ad76be18b74a1cc921b6515e0aa24f396419e4a806ee717c13afad1"

  /**
   * The root field returns a scalar, so nothing follows it in braces. The only variable is a
   * required String, written under the same name by serializeVariables.
   */
  override fun document(): String = "mutation DeleteCompareProductList(\$cart_id: String!) { deleteCompareProductList(input: { cart_id: \$cart_id } ) }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("cart_id")
    StringAdapter.toJson(writer, customScalarAdapters, this.cart_id!!)
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
