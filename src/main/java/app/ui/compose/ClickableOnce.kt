package app.ui.compose

import androidx.compose.ui.Modifier
import app.ui3.clickableOnce as clickableOnceUi3

/** A click that runs once per tap (app.ui3.clickableOnce): a double tap's second tap is dropped. */
fun Modifier.clickableOnce(onClick: () -> Unit): Modifier = clickableOnceUi3(onClick)
