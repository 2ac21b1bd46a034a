package app.checkout

/**
 * The sections of the points history's list (ListContent, FeedComposables.kt) under the names it gives them: the
 * points summary (Coupon), the tabs (ShippingMethod), the transactions of the chosen tab (PriceTotal).
 */
sealed class CheckoutSection

object Coupon : CheckoutSection()

object ShippingMethod : CheckoutSection()

object PriceTotal : CheckoutSection()
