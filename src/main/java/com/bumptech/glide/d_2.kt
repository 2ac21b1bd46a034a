package com.bumptech.glide

import android.content.Context
import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * R8 grab-bag of top-level functions (the missing com.bumptech.glide.d_2). Holds the pieces that callers written in
 * compiled form (an explicit Composer) reach: v0 is compose's resources(), o0 its stringResource(id).
 */
open class d_2 {
    companion object {
        /** The current context's resources, read again when the configuration changes. */
        @JvmStatic
        @OptIn(InternalComposeApi::class)
        fun v0(composer: Composer): Resources {
            composer.consume(LocalConfiguration)
            return (composer.consume(LocalContext) as Context).resources
        }

        /** stringResource(id) for callers that pass the composer themselves. */
        @JvmStatic
        fun o0(composer: Composer, id: Int): String = v0(composer).getString(id)
    }
}
