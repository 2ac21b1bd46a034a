/*
 * A ListRequest carrying a TitleSectionModel item rather than a ProductModel.
 */
package productlist

import app.cart.ListRequest
import app.catalog.model.TitleSectionModel

data class RemoveFromCompare(val item: TitleSectionModel) : ListRequest()
