package com.dralavel.cart.presentation.viewmodel

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import app.common.SharedHelpers
import app.coupon.ui.UpdateCouponCode
import app.di.AppViewModels
import app.giftwrap.GiftWrapClicked
import app.giftwrap.NavigateToGiftCardScreen
import com.dralavel.cart.presentation.viewmodel.Carts.awaitReady
import com.dralavel.cart.presentation.viewmodel.Carts.customerCartWith
import com.dralavel.cart.presentation.viewmodel.Carts.events
import com.dralavel.cart.presentation.viewmodel.Carts.factory
import com.dralavel.cart.presentation.viewmodel.Carts.lineOf
import com.dralavel.cart.presentation.viewmodel.Carts.openCart
import com.dralavel.com.Screens
import com.dralavel.com.activity.MainActivity
import coupon.SubmitCoupon
import datastore.DataStoreRepository
import datastore.setDisplayName
import giftcard.GiftCardApplyAction
import giftcard.SelectGiftCard
import giftcard.UpdateMessage
import giftwrap.ItemClicked
import giftwrap.NavigateToGiftWrap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import status.LoadStatus
import app.giftwrap.NextButtonClick as WrapNext
import giftwrap.NextButtonClick as ItemsNext

/**
 * The apply-coupon screen and the gift wrap (jobs 56-59): ApplyCouponViewModel, WrapItemsViewModel, GiftWrapViewModel
 * and GiftCardViewModel as the app's DI builds them with their navigation arguments, against the replacement server;
 * and the gift wrap's start on the cart screen in MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class GiftWrapTest {
    @After
    fun signOut() {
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

    @Test
    fun wrapALineWithAMessageCard() {
        val cart = customerCartWith("omar@example.com", "APL-CASE")
        val line = lineOf(cart, "APL-CASE")

        val wrapItems = factory<WrapItemsViewModel>()
        val itemsEvents = events(wrapItems)
        AppViewModels.awaitValue("the lines to wrap") { wrapItems.publicState.value.items.firstOrNull { it.id == line.id } }
        wrapItems.processIntent(ItemClicked(line))
        assertEquals(listOf(line), wrapItems.publicState.value.selectedItems)
        wrapItems.processIntent(ItemsNext(wrapItems.publicState.value.selectedItems))
        val toWraps = AppViewModels.awaitValue("the gift wraps") { synchronized(itemsEvents) { itemsEvents.firstOrNull() } } as NavigateToGiftWrap
        val ids = toWraps.item.mapNotNull { it.id }

        val wraps = factory<GiftWrapViewModel>("arg_wrap_items" to routeArgument(ids))
        val wrapEvents = events(wraps)
        val wrap = AppViewModels.awaitValue("the wraps") { wraps.publicState.value.items?.firstOrNull() }
        wraps.handleIntent(GiftWrapClicked(wrap))
        wraps.handleIntent(WrapNext(wrap.wrapId!!, wrap.price ?: ""))
        val toCard = AppViewModels.awaitValue("the message card") { synchronized(wrapEvents) { wrapEvents.firstOrNull() } } as NavigateToGiftCardScreen
        assertEquals(listOf(line.id), toCard.selectedItemsForWrap)

        val card = factory<GiftCardViewModel>(
            "arg_wrap_id" to toCard.wrapId.toString(),
            "arg_wrap_items" to routeArgument(toCard.selectedItemsForWrap),
            "arg_wrap_price" to toCard.wrapPrice,
        )
        val giftCard = AppViewModels.awaitValue("the message cards") { card.publicState.value.giftCards.firstOrNull() }
        card.handleIntent(SelectGiftCard(giftCard))
        card.handleIntent(UpdateMessage(TextFieldValue("Happy birthday")))
        card.handleIntent(GiftCardApplyAction(giftCard.messageCardId?.toString(), card.publicState.value.message.text))
        AppViewModels.awaitValue("the wrap on the line") { lineOf(awaitReady(openCart()), "APL-CASE").isGiftWrapAdded?.takeIf { it } }
        assertEquals(LoadStatus.Idle, card.publicState.value.status)
    }

    /** The way into the gift wrap from the launcher: the cart screen's line (one that can be wrapped) opens the items to wrap. */
    @Test
    fun theCartLinesGiftWrapControlOpensTheWrapItems() {
        val line = lineOf(customerCartWith("omar@example.com", "APL-CASE"), "APL-CASE")
        val app = RuntimeEnvironment.getApplication()
        Screens.startLikeAndroid(app)
        // A delivery location stored, or the shell opens the location chooser first.
        DataStoreRepository(app).setDisplayName("Doha, Qatar")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://dralavel.com/cart"), app, MainActivity::class.java)).setup().get()
        Screens.click(main, "cart_gift_wrap_${line.id}")
        AppViewModels.awaitValue("the wrap-items screen listing the line") {
            Screens.laidOut(main)
            Screens.texts(main).takeIf { "Select all" in it && "[ ] APL-CASE" in it }
        }
    }

    /** The wrap items as the route carries them (SharedHelpers' JSON list) and navigation hands them to the screen (decoded). */
    private fun routeArgument(ids: List<String>) = Uri.decode(SharedHelpers.toJsonString(ids))
}
