package app.graphql.adapters

import adapter.ObjectAdapter
import app.graphql.VerifyCustomer
import app.graphql.VerifyCustomerData
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo3.api.nullable

object VerifyCustomerAdapter : ResponseAdapter<VerifyCustomerData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: ExecutionContext): VerifyCustomerData {
        var verifyCustomer: VerifyCustomer? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // There is no fallback when verifyCustomer is absent, so the result can hold null.
                0 -> verifyCustomer = Adapters.nullable(ObjectAdapter(CustomerExistAdapter, false))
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
        Adapters.nullable(ObjectAdapter(CustomerExistAdapter, false))
            .toJson(writer, customScalarAdapters, value.verifyCustomer)
    }

    val responseNames = listOf("verifyCustomer")
}
