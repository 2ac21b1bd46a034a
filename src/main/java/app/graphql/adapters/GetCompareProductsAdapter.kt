package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import app.graphql.CompareProductsData
import app.graphql.ProductSummary3

/**
 * Defines JSON adapter for the [CompareProductsData] graphql type.
 */
object GetCompareProductsAdapter : a_2<CompareProductsData> {

    val RESPONSE_NAMES = listOf("getCompareProducts")

    override fun y(reader: f_2, customScalarAdapters: j_2): CompareProductsData {
        var compareProducts: List<ProductSummary3?>? = null

        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                // The result type allows both a null list and null entries within it. u builds the
                // same nested adapter so both sides agree.
                0 -> compareProducts = c_2.b(c_2.a(c_2.b(r_2(ProductSummaryAdapter, false)))).y(reader, customScalarAdapters)
                else -> break
            }
        }
        return CompareProductsData(
            compareProducts = compareProducts
        )
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: CompareProductsData) {
        writer.K0("getCompareProducts")
        c_2.b(c_2.a(c_2.b(r_2(ProductSummaryAdapter, false))))
            .u(writer, customScalarAdapters, value.compareProducts)
    }
}
