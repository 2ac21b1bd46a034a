/*
 * Describes a mutation that removes the coupon from a cart identified by its cart id. It sends the
 * cart id as a required variable and asks for the full cart back through the CartCommon fragment.
 * RemoveCouponMutationAdapter reads that response into RemoveCouponData. Equality and hashing
 * depend only on the cart id.
 */
package app.graphql

import app.graphql.adapters.RemoveCouponMutationAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
/**
 * The cart id is a non-null String, matching the required String! variable in the document.
 */
class RemoveCouponFromCartMutation(val cartId: String) : Mutation<RemoveCouponData> {
	/**
	 * The returned cart is parsed by RemoveCouponMutationAdapter, wrapped as an object adapter.
	 */
	override fun adapter(): Adapter<RemoveCouponData> = ObjectAdapter(RemoveCouponMutationAdapter, false)

	override fun document(): String {
		// The CartCommon fragment is defined in the same string as the operation, because the
		// server resolves the fragment spread from the submitted text. The adapter reads the
		// fields selected here, so adding or removing a field means changing both.
		return "mutation RemoveCouponFromCart(\$cart_id: String!) { removeCouponFromCart(input: { cart_id: \$cart_id } ) { cart { __typename ...CartCommon } } }  fragment CartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } }"
	}

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		// The key must equal the document's variable name, cart_id. Because the variable is
		// required, it is written on every call.
		writer.name("cart_id")
		StringAdapter.toJson(writer, customScalarAdapters, cartId)
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is RemoveCouponFromCartMutation) return false
		if (this.cartId != other.cartId) return false
		return true
	}

	override fun hashCode(): Int {
		// The hash comes from the cart id alone, the same field equals compares.
		return cartId.hashCode()
	}

	override fun toString(): String = "RemoveCouponFromCartMutation(cart_id=$cartId)"

	override fun id(): String {
		return "2ff141f2689005e17141518c2582f15b04210ef84f812cad111d83e1e5c80aca"
	}

	override fun name(): String {
		return "RemoveCouponFromCart"
	}

    /**
     * The root field is the non-null Mutation type, where the mutation's result is read.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
