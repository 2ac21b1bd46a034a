package app.cart.graphql

import app.domain.adapters.EnumAdapters
import app.domain.enums.StockStatus

/**
 * Reads and writes ProductDetails. price_range is the only field the read insists on; every other
 * field may stay null.
 */
object ProductAdapter2 : M5.a_2<ProductDetails> {
    /**
     * Each name's position is its branch number in the read loop, so reordering or inserting names
     * means renumbering the branches. Keys must match exactly, including the camel-case
     * orderInTime and the unseparated deliveryfee.
     */
    val fieldNames = listOf("am_available_for_wrapping", "id", "name", "sku", "url_key", "delivered_by", "product_delivery_type", "delivery_type", "orderInTime", "deliveryfee", "stock_status", "brand_warranty", "product_short_label", "thumbnail", "stores_available", "store_pickup_enable", "price_range")

    override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2): ProductDetails {
        var amAvailableForWrapping: Int? = null
        var id: Int? = null
        var name: String? = null
        var sku: String? = null
        var urlKey: String? = null
        var deliveredBy: String? = null
        var productDeliveryType: String? = null
        var deliveryType: String? = null
        var orderInTime: String? = null
        var deliveryfee: String? = null
        var stockStatus: StockStatus?? = null
        var brandWarranty: List<BrandWarranty?>?? = null
        var productShortLabel: List<ProductShortLabel?>?? = null
        var thumbnail: Thumbnail?? = null
        var storesAvailable: Boolean? = null
        var storePickupEnable: Boolean? = null
        var priceRange: PriceRange3? = null
        // Any result other than 0 to 16 ends the loop, and fields not seen keep null.
        while (true) {
            when (reader.B0(fieldNames)) {
                0 ->
                    amAvailableForWrapping = M5.c_2.h.y(reader, customScalarAdapters)
                1 ->
                    id = M5.c_2.h.y(reader, customScalarAdapters)
                2 ->
                    name = M5.c_2.f.y(reader, customScalarAdapters)
                3 ->
                    sku = M5.c_2.f.y(reader, customScalarAdapters)
                4 ->
                    urlKey = M5.c_2.f.y(reader, customScalarAdapters)
                5 ->
                    deliveredBy = M5.c_2.f.y(reader, customScalarAdapters)
                6 ->
                    productDeliveryType = M5.c_2.f.y(reader, customScalarAdapters)
                7 ->
                    deliveryType = M5.c_2.f.y(reader, customScalarAdapters)
                8 ->
                    orderInTime = M5.c_2.f.y(reader, customScalarAdapters)
                9 ->
                    deliveryfee = M5.c_2.f.y(reader, customScalarAdapters)
                10 ->
                    stockStatus = M5.c_2.b(EnumAdapters.stockStatusAdapter).y(reader, customScalarAdapters)
                11 ->
                    brandWarranty = M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(BrandAdapter, false)))).y(reader, customScalarAdapters)
                12 ->
                    productShortLabel = M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(InfoBlockAdapter, false)))).y(reader, customScalarAdapters)
                13 ->
                    thumbnail = M5.c_2.b(C2.r_2(UrlAdapter3, false)).y(reader, customScalarAdapters)
                14 ->
                    storesAvailable = M5.c_2.i.y(reader, customScalarAdapters)
                15 ->
                    storePickupEnable = M5.c_2.i.y(reader, customScalarAdapters)
                // Unlike thumbnail and the lists, price_range has no outer M5.c_2.b here. This
                // matches the non-null check at the end.
                16 ->
                    priceRange = C2.r_2(MinimumPriceAdapter, false).y(reader, customScalarAdapters)
                else -> break
            }
        }
        // a missing required field fails the read
        return ProductDetails(amAvailableForWrapping, id, name, sku, urlKey, deliveredBy, productDeliveryType, deliveryType, orderInTime, deliveryfee, stockStatus, brandWarranty, productShortLabel, thumbnail, storesAvailable, storePickupEnable, priceRange ?: android.support.v4.media.session.b_2.z(reader, "price_range"))
    }

    /**
     * Every key is written in fieldNames order whatever its value, so the output always carries
     * all 17 keys.
     */
    override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2, value: ProductDetails) {
        writer.K0("am_available_for_wrapping")
        M5.c_2.h.u(writer, customScalarAdapters, value.amAvailableForWrapping)
        writer.K0("id")
        M5.c_2.h.u(writer, customScalarAdapters, value.id)
        writer.K0("name")
        M5.c_2.f.u(writer, customScalarAdapters, value.name)
        writer.K0("sku")
        M5.c_2.f.u(writer, customScalarAdapters, value.sku)
        writer.K0("url_key")
        M5.c_2.f.u(writer, customScalarAdapters, value.urlKey)
        writer.K0("delivered_by")
        M5.c_2.f.u(writer, customScalarAdapters, value.deliveredBy)
        writer.K0("product_delivery_type")
        M5.c_2.f.u(writer, customScalarAdapters, value.productDeliveryType)
        writer.K0("delivery_type")
        M5.c_2.f.u(writer, customScalarAdapters, value.deliveryType)
        writer.K0("orderInTime")
        M5.c_2.f.u(writer, customScalarAdapters, value.orderInTime)
        writer.K0("deliveryfee")
        M5.c_2.f.u(writer, customScalarAdapters, value.deliveryfee)
        writer.K0("stock_status")
        M5.c_2.b(EnumAdapters.stockStatusAdapter).u(writer, customScalarAdapters, value.stockStatus)
        writer.K0("brand_warranty")
        M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(BrandAdapter, false)))).u(writer, customScalarAdapters, value.brandWarranty)
        writer.K0("product_short_label")
        M5.c_2.b(M5.c_2.a(M5.c_2.b(C2.r_2(InfoBlockAdapter, false)))).u(writer, customScalarAdapters, value.productShortLabel)
        writer.K0("thumbnail")
        M5.c_2.b(C2.r_2(UrlAdapter3, false)).u(writer, customScalarAdapters, value.thumbnail)
        writer.K0("stores_available")
        M5.c_2.i.u(writer, customScalarAdapters, value.storesAvailable)
        writer.K0("store_pickup_enable")
        M5.c_2.i.u(writer, customScalarAdapters, value.storePickupEnable)
        // price_range alone is written between writer.h() and writer.d(). The other required
        // object fields in this package are written the same way.
        writer.K0("price_range")
        writer.h()
        MinimumPriceAdapter.u(writer, customScalarAdapters, value.priceRange)
        writer.d()
    }
}
