package maps

import android.content.Context
import android.widget.FrameLayout

/** The layer over a MapView that holds the Compose views laid on the map (MapView.overlayCompose). */
class OverlayContainerView(context: Context) : FrameLayout(context)
