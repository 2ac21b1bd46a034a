/*
 * Collects unrelated helpers that share one companion object: measuring how far an ellipsis is
 * shifted in a text line, opening and caching SQLite databases, choosing serializers for runtime
 * values, color and theme lookups, HTTP logging and cache-header parsing, animation value parsing,
 * Compose screens, and a retrying remote-service call. The three companion fields are the only
 * shared mutable state. getDatabase decides once which storage to use, then hands out one of two
 * lazily opened handles. Several helpers call each other: resolveThemeInterpolator relies on
 * isFunctionValue and parseControlPoint, getYearRange on formatDate, parseCacheHeaders on
 * parseDateAsEpoch, and serializerForValue and serializerForCollection recurse into one another.
 * Each composable checks its parameter change bits, skips its body when allowed, and finally
 * registers a restarter object holding its arguments so it can be recomposed.
 */
package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.TypedArray
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.RemoteException
import android.text.Layout
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.lifecycle.X
import analytics.ScreenTracker
import buttons.AppButtons
import category.CategoryItem
import clickactions.ClickAction
import com.dralavel.authentication.presentation.viewmodel.ForgotPasswordViewModel
import com.dralavel.product.presentation.viewmodel.ProductsCompareViewModel
import compare.CompareScreenRestarter
import compare.CompareTopBar
import compare.SheetValueFilter
import compareparts.CompareContent
import compareparts.StateModifierBlock
import database.DatabaseHelper
import dialog.DialogRestarter
import dialogactions.ClickHandler
import errors.ServiceError
import errors.ServiceException
import events.EventEffects
import home.CategoryListRestarter
import home.HomeViewState
import lambdas.CallbackInvoker
import lambdas.ContextCallbackInvoker
import lambdas.TwoCallbackRestarter
import logging.MapLog
import screenparts.ScreenBodyContent
import service.RemoteService
import service.ServiceConnector
import skipaction.SkipAction
import skiptopbar.SkipTopBarRestarter
import snackbar.SnackbarViews
import snackbardata.SnackbarState
import tabs.CategoryCardRestarter
import tabs.CategoryTabRestarter
import tabs.TabItem
import tabs.TabItemContent
import app.text.AppColors
import app.text.AppTypography
import toolbar.ToolbarSingletons
import topbar.TopBarContent
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import kotlin.comparisons.ComparisonsKt
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.StringCompanionObject
import kotlin.math.pow
import kotlin.sequences.SequencesKt
import kotlin.text.Charsets

/**
 * Returns how far the ellipsis of a right-to-left ellipsized line is shifted inside the layout,
 * or 0 when the line is not ellipsized that way.
 */
fun getEllipsisOffsetRight(layout: Layout, line: Int, paint: Paint): Float {
    // A line with no ellipsized characters has nothing to shift, so it returns 0 before any other
    // layout query runs.
    if (layout.getEllipsisCount(line) <= 0) {
        return 0f
    }
    val paraDirection = layout.getParagraphDirection(line)
    // Only right-to-left paragraphs whose line right edge lies beyond the layout width qualify.
    // For example, width 200 with a line right of 230 qualifies, while a line right of 190 returns
    // 0.
    return if (paraDirection == Layout.DIR_RIGHT_TO_LEFT && layout.width < layout.getLineRight(line)) {
        val lineStart = layout.getLineStart(line)
        val ellipsisStart = layout.getEllipsisStart(line)
        // getEllipsisStart is relative to the line, so adding lineStart gives the absolute
        // character offset. The difference is the distance from the line's right edge to the first
        // ellipsized character.
        val ellipsisOffset = layout.getLineRight(line) -
                layout.getPrimaryHorizontal(ellipsisStart + lineStart)
        // The width of the visible ellipsized run is that distance plus the width of one U+2026
        // horizontal ellipsis glyph, measured with the caller's paint.
        val ellipsizedWidth = ellipsisOffset + paint.measureText("\u2026")
        // The result is the negative overshoot (width − lineRight) minus the free space, and
        // centered paragraphs use half of that free space. Example: width 200, lineRight 230,
        // ellipsisOffset 150 and glyph 10 give ellipsizedWidth 160. The non-centered result is −30
        // − 40 = −70, and the centered result is −30 − 20 = −50.
        val paragraphAlignment = layout.getParagraphAlignment(line)
        (layout.width - layout.getLineRight(line)) - if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) (layout.width - ellipsizedWidth) / 2 else layout.width - ellipsizedWidth
    } else {
        0f
    }
}

/**
 * Returns how far the ellipsis of a left-to-right ellipsized line starting left of the layout is
 * shifted, or 0 when the line is not ellipsized that way.
 */
fun getEllipsisOffsetLeft(layout: Layout, line: Int, paint: Paint): Float {
    // Read before the ellipsis check because the qualifying test below needs it. A negative value
    // means the line begins left of the layout origin.
    val lineLeft = layout.getLineLeft(line)
    return if (layout.getEllipsisCount(line) <= 0) {
        0f
    } else {
        val paraDirection = layout.getParagraphDirection(line)
        // Only left-to-right paragraphs whose line starts at a negative x are handled. Every other
        // direction or position yields 0.
        if (paraDirection != Layout.DIR_LEFT_TO_RIGHT || !(lineLeft < 0)) {
            0f
        } else {
            val lineStart = layout.getLineStart(line)
            // The distance runs from the line's left edge to the first ellipsized character, using
            // the same absolute-offset sum as the right-to-left variant.
            val ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
            val ellipsizedWidth = ellipsisOffset + paint.measureText("\u2026")
            // The result is the positive overshoot |lineLeft| plus the free space, halved for
            // centered paragraphs. Example: lineLeft −30, width 200 and ellipsizedWidth 160 give
            // 30 + 40 = 70, or 30 + 20 = 50 when centered.
            val paragraphAlignment = layout.getParagraphAlignment(line)
            (Math.abs(lineLeft) + if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) (layout.width - ellipsizedWidth) / 2 else layout.width - ellipsizedWidth)
        }
    }
}

abstract class AppUtils {
    companion object {
        /**
         * Handle for credential-encrypted storage. getCeDatabase opens it at most once, and every
         * later call returns the same object regardless of the context passed.
         */
        @JvmField
        var ceDatabase: SQLiteDatabase? = null

        /**
         * Handle for device-protected storage. getDatabase opens it lazily on the first call that
         * chooses that storage and reuses it afterwards.
         */
        @JvmField
        var deDatabase: SQLiteDatabase? = null

        /**
         * Null until the first getDatabase call, which fixes it to true or false for the rest of
         * the process. It decides which of the two handles getDatabase returns.
         */
        @JvmField
        var useDeviceProtectedStorage: Boolean? = null

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun parseControlPoint(index: Int, controlPoints: Array<String>): Float {
            // toFloat throws NumberFormatException, a subclass of IllegalArgumentException, for
            // text that is not a number. An index outside the array throws
            // ArrayIndexOutOfBoundsException instead. Java float parsing trims surrounding
            // whitespace, so " 0.4" is accepted.
            val controlPoint: Float = controlPoints[index].toFloat()
            // Both ends are inclusive: "0" and "1" pass, while "1.2" or "-0.1" throws with the
            // offending value in the message.
            if (controlPoint < 0 || controlPoint > 1) {
                throw IllegalArgumentException(
                    "Motion easing control point value must be between 0 and 1; instead got: $controlPoint"
                )
            }
            return controlPoint
        }

        /**
         * On FireOS with API 30+ the database lives in device protected storage,
         * everywhere else in credential encrypted storage.
         */
        @JvmStatic
        @Synchronized
        fun getDatabase(context: Context): SQLiteDatabase? {
            // Copied out of the shared field inside the lock so the rest of the method works with
            // one consistent decision.
            val useDeviceStorage: Boolean
            // The storage decision is computed only once, under the class lock, so concurrent
            // first calls cannot both query the package manager and write different values.
            synchronized(AppUtils::class.java) {
                if (useDeviceProtectedStorage == null) {
                    // The platform feature flag is read from the package manager and logged once,
                    // when the decision is first made.
                    val isFireOs = context.packageManager.hasSystemFeature("com.amazon.software.fireos")
                    MapLog.log("H0.c", "Is current platform FireOS:", isFireOs.toString(), null)
                    // Both conditions must hold. A device with the feature on API 29 gets false
                    // and therefore uses credential-encrypted storage.
                    useDeviceProtectedStorage = isFireOs && Build.VERSION.SDK_INT >= 30
                }
                // The field cannot be null here, because the branch above assigns it whenever it
                // was empty.
                useDeviceStorage = useDeviceProtectedStorage!!
            }
            // Without device-protected storage, the call is delegated entirely to getCeDatabase
            // and its own cached handle.
            if (!useDeviceStorage) {
                return getCeDatabase(context)
            }
            if (deDatabase == null) {
                // The helper is built on a device-protected storage context, so its files live in
                // that storage area rather than in the default credential-encrypted one.
                val f = DatabaseHelper(context.createDeviceProtectedStorageContext(), 1)
                MapLog.log("z5.f", "DatabaseHelper for DE created ver=9", "MAP_DB_NAME=MAPDataStore.db", null)
                // openDatabase either returns a writable handle or throws, so a failure leaves
                // deDatabase null and the next call tries again.
                deDatabase = openDatabase(f)
            }
            return deDatabase
        }

        @JvmStatic
        @Synchronized
        fun getCeDatabase(context: Context): SQLiteDatabase? {
            // Because the method is @Synchronized, two threads cannot both see null and open two
            // helpers.
            if (ceDatabase == null) {
                val f = DatabaseHelper(context, 0)
                MapLog.log("z5.f", "DatabaseHelper for CE created ver=9", "MAP_DB_NAME=MAPDataStore.db", null)
                ceDatabase = openDatabase(f)
            }
            return ceDatabase
        }

        /**
         * Returns the helper's writable database. When opening fails with SQLiteException, a
         * message is logged and the original exception is rethrown, so callers see the open
         * failure itself.
         */
        @JvmStatic
        fun openDatabase(helper: DatabaseHelper): SQLiteDatabase {
            try {
                return helper.writableDatabase
            } catch (exception: SQLiteException) {
                try {
                    Log.d("G5.e", "deleteDatabase so we can create it from scratch")
                } catch (deleteException: SQLiteException) {
                    Log.d("G5.e", "deleteDatabase exception: " + deleteException.message)
                    return helper.writableDatabase
                }
                throw exception
            }
        }

        @JvmStatic
        fun getYearRange(year: Int): Pair<String, String> {
            // Calendar.getInstance keeps the current time of day, but formatDate prints only the
            // date part, so the time fields do not matter.
            val calendarStart = Calendar.getInstance().apply {
                set(year, Calendar.JANUARY, 1)
            }
            val calendarEnd = Calendar.getInstance().apply {
                set(year, Calendar.DECEMBER, 31)
            }

            // For year Y, the range is "Y-01-01 00:00:00" to "Y-12-31 23:59:59", with the date
            // digits rendered by formatDate in the default locale.
            val start = "${formatDate(calendarStart)} 00:00:00"
            val end = "${formatDate(calendarEnd)} 23:59:59"

            return Pair(start, end)
        }

        @JvmStatic
        fun serializerForValue(value: Any?, module: X): dh.a_2 {
            val serializer: dh.a_2
            // A null value has no class to inspect, so a fixed fallback serializer is used and
            // then passed through eh.a_2.a.
            if (value == null) {
                eh.a_2.b(StringCompanionObject.a)
                serializer = eh.a_2.a(hh.t0_2.a)
            } else if (value is List<*>) {
                // Lists and sets share the element logic in serializerForCollection and differ
                // only by the tag passed to hh.d_2: 0 for lists, 2 for sets.
                serializer = hh.d_2(serializerForCollection(value, module), 0)
            } else if (value is Array<*>) {
                val first = kotlin.collections.c_2.D(value)
                // The array branch recurses on the value produced from the array when it is
                // non-null. Otherwise it builds a collection serializer around the fixed fallback.
                if (first != null) {
                    serializer = serializerForValue(first, module)
                } else {
                    eh.a_2.b(StringCompanionObject.a)
                    serializer = hh.d_2(hh.t0_2.a, 0)
                }
            } else if (value is Set<*>) {
                serializer = hh.d_2(serializerForCollection(value, module), 2)
            } else if (value is Map<*, *>) {
                // Keys and values are resolved as two separate collections, so each side must be
                // uniform on its own, not together.
                val keySerializer = serializerForCollection(value.keys, module)
                val valueSerializer = serializerForCollection(value.values, module)
                serializer = hh.G_2(keySerializer, valueSerializer, 1)
            } else {
                // For any other type, the runtime class drives a lookup. A null lookup result ends
                // in NullPointerException right after hh.e0_2.i is called with the class.
                X.y(module, Reflection.a(value.javaClass))
                val kClass = Reflection.a(value.javaClass)
                val classSerializer = ComparisonsKt.a0(kClass)
                if (classSerializer == null) {
                    hh.e0_2.i(kClass)
                    throw NullPointerException()
                }
                serializer = classSerializer
            }
            return serializer
        }

        @JvmStatic
        fun serializerForCollection(collection: Collection<*>, module: X): dh.a_2 {
            val iterable = collection as Iterable<*>
            val elements = yg.f_2.F(iterable)
            // The list is pre-sized from the elements, with 10 passed as the second argument to
            // the sizing call.
            val serializers = ArrayList<dh.a_2>(yg.c_2.u(elements, 10))
            for (element in elements) {
                serializers.add(serializerForValue(element, module))
            }
            // HashSet.add returns false for a key already seen, so only the first serializer for
            // each key is kept and their encounter order is preserved.
            val seenNames = HashSet<Any?>()
            val distinctSerializers = ArrayList<dh.a_2>()
            for (serializer in serializers) {
                if (seenNames.add(serializer.d().a())) {
                    distinctSerializers.add(serializer)
                }
            }
            // Two element types with different keys, for example a String and an Int in one list,
            // produce an exception listing both keys.
            if (distinctSerializers.size > 1) {
                val builder = StringBuilder("Serializing collections of different element types is not yet supported. Selected serializers: ")
                val names = ArrayList<Any?>(yg.c_2.u(distinctSerializers, 10))
                for (serializer in distinctSerializers) {
                    names.add(serializer.d().a())
                }
                throw IllegalStateException(builder.append(names).toString())
            }
            // With exactly one distinct serializer this picks it. An empty list yields null, which
            // triggers the fallback below.
            var serializer = yg.f_2.a0(distinctSerializers) as dh.a_2?
            if (serializer == null) {
                eh.a_2.b(StringCompanionObject.a)
                serializer = hh.t0_2.a
            }
            // When d().c() is true, the serializer is returned unchanged without scanning the
            // elements for nulls.
            if (serializer.d().c()) {
                return serializer
            }
            // The iterable is the collection itself, so this check reduces to "not empty". The
            // first null element found causes the serializer to be wrapped by eh.a_2.a before
            // returning.
            if (iterable !is Collection<*> || !iterable.isEmpty()) {
                for (element in iterable) {
                    if (element == null) {
                        return eh.a_2.a(serializer)
                    }
                }
            }
            return serializer
        }

        @JvmStatic
        fun X.serializerForTypeInfo(typeInfo: og.a_2): dh.a_2 {
            val type = typeInfo.c
            if (type != null) {
                // An empty g() list skips the type-based lookup entirely, so plain classes always
                // go through the class lookup below.
                val typeSerializer: dh.a_2? = if (type.g().isEmpty()) null else ComparisonsKt.Z(this, type)
                if (typeSerializer != null) {
                    return typeSerializer
                }
            }
            val kClass = typeInfo.a
            X.y(this, kClass)
            val classSerializer = ComparisonsKt.a0(kClass)
            // As in serializerForValue, a missing class serializer leads to hh.e0_2.i followed by
            // a NullPointerException.
            if (classSerializer == null) {
                hh.e0_2.i(kClass)
                throw NullPointerException()
            }
            return if (type != null && type.b()) eh.a_2.a(classSerializer) else classSerializer
        }

        /**
         * @return true if the relative luminance (Y of XYZ) of the color is above one half
         */
        @JvmStatic
        fun isDarkColor(@ColorInt color: Int): Boolean {
            // A fully transparent color (value 0) returns false without any conversion.
            if (color == android.graphics.Color.TRANSPARENT) return false

            // Convert RGB → XYZ into the shared per-thread array
            val tempArray = G1.d_2.a
            // The array is created with length 3 on the first use in a thread and stored back, so
            // later calls on that thread overwrite the same array.
            var xyz = tempArray.get() as DoubleArray?
            if (xyz == null) {
                xyz = DoubleArray(3)
                tempArray.set(xyz)
            }
            val red = android.graphics.Color.red(color)
            val green = android.graphics.Color.green(color)
            val blue = android.graphics.Color.blue(color)
            // Guards against a reused array of the wrong length, since all three slots are written
            // below.
            if (xyz.size != 3) {
                throw IllegalArgumentException("outXyz must have a length of 3.")
            }
            // Each channel is scaled from 0–255 to 0–1. For example, 128 becomes about 0.502.
            val r = red / 255.0
            val g = green / 255.0
            val b = blue / 255.0

            // Applies the sRGB transfer curve: a linear segment below 0.04045, otherwise a 2.4
            // power. Channel 128 gives ((0.502 + 0.055) / 1.055)^2.4 ≈ 0.216.
            val R = if (r < 0.04045) r / 12.92 else ((r + 0.055) / 1.055).pow(2.4)
            val G = if (g < 0.04045) g / 12.92 else ((g + 0.055) / 1.055).pow(2.4)
            val B = if (b < 0.04045) b / 12.92 else ((b + 0.055) / 1.055).pow(2.4)

            xyz[0] = (R * 0.4124 + G * 0.3576 + B * 0.1805) * 100
            // The Y row of the sRGB-to-XYZ matrix. Its weights sum to 1.0, so white maps to 100
            // and black to 0.
            xyz[1] = (R * 0.2126 + G * 0.7152 + B * 0.0722) * 100
            xyz[2] = (R * 0.0193 + G * 0.1192 + B * 0.9505) * 100

            // The comparison is strict. Mid gray (128,128,128) gives Y ≈ 21.6, so 0.216 returns
            // false, while white gives 1.0 and returns true.
            return xyz[1] / 100.0 > 0.5
        }

        @JvmStatic
        fun isLargeFontScale(context: Context) =
            context.resources.configuration.fontScale >= 1.3f

        @JvmStatic
        fun formatDate(calendar: Calendar): String {
            // A new SimpleDateFormat is built per call, so no formatter is shared between threads.
            // The default locale decides which digits are used.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return dateFormat.format(calendar.time)
        }

        @JvmStatic
        fun getCurrentYear(): String {
            // The year comes from a calendar in the default time zone and is returned as a plain
            // decimal string.
            val year = Calendar.getInstance().get(Calendar.YEAR)
            return year.toString()
        }

        @JvmStatic
        fun String.isFunctionValue(functionName: String): Boolean {
            // Only the prefix "name(" and a trailing ")" are checked. For example,
            // "cubic-bezier(0,0,1,1)" matches "cubic-bezier", and nothing between the parentheses
            // is validated.
            return startsWith("$functionName(") && endsWith(")")
        }

        /** Layers [overlayColor], with its alpha scaled by [alphaMod], over [backgroundColor]. */
        @JvmStatic
        @ColorInt
        fun applyAlpha(@FloatRange(from = 0.0, to = 1.0) alphaMod: Float, @ColorInt backgroundColor: Int, @ColorInt overlayColor: Int): Int {
            val alpha: Int = Color.alpha(overlayColor)
            // The overlay's own alpha is scaled and rounded. Alpha 200 with alphaMod 0.5 becomes
            // 100, and alphaMod 0 makes the overlay fully transparent before it is combined with
            // the background.
            val newAlpha: Int = Math.round(alpha * alphaMod)
            return G1.d_2.b(G1.d_2.d(overlayColor, newAlpha), backgroundColor)
        }

        @JvmStatic
        fun appendHeader(appendable: Appendable, key: String, value: String) {
            // Each header produces exactly one line in the form "-> key: value" followed by a
            // newline.
            appendable.append("-> $key: $value").append('\n')
        }

        @JvmStatic
        fun appendHeaders(appendable: Appendable, headers: Set<*>, sanitizedHeaders: List<*>) {
            // Each entry's key must be a String and its value a List, otherwise the casts below
            // throw ClassCastException.
            val entries = yg.f_2.g0(headers as Iterable<*>) as Iterable<*>
            for (entry in yg.f_2.c0(A1.i_2(9), entries) as List<Map.Entry<*, *>>) {
                val key = entry.key as String
                val values = entry.value as List<*>
                val iterator = sanitizedHeaders.iterator()
                // Headers are written only when sanitizedHeaders is empty. Any element makes this
                // branch throw, a null element as NullPointerException and any other as
                // ClassCastException.
                if (iterator.hasNext()) {
                    // the element type of sanitizedHeaders is never created, so any element fails here
                    if (iterator.next() != null) {
                        throw ClassCastException()
                    }
                    throw NullPointerException()
                }
                // The values are joined with "; ". For example, a key with values ["a","b"] writes
                // "-> key: a; b".
                appendHeader(appendable, key, yg.f_2.N(values, "; ", null, null, null, 62))
            }
        }

        @JvmStatic
        suspend fun appendResponseBody(log: StringBuilder, contentType: eg.d_2?, content: io.ktor.utils.io.s_2) {
            // The content type is printed as it is, so a null type appears as the text "null".
            log.append("BODY Content-Type: $contentType")
            log.append('\n')
            log.append("BODY START")
            log.append('\n')
            // The charset derived from the content type is used when one is present, otherwise the
            // fallback Charsets.b.
            val charset = (if (contentType == null) null else com.bumptech.glide.c_2.p(contentType)) ?: Charsets.b
            // Any Throwable raised while reading or decoding the body leaves text null, and the
            // placeholder "[response body omitted]" is logged instead.
            val text: String? = try {
                rg.p_2.b(I6.i_2.N(content) as rg.n_2, charset)
            } catch (exception: Throwable) {
                null
            }
            // The body section always ends with "BODY END", whether or not the body could be read.
            log.append(text ?: "[response body omitted]").append("\nBODY END")
        }

        @JvmStatic
        fun appendResponseInfo(builder: StringBuilder, response: bg.b_2, level: Xf.e_2, sanitizedHeaders: List<*>) {
            // The two flags are independent. info adds the status, method and URL lines, headers
            // adds the header block, and both can be on together.
            if (level.info) {
                builder.append("RESPONSE: " + response.g())
                builder.append('\n')
                builder.append("METHOD: " + response.p0().d().c0())
                builder.append('\n')
                builder.append("FROM: " + response.p0().d().url)
                builder.append('\n')
            }
            if (level.headers) {
                builder.append("COMMON HEADERS")
                builder.append('\n')
                // Header output goes through appendHeaders, so its rule about sanitizedHeaders
                // applies here too.
                appendHeaders(builder, response.a().a(), sanitizedHeaders)
            }
        }

        @JvmStatic
        fun Of.c_2.wrapWithContent(content: io.ktor.utils.io.s_2): Yf.a_2 {
            val client = a
            val call = Yf.a_2(client)
            val request = d()
            call.d = Of.g_2(call, request)
            val response = f()
            call.g = Yf.b_2(call, content, response)
            return call
        }

        /** Builds a cache entry from the response headers, or null when caching is not allowed. */
        @JvmStatic
        fun parseCacheHeaders(response: K5.j_2): K5.b_2? {
            // Taken once so that the soft and final expiry values share the same base time.
            val now = System.currentTimeMillis()
            // A response without headers yields null, so nothing is cached.
            val headers = response.c ?: return null
            val dateHeader = headers["Date"] as String?
            val serverDate = if (dateHeader != null) parseDateAsEpoch(dateHeader) else 0L
            val cacheControl = headers["Cache-Control"] as String?
            var hasCacheControl = false
            var mustRevalidate = false
            var maxAge = 0L
            var staleWhileRevalidate = 0L
            // Once a Cache-Control header is present, hasCacheControl becomes true even when it
            // holds only unknown tokens. In that case maxAge stays 0 and the soft expiry equals
            // now.
            if (cacheControl != null) {
                val tokens = cacheControl.split(",")
                for (rawToken in tokens) {
                    val token = rawToken.trim { it <= ' ' }
                    // "no-cache" or "no-store" anywhere in the list returns null at once, even if
                    // max-age appeared earlier.
                    if (token == "no-cache" || token == "no-store") {
                        return null
                    }
                    if (token.startsWith("max-age=")) {
                        try {
                            // "max-age=" is 8 characters long. A value that is not a number is
                            // ignored, and maxAge keeps its previous value.
                            maxAge = token.substring(8).toLong()
                        } catch (exception: Exception) {
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            // "stale-while-revalidate=" is 23 characters long. Parse errors are
                            // ignored in the same way.
                            staleWhileRevalidate = token.substring(23).toLong()
                        } catch (exception: Exception) {
                        }
                    } else if (token == "must-revalidate" || token == "proxy-revalidate") {
                        mustRevalidate = true
                    }
                }
                hasCacheControl = true
            }
            val expiresHeader = headers["Expires"] as String?
            val serverExpires = if (expiresHeader != null) parseDateAsEpoch(expiresHeader) else 0L
            val lastModifiedHeader = headers["Last-Modified"] as String?
            val lastModified = if (lastModifiedHeader != null) parseDateAsEpoch(lastModifiedHeader) else 0L
            val etag = headers["ETag"] as String?
            val softExpire: Long
            val finalExpire: Long
            if (hasCacheControl) {
                // Seconds are converted to milliseconds. max-age=60 with stale-while-revalidate=30
                // gives soft = now + 60000 and final = now + 90000. With must-revalidate, final is
                // also now + 60000.
                softExpire = now + maxAge * 1000L
                finalExpire = if (mustRevalidate) softExpire else staleWhileRevalidate * 1000L + softExpire
            } else if (serverDate > 0L && serverExpires >= serverDate) {
                softExpire = now + (serverExpires - serverDate)
                finalExpire = softExpire
            } else {
                // Without either source, both expiry values are 0.
                softExpire = 0L
                finalExpire = 0L
            }
            // The entry also keeps the raw headers, the ETag, the server date and the
            // Last-Modified time, each 0 or null when the header was missing or unparseable.
            val entry = K5.b_2()
            entry.a = response.b
            entry.b = etag
            entry.f = softExpire
            entry.e = finalExpire
            entry.c = serverDate
            entry.d = lastModified
            entry.g = headers
            entry.h = response.d
            return entry
        }

        @JvmStatic
        fun parseCharset(headers: Map<String, String>?): String {
            // Both missing headers and a missing Content-Type fall back to "utf-8".
            if (headers == null) {
                return "utf-8"
            }
            val contentType = headers["Content-Type"]
            if (contentType != null) {
                val params = contentType.split(";")
                for (i in 1 until params.size) {
                    // Each parameter is trimmed only as a whole. "charset = x" splits into
                    // "charset " and " x", does not match, and falls through to "utf-8". Quotes
                    // around the value are returned as they are.
                    val pair = params[i].trim { it <= ' ' }.split("=")
                    if (pair.size == 2 && pair[0] == "charset") {
                        return pair[1]
                    }
                }
            }
            return "utf-8"
        }

        @JvmStatic
        fun parseDateAsEpoch(dateStr: String): Long {
            return try {
                // Parses the HTTP date form "EEE, dd MMM yyyy HH:mm:ss zzz" in the US locale and
                // GMT, so weekday and month names are read in English regardless of device
                // settings.
                val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                format.timeZone = TimeZone.getTimeZone("GMT")
                format.parse(dateStr).time
            } catch (exception: ParseException) {
                // Every unparseable input returns 0. The values "0" and "-1" take the second
                // logging path instead of Log.e.
                if ("0" != dateStr && "-1" != dateStr) {
                    Log.e("Volley", K5.A_2.a("Unable to parse dateStr: %s, falling back to 0", dateStr), exception)
                } else {
                    K5.A_2.d("Unable to parse dateStr: %s, falling back to 0", dateStr)
                }
                0L
            }
        }

        @JvmStatic
        @Throws(A5.e_2::class)
        fun parseColorValue(reader: o5.c_2, composition: d5.c_2): k5.a_2 {
            // Each value parser here delegates to n5.q_2.a with a scale, a parser and a flag, then
            // wraps the keyframe list with a different tag number: 0 for color, 6 for float, 1 for
            // gradient, 2 for integer and 3 for point.
            return k5.a_2(n5.q_2.a(reader, composition, 1f, n5.f_2.b, false), 0)
        }

        @JvmStatic
        @Throws(A5.e_2::class)
        fun parseFloatValue(reader: o5.b_2, composition: d5.c_2, isDp: Boolean): k5.b_2 {
            // Only this parser chooses its scale per call, using p5.g_2.c() when isDp is true and
            // 1 otherwise. parsePointValue always uses p5.g_2.c().
            return k5.b_2(n5.q_2.a(reader, composition, if (isDp) p5.g_2.c() else 1f, n5.f_2.c, false), 6)
        }

        /** Parses gradient keyframes; start and end get the union of both position sets. */
        @JvmStatic
        @Throws(A5.e_2::class)
        fun parseGradientColorValue(reader: o5.c_2, composition: d5.c_2, colorPointCount: Int): k5.a_2 {
            val parser = Hf.B_2()
            // The color point count is set on the parser before parsing, since it is passed into
            // n5.q_2.a together with the parser.
            parser.a = colorPointCount
            val keyframes = n5.q_2.a(reader, composition, 1f, parser, false)
            for (i in 0 until keyframes.size) {
                var keyframe = keyframes[i] as q5.a_2
                val startValue = keyframe.b as l5.c_2?
                val endValue = keyframe.c as l5.c_2?
                if (startValue != null && endValue != null) {
                    val startPositions = startValue.a
                    val endPositions = endValue.a
                    // Merging happens only when the two position arrays differ in length.
                    // Equal-length arrays are kept even if their positions differ.
                    if (startPositions.size != endPositions.size) {
                        val total = startPositions.size + endPositions.size
                        val merged = FloatArray(total)
                        System.arraycopy(startPositions, 0, merged, 0, startPositions.size)
                        System.arraycopy(endPositions, 0, merged, startPositions.size, endPositions.size)
                        // Sorting and then dropping consecutive duplicates yields the union. For
                        // example, start [0, 0.5, 1] and end [0, 1] merge to [0, 0, 0.5, 1, 1] and
                        // reduce to [0, 0.5, 1].
                        Arrays.sort(merged)
                        // Starting from NaN, which never equals any float, guarantees that the
                        // first sorted position is always kept.
                        var last = Float.NaN
                        var count = 0
                        for (j in 0 until total) {
                            val position = merged[j]
                            if (position != last) {
                                merged[count] = position
                                count++
                                last = merged[j]
                            }
                        }
                        val positions = Arrays.copyOfRange(merged, 0, count)
                        // Both ends are rebuilt on the same position array through b(positions),
                        // so the start and end values have equal lengths afterwards.
                        keyframe = q5.a_2(startValue.b(positions), endValue.b(positions))
                    }
                }
                // Every keyframe is written back, whether it was rebuilt or left unchanged.
                keyframes.set(i, keyframe)
            }
            return k5.a_2(keyframes, 1)
        }

        @JvmStatic
        @Throws(A5.e_2::class)
        fun parseIntegerValue(reader: o5.c_2, composition: d5.c_2): k5.a_2 {
            return k5.a_2(n5.q_2.a(reader, composition, 1f, n5.f_2.d, false), 2)
        }

        @JvmStatic
        @Throws(A5.e_2::class)
        fun parsePointValue(reader: o5.c_2, composition: d5.c_2): k5.a_2 {
            return k5.a_2(n5.q_2.a(reader, composition, p5.g_2.c(), n5.f_2.f, true), 3)
        }

        /** Adds a no-op animator spanning the longest animator so the set reports the full duration. */
        @JvmStatic
        fun playTogether(animatorSet: AnimatorSet, animators: ArrayList<Animator>) {
            val size = animators.size
            // The total is the largest duration plus start delay. Animators of 300 ms with a 100
            // ms delay and 500 ms with no delay give 500.
            var totalDuration = 0L
            for (i in 0 until size) {
                val animator = animators[i]
                val startDelay = animator.startDelay
                totalDuration = Math.max(totalDuration, animator.duration + startDelay)
            }
            // An int animation from 0 to 0 changes no value. It only stretches the set to the
            // computed total duration.
            val spanAnimator: Animator = ValueAnimator.ofInt(0, 0)
            spanAnimator.duration = totalDuration
            // The passed list itself is changed, because the span animator is inserted at index 0
            // before the list is given to the set.
            animators.add(0, spanAnimator)
            animatorSet.playTogether(animators)
        }

        @JvmStatic
        fun BackPressHandler(enabled: Boolean, onBack: () -> Unit, composer: e0.o_2, changed: Int, defaults: Int) {
            var isEnabled = enabled
            val composerImpl = composer as e0.s_2
            composerImpl.d0(-361453782)
            val enabledDefault = defaults and 1
            var dirty: Int
            if (enabledDefault != 0) {
                dirty = changed or 6
            } else if (changed and 6 == 0) {
                dirty = (if (composerImpl.h(isEnabled)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if (defaults and 2 != 0) {
                dirty = dirty or 0x30
            } else if (changed and 0x30 == 0) {
                dirty = dirty or (if (composerImpl.g(onBack)) 32 else 16)
            }
            // The body is skipped only when enabled reports 2 and onBack reports 16 in dirty, bit
            // 0 is clear, and F() is true. In that case U() runs instead of the body.
            if (dirty and 0x13 == 18 && composerImpl.F()) {
                composerImpl.U()
            } else {
                if (enabledDefault != 0) {
                    // An omitted enabled argument defaults to true before it is used to build the
                    // callback.
                    isEnabled = true
                }
                // The current onBack is wrapped so that the remembered callback below always sees
                // the newest lambda without being rebuilt.
                val currentOnBack = e0.e_2.G(onBack, composerImpl)
                composerImpl.c0(-971159753)
                var rememberedCallback = composerImpl.P()
                val empty = e0.n_2.a
                // P() returning the sentinel e0.n_2.a means nothing is stored in this slot yet.
                // The object is then built and stored with l0, and later passes reuse it.
                if (rememberedCallback === empty) {
                    rememberedCallback = f.d_2(isEnabled, currentOnBack)
                    composerImpl.l0(rememberedCallback)
                }
                val backCallback = rememberedCallback as f.d_2
                composerImpl.r(false)
                composerImpl.c0(-971159481)
                // The enabled updater is rebuilt whenever the callback object or the enabled flag
                // is reported changed, and it is run through e0.N_2.i.
                val callbackChanged = composerImpl.g(backCallback) or composerImpl.h(isEnabled)
                var enabledUpdater = composerImpl.P()
                if (callbackChanged || enabledUpdater === empty) {
                    enabledUpdater = app.ui.content.J1_2(backCallback, isEnabled)
                    composerImpl.l0(enabledUpdater)
                }
                val updateEnabled = enabledUpdater as Function0<*>
                composerImpl.r(false)
                e0.N_2.i(updateEnabled, composerImpl)
                composerImpl.c0(-2068013981)
                // The owner is looked up in order: the composition local first, then a search
                // starting from the current view, then the context wrapper chain. Failing all
                // three throws.
                var owner = composerImpl.l(f.g_2.a) as e.F_2?
                composerImpl.c0(1680121597)
                if (owner == null) {
                    val view = composerImpl.l(Q0.W_2.f) as View
                    owner = SequencesKt.Z(SequencesKt.b0(Og.d_2.X(e.G_2.g, view), e.G_2.r)) as e.F_2?
                }
                composerImpl.r(false)
                if (owner == null) {
                    // walk the context wrappers until one is the dispatcher owner
                    var context: Context? = composerImpl.l(Q0.W_2.b) as Context
                    while (true) {
                        // Wrappers that are not the owner are unwrapped through baseContext. A
                        // non-wrapper context ends the search with null, and a wrapper that is the
                        // owner is cast and used.
                        if (context is ContextWrapper) {
                            if (context !is e.F_2) {
                                context = context.baseContext
                                continue
                            }
                        } else {
                            context = null
                        }
                        owner = context as e.F_2?
                        break
                    }
                }
                composerImpl.r(false)
                if (owner == null) {
                    throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                }
                val dispatcher = owner.onBackPressedDispatcher
                val lifecycleOwner = composerImpl.l(v2.e_2.a) as androidx.lifecycle.w_2
                composerImpl.c0(-971159120)
                // The registration effect is rebuilt when the dispatcher, the lifecycle owner or
                // the callback changes, so a new owner never keeps a registration from the old
                // one.
                val effectKeysChanged = composerImpl.g(dispatcher) or composerImpl.g(lifecycleOwner) or composerImpl.g(backCallback)
                var rememberedEffect = composerImpl.P()
                if (effectKeysChanged || rememberedEffect === empty) {
                    rememberedEffect = G.k_2(dispatcher, lifecycleOwner, backCallback, 21)
                    composerImpl.l0(rememberedEffect)
                }
                val registerCallback = rememberedEffect as Function1<*, *>
                composerImpl.r(false)
                e0.N_2.b(lifecycleOwner, dispatcher, registerCallback, composerImpl)
            }
            // The restarter stores the arguments and masks, so a later recomposition can call this
            // function again with the same inputs.
            val recomposeScope = composerImpl.v()
            if (recomposeScope != null) {
                recomposeScope.d = f.c_2(isEnabled, onBack, changed, defaults)
            }
        }

        @JvmStatic
        fun resolveInteger(context: Context, attributeResId: Int, defaultValue: Int): Int {
            val value = G4.e_2.G(context, attributeResId)
            // Type 16 is TypedValue.TYPE_INT_DEC. Any other type, or an unresolved attribute,
            // returns defaultValue.
            return if (value != null && value.type == 16) value.data else defaultValue
        }

        @JvmStatic
        fun CategoryTab(
            modifier: q0.p_2?,
            tabItem: TabItem,
            selected: Boolean,
            enabled: Boolean,
            onTabSelected: (TabItem) -> Unit,
            composer: e0.o_2,
            changed: Int,
            defaults: Int
        ) {
            // This composable has no skip check, so its body runs on every composition. Bit 1 of
            // defaults replaces the modifier with q0.m.a.
            val composerImpl = composer as e0.s_2
            composerImpl.d0(685112050)
            val tabModifier = if (defaults and 1 != 0) q0.m.a else modifier
            val paddedModifier = androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.a_2.o(tabModifier, 4f, 0f, 2))
            val shape = (composerImpl.l(app.ui.content.H3_2.a) as app.ui.content.F3_2).b
            composerImpl.b0(196578266)
            // A selected tab uses the color scheme's a color, and an unselected tab uses
            // AppColors.unselectedBackground. The content color switches between onPrimary and
            // x0.x_2.b in the same way.
            val containerColor = if (selected) (composerImpl.l(b0.s0_2.a) as b0.p0_2).a else AppColors.unselectedBackground
            composerImpl.r(false)
            val colors = app.ui.content.M_2.a(containerColor, if (selected) AppColors.onPrimary else x0.x_2.b, AppColors.unselectedBackground, x0.x_2.b, composerImpl, 0)
            val border = com.bumptech.glide.c_2.b(1f, x0.x_2.h)
            // The click action is built with tag 3, the callback and the item. The last two
            // integer arguments are bit masks passed to b0.w3_2.d together with a shifted part of
            // changed.
            b0.w3_2.d(
                ClickAction(3, onTabSelected, tabItem), paddedModifier, enabled, shape, colors, null, border, null, null,
                m0.b_2.c(-356098334, composerImpl, TabItemContent(tabItem, selected, enabled)), composerImpl,
                changed shr 3 and 0x380 or 0x30000000, 416
            )
            val recomposeScope = composerImpl.v()
            if (recomposeScope != null) {
                recomposeScope.d = CategoryTabRestarter(tabModifier, tabItem, selected, enabled, onTabSelected, changed, defaults)
            }
        }

        /** Resolves a motion easing theme attribute: cubic-bezier(...), path(...) or an interpolator resource. */
        @JvmStatic
        fun resolveThemeInterpolator(context: Context, attributeResId: Int, defaultInterpolator: Interpolator): TimeInterpolator {
            val value = TypedValue()
            // An attribute that does not resolve in the theme returns the caller's default
            // interpolator.
            if (!context.theme.resolveAttribute(attributeResId, value, true)) {
                return defaultInterpolator
            }
            // Type 3 is TypedValue.TYPE_STRING. Any other type throws with the message naming both
            // accepted attribute forms.
            if (value.type != 3) {
                throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
            }
            val easing = value.string.toString()
            // A string that is neither form is taken as a reference to an interpolator resource
            // and loaded through its resourceId.
            if (!easing.isFunctionValue("cubic-bezier") && !easing.isFunctionValue("path")) {
                return AnimationUtils.loadInterpolator(context, value.resourceId)
            }
            val interpolator: Interpolator
            if (easing.isFunctionValue("cubic-bezier")) {
                // "cubic-bezier(" is 13 characters, and the closing parenthesis is dropped.
                // "cubic-bezier(0.4, 0, 0.2, 1)" yields four parts, and the spaces around them are
                // accepted by the float parsing.
                val controlPoints = easing.substring(13, easing.length - 1).split(",")
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                // Exactly four parts are required. Three or five parts throw with the count in the
                // message, and each part must then fall within [0, 1].
                if (controlPoints.size != 4) {
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                                + controlPoints.size
                    )
                }
                interpolator = S1.a_2.b(
                    parseControlPoint(0, controlPoints), parseControlPoint(1, controlPoints),
                    parseControlPoint(2, controlPoints), parseControlPoint(3, controlPoints)
                )
            } else {
                if (!easing.isFunctionValue("path")) {
                    throw IllegalArgumentException("Invalid motion easing type: $easing")
                }
                // "path(" is 5 characters. The text between the parentheses is handed to gb.z_2.z,
                // and the result is passed to S1.a_2.c.
                interpolator = S1.a_2.c(gb.z_2.z(easing.substring(5, easing.length - 1)))
            }
            return interpolator
        }

        @JvmStatic
        fun ForgotPasswordScreen(navigateUp: () -> Unit, navigateToResetPassword: (Any?) -> Unit, composer: e0.o_2, changed: Int) {
            val composerImpl = composer as e0.s_2
            composerImpl.d0(-436610595)
            var dirty = if (changed and 0xe == 0) (if (composerImpl.i(navigateUp)) 4 else 2) or changed else changed
            if (changed and 0x70 == 0) {
                dirty = dirty or (if (composerImpl.i(navigateToResetPassword)) 32 else 16)
            }
            if (dirty and 0x5b == 18 && composerImpl.F()) {
                composerImpl.U()
            } else {
                composerImpl.c0(1890788296)
                // The ViewModel is resolved from the store owner with its default creation extras
                // when it provides them, otherwise with w2.a_2.b. With no owner available the
                // method throws.
                val storeOwner = x2.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val koinScope = qc.i_2.h(storeOwner, composerImpl)
                composerImpl.c0(1729797275)
                val extras = if (storeOwner is androidx.lifecycle.i_2) storeOwner.defaultViewModelCreationExtras else w2.a_2.b
                val resolvedViewModel = rc.f_2.i(ForgotPasswordViewModel::class.java, storeOwner, koinScope, extras, composerImpl)
                composerImpl.r(false)
                composerImpl.r(false)
                val viewModel = resolvedViewModel as ForgotPasswordViewModel
                // The view state is read through rc.s_2.e and handed to the body content, so state
                // changes recompose that content.
                val viewState = rc.s_2.e(viewModel.viewState, composerImpl)
                ScreenTracker.TrackScreen("LoginScreen", null, composerImpl, 0, 2)
                val context = composerImpl.l(Q0.W_2.b) as Context
                composerImpl.b0(406517519)
                val remembered = composerImpl.P()
                val empty = e0.n_2.a
                val focusManager = (if (remembered === empty) unnamed.b_2.w(composerImpl) else remembered) as v0.r_2
                composerImpl.r(false)
                composerImpl.b0(406519903)
                // The event handler is rebuilt only when navigateToResetPassword's dirty bits
                // equal 32, or when nothing is remembered yet.
                val navigateChanged = dirty and 0x70 == 32
                var rememberedHandler = composerImpl.P()
                if (navigateChanged || rememberedHandler === empty) {
                    rememberedHandler = CallbackInvoker(12, navigateToResetPassword)
                    composerImpl.l0(rememberedHandler)
                }
                val onEvent = rememberedHandler as Function1<*, *>
                composerImpl.r(false)
                // ViewModel events are collected by EventEffects.observe and passed to the
                // remembered handler, so navigation happens from events rather than from the view
                // state.
                EventEffects.observe(viewModel.events, onEvent, composerImpl, 8)
                app.ui.content.B3_2.a(
                    null, m0.b_2.c(252076953, composerImpl, TopBarContent(navigateUp, 2)), null, null, null, 0, 0L, 0L, null,
                    m0.b_2.c(-1435294034, composerImpl, ScreenBodyContent(focusManager, viewModel, viewState, 1)),
                    composerImpl, 805306416, 509
                )
                // The snackbar reads the current snackbarState value and uses dismissSnackbar as
                // its dismiss callback.
                SnackbarViews.AppSnackbar(
                    viewModel.snackbarState.value as SnackbarState,
                    viewModel::dismissSnackbar,
                    null, composerImpl, 8, 4
                )
            }
            val recomposeScope = composerImpl.v()
            if (recomposeScope != null) {
                // The restarter keeps both callbacks and the original changed value, so a
                // recomposition of this scope calls the screen again with the same arguments.
                recomposeScope.d = TwoCallbackRestarter(navigateUp, navigateToResetPassword, changed, 3)
            }
        }

        /** Rounds both coordinates of a packed float offset and packs them as ints. */
        @JvmStatic
        fun roundToIntOffset(offset: Long): Long {
            // Rounded x goes into the high 32 bits and rounded y into the low 32 bits. For
            // example, (1.6, −2.4) becomes (2 shl 32) or 0xFFFFFFFE.
            val x = Math.round(w0.b_2.e(offset))
            return (Math.round(w0.b_2.f(offset)).toLong() and 0xffffffffL) or (x.toLong() shl 32)
        }

        @JvmStatic
        fun packInts(first: Int, second: Int): Long {
            // The mask stops a negative second value from sign-extending over the first.
            // packInts(1, −1) gives 0x1_FFFFFFFF.
            return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
        }

        @JvmStatic
        fun ConfirmDialogContent(onCancelClicked: () -> Unit, onSubmitClicked: () -> Unit, composer: e0.o_2, changed: Int) {
            val composerImpl = composer as e0.s_2
            composerImpl.d0(-928121916)
            // The 0xe bits belong to onCancelClicked and the 0x70 bits to onSubmitClicked. The
            // skip rule is the same 0x5b equal to 18 check used by ForgotPasswordScreen.
            val dirtyCancel = if (changed and 0xe == 0) (if (composerImpl.i(onCancelClicked)) 4 else 2) or changed else changed
            val dirty = if (changed and 0x70 == 0) dirtyCancel or (if (composerImpl.i(onSubmitClicked)) 32 else 16) else dirtyCancel
            if (dirty and 0x5b == 18 && composerImpl.F()) {
                composerImpl.U()
            } else {
                val modifier = q0.m.a
                val colorSchemeLocal = b0.s0_2.a
                val surfaceColor = (composerImpl.l(colorSchemeLocal) as b0.p0_2).p
                val rectangleShape = x0.Q_2.a
                val columnModifier = androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.a_2.b(modifier, surfaceColor, rectangleShape), 1f)
                )
                val padding = 16f
                val paddedColumnModifier = androidx.compose.foundation.layout.a_2.q(columnModifier, 0f, padding, 0f, 0f, 13)
                val columnPolicy = J.y_2.a(J.m.c, q0.b_2.m, composerImpl, 0)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnMaterialized = q0.a_2.c(composerImpl, paddedColumnModifier)
                val nodeConstructor = P0.k_2.b
                // Computed once and checked again before the row node, since both nodes require
                // the same condition.
                val hasApplier = composerImpl.a is e0.f_2
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                // Each layout node follows the same order: f0(), then m(nodeConstructor) when O is
                // true or o0() otherwise, then the measure policy, locals, hash and modifier. The
                // matching r(true) calls close the nodes later.
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = P0.k_2.g
                e0.e_2.I(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = P0.k_2.f
                e0.e_2.I(composerImpl, columnLocals, setLocals)
                val setHash = P0.k_2.j
                // The hash is written when O is true or when the stored value differs from
                // columnHash, and left alone otherwise.
                if (composerImpl.O || composerImpl.P() != columnHash) {
                    W3.a_2.v(columnHash, composerImpl, columnHash, setHash)
                }
                val setModifier = P0.k_2.d
                e0.e_2.I(composerImpl, columnMaterialized, setModifier)
                val title = com.bumptech.glide.e_2.I(composerImpl, 2131952231)
                val boldStyle = AppTypography.boldStyle
                val titleStyle = Y0.O_2.a(boldStyle, 0L, I6.i_2.D(18), null, null, 0L, null, 0, 0, 0L, null, null, 16777213)
                val smallPadding = 8f
                b0.b5_2.b(
                    title, androidx.compose.foundation.layout.a_2.n(modifier, padding, smallPadding), 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65532
                )
                val message = com.bumptech.glide.e_2.I(composerImpl, 2131951720)
                val bodyStyle = AppTypography.bodyStyle
                val messageSize = I6.i_2.D(14)
                val messageStyle = Y0.O_2.a(bodyStyle, AppColors.secondaryText, messageSize, null, null, 0L, null, 0, 0, 0L, null, null, 16777212)
                val messageModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.a_2.o(modifier, padding, 0f, 2), 0f, 0f, 0f, padding, 7
                )
                b0.b5_2.b(
                    message, messageModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    messageStyle, composerImpl, 48, 0, 65532
                )
                // The button row fills the width and sits on x0.x_2.e, and the cancel button
                // reuses that same color for its background argument.
                val rowBaseModifier = androidx.compose.foundation.layout.d_2.d(qc.j_2.h(modifier, padding, null, 0L, 0L, 30), 1f)
                val rowBackground = x0.x_2.e
                val rowModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.b(rowBaseModifier, rowBackground, rectangleShape), padding, 12f
                )
                val centerVertically = q0.b_2.k
                val rowPolicy = J.D0_2.b(J.m.i(smallPadding), centerVertically, composerImpl, 54)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val rowMaterialized = q0.a_2.c(composerImpl, rowModifier)
                if (!hasApplier) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                e0.e_2.I(composerImpl, rowPolicy, setMeasurePolicy)
                e0.e_2.I(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.P() != rowHash) {
                    W3.a_2.v(rowHash, composerImpl, rowHash, setHash)
                }
                e0.e_2.I(composerImpl, rowMaterialized, setModifier)
                val rowScope = J.G0_2.a
                val weightedModifier = rowScope.b(modifier, 1f, true)
                val buttonHeight = 48f
                // Both buttons get weight 1 in the row and a height of 48, so they split the width
                // equally.
                val cancelModifier = androidx.compose.foundation.layout.d_2.x(androidx.compose.foundation.layout.d_2.f(weightedModifier, buttonHeight))
                val cancelText = com.bumptech.glide.e_2.I(composerImpl, 2131951778)
                val cancelContentColor = x0.x_2.b
                val cancelStyle = Y0.O_2.a(boldStyle, cancelContentColor, I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140)
                val shapesLocal = app.ui.content.H3_2.a
                val cancelShape = (composerImpl.l(shapesLocal) as app.ui.content.F3_2).b
                composerImpl.b0(-1427393151)
                // The cancel handler is rebuilt only when onCancelClicked's bits equal 4, or when
                // its slot is still empty.
                val cancelChanged = dirty and 0xe == 4
                var rememberedCancel = composerImpl.P()
                val empty = e0.n_2.a
                if (cancelChanged || rememberedCancel === empty) {
                    rememberedCancel = ClickHandler(onCancelClicked, 10)
                    composerImpl.l0(rememberedCancel)
                }
                val onCancel = rememberedCancel as Function0<*>
                composerImpl.r(false)
                AppButtons.OutlinedActionButton(
                    cancelModifier, 0L, rowBackground, 0L, cancelContentColor, cancelContentColor, cancelText, cancelStyle, 0L, null, false, false,
                    cancelShape, onCancel, null, composerImpl, 221568, 0, 20234
                )
                val submitModifier = androidx.compose.foundation.layout.d_2.x(
                    androidx.compose.foundation.layout.d_2.f(rowScope.b(modifier, 1f, true), buttonHeight)
                )
                val submitText = com.bumptech.glide.e_2.I(composerImpl, 2131952231)
                val primaryColor = (composerImpl.l(colorSchemeLocal) as b0.p0_2).a
                val submitStyle = Y0.O_2.a(boldStyle, AppColors.onPrimary, I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null, 16646140)
                val submitShape = (composerImpl.l(shapesLocal) as app.ui.content.F3_2).b
                composerImpl.b0(-1427370079)
                // The submit handler follows the same rule, using onSubmitClicked's bits equal to
                // 32.
                val submitChanged = dirty and 0x70 == 32
                var rememberedSubmit = composerImpl.P()
                if (submitChanged || rememberedSubmit === empty) {
                    rememberedSubmit = ClickHandler(onSubmitClicked, 11)
                    composerImpl.l0(rememberedSubmit)
                }
                val onSubmit = rememberedSubmit as Function0<*>
                composerImpl.r(false)
                rc.s_2.d(
                    submitModifier, padding, smallPadding, submitText, 0L, primaryColor, 0L, 0L, submitStyle, false, false, 0L,
                    submitShape, null, onSubmit, composerImpl, 432, 0, 11984
                )
                // The first r(true) closes the row and the second closes the column, matching the
                // two node starts above.
                composerImpl.r(true)
                composerImpl.r(true)
            }
            val recomposeScope = composerImpl.v()
            if (recomposeScope != null) {
                // Both callbacks and changed are kept in the restarter so the dialog content can
                // be recomposed by itself.
                recomposeScope.d = DialogRestarter(onCancelClicked, onSubmitClicked, changed, 0)
            }
        }

        @JvmStatic
        fun optionalSemanticsModifier(state: W.k0_2): q0.p_2 {
            val modifier = q0.m.a
            // When E.q0_2.a() returns false, the plain modifier is returned and the block built
            // from the state is never attached.
            if (!E.q0_2.a()) {
                return modifier
            }
            val block = StateModifierBlock(state, 16)
            return q0.a_2.b(modifier, Q0.p_2.y, block)
        }

        @JvmStatic
        fun newInstance(): I.n_2 {
            return I.n_2()
        }

        /** Joins the trimmed values with commas, or returns null for a null or empty array. */
        @JvmStatic
        fun joinTrimmed(values: Array<String>?): String? {
            // Null and empty arrays both return null, never an empty string.
            if (values == null || values.isEmpty()) {
                return null
            }
            var joined = ""
            for (i in values.indices) {
                // Each value is trimmed before joining, and a comma is added after every value
                // except the last. [" a ", "b "] gives "a,b", and ["a", " "] gives "a,".
                joined = StringBuilder().append(joined).append(values[i].trim { it <= ' ' })
                    .append(if (i == values.size - 1) "" else ",").toString()
            }
            return joined
        }

        @JvmStatic
        fun ProductsCompareScreen(
            changed: Int,
            parentPaddingValues: J.w0_2,
            composer: e0.o_2,
            navigateUp: () -> Unit,
            navigateToCart: () -> Unit,
            navigateToHome: () -> Unit
        ) {
            val composerImpl = composer as e0.s_2
            composerImpl.d0(359119591)
            // The padding values use the 0xe bits and the three navigation callbacks the 0x70,
            // 0x380 and 0x1c00 bits. The body is skipped when all four report unchanged (mask
            // 0x16db equal to 1170) and F() is true.
            var dirty = if (changed and 0xe == 0) (if (composerImpl.g(parentPaddingValues)) 4 else 2) or changed else changed
            if (changed and 0x70 == 0) {
                dirty = dirty or (if (composerImpl.i(navigateUp)) 32 else 16)
            }
            if (changed and 0x380 == 0) {
                dirty = dirty or (if (composerImpl.i(navigateToCart)) 256 else 128)
            }
            if (changed and 0x1c00 == 0) {
                dirty = dirty or (if (composerImpl.i(navigateToHome)) 2048 else 1024)
            }
            if (dirty and 0x16db == 1170 && composerImpl.F()) {
                composerImpl.U()
            } else {
                composerImpl.c0(1890788296)
                val storeOwner = x2.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val koinScope = qc.i_2.h(storeOwner, composerImpl)
                composerImpl.c0(1729797275)
                val extras = if (storeOwner is androidx.lifecycle.i_2) storeOwner.defaultViewModelCreationExtras else w2.a_2.b
                val resolvedViewModel = rc.f_2.i(ProductsCompareViewModel::class.java, storeOwner, koinScope, extras, composerImpl)
                composerImpl.r(false)
                composerImpl.r(false)
                val viewModel = resolvedViewModel as ProductsCompareViewModel
                val viewState = rc.s_2.e(viewModel.viewState, composerImpl)
                ScreenTracker.TrackScreen("ProductsFilterScreen", null, composerImpl, 0, 2)
                val context = composerImpl.l(Q0.W_2.b) as Context
                composerImpl.b0(-1448430611)
                var remembered = composerImpl.P()
                // The holder is created once from Boolean.FALSE and kept across compositions, then
                // passed to the compare content together with the sheet state.
                if (remembered === e0.n_2.a) {
                    remembered = e0.e_2.C(java.lang.Boolean.FALSE, e0.f0_2.e)
                    composerImpl.l0(remembered)
                }
                val showSheetState = remembered as e0.e0_2
                composerImpl.r(false)
                val sheetState = app.ui.content.F2_2.g(true, SheetValueFilter.instance, composerImpl, 54, 0)
                // This event handler is built anew on every composition and captures the current
                // context and navigateToCart.
                val eventHandler = ContextCallbackInvoker(17, context, navigateToCart)
                EventEffects.observe(viewModel.events, eventHandler, composerImpl, 8)
                // Only the padding's own change bits (dirty and 0xe) are forwarded, combined with
                // the fixed bits 0x180180.
                ComparisonsKt.l(
                    parentPaddingValues, null, m0.b_2.c(148794351, composerImpl, CompareTopBar(navigateUp, navigateToHome, 0)), null, 0, 0L,
                    m0.b_2.c(187876595, composerImpl, CompareContent(viewModel, sheetState, viewState, showSheetState, 1)),
                    composerImpl, dirty and 0xe or 0x180180, 58
                )
                SnackbarViews.AppSnackbar(
                    viewModel.snackbarState.value as SnackbarState,
                    viewModel::dismissSnackbar,
                    null, composerImpl, 8, 4
                )
            }
            val recomposeScope = composerImpl.v()
            if (recomposeScope != null) {
                recomposeScope.d = CompareScreenRestarter(parentPaddingValues, navigateUp, navigateToCart, navigateToHome, changed, 0)
            }
        }

        @JvmStatic
        fun splitByComma(text: String?): Array<String>? {
            // Null input and whitespace-only input both return null.
            return if (text != null && text.trim { it <= ' ' }.length > 0) {
                // Pieces are not trimmed, and only trailing empty strings are removed. " a, b,, "
                // gives ["a", " b"], while ",a" keeps its leading empty string.
                text.trim { it <= ' ' }.split(Regex("[,]")).dropLastWhile { it.isEmpty() }.toTypedArray()
            } else {
                null
            }
        }

        @JvmStatic
        fun CategoryList(viewState: HomeViewState, uiIntent: (Any?) -> Unit, composer: e0.o_2, changed: Int) {
            val composerImpl = composer as e0.s_2
            composerImpl.d0(1950676329)
            val context = composerImpl.l(Q0.W_2.b) as Context
            val screenWidthDp = (composerImpl.l(Q0.W_2.a) as Configuration).screenWidthDp
            q8.X.h(
                androidx.compose.foundation.layout.a_2.q(q0.m.a, 0f, 2f, 0f, 0f, 13)
                    .k(androidx.compose.foundation.layout.d_2.c), null, null, false, J.m.i(4f), null, null, false,
                M.Z(2, viewState, uiIntent), composerImpl, 24582, 238
            )
            val recomposeScope = composerImpl.v()
            if (recomposeScope != null) {
                recomposeScope.d = CategoryListRestarter(viewState, uiIntent, changed, 1)
            }
        }

        @JvmStatic
        fun SkipTopBar(onSkip: () -> Unit, composer: e0.o_2, changed: Int) {
            val composerImpl = composer as e0.s_2
            composerImpl.d0(-1530952034)
            // onSkip has a single parameter slot, so the body is skipped when its bits report
            // unchanged (mask 0xb equal to 2) and F() is true.
            val dirty = if (changed and 0xe == 0) (if (composerImpl.i(onSkip)) 4 else 2) or changed else changed
            if (dirty and 0xb == 2 && composerImpl.F()) {
                composerImpl.U()
            } else {
                val title = ToolbarSingletons.title
                // The skip action is wrapped in a composable lambda keyed by a fixed group number,
                // so the top bar's action content is identified by that key.
                val actions = m0.b_2.c(1400535053, composerImpl, SkipAction(onSkip, 11))
                b0.l.c(
                    title, null, null, actions, 0f, null,
                    b0.e5_2.a((composerImpl.l(b0.s0_2.a) as b0.p0_2).a, composerImpl), composerImpl, 3078, 182
                )
            }
            val recomposeScope = composerImpl.v()
            if (recomposeScope != null) {
                recomposeScope.d = SkipTopBarRestarter(onSkip, changed, 3)
            }
        }

        @JvmStatic
        fun CategoryCard(screenWidth: Int, item: CategoryItem, selected: Boolean, onItemClick: (CategoryItem) -> Unit, composer: e0.o_2, changed: Int) {
            val composerImpl = composer as e0.s_2
            composerImpl.d0(1700072660)
            // screenWidth, item, selected and onItemClick use the 0xe, 0x70, 0x380 and 0x1c00
            // bits. Plain ints, objects, booleans and lambdas are each checked with their own
            // comparison call.
            var dirty = if (changed and 0xe == 0) (if (composerImpl.e(screenWidth)) 4 else 2) or changed else changed
            if (changed and 0x70 == 0) {
                dirty = dirty or (if (composerImpl.g(item)) 32 else 16)
            }
            if (changed and 0x380 == 0) {
                dirty = dirty or (if (composerImpl.h(selected)) 256 else 128)
            }
            if (changed and 0x1c00 == 0) {
                dirty = dirty or (if (composerImpl.i(onItemClick)) 2048 else 1024)
            }
            if (dirty and 0x16db == 1170 && composerImpl.F()) {
                composerImpl.U()
            } else {
                val modifier = q0.m.a
                val spacing = 4f
                // The card width is the screen width divided by 2.4. A 360-wide screen gives 150.
                val cardModifier = rh.h_2.e(
                    androidx.compose.foundation.layout.d_2.s(
                        androidx.compose.foundation.layout.a_2.n(modifier, spacing, spacing), (screenWidth / 2.4).toFloat()
                    ),
                    (composerImpl.l(app.ui.content.H3_2.a) as app.ui.content.F3_2).b
                )
                val colorSchemeLocal = b0.s0_2.a
                val backgroundModifier = androidx.compose.foundation.a_2.b(cardModifier, (composerImpl.l(colorSchemeLocal) as b0.p0_2).n, x0.Q_2.a)
                composerImpl.b0(922939782)
                // The click action is rebuilt when either the item or the callback changed, since
                // it captures both of them.
                val clickChanged = (dirty and 0x70 == 32) or (dirty and 0x1c00 == 2048)
                var rememberedClick = composerImpl.P()
                if (clickChanged || rememberedClick === e0.n_2.a) {
                    rememberedClick = ClickAction(7, onItemClick, item)
                    composerImpl.l0(rememberedClick)
                }
                val onClick = rememberedClick as Function0<*>
                composerImpl.r(false)
                val clickableModifier = I6.i_2.r(backgroundModifier, onClick)
                val boxPolicy = J.t.e(q0.b_2.a, false)
                val boxHash = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxMaterialized = q0.a_2.c(composerImpl, clickableModifier)
                val nodeConstructor = P0.k_2.b
                if (composerImpl.a !is e0.f_2) {
                    e0.e_2.y()
                    throw NullPointerException()
                }
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                e0.e_2.I(composerImpl, boxPolicy, P0.k_2.g)
                e0.e_2.I(composerImpl, boxLocals, P0.k_2.f)
                val setHash = P0.k_2.j
                if (composerImpl.O || composerImpl.P() != boxHash) {
                    W3.a_2.v(boxHash, composerImpl, boxHash, setHash)
                }
                e0.e_2.I(composerImpl, boxMaterialized, P0.k_2.d)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                val contentScale = N0.l.c
                composerImpl.b0(-1480588020)
                // The placeholder and error painters are used only for a selected card, and both
                // load the same drawable id. An unselected card loads its image with neither.
                val placeholder = if (selected) com.bumptech.glide.c_2.y(2131231223, composerImpl, 0) else null
                composerImpl.r(false)
                composerImpl.b0(-1480584116)
                val errorPainter = if (selected) com.bumptech.glide.c_2.y(2131231223, composerImpl, 0) else null
                composerImpl.r(false)
                M4.r_2.b(item.imageUrl, null, fillMaxSize, placeholder, errorPainter, contentScale, 0f, composerImpl, 37296, 64480)
                // A missing title shows as an empty string, so the text element is always present.
                val title = item.title ?: ""
                val titleStyle = Y0.O_2.a(
                    AppTypography.titleStyle, (composerImpl.l(colorSchemeLocal) as b0.p0_2).a, I6.i_2.D(20), null, null, 0L, null, 0, 0,
                    I6.i_2.D(24), null, null, 16646140
                )
                b0.b5_2.b(
                    title,
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.w(boxScope.a(modifier, q0.b_2.h), null, 3), 16f
                    ),
                    0L, 0L, null, null, null, 0L, null, j1.i_2(3), 0L, 0, false, 2, 0, null, titleStyle, composerImpl,
                    0, 3072, 56828
                )
                // Closes the box node that was started above.
                composerImpl.r(true)
            }
            val recomposeScope = composerImpl.v()
            if (recomposeScope != null) {
                recomposeScope.d = CategoryCardRestarter(screenWidth, item, selected, onItemClick, changed)
            }
        }

        /** Binary search for the interval whose start index is the last one not after [index]. */
        @JvmStatic
        fun findIntervalIndex(index: Int, intervals: g0.d_2): Int {
            // intervals.g is the number of entries, and their a values must be ascending. An empty
            // list gives high = −1, skips the loop and returns 0.
            var high = intervals.g - 1
            var low = 0
            while (low < high) {
                val mid = (high - low) / 2 + low
                val content = intervals.a
                // Example with starts [0, 5, 10] and index 7: mid 1 has start 5 < 7, so low
                // becomes 2. Since 7 < 10, the code takes low = mid and returns 1.
                val midStart = (content[mid] as M.h_2).a
                if (midStart != index) {
                    if (midStart >= index) {
                        high = mid - 1
                        continue
                    }
                    // If the next interval also starts at or before index, the search continues to
                    // the right. Index 10 with starts [0, 5, 10] ends with low = high = 2.
                    low = mid + 1
                    if (index >= (content[low] as M.h_2).a) {
                        continue
                    }
                }
                // An exact match on midStart, or an index that falls between mid and mid + 1,
                // stops the search at mid.
                low = mid
                break
            }
            return low
        }

        @JvmStatic
        fun String.toTextValue(): jg.i_2 {
            return jg.i_2(this)
        }

        @JvmStatic
        fun containsPoint(rect: w0.c_2, x: Float, y: Float): Boolean {
            // All four bounds are inclusive. a and c bound x, and b and d bound y, so a point
            // lying on an edge counts as inside.
            return x <= rect.c && rect.a <= x && y <= rect.d && rect.b <= y
        }

        /** Reuses the given or the shared cache when nothing it depends on changed, else creates a new shared one. */
        @JvmStatic
        fun resolveTextLayoutCache(
            current: V.b_2?,
            layoutDirection: l1.k_2,
            style: Y0.O_2,
            density: l1.b_2,
            fontFamilyResolver: d1.n_2
        ): V.b_2 {
            // The direction and the font family resolver are compared by identity, the style by
            // equality, and the density by its b() value.
            if (current != null && layoutDirection === current.a && style == current.b &&
                density.b() == current.c.b() && fontFamilyResolver === current.d
            ) {
                return current
            }
            // Only one shared instance exists. A miss on both the given cache and the shared one
            // replaces the shared instance with the newly created cache.
            val shared = V.b_2.h
            if (shared != null && layoutDirection === shared.a && style == shared.b &&
                density.b() == shared.c.b() && fontFamilyResolver === shared.d
            ) {
                return shared
            }
            val created = V.b_2(layoutDirection, com.bumptech.glide.c_2.A(style, layoutDirection), density, fontFamilyResolver)
            V.b_2.h = created
            return created
        }

        @JvmStatic
        fun getThemeColor(attributeResId: Int, view: View): Int {
            val context = view.context
            // An attribute that points to a color resource is looked up through that resource id.
            // Otherwise the raw data, for example a literal color, is returned.
            val value = G4.e_2.J(view.context, attributeResId, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            return if (resourceId != 0) D1.h_2.getColor(context, resourceId) else value.data
        }

        @JvmStatic
        fun getThemeColorOrDefault(context: Context, attributeResId: Int, defaultValue: Int): Int {
            // Unlike getThemeColor, an unresolved attribute yields defaultValue instead of an
            // error.
            val value = G4.e_2.G(context, attributeResId)
            val color: Int? = if (value != null) {
                val resourceId = value.resourceId
                if (resourceId != 0) D1.h_2.getColor(context, resourceId) else value.data
            } else {
                null
            }
            return color ?: defaultValue
        }

        @JvmStatic
        fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
            // The resource id path is tried first. When it yields nothing, the TypedArray's own
            // lookup is used, which returns null for an attribute that has no value.
            if (attributes.hasValue(index)) {
                val resourceId = attributes.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = D1.h_2.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return attributes.getColorStateList(index)
        }

        @JvmStatic
        fun getTintColorStateList(context: Context, attributes: p6.A_2, index: Int): ColorStateList? {
            // The same order as getColorStateList, except that the typed array comes from
            // attributes.d and the fallback is attributes.h(index).
            val typedArray = attributes.d as TypedArray
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = D1.h_2.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return attributes.h(index)
        }

        @JvmStatic
        fun extractDigits(text: String) = buildString {
            for (char in text) {
                if (char.isDigit()) {
                    append(char) // Only adds digits
                }
            }
        }

        @JvmStatic
        fun getDrawable(context: Context, attributes: TypedArray, index: Int): Drawable? {
            // The resource id lookup through gb.y_2.x comes first. A zero id or a null result
            // falls back to the TypedArray's own drawable.
            if (attributes.hasValue(index)) {
                val resourceId = attributes.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = gb.y_2.x(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return attributes.getDrawable(index)
        }

    }

    /** Tries to reach the service up to four times; the last attempt is flagged to the connector. */
    @Throws(ServiceException::class)
    fun callService(context: Context, connector: ServiceConnector): Any? {
        var result: Any? = null
        var lastError: RemoteException? = null
        // Up to four attempts, numbered 0 to 3. Only attempt 3 passes true to connect, so the
        // connector can treat the last try differently.
        for (attempt in 0..3) {
            val isLastAttempt = attempt == 3
            try {
                val service = ServiceConnector.connect(context, isLastAttempt)
                if (service != null) {
                    // A connected service is used only once. The result is returned after
                    // releasing the connection, even when execute returned null.
                    result = execute(context, service)
                    ServiceConnector.release(context)
                    return result
                }
            } catch (exception: RemoteException) {
                // A RemoteException is logged, the connection is released and the loop moves on. A
                // null service moves on without recording an error.
                lastError = exception
                Log.e("G5.e", "RemoteException", lastError)
                ServiceConnector.release(context)
            }
        }
        // The method throws only if some attempt raised a RemoteException. If every connect
        // returned null without an exception, it returns null.
        if (result == null && lastError != null) {
            throw ServiceException("Service Failure", lastError, ServiceError.ERROR_THREAD)
        }
        return result
    }

    abstract fun onError(t: Throwable)
    abstract fun onResult(result: G4.g_2)

    /**
     * Called by callService with the connected service. A RemoteException thrown here makes
     * callService release the connection and try again, up to the fourth attempt.
     */
    @Throws(RemoteException::class)
    abstract fun execute(context: Context, service: RemoteService): Any?
}
