package app.comparisons

import androidx.compose.runtime.Composable
import app.components.ProgressIndicator

/** The first commit's calls of ComparisonsKt's members by the class name (ComparisonsKt.a()). */
object ComparisonsKt {
    /** The loading spinner (the compiled hub draws OrderItemComposables.ProgressIndicator here). */
    @Composable
    fun a() = ProgressIndicator()
}
