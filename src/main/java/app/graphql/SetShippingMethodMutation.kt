/*
 * Defines the SetShippingMethod mutation, which sets shipping methods on a cart and reads back the
 * whole cart through the CheckOutCartCommon fragment. serializeVariables writes cart_id and the
 * shipping method list. adapter() parses the returned cart with SetShippingMethodsOnCartAdapter.
 * rootField() describes the non-null Mutation root named data.
 */
package app.graphql

import app.graphql.adapters.SetShippingMethodsOnCartAdapter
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
import app.domain.enums.ShippingMethodInput

data class SetShippingMethodMutation(
  val cart_id: String,
  val shipping_methods: List<ShippingMethodInput>
) : Mutation<SetShippingMethodsOnCartData> {
  /**
   * Response parsing depends on the field names and aliases selected in document().
   */
  override fun adapter(): Adapter<SetShippingMethodsOnCartData> = ObjectAdapter(SetShippingMethodsOnCartAdapter, false)

  override fun name() = "SetShippingMethod"

  override fun id() = "3f481b4e06afa68bd0531259204dc3be26dead98149b444301e26ce9d5052480"

  /**
   * The fragment selects addresses, shipping and payment methods, items, coupons and prices. The
   * items selection uses an inline fragment on SimpleCartItem and requests __typename, so
   * customizable_options comes back only for items of that type. available_payment_methods is
   * filtered with device android and its fields are aliased. As a result, the response carries the
   * keys imgUrl, paymentMethodCode and paymentMethodId in place of ImageUrl, PaymentMethodCode and
   * PaymentMethodId.
   */
  override fun document(): String = "mutation SetShippingMethod(\$cart_id: String!, \$shipping_methods: [ShippingMethodInput]!) { setShippingMethodsOnCart(input: { cart_id: \$cart_id shipping_methods: \$shipping_methods } ) { cart { __typename ...CheckOutCartCommon } } }  fragment CheckOutCartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email amasty_rewards_used_points { used_points } total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { customer_address_id firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } carrier_code method_code carrier_title method_title } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } available_payment_methods(device: \"android\") { imgUrl: ImageUrl paymentMethodCode: PaymentMethodCode paymentMethodId: PaymentMethodId code is_deferred title savedcards is_default } }"

  /**
   * Writes keys into the variables object the caller has already opened; the names must match the
   * $ variables in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("cart_id")
    StringAdapter.toJson(writer, customScalarAdapters, this.cart_id!!)
    writer.name("shipping_methods")
    // Each list element goes through shippingMethodAdapter and may be null, while the list itself
    // is required, as [ShippingMethodInput]! declares.
    ObjectAdapter(InputAdapters.shippingMethodAdapter, false).nullable().list().toJson(writer, customScalarAdapters, this.shipping_methods)
  }

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
