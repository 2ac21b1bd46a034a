/*
 * Composes a map marker as a node of the map's C_2 applier. MapMarkerWithDefaults forwards every
 * argument to MapMarkerContent. MapMarkerContent builds an i0_2 factory from those arguments, the
 * current applier and a remembered composition context, then inserts a ComposeNode. On later
 * compositions, only the changed properties are pushed to the node, each through its own c_2
 * setter. rememberMarkerState supplies the default l0_2 state, which is saved across activity
 * recreation. The two entry points differ in their default callbacks, and only MapMarkerContent
 * accepts info window composables.
 */
package amazon.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import common.SkeletonHeader
import app.onboarding.measureTextWidth
import common.shimmerBrush
import app.catalog.model.AlphabetFilterItem
import app.model.CategoryModel
import skeleton.SkeletonCards
import skeleton.SkeletonRows
import app.text.AppColors
import app.text.AppTypography
import v8.C_2
import v8.i0_2
import v8.l0_2

/**
 * All eighteen parameters are passed through unchanged. infoWindow and infoWindowContent are never
 * passed, so a marker composed through this function always has both left null. The default
 * callbacks come from d_2.g, r, x and y, not from the H, J, K and L defaults that MapMarkerContent
 * declares. As a result, leaving a callback unset here does not give the same behaviour as leaving
 * it unset on MapMarkerContent.
 */
@Composable
fun MapMarkerWithDefaults(
    state: l0_2 = rememberMarkerState(),
    content: String = "",
    alpha: Float = 1f,
    anchor: Offset = Offset(0.5f, 1f),
    flat: Boolean = false,
    draggable: Boolean = false,
    icon: BitmapDescriptor? = null,
    infoWindowAnchor: Offset = Offset(0.5f, 0f),
    rotation: Float = 0f,
    snippet: String? = null,
    position: Any? = null,
    title: String? = null,
    visible: Boolean = true,
    zIndex: Float = 0f,
    onClick: (Marker) -> Boolean = v8.d_2.g,
    onDragEnd: (Marker) -> Unit = v8.d_2.r,
    onDrag: (Marker) -> Unit = v8.d_2.x,
    onDragStart: (Marker) -> Unit = v8.d_2.y
) {
    // Named arguments keep the mapping correct even though many parameters share a type. For
    // example, alpha, rotation and zIndex are all Float, so a positional call could swap them
    // silently.
    MapMarkerContent(
        state = state,
        content = content,
        alpha = alpha,
        anchor = anchor,
        flat = flat,
        draggable = draggable,
        icon = icon,
        infoWindowAnchor = infoWindowAnchor,
        rotation = rotation,
        snippet = snippet,
        position = position,
        title = title,
        visible = visible,
        zIndex = zIndex,
        onClick = onClick,
        onDragEnd = onDragEnd,
        onDrag = onDrag,
        onDragStart = onDragStart
    )
}

/**
 * position is typed Any? and passed untouched to both the factory and the P setter, so its
 * expected type is settled by those classes. The state object is read through state.a.value inside
 * the update block. Any new value held there is therefore pushed to the node like every other
 * property, compared against the value seen on the previous composition.
 */
@Composable
fun MapMarkerContent(
    state: l0_2 = rememberMarkerState(),
    content: String = "",
    alpha: Float = 1f,
    anchor: Offset = Offset(0.5f, 1f),
    flat: Boolean = false,
    draggable: Boolean = false,
    icon: BitmapDescriptor? = null,
    infoWindowAnchor: Offset = Offset(0.5f, 0f),
    rotation: Float = 0f,
    snippet: String? = null,
    position: Any? = null,
    title: String? = null,
    visible: Boolean = true,
    zIndex: Float = 0f,
    onClick: (Marker) -> Boolean = v8.d_2.H,
    onDragEnd: (Marker) -> Unit = v8.d_2.J,
    onDrag: (Marker) -> Unit = v8.d_2.K,
    onDragStart: (Marker) -> Unit = v8.d_2.L,
    infoWindow: (@Composable (Marker) -> Unit)? = null,
    infoWindowContent: (@Composable (Marker) -> Unit)? = null
) {
    // The node can only be created when composing inside the map's applier
    val mapApplier = currentComposer.applier as? C_2
    // The context is captured at this call site and handed to the node factory along with every
    // other argument.
    val compositionContext = rememberCompositionContext()
    // A new i0_2 is built on every composition, capturing that composition's argument values. Only
    // the instance from the composition that inserts the node is ever invoked; later instances are
    // discarded. After insertion, argument changes reach the node only through the update block
    // below. A property added here but left out of update would therefore keep its first value
    // forever.
    val nodeFactory = i0_2(
        mapApplier, position, compositionContext, state, onClick, onDragEnd, onDrag, onDragStart,
        infoWindow, infoWindowContent, content, alpha, anchor, flat, draggable, icon, infoWindowAnchor,
        rotation, snippet, title, visible, zIndex
    )
    // ComposeNode fails at runtime unless the current applier is a C_2, so this marker may only be
    // composed inside content driven by that applier. The factory runs once, when the node is
    // inserted. Each update(value) block runs on first composition and afterwards only when that
    // value differs from the one it saw last.
    ComposeNode<_, C_2>(
        factory = { nodeFactory() },
        update = {
            update(onClick, v8.c_2.T)
            update(onDragEnd, v8.c_2.U)
            update(onDrag, v8.c_2.V)
            update(onDragStart, v8.c_2.W)
            update(infoWindowContent, v8.c_2.X)
            update(infoWindow, v8.c_2.Y)
            update(alpha, v8.c_2.Z)
            update(anchor, v8.c_2.a0)
            update(flat, v8.c_2.b0)
            update(draggable, v8.c_2.J)
            update(icon, v8.c_2.K)
            update(infoWindowAnchor, v8.c_2.L)
            update(state.a.value, v8.c_2.M)
            update(rotation, v8.c_2.N)
            update(snippet, v8.c_2.O)
            update(position, v8.c_2.P)
            update(title, v8.c_2.Q)
            update(visible, v8.c_2.R)
            update(zIndex, v8.c_2.S)
        }
    )
}

/**
 * rememberSaveable keys the saved state by call position, so each call site keeps its own l0_2.
 * Because both composables use this function as a parameter default, every marker composed without
 * an explicit state gets a separate state, and that state survives recreation.
 */
@Composable
fun rememberMarkerState(): l0_2 {
    // The LatLng is allocated on every call. The initializer lambda reads it only when nothing is
    // remembered or restored, so on recomposition the value is discarded.
    val position = LatLng(0.0, 0.0)
    // The saver lets the state be restored after the activity is recreated; LatLng(0.0, 0.0) is
    // used only when nothing has been restored.
    return rememberSaveable(saver = l0_2.e) { l0_2(position) }
}
