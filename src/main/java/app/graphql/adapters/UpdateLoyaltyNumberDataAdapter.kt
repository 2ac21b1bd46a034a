package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.UpdateCustomerLoyaltyNumber
import app.graphql.UpdateLoyaltyNumberData
import app.network.NullableAdapter
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write

/**
 * The JSON key "updateCustomerLoyaltyNumber" maps to the property loyaltyNumberUpdate. If either
 * name changes, write, read and FIELD_NAMES must change together.
 */
object UpdateLoyaltyNumberDataAdapter : ResponseAdapter<UpdateLoyaltyNumberData> {
    private val FIELD_NAMES = toSingletonList("updateCustomerLoyaltyNumber")

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: UpdateLoyaltyNumberData) {
        writer.name("updateCustomerLoyaltyNumber")
        Adapters.nullable(NullableAdapter(SuccessResultAdapter, false)).write(writer, customScalarAdapters, value.loyaltyNumberUpdate)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): UpdateLoyaltyNumberData {
        var loyaltyNumberUpdate: UpdateCustomerLoyaltyNumber? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A missing key and a null value both leave loyaltyNumberUpdate null, so the
                // returned object cannot tell the two apart.
                0 -> loyaltyNumberUpdate = Adapters.nullable(NullableAdapter(SuccessResultAdapter, false)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateLoyaltyNumberData(
                loyaltyNumberUpdate = loyaltyNumberUpdate
        )
    }
}
