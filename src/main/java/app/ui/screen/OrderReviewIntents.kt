package app.ui.screen

import androidx.compose.ui.text.input.TextFieldValue
import app.download.ui.OrderEvent
import app.download.ui.ReviewClosed
import app.download.ui.UpdateComment
import app.download.ui.UpdateRating
import app.download.ui.UpdateTitleName

// The order page's review events under the names its form (renderScreen) sends them (OrderDetailIntent.X).

/** The form's close icon. */
val OrderEvent.Companion.Close: OrderEvent get() = ReviewClosed

/** Star [index] (0 to 4) was tapped: the rating index + 1. */
fun OrderEvent.Companion.SelectRating(index: Int): OrderEvent = UpdateRating(index + 1)

/** The review's text (the state's comment). */
fun OrderEvent.Companion.CommentChanged(comment: TextFieldValue): OrderEvent = UpdateComment(comment)

/** The review's title (the state's titleName, which the form shows as its feedback). */
fun OrderEvent.Companion.FeedbackChanged(feedback: TextFieldValue): OrderEvent = UpdateTitleName(feedback)
