package app.loyalty.ui

import Rg.K_2
import e0.e0_2

// Dims the animated opacity to a quarter.
internal fun opacityUpdateCoroutine(animatedOpacity: e0_2): suspend (K_2) -> Unit = {
    animatedOpacity.setValue(0.25f)
}
