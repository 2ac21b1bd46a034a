/*
 * Bundles the checkout collaborators into one immutable value and adds two shortcuts that call a
 * property directly as a function. getCheckoutDetails suspends on getCheckoutData.
 * getAddressListStream does not suspend and passes countryCode to getAvailableRegions as given,
 * null included.
 */
package app.usecase

import shape.ItemsForWrap

/**
 * Being a data class, copy() can swap one collaborator, for example getAvailableRegions, while
 * keeping the other seventeen.
 */
data class CheckoutUseCase(
    val getCheckoutData: AddressRepository3,
    val setSelectedShippingMethod: StoreOption,
    val setPreferredTime: ItemsForWrap,
    val removeMultipleItems: Repository,
    val saveForLaterMultipleItems: AddressRepository3,
    val getCustomerAddress: AddressRepository2,
    val getAllRetailStoresData: StoreOption,
    val submitPickupFormData: StoreOption,
    val getPickupFromData: StoreOption,
    val setStorePickupQuoteUseCase: Repository,
    val editCustomerAddress: Repository,
    val getAvailableRegions: Repository,
    val getAvailableAreas: AddressRepository3,
    val getRewards: Repository,
    val useRewardPoints: Repository,
    val getipData: Repository,
    val applyTip: AddressRepository3,
    val getStoreCredit: AddressRepository3,


    ) {
    /** The checkout details of the current cart (GetCheckoutQuery). */
    suspend fun getCheckoutDetails() = getCheckoutData()

    /** The areas of the country, for the address forms' area picker. */
    fun getAddressListStream(countryCode: String?) = getAvailableRegions(countryCode)
}
