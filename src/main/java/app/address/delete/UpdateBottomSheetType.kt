package app.address.delete

import app.checkout.model.AddressSelectorKind

/**
 * The user tapped on a bottom sheet item to update that piece of the address form
 * @param bottomSheetType - The bottom sheet item that they tapped
 */
data class UpdateBottomSheetType(
    val bottomSheetType: AddressSelectorKind
) : AddressAction()
