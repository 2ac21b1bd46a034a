package app.common

import android.util.Patterns
import org.json.JSONArray
import org.json.JSONObject

/**
 * Text checks shared by the forms and the navigation arguments.
 */
object AppUtils {

    private val decimalNumber = Regex("^[0-9]+(\\.[0-9]+)?$")

    /** Digits, optionally with one decimal part: "5012", "12.5"; not "", "+974", "a1". */
    fun isDecimalNumber(value: String?): Boolean = value != null && decimalNumber.matches(value)

    /** Only digits (at least one). */
    fun isDigitsOnly(value: String): Boolean = value.isNotEmpty() && value.all { it.isDigit() }

    fun isValidEmail(value: String?): Boolean = value != null && Patterns.EMAIL_ADDRESS.matcher(value).matches()

    /** Whether [value] parses as a JSON object or array. */
    fun isValidJson(value: String): Boolean =
        runCatching { JSONObject(value) }.isSuccess || runCatching { JSONArray(value) }.isSuccess
}
