package app.graphql.adapters

import C2.r_2
import M5.a_2
import M5.c_2
import M5.j_2
import Q5.f_2
import Q5.g_2
import android.support.v4.media.session.b_2
import app.domain.enums.StockStatus
import app.graphql.CrossSellProduct1
import app.graphql.MinimumPriceWrapper
import app.graphql.ThumbnailLabel
import app.input.InputAdapters

/**
 * Maps CrossSellProduct1. All fields are optional except "price_range", which is checked after the
 * loop.
 */
object ProductItemAdapter : a_2<CrossSellProduct1> {
    val RESPONSE_NAMES =
        listOf(
            "id",
            "name",
            "sku",
            "stock_status",
            "thumbnail",
            "price_range"
        )

    override fun y(
        reader: f_2,
        customScalarAdapters: j_2
    ): CrossSellProduct1 {
        var id: Int? = null
        var name: String? = null
        var sku: String? = null
        var stockStatus: StockStatus? = null
        var thumbnail: ThumbnailLabel? = null
        var priceRange: MinimumPriceWrapper? = null

        // Case numbers follow RESPONSE_NAMES order. JSON names are snake_case and properties
        // camelCase.
        while (true) {
            when (reader.B0(RESPONSE_NAMES)) {
                0 -> id = c_2.h.y(reader, customScalarAdapters)
                1 -> name = c_2.f.y(reader, customScalarAdapters)
                2 -> sku = c_2.f.y(reader, customScalarAdapters)
                // "stock_status" is converted into the StockStatus enum through
                // InputAdapters.stockStatusAdapter.
                3 -> stockStatus = c_2.b(InputAdapters.stockStatusAdapter).y(
                    reader,
                    customScalarAdapters
                )
                4 -> thumbnail =
                    c_2.b(r_2(LinkAdapter5, false)).y(reader, customScalarAdapters)
                // Unlike thumbnail, price_range is read without the c_2.b wrapper. If it never
                // appears, priceRange stays null until the check below.
                5 -> priceRange =
                    r_2(MinimumPriceAdapter2, false)
                        .y(reader, customScalarAdapters)
                else -> break
            }
        }

        // "price_range" is required: a missing value is reported as a missing field
        return CrossSellProduct1(
            id = id,
            name = name,
            sku = sku,
            stockStatus = stockStatus,
            thumbnail = thumbnail,
            priceRange = priceRange ?: b_2.z(reader, "price_range")
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: CrossSellProduct1
    ) {
        writer.K0("id")
        c_2.h.u(writer, customScalarAdapters, value.id)
        writer.K0("name")
        c_2.f.u(writer, customScalarAdapters, value.name)
        writer.K0("sku")
        c_2.f.u(writer, customScalarAdapters, value.sku)
        writer.K0("stock_status")
        c_2.b(InputAdapters.stockStatusAdapter).u(
            writer,
            customScalarAdapters,
            value.stockStatus
        )
        // thumbnail uses the same wrapper chain on read and write.
        writer.K0("thumbnail")
        c_2.b(r_2(LinkAdapter5, false)).u(writer, customScalarAdapters, value.thumbnail)
        writer.K0("price_range")
        // the price range is written as a nested object
        writer.h()
        MinimumPriceAdapter2.u(writer, customScalarAdapters, value.priceRange)
        writer.d()
    }
}
