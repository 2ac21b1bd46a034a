/*
 * Reads and writes UpdateCustomerV2Data3, the wrapper around the updateCustomerV2 response field.
 * Its nested object is parsed and written by CustomerAdapter5 through an unbuffered, nullable
 * ObjectAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.UpdateCustomerV2Data3
import app.graphql.UpdateCustomerV2Data4
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object UpdateCustomerV2Adapter2 : Adapter<UpdateCustomerV2Data3> {

    val RESPONSE_NAMES: List<String> = listOf("updateCustomerV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerV2Data3 {
        var updateCustomerV2: UpdateCustomerV2Data4? = null

        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The field is optional: an absent key or a JSON null leaves updateCustomerV2
                // null, and any selectName result other than 0 ends the loop. toJson writes a null
                // back as JSON null.
                0 -> updateCustomerV2 = ObjectAdapter(CustomerAdapter5, false).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return UpdateCustomerV2Data3(updateCustomerV2 = updateCustomerV2)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomerV2Data3) {
        value as UpdateCustomerV2Data3
        writer.name("updateCustomerV2")
        ObjectAdapter(CustomerAdapter5, false).nullable()
            .toJson(writer, customScalarAdapters, value.updateCustomerV2)
    }

}
