package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** painterResource(id) (c_2.y) under the top-level name the first commit's files import. */
@Composable
fun y(id: Int): Painter = c_2.y(id)

/** stringResource(id) for callers that pass the composer (e_2.I), under the top-level name they import. */
fun I(composer: Composer, id: Int): String = e_2.I(composer, id)
