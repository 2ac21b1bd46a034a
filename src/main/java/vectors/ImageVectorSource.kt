/*
 * Lets code name Compose's ImageVector type as ImageVectorSource.
 */
package vectors

typealias ImageVectorSource = androidx.compose.ui.graphics.vector.ImageVector
