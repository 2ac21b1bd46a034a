package graphics

import androidx.compose.ui.graphics.vector.ImageVector

/** One animated path of an animated vector: its name and its animator. */
class VectorTarget(val name: String, val animator: Int)

/** An animated vector: the image and its animated targets. */
class BadgeVectorHolder(val imageVector: ImageVector, val targets: List<VectorTarget>)
