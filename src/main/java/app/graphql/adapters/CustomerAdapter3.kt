/*
 * Converts customer records between JSON and Customer2. fromJson matches each key against
 * RESPONSE_KEYS, decodes its value with a scalar adapter or a nested object adapter, and builds
 * Customer2 once no matching key remains. toJson writes all twenty fields in RESPONSE_KEYS order,
 * nulls included, but not the surrounding braces. CustomerResponseAdapter2 reaches this adapter
 * through ObjectAdapter(CustomerAdapter3, false), which reads and writes those braces. Nested
 * wishlists, reward points, phone data and addresses are handed to IdAdapter, RewardsAdapter2,
 * PhoneCountryAdapter and DefaultShippingAdapter.
 */
package app.graphql.adapters

import app.graphql.Customer2
import app.graphql.MobileNumberData2
import app.graphql.Wishlist2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.network.json.missingField
import app.graphql.Address3
import app.graphql.QarRewardPoint

/**
 * Holds no state beyond the read-only RESPONSE_KEYS, so the single instance can serve every read
 * and write.
 */
object CustomerAdapter3 : Adapter<Customer2> {
  /**
   * The branch numbers in y are positions in this list, so "id" is 0 and "addresses" is 19. Adding
   * or reordering a key without renumbering the branches stores values in the wrong fields. The
   * keys mix snake_case and camelCase ("caldeza_memberId", "qarRewardPoints") and must keep that
   * exact spelling.
   */
  val RESPONSE_KEYS = listOf("id", "firstname", "lastname", "email", "mobile_number", "gender", "date_of_birth", "wedding_anniversary_date", "wishlists", "is_caldeza_member", "caldeza_memberId", "caldeza_qar_point", "caldeza_point", "qarRewardPoints", "mobile_number_data", "order_notify", "announcements_notify", "rewards_expiry_notify", "feedback_response_notify", "addresses")

  /**
   * Every field starts null and is set only when its key is read, so keys may arrive in any order
   * and an absent key leaves its field null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer2 {
    var customerId: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var email: String? = null
    var mobileNumber: String? = null
    // gender is the only integer field here and goes through NullableIntAdapter on both read and
    // write.
    var gender: Int? = null
    var dateOfBirth: String? = null
    var weddingAnniversaryDate: String? = null
    var wishlists: List<Wishlist2?>? = null
    var isCaldezaMember: Boolean? = null
    var caldezaMemberId: String? = null
    // caldezaQarPoint and caldezaPoint are kept as String?, not numbers, in both directions.
    var caldezaQarPoint: String? = null
    var caldezaPoint: String? = null
    var qarRewardPoints: List<QarRewardPoint?>? = null
    var mobileNumberData: MobileNumberData2? = null
    var orderNotify: Boolean? = null
    var announcementsNotify: Boolean? = null
    var rewardsExpiryNotify: Boolean? = null
    var feedbackResponseNotify: Boolean? = null
    var addresses: List<Address3?>? = null

    // Each pass consumes one key and its value, and a key seen twice keeps the later value. Any
    // selectName result other than 0 to 19 ends the loop and moves on to building Customer2.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> customerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> mobileNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> gender = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> dateOfBirth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> weddingAnniversaryDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike qarRewardPoints and addresses, wishlists has no outer IntAdapter call. Its write in
        // u uses H rather than u to match.
        8 -> wishlists = ObjectAdapter(IdAdapter, false).nullable().list().fromJson(reader, customScalarAdapters)
        9 -> isCaldezaMember = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> caldezaMemberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> caldezaQarPoint = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        12 -> caldezaPoint = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The outer nullable() lets the whole array be JSON null, and the inner nullable() lets
        // each entry be null. ObjectAdapter consumes each entry's braces before RewardsAdapter2
        // reads its fields. So [null, {...}] gives a two-entry list whose first entry is null, and
        // null gives a null list.
        13 -> qarRewardPoints = ObjectAdapter(RewardsAdapter2, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        // mobile_number_data is one nested object rather than a list, and JSON null gives null.
        14 -> mobileNumberData = ObjectAdapter(PhoneCountryAdapter, false).nullable().fromJson(reader, customScalarAdapters)
        15 -> orderNotify = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        16 -> announcementsNotify = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        17 -> rewardsExpiryNotify = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        18 -> feedbackResponseNotify = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        // addresses uses the same nullable list of nullable entries as qarRewardPoints, with
        // DefaultShippingAdapter reading each entry.
        19 -> addresses = ObjectAdapter(DefaultShippingAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only wishlists falls back to the missingField call when its key is absent. Every other field may
    // come back null.
    return Customer2(
        customerId = customerId,
        firstname = firstname,
        lastname = lastname,
        email = email,
        mobileNumber = mobileNumber,
        gender = gender,
        dateOfBirth = dateOfBirth,
        weddingAnniversaryDate = weddingAnniversaryDate,
        wishlists = wishlists ?: missingField(reader, "wishlists"),
        isCaldezaMember = isCaldezaMember,
        caldezaMemberId = caldezaMemberId,
        caldezaQarPoint = caldezaQarPoint,
        caldezaPoint = caldezaPoint,
        qarRewardPoints = qarRewardPoints,
        mobileNumberData = mobileNumberData,
        orderNotify = orderNotify,
        announcementsNotify = announcementsNotify,
        rewardsExpiryNotify = rewardsExpiryNotify,
        feedbackResponseNotify = feedbackResponseNotify,
        addresses = addresses
    )
  }

  /**
   * Writes key names as literals, in RESPONSE_KEYS order. Renaming a key means changing it both in
   * RESPONSE_KEYS and here, or fromJson will not find what toJson wrote.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer2) {
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerId)

    writer.name("firstname")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)

    writer.name("lastname")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)

    writer.name("email")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("mobile_number")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobileNumber)

    writer.name("gender")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.gender)

    writer.name("date_of_birth")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)

    writer.name("wedding_anniversary_date")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.weddingAnniversaryDate)

    writer.name("wishlists")
    // wishlists is written with a non-nullable list adapter, matching its read. An empty list
    // becomes [] and null entries become JSON null.
    ObjectAdapter(IdAdapter, false).nullable().list().toJson(writer, customScalarAdapters, value.wishlists)

    writer.name("is_caldeza_member")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCaldezaMember)

    writer.name("caldeza_memberId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.caldezaMemberId)

    writer.name("caldeza_qar_point")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.caldezaQarPoint)

    writer.name("caldeza_point")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.caldezaPoint)

    writer.name("qarRewardPoints")
    // The adapter chain for each nested field must mirror the one fromJson uses for the same key,
    // so that a null list round-trips as JSON null.
    ObjectAdapter(RewardsAdapter2, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.qarRewardPoints)

    writer.name("mobile_number_data")
    ObjectAdapter(PhoneCountryAdapter, false).nullable().toJson(writer, customScalarAdapters, value.mobileNumberData)

    writer.name("order_notify")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderNotify)

    writer.name("announcements_notify")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.announcementsNotify)

    writer.name("rewards_expiry_notify")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.rewardsExpiryNotify)

    writer.name("feedback_response_notify")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.feedbackResponseNotify)

    writer.name("addresses")
    // Written last, like its position 19 in RESPONSE_KEYS. A null addresses list is written as
    // JSON null.
    ObjectAdapter(DefaultShippingAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.addresses)
  }
}
