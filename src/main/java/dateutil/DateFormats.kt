package dateutil

import java.text.SimpleDateFormat
import java.util.Locale

/** The date formats amazon/billing/BookingComposables.kt's DatePickerDialog calls. */
object DateFormats {
    /** A picked day as the forms hold and send it (the server's dates of birth, e.g. 1992-05-01). */
    val displayDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
}
