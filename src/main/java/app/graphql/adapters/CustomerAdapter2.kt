/*
 * Maps a customer JSON object with fourteen keys to a Customer and back. fromJson keeps one
 * nullable local per key, fills whichever key selectName reports, and builds the Customer when no
 * listed key remains. toJson emits all fourteen keys in RESPONSE_NAMES order and writes JSON null
 * for null scalar values. Nested values go through TypedNodeAdapter3 for the wishlists and
 * PhoneAdapter for mobile_number_data. Neither method begins or ends the JSON object, so the
 * caller must have opened it.
 */
package app.graphql.adapters

import app.graphql.Customer
import app.graphql.MobileNumberData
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
import app.graphql.Wishlist

object CustomerAdapter2 : Adapter<Customer> {
    val RESPONSE_NAMES =
        listOf(
            "id",
            "firstname",
            "lastname",
            "email",
            "mobile_number",
            "gender",
            "date_of_birth",
            "wedding_anniversary_date",
            "wishlists",
            "is_caldeza_member",
            "caldeza_memberId",
            "caldeza_point",
            "caldeza_qar_point",
            "mobile_number_data"
        )

    /**
     * wishlists is the only field passed to missingField when still null after the loop. Every other
     * field, id included, may stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Customer {
        // Every local starts null. An empty object therefore returns a Customer with every field
        // null except wishlists, which is handed to missingField.
        var id: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var email: String? = null
        var mobile_number: String? = null
        var gender: Int? = null
        var date_of_birth: String? = null
        var wedding_anniversary_date: String? = null
        var wishlists: List<Wishlist?>? = null
        var is_caldeza_member: Boolean? = null
        var caldeza_memberId: String? = null
        var caldeza_point: String? = null
        var caldeza_qar_point: String? = null
        var mobile_number_data: MobileNumberData? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Repeated keys are not rejected: a second id key overwrites the first, and the
                // last value read wins.
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> mobile_number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> gender = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                6 -> date_of_birth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> wedding_anniversary_date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the other list fields in these adapters, this chain has no outer IntAdapter
                // around the list. The write in u uses the same chain.
                8 -> wishlists = ObjectAdapter(TypedNodeAdapter3, true).nullable().list().fromJson(reader, customScalarAdapters)
                9 -> is_caldeza_member = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> caldeza_memberId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> caldeza_point = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> caldeza_qar_point = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // PhoneAdapter runs unbuffered (false) and reads straight from the stream. A JSON
                // null for mobile_number_data yields null without entering it.
                13 -> mobile_number_data = ObjectAdapter(PhoneAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> return Customer(
                    id = id,
                    firstname = firstname,
                    lastname = lastname,
                    email = email,
                    mobile_number = mobile_number,
                    gender = gender,
                    date_of_birth = date_of_birth,
                    wedding_anniversary_date = wedding_anniversary_date,
                    wishlists = wishlists ?: missingField(reader, "wishlists"),
                    is_caldeza_member = is_caldeza_member,
                    caldeza_memberId = caldeza_memberId,
                    caldeza_point = caldeza_point,
                    caldeza_qar_point = caldeza_qar_point,
                    mobile_number_data = mobile_number_data
                )
            }
        }
    }

    /**
     * Writes keys in the same order as RESPONSE_NAMES, so a Customer read by fromJson and written
     * back yields the same fourteen keys. Nullable keys that were absent in the input come out as
     * explicit nulls instead of being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Customer) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("firstname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
        writer.name("lastname")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastname)
        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("mobile_number")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.mobile_number)
        // gender is written as a JSON number, the same form the read at index 5 expects.
        writer.name("gender")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.gender)
        writer.name("date_of_birth")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.date_of_birth)
        writer.name("wedding_anniversary_date")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.wedding_anniversary_date)
        writer.name("wishlists")
        // Writes the wishlists inside a JSON array, with null for a null entry. The true flag
        // buffers each object on the write side, as on the read side.
        ObjectAdapter(TypedNodeAdapter3, true).nullable().list().toJson(writer, customScalarAdapters, value.wishlists)
        writer.name("is_caldeza_member")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_caldeza_member)
        writer.name("caldeza_memberId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.caldeza_memberId)
        writer.name("caldeza_point")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.caldeza_point)
        writer.name("caldeza_qar_point")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.caldeza_qar_point)
        writer.name("mobile_number_data")
        // Mirrors the read at index 13, so a null mobile_number_data is written as JSON null.
        ObjectAdapter(PhoneAdapter, false).nullable().toJson(writer, customScalarAdapters, value.mobile_number_data)
    }
}
