package com.dralavel.cart.presentation.viewmodel

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextFieldValue
import app.coupon.ui.UpdateCouponCode
import app.di.AppViewModels
import app.model.CartProductModel
import com.dralavel.cart.presentation.viewmodel.Carts.awaitReady
import com.dralavel.cart.presentation.viewmodel.Carts.customerCartWith
import com.dralavel.cart.presentation.viewmodel.Carts.mainActivity
import com.dralavel.cart.presentation.viewmodel.Carts.shown
import com.dralavel.cart.presentation.viewmodel.Carts.factory
import com.dralavel.cart.presentation.viewmodel.Carts.lineOf
import com.dralavel.cart.presentation.viewmodel.Carts.openCart
import com.dralavel.com.activity.MainActivity
import com.dralavel.com.Screens
import coupon.SubmitCoupon
import datastore.DataStoreRepository
import datastore.setDisplayName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import status.LoadStatus

/**
 * The apply-coupon screen and the gift wrap (jobs 56-59): ApplyCouponViewModel as the app's DI builds it with its
 * navigation arguments, and the gift wrap from the cart page in MainActivity, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class GiftWrapTest {
    @After
    fun signOut() {
        Carts.closeMainActivities()
        DataStoreRepository(RuntimeEnvironment.getApplication()).clearSession()
        DataStoreRepository(RuntimeEnvironment.getApplication()).setDisplayName("")
        AppViewModels.resetServer()
    }

    @Test
    fun applyCouponScreenListsCouponsAppliesOneAndShowsTheServersRefusal() {
        customerCartWith("sara@example.com", "APL-IPAD10")
        val screen = factory<ApplyCouponViewModel>("arg_applied_coupon_item" to "")
        val coupons = AppViewModels.awaitValue("the coupon list") { screen.publicState.value.items.takeIf { it.isNotEmpty() } }
        assertTrue(coupons.any { it.coupon == "SAVE10" })

        screen.handleIntent(UpdateCouponCode(TextFieldValue("NOPE")))
        screen.handleIntent(SubmitCoupon)
        val refused = AppViewModels.awaitValue("the refusal") { screen.publicState.value.contentViewState as? LoadStatus.Error }
        assertEquals("The coupon code \"NOPE\" is not valid.", (refused.error as Throwable).message)

        screen.handleIntent(UpdateCouponCode(TextFieldValue("FLAT50")))
        screen.handleIntent(SubmitCoupon)
        assertEquals("FLAT50", AppViewModels.awaitValue("the coupon applied") { screen.publicState.value.appliedCoupon?.takeIf { it.isNotEmpty() } })
        assertEquals("FLAT50", awaitReady(openCart()).uiState.value.cartMainData?.appliedCoupon)
    }

    /**
     * A line gift-wrapped from the cart page (jobs 57-59): the line's Add gift wrap opens the items to wrap, the line
     * is chosen, a wrap (on the first commit's InstructionsScreen, titled Gift wrap) and a message card with a message
     * (the first commit's gift card page); applied, the cart shows the line wrapped.
     */
    @Test
    fun aCartLineIsGiftWrappedFromTheCartPage() {
        val line = lineOf(customerCartWith("omar@example.com", "APL-CASE"), "APL-CASE")
        val main = messageCardsFor(line)
        Carts.clickText(main, "Buy a gift card")
        AppViewModels.awaitValue("the line wrapped on the cart page") { true.takeIf { shown(main, "cart_gift_wrapped_${line.id}") } }
    }

    /** The server refuses the wrap (the line left the cart meanwhile): the message card page stays and shows why. */
    @Test
    fun aRefusedGiftWrapStaysOnTheMessageCardPage() {
        val line = lineOf(customerCartWith("omar@example.com", "APL-CASE"), "APL-CASE")
        val main = messageCardsFor(line)
        val store = DataStoreRepository(RuntimeEnvironment.getApplication())
        AppViewModels.serverQuery("mutation { removeItemFromCart(input: { cart_id: \"${store.getCustomerCartId()}\" cart_item_id: ${line.id} }) { cart { id } } }", store.getAuthToken())
        Carts.clickText(main, "Buy a gift card")
        AppViewModels.awaitValue("the refusal on the message card page") {
            Screens.laidOut(main); Screens.texts(main).takeIf { "The cart doesn't contain the item" in it }
        }
    }

    /** The cart page's line through its wrap-items screen and a wrap, to the message cards with one chosen and a message typed. */
    private fun messageCardsFor(line: CartProductModel): MainActivity {
        val main = mainActivity("cart")
        Screens.click(main, "cart_gift_wrap_${line.id}")
        AppViewModels.awaitValue("the wrap-items screen listing the line by name") {
            Screens.laidOut(main)
            Screens.texts(main).takeIf { "Select all" in it && "[ ] ${line.name}" in it }
        }
        Screens.click(main, "wrap_items_item")
        Screens.click(main, "wrap_items_next")
        AppViewModels.awaitValue("the gift wrap page (InstructionsScreen)") {
            Screens.laidOut(main); Screens.texts(main).takeIf { "Gift wrap" in it && "Click +" in it && "QAR 15.00" in it }
        }
        Screens.click(main, "gift_wrap_item")
        // Continue is enabled once the wrap is chosen; it is tapped (its semantics click is the press effect's).
        AppViewModels.awaitValue("Continue enabled") { true.takeIf { Screens.laidOut(main).none { it.config.contains(SemanticsProperties.Disabled) } } }
        tap(main, "Continue")
        // The message card on the first commit's page (ScreenView), titled as the server names the cards: a card, a message, Buy.
        AppViewModels.awaitValue("the message cards") {
            Screens.laidOut(main); Screens.texts(main).takeIf { "Message card" in it && "QAR 5.00" in it && "Something went wrong" !in it }
        }
        Carts.clickText(main, "Happy birthday")
        Carts.typeInto(main, "Write your message", "Many happy returns")
        return main
    }

    /** Taps the button reading [text] as a finger would (down and up at its centre). */
    private fun tap(main: MainActivity, text: String) {
        val button = AppViewModels.awaitValue(text) {
            Screens.laidOut(main).firstOrNull { n -> SemanticsActions.OnClick in n.config && n.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true } }
        }
        val at = button.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        Screens.laidOut(main)
    }
}
