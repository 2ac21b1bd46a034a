package app.ui.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

// Stand-in: material3's Icon and Text under the names the first commit's files import; Text takes the
// overflow as TextOverflow's int (1 clip, 2 ellipsis, 3 visible).

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color) =
    androidx.compose.material3.Icon(painter, contentDescription, modifier, tint)

@Composable
fun Text(text: String, modifier: Modifier, overflow: Int, maxLines: Int, style: TextStyle) =
    androidx.compose.material3.Text(text, modifier,
        overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        maxLines = maxLines, style = style)
