/*
 * Cart event carrying the product summary for a sub-product click.
 */
package app.cart.update

import app.caldavel.ProductSummary

data class CaldaVelSubProductClick(
    val item: ProductSummary
) : CartEvent()
