/*
 * Pairs an ErrorCode2 code and message with the path it concerns.
 */
package app.graphql

import app.domain.enums.ErrorCode2

data class UserInputError(
    val code: ErrorCode2,
    val message: String,
    val path: List<String?>
)
