package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.ChangeCustomerPassword
import app.graphql.ChangeCustomerPasswordData

object ChangeCustomerPasswordAdapter : a_2<ChangeCustomerPasswordData> {
    val RESPONSE_NAMES = listOf("changeCustomerPassword")

    override fun y(reader: f_2, customScalarAdapters: j_2): ChangeCustomerPasswordData {
        var changeCustomerPassword: ChangeCustomerPassword? = null
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // changeCustomerPassword stays null when the field never matches. u builds the
                // same wrapped EmailAdapter, so both directions must change together.
                0 -> changeCustomerPassword = c_2.b(r_2(EmailAdapter, false)).y(reader, customScalarAdapters)
                else -> break
            }
        }
        return ChangeCustomerPasswordData(
            changeCustomerPassword = changeCustomerPassword
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: ChangeCustomerPasswordData) {
        writer.K0("changeCustomerPassword")
        c_2.b(r_2(EmailAdapter, false))
            .u(writer, customScalarAdapters, value.changeCustomerPassword)
    }
}
