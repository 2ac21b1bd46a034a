package app.cart.ui2

import androidx.compose.runtime.Composable

class ContentSlotLambda {

    private val kind: Int
    private val content: @Composable () -> Unit

    constructor(content: @Composable () -> Unit, kind: Int) {
        this.kind = kind
        this.content = content
    }

    // The slot argument is not used; every kind just shows the content
    @Composable
    operator fun invoke(it: Any) {
        // Any kind value works; unknown kinds take the else branch, which also shows content.
        when (kind) {
            0 -> content()
            1 -> content()
            else -> content()
        }
    }
}
