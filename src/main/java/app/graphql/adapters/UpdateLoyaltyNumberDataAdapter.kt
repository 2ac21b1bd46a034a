package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.UpdateCustomerLoyaltyNumber
import app.graphql.UpdateLoyaltyNumberData
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
/**
 * The JSON key "updateCustomerLoyaltyNumber" maps to the property loyaltyNumberUpdate. If either
 * name changes, write, read and FIELD_NAMES must change together.
 */
object UpdateLoyaltyNumberDataAdapter : ResponseAdapter<UpdateLoyaltyNumberData> {
    private val FIELD_NAMES = toSingletonList("updateCustomerLoyaltyNumber")

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: UpdateLoyaltyNumberData) {
        writer.name("updateCustomerLoyaltyNumber")
        NullableAdapter(SuccessResultAdapter, false).nullable().toJson(writer, customScalarAdapters, value.loyaltyNumberUpdate)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): UpdateLoyaltyNumberData {
        var loyaltyNumberUpdate: UpdateCustomerLoyaltyNumber? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A missing key and a null value both leave loyaltyNumberUpdate null, so the
                // returned object cannot tell the two apart.
                0 -> loyaltyNumberUpdate = NullableAdapter(SuccessResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateLoyaltyNumberData(
                loyaltyNumberUpdate = loyaltyNumberUpdate
        )
    }
}
