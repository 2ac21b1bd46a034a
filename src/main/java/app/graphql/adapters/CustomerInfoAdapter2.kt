/*
 * Converts a customer profile object to and from Customer3: names, contact details, gender and
 * birth date, membership and point values, notification flags, a reward point list and a nested
 * mobile number object. fromJson fills sixteen local variables by each key's index in FIELD_NAMES
 * and builds Customer3 once the name loop stops; toJson writes the same sixteen keys in list
 * order, with null for absent values. The enclosing object is neither opened nor closed here, so
 * the caller must already be inside it, as ObjectAdapter arranges for nested use.
 */
package app.graphql.adapters

import app.graphql.MobileNumberData3
import app.graphql.Customer3
import app.graphql.MobileNumberData
import app.graphql.QarRewardPoint2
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

/**
 * The sixteen FIELD_NAMES mix snake_case, camelCase ("qarRewardPoints") and mixed forms
 * ("caldeza_memberId"). Keys must match the list character for character, so none of them can be
 * normalised.
 */
object CustomerInfoAdapter2 : Adapter<Customer3> {
    /**
     * The when in fromJson depends on each key's position here: order_notify is 10,
     * qarRewardPoints 11 and mobile_number_data 15, so inserting a key shifts every later branch
     * number, and the change must be matched there and in toJson.
     */
    @JvmField
    val FIELD_NAMES = listOf(
        "firstname", "lastname", "email", "mobile_number", "gender", "date_of_birth",
        "is_caldeza_member", "caldeza_memberId", "caldeza_point", "caldeza_qar_point",
        "order_notify", "qarRewardPoints", "announcements_notify", "rewards_expiry_notify",
        "feedback_response_notify",
        "mobile_number_data"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer3 {
        var firstname: String? = null
        var lastname: String? = null
        var email: String? = null
        var mobileNumber: String? = null
        // gender is read and written through NullableIntAdapter, as a number rather than a string.
        var gender: Int? = null
        var dateOfBirth: String? = null
        // Every flag in this object is a nullable Boolean, so a missing flag stays null rather
        // than becoming false.
        var isCaldezaMember: Boolean? = null
        var caldezaMemberId: String? = null
        // The caldeza point values are held as String, not as numbers.
        var caldezaPoint: String? = null
        var caldezaQarPoint: String? = null
        var orderNotify: Boolean? = null
        // Both the list and each of its elements may be null, matching the
        // nullable().list().nullable() chain used to read and write it.
        var qarRewardPoints: List<QarRewardPoint2?>? = null
        var announcementsNotify: Boolean? = null
        var rewardsExpiryNotify: Boolean? = null
        var feedbackResponseNotify: Boolean? = null
        // Holds the value of mobile_number_data; the local name differs from the key, and the
        // value is passed to Customer3 as mobileNumberData.
        var countryPhone: MobileNumberData3? = null

        // A key that never appears leaves its local null; a key repeated in the object overwrites
        // the earlier value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> mobileNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> gender = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> dateOfBirth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> isCaldezaMember = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> caldezaMemberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> caldezaPoint = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> caldezaQarPoint = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> orderNotify = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // Reading runs outside-in: the outer nullable() accepts a null list, list() walks
                // the array, the inner nullable() accepts null entries, and ObjectAdapter opens
                // each entry's object for RewardTotalsAdapter. For example, [null, {...}] yields a
                // two-element list whose first element is null.
                11 -> qarRewardPoints = ObjectAdapter(RewardTotalsAdapter, false).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                12 -> announcementsNotify = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                13 -> rewardsExpiryNotify = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                14-> feedbackResponseNotify = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // CountryPhoneAdapter reads the nested object; a JSON null stores null without
                // entering it.
                15-> countryPhone = ObjectAdapter(CountryPhoneAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every argument is named, so the order here need not follow FIELD_NAMES.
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
     * Output key order follows FIELD_NAMES, and each name written must match the list exactly for
     * fromJson to read it back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer3) {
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
        writer.name("is_caldeza_member")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCaldezaMember)
        writer.name("caldeza_memberId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.caldezaMemberId)
        writer.name("caldeza_point")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.caldezaPoint)
        writer.name("caldeza_qar_point")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.caldezaQarPoint)
        writer.name("order_notify")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderNotify)
        // Uses the same adapter chain as fromJson, so a null list is written as null and null
        // entries inside it as null elements.
        writer.name("qarRewardPoints")
        ObjectAdapter(RewardTotalsAdapter, false).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.qarRewardPoints)
        writer.name("announcements_notify")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.announcementsNotify)
        writer.name("rewards_expiry_notify")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.rewardsExpiryNotify)
        writer.name("feedback_response_notify")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.feedbackResponseNotify)
        writer.name("mobile_number_data")
        ObjectAdapter(CountryPhoneAdapter, false).nullable().toJson(writer, customScalarAdapters, value.mobileNumberData)
    }
}
