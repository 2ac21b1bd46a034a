package app.price

import android.content.Context
import com.dralavel.com.R
import java.util.Locale

/** An amount as the pages write it: two decimals (12.5 -> "12.50"). */
fun formatAmount(price: Double): String = String.format(Locale.US, "%.2f", price)

/** A price as the pages write it (PaymentEventHandler's pay button): the currency label and two decimals. */
fun Context.formatPriceQar(price: Double): String = getString(R.string.Currency_label) + " " + formatAmount(price)
