/*
 * Converts StoreCreditData, whose only key is getCustomerStoreCredit, to and from JSON. The nested
 * credit object is handled by StoreCreditAdapter2, wrapped in ObjectAdapter and nullable() on both
 * sides.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.CustomerStoreCredit
import app.graphql.StoreCreditData
import com.apollographql.apollo3.api.nullable

object StoreCreditAdapter : Adapter<StoreCreditData> {
    val FIELD_NAMES = listOf("getCustomerStoreCredit")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreCreditData) {
        val data = value
        writer.name("getCustomerStoreCredit")
        // ObjectAdapter writes the nested braces around StoreCreditAdapter2's output, and
        // nullable() writes JSON null when getCustomerStoreCredit is null.
        ObjectAdapter(StoreCreditAdapter2, false).nullable().toJson(writer, customScalarAdapters, data.getCustomerStoreCredit)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreCreditData {
        var customerStoreCredit: CustomerStoreCredit? = null
        while(true)
        {
            var getCustomerStoreCreditLine=0

            // A matched index of 0 reads the credit object. Any other result ends the object and
            // returns, with the field null if the key never appeared.
            when (reader.selectName(FIELD_NAMES)) {
                getCustomerStoreCreditLine -> { // getCustomerStoreCredit
                    customerStoreCredit = ObjectAdapter(StoreCreditAdapter2, false).nullable().fromJson(reader, customScalarAdapters);
                }

                else -> {
                    return StoreCreditData(
                        customerStoreCredit
                    )
                }
            }
        }
    }
}
