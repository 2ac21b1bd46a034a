package app.graphql

import app.graphql.adapters.PlaceOrderAdapter

/**
 * Places the order for one cart. Only cartId is required (String! in Document). The other nine
 * variables are nullable in Document and wrapped, so each can be left out of the request.
 */
class PlaceOrderMutation(
  cartId: String,
  cardToken: M5.y_2<String?>,
  order_comment: M5.y_2<String?>,
  device_player_id: M5.y_2<String?>,
  device_type: M5.y_2<String?>,
  tap_card_token: M5.y_2<String?>,
  platform: M5.y_2<String?>,
  tap_saved_card_id: M5.y_2<String?>,
  gpay_token_data: M5.y_2<String?>,
  tap_can_save_card: M5.y_2<Boolean?>,
) : M5.t {
  val cartId: String = cartId
  val cardToken: e7.a_2<String?> = cardToken
  val order_comment: e7.a_2<String?> = order_comment
  val device_player_id: e7.a_2<String?> = device_player_id
  val device_type: e7.a_2<String?> = device_type
  val tap_card_token: e7.a_2<String?> = tap_card_token
  val platform: e7.a_2<String?> = platform
  val tap_saved_card_id: e7.a_2<String?> = tap_saved_card_id
  val gpay_token_data: e7.a_2<String?> = gpay_token_data
  val tap_can_save_card: e7.a_2<Boolean?> = tap_can_save_card
  override fun id(): String = "d03ebec115fdd264949773e0e15f4fdf7b4248be45d27654ac22c5f2194af764"

  override fun name(): String = "PlaceOrder"

  override fun a() = C2.r_2(PlaceOrderAdapter, false)

  override fun b(): String = Document

  override fun c(
    writer: Q5.g_2,
    customScalarAdapters: M5.j_2,
  ) {
    // Keys written here are variable names, not input field names. cartId and cardToken feed
    // cart_id and card_token in Document. The rest use the same name in both. Renaming any of them
    // means editing both this method and Document.
    writer.K0("cartId")
    M5.c_2.a.u(writer, customScalarAdapters, cartId)
    // Optional variables are written only when present.
    if (cardToken is M5.y_2) {
      writer.K0("cardToken")
      // Every String variable goes through the same wrapped adapter. Only the value and key change
      // between blocks.
      M5.c_2.c(M5.c_2.f).R(writer, customScalarAdapters, cardToken)
    }
    if (order_comment is M5.y_2) {
      writer.K0("order_comment")
      M5.c_2.c(M5.c_2.f).R(writer, customScalarAdapters, order_comment)
    }
    if (device_player_id is M5.y_2) {
      writer.K0("device_player_id")
      M5.c_2.c(M5.c_2.f).R(writer, customScalarAdapters, device_player_id)
    }
    if (device_type is M5.y_2) {
      writer.K0("device_type")
      M5.c_2.c(M5.c_2.f).R(writer, customScalarAdapters, device_type)
    }
    if (tap_card_token is M5.y_2) {
      writer.K0("tap_card_token")
      M5.c_2.c(M5.c_2.f).R(writer, customScalarAdapters, tap_card_token)
    }
    if (platform is M5.y_2) {
      writer.K0("platform")
      M5.c_2.c(M5.c_2.f).R(writer, customScalarAdapters, platform)
    }
    if (tap_saved_card_id is M5.y_2) {
      writer.K0("tap_saved_card_id")
      M5.c_2.c(M5.c_2.f).R(writer, customScalarAdapters, tap_saved_card_id)
    }
    if (gpay_token_data is M5.y_2) {
      writer.K0("gpay_token_data")
      M5.c_2.c(M5.c_2.f).R(writer, customScalarAdapters, gpay_token_data)
    }
    if (tap_can_save_card is M5.y_2) {
      writer.K0("tap_can_save_card")
      // tap_can_save_card is the only Boolean variable, so it uses a different inner adapter from
      // the String ones above.
      M5.c_2.c(M5.c_2.i).R(writer, customScalarAdapters, tap_can_save_card)
    }
  }

  /**
   * Component order follows constructor order, so destructuring yields cartId first and
   * tap_can_save_card tenth.
   */
  operator fun component1(): String = cartId

  operator fun component2(): e7.a_2<String?> = cardToken

  operator fun component3(): e7.a_2<String?> = order_comment

  operator fun component4(): e7.a_2<String?> = device_player_id

  operator fun component5(): e7.a_2<String?> = device_type

  operator fun component6(): e7.a_2<String?> = tap_card_token

  operator fun component7(): e7.a_2<String?> = platform

  operator fun component8(): e7.a_2<String?> = tap_saved_card_id

  operator fun component9(): e7.a_2<String?> = gpay_token_data

  operator fun component10(): e7.a_2<Boolean?> = tap_can_save_card

  fun copy(
    cartId: String,
    cardToken: M5.y_2<String?>,
    order_comment: M5.y_2<String?>,
    device_player_id: M5.y_2<String?>,
    device_type: M5.y_2<String?>,
    tap_card_token: M5.y_2<String?>,
    platform: M5.y_2<String?>,
    tap_saved_card_id: M5.y_2<String?>,
    gpay_token_data: M5.y_2<String?>,
    tap_can_save_card: M5.y_2<Boolean?>,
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
   * Chains all ten fields in constructor order, 31 * previous + next. equals checks the same ten,
   * so both must change together.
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
     * In the input object, platform follows tap_saved_card_id, although the declarations list them
     * the other way round. GraphQL binds by name, so the order in the input object has no effect.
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
}
