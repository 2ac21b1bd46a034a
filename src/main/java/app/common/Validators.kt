package app.common

import android.text.TextUtils
import app.ui.text.ResourceMessage
import java.util.Calendar

// The form checks that the field validators (NameCheck, SignInTextCheck, MobileErrorMessage ...) call
// by their plain names. Their compiled forms stand in the grab-bag BarcodeWriterBase's companion
// (validateEmail, validateInput), which is not built; these are the same rules.

/** Digits with an optional decimal part ("5012", "12.5"); null and "" fail. */
fun isDecimalNumber(value: String?): Boolean = value != null && AppUtils.isDecimalNumber(value)

fun isValidEmail(value: String?): Boolean = value != null && AppUtils.isValidEmail(value)

/** A Qatari number in either form MobileCheck accepts (international or local). */
fun isValidMobileNumber(value: String): Boolean = MobileCheck(value)

/** A name made of digits only, or a number: the two name rules of validateInput that NameCheck names so. */
fun isRejectedName(value: String): Boolean = TextUtils.isDigitsOnly(value) || isDecimalNumber(value)

/** A card's expiry "MM/YY" (or "MMYY") whose month has not passed. */
fun isValidExpiryDate(value: String?): Boolean {
    val match = value?.let { Regex("^(0[1-9]|1[0-2])/?(\\d{2})$").matchEntire(it) } ?: return false
    val month = match.groupValues[1].toInt()
    val year = 2000 + match.groupValues[2].toInt()
    val now = Calendar.getInstance()
    val thisYear = now.get(Calendar.YEAR)
    return year > thisYear || (year == thisYear && month >= now.get(Calendar.MONTH) + 1)
}

/** The mobile number field's message: required, invalid, or null when accepted. */
fun validateEmail(value: String): ResourceMessage? = when {
    value.isEmpty() -> ResourceMessage(R.string.error_phone_required)
    !isValidMobileNumber(value) -> ResourceMessage(R.string.error_invalid_phone_number)
    else -> null
}

/** The name field's message; the rules are checked in order and the first match wins. */
fun validateInput(value: String): ResourceMessage? = when {
    value.isEmpty() -> ResourceMessage(R.string.name_required)
    TextUtils.isDigitsOnly(value) -> ResourceMessage(R.string.name_digits_only)
    value.length < 3 -> ResourceMessage(R.string.invalid_name_too_short)
    value.startsWith(" ") || value.endsWith(" ") || value.contains("  ") -> ResourceMessage(R.string.name_double_space)
    isDecimalNumber(value) -> ResourceMessage(R.string.name_no_decimal)
    Regex("[-?\\d+(\\.\\d+)?\$&+,:;=₹\\\\?@#|/'<>.^*()%!-]*").matches(value) -> ResourceMessage(R.string.name_invalid_characters)
    else -> null
}
