package state

import androidx.compose.ui.hapticfeedback.HapticFeedback

/**
 * The names under which app.event.ProductSelectLambda (the home's favourite click) takes Compose's HapticFeedback: its
 * reset(0) is the long-press feedback that app.cart.FavoriteClickHandler performs before the same request.
 */
typealias FavoriteState = HapticFeedback
typealias FavoriteStateImpl = HapticFeedback
