/*
 * Disposes the given container and then passes one fixed object, chosen by index, to the callback.
 */
package app.billing

import app.address.delete.SubmitAddress
import app.address.ui.AddressUiAction
import app.changepassword.ChangePasswordSubmitted
import disposables.Disposable

internal class SelectOptionLambda(
    private val container: Disposable,
    private val callback: (Any?) -> Unit,
    private val index: Int,
) : Function0<Unit> {
    override fun invoke() {
        // The container is disposed before the callback runs; indexes 0 to 2 pass CountryInfo,
        // AddressUiAction or ChangePasswordSubmitted, and any other index passes SubmitAddress.
        when (index) {
            0 -> { Disposable.dispose(this.container); callback(CountryInfo) }
            1 -> { Disposable.dispose(this.container); callback(AddressUiAction) }
            2 -> { Disposable.dispose(this.container); callback(ChangePasswordSubmitted) }
            else -> { Disposable.dispose(this.container); callback(SubmitAddress) }
        }
    }
}
