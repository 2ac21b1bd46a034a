package app.account.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A list item's content from a compiled lambda (composableLambdaInstance). A cast to the item content's function
 * type fails at run time (Kotlin checks a function's arity, and a ComposableLambda counts as two arguments): the
 * lambda is called with the item's scope and the composer instead.
 */
fun ComposableLambda.asItemContent(): @Composable LazyItemScope.() -> Unit = { this@asItemContent.invoke(this, currentComposer, 1) }
