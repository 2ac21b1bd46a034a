package app.graphics

import app.text.AppColors

/** Stand-in: the inactive tint under the name the tab label calls. */
object BrushColor {
    val inactive = AppColors.inactive
}
