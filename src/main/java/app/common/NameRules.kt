package app.common

/** The name NameCheck refuses: digits only, or a decimal number (validateInput's rules for a name). */
fun isRejectedName(value: String): Boolean = AppUtils.isDigitsOnly(value) || AppUtils.isDecimalNumber(value)
