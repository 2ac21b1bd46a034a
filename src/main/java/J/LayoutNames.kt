package J

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

// compose foundation layout's classes under the compiled names the filter screen (app/plp/filter/CartScreenLayout.kt)
// calls them by (A_2, the column scope, is in J/A_2.kt).

/** WindowInsetsPadding: f = navigationBarsPadding, g = imePadding. */
object e_2 {
    fun f(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    fun g(modifier: Modifier): Modifier = modifier.imePadding()
}

/** Arrangement: d = SpaceBetween, f = Center. */
object m {
    val d = Arrangement.SpaceBetween
    val f = Arrangement.Center
}
