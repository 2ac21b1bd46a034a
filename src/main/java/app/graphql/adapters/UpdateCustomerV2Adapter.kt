/*
 * Reads the updateCustomerV2 mutation result, one object decoded by CustomerWrapperAdapter, into
 * UpdateCustomerV2Data and writes it back.
 */
package app.graphql.adapters

import app.graphql.UpdateCustomerV2Data
import app.graphql.UpdateCustomerV2Data2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
object UpdateCustomerV2Adapter : Adapter<UpdateCustomerV2Data> {
    val FIELD_NAMES = listOf("updateCustomerV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateCustomerV2Data {
        // Stays null unless the key holds an object.
        var updateCustomerV2: UpdateCustomerV2Data2? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // ().nullable() accepts a JSON null. There is no missingField check, so a missing key
                // also yields null.
                0 -> updateCustomerV2 = CustomerWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A null updateCustomerV2 here does not tell a JSON null apart from an absent key.
        return UpdateCustomerV2Data(updateCustomerV2)    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateCustomerV2Data) {
        writer.name("updateCustomerV2")

        // Writes JSON null when updateCustomerV2 is null, so the key always appears in the output.
        CustomerWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateCustomerV2)
    }
}
