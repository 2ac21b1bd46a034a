/*
 * Builds the AddGiftWrap GraphQL mutation, which sends a cart id, a gift wrap input and item
 * quantities, and reads back a status and a message. document() holds the operation text.
 * serializeVariables writes the three variables under the names that text declares. adapter()
 * parses the response into AddGiftWrapData.
 */
package app.graphql

import app.domain.enums.AmwrapInput
import app.graphql.adapters.AddGiftWrapAdapter
import app.input.InputAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonWriter
import app.domain.enums.ItemQtyInput

data class AddGiftWrapMutation(
  val cart_id: String,
  val amwrap: AmwrapInput,
  val itemQty: ArrayList<ItemQtyInput>
) : Mutation<AddGiftWrapData> {
  override fun adapter(): Adapter<AddGiftWrapData> = ObjectAdapter(AddGiftWrapAdapter, false)

  override fun name() = "AddGiftWrap"

  override fun id() = "9e982ca4ab7eaa62428dddc16920d06952c660ecbb086a7ef674e9b588826f0e"

  /**
   * The variable names and types declared here must match the keys that serializeVariables writes.
   * itemQty is a required list whose elements may be null.
   */
  override fun document(): String = "mutation AddGiftWrap(\$cart_id: String!, \$amwrap: AmwrapInput!, \$itemQty: [ItemQtyInput]!) { addGiftWrap(input: { cart_id: \$cart_id amwrap: \$amwrap itemQty: \$itemQty } ) { status message } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("cart_id")
    StringAdapter.toJson(writer, customScalarAdapters, this.cart_id!!)
    writer.name("amwrap")
    writer.beginObject()
    // Whatever giftWrappingAdapter writes is wrapped in a JSON object that is opened and closed
    // here.
    InputAdapters.giftWrappingAdapter.toJson(writer, customScalarAdapters, this.amwrap)
    writer.endObject()
    writer.name("itemQty")
    // nullable().list() writes a JSON array whose elements may be null, which matches
    // [ItemQtyInput]! in the document.
    ObjectAdapter(InputAdapters.itemQuantityAdapter, false).nullable().list().toJson(writer, customScalarAdapters, this.itemQty)
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
