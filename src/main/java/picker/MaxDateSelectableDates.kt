package picker

import androidx.compose.material3.SelectableDates

/** The date picker's selectable days: none after [maxDate] (epoch millis). */
class MaxDateSelectableDates(private val maxDate: Long) : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean = utcTimeMillis <= maxDate
}
