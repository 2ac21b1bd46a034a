/*
 * Calls Compose's internal loadVectorResourceInner, which the file-wide suppression of visibility
 * errors makes reachable, and keeps only the parsed ImageVector, boxed in Loaded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package loading

import android.content.res.Resources
import android.content.res.XmlResourceParser
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.loadVectorResourceInner

/** Compose's vector resource loading from a parser. */
object VectorResourceLoader {
    class Loaded(val imageVector: ImageVector)

    /**
     * The theme may be null; the parser and configuration mask go through unchanged.
     */
    fun loadVector(theme: Resources.Theme?, resources: Resources, parser: XmlResourceParser, changingConfigurations: Int): Loaded =
        Loaded(loadVectorResourceInner(theme, resources, parser, changingConfigurations).imageVector)
}
