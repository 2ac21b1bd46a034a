package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.CustomerStoreCredit
import app.graphql.StoreCreditData
import com.apollographql.apollo3.api.nullable

/**
 * The wire key getCustomerStoreCredit maps to the customerStoreCredit property. Its body is
 * written and read through StoreCreditAdapter2.
 */
object StoreCreditAdapter : a_2<StoreCreditData> {
    val FIELD_NAMES = listOf("getCustomerStoreCredit")

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: StoreCreditData) {
        val data = value
        writer.name("getCustomerStoreCredit")
        r_2(StoreCreditAdapter2, false).nullable().toJson(writer, customScalarAdapters, data.getCustomerStoreCredit)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): StoreCreditData {
        var customerStoreCredit: CustomerStoreCredit? = null
        while(true)
        {
            var getCustomerStoreCreditLine=0

            when (reader.selectName(FIELD_NAMES)) {
                getCustomerStoreCreditLine -> { // getCustomerStoreCredit
                    customerStoreCredit = r_2(StoreCreditAdapter2, false).nullable().fromJson(reader, customScalarAdapters);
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
