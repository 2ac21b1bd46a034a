package app.graphql

import app.domain.enums.ErrorCodeEnum

/**
 * One entry of a wishlist mutation's user_errors { code }, as ErrorCodeAdapter2 reads it.
 */
data class WishlistUserInputError(
    val code: ErrorCodeEnum
)
