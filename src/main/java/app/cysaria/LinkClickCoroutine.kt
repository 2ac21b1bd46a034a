/*
 * Runs tap detection in a pointer-input scope and passes each tap to a LinkTapListener. That
 * listener shares the layout reference and navigates only when the tap lands on a URL-annotated
 * character.
 */
package app.cysaria

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Ref

/**
 * Suspend lambda that detects taps on links.
 */
class LinkClickCoroutine(
    val layoutResult: Ref.ObjectRef<TextLayoutResult?>,
    val annotatedString: AnnotatedString,
    val navigateTo: () -> Unit
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // detectTapGestures keeps suspending until the pointer input is cancelled, so this call
        // stays active for as long as the gesture loop runs.
        scope.detectTapGestures(onTap = LinkTapListener(layoutResult, annotatedString, navigateTo))
    }
}
