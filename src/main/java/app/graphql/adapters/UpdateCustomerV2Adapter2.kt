package app.graphql.adapters

import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.graphql.UpdateCustomerV2Data3
import app.graphql.UpdateCustomerV2Data4
import app.network.adapter.CompositeAdapter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write

/**
 * Wraps the updateCustomerV2 result into UpdateCustomerV2Data3. The nested value is
 * UpdateCustomerV2Data4.
 */
object UpdateCustomerV2Adapter2 : ResponseAdapter{

    val RESPONSE_NAMES: List<String> = listOf("updateCustomerV2")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): Any {
        var updateCustomerV2: UpdateCustomerV2Data4? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Parsed by CustomerAdapter5. A null or absent result leaves updateCustomerV2
                // null, and callers must handle that.
                0 -> updateCustomerV2 = Adapters.nullable(CompositeAdapter(CustomerAdapter5, false))
                    .read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return UpdateCustomerV2Data3(updateCustomerV2 = updateCustomerV2)
    }

    /**
     * Mirrors the adapter chain in read; keep the two in step.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: Any) {
        value as UpdateCustomerV2Data3
        writer.name("updateCustomerV2")
        Adapters.nullable(CompositeAdapter(CustomerAdapter5, false))
            .write(writer, customScalarAdapters, value.updateCustomerV2)
    }

}
