/*
 * Describes the PlaceOrder mutation. One required cart id and nine optional payment and device
 * inputs are kept as fields, written into the JSON variables object, and sent with the Document
 * text, while PlaceOrderAdapter turns the response into PlaceOrderData. Each optional input is an
 * Apollo Optional, which tells a value left out of the request apart from one sent as an explicit
 * null. Equality, hashing, destructuring and copy cover all ten fields in constructor order.
 */
package app.graphql

import app.graphql.adapters.PlaceOrderAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Only cartId is required. Pass Optional.Absent for an input that should not appear in the request
 * at all, and Optional.Present(null) to send an explicit null.
 */
class PlaceOrderMutation(
  cartId: String,
  cardToken: Optional<String?>,
  order_comment: Optional<String?>,
  device_player_id: Optional<String?>,
  device_type: Optional<String?>,
  tap_card_token: Optional<String?>,
  platform: Optional<String?>,
  tap_saved_card_id: Optional<String?>,
  gpay_token_data: Optional<String?>,
  tap_can_save_card: Optional<Boolean?>,
) : Mutation<PlaceOrderData> {
  val cartId: String = cartId
  val cardToken: Optional<String?> = cardToken
  val order_comment: Optional<String?> = order_comment
  val device_player_id: Optional<String?> = device_player_id
  val device_type: Optional<String?> = device_type
  val tap_card_token: Optional<String?> = tap_card_token
  val platform: Optional<String?> = platform
  val tap_saved_card_id: Optional<String?> = tap_saved_card_id
  val gpay_token_data: Optional<String?> = gpay_token_data
  val tap_can_save_card: Optional<Boolean?> = tap_can_save_card
  /**
   * Returns a constant identifier string for the operation; nothing here derives it from Document.
   */
  override fun id(): String = "d03ebec115fdd264949773e0e15f4fdf7b4248be45d27654ac22c5f2194af764"

  override fun name(): String = "PlaceOrder"

  /**
   * Reads the response with PlaceOrderAdapter, wrapped in ObjectAdapter, to produce
   * PlaceOrderData.
   */
  override fun adapter(): Adapter<PlaceOrderData> = ObjectAdapter(PlaceOrderAdapter, false)

  override fun document(): String = Document

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // cartId is non-null and always written first, matching its String! declaration in Document.
    writer.name("cartId")
    StringAdapter.toJson(writer, customScalarAdapters, cartId)
    // Optional variables are written only when present.
    if (cardToken is Optional.Present) {
      writer.name("cardToken")
      // present() adapts the nullable string adapter to accept the Optional wrapper, so the value
      // inside Present, which may be null, is what gets written.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, cardToken)
    }
    if (order_comment is Optional.Present) {
      writer.name("order_comment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, order_comment)
    }
    if (device_player_id is Optional.Present) {
      writer.name("device_player_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, device_player_id)
    }
    if (device_type is Optional.Present) {
      writer.name("device_type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, device_type)
    }
    if (tap_card_token is Optional.Present) {
      writer.name("tap_card_token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, tap_card_token)
    }
    if (platform is Optional.Present) {
      writer.name("platform")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, platform)
    }
    if (tap_saved_card_id is Optional.Present) {
      writer.name("tap_saved_card_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, tap_saved_card_id)
    }
    if (gpay_token_data is Optional.Present) {
      writer.name("gpay_token_data")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, gpay_token_data)
    }
    if (tap_can_save_card is Optional.Present) {
      writer.name("tap_can_save_card")
      // The single Boolean input uses the Boolean adapter. Present(null) writes a JSON null, while
      // Absent writes nothing, because the check above skips it.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, tap_can_save_card)
    }
  }

  operator fun component1(): String = cartId

  operator fun component2(): Optional<String?> = cardToken

  operator fun component3(): Optional<String?> = order_comment

  operator fun component4(): Optional<String?> = device_player_id

  operator fun component5(): Optional<String?> = device_type

  operator fun component6(): Optional<String?> = tap_card_token

  operator fun component7(): Optional<String?> = platform

  operator fun component8(): Optional<String?> = tap_saved_card_id

  operator fun component9(): Optional<String?> = gpay_token_data

  operator fun component10(): Optional<Boolean?> = tap_can_save_card

  /**
   * Every argument is required. To change one value, pass the existing Optionals for the rest,
   * since Absent and Present(null) produce different requests.
   */
  fun copy(
    cartId: String,
    cardToken: Optional<String?>,
    order_comment: Optional<String?>,
    device_player_id: Optional<String?>,
    device_type: Optional<String?>,
    tap_card_token: Optional<String?>,
    platform: Optional<String?>,
    tap_saved_card_id: Optional<String?>,
    gpay_token_data: Optional<String?>,
    tap_can_save_card: Optional<Boolean?>,
  ): PlaceOrderMutation =
    PlaceOrderMutation(
      cartId,
      cardToken,
      order_comment,
      device_player_id,
      device_type,
      tap_card_token,
      platform,
      tap_saved_card_id,
      gpay_token_data,
      tap_can_save_card,
    )

  override fun toString(): String =
    "PlaceOrderMutation(cartId=${cartId}, cardToken=${cardToken}, order_comment=${order_comment}, device_player_id=${device_player_id}" +
      ", device_type=${device_type}, tap_card_token=${tap_card_token}, platform=${platform}, tap_saved_card_id=${tap_saved_card_id}, gpay_token_data=${gpay_token_data}" +
      ", tap_can_save_card=${tap_can_save_card})"

  /**
   * Every field is non-null, including each Optional wrapper, so each hash is added directly
   * without a ?: 0 fallback.
   */
  override fun hashCode(): Int {
    var result = cartId.hashCode()
    result = 31 * result + cardToken.hashCode()
    result = 31 * result + order_comment.hashCode()
    result = 31 * result + device_player_id.hashCode()
    result = 31 * result + device_type.hashCode()
    result = 31 * result + tap_card_token.hashCode()
    result = 31 * result + platform.hashCode()
    result = 31 * result + tap_saved_card_id.hashCode()
    result = 31 * result + gpay_token_data.hashCode()
    result = 31 * result + tap_can_save_card.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PlaceOrderMutation) {
      return false
    }

    if (!(cartId == other.cartId)) {
      return false
    }
    // Compares the Optional wrappers, so a mutation that omits cardToken differs from one that
    // sends it as null.
    if (!(cardToken == other.cardToken)) {
      return false
    }
    if (!(order_comment == other.order_comment)) {
      return false
    }
    if (!(device_player_id == other.device_player_id)) {
      return false
    }
    if (!(device_type == other.device_type)) {
      return false
    }
    if (!(tap_card_token == other.tap_card_token)) {
      return false
    }
    if (!(platform == other.platform)) {
      return false
    }
    if (!(tap_saved_card_id == other.tap_saved_card_id)) {
      return false
    }
    if (!(gpay_token_data == other.gpay_token_data)) {
      return false
    }
    if (!(tap_can_save_card == other.tap_can_save_card)) {
      return false
    }

    return true
  }

  companion object {
    /**
     * Each $variable in the header needs a matching JSON name in serializeVariables. The input
     * object maps them onto snake_case fields, for example $cartId to cart_id and $cardToken to
     * card_token. The selection asks for the additional_info links and status and for the order
     * identifiers.
     */
    val Document: String =
      "mutation PlaceOrder(" +
        "${'$'}cartId: String!, ${'$'}cardToken: String, ${'$'}order_comment: String, ${'$'}device_player_id: String, ${'$'}device_type: String, ${'$'}tap_card_token: String, ${'$'}platform: String, ${'$'}tap_saved_card_id: String, ${'$'}gpay_token_data: String, ${'$'}tap_can_save_card: Boolean" +
        ") { placeOrder(input: {" +
        " cart_id: ${'$'}cartId" +
        " card_token: ${'$'}cardToken" +
        " order_comment: ${'$'}order_comment" +
        " device_player_id: ${'$'}device_player_id" +
        " device_type: ${'$'}device_type" +
        " tap_card_token: ${'$'}tap_card_token" +
        " tap_saved_card_id: ${'$'}tap_saved_card_id" +
        " platform: ${'$'}platform" +
        " gpay_token_data: ${'$'}gpay_token_data" +
        " tap_can_save_card: ${'$'}tap_can_save_card } ) { additional_info { dibsylink dibsylink_items tap_link threeD_required order_status } " +
        "order { order_id order_number payment_code __typename } } }"
  }

    /**
     * The root of the response is a non-null data field of type Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", CompiledNotNullType(ObjectType.Builder("Mutation").build())).build()
}
