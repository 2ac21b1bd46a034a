package app.common

import app.ui.text.ResourceMessage
import java.util.Calendar
import java.util.regex.Pattern

// The form checks CardField's validators call: validateEmail and validateInput stood in the companions of the
// BarcodeWriterBase grab-bags (BarcodeWriterBase.kt, BarcodeWriterBase.6.kt), moved here unchanged.

fun validateEmail(value: String): ResourceMessage? = when {
    // An empty value gives the required message, and a value that is not a valid mobile
    // number gives the invalid message. Null means the input is accepted.
    value.isEmpty()                            -> ResourceMessage(R.string.error_phone_required)
    value.isValidMobileNumber().not()          -> ResourceMessage(R.string.error_invalid_phone_number)
    else                                       -> null
}

/**
 * Validates a user-provided string against a series of rules.
 *
 * @param value The input string from the user.
 * @return The specific [ResourceMessage] if validation fails, otherwise null.
 */
fun validateInput(value: String): ResourceMessage? =
    when {
        // Rules are checked in order and the first match wins. A two-digit input gets the
        // digits-only message, not the length one.
        value.isEmpty() -> ResourceMessage(2131952434)
        AppUtils.isDigitsOnly(value) -> ResourceMessage(2131952433)
        value.length < 3 -> ResourceMessage(2131952186)
        // Rejects leading or trailing spaces and any run of two spaces.
        value.startsWith(" ") ||
            value.endsWith(" ") ||
            value.contains("  ") ->
            ResourceMessage(2131952432)

        AppUtils.isDecimalNumber(value) -> ResourceMessage(2131952430)
        // matches() needs the whole string to come from this character class, which
        // includes digits and punctuation. An input made only of symbols and digits is
        // therefore rejected here.
        Pattern
            .compile("[-?\\d+(\\.\\d+)?\$&+,:;=₹\\\\?@#|/'<>.^*()%!-]*")
            .matcher(value)
            .matches() -> ResourceMessage(2131952431)

        else -> null
    }

/** A Qatari mobile number, as MobileCheck takes it (+974 optional). */
@JvmName("isValidMobileNumberOf")
fun isValidMobileNumber(value: String): Boolean = MobileCheck(value)

fun String.isValidMobileNumber(): Boolean = MobileCheck(this)

/** A card expiry "MM/YY" (or "MM/YYYY") whose month is not over yet. */
fun isValidExpiryDate(value: String?): Boolean {
    val parts = value?.split("/")?.map { it.trim() } ?: return false
    if (parts.size != 2) return false
    val month = parts[0].toIntOrNull() ?: return false
    val year = parts[1].toIntOrNull()?.let { if (parts[1].length <= 2) 2000 + it else it } ?: return false
    if (month !in 1..12) return false
    val now = Calendar.getInstance()
    return year * 12 + month >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
}
