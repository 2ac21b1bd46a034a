package app.util

import android.content.Context
import app.price.formatPriceQar as priceQar

// The price texts under the names app.productui calls (the app's formatting in app.price).

fun formatAmount(price: Double): String = app.price.formatAmount(price)

fun Context.formatPriceQar(price: Double): String = priceQar(price)
