/*
 * Maps a DeleteAccountData to and from a JSON object whose single key, deleteCustomerAccount,
 * holds an object that StatusResultAdapter reads and writes, wrapped in ObjectAdapter and
 * nullable.
 */
package app.graphql.adapters

import app.graphql.DeleteAccountData
import app.graphql.DeleteCustomerAccountResult
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
object DeleteCustomerAccountDataAdapter : Adapter<DeleteAccountData> {
    private val FIELD_NAMES = listOf("deleteCustomerAccount")

    /**
     * A null deleteCustomerAccount is written as a JSON null; otherwise ObjectAdapter with false
     * passes the object to StatusResultAdapter, and fromJson uses the same chain.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAccountData) {
        writer.name("deleteCustomerAccount")
        ObjectAdapter(StatusResultAdapter, false).nullable().toJson(writer, customScalarAdapters, value.deleteCustomerAccount)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountData {
        var deleteCustomerAccount: DeleteCustomerAccountResult? = null
        // With a one-name list, selectName yields 0 only for deleteCustomerAccount, and any other
        // index ends the loop.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // This chain matches write: ObjectAdapter with false, inside Adapters.nullable.
                // A null value and a missing key both leave deleteCustomerAccount null.
                0 -> deleteCustomerAccount = ObjectAdapter(StatusResultAdapter, false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DeleteAccountData(
                deleteCustomerAccount = deleteCustomerAccount
        )
    }
}
