package app.ui.components

import androidx.compose.runtime.Composable
import app.catalog.model.RatingModel

/** ReturnItemList's star row: the first commit's RatingRow, its bar the share of the reviews given these stars. */
@Composable
fun ratingRow(rating: RatingModel, reviewStars: Int) = RatingRow(rating, rating.ratingPercentage)

/** The summary's star rows as a number (ReturnItemList reads it and drops it). */
fun List<RatingModel?>.toFloat(): Float = size.toFloat()
