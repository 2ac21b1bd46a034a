package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import app.graphql.VerifyCustomer
import app.graphql.VerifyCustomerData
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
object VerifyCustomerAdapter : ResponseAdapter<VerifyCustomerData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): VerifyCustomerData {
        var verifyCustomer: VerifyCustomer? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // There is no fallback when verifyCustomer is absent, so the result can hold null.
                0 -> verifyCustomer = ObjectAdapter(CustomerExistAdapter, false).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return VerifyCustomerData(
            verifyCustomer = verifyCustomer,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: VerifyCustomerData) {
        writer.name("verifyCustomer")
        // Uses the same adapter chain as fromJson, so the written shape reads back unchanged.
        ObjectAdapter(CustomerExistAdapter, false).nullable()
            .toJson(writer, customScalarAdapters, value.verifyCustomer)
    }

    val responseNames = listOf("verifyCustomer")
}
