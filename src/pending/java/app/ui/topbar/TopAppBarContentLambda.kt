/*
 * Re-invokes e_2.a with every captured argument and the composer passed in, ignoring p2. changed
 * goes through ComposeUtils.updateChangedFlags with its lowest bit set, so 6 becomes 7 and 7 stays
 * 7, while defaults is passed unchanged.
 */
package app.ui.topbar

import com.bumptech.glide.e_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import painter.Painter
import runtime.ComposeUtils
import runtime.Composer

/** Restart lambda that calls [e_2.a] again with the captured arguments. */
class TopAppBarContentLambda(
    private val title: String,
    private val onBackClick: Function0<Unit>,
    private val onActionClick: Function0<Unit>,
    private val onMenuClick: Function0<Unit>,
    private val contentId: Int,
    private val showBack: Boolean,
    private val icon: Painter?,
    private val onSecondaryClick: Function0<Unit>?,
    private val changed: Int,
    private val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        e_2.a(
            title,
            onBackClick,
            onActionClick,
            onMenuClick,
            contentId,
            showBack,
            icon,
            onSecondaryClick,
            p1,
            ComposeUtils.updateChangedFlags(changed or 1),
            defaults
        )
    }
}
