package state

import android.os.Bundle
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController

/** The nav controller's saver (kind 13): its saved state, and a controller restored from it. */
fun ScreenSpec(kind: Int, save: (SaverScope, NavHostController) -> Bundle?, restore: (Bundle) -> NavHostController?): Saver<NavHostController, Bundle> =
    Saver(save, restore)
