package com.dralavel.account.presentation.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import app.di.AppViewModels
import app.payment.CardEvent
import app.payment.OnRemoveClicked
import app.payment.PaymentEvent
import app.payment.PaymentEventHandler
import app.payment.SavedCardsSessionDelegate
import app.payment.SetDefaultClicked
import app.payment.onResumeRefresh
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.internal.api.models.TokenizedCard
import company.tap.gosellapi.open.controllers.SDKSession
import datastore.DataStoreRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import payment.AddNewCardClicked
import payment.RetryClicked
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/**
 * I98 saved cards of a signed-in customer (Sara: the default Visa 4242 and a Mastercard 5454), through the view
 * model the app's DI builds and the page's handler of its events (PaymentEventHandler, as SavedCardsScreen builds
 * it), against the replacement server: remove a card, set the default card, add a card through the Tap card
 * session (stand-in; a card only when the test sets one) and saveTapCard.
 */
@RunWith(RobolectricTestRunner::class)
class SavedCardsTest {
    @After
    fun signOut() {
        SDKSession.testToken = null
        AppViewModels.resetServer()
        DataStoreRepository(RuntimeEnvironment.getApplication()).clearSession()
    }

    private fun savedCards(): SavedCardsViewModel {
        AppViewModels.signIn("sara@example.com")
        val cards = AppViewModels.build<SavedCardsViewModel>(65)
        AppViewModels.awaitValue("Sara's two cards") { cards.uiState.value.savedCards.takeIf { it.size == 2 } }
        return cards
    }

    /** The page's handler of [cards]' events, as SavedCardsScreen builds it: [removing] shows the remove confirmation, [opened] gets the payment page's link. */
    private fun page(cards: SavedCardsViewModel, removing: MutableState<Boolean> = mutableStateOf(false), opened: AtomicReference<String> = AtomicReference()) =
        PaymentEventHandler(removing, Ref.ObjectRef(), SavedCardsSessionDelegate(cards), RuntimeEnvironment.getApplication()) { _, _, url, _ -> opened.set(url) }

    /** The page sends [intent] and hands the view model's next event to [page]. */
    private fun SavedCardsViewModel.send(intent: CardEvent?, page: PaymentEventHandler) {
        val event = eventFlow.nextEvent()
        intent?.let { onEventReceived(it) }
        page(AppViewModels.awaitValue("the view model's event") { event.get() } as PaymentEvent)
    }

    @Test
    fun removeTakesTheCardOffAfterTheConfirmation() {
        val cards = savedCards()
        val removing = mutableStateOf(false)
        cards.send(OnRemoveClicked(cards.uiState.value.savedCards.single { !it.isDefault }), page(cards, removing))
        assertTrue("the page asks to confirm", removing.value)
        cards.onEventReceived(RetryClicked)
        val left = AppViewModels.awaitValue("the card removed") { cards.uiState.value.savedCards.takeIf { it.size == 1 && !cards.uiState.value.loading } }
        assertEquals("**** **** **** 4242", left.single().cardNumber)
    }

    @Test
    fun setDefaultMakesTheCardTheDefault() {
        val cards = savedCards()
        val mastercard = cards.uiState.value.savedCards.single { !it.isDefault }
        cards.onEventReceived(SetDefaultClicked(mastercard))
        val default = AppViewModels.awaitValue("the new default") { cards.uiState.value.savedCards.singleOrNull { it.isDefault }?.takeIf { it.id == mastercard.id } }
        assertEquals("**** **** **** 5454", default.cardNumber)
    }

    @Test
    fun addCardSavesTheTokenizedCard() {
        val cards = savedCards()
        val opened = AtomicReference<String>()
        val page = page(cards, opened = opened)
        // No card entered: the session ends with the SDK's error and the progress stops.
        cards.send(AddNewCardClicked, page)
        assertFalse(cards.uiState.value.loading)
        // A card already saved (the Visa's fingerprint) is not saved again.
        SDKSession.testToken = Token("tok_visa_4242", TokenizedCard("fp_seed_4242"))
        cards.send(AddNewCardClicked, page)
        assertTrue(cards.snackbar.toString(), cards.snackbar.toString().contains("Card already exists"))
        assertFalse(cards.uiState.value.loading)
        // A new card: saveTapCard saves it, the page opens the answer's link, and back on the page the list shows it.
        SDKSession.testToken = Token("tok_5100", TokenizedCard("fp_new_5100"))
        cards.send(AddNewCardClicked, page)
        cards.send(null, page)
        assertEquals("", opened.get())
        onResumeRefresh(cards, mutableStateOf(Lifecycle.State.RESUMED))
        val all = AppViewModels.awaitValue("the new card listed") { cards.uiState.value.savedCards.takeIf { it.size == 3 } }
        assertEquals("**** **** **** 5100", all.last().cardNumber)
    }
}
