package app.graphql.adapters

import com.apollographql.apollo3.api.ObjectAdapter as r_2
import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.CustomScalarAdapters as j_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import app.graphql.CompareProductsData
import app.graphql.GetCompareProduct
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list

/**
 * Defines JSON adapter for the [CompareProductsData] graphql type.
 */
object GetCompareProductsAdapter : a_2<CompareProductsData> {

    val RESPONSE_NAMES = listOf("getCompareProducts")

    override fun fromJson(reader: f_2, customScalarAdapters: j_2): CompareProductsData {
        var compareProducts: List<GetCompareProduct?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The result type allows both a null list and null entries within it. u builds the
                // same nested adapter so both sides agree.
                0 -> compareProducts = r_2(ProductSummaryAdapter, false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CompareProductsData(
            compareProducts = compareProducts
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: j_2, value: CompareProductsData) {
        writer.name("getCompareProducts")
        r_2(ProductSummaryAdapter, false).nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.compareProducts)
    }
}
