package app.graphql.adapters

import app.graphql.RecentlyViewedProducts
import app.graphql.RecentlyViewedProduct
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.NullableAdapter
import app.network.request.ResponseAdapter
import com.apollographql.apollo3.api.nullable
import app.network.request.read
import app.network.request.write

object RecentlyViewedAdapter : ResponseAdapter<RecentlyViewedProducts> {
    /**
     * The key is matched exactly as spelled, including its lower-case "viewed".
     */
    val responseNames = listOf("getRecentlyviewedProducts")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: ExecutionContext): RecentlyViewedProducts {
        var recentlyViewedProducts: List<RecentlyViewedProduct?>? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // The outer list and each element may be null; each non-null element goes through
                // ProductTypenameAdapter, wrapped with true where the order adapters here pass
                // false.
                0 -> recentlyViewedProducts = Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(ProductTypenameAdapter, true)))).read(reader, customScalarAdapters)
                else -> break
            }
        }

        return RecentlyViewedProducts(
            recentlyViewedProducts = recentlyViewedProducts
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: ExecutionContext, value: RecentlyViewedProducts) {
        writer.name("getRecentlyviewedProducts")
        // Must use the same wrapping as read so written data has the shape read expects.
        Adapters.nullable(Adapters.list(Adapters.nullable(NullableAdapter(ProductTypenameAdapter, true)))).write(writer, customScalarAdapters, value.recentlyViewedProducts)
    }
}
