/*
 * Describes the SetShippingAddressOnCartUsingAddressId mutation, which sets one shipping address
 * on a cart by pointing at a saved customer address id. The constructor values become the cart_id
 * and customer_address_id variables in serializeVariables, and their JSON names must match the
 * $-names in document(). The reply is the updated cart with its CartCommon fragment.
 * SetShippingAddressesAdapter, imported as PrimaryAdapter, reads it into
 * SetShippingAddressesOnCartData2. Equality comes from the data class over both properties, while
 * hashCode and toString are written by hand.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapters.SetShippingAddressesAdapter as PrimaryAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Adapter

/**
 * customerAddressId is typed as Optional.Present, so a caller must wrap a value to build the
 * mutation, and that value may itself be null.
 */
data class SetShippingAddressOnCartUsingAddressIdMutation(val customerAddressId : Optional.Present<Int?>, val cartId : String) : Mutation<SetShippingAddressesOnCartData2> {
  override fun id(): String = "539a507ff69619b099e5900f3b49139a0d4643bf0fea6913bf057047737942e4"

  override fun name(): String = "SetShippingAddressOnCartUsingAddressId"

  override fun adapter(): Adapter<SetShippingAddressesOnCartData2> =
      ObjectAdapter(PrimaryAdapter, false)


  /**
   * The operation and the CartCommon fragment it spreads are sent as one string. cart_id is a
   * required String!, while customer_address_id is a nullable Int, in line with the nullable Int
   * inside customerAddressId.
   */
  override fun document(): String = "mutation SetShippingAddressOnCartUsingAddressId(\$cart_id: String!, \$customer_address_id: Int) { setShippingAddressesOnCart(input: { cart_id: \$cart_id shipping_addresses: [{ customer_address_id: \$customer_address_id } ] } ) { cart { __typename ...CartCommon } } }  fragment CartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } }"

  /**
   * Writes cart_id first, then customer_address_id, using the snake_case names from document()
   * rather than the Kotlin property names.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("cart_id")
    StringAdapter.toJson(writer, customScalarAdapters, cartId)
    // The address id is only written when a value is present
    if(customerAddressId is Optional.Present) {
      writer.name("customer_address_id")
      // A Present that holds null is written by NullableIntAdapter.present() as an explicit JSON
      // null for customer_address_id.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, customerAddressId)
    }
  }

  /**
   * Combines both properties in the usual 31-multiplier way. For a cart id of "a" (hash 97), the
   * result is 97 * 31 + the address hash, so 3007 plus that hash.
   */
  override fun hashCode(): Int = cartId.hashCode() * 31 + customerAddressId.hashCode()

  /**
   * Labels use the snake_case variable names rather than the property names.
   */
  override fun toString(): String = "SetShippingAddressOnCartUsingAddressIdMutation(cart_id=$cartId, customer_address_id=$customerAddressId)"

    /**
     * The root of the response is a non-null field named data of type Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
