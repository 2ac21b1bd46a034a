/*
 * Bundles the collaborators the cart code draws on into one immutable value, each given through
 * the constructor. Its only method, saveOrRemoveItems, hands the item ids and the action to the
 * getCartData property unchanged and returns whatever that suspending call returns.
 */
package app.usecase

import app.data.repository.AddToWishListUseCase
import cart.CartCustomer
import shape.ItemsForWrap
import address.CustomerAddress

/**
 * As a data class, equality and copy() cover all seventeen properties, so copy can replace one
 * collaborator and keep the rest.
 */
data class CartUseCase(
    val getGiftWraps: CartItem,
    val getGiftCards: AddressRepository,
    val getCoupons: CartItem,
    val getItemsForWrap: ItemsForWrap,
    val getCartData: AddressRepository2,
    val updateCartItemCount: AddToWishListUseCase,
    val addGiftWrap: CartItem,
    val removeGiftWrap: AddressRepository,
    val getWishListedItems: AddressRepository2,
    val updateApplyCoupon: AddressRepository,
    val removeCoupon: CartCustomer,
    val removeSaveForLater: CustomerAddress,
    val addCustomerAddress: CustomerAddress,
    val addShippingAddress: AddressRepository2,
    val addBillingAddress: AddressRepository,
    val saveCustomerAddress: AddressRepository2,
    val getRecommendedProducts: AddressRepository,
) {
    /** Moves the cart items to save-for-later (action "save_for_later") or removes them ("delete"). */
    suspend fun saveOrRemoveItems(itemsIds: List<String>, action: String) = getCartData.saveOrRemoveItems(itemsIds, action)
}
