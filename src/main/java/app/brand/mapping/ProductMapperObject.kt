package app.brand.mapping

import app.cart.graphql.ProductListItemCommon
import app.model.ProductModel

/** The product mappers of ProductMapper.kt under the holder name their callers use (ProductMapper.mapToProductItem). */
object ProductMapper {
    fun mapToProductItem(item: ProductListItemCommon): ProductModel = app.brand.mapping.mapToProductItem(item)
}
