package timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppColors
import app.text.AppTypography
import order.model.TimeLineModel

/**
 * A delivery section's timeline on the order page: each step with its date and its colour (reached or not). No
 * steps draws nothing.
 */
@Composable
fun OrderTimeline(steps: List<TimeLineModel?>?) {
    val shown = steps.orEmpty().filterNotNull()
    if (shown.isEmpty()) return
    Column(
        Modifier.fillMaxWidth().background(AppColors.sectionBackground).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        shown.forEach { step ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The step's own colour (reached or not) where the server gives one, else the current step in the primary colour.
                val color = step.color?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
                Box(Modifier.size(10.dp).clip(CircleShape).background(color ?: if (step.currentStatus == true) AppColors.Primary else AppColors.Divider))
                Text(step.label.orEmpty(), Modifier.weight(1f), style = AppTypography.bodyStyle.copy(color = AppColors.textPrimary, fontSize = 13.sp))
                step.date?.let { Text(it, style = AppTypography.captionStyle.copy(color = AppColors.TextSecondary, fontSize = 12.sp)) }
            }
        }
    }
}
