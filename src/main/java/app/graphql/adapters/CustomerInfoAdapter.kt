package app.graphql.adapters

import app.graphql.CustomerData6
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

/**
 * Maps customer fields. None is required, so an absent key leaves the matching property null.
 */
object CustomerInfoAdapter: a_2<CustomerData6> {

    override fun y(
        reader: f_2,
        customScalarAdapters: j_2
    ): CustomerData6 {

        var __email: String? = null
        var __firstname: String? = null
        var __lastname: String? = null
        var __userId: String? = null
        var __mobileNo: String? = null

        while (true) {
            when (reader.B0(RESPONSE_KEYS)) {
                0 -> __email = c_2.f.y(reader, customScalarAdapters)
                1 -> __firstname = c_2.f.y(reader, customScalarAdapters)
                2 -> __lastname = c_2.f.y(reader, customScalarAdapters)
                3 -> __userId = c_2.f.y(reader, customScalarAdapters)
                4 -> __mobileNo = c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }

        return CustomerData6(
            email = __email,
            firstname = __firstname,
            lastname = __lastname,
            userId = __userId,
            mobileNo = __mobileNo
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: CustomerData6) {

        writer.K0("email")
        c_2.f.u(writer, customScalarAdapters, value.email)

        writer.K0("firstname")
        c_2.f.u(writer, customScalarAdapters, value.firstname)

        writer.K0("lastname")
        c_2.f.u(writer, customScalarAdapters, value.lastname)

        // Key spellings are mixed: user_id is snake case while mobileNo is camel case. Each must
        // match the response exactly, and RESPONSE_KEYS must list the same spellings in the same
        // order as the read branches.
        writer.K0("user_id")
        c_2.f.u(writer, customScalarAdapters, value.userId)

        writer.K0("mobileNo")
        c_2.f.u(writer, customScalarAdapters, value.mobileNo)
    }

    val RESPONSE_KEYS = listOf("email" ,"firstname" ,"lastname" ,"user_id" ,"mobileNo")

}
