package app.download.ui

import e1.B_2

/** New value of the review title. */
data class UpdateTitleName(val title: B_2) : OrderEvent()
