/*
 * Animates between successive values of a state by keeping each value whose content is still
 * entering or leaving composed at the same time, each inside its own AnimatedVisibility driven by
 * the shared Transition. currentlyVisible lists those values in composition order, and contentMap
 * holds the composable built for each one. contentMap is rebuilt whenever it lacks an entry for
 * the current or target value, and always once the transition settles. An entry removes itself
 * from currentlyVisible when its AnimatedVisibility disposes it after its exit. The container can
 * animate its size through a deferred size animation on the same transition, and a shared measure
 * policy lays the pieces out together.
 */
package app.ui.components

import android.content.Context
import androidx.collection.mutableScatterMapOf
import androidx.compose.animation.AnimatedContentMeasurePolicy
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InternalAnimationApi
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEach
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import coil.compose.AsyncImage
import errorview.ErrorView
import loading.LoadingScreen
import app.catalog.model.FilterModel
import model.RatingItem
import primarybutton.LoadingButton
import secondarybutton.SecondaryButton
import status.LoadStatus
import app.text.AppColors
import app.text.AppTypography

/**
 * The suppressions allow use of AnimatedContentTransitionScopeImpl, AnimatedContentScopeImpl and
 * AnimatedContentMeasurePolicy, which the animation library keeps internal. contentKey decides
 * which composed piece a value belongs to.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@OptIn(ExperimentalAnimationApi::class, InternalAnimationApi::class)
@Composable
fun <S> Transition<S>.renderAnimatedContent(
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = {
        createTransitionState(fadeIn(), fadeOut())
    },
    contentAlignment: Alignment = Alignment.TopStart,
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    val layoutDirection = LocalLayoutDirection.current
    // All three values are keyed on the transition, so a new Transition object starts over with
    // only its current state visible.
    val rootScope = remember(this) {
        AnimatedContentTransitionScopeImpl(this, contentAlignment, layoutDirection)
    }
    val currentlyVisible = remember(this) { mutableStateListOf(currentState) }
    val contentMap = remember(this) { mutableScatterMapOf<S, @Composable () -> Unit>() }

    // This handles a current state that was never listed, for example when the transition was
    // moved straight to a new value. The list then restarts with just that value.
    if (!currentlyVisible.contains(currentState)) {
        currentlyVisible.clear()
        currentlyVisible.add(currentState)
    }
    // Once settled, the list is trimmed to the current state. Together with the check at the map
    // rebuild below, a settled transition always ends with contentMap rebuilt from this one-entry
    // list. Alignment and layout direction are copied into rootScope only here, so changes made
    // during a transition take effect once it settles.
    if (currentState == targetState) {
        if (currentlyVisible.size != 1 || currentlyVisible[0] != currentState) {
            currentlyVisible.clear()
            currentlyVisible.add(currentState)
        }
        if (contentMap.size != 1 || contentMap.containsKey(currentState)) {
            contentMap.clear()
        }
        rootScope.contentAlignment = contentAlignment
        rootScope.layoutDirection = layoutDirection
    }
    // Replace an entry with the same content key, otherwise append the new target state
    if (currentState != targetState && !currentlyVisible.contains(targetState)) {
        // Example: with contentKey = { it.id }, a list [a, b] and a new target c whose id equals
        // b's, the list becomes [a, c], so c takes over b's key() slot in the Layout below instead
        // of adding a third piece.
        val index = currentlyVisible.indexOfFirst { contentKey(it) == contentKey(targetState) }
        if (index == -1) {
            currentlyVisible.add(targetState)
        } else {
            currentlyVisible[index] = targetState
        }
    }
    if (!contentMap.containsKey(targetState) || !contentMap.containsKey(currentState)) {
        contentMap.clear()
        // Inside each entry the spec is remembered on first composition, so that piece keeps the
        // enter it started with even if transitionSpec changes. Its exit follows the change in
        // progress when it stops being the target.
        currentlyVisible.fastForEach { stateForContent ->
            contentMap[stateForContent] = {
                val specOnEnter = remember { transitionSpec(rootScope) }
                val exit = remember(segment.targetState == stateForContent) {
                    // The piece for the segment's target never exits. Each other piece takes its
                    // exit from the spec as it is evaluated when that piece stops being the
                    // target, as keyed above.
                    if (segment.targetState == stateForContent) {
                        ExitTransition.None
                    } else {
                        transitionSpec(rootScope).initialContentExit
                    }
                }
                AnimatedVisibility(
                    visible = { it == stateForContent },
                    enter = specOnEnter.targetContentEnter,
                    exit = exit,
                ) {
                    // When AnimatedVisibility finishes the exit and drops this content, the value
                    // leaves currentlyVisible. It then stops being drawn, and the next map rebuild
                    // skips it.
                    DisposableEffect(this) {
                        onDispose { currentlyVisible.remove(stateForContent) }
                    }
                    AnimatedContentScopeImpl(this).content(stateForContent)
                }
            }
        }
    }

    // The spec is evaluated again for each new segment, so sizeTransform follows the spec of the
    // transition now running.
    val contentTransform = remember(rootScope, segment) { transitionSpec(rootScope) }
    val shouldAnimateSize = remember(rootScope) { mutableStateOf(false) }
    val sizeTransform = rememberUpdatedState(contentTransform.sizeTransform)
    // A settled transition turns size animation off. A running one turns it on only when the spec
    // has a sizeTransform, and otherwise keeps the previous setting.
    if (rootScope.transition.currentState == rootScope.transition.targetState) {
        shouldAnimateSize.value = false
    } else if (sizeTransform.value != null) {
        shouldAnimateSize.value = true
    }
    val sizeModifier = if (shouldAnimateSize.value) {
        val sizeAnimation = rootScope.transition.createDeferredAnimation(IntSize.VectorConverter)
        remember(sizeAnimation) {
            // The content is clipped unless the transform sets clip to false. A null transform
            // gives null != false, which also clips.
            val base = if (sizeTransform.value?.clip != false) Modifier.clipToBounds() else Modifier
            base.then(rootScope.SizeModifier(sizeAnimation, sizeTransform))
        }
    } else {
        rootScope.animatedSize = null
        Modifier
    }

    Layout(
        modifier = modifier.then(sizeModifier),
        measurePolicy = remember { AnimatedContentMeasurePolicy(rootScope) },
    ) {
        // Each piece is composed under key(contentKey), so it keeps its state when entries before
        // it are removed or replaced. A value with no map entry draws nothing.
        currentlyVisible.fastForEach {
            key(contentKey(it)) {
                contentMap[it]?.invoke()
            }
        }
    }
}

/**
 * Wraps targetState in a Transition carrying the given label and hands everything to
 * renderAnimatedContent. Each change of targetState starts a new segment, and by default the new
 * content fades in while the old content fades out.
 */
@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = {
        createTransitionState(fadeIn(), fadeOut())
    },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    val transition = updateTransition(targetState = targetState, label = label)
    transition.renderAnimatedContent(
        modifier,
        transitionSpec,
        contentAlignment,
        contentKey,
        content,
    )
}

