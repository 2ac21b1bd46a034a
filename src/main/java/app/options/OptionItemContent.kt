package app.options

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** A lazy list item's content, as OptionListItems and SectionHeaderItem give it (a class can't take `@Composable LazyItemScope.() -> Unit` as its type). */
fun interface OptionItemContent {
    @Composable
    fun invoke(scope: LazyItemScope)
}
