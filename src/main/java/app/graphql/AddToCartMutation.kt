/*
 * Describes the AddToCart mutation for the Apollo runtime. An instance holds a cart id and a list
 * of simple-product items. document() supplies the query text, serializeVariables writes the two
 * values under the names that text declares, and adapter() turns the reply into
 * AddSimpleProductsToCartData2. Nothing is computed or cached, so one instance always yields the
 * same request and can be sent more than once.
 */
package app.graphql

import app.graphql.adapters.AddSimpleProductsAdapter
import app.input.InputAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import app.domain.enums.SimpleProductCartItemInput
import com.apollographql.apollo3.api.Mutation
/**
 * The list itself must not be null, matching the [SimpleProductCartItemInput]! type in the
 * document, but its entries may be null.
 */
class AddToCartMutation(
  cartId: String,
  cartItems: List<SimpleProductCartItemInput?>,
) : Mutation<AddSimpleProductsToCartData2> {
  val cartId: String

  val cartItems: List<SimpleProductCartItemInput?>

  init {
    this.cartId = cartId;
    this.cartItems = cartItems;
  }

  override fun name(): String {
    return "AddToCart";
  }

  /**
   * Returns a fixed constant string. Nothing here derives it from document(), so editing the query
   * text leaves this value unchanged.
   */
  override fun id(): String {
    return "e469e25c152e0b93086c67aa6041409a5c27b0ba3e1f2d2ecc306adf9cebece9"
  }

  /**
   * The $cart_id and $cart_items names declared here must match the keys written in
   * serializeVariables. The reply selects the cart through the CartCommon fragment, and the
   * response adapter has to read those fields.
   */
  override fun document(): String {
    return "mutation AddToCart(\$cart_id: String!, \$cart_items: [SimpleProductCartItemInput]!) { addSimpleProductsToCart(input: { cart_id: \$cart_id cart_items: \$cart_items } ) { cart { __typename ...CartCommon } } }  fragment CartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } }"
  }

  /**
   * Wraps AddSimpleProductsAdapter with the buffered flag set to false.
   */
  override fun adapter(): Adapter<AddSimpleProductsToCartData2> {
    return ObjectAdapter(AddSimpleProductsAdapter, false);
  }

  override
      /**
       * Both variables are required (String! and a non-null list), so both keys are always
       * written. Each item is written through InputAdapters.addItemAdapter.
       */
      fun serializeVariables(jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // Written without a null check because cartId is a non-null String.
    jsonWriter.name("cart_id")
    StringAdapter.toJson(jsonWriter, customScalarAdapters, cartId)

    jsonWriter.name("cart_items")
    // Each entry goes through InputAdapters.dataWrapperAdapter. nullable() writes a null entry as
    // JSON null, and list() wraps the entries in an array, so an empty list is sent as [].
    ObjectAdapter(InputAdapters.dataWrapperAdapter, false).nullable().list().toJson(jsonWriter,
        customScalarAdapters, cartItems)
  }

  /**
   * Two instances are equal when cartId matches and cartItems is equal element by element, in the
   * same order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    }
    if (other !is AddToCartMutation) {
      return false;
    }
    if (cartId != other.cartId) {
      return false;
    }
    if (cartItems != other.cartItems) {
      return false;
    }
    return true;
  }

  override fun hashCode(): Int {
    // Example: with an empty cartItems list, whose hash is 1, the result is 31 * cartId.hashCode()
    // + 1. Int overflow wraps silently.
    var __result = cartId.hashCode();
    __result = 31 * __result + cartItems.hashCode();
    return __result;
  }

  /**
   * Labels use the GraphQL variable names, not the Kotlin property names.
   */
  override fun toString(): String = """AddToCartMutation(cart_id=$cartId, cart_items=$cartItems)"""

    /**
     * Builds a new CompiledField named "data", of non-null Mutation type, on every call.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
