package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * R8 grab-bag of top-level functions (the missing com.bumptech.glide.c_2). Holds the pieces that callers written in
 * compiled form (an explicit Composer and changed flags) reach: y is compose's painterResource.
 */
open class c_2 {
    companion object {
        private val painterOf: @Composable (Int) -> Painter = { id -> painterResource(id) }

        /** painterResource(id) for callers that pass the composer themselves. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun y(id: Int, composer: Composer, changed: Int): Painter =
            (painterOf as (Int, Composer, Int) -> Painter)(id, composer, changed)
    }
}
