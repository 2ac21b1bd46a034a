package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.DeleteAccountData
import app.graphql.DeleteCustomerAccountResult
import com.apollographql.apollo3.api.ObjectAdapter as NullableAdapter
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters as ExecutionContext
import com.apollographql.apollo3.api.Adapter as ResponseAdapter
import com.apollographql.apollo3.api.nullable
/**
 * Reads and writes the single "deleteCustomerAccount" field of DeleteAccountData through
 * StatusResultAdapter.
 */
object DeleteCustomerAccountDataAdapter : ResponseAdapter<DeleteAccountData> {
    private val FIELD_NAMES = toSingletonList("deleteCustomerAccount")

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: DeleteAccountData) {
        writer.name("deleteCustomerAccount")
        NullableAdapter(StatusResultAdapter, false).nullable().toJson(writer, customScalarAdapters, value.deleteCustomerAccount)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): DeleteAccountData {
        var deleteCustomerAccount: DeleteCustomerAccountResult? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // This chain matches write: NullableAdapter with false, inside Adapters.nullable.
                // A null value and a missing key both leave deleteCustomerAccount null.
                0 -> deleteCustomerAccount = NullableAdapter(StatusResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeleteAccountData(
                deleteCustomerAccount = deleteCustomerAccount
        )
    }
}
