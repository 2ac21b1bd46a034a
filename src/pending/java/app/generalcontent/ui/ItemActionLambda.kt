/*
 * Turns a product and a kind into a no-argument click callback that sends the matching event for
 * that product to the given function.
 */
package app.generalcontent.ui

import app.catalog.model.TitleSectionModel

class ItemActionLambda(
    val function: Function1<Any?, Unit>,
    val item: TitleSectionModel,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> function.invoke(RemoveItemFromCompare(item))
            1 -> function.invoke(AddToCart(item))
            2 -> function.invoke(BuyNowClick(item))
            3 -> function.invoke(WhatsAppItem(item))
            // Kind 4 and any kind outside 0 to 4 both send a RemoveToCompareItem, built from
            // classes in two different packages.
            4 -> function.invoke(app.common.contract.RemoveToCompareItem(item))
            else -> function.invoke(app.compare.RemoveToCompareItem(item))
        }
    }
}
