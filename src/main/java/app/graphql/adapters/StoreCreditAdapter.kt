package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.CustomerStoreCredit
import app.graphql.StoreCreditData

/**
 * The wire key getCustomerStoreCredit maps to the customerStoreCredit property. Its body is
 * written and read through StoreCreditAdapter2.
 */
object StoreCreditAdapter : a_2<StoreCreditData> {
    val FIELD_NAMES = listOf("getCustomerStoreCredit")

    override fun u(writer: g_2, customScalarAdapters: j_2, value: StoreCreditData) {
        val data = value
        writer.K0("getCustomerStoreCredit")
        c_2.b(r_2(StoreCreditAdapter2, false)).u(writer, customScalarAdapters, data.customerStoreCredit)
    }

    override fun y(reader: f_2, customScalarAdapters: j_2): StoreCreditData {
        var customerStoreCredit: CustomerStoreCredit? = null
        while(true)
        {
            var getCustomerStoreCreditLine=0

            when (reader.B0(FIELD_NAMES)) {
                getCustomerStoreCreditLine -> { // getCustomerStoreCredit
                    customerStoreCredit = c_2.b(r_2(StoreCreditAdapter2, false)).y(reader, customScalarAdapters);
                }

                else -> {
                    // Any result other than 0 ends reading. customerStoreCredit stays null when
                    // the key is absent.
                    return StoreCreditData(
                        customerStoreCredit
                    )
                }
            }
        }
    }
}
