package utils

import android.content.Context
import app.price.formatPriceQar as priceWithCurrency

/** A price with the currency label ("QAR 12.50"), as app.price writes it. */
fun formatPriceQar(context: Context, price: Double): String = context.priceWithCurrency(price)

/** The same, called on the Context. */
fun Context.formatPrice(price: Double): String = priceWithCurrency(price)

/** An amount with two decimals ("12.50"). */
fun formatAmount(price: Double): String = app.price.formatAmount(price)
