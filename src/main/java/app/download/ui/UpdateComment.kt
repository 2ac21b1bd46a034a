package app.download.ui

import e1.B_2

/** New value of the review comment. */
data class UpdateComment(val comment: B_2) : OrderEvent()
