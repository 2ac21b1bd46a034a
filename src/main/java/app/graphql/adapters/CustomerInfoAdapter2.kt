package app.graphql.adapters

import app.graphql.Customer3
import app.graphql.MobileNumberData
import app.graphql.RewardTotals

/**
 * The sixteen FIELD_NAMES mix snake_case, camelCase ("qarRewardPoints") and mixed forms
 * ("caldeza_memberId"). Keys must match the list character for character, so none of them can be
 * normalised.
 */
object CustomerInfoAdapter2 : M5.a_2<Customer3> {
    @JvmField
    val FIELD_NAMES = listOf(
        "firstname", "lastname", "email", "mobile_number", "gender", "date_of_birth",
        "is_caldeza_member", "caldeza_memberId", "caldeza_point", "caldeza_qar_point",
        "order_notify", "qarRewardPoints", "announcements_notify", "rewards_expiry_notify",
        "feedback_response_notify",
        "mobile_number_data"
    )

    /**
     * Each branch number is a position in FIELD_NAMES, 0..15. Adding a name anywhere but the end
     * means renumbering every branch after it. Unmatched keys leave their fields null.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): Customer3 {
        var firstname: String? = null
        var lastname: String? = null
        var email: String? = null
        var mobileNumber: String? = null
        var gender: Int? = null
        var dateOfBirth: String? = null
        var isCaldezaMember: Boolean? = null
        var caldezaMemberId: String? = null
        // The caldeza point values are held as String, not as numbers.
        var caldezaPoint: String? = null
        var caldezaQarPoint: String? = null
        var orderNotify: Boolean? = null
        var qarRewardPoints: List<RewardTotals?>? = null
        var announcementsNotify: Boolean? = null
        var rewardsExpiryNotify: Boolean? = null
        var feedbackResponseNotify: Boolean? = null
        // This holds "mobile_number_data" and is passed to Customer3 as mobileNumberData.
        var countryPhone: MobileNumberData? = null

        while (true) {
            when (reader.B0(FIELD_NAMES)) {
                0 -> firstname = M5.c_2.f.y(reader, customScalarAdapters)
                1 -> lastname = M5.c_2.f.y(reader, customScalarAdapters)
                2 -> email = M5.c_2.f.y(reader, customScalarAdapters)
                3 -> mobileNumber = M5.c_2.f.y(reader, customScalarAdapters)
                4 -> gender = M5.c_2.h.y(reader, customScalarAdapters)
                5 -> dateOfBirth = M5.c_2.f.y(reader, customScalarAdapters)
                6 -> isCaldezaMember = M5.c_2.i.y(reader, customScalarAdapters)
                7 -> caldezaMemberId = M5.c_2.f.y(reader, customScalarAdapters)
                8 -> caldezaPoint = M5.c_2.f.y(reader, customScalarAdapters)
                9 -> caldezaQarPoint = M5.c_2.f.y(reader, customScalarAdapters)
                10 -> orderNotify = M5.c_2.i.y(reader, customScalarAdapters)
                // The outer list and each RewardTotals are wrapped separately, so either can be
                // null.
                11 -> qarRewardPoints = M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(RewardTotalsAdapter, false))))
                    .y(reader, customScalarAdapters)
                12 -> announcementsNotify = M5.c_2.i.y(reader, customScalarAdapters)
                13 -> rewardsExpiryNotify = M5.c_2.i.y(reader, customScalarAdapters)
                14-> feedbackResponseNotify = M5.c_2.i.y(reader, customScalarAdapters)
                15-> countryPhone = M5.c_2.b(C2.r_2(CountryPhoneAdapter, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }
        return Customer3(
            firstname = firstname,
            lastname = lastname,
            email = email,
            mobileNumber = mobileNumber,
            gender = gender,
            dateOfBirth = dateOfBirth,
            isCaldezaMember = isCaldezaMember,
            caldezaMemberId = caldezaMemberId,
            caldezaPoint = caldezaPoint,
            caldezaQarPoint = caldezaQarPoint,
            orderNotify = orderNotify,
            qarRewardPoints = qarRewardPoints,
            announcementsNotify = announcementsNotify,
            rewardsExpiryNotify = rewardsExpiryNotify,
            feedbackResponseNotify = feedbackResponseNotify,
            mobileNumberData = countryPhone
        )
    }

    /**
     * Keys are passed to K0 in the same order as FIELD_NAMES, unconditionally, so null properties
     * are not skipped.
     */
    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: Customer3) {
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
        writer.K0("is_caldeza_member")
        M5.c_2.i.u(writer, customScalarAdapters, value.isCaldezaMember)
        writer.K0("caldeza_memberId")
        M5.c_2.f.u(writer, customScalarAdapters, value.caldezaMemberId)
        writer.K0("caldeza_point")
        M5.c_2.f.u(writer, customScalarAdapters, value.caldezaPoint)
        writer.K0("caldeza_qar_point")
        M5.c_2.f.u(writer, customScalarAdapters, value.caldezaQarPoint)
        writer.K0("order_notify")
        M5.c_2.i.u(writer, customScalarAdapters, value.orderNotify)
        writer.K0("qarRewardPoints")
        M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(RewardTotalsAdapter, false))))
            .u(writer, customScalarAdapters, value.qarRewardPoints)
        writer.K0("announcements_notify")
        M5.c_2.i.u(writer, customScalarAdapters, value.announcementsNotify)
        writer.K0("rewards_expiry_notify")
        M5.c_2.i.u(writer, customScalarAdapters, value.rewardsExpiryNotify)
        writer.K0("feedback_response_notify")
        M5.c_2.i.u(writer, customScalarAdapters, value.feedbackResponseNotify)
        // The key is "mobile_number_data", matching index 15, while the property is
        // mobileNumberData.
        writer.K0("mobile_number_data")
        M5.c_2.b(C2.r_2(CountryPhoneAdapter, false)).u(writer, customScalarAdapters, value.mobileNumberData)
    }
}
