/*
 * Composable body that draws a surface and fills it with the three contents laid out by
 * ComposableContentLambda. A pass that is not skipped builds a size-limited modifier, takes the
 * container color from colors, and wraps the content in a keyed composable lambda. It then hands
 * all of these, with shape and elevation, to SurfaceBox.render.
 */
package app.ui.content

import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdas
import layout.BoxScopeImpl
import runtime.ComposerEngine
import runtime.ComposerHandle
import shapes.SurfaceShape
import tokens.SizeTokens

/**
 * Renders a sized surface with the container color of [colors] whose content is a
 * [ComposableContentLambda] built from the three contents.
 */
class AnimatedSurfaceLambda(
    val shape: SurfaceShape,
    val colors: ContainerColors,
    val elevation: Float,
    val boxContent: (BoxScopeImpl, ComposerHandle, Int) -> Unit,
    val firstContent: (ComposerHandle, Int) -> Unit,
    val secondContent: (ComposerHandle, Int) -> Unit,
) : Lambda<Unit>(2), (ComposerHandle, Int) -> Unit {

    override fun invoke(composer: ComposerHandle, changed: Int) {
        // Skips only when the low two bits of changed equal 2 and the composer agrees; for
        // example, changed 6 gives 6 and 3 = 2. In every other case the surface is emitted again.
        if ((changed and 3) == 2 && (composer as ComposerEngine).canSkip()) {
            (composer as ComposerEngine).skipToEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.d_2.h(
                androidx.compose.foundation.layout.d_2.n(SizeTokens.containerSize),
                0.0f,
                SizeTokens.maxHeight,
                1,
            )
            val containerColor = colors.containerColor
            // Passing boxContent first selects the constructor that builds variant 0, the column
            // layout.
            val content = ComposableLambdas.create(
                -1706202235,
                composer,
                ComposableContentLambda(boxContent, firstContent, secondContent),
            )
            SurfaceBox.render(modifier, shape, containerColor, 0L, elevation, 0.0f, null, content, composer, 12582918, 104)
        }
    }
}
