package app.graphql.adapters

import app.graphql.Block
import app.graphql.BrandNamesData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.BrandNameInfo

object GetBrandNamesAdapter : Adapter<BrandNamesData> {

    @JvmField
    val RESPONSE_NAMES = listOf("getBrandNames")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BrandNamesData {
        var getBrandNames: List<BrandNameInfo?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list and its elements are wrapped separately, so the list and each Block can
                // be null.
                0 -> getBrandNames = ObjectAdapter(BlockAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The JSON key is "getBrandNames", but the property written in u is brandNames.
        return BrandNamesData(getBrandNames)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BrandNamesData
    ) {
        // The key string must stay "getBrandNames" to match RESPONSE_NAMES.
        writer.name("getBrandNames")
        ObjectAdapter(BlockAdapter, false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.brandNames)
    }

}
