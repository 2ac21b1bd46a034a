package app.loyalty.ui

import androidx.compose.runtime.MutableState
import Rg.K_2

// Dims the animated opacity to a quarter.
internal fun opacityUpdateCoroutine(animatedOpacity: MutableState): suspend (K_2) -> Unit = {
    animatedOpacity.setValue(0.25f)
}
