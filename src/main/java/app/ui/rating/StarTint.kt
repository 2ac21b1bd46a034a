package app.ui.rating

import androidx.compose.ui.graphics.Color
import app.account.model.Rating
import app.text.AppColors

/** A star's colour: filled up to the rating (star [index] is zero-based). */
fun starTint(rating: Rating?, index: Int): Color = if (rating != null && index < rating.value) AppColors.Rating else AppColors.Divider
