package app.price

import android.content.Context
import com.dralavel.com.R
import java.util.Locale

/** A price as the pages write it (PaymentEventHandler's pay button): the currency label and two decimals. */
fun Context.formatPriceQar(price: Double): String = getString(R.string.Currency_label) + " " + String.format(Locale.US, "%.2f", price)
