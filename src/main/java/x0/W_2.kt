package x0

/** Compose's Shape under its R8 short name. */
typealias W_2 = androidx.compose.ui.graphics.Shape
