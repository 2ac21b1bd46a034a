/*
 * Builds the BillingAddressOnCart mutation request for an Apollo client. The constructor collects
 * the address fields, and serializeVariables writes them as JSON variables under the snake_case
 * names the document declares. adapter() passes the reply to the response adapter, which builds a
 * SetBillingAddressOnCartData. id(), name() and document() all return companion constants, so no
 * instance changes the query text. equals, hashCode, toString and serializeVariables all walk the
 * same seventeen variables in the same order.
 */
package app.graphql

import app.graphql.adapters.BillingAddressMutationAdapter as BillingAddressOnCartMutation_ResponseAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.FloatAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.present
/**
 * Mutation that sets the cart's billing address and returns the updated cart. Variables declared
 * non-null in the document are always written; of the optional ones, only those wrapped in
 * Optional.Present are written.
 */
class BillingAddressOnCartMutation(
  val cartId: String,
  val firstname: String?,
  val lastname: String?,
  val street: List<String?>,
  val city: String?,
  postcode: Optional.Present<String?>,
  val countryCode: String?,
  regionCode: Optional.Present<String?>,
  regionName: Optional.Present<String?>,
  telephone: Optional.Present<String?>,
  typeOfAddress: Optional.Present<Int?>,
  alternateNumber: Optional.Present<String?>,
  saveInAddressBook: Optional.Present<Boolean?>,
  otherInstructions: Optional.Present<String?>,
  latitude: Optional.Present<Double?>,
  longitude: Optional.Present<Double?>,
) : Mutation<SetBillingAddressOnCartData> {
  // Cannot be set from outside, so it is always absent and never written.
  val newAddressCity: Optional<String?> = Optional.Absent

  /**
   * The constructor only accepts Optional.Present, so this and the later optional variables always
   * reach the server. Widening the type to Optional lets write(), equals and hashCode treat them
   * the same way as newAddressCity.
   */
  val postcode: Optional<String?> = postcode

  /**
   * Sent as region_code, which the document passes into the address input's region field, not into
   * a field named region_code.
   */
  val regionCode: Optional<String?> = regionCode

  val regionName: Optional<String?> = regionName

  val telephone: Optional<String?> = telephone

  /**
   * The Present wrapper may still hold null; in that case serializeVariables writes an explicit
   * JSON null for type_of_address rather than dropping the key.
   */
  val typeOfAddress: Optional<Int?> = typeOfAddress

  val alternateNumber: Optional<String?> = alternateNumber

  val saveInAddressBook: Optional<Boolean?> = saveInAddressBook

  val otherInstructions: Optional<String?> = otherInstructions

  /**
   * Declared Float in the document, which Apollo maps to Kotlin Double, so DoubleAdapter writes
   * it.
   */
  val latitude: Optional<Double?> = latitude

  val longitude: Optional<Double?> = longitude

  /**
   * Returns the fixed companion OPERATION_ID, so every instance reports the same id whatever its
   * variables.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Wraps the response adapter in ObjectAdapter; the false argument turns off buffering, so the
   * wrapped adapter reads fields straight from the reader.
   */
  override fun adapter(): Adapter<SetBillingAddressOnCartData> = ObjectAdapter(BillingAddressOnCartMutation_ResponseAdapter, false)

  override fun document(): String = document

  /**
   * Writes only name/value pairs and never opens or closes an object, so the caller must wrap the
   * call in the enclosing JSON object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // cart_id is the only variable written with the non-null StringAdapter, matching the non-null
    // cartId property.
    writer.name("cart_id")
    StringAdapter.toJson(writer, customScalarAdapters, cartId)
    // firstname, lastname, city and country_code are nullable here; a null is written as JSON null
    // instead of being skipped.
    writer.name("firstname")
    NullableStringAdapter.toJson(writer, customScalarAdapters, firstname)
    writer.name("lastname")
    NullableStringAdapter.toJson(writer, customScalarAdapters, lastname)
    // Each element goes through NullableStringAdapter, so null entries become JSON null and an
    // empty list is written as [].
    writer.name("street")
    NullableStringAdapter.list().toJson(writer, customScalarAdapters, street)
    writer.name("city")
    NullableStringAdapter.toJson(writer, customScalarAdapters, city)
    // Always false because newAddressCity is fixed to Absent, so new_address_city never appears in
    // the variables.
    if (newAddressCity is Optional.Present) {
      writer.name("new_address_city")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, newAddressCity)
    }
    // Example: Optional.Present("12345") writes "postcode":"12345", while Optional.Present(null)
    // writes "postcode":null.
    if (postcode is Optional.Present) {
      writer.name("postcode")
      // present() unwraps the Present value before the nullable adapter writes it, so the Optional
      // wrapper itself never reaches the JSON.
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, postcode)
    }
    writer.name("country_code")
    NullableStringAdapter.toJson(writer, customScalarAdapters, countryCode)
    if (regionCode is Optional.Present) {
      writer.name("region_code")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, regionCode)
    }
    if (regionName is Optional.Present) {
      writer.name("region_name")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, regionName)
    }
    if (telephone is Optional.Present) {
      writer.name("telephone")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, telephone)
    }
    // Same pattern as postcode, with IntAdapter writing a JSON number or null.
    if (typeOfAddress is Optional.Present) {
      writer.name("type_of_address")
      IntAdapter.nullable().present().toJson(writer, customScalarAdapters, typeOfAddress)
    }
    if (alternateNumber is Optional.Present) {
      writer.name("alternate_number")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, alternateNumber)
    }
    // BooleanAdapter writes true, false or null for save_in_address_book.
    if (saveInAddressBook is Optional.Present) {
      writer.name("save_in_address_book")
      BooleanAdapter.nullable().present().toJson(writer, customScalarAdapters, saveInAddressBook)
    }
    if (otherInstructions is Optional.Present) {
      writer.name("other_instructions")
      StringAdapter.nullable().present().toJson(writer, customScalarAdapters, otherInstructions)
    }
    // latitude and longitude are checked independently, so either can be sent without the other.
    if (latitude is Optional.Present) {
      writer.name("latitude")
      DoubleAdapter.nullable().present().toJson(writer, customScalarAdapters, latitude)
    }
    if (longitude is Optional.Present) {
      writer.name("longitude")
      DoubleAdapter.nullable().present().toJson(writer, customScalarAdapters, longitude)
    }
  }

  /**
   * Compares every variable field in turn and stops at the first difference; Optional fields
   * compare as wrappers, so Present(null) and Absent count as different.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BillingAddressOnCartMutation) return false

    if (cartId != other.cartId) return false
    if (firstname != other.firstname) return false
    if (lastname != other.lastname) return false
    if (street != other.street) return false
    if (city != other.city) return false
    if (newAddressCity != other.newAddressCity) return false
    if (postcode != other.postcode) return false
    if (countryCode != other.countryCode) return false
    if (regionCode != other.regionCode) return false
    if (regionName != other.regionName) return false
    if (telephone != other.telephone) return false
    if (typeOfAddress != other.typeOfAddress) return false
    if (alternateNumber != other.alternateNumber) return false
    if (saveInAddressBook != other.saveInAddressBook) return false
    if (otherInstructions != other.otherInstructions) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false

    return true
  }

  /**
   * Folds each field's hash with multiplier 31 in the same order equals compares them, so equal
   * requests get equal hashes. A null field adds 0, and Int overflow simply wraps. Example: with
   * only cartId set, the value is 31*0 + cartId.hashCode().
   */
  override fun hashCode(): Int {
    var __h = 0
    __h = 31 * __h + cartId.hashCode()
    __h = 31 * __h + firstname.hashCode()
    __h = 31 * __h + lastname.hashCode()
    __h = 31 * __h + street.hashCode()
    __h = 31 * __h + city.hashCode()
    __h = 31 * __h + newAddressCity.hashCode()
    __h = 31 * __h + postcode.hashCode()
    __h = 31 * __h + countryCode.hashCode()
    __h = 31 * __h + regionCode.hashCode()
    __h = 31 * __h + regionName.hashCode()
    __h = 31 * __h + telephone.hashCode()
    __h = 31 * __h + typeOfAddress.hashCode()
    __h = 31 * __h + alternateNumber.hashCode()
    __h = 31 * __h + saveInAddressBook.hashCode()
    __h = 31 * __h + otherInstructions.hashCode()
    __h = 31 * __h + latitude.hashCode()
    __h = 31 * __h + longitude.hashCode()

    return __h
  }

  /**
   * Uses the schema's snake_case names and prints the Optional wrappers as they are, so a log line
   * shows whether an optional was Absent or Present.
   */
  override fun toString(): String =
      "BillingAddressOnCartMutation(cart_id=$cartId, firstname=$firstname, lastname=$lastname, " +
      "street=$street, city=$city, new_address_city=$newAddressCity, postcode=$postcode, " +
      "country_code=$countryCode, region_code=$regionCode, region_name=$regionName, " +
      "telephone=$telephone, type_of_address=$typeOfAddress, alternate_number=$alternateNumber, " +
      "save_in_address_book=$saveInAddressBook, other_instructions=$otherInstructions, " +
      "latitude=$latitude, longitude=$longitude)"

  companion object {
    /**
     * Returned unchanged by id() for every instance.
     */
    const val OPERATION_ID: String =
        "fd8bca3328ffc2641046a15f51430abd96f21b2eb2003a77f61ae021d032d159"

    /**
     * Returned by name(); it matches the operation name written in document.
     */
    const val OPERATION_NAME: String = "BillingAddressOnCart"

    /**
     * Full text returned by document(). The mutation selects cart { __typename ...CartCommon },
     * and the CartCommon fragment is appended in the same string, so the response adapter must
     * handle every field it lists. ${'$'} emits a literal dollar sign inside the raw string, and
     * trimIndent strips the shared leading whitespace.
     */
    val document: String = /* GraphQL */
        """
        mutation BillingAddressOnCart(${'$'}cart_id: String!, ${'$'}firstname: String!, ${'$'}lastname: String!, ${'$'}street: [String]!, ${'$'}city: String!, ${'$'}new_address_city: String, ${'$'}postcode: String, ${'$'}country_code: String!, ${'$'}region_code: String, ${'$'}region_name: String, ${'$'}telephone: String, ${'$'}type_of_address: Int, ${'$'}alternate_number: String, ${'$'}save_in_address_book: Boolean, ${'$'}other_instructions: String, ${'$'}latitude: Float, ${'$'}longitude: Float) { setBillingAddressOnCart(input: { cart_id: ${'$'}cart_id billing_address: { address: { firstname: ${'$'}firstname lastname: ${'$'}lastname street: ${'$'}street city: ${'$'}city new_address_city: ${'$'}new_address_city postcode: ${'$'}postcode country_code: ${'$'}country_code region: ${'$'}region_code region_name: ${'$'}region_name telephone: ${'$'}telephone alternate_number: ${'$'}alternate_number other_instructions: ${'$'}other_instructions type_of_address: ${'$'}type_of_address save_in_address_book: ${'$'}save_in_address_book latitude: ${'$'}latitude longitude: ${'$'}longitude }  }  } ) { cart { __typename ...CartCommon } } }  fragment CartCommon on Cart { pickup_address has_price_changes store_pickup_enable id email total_quantity custom_prices { delivery_free_price prices { id label value currency class_name } } cart_offer_strip notification { cart_notification_text cart_notification } shipping_addresses { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address selected_shipping_method { amount { value currency } } available_shipping_methods { amount { value currency } carrier_code method_code method_title carrier_title is_default } } billing_address { firstname lastname street city new_address_city region_name region { code label region_id } country { code label } telephone other_instructions alternate_number latitude longitude type_of_address } items { __typename ... on SimpleCartItem { customizable_options { label id is_required type option_custom_type values { customizable_option_value_uid price { type units value } label value } } } uid id am_giftWrap_added am_giftWrap_id am_giftWrap_qty available_stock is_stock_available_for_item product { am_available_for_wrapping id name sku url_key delivered_by product_delivery_type delivery_type orderInTime deliveryfee stock_status brand_warranty { brand_image content link_text brand_name } product_short_label { label content } thumbnail { url } stores_available store_pickup_enable price_range { minimum_price { discount { amount_off percent_off } final_price { currency value } regular_price { currency value } } } } prices { custom_row_total_price { maximum_price { discount { amount_off percent_off } } } row_total { value currency } } quantity errors { code message } } selected_payment_method { code title } applied_coupons { code } prices { grand_total { value currency } } }
        """.trimIndent()
  }

    /**
     * Describes the response root as a non-null field named data of type Mutation; parsing of the
     * result starts from it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
