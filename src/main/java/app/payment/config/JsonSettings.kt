package app.payment.config

import kotlinx.serialization.json.Json

/**
 * Shared JSON configuration.
 */
val JsonSettings = Json {
    ignoreUnknownKeys = true        // Don't crash on new fields
    // Accepts relaxed input such as unquoted strings.
    isLenient = true
    coerceInputValues = true        // If "type": null, use default value from data class
    // Properties equal to their defaults are still written out.
    encodeDefaults = true
}
