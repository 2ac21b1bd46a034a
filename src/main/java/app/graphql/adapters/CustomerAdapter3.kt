package app.graphql.adapters

import app.graphql.Customer2
import app.graphql.DefaultShipping2
import app.graphql.MobileNumberData2
import app.graphql.Rewards2
import app.graphql.Wishlist

/**
 * Reads and writes Customer2 field by field; RESPONSE_KEYS, the branches in y and the write calls
 * in u all follow the same twenty keys in the same order.
 */
object CustomerAdapter3 : M5.a_2<Customer2> {
  /**
   * The branch numbers in y are positions in this list, so "id" is 0 and "addresses" is 19. Adding
   * or reordering a key without renumbering the branches stores values in the wrong fields. The
   * keys mix snake_case and camelCase ("caldeza_memberId", "qarRewardPoints") and must keep that
   * exact spelling.
   */
  val RESPONSE_KEYS = listOf("id", "firstname", "lastname", "email", "mobile_number", "gender", "date_of_birth", "wedding_anniversary_date", "wishlists", "is_caldeza_member", "caldeza_memberId", "caldeza_qar_point", "caldeza_point", "qarRewardPoints", "mobile_number_data", "order_notify", "announcements_notify", "rewards_expiry_notify", "feedback_response_notify", "addresses")

  /**
   * Every local starts as null, so a key missing from the input leaves its field null.
   */
  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): Customer2 {
    var customerId: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var email: String? = null
    var mobileNumber: String? = null
    var gender: Int? = null
    var dateOfBirth: String? = null
    var weddingAnniversaryDate: String? = null
    var wishlists: List<Wishlist?>? = null
    var isCaldezaMember: Boolean? = null
    var caldezaMemberId: String? = null
    var caldezaQarPoint: String? = null
    var caldezaPoint: String? = null
    var qarRewardPoints: List<Rewards2?>? = null
    var mobileNumberData: MobileNumberData2? = null
    var orderNotify: Boolean? = null
    var announcementsNotify: Boolean? = null
    var rewardsExpiryNotify: Boolean? = null
    var feedbackResponseNotify: Boolean? = null
    var addresses: List<DefaultShipping2?>? = null

    // The loop stops on the first result outside 0..19. If a key is read twice, the later value
    // overwrites the earlier one.
    while (true) {
      when (reader.B0(RESPONSE_KEYS)) {
        0 -> customerId = M5.c_2.f.y(reader, customScalarAdapters)
        1 -> firstname = M5.c_2.f.y(reader, customScalarAdapters)
        2 -> lastname = M5.c_2.f.y(reader, customScalarAdapters)
        3 -> email = M5.c_2.f.y(reader, customScalarAdapters)
        4 -> mobileNumber = M5.c_2.f.y(reader, customScalarAdapters)
        5 -> gender = M5.c_2.h.y(reader, customScalarAdapters)
        6 -> dateOfBirth = M5.c_2.f.y(reader, customScalarAdapters)
        7 -> weddingAnniversaryDate = M5.c_2.f.y(reader, customScalarAdapters)
        // Unlike qarRewardPoints and addresses, wishlists has no outer M5.c_2.b call. Its write in
        // u uses H rather than u to match.
        8 -> wishlists = M5.c_2.a(M5.c_2.b(C2.r_2(IdAdapter, false))).y(reader, customScalarAdapters)
        9 -> isCaldezaMember = M5.c_2.i.y(reader, customScalarAdapters)
        10 -> caldezaMemberId = M5.c_2.f.y(reader, customScalarAdapters)
        11 -> caldezaQarPoint = M5.c_2.f.y(reader, customScalarAdapters)
        12 -> caldezaPoint = M5.c_2.f.y(reader, customScalarAdapters)
        13 -> qarRewardPoints = M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(RewardsAdapter2, false)))).y(reader, customScalarAdapters)
        14 -> mobileNumberData = M5.c_2.b(C2.r_2(PhoneCountryAdapter, false)).y(reader, customScalarAdapters)
        15 -> orderNotify = M5.c_2.i.y(reader, customScalarAdapters)
        16 -> announcementsNotify = M5.c_2.i.y(reader, customScalarAdapters)
        17 -> rewardsExpiryNotify = M5.c_2.i.y(reader, customScalarAdapters)
        18 -> feedbackResponseNotify = M5.c_2.i.y(reader, customScalarAdapters)
        19 -> addresses = M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(DefaultShippingAdapter, false)))).y(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only wishlists falls back to the b_2.z call when its key is absent. Every other field may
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
        wishlists = wishlists ?: android.support.v4.media.session.b_2.z(reader, "wishlists"),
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
   * A write call is made for every field, null or not, in the same order as RESPONSE_KEYS.
   */
  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: Customer2) {
    writer.K0("id")
    M5.c_2.f.u(writer, customScalarAdapters, value.customerId)

    writer.K0("firstname")
    M5.c_2.f.u(writer, customScalarAdapters, value.firstname)

    writer.K0("lastname")
    M5.c_2.f.u(writer, customScalarAdapters, value.lastname)

    writer.K0("email")
    M5.c_2.f.u(writer, customScalarAdapters, value.email)

    writer.K0("mobile_number")
    M5.c_2.f.u(writer, customScalarAdapters, value.mobileNumber)

    writer.K0("gender")
    M5.c_2.h.u(writer, customScalarAdapters, value.gender)

    writer.K0("date_of_birth")
    M5.c_2.f.u(writer, customScalarAdapters, value.dateOfBirth)

    writer.K0("wedding_anniversary_date")
    M5.c_2.f.u(writer, customScalarAdapters, value.weddingAnniversaryDate)

    writer.K0("wishlists")
    M5.c_2.a(M5.c_2.b(C2.r_2(IdAdapter, false))).H(writer, customScalarAdapters, value.wishlists)

    writer.K0("is_caldeza_member")
    M5.c_2.i.u(writer, customScalarAdapters, value.isCaldezaMember)

    writer.K0("caldeza_memberId")
    M5.c_2.f.u(writer, customScalarAdapters, value.caldezaMemberId)

    writer.K0("caldeza_qar_point")
    M5.c_2.f.u(writer, customScalarAdapters, value.caldezaQarPoint)

    writer.K0("caldeza_point")
    M5.c_2.f.u(writer, customScalarAdapters, value.caldezaPoint)

    writer.K0("qarRewardPoints")
    M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(RewardsAdapter2, false)))).u(writer, customScalarAdapters, value.qarRewardPoints)

    writer.K0("mobile_number_data")
    M5.c_2.b(C2.r_2(PhoneCountryAdapter, false)).u(writer, customScalarAdapters, value.mobileNumberData)

    writer.K0("order_notify")
    M5.c_2.i.u(writer, customScalarAdapters, value.orderNotify)

    writer.K0("announcements_notify")
    M5.c_2.i.u(writer, customScalarAdapters, value.announcementsNotify)

    writer.K0("rewards_expiry_notify")
    M5.c_2.i.u(writer, customScalarAdapters, value.rewardsExpiryNotify)

    writer.K0("feedback_response_notify")
    M5.c_2.i.u(writer, customScalarAdapters, value.feedbackResponseNotify)

    writer.K0("addresses")
    M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(DefaultShippingAdapter, false)))).u(writer, customScalarAdapters, value.addresses)
  }
}
