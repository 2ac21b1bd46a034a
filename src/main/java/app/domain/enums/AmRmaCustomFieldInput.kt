/*
 * Pairs one required string key with one required string value.
 */
package app.domain.enums

data class AmRmaCustomFieldInput(
    val key: String,
    val value: String,
)
