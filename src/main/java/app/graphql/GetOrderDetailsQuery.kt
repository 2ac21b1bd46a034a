/*
 * Describes a query that fetches the customer's orders, filtered to the one whose increment_id
 * equals orderId. For that order it selects statuses, delivery timelines, totals, line items,
 * prices, addresses and pickup details. Apollo sends the document with one variable and parses the
 * reply through CustomerAdapter into CustomerDataResponse.
 */
package app.graphql

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import app.graphql.adapters.CustomerAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter

data class GetOrderDetailsQuery(
  val orderId: String,
) : Query<CustomerDataResponse> {
  override fun id(): String = "122b4f2e8453935495b3ad65d14de03166a8928ddb9c46bc7702d5ea429aa681"

  override fun name(): String = "GetOrderDetails"

  /**
   * The filter is on increment_id, not id, so orderId must be the increment number. Some fields,
   * such as expected_delivery, custom_prices, shipping_method and quantity_ordered, are selected
   * twice; GraphQL merges identical selections, so each appears once in the reply. All four
   * delivery timelines select the same subfields.
   */
  override fun document(): String =
    "query GetOrderDetails(\$orderId: String!) { customer { orders(filter: { increment_id: { eq: \$orderId }  } ) { items { id increment_id customer_email invoice_available status standard_delivery_timeline { date current_status label color item_status } express_delivery_timeline { date current_status label color item_status } sevenday_delivery_timeline { date current_status label color item_status } storepickup_delivery_timeline { date current_status label color item_status } is_order_can_cancel order_placed { label date } current_status { label date color } order_timeline { label date current_status } expected_delivery { label date } total { grand_total { currency value } subtotal { currency value } discounts { amount { value } } total_shipping { value } } expected_delivery { label date } items { id product_name return_status product_sku quantity_ordered is_item_can_cancel order_can_review decoded_item_id can_return delivery_type quantity_ordered product_url itemReviewRating item_current_status { color date label item_status } custom_product_total { label currency value } has_customized { option_id type price currency title description fitting_text logo viewMore_link } product_sale_price { currency value } discounts { label amount { currency value } } selected_options { label value } strike_price product_image } custom_prices { class_name currency id label text_label value __typename } order_payment_title shipping_method customer_email customer_phone shipping_address { firstname lastname street city telephone area type_of_address postcode region } custom_prices { class_name currency id label text_label value __typename } shipping_method shipping_method_code store_pickup_address { store_name address pickupPerson_name pickupPerson_phoneNo } } } } }"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("orderId")
    // The key must match \$orderId, which is declared String!, so the value sent is never null.
    StringAdapter.toJson(writer, customScalarAdapters, orderId)
  }

  /**
   * The adapter reads the whole nested customer, orders and items tree without buffering.
   */
  override fun adapter(): Adapter<CustomerDataResponse> = ObjectAdapter(CustomerAdapter, false)

    /**
     * The root is the non-null Query type, and no child selections are attached to it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
