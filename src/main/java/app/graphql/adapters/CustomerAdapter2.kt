package app.graphql.adapters

import app.graphql.Customer
import app.graphql.MobileNumberData
import app.graphql.TypedNode

object CustomerAdapter2 : M5.a_2<Customer> {
    /**
     * There are fourteen keys here. Branch numbers 0 to 13 in y follow this order, so
     * "mobile_number_data" is 13. Adding a key needs a new branch and a matching write in u.
     */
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
     * wishlists is the only field passed to b_2.z when still null after the loop. Every other
     * field, id included, may stay null.
     */
    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): Customer {
        var id: String? = null
        var firstname: String? = null
        var lastname: String? = null
        var email: String? = null
        var mobile_number: String? = null
        var gender: Int? = null
        var date_of_birth: String? = null
        var wedding_anniversary_date: String? = null
        var wishlists: List<TypedNode?>? = null
        var is_caldeza_member: Boolean? = null
        var caldeza_memberId: String? = null
        var caldeza_point: String? = null
        var caldeza_qar_point: String? = null
        var mobile_number_data: MobileNumberData? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> id = M5.c_2.f.y(reader, customScalarAdapters)
                1 -> firstname = M5.c_2.f.y(reader, customScalarAdapters)
                2 -> lastname = M5.c_2.f.y(reader, customScalarAdapters)
                3 -> email = M5.c_2.f.y(reader, customScalarAdapters)
                4 -> mobile_number = M5.c_2.f.y(reader, customScalarAdapters)
                // Gender is read as an Int, not as text.
                5 -> gender = M5.c_2.h.y(reader, customScalarAdapters)
                6 -> date_of_birth = M5.c_2.f.y(reader, customScalarAdapters)
                7 -> wedding_anniversary_date = M5.c_2.f.y(reader, customScalarAdapters)
                // Unlike the other list fields in these adapters, this chain has no outer c_2.b
                // around the list. The write in u uses the same chain.
                8 -> wishlists = M5.c_2.a(M5.c_2.b(C2.r_2(TypedNodeAdapter3, true))).y(reader, customScalarAdapters)
                9 -> is_caldeza_member = M5.c_2.i.y(reader, customScalarAdapters)
                10 -> caldeza_memberId = M5.c_2.f.y(reader, customScalarAdapters)
                11 -> caldeza_point = M5.c_2.f.y(reader, customScalarAdapters)
                12 -> caldeza_qar_point = M5.c_2.f.y(reader, customScalarAdapters)
                // This nested object comes from PhoneAdapter and is separate from the plain
                // mobile_number string at index 4.
                13 -> mobile_number_data = M5.c_2.b(C2.r_2(PhoneAdapter, false)).y(reader, customScalarAdapters)
                else -> return Customer(
                    id = id,
                    firstname = firstname,
                    lastname = lastname,
                    email = email,
                    mobile_number = mobile_number,
                    gender = gender,
                    date_of_birth = date_of_birth,
                    wedding_anniversary_date = wedding_anniversary_date,
                    wishlists = wishlists ?: android.support.v4.media.session.b_2.z(reader, "wishlists"),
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
     * All fourteen keys are written unconditionally, in the same order as RESPONSE_NAMES, so a
     * renamed key must change in both places.
     */
    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: Customer) {
        writer.K0("id")
        M5.c_2.f.u(writer, customScalarAdapters, value.id)
        writer.K0("firstname")
        M5.c_2.f.u(writer, customScalarAdapters, value.firstname)
        writer.K0("lastname")
        M5.c_2.f.u(writer, customScalarAdapters, value.lastname)
        writer.K0("email")
        M5.c_2.f.u(writer, customScalarAdapters, value.email)
        writer.K0("mobile_number")
        M5.c_2.f.u(writer, customScalarAdapters, value.mobile_number)
        writer.K0("gender")
        M5.c_2.h.u(writer, customScalarAdapters, value.gender)
        writer.K0("date_of_birth")
        M5.c_2.f.u(writer, customScalarAdapters, value.date_of_birth)
        writer.K0("wedding_anniversary_date")
        M5.c_2.f.u(writer, customScalarAdapters, value.wedding_anniversary_date)
        writer.K0("wishlists")
        M5.c_2.a(M5.c_2.b(C2.r_2(TypedNodeAdapter3, true))).H(writer, customScalarAdapters, value.wishlists)
        writer.K0("is_caldeza_member")
        M5.c_2.i.u(writer, customScalarAdapters, value.is_caldeza_member)
        writer.K0("caldeza_memberId")
        M5.c_2.f.u(writer, customScalarAdapters, value.caldeza_memberId)
        writer.K0("caldeza_point")
        M5.c_2.f.u(writer, customScalarAdapters, value.caldeza_point)
        writer.K0("caldeza_qar_point")
        M5.c_2.f.u(writer, customScalarAdapters, value.caldeza_qar_point)
        writer.K0("mobile_number_data")
        M5.c_2.b(C2.r_2(PhoneAdapter, false)).u(writer, customScalarAdapters, value.mobile_number_data)
    }
}
