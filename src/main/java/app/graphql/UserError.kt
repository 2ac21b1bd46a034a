package app.graphql

import app.domain.enums.ErrorCode

/** The data ErrorCodeAdapter reads (written from that adapter). */
data class UserError(
    val code: ErrorCode
)
