/*
 * Converts the object keyed "changeCustomerPassword" into ChangeCustomerPasswordData and back. The
 * nested object goes to EmailAdapter through an unbuffered, nullable ObjectAdapter, so a JSON null
 * result becomes a null field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.ChangeCustomerPassword
import app.graphql.ChangeCustomerPasswordData
import com.apollographql.apollo3.api.nullable

object ChangeCustomerPasswordAdapter : Adapter<ChangeCustomerPasswordData> {
    val RESPONSE_NAMES = listOf("changeCustomerPassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeCustomerPasswordData {
        var changeCustomerPassword: ChangeCustomerPassword? = null
        // The unlabeled break leaves the while loop, not just the when, once selectName reports no
        // listed key. A missing key keeps changeCustomerPassword null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> changeCustomerPassword = ObjectAdapter(EmailAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ChangeCustomerPasswordData(
            changeCustomerPassword = changeCustomerPassword
        )
    }

    /**
     * This key string must equal RESPONSE_NAMES[0] so that output written here can be read back by
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeCustomerPasswordData) {
        writer.name("changeCustomerPassword")
        ObjectAdapter(EmailAdapter, false).nullable()
            .toJson(writer, customScalarAdapters, value.changeCustomerPassword)
    }
}
