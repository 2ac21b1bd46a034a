/*
 * Defines the GraphQL mutation that applies a coupon code to a cart identified by its ID. The
 * client takes the operation name, document and id from here and writes the two variables with
 * serializeVariables. It parses the reply into ApplyCouponData with ApplyCouponMutationAdapter,
 * imported under the ApplyCouponDataAdapter alias. The document spreads the CartCommon fragment,
 * so the reply carries the whole updated cart rather than a bare result. Two instances are equal
 * when the cart ID and the coupon code both match.
 */
package app.graphql

import app.graphql.adapters.ApplyCouponMutationAdapter as ApplyCouponDataAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
class ApplyCouponMutation(
    /**
     * The ID of the cart.
     */
    val cartId: String,
    /**
     * The coupon code to be applied to the cart.
     */
    val couponCode: String) : Mutation<ApplyCouponData> {
  override fun id(): String =
      "7345903ac0fcdfea93c9e120da0940b263bdb8f90e0b5d03a28a5fbbf91d4eb1"

  override fun name(): String = "ApplyCoupon"

  /**
   * The fragment definition follows the operation in the same string, so the server receives both
   * together; the dollar signs are escaped so Kotlin does not read them as string templates.
   */
  override fun document(): String =
      "mutation ApplyCoupon(\$cart_id: String!, \$coupon_code: String!) { applyCouponToCart(input: { cart_id: \$cart_id coupon_code: \$coupon_code } ) { cart { __typename ...CartCommon } } }  fragment CartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } }"

  /**
   * The second ObjectAdapter argument is false, so the response is not buffered before the wrapped
   * adapter reads it.
   */
  override fun adapter(): Adapter<ApplyCouponData> = ObjectAdapter(ApplyCouponDataAdapter,
      false)

  /**
   * Writes the variables under the names the document declares, cart_id and coupon_code, not the
   * Kotlin property names; any other name would leave the server's required variables unset.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("cart_id")
    StringAdapter.toJson(writer, customScalarAdapters, cartId)
    writer.name("coupon_code")
    StringAdapter.toJson(writer, customScalarAdapters, couponCode)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ApplyCouponMutation) return false
    if (cartId != other.cartId) return false
    if (couponCode != other.couponCode) return false
    return true
  }

  /**
   * Combines the two hashes with the usual multiplier of 31, so objects that equals treats as the
   * same also get equal hashes.
   */
  override fun hashCode(): Int {
    var result = cartId.hashCode()
    result = 31 * result + couponCode.hashCode()
    return result
  }

  override fun toString(): String =
      "ApplyCouponMutation(cart_id=$cartId, coupon_code=$couponCode)"

    /**
     * The root field is named data and has the non-null Mutation type, which matches the top-level
     * data object of a GraphQL response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
