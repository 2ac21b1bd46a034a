package com.bumptech.glide

import androidx.compose.runtime.Composer

/**
 * R8 grab-bag of top-level functions (the missing com.bumptech.glide.e_2): I is compose's stringResource(id) for
 * callers that pass the composer themselves.
 */
object e_2 {
    @JvmStatic
    fun I(composer: Composer, id: Int): String = d_2.o0(composer, id)
}
