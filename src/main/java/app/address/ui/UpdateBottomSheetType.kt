/*
 * An UpdateAction that carries an AddressSelectorKind as the bottom sheet type.
 */
package app.address.ui

import app.checkout.model.AddressSelectorKind

data class UpdateBottomSheetType(val bottomSheetType: AddressSelectorKind) : UpdateAction()
