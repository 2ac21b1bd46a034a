/*
 * Pairs a key with its composable transition; data-class equality compares both.
 */
package app.ui.content

import runtime.ComposerHandle

data class FadeInFadeOutAnimationItem<T>(

    val key: T,

    val transition: (Any?, ComposerHandle, Int) -> Unit,
)
