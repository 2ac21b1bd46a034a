package app.graphql.adapters

import kotlin.collections.listOf as toSingletonList
import app.graphql.DeleteAccountData
import app.graphql.DeleteCustomerAccountResult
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
 * Reads and writes the single "deleteCustomerAccount" field of DeleteAccountData through
 * StatusResultAdapter.
 */
object DeleteCustomerAccountDataAdapter : ResponseAdapter<DeleteAccountData> {
    private val FIELD_NAMES = toSingletonList("deleteCustomerAccount")

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: DeleteAccountData) {
        writer.name("deleteCustomerAccount")
        Adapters.nullable(NullableAdapter(StatusResultAdapter, false)).write(writer, customScalarAdapters, value.deleteCustomerAccount)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): DeleteAccountData {
        var deleteCustomerAccount: DeleteCustomerAccountResult? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // This chain matches write: NullableAdapter with false, inside Adapters.nullable.
                // A null value and a missing key both leave deleteCustomerAccount null.
                0 -> deleteCustomerAccount = Adapters.nullable(NullableAdapter(StatusResultAdapter, false)).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeleteAccountData(
                deleteCustomerAccount = deleteCustomerAccount
        )
    }
}
