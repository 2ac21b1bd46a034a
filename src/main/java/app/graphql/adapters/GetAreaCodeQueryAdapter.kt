/*
 * Maps the getAreaCode response field to AreaCodeData as a nullable list of nullable GetAreaCode
 * entries. Each entry is delegated to AreaAdapter inside ObjectAdapter, which supplies the object
 * boundaries that AreaAdapter's own reads and writes rely on.
 */
package app.graphql.adapters

import app.graphql.AreaCodeData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.GetAreaCode

object GetAreaCodeQueryAdapter : Adapter<AreaCodeData> {
    val responseKeys = listOf("getAreaCode")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AreaCodeData) {
        writer.name("getAreaCode")
        // The same adapter chain is rebuilt on each call, and it has to mirror the chain in
        // fromJson so that written JSON reads back into the same shape.
        ObjectAdapter(AreaAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.getAreaCode)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AreaCodeData {
        var getAreaCode: List<GetAreaCode?>? = null

        loop@ while (true) {
            when (reader.selectName(responseKeys)) {
                0 -> getAreaCode = ObjectAdapter(AreaAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent getAreaCode key leaves the list null instead of empty.
        return AreaCodeData(
            getAreaCode = getAreaCode
        )
    }
}
