package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string lookup ReviewsListContent calls as e_2.I(id) (the R8 grab-bag's stringResource). */
object ReviewTexts {
    @Composable
    fun I(id: Int): String = stringResource(id)
}
