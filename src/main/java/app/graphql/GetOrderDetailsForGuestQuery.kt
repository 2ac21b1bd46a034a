/*
 * Describes a GraphQL query that fetches order details for a guest, keyed by an order id and a
 * phone number, both required strings. document() asks for a large selection: order status,
 * several delivery timelines, totals, line items with customization and price data, custom prices,
 * and shipping and store pickup addresses. serializeVariables writes order_id and then phone_no to
 * fill the two non-null variables, and GuestOrderDetailsAdapter decodes the reply into
 * GuestOrderDetailsData. equals and hashCode use both fields.
 */
package app.graphql

import app.graphql.adapters.GuestOrderDetailsAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
class GetOrderDetailsForGuestQuery(
  val orderId: String,
  val phoneNo: String
) : Query<GuestOrderDetailsData> {
  override fun id() = "f95b947ef33e6de245dac32e1673ad06bb333a19d8e168b15eb6d1bfad87003c"

  override fun name() = "GetOrderDetailsForGuest"

  /**
   * The four delivery timelines share one shape of date, current_status, label, color and
   * item_status, and every selection sits under guestOrderDetails.items.
   */
  override fun document() =
      """query GetOrderDetailsForGuest(${'$'}order_id: String!, ${'$'}phone_no: String!) { guestOrderDetails(order_id: ${'$'}order_id, phone_no: ${'$'}phone_no) { items { id increment_id customer_email invoice_available status standard_delivery_timeline { date current_status label color item_status } express_delivery_timeline { date current_status label color item_status } sevenday_delivery_timeline { date current_status label color item_status } storepickup_delivery_timeline { date current_status label color item_status } is_order_can_cancel order_placed { label date } current_status { label date color } order_timeline { label date current_status } expected_delivery { label date } total { grand_total { currency value } subtotal { currency value } discounts { amount { value } } total_shipping { value } } expected_delivery { label date } items { id product_name product_sku quantity_ordered is_item_can_cancel can_return delivery_type quantity_ordered product_url item_current_status { color date label item_status } custom_product_total { label currency value } has_customized { option_id type price currency title description fitting_text logo viewMore_link } product_sale_price { currency value } discounts { label amount { currency value } } selected_options { label value } strike_price product_image } custom_prices { class_name currency id label text_label value __typename } order_payment_title shipping_method customer_email customer_phone shipping_address { firstname lastname street city telephone area type_of_address postcode region } custom_prices { class_name currency id label text_label value __typename } shipping_method shipping_method_code store_pickup_address { store_name address pickupPerson_name pickupPerson_phoneNo } } } }"""

  override fun adapter(): Adapter<GuestOrderDetailsData> =
      ObjectAdapter(GuestOrderDetailsAdapter, false)

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    // These names must equal the $order_id and $phone_no declarations; both are String!, so each
    // is always written, with no Optional check.
    writer.name("order_id")
    StringAdapter.toJson(writer, customScalarAdapters, orderId)
    writer.name("phone_no")
    StringAdapter.toJson(writer, customScalarAdapters, phoneNo)
  }

  override fun toString(): String =
      "GetOrderDetailsForGuestQuery(order_id=$orderId, phone_no=$phoneNo)"

  override fun equals(other: Any?): Boolean = when {
    other === this -> true
    other !is GetOrderDetailsForGuestQuery -> false
    orderId != other.orderId -> false
    phoneNo != other.phoneNo -> false
    else -> true
  }

  /**
   * Combines the two hashes in field order. For example, with an orderId hash of 2 and a phoneNo
   * hash of 5, the result is 2*31+5 = 67. Large hashes overflow Int and wrap, which still gives a
   * valid hash.
   */
  override fun hashCode(): Int = orderId.hashCode() * 31 + phoneNo.hashCode()

    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Query").build())).build()
}
