package app.cysaria

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Ref

/**
 * Click listener that checks if the tapped position contains a URL annotation
 * and invokes the callback if it does.
 */
class LinkTapListener(
    val layoutResult: Ref.ObjectRef<TextLayoutResult?>,
    val annotatedString: AnnotatedString,
    val navigateTo: () -> Unit
) : Function1<Offset, Unit> {
    override fun invoke(tapPosition: Offset) {
        // Taps before the first layout are ignored because no layout result has been captured yet.
        val h = layoutResult.element ?: return
        val offset = Offset(tapPosition.x, tapPosition.y)
        val charOffset = h.multiParagraph.getOffsetForPosition(offset)
        // Start and end are both the tapped character, so only a "URL" annotation covering that
        // offset navigates. The annotation's value is never read.
        val annotations = annotatedString.getStringAnnotations("URL", charOffset, charOffset)
        if (annotations.isNotEmpty()) {
            navigateTo()
        }
    }
}
