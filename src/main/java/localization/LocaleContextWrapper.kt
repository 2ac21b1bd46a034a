package localization

import android.content.Context
import android.content.ContextWrapper

/**
 * Wraps a context created for the chosen language, so an activity works in that language and its
 * layout direction (right to left for Arabic).
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base)
