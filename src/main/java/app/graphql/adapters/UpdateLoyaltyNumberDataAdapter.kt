/*
 * Maps UpdateLoyaltyNumberData to and from a JSON object whose single key,
 * updateCustomerLoyaltyNumber, holds an object handled by SuccessResultAdapter through
 * ObjectAdapter and nullable.
 */
package app.graphql.adapters

import app.graphql.UpdateCustomerLoyaltyNumber
import app.graphql.UpdateLoyaltyNumberData
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object UpdateLoyaltyNumberDataAdapter : Adapter<UpdateLoyaltyNumberData> {
    /**
     * The JSON key updateCustomerLoyaltyNumber fills the loyaltyNumberUpdate property; because the
     * names differ, a search for one will not find the other.
     */
    private val FIELD_NAMES = listOf("updateCustomerLoyaltyNumber")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateLoyaltyNumberData) {
        writer.name("updateCustomerLoyaltyNumber")
        ObjectAdapter(SuccessResultAdapter, false).nullable().toJson(writer, customScalarAdapters, value.loyaltyNumberUpdate)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLoyaltyNumberData {
        var loyaltyNumberUpdate: UpdateCustomerLoyaltyNumber? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The read chain matches write, ObjectAdapter with false inside nullable, so JSON
                // null or a missing key leaves loyaltyNumberUpdate null.
                0 -> loyaltyNumberUpdate = ObjectAdapter(SuccessResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateLoyaltyNumberData(
                loyaltyNumberUpdate = loyaltyNumberUpdate
        )
    }
}
