package animator

import android.content.res.Resources

/** A vector target's animator, kept as its resource (the animation library's own loader is internal). */
object AnimatorLoader {
    fun load(resources: Resources, id: Int, theme: Resources.Theme?): Int = id
}
