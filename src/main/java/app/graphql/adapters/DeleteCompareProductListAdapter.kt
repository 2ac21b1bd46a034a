/*
 * Converts DeleteCompareProductListData, whose single field is an optional boolean, to and from
 * JSON under the key deleteCompareProductList. Only the name and value are written; the caller
 * supplies the surrounding object.
 */
package app.graphql.adapters

import app.graphql.DeleteCompareProductListData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object DeleteCompareProductListAdapter : Adapter<DeleteCompareProductListData> {
    val RESPONSE_NAMES = listOf("deleteCompareProductList")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCompareProductListData) {
        writer.name("deleteCompareProductList")
        // A null flag is written as JSON null.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteCompareProductList)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCompareProductListData {

        var deleteCompareProductList: Boolean? = null

        // The loop stops when selectName returns -1, which happens after every remaining key has
        // been skipped.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deleteCompareProductList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without the key yields a null flag, which is distinct from false.
        return DeleteCompareProductListData(
            deleteCompareProductList = deleteCompareProductList
        )
    }

}
