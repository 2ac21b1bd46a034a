package J

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

// compose foundation layout's classes under the compiled names the filter screen (app/plp/filter/CartScreenLayout.kt)
// calls them by.

/** ColumnScopeInstance (internal to compose foundation, reached by its name): c = weight(1f), the rest of the column. */
object A_2 {
    private val scope = Class.forName("androidx.compose.foundation.layout.ColumnScopeInstance").getField("INSTANCE").get(null) as ColumnScope

    fun c(modifier: Modifier): Modifier = with(scope) { modifier.weight(1f) }
}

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
