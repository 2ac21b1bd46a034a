package app.graphql.adapters

import app.graphql.PendingReview
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2

/**
 * All five keys are plain strings read with c_2.f. None falls back to b_2.z, so every
 * PendingReview property may be null.
 */
object ProductAdapter5 : a_2<PendingReview> {
    val RESPONSE_NAMES = listOf("id", "sku", "product_image", "product_name", "url_key")
    override fun y(reader: f_2, customScalarAdapters: j_2): PendingReview {
        var _id: String? = null
        var _sku: String? = null
        var _productImage: String? = null
        var _productName: String? = null
        var _urlKey: String? = null
        while (true) {
            // Branch numbers 0..4 follow RESPONSE_NAMES order. A later duplicate key overwrites
            // the earlier one, and any other result ends the loop.
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> _id = c_2.f.y(reader, customScalarAdapters)
                1 -> _sku = c_2.f.y(reader, customScalarAdapters)
                2 -> _productImage = c_2.f.y(reader, customScalarAdapters)
                3 -> _productName = c_2.f.y(reader, customScalarAdapters)
                4 -> _urlKey = c_2.f.y(reader, customScalarAdapters)
                else -> break
            }
        }
        return PendingReview(
                id = _id, sku = _sku, productImage = _productImage, productName = _productName, urlKey = _urlKey
        )
    }

    /**
     * Writes keys in the same order as RESPONSE_NAMES. K0 is called for each key, whether or not
     * its property is null.
     */
    override fun u(writer: g_2, customScalarAdapters: j_2, value: PendingReview) {
        writer.K0("id")
        c_2.f.u(writer, customScalarAdapters, value.id)
        writer.K0("sku")
        c_2.f.u(writer, customScalarAdapters, value.sku)
        writer.K0("product_image")
        c_2.f.u(writer, customScalarAdapters, value.productImage)
        writer.K0("product_name")
        c_2.f.u(writer, customScalarAdapters, value.productName)
        writer.K0("url_key")
        c_2.f.u(writer, customScalarAdapters, value.urlKey)
    }
}
