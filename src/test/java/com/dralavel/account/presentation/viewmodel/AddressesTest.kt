/*
 * Adds, edits, makes default and deletes a signed-in customer's saved addresses through the
 * saved-address and address-form view models. Each step waits on the main looper for the server's
 * answer and then re-reads the list from a fresh saved-address view model. The tests that change
 * the server's data reset it in finally, so the others still find the single seeded address. The
 * @After clears the session.
 */
package com.dralavel.account.presentation.viewmodel

import address.DeleteAddressSuccess
import androidx.compose.ui.text.input.TextFieldValue
import app.address.delete.AddressDeleted
import app.address.delete.CloseScreen
import app.address.delete.DeleteAddressAction
import app.address.delete.SetDefaultAddress
import app.address.delete.SubmitAddress
import app.address.delete.UpdateFirstName
import app.address.delete.UpdateLastName
import app.address.delete.UpdatePhoneNumber
import app.address.delete.UpdateStreet
import app.address.saved.NavigateToDeleteAddress
import app.address.saved.OnNavigateToDeleteAddress
import app.address.saved.resumedViewModelEffect
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.runBlocking
import app.checkout.model.ShippingAddressItemModel
import app.di.AppViewModels
import datastore.DataStoreRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import snackbar.TextValue
import status.LoadStatus

/** Saved addresses (I96) and the address form: add, edit, make default, delete, an invalid mobile refused (I97), for a signed-in customer. */
@RunWith(RobolectricTestRunner::class)
class AddressesTest {
    /**
     * Clears the stored token after each test so the next one signs in afresh.
     */
    @After
    fun signOut() = DataStoreRepository(RuntimeEnvironment.getApplication()).clearSession()

    /**
     * Builds a new view model on each call, so the list reflects the server's current data rather
     * than an earlier load.
     */
    private fun savedAddresses(): List<ShippingAddressItemModel> {
        val saved = AppViewModels.build<SavedAddressViewModel>(64)
        return AppViewModels.awaitValue("the saved addresses") {
            // filterIsInstance skips list entries that are not addresses. ifEmpty { null } waits
            // until at least one address arrives, so an empty list times out.
            saved.uiState.value.savedAddresses.filterIsInstance<ShippingAddressItemModel>().ifEmpty { null }
        }
    }

    @Test
    fun savedAddressesListAndOpenOne() {
        AppViewModels.signIn("sara@example.com")
        val saved = AppViewModels.build<SavedAddressViewModel>(64)
        val address = AppViewModels.awaitValue("the saved addresses") {
            saved.uiState.value.savedAddresses.filterIsInstance<ShippingAddressItemModel>().firstOrNull()
        }
        // The seeded customer's one address has id 201.
        assertEquals(201, address.id)
        assertEquals("Sara", address.firstname)
        val open = saved.eventFlow.nextEvent()
        saved.onEventReceived(OnNavigateToDeleteAddress(address))
        // The opened form receives the address id as a string.
        assertEquals(NavigateToDeleteAddress("201"), AppViewModels.awaitValue("the address form") { open.get() })
    }

    @Test
    fun addAnAddressAsDefaultThenEditIt() {
        AppViewModels.signIn("sara@example.com")
        try {
            // Id "0" opens an empty form for a new address.
            val add = AppViewModels.build<DeleteAddressViewModel>(14, "arg_address_id" to "0")
            // The form is ready (pre-filled from the stored profile) before the customer types.
            AppViewModels.awaitValue("the form ready") { add.uiState.value.contentViewState.takeIf { it == LoadStatus.Loaded } }
            add.onEventReceived(UpdateFirstName(TextFieldValue("Sara")))
            add.onEventReceived(UpdateLastName(TextFieldValue("Office")))
            add.onEventReceived(UpdatePhoneNumber(TextFieldValue("66612399")))
            add.onEventReceived(UpdateStreet(TextFieldValue("Tower 5, Street 900")))
            add.onEventReceived(SetDefaultAddress(true))
            val added = add.eventFlow.nextEvent()
            add.onEventReceived(SubmitAddress)
            // A new address made the default closes the form with DeleteAddressAction.Error (the saved event's name).
            assertEquals(DeleteAddressAction.Error, AppViewModels.awaitValue("the new address saved") { added.get() })
            // single fails on zero or several matches, so this relies on a freshly reset server
            // holding no earlier "Office" address.
            val office = savedAddresses().single { it.lastname == "Office" }
            assertEquals(true, office.isDefaultAddress)
            // Making the new address the default clears the flag on the seeded one.
            assertEquals(false, savedAddresses().single { it.id == 201 }.isDefaultAddress)

            // The form opened on a saved address is filled from it; Save updates it.
            val edit = AppViewModels.build<DeleteAddressViewModel>(14, "arg_address_id" to office.id.toString())
            AppViewModels.awaitValue("the form filled") { edit.uiState.value.contentViewState.takeIf { it == LoadStatus.Loaded } }
            assertEquals("Office", edit.uiState.value.lastName.getValue().text)
            // Its state's cities load, and the form's loading ends with them.
            AppViewModels.awaitValue("the cities loaded, the loading over") { edit.uiState.value.takeIf { !it.citiesList.isNullOrEmpty() && !it.isLoading } }
            edit.onEventReceived(UpdateStreet(TextFieldValue("Tower 6, Street 901")))
            val edited = edit.eventFlow.nextEvent()
            edit.onEventReceived(SubmitAddress)
            assertEquals(DeleteAddressSuccess, AppViewModels.awaitValue("the address updated") { edited.get() })
            // The street is a list of lines, joined here with spaces to compare with the typed
            // text.
            assertEquals("Tower 6, Street 901", savedAddresses().single { it.id == office.id }.street?.joinToString(" "))
        } finally {
            // Reset even when an assertion fails, so later tests still see only the seeded
            // address.
            AppViewModels.resetServer()
        }
    }

    @Test
    fun deleteAnAddressFromItsForm() {
        AppViewModels.signIn("sara@example.com")
        try {
            // The saved addresses the form was opened from.
            val saved = AppViewModels.build<SavedAddressViewModel>(64)
            // Waiting for the first load means the later empty list must come from a reload, not
            // from the initial fetch.
            AppViewModels.awaitValue("the saved addresses") { saved.uiState.value.contentViewState.takeIf { it == LoadStatus.Loaded } }
            // The form is opened on the seeded address, the only one the customer has.
            val form = AppViewModels.build<DeleteAddressViewModel>(14, "arg_address_id" to "201")
            AppViewModels.awaitValue("the form filled") { form.uiState.value.contentViewState.takeIf { it == LoadStatus.Loaded } }
            val deleted = form.eventFlow.nextEvent()
            // The form's Delete sends CloseScreen: the address is deleted and AddressDeleted leaves the form.
            form.onEventReceived(CloseScreen)
            assertEquals(AddressDeleted, AppViewModels.awaitValue("the address deleted") { deleted.get() })
            // Back on the saved addresses, resumed, they load again: Sara's only address is gone, the no-data state shows.
            runBlocking { resumedViewModelEffect(saved, mutableStateOf(Lifecycle.State.RESUMED)) }
            // An emptied list is shown as an Error content state, not as Loaded with no items.
            AppViewModels.awaitValue("the emptied list") { saved.uiState.value.contentViewState as? LoadStatus.Error }
            assertEquals(emptyList<Any>(), saved.uiState.value.savedAddresses)
            // Deleting it again is refused: the server's message shows.
            form.onEventReceived(CloseScreen)
            // The second delete reaches the server, and its error message is shown as the
            // snackbar's text.
            assertEquals("Could not find a address with ID \"201\"", AppViewModels.awaitValue("the refusal") { (form.snackbar?.userMessage as? TextValue)?.text })
        } finally {
            // Reset so the deleted seeded address is back for the other tests.
            AppViewModels.resetServer()
        }
    }

    @Test
    fun addressFormRefusesAnInvalidMobile() {
        AppViewModels.signIn("sara@example.com")
        // A new-address form, so a successful submit would have added a second address.
        val add = AppViewModels.build<DeleteAddressViewModel>(14, "arg_address_id" to "0")
        AppViewModels.awaitValue("the form ready") { add.uiState.value.contentViewState.takeIf { it == LoadStatus.Loaded } }
        add.onEventReceived(UpdateFirstName(TextFieldValue("Sara")))
        add.onEventReceived(UpdateLastName(TextFieldValue("Office")))
        add.onEventReceived(UpdateStreet(TextFieldValue("Tower 5, Street 900")))
        add.onEventReceived(UpdatePhoneNumber(TextFieldValue("12345")))
        // The asserts below run without any wait, so the mobile check is settled by the time
        // onEventReceived returns.
        add.onEventReceived(SubmitAddress)
        // The mobile's check fails: its error shows and nothing is sent.
        assertEquals(false, add.uiState.value.mobileNumber.isValid)
        assertEquals(false, add.uiState.value.isLoading)
        // Only the seeded address is listed, showing that the refused form sent nothing, which is
        // why this test needs no reset.
        assertEquals(listOf(201), savedAddresses().map { it.id })
    }
}
