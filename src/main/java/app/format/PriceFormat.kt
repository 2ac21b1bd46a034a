package app.format

import android.content.Context

/** A price with the store's currency (formatting.formatPrice). */
fun formatPrice(context: Context, price: Double): String = formatting.formatPrice(context, price)
