/*
 * Draws a select or selected label as a function object taking an animated-content scope, a
 * Boolean state, a Composer and an Int. The Boolean argument decides whether a white-tinted tick
 * image comes before the text and which string resource is shown. The constructor flag alone picks
 * the text colour, so the two can disagree.
 */
package app.caldavel

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class SelectionIndicatorContent(private val checked: Boolean) :
    Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
    override fun invoke(
        p1: AnimatedContentScope, p2: Boolean, p3: Composer, p4: Int
    ) {
        Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
            // This local value shadows the constructor field, so the tick and the text below
            // follow p2.
            val checked = p2
            if (checked) Image(
                painterResource(R.drawable.img_tick_icon),
                "image description",
                Modifier.padding(end = 4.dp),
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(Color(0xFFFFFFFF))
            )
            // The colour comes from the constructor flag: blue when it is false, white when it is
            // true.
            Text(
                stringResource(if (!checked) R.string.select else R.string.selected),
                color = Color(if (!this@SelectionIndicatorContent.checked) 0xFF1B6DF4 else 0xFFFFFFFF),
                style = MaterialTheme.typography.titleLarge.copy(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}
