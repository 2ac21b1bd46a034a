package formatting

import android.content.Context
import app.price.formatPriceQar

/** A price with the currency label ("QAR 12.50"), as app.price writes it. */
fun formatPrice(context: Context, price: Double): String = context.formatPriceQar(price)

/** An amount with two decimals ("12.50"). */
fun formatAmount(price: Double): String = app.price.formatAmount(price)
