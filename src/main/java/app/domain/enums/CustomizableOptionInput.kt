/*
 * Carries one option's text value, identified by id or by uid, which defaults to Optional.Absent.
 */
package app.domain.enums

import com.apollographql.apollo3.api.Optional

data class CustomizableOptionInput(
    val id: Optional<String>,
    val uid: Optional<Any?> = Optional.Absent,
    val value_string: String,
)
