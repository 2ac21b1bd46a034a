package app.cart.coroutines

import app.cart.graphql.CheckOutCartCommon
import app.checkout.model.AvailableShippingMethod
import app.checkout.model.CardDetailsModel
import app.checkout.model.CheckoutCustomPriceModel
import app.checkout.model.TipResponseModel
import app.checkout.model.StoreCreditModel
import app.checkout.model.CheckoutDetailsModel
import app.checkout.model.PaymentOrderCreatedModel
import app.checkout.model.RewardStatisticModel
import app.checkout.model.TipDetailsModel
import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import app.checkout.result.FlowError
import app.checkout.result.FlowSuccess
import app.checkout.result.GenericError
import app.checkout.result.HttpError
import app.checkout.result.Result2
import app.common.CardField
import app.common.error.LoadingState
import app.common.error.TextError
import app.core.TaggedHolder
import app.domain.enums.ShippingMethodInput
import app.graphql.ApplyStoreCreditMutation
import app.graphql.CartData
import app.graphql.CardTokenData
import app.graphql.GetCustomPricesQuery
import app.graphql.GetCustomerStoreCreditQuery
import app.graphql.StoreCreditData
import app.graphql.CartData6
import app.graphql.CustomerSummaryAdapter
import app.graphql.GetCardTokenByIdMutation
import app.graphql.GetCardTokenMutation
import app.graphql.GetCheckoutQuery
import app.graphql.GetRewardStaticsQuery
import app.graphql.GetRewardsStatisticData
import app.graphql.PlaceOrderData
import app.graphql.PlaceOrderMutation
import app.graphql.RemoveItemFromCartMutation
import app.graphql.SetBillingAddressOnCartUsingAddressIdMutation
import app.graphql.SetPaymentMethodOnCartMutation
import app.graphql.SetShippingAddressOnCartUsingAddressIdMutation
import app.graphql.SetShippingMethodMutation
import app.graphql.SetShippingMethodsOnCartData
import app.graphql.SetTipMutation
import app.graphql.TipDataQuery
import app.graphql.TipDataResponse
import app.network.ApolloRequestExecutor
import app.payment.PaymentSessionDelegate
import app.ui.text.StringText
import app.usecase.toCheckoutDetails
import androidx.compose.ui.text.input.TextFieldValue
import com.apollographql.apollo3.api.Optional
import datastore.DataStoreRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import network.NetworkMonitor

/*
 * The checkout's server calls, as the checkout handlers of this package name them. Each runs over
 * the view model's request holder (CheckoutViewModel.orderRepository: the ApolloRequestExecutor,
 * the network monitor and the data store, as the DI builds it) and emits one Result2: FlowSuccess
 * with the answer, or FlowError (LoadingState when offline, else the server's message).
 */

private val TaggedHolder.executor: ApolloRequestExecutor get() = second as ApolloRequestExecutor
private val TaggedHolder.store: DataStoreRepository get() = first as DataStoreRepository

private fun TaggedHolder.call(request: suspend ApolloRequestExecutor.(cartId: String) -> ApiResult, map: (Any?) -> Any?): Flow<Result2<Any?>> = flow {
    if (!(third as NetworkMonitor).isConnected()) {
        emit(FlowError(LoadingState))
        return@flow
    }
    when (val result = executor.request(store.getStatusText())) {
        is ApiSuccess -> emit(FlowSuccess(map(result.body)))
        is GenericError -> emit(FlowError(TextError(StringText(result.errorMessage ?: "Something went wrong"))))
        is HttpError -> emit(FlowError(TextError(StringText(result.errorMessage ?: "Something went wrong"))))
    }
}

/** Sets the chosen payment method on the cart (SetPaymentMethodOnCart). */
fun TaggedHolder.getOrder(code: String): Flow<Result2<Any?>> =
    call({ executeMutation(SetPaymentMethodOnCartMutation(it, code)) }) { true }

/** Sets the saved address [addressId] as the cart's billing address (SetBillingAddressOnCartUsingAddressId). */
fun TaggedHolder.observeStock(addressId: Int): Flow<Result2<Any?>> =
    call({ executeMutation(SetBillingAddressOnCartUsingAddressIdMutation(Optional.Present(addressId), it)) }) { true }

/** Sets the saved address [addressId] as the cart's shipping address (SetShippingAddressOnCartUsingAddressId). */
fun TaggedHolder.observeItems(addressId: Int): Flow<Result2<Any?>> =
    call({ executeMutation(SetShippingAddressOnCartUsingAddressIdMutation(Optional.Present(addressId), it)) }) { true }

/** The cart as the checkout shows it (GetCheckout). */
fun TaggedHolder.checkoutDetails(): Flow<Result2<Any?>> =
    call({ executeQuery(GetCheckoutQuery(it)) }) { (it as CartData6).cart?.checkOutCartCommon?.toCheckoutDetails() }

/** Sets the delivery method on the cart (SetShippingMethod); answers the cart as the checkout shows it. */
fun TaggedHolder.setShippingMethod(carrierCode: String, methodCode: String): Flow<Result2<Any?>> =
    call({ executeMutation(SetShippingMethodMutation(it, listOf(ShippingMethodInput(carrierCode, methodCode)))) }) {
        (it as SetShippingMethodsOnCartData).setShippingMethodsOnCart?.cart?.checkOutCartCommon?.toCheckoutDetails()
    }

/** Removes one item from the cart (RemoveItemFromCart). */
fun TaggedHolder.removeItem(cartItemId: String): Flow<Result2<Any?>> =
    call({ executeMutation(RemoveItemFromCartMutation(Optional.Present(cartItemId.toIntOrNull()), it)) }) { true }

/** The customer's loyalty points (GetRewardStatics); nothing when the server has none. */
@Suppress("UNCHECKED_CAST")
fun TaggedHolder.getLoyaltyPoints(): Flow<Result2<RewardStatisticModel>> =
    call({ executeQuery(GetRewardStaticsQuery()) }) {
        (it as GetRewardsStatisticData).rewardsStatistic?.let { stats ->
            RewardStatisticModel(stats.balance, stats.rewarded, stats.redeemed, stats.expired, stats.hold, null)
        }
    }.filter { !(it is FlowSuccess<*> && it.data == null) } as Flow<Result2<RewardStatisticModel>>

/** The driver tip's texts and amounts (getTipData); nothing when the server has none. */
@Suppress("UNCHECKED_CAST")
fun TaggedHolder.tipData(): Flow<Result2<TipDetailsModel>> =
    call({ executeQuery(TipDataQuery()) }) {
        (it as TipDataResponse).tipData?.let { tip ->
            TipDetailsModel(tip.tipImage, tip.tipTitle, tip.tipContent, tip.tipAmounts?.map { amount -> Pair(amount?.label, amount?.value) })
        }
    }.filter { !(it is FlowSuccess<*> && it.data == null) } as Flow<Result2<TipDetailsModel>>

/** A card token for the typed card (GetCardToken); the token text on success. */
fun TaggedHolder.fetch(card: CardDetailsModel): Flow<Result2<Any?>> =
    call({
        executeMutation(
            GetCardTokenMutation(
                card.cardNumber ?: "", card.cvv ?: "", card.expiryMonth ?: "", card.expiryYear ?: "",
                card.cardHolder ?: "", card.local, card.saveCard, Optional.Present(card.method)
            )
        )
    }) { (it as CustomerSummaryAdapter).cardToken?.token }

/** A card token for the saved card [savedCardId] (GetCardTokenById); the token text on success. */
fun TaggedHolder.urlFetchFlow(savedCardId: String): Flow<Result2<Any?>> =
    call({ executeMutation(GetCardTokenByIdMutation(Optional.Present(savedCardId))) }) { (it as CardTokenData).cardToken?.token }

/**
 * Places the order (PlaceOrder) with what the chosen payment method gives: a card token from the
 * backend (cardToken), a Tap SDK token (name), a saved card id (email), Google Pay's payment data
 * (phone) or none of them (cash on delivery). The answer is the order number and the payment page
 * (tap_link) with the 3-D Secure and paid flags.
 */
fun TaggedHolder.saveProfile(
    cardToken: String?,
    remember: TextFieldValue,
    customerId: String,
    platform: String,
    name: String,
    email: String,
    currency: String,
    phone: String?,
    saveAddress: Boolean,
): Flow<Result2<Any?>> = call({
    executeMutation(
        PlaceOrderMutation(
            it,
            Optional.Present(cardToken),
            Optional.Present(remember.text),
            Optional.Present(customerId),
            Optional.Present(platform),
            Optional.Present(name.ifEmpty { null }),
            Optional.Present(currency),
            Optional.Present(email.ifEmpty { null }),
            Optional.Present(phone),
            Optional.Present(saveAddress),
        )
    )
}) {
    val placed = (it as PlaceOrderData).placeOrder
    val links = placed?.additionalInfo
    PaymentOrderCreatedModel(
        orderId = placed?.order?.orderNumber ?: "",
        paymentUrl = links?.dibsylink ?: links?.dibsylinkItems?.joinToString(""),
        tapLink = links?.tapLink,
        threeDSecureRequired = links?.threeDRequired ?: false,
        orderStatus = links?.orderStatus ?: false,
    )
}

/** The customer's store credit balance (GetCustomerStoreCredit). */
fun TaggedHolder.storeCredit(customerId: Int): Flow<Result2<Any?>> =
    call({ executeQuery(GetCustomerStoreCreditQuery(customerId)) }) {
        (it as StoreCreditData).getCustomerStoreCredit?.let { credit -> StoreCreditModel(credit.customerId ?: 0, credit.storeCredit ?: 0.0) }
    }

/** Applies [amount] of the store credit to the cart (applyStoreCreditToCart). */
fun TaggedHolder.applyStoreCredit(amount: Double): Flow<Result2<Any?>> =
    call({ executeMutation(ApplyStoreCreditMutation(it, amount)) }) { true }

/** Uses [points] of the customer's loyalty points on the cart (useRewardPoints, the app's FetchAmountRequest); 0 takes them off. */
fun TaggedHolder.useRewardPoints(points: Double): Flow<Result2<Any?>> =
    call({ executeSingle(app.graphql.FetchAmountRequest(it, points)) }) { true }

/** Applies the coupon [code] to the cart (ApplyCoupon). */
fun TaggedHolder.applyCoupon(code: String): Flow<Result2<Any?>> =
    call({ runQuery(app.graphql.ApplyCouponMutation(it, code)) }) { true }

/** Takes the applied coupon off the cart (RemoveCouponFromCart). */
fun TaggedHolder.removeCoupon(): Flow<Result2<Any?>> =
    call({ executeSubscription(app.graphql.RemoveCouponFromCartMutation(it)) }) { true }

/** Sets the driver tip on the cart (setTip). */
fun TaggedHolder.setTip(amount: String): Flow<Result2<Any?>> =
    call({ executeMutation(SetTipMutation(it, amount)) }) { true }

/** The cart's custom prices (delivery, tip, store credit) and grand total (GetCustomPrices). */
fun TaggedHolder.customPrices(): Flow<Result2<Any?>> =
    call({ executeQuery(GetCustomPricesQuery(it)) }) {
        val common = (it as CartData).cart?.customPriceCommon
        TipResponseModel(
            totalPrice = common?.prices?.grand_total?.value_,
            customPrices = common?.customPrices?.prices?.map { price ->
                price?.let { p -> CheckoutCustomPriceModel(p.id, p.value_, p.class_name, p.label) }
            },
        )
    }

/** This delivery method, marked default or not. */
fun AvailableShippingMethod.copyWithDefault(isDefault: Boolean): AvailableShippingMethod =
    AvailableShippingMethod.copyWithDefault(this, isDefault)

/** The device's push player id, sent with the order as device_player_id. */
fun PaymentSessionDelegate.currentToken(): String = getDevicePlayerId()

/** A card field's current text, as the handlers read it. */
val CardField.value: TextFieldValue get() = getValue()
