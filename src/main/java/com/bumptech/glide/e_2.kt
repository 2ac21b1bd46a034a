package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

/**
 * R8 grab-bag of top-level functions (the missing com.bumptech.glide.e_2): I is compose's stringResource(id) for
 * callers that pass the composer themselves, and in composable form for callers that don't (SectionHeaderItem).
 */
object e_2 {
    @JvmStatic
    fun I(composer: Composer, id: Int): String = d_2.o0(composer, id)

    @Composable
    fun I(id: Int): String = stringResource(id)
}
