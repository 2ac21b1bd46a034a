/*
 * Gathers unrelated top-level helpers: packing, clamping and shifting of four size bounds in one
 * Long; quiet closing, copying a resource or stream to a file, creating temp files and
 * memory-mapping; URL text building and path splitting for C_2; serializer choice for generic
 * types; splitting subtitle events into timed cue pieces; navigation option assembly; and a set of
 * composable screens. The bound helpers form a chain: the offset, coerce and default variants all
 * end in createConstraintsChecked, which validates and then lets createConstraints pack. The
 * composables share one scheme: each parameter owns a field of bits in changed, callbacks are
 * cached in slots compared with the e0.n_2.a marker, and a lambda over the same arguments is
 * stored on the object v() returns. Route composables obtain a view model, pass model.d effects to
 * a cached handler and place their content in AppScaffold.
 */
@file:JvmName("ComparisonsKt")

package app.comparisons

import A.T_2
import Cc.p_2
import E.j0_2
import G.g0_2
import H0.c_2
import J.D0_2
import J.E0_2
import J.F0_2
import J.G0_2
import J.S_2
import androidx.compose.foundation.layout.PaddingValues as w0_2
import J.x0_2
import J.z_2
import Lb.a0_2
import M.Z
import M4.r_2
import N0.P_2
import N0.i0_2
import P0.i_2
import P0.j_2
import Q0.W_2
import Q0.a1_2
import Q0.b1_2
import Q0.t0_2
import Qf.n_2
import R3.H_2
import R3.I_2
import androidx.navigation.NavOptionsBuilder as J_2
import R3.y_2
import Rg.K_2
import Ta.g_2
import U9.l
import W.Y
import androidx.compose.ui.text.TextStyle as O_2
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Process
import android.os.StrictMode
import android.util.Log
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.X
import androidx.lifecycle.k0_2
import androidx.lifecycle.w_2
import app.ui.content.B3_2
import app.ui.content.F1_2
import app.ui.content.F2_2
import androidx.compose.material3.Shapes as F3_2
import app.ui.content.H3_2
import androidx.compose.material3.SheetState as L3_2
import app.ui.content.U1_2
import app.ui.content.b5_2
import app.ui.content.e5_2
import androidx.compose.material3.ColorScheme as p0_2
import app.ui.content.s0_2
import app.ui.content.w3_2
import com.bumptech.glide.e_2
import com.dralavel.account.presentation.viewmodel.ProfileViewModel
import com.dralavel.authentication.presentation.viewmodel.CaldezaLoyaltyViewModel
import com.dralavel.cart.presentation.viewmodel.GuestLoginViewModel
import com.dralavel.product.presentation.viewmodel.ObvaVanViewModel
import e0.N_2
import androidx.compose.runtime.State as e1_2
import androidx.compose.runtime.SnapshotMutationPolicy as f0_2
import e0.f1_2
import androidx.compose.runtime.Composer as o_2
import androidx.compose.runtime.PersistentCompositionLocalMap as r0_2
import androidx.compose.runtime.Composer as s_2
import e0.v0_2
import androidx.compose.ui.text.input.TextFieldValue as B_2
import eg.C_2
import eg.E_2
import eg.t
import hh.G_2
import hh.U_2
import hh.e0_2
import hh.l0_2
import hh.m0_2
import hh.u0_2
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KProperty0
import kotlin.reflect.KType
import og.a_2
import app.flow.m
import app.ui.compose5.q_2
import r5.h_2
import uh.d_2
import uh.k_2
import unnamed.b_2
import x0.Q_2
import androidx.compose.ui.graphics.Color as x_2

/** Number of bits needed to store the given size in packed constraints. */
fun getWidthBits(value: Int): Int {
    // Picks the smallest of the field widths 13, 15, 16 and 18 whose all-ones value is above
    // value; e.g. 8190 gives 13, 8191 gives 15 and 70000 gives 18. Anything from 262143 up gets
    // 255, a count no real field has, so createConstraints, which adds two counts and rejects sums
    // above 31, always throws for it. Negative input lands in the first branch.
    return when {
        value < 8191 -> 13
        value < 32767 -> 15
        value < 65535 -> 16
        value < 262143 -> 18
        else -> 255
    }
}

/**
 * Closes the given closeable, ignoring any [IOException]. Does nothing if it is null.
 */
fun closeQuietly(closeable: Closeable?) {
    // Only IOException is swallowed; any other exception thrown by close, such as a
    // RuntimeException, still reaches the caller.
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
        }

    }
}

/**
 * Orders null before every non-null value and treats two nulls as equal; e.g. (null, 5) gives -1,
 * (5, null) gives 1, and (3, 5) returns whatever 3.compareTo(5) gives, a negative number.
 */
fun <T : Comparable<T>> compareNullable(a: T?, b: T?): Int {
    // The identity test also returns 0 when both are null, so the two null tests below never see
    // two nulls at once.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1

    return a.compareTo(b)
}

/**
 * Returns new constraints by coercing the given [constraints] values to fit
 * within the receiver's bounds.
 */
fun Long.coerceConstraints(constraints: Long): Long {
    // The argument's k and i values are each forced into the receiver's k..i range and its j and h
    // values into the receiver's j..h range, in the order createConstraintsChecked takes them.
    // Clamping both ends into the same range keeps their order, so a valid argument stays valid.
    // coerceIn throws IllegalArgumentException when a range's low end is above its high end, so
    // the receiver must hold ordered pairs.
    return createConstraintsChecked(
            l1.a_2.k(constraints).coerceIn(l1.a_2.k(this), l1.a_2.i(this)),
            l1.a_2.i(constraints).coerceIn(l1.a_2.k(this), l1.a_2.i(this)),
            l1.a_2.j(constraints).coerceIn(l1.a_2.j(this), l1.a_2.h(this)),
            l1.a_2.h(constraints).coerceIn(l1.a_2.j(this), l1.a_2.h(this))
    )
}

/**
 * Returns the closest height to the given [value] to fit within the constraints
 */
fun clampHeight(value: Int, constraints: Long): Int {
    // Coerces into the j..h range of the packed value; e.g. 500 against a range of 0..300 gives
    // 300 and -4 gives 0.
    return value.coerceIn(l1.a_2.j(constraints), l1.a_2.h(constraints))
}

/**
 * Returns the closest width to the given [value] to fit within the constraints
 */
fun clampWidth(value: Int, constraints: Long): Int {
    // Same as clampHeight but over the k..i range; e.g. 50 against 60..90 gives 60.
    return value.coerceIn(l1.a_2.k(constraints), l1.a_2.i(constraints))
}

/**
 * A method to write the contents of a raw resource into a file. Returns
 * whether or not it was successful.
 *
 * @param file       the file to which to write the resource contents.
 * @param res        the Resources object.
 * @param id         the ID of the raw resource
 * @return Whether or not it successfully copied the contents.
 */
fun copyRawResourceToFile(file: File, res: Resources, id: Int): Boolean {
    // Keeping the stream in a nullable var lets finally close it on every exit; if openRawResource
    // throws, istream is still null and closeQuietly does nothing. A missing id makes
    // openRawResource throw Resources.NotFoundException, which is not caught here and reaches the
    // caller instead of giving false.
    var istream: InputStream? = null
    try {
        istream = res.openRawResource(id)
        // copyStreamToFile never closes its input, so the finally below is what closes istream.
        return copyStreamToFile(istream, file)
    } finally {
        closeQuietly(istream)
    }
}

/**
 * Write the contents of the InputStream into a file. Returns whether or not
 * it was successful.
 *
 * @param istream    the InputStream from which to read.
 * @param file       the file to which to write the resource contents.
 * @return Whether or not it successfully copied the contents.
 */
fun copyStreamToFile(istream: InputStream, file: File): Boolean {
    // Disk writes are temporarily allowed under StrictMode.
    val original = StrictMode.allowThreadDiskWrites()
    // ostream starts null so finally can still run when the FileOutputStream constructor throws,
    // for example for a missing parent directory; that is an IOException and yields false.
    var ostream: FileOutputStream? = null
    try {
        // append is false, so an existing file is truncated and a retry overwrites rather than
        // extends earlier content.
        ostream = FileOutputStream(file, false)
        // read returns the number of bytes actually filled, so write uses readLen rather than
        // buffer.size and never copies stale bytes of the previous chunk; e.g. a 2500-byte stream
        // is written as 1024, 1024 and 452 bytes, then read returns -1.
        val buffer = ByteArray(1024)
        while (true) {
            val readLen = istream.read(buffer)
            if (readLen == -1) break
            ostream.write(buffer, 0, readLen)
        }
        return true
    } catch (e: IOException) {
        // Only the message is logged; bytes already written stay in the file and are not removed.
        Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
        return false
    } finally {
        closeQuietly(ostream)
        // Restoring the saved policy in finally keeps the relaxed disk-write permission from
        // outlasting this call, whether the copy succeeded, failed or threw.
        StrictMode.setThreadPolicy(original)
    }
}

/** Moves all bounds by the given offsets; unbounded maxima stay unbounded. */
fun Long.offsetConstraints(dx: Int, dy: Int): Long {
    // The minimum shifts by dx and is floored at 0; e.g. 10 with dx -20 becomes 0.
    val minWidth = (l1.a_2.k(this) + dx).coerceAtLeast(0)
    var maxWidth = l1.a_2.i(this)
    // Int.MAX_VALUE marks an unbounded maximum and is kept as is, since adding dx would overflow
    // it. A bounded maximum shifts and floors like the minimum: 50 with dx -20 becomes 30 and with
    // dx -60 becomes 0.
    if (maxWidth != Int.MAX_VALUE) {
        maxWidth = (maxWidth + dx).coerceAtLeast(0)
    }
    val minHeight = (l1.a_2.j(this) + dy).coerceAtLeast(0)
    var maxHeight = l1.a_2.h(this)
    if (maxHeight != Int.MAX_VALUE) {
        maxHeight = (maxHeight + dy).coerceAtLeast(0)
    }
    // Equal shifts with flooring keep each minimum at or below its maximum, so the order checks
    // pass; packing can still throw when a shifted size grows past what createConstraints can
    // store, e.g. a width pushed to 300000.
    return createConstraintsChecked(minWidth, maxWidth, minHeight, maxHeight)
}

/**
 * Creates a packed [Long] representing the four constraint boundaries.
 * @param minWidth the smallest allowable width, must be >= 0
 * @param maxWidth the largest allowable width, must be >= [minWidth]
 * @param minHeight the smallest allowable height, must be >= 0
 * @param maxHeight the largest allowable height, must be >= [minHeight]
 */
fun createConstraintsChecked(
        minWidth: Int,
        maxWidth: Int,
        minHeight: Int,
        maxHeight: Int
): Long {
    // The checks run in this order: width order, height order, then non-negative minima, so for
    // (5, 3, -1, 0) the width message is the one given. Each failing check passes its message to
    // G4.e_2.K and then throws NullPointerException, so invalid input never produces a packed
    // value.
    if (maxWidth < minWidth) {
        G4.e_2.K("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
        throw NullPointerException()
    }
    if (maxHeight < minHeight) {
        G4.e_2.K("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
        throw NullPointerException()
    }
    if (!(minWidth >= 0 && minHeight >= 0)) {
        G4.e_2.K("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
        throw NullPointerException()
    }

    // Only checked values get here; createConstraints still applies its own size limit and may
    // throw IllegalArgumentException for bounds too large to pack.
    return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
}

/** Returns the largest value that can be stored for the other dimension when one dimension is [maxValue]. */
fun constrainedMaxDimension(maxValue: Int): Int {
    // Mirrors the bit split of createConstraints: the smaller maxValue is, the more bits remain
    // for the other dimension. For example 100 leaves 262142, 10000 leaves 65534, 40000 leaves
    // 32766 and 100000 leaves 8190; each pairing (13 with 18, 15 with 16, 16 with 15, 18 with 13
    // bits) uses exactly 31.
    val range: Int
    if (maxValue < 8191) {
        range = 262142
    } else if (maxValue < 32767) {
        range = 65534
    } else if (maxValue < 65535) {
        range = 32766
    } else {
        // From 262143 up no field is wide enough, matching the 255 that getWidthBits returns, so
        // this throws instead of returning.
        if (maxValue >= 262143) {
            throw IllegalArgumentException("Can't represent a size of $maxValue in Constraints")
        }
        range = 8190
    }
    return range
}

/** Packs the 4 given values into a (64 bit) Long. */
fun createConstraints(
        minWidth: Int,
        maxWidth: Int,
        minHeight: Int,
        maxHeight: Int
): Long {
    // An unbounded maximum is never stored as a size, so the bit count is taken from the minimum
    // instead; e.g. minHeight 20 with maxHeight Int.MAX_VALUE needs only 13 bits.
    val heightValue =
            if (maxHeight == Int.MAX_VALUE /* Infinity */) {
                minHeight
            } else {
                maxHeight
            }
    val heightBits = getWidthBits(heightValue)
    val widthValue =
            if (maxWidth == Int.MAX_VALUE /* Infinity */) {
                minWidth
            } else {
                maxWidth
            }
    val widthBits = getWidthBits(widthValue)
    // Both dimensions share 31 bits. Width 300000 (255) always fails; width 40000 (16) with height
    // 40000 (16) gives 32 and fails, while width 40000 with height 30000 (15) gives 31 and passes.
    if (heightBits + widthBits > 31) {
        throw IllegalArgumentException(
                "Can't represent a width of $widthValue and height of $heightValue in Constraints"
        )
    }

    // Maxima are stored plus one so that 0 in the field can mean unbounded: Int.MAX_VALUE + 1
    // wraps to Int.MIN_VALUE and coerceAtLeast makes it 0. A bounded maxWidth of 100 is stored as
    // 101.
    val widthOffset = (maxWidth + 1).coerceAtLeast(0)
    val heightOffset = (maxHeight + 1).coerceAtLeast(0)

    // Two-bit tag describing how many bits the width uses
    val compactWidthType =
            when (widthBits) {
                // Tag 0 stands for 13 width bits, 1 for 15, 2 for 16 and 3 for 18; the else branch
                // is not reached by a width that passed the check above, because 255 bits already
                // failed there.
                13 -> 0
                18 -> 3
                15 -> 1
                16 -> 2
                else -> 0
            }

    // shift is how many bits the width uses beyond 13: tag 0 gives 0, tag 1 gives 2, tag 2 gives 3
    // and tag 3 gives 5, so 13 + shift equals widthBits (13, 15, 16, 18).
    val shift = ((compactWidthType and 0b10) shr 1) * 3 + ((compactWidthType and 0b1) shl 1)

    // Layout from the low end: tag in bits 0-1, minWidth from bit 2, minHeight from bit 15 + shift
    // up to bit 32, widthOffset from bit 33 and heightOffset from bit 46 + shift, so each half
    // holds 31 bits split between width and height. Example (10, 100, 0, 200): tag 0, shift 0,
    // result (101 shl 33) or (10 shl 2) or (201 shl 46).
    return (widthOffset.toLong() shl 33) or
            (compactWidthType.toLong() or (minWidth.toLong() shl 2)) or
            (minHeight.toLong() shl (shift + 15)) or
            (heightOffset.toLong() shl (shift + 46))
}

/**
 * Returns a newly created empty file in the cache directory named .font<pid>-<tid>-<i>, trying i
 * from 0 to 99; null when there is no cache directory or none of the 100 names could be created.
 */
fun createTempFontFile(context: Context): File? {
    val cacheDir = context.cacheDir ?: return null

    // Process and thread ids in the prefix keep names from different processes and threads apart,
    // so indices mostly collide only with files left by the same thread.
    val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
    for (i in 0 until 100) {
        // A file that already exists makes createNewFile return false and the loop moves to the
        // next index; an IOException, for example from an unwritable directory, is ignored the
        // same way, so the loop can end with null.
        val file = File(cacheDir, prefix + i)
        try {
            // Atomically creates the file if it does not exist yet
            if (file.createNewFile()) {
                return file
            }
        } catch (e: IOException) {
        }
    }

    return null
}

/**
 * Read a file into a memory-mapped ByteBuffer. Returns null in case of error.
 *
 * @param context The context.
 * @param uri The file uri to read.
 */
fun mapFileUri(context: Context, uri: Uri): MappedByteBuffer? {
    // The descriptor is opened read-only; a null result from openFileDescriptor gives null, and
    // FileNotFoundException, being an IOException, gives null too.
    val contentResolver = context.contentResolver
    try {
        val fileDescriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return null
        // Both use blocks close the descriptor and stream on every exit, including the return; a
        // MappedByteBuffer stays valid after its channel is closed, so the caller can still read
        // it.
        fileDescriptor.use { descriptor ->
            FileInputStream(descriptor.fileDescriptor).use { inputStream ->
                val fileChannel = inputStream.channel
                val size = fileChannel.size()
                // Maps the whole file from offset 0; exceptions other than IOException, such as
                // SecurityException, propagate to the caller.
                return fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, size)
            }
        }
    } catch (e: IOException) {
        return null
    }
}

fun debug_mode(): Boolean {
    return d_2.d
}

fun a_2.elementTypeInfo(): a_2 {
    val type = this.c!!
    type.arguments[0]
    throw NullPointerException()
}

/**
 * The high 32 bits of size are clamped into the receiver's k..i range and the low 32 bits into its
 * j..h range, and the two results go to H0.c_2.g. Example: halves 300 and 40 against 0..200 and
 * 50..100 give 200 and 50.
 */
fun Long.constrainSize(size: Long): Long {
    return c_2.g(
            (size shr 32).toInt().coerceIn(l1.a_2.k(this), l1.a_2.i(this)),
            (size and 0xffffffffL).toInt().coerceIn(l1.a_2.j(this), l1.a_2.h(this))
    )
}

/**
 * Builds [e[:f]@]b[:c]; f is written only when e is non-null, so f without e is dropped. The port
 * c is left out when it is 0 or equal to a.b: c 8080 with a.b 80 adds ":8080", while c 80 adds
 * nothing.
 */
fun C_2.authority(): String {
    val result = StringBuilder()
    val userInfo = StringBuilder()
    val user = this.e
    val password = this.f
    if (user != null) {
        userInfo.append(user)
        if (password != null) {
            userInfo.append(':')
            userInfo.append(password)
        }
        userInfo.append("@")
    }
    result.append(userInfo.toString())
    result.append(this.b)
    val port = this.c
    if (port != 0 && port != this.a.b) {
        result.append(":")
        result.append(this.c.toString())
    }
    return result.toString()
}

/**
 * Joining with '/' turns a leading empty segment into a leading slash: ["", "a", "b"] gives
 * "/a/b", while ["a", "b"] gives "a/b". A lone empty segment is special-cased to "/" because
 * joining it would give "", the same as no segments.
 */
fun C_2.buildEncodedPath(): String {
    val segments = this.h
    return if (segments.isEmpty()) {
        ""
    } else if (segments.size == 1) {
        if (segments.first().length == 0) "/" else segments.first()
    } else {
        segments.joinToString("/")
    }
}

/**
 * Passes key and value to a().g; calling toString on a String returns the same text.
 */
fun t.header(key: String, value: String) {
    this.a().g(key, value.toString())
}

/**
 * Both bounds are inclusive, and the low 32 bits are read only after the high 32 bits pass.
 * Example: ranges 0..200 and 50..100 accept halves 200 and 50 and reject 201 and 50.
 */
fun Long.isSatisfiedBy(size: Long): Boolean {
    val minWidth = l1.a_2.k(this)
    val maxWidth = l1.a_2.i(this)
    val width = (size shr 32).toInt()
    if (minWidth <= width && width <= maxWidth) {
        val minHeight = l1.a_2.j(this)
        val maxHeight = l1.a_2.h(this)
        val height = (size and 0xffffffffL).toInt()
        if (minHeight <= height && height <= maxHeight) {
            return true
        }
    }
    return false
}

/**
 * combine is wrapped in n_2 first, and the wrapper, not combine itself, goes to h_2 together with
 * transform.
 */
fun createCallback(transform: Function1<Any?, Any?>, combine: Function2<Any?, Any?, Any?>): h_2 {
    val wrapped = n_2(combine, 7)
    return h_2(13, wrapped, transform)
}

/**
 * Runs the caller's block on a new builder, then copies its pop-up target into navBuilder. A
 * non-null popUpToRoute wins: the id becomes -1 and the route is kept; otherwise the id from d is
 * used and the route is cleared, so only one kind of target is set. inclusive and saveState are
 * copied in both cases.
 */
fun navOptions(optionsBuilder: (J_2) -> Unit): I_2 {
    val builder = J_2()
    optionsBuilder.invoke(builder)
    val launchSingleTop = builder.b
    val navBuilder = builder.a
    val restoreState = builder.c
    val popUpToRoute = builder.e
    if (popUpToRoute != null) {
        val inclusive = builder.f
        val saveState = builder.g
        navBuilder.b = popUpToRoute
        navBuilder.a = -1
        navBuilder.c = inclusive
        navBuilder.d = saveState
    } else {
        val popUpToId = builder.d
        val inclusive = builder.f
        val saveState = builder.g
        navBuilder.a = popUpToId
        navBuilder.b = null
        navBuilder.c = inclusive
        navBuilder.d = saveState
    }
    val route = navBuilder.b
    val options: I_2
    // With a route target, the id given to I_2 is the hashCode of y_2.a(route) and the route is
    // also stored in j; with an id target, that id is passed as is and j is not set.
    if (route != null) {
        val routeId = y_2.a(route).hashCode()
        options = I_2(launchSingleTop, restoreState, routeId, navBuilder.c, navBuilder.d, navBuilder.e, navBuilder.f,
                navBuilder.g, navBuilder.h)
        options.j = route
    } else {
        options = I_2(launchSingleTop, restoreState, navBuilder.a, navBuilder.c, navBuilder.d, navBuilder.e,
                navBuilder.f, navBuilder.g, navBuilder.h)
    }
    return options
}

/**
 * Mask bit 1 replaces dx with 0 and bit 2 replaces dy with 0; e.g. mask 2 with (5, 7) shifts by
 * (5, 0). Other mask bits have no effect.
 */
fun offsetConstraintsDefault(dx: Int, dy: Int, constraints: Long, mask: Int): Long {
    return constraints.offsetConstraints(if ((mask and 1) != 0) 0 else dx, if ((mask and 2) != 0) 0 else dy)
}

/**
 * Emits one piece for event eventIndex that lasts until the next event starts; an event whose cues
 * list is empty emits nothing and is not checked further.
 */
fun outputEventAt(subtitle: E3.d_2, eventIndex: Int, output: F2.d_2) {
    val eventTime = subtitle.k(eventIndex)
    val cues = subtitle.n(eventTime)
    if (cues.isEmpty()) {
        return
    }
    // A last event with cues has no following start time to end it, so it throws; callers must
    // only reach the final index when its cues are empty.
    if (eventIndex == subtitle.v() - 1) {
        throw IllegalStateException()
    }
    val duration = subtitle.k(eventIndex + 1) - subtitle.k(eventIndex)
    // Two events with the same start time give duration 0 and nothing is emitted; e.g. times 10
    // and 25 give a piece of length 15 starting at 10.
    if (duration > 0L) {
        output.accept(E3.a_2(cues, eventTime, duration))
    }
}

/**
 * Chooses a serializer by raw class and fills it with argument serializers that must be in
 * type-argument order: collections read index 0, maps, entries and pairs read 0 and 1, triples 0
 * to 2. A shorter list throws IndexOutOfBoundsException.
 */
fun KClass<*>.parametrizedSerializerOrNull(
        serializers: ArrayList<dh.a_2<*>>,
        elementClassifier: () -> Any?
): dh.a_2<*>? {
    var serializer: dh.a_2<*>?
    if (this == Collection::class || this == List::class || this == MutableList::class || this == ArrayList::class) {
        serializer = hh.d_2(serializers[0], 0)
    } else if (this == HashSet::class) {
        serializer = hh.d_2(serializers[0], 1)
    } else if (this == Set::class || this == MutableSet::class || this == LinkedHashSet::class) {
        serializer = hh.d_2(serializers[0], 2)
    } else if (this == HashMap::class) {
        serializer = G_2(serializers[0], serializers[1], 0)
    } else if (this == Map::class || this == MutableMap::class || this == LinkedHashMap::class) {
        serializer = G_2(serializers[0], serializers[1], 1)
    } else if (this == Map.Entry::class) {
        serializer = U_2(serializers[0], serializers[1], 0)
    } else if (this == Pair::class) {
        serializer = U_2(serializers[0], serializers[1], 1)
    } else if (this == Triple::class) {
        serializer = u0_2(serializers[0], serializers[1], serializers[2])
    } else if (this.java.isArray) {
        @Suppress("UNCHECKED_CAST")
        val elementClass = elementClassifier.invoke() as KClass<Any>
        serializer = m0_2(elementClass, serializers[0])
    } else {
        serializer = null
    }
    // Classes not listed above fall back to e0_2.d with all argument serializers spread as
    // varargs, and its result, possibly null, is returned.
    if (serializer == null) {
        val array = serializers.toTypedArray()
        serializer = e0_2.d(this, *array)
    }
    return serializer
}

/**
 * Replaces h completely; each segment goes through eg.a_2.g with false, and the new list keeps
 * input order and size, empty strings included.
 */
fun C_2.setPathSegments(vararg segments: String) {
    val encoded = ArrayList<String>(segments.size)
    for (segment in segments) {
        encoded.add(eg.a_2.g(segment, false))
    }
    this.h = encoded
}

/**
 * The same k_2.K lookup that serializersForParameters uses, with false as the third argument, so a
 * missing serializer comes back as null.
 */
fun X.serializerOrNull(type: KType): dh.a_2<*>? {
    return k_2.K(this, type, false)
}

/**
 * When changed is 0 and impl.F() is true, U() runs instead of the body; otherwise one q8.X.h is
 * emitted over the FillElement d_2.c with background x_2.e and shape Q_2.a. Either way, when v()
 * returns an object, a p_2 built from changed is stored in its field d.
 */
fun FullScreenList(composer: o_2, changed: Int) {
    val impl = composer as s_2
    impl.d0(-183619720)
    if (changed == 0 && impl.F()) {
        impl.U()
    } else {
        q8.X.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c, x_2.e, Q_2.a), null,
                null, false, null, null, null, false, Y8.Q_2.g, impl, 100663302, 254)
    }
    val scope = impl.v()
    if (scope != null) {
        scope.d = p_2(changed, 9)
    }
}

/**
 * Tries e0_2.d with no argument serializers first; only when that gives null is the class looked
 * up in l0_2.a, and that lookup's result is returned as is.
 */
fun KClass<*>.builtinSerializerOrNull(): dh.a_2<*>? {
    val serializer = e0_2.d(this)
    return serializer ?: l0_2.a[this] as dh.a_2<*>?
}

/**
 * Draws one of three layouts for viewState.g: a Qa.b_2 shows r.d_2.b, a Qa.a_2 builds a column
 * with a gb.z_2.c header, an image or a list depending on c, and a bottom button; Qa.c_2.b and any
 * other value open an empty keyed group. No skip test is made, so the body runs on every call.
 */
@Suppress("UNCHECKED_CAST")
fun SelectionListContent(viewState: l, uiIntent: (Any?) -> Unit, composer: o_2, changed: Int) {
    val impl = composer as s_2
    impl.d0(-1760803730)
    val context = impl.l(W_2.b) as Context
    val state = viewState.g
    // The checks are an is-test for Qa.b_2, equality with the object Qa.c_2.b and an is-test for
    // Qa.a_2; each branch calls b0 with its own key and ends with r(false).
    if (state is Qa.b_2) {
        impl.b0(-1749277696)
        // r.d_2.b receives state.b.a and a Bc.a_2 lambda (variant 19) over viewState, context and
        // uiIntent.
        r.d_2.b(null, state.b.a, Bc.a_2(viewState, context, uiIntent, 19), null, impl, 0, 9)
        impl.r(false)
    } else if (state == Qa.c_2.b) {
        impl.b0(-1748704041)
        impl.r(false)
    } else if (state is Qa.a_2) {
        impl.b0(-1748546716)
        val modifier = m.a
        val fillMaxSize = androidx.compose.foundation.layout.d_2.c
        val colorsLocal = s0_2.a
        val backgroundColor = (impl.l(colorsLocal) as p0_2).p
        val shape = Q_2.a
        val columnModifier = androidx.compose.foundation.a_2.b(fillMaxSize, backgroundColor, shape)
        val arrangement = J.m.c
        val alignment = q0.b_2.m
        val columnPolicy = J.y_2.a(arrangement, alignment, impl, 0)
        val columnHash = impl.P
        val columnLocals = impl.n()
        val columnMaterialized = q0.a_2.c(impl, columnModifier)
        val factory = P0.k_2.b
        // The type of impl.a is checked once here; every node emitted below repeats the guard,
        // calling e0.e_2.y and throwing NullPointerException when impl.a is not an e0.f_2.
        val hasApplier = impl.a is e0.f_2
        if (!hasApplier) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        // impl.O chooses m(factory) or o0() before the setters run; the measure policy, local map
        // and modifier are always passed through e0.e_2.I, while the hash setter W3.a_2.v runs
        // only when O is true or P() differs from columnHash read before the node.
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.o0()
        }
        val setMeasurePolicy = P0.k_2.g
        e0.e_2.I(impl, columnPolicy, setMeasurePolicy)
        val setLocalMap = P0.k_2.f
        e0.e_2.I(impl, columnLocals, setLocalMap)
        val setHash = P0.k_2.j
        if (impl.O || impl.P() != columnHash) {
            W3.a_2.v(columnHash, impl, columnHash, setHash)
        }
        val setModifier = P0.k_2.d
        e0.e_2.I(impl, columnMaterialized, setModifier)
        impl.b0(1315956443)
        // Field 0x70 of changed belongs to uiIntent, the second parameter. Field 0 gives
        // intentBits 48, above 32, so impl.g(uiIntent) decides; field 32 gives 16, but (changed
        // and 0x30) == 32 makes the result true with no call; field 16 gives 32, and the result is
        // false with no call.
        val intentBits = (changed and 0x70) xor 0x30
        val intentChanged = intentBits > 32 && impl.g(uiIntent) || (changed and 0x30) == 32
        // P() yields what the slot holds; a new S9.a_2 is built and handed to l0 only when
        // intentChanged is true or the slot still holds the e0.n_2.a marker, otherwise the object
        // from an earlier call is reused.
        var selectCallback = impl.P()
        val empty = e0.n_2.a
        if (intentChanged || selectCallback === empty) {
            selectCallback = S9.a_2(20, uiIntent)
            impl.l0(selectCallback)
        }
        val onSelect = selectCallback as Function1<Any?, Unit>
        impl.r(false)
        impl.b0(1315961564)
        // The same test as intentChanged written in De Morgan form; impl.g(uiIntent) is evaluated
        // again instead of reusing the first result.
        val intentChanged1 = !((intentBits <= 32 || !impl.g(uiIntent)) && (changed and 0x30) != 32)
        var dismissCallback = impl.P()
        if (intentChanged1 || dismissCallback === empty) {
            dismissCallback = Jc.l(10, uiIntent)
            impl.l0(dismissCallback)
        }
        val onDismiss = dismissCallback as () -> Unit
        impl.r(false)
        gb.z_2.c(viewState.e, onSelect, onDismiss, impl, 0)
        // An empty c shows a single image from e7.a_2.f inside its own column; a non-empty c hands
        // a U9.a_2 lambda over viewState and uiIntent to q8.X.h.
        if (viewState.c.isEmpty()) {
            impl.b0(2140251994)
            val emptyModifier = J.A_2.c(modifier)
            val emptyPolicy = J.y_2.a(J.m.e, alignment, impl, 6)
            val emptyHash = impl.P
            val emptyLocals = impl.n()
            val emptyMaterialized = q0.a_2.c(impl, emptyModifier)
            if (!hasApplier) {
                e0.e_2.y()
                throw NullPointerException()
            }
            impl.f0()
            if (impl.O) {
                impl.m(factory)
            } else {
                impl.o0()
            }
            e0.e_2.I(impl, emptyPolicy, setMeasurePolicy)
            e0.e_2.I(impl, emptyLocals, setLocalMap)
            if (impl.O || impl.P() != emptyHash) {
                W3.a_2.v(emptyHash, impl, emptyHash, setHash)
            }
            e0.e_2.I(impl, emptyMaterialized, setModifier)
            e7.a_2.f(com.bumptech.glide.c_2.y(2131231359, impl, 0), null, null, null, null, 0.0f, null, impl, 56, 124)
            impl.r(true)
            impl.r(false)
        } else {
            impl.b0(2140654498)
            q8.X.h(J.A_2.c(modifier), null, null, false, null, null, null, false, U9.a_2(viewState, uiIntent, 1),
                    impl, 0, 254)
            impl.r(false)
        }
        val padding = 16f
        val rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.d_2.d(qc.j_2.h(modifier, padding, null, 0L, 0L, 30), 1.0f),
                x_2.e, shape), padding, 12f)
        val verticalAlignment = q0.b_2.k
        val rowPolicy = D0_2.b(J.m.e, verticalAlignment, impl, 54)
        val rowHash = impl.P
        val rowLocals = impl.n()
        val rowMaterialized = q0.a_2.c(impl, rowModifier)
        if (!hasApplier) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.o0()
        }
        e0.e_2.I(impl, rowPolicy, setMeasurePolicy)
        e0.e_2.I(impl, rowLocals, setLocalMap)
        if (impl.O || impl.P() != rowHash) {
            W3.a_2.v(rowHash, impl, rowHash, setHash)
        }
        e0.e_2.I(impl, rowMaterialized, setModifier)
        val buttonModifier = androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.d_2.f(modifier, 48f), 1.0f)
        val buttonText = e_2.I(impl, 2131951711)
        val buttonColor = (impl.l(colorsLocal) as p0_2).a
        val enabled: Boolean
        // The confirm button is enabled only when b is false and f is non-null and non-empty; e.g.
        // b false with f "" gives false. b is also passed on its own right after enabled.
        if (!viewState.b) {
            val selection = viewState.f
            enabled = selection != null && selection.length != 0
        } else {
            enabled = false
        }
        impl.b0(-1470628005)
        val intentChanged2 = intentBits > 32 && impl.g(uiIntent) || (changed and 0x30) == 32
        var confirmCallback = impl.P()
        if (intentChanged2 || confirmCallback === empty) {
            confirmCallback = Jc.l(11, uiIntent)
            impl.l0(confirmCallback)
        }
        val onConfirm = confirmCallback as () -> Unit
        impl.r(false)
        qd.a_2.b(buttonModifier, buttonText, buttonColor, 0L, null, 0L, 0L, null, 0L, null, null, enabled,
                viewState.b, null, null, onConfirm, impl, 6, 0, 26616)
        b_2.A(impl, true, true, false)
    } else {
        impl.b0(-1745496285)
        impl.r(false)
    }
    val scope = impl.v()
    if (scope != null) {
        // When v() returns an object, its field d gets an A.E0_2 over the same three arguments and
        // changed.
        scope.d = A.E0_2(viewState, uiIntent, changed, 25)
    }
}

/**
 * Builds argument serializers in type-argument order. With failOnMissingTypeArgSerializer false,
 * the first type without one makes the whole call return null; with true, k_2.K is asked with true
 * and a null answer goes through e0_2.h and e0_2.i to a NullPointerException, so that branch never
 * returns null.
 */
fun X.serializersForParameters(typeArguments: List<KType>, failOnMissingTypeArgSerializer: Boolean): ArrayList<dh.a_2<*>>? {
    val serializers: ArrayList<dh.a_2<*>>
    if (!failOnMissingTypeArgSerializer) {
        serializers = ArrayList(typeArguments.size)
        for (type in typeArguments) {
            val serializer = serializerOrNull(type) ?: return null
            serializers.add(serializer)
        }
    } else {
        serializers = ArrayList(typeArguments.size)
        for (type in typeArguments) {
            val serializer = k_2.K(this, type, true)
            if (serializer == null) {
                val kClass = e0_2.h(type)
                e0_2.i(kClass)
                throw NullPointerException()
            }
            serializers.add(serializer)
        }
    }
    return serializers
}

fun createBuilder(): jg.j_2 {
    return jg.j_2()
}

/**
 * Splitting on '/' keeps empty pieces, so "/a/b" becomes ["", "a", "b"], which buildEncodedPath
 * turns back into "/a/b", and "a/" becomes ["a", ""]. Blank text hands c an empty list and "/"
 * alone hands it E_2.a.
 */
fun C_2.setEncodedPath(value: String) {
    this.c(if (value.isBlank()) emptyList()
    else if (value == "/") E_2.a
    else value.split('/').toMutableList())
}

/**
 * Emits timed cue pieces from outputOptions.a onward and, when b is set, also the part before it,
 * splitting the event that spans the start time into two pieces.
 */
fun outputCues(subtitle: E3.d_2, outputOptions: E3.k_2, output: F2.d_2) {
    // No events means nothing is emitted, not even a split piece.
    if (subtitle.v() == 0) {
        return
    }
    val startTimeUs = outputOptions.a
    var index = 0
    var startIndex: Int
    // When a equals this constant every event from index 0 is emitted and no split piece is made.
    if (startTimeUs == -9223372036854775807L) {
        startIndex = 0
    } else {
        startIndex = subtitle.i(startTimeUs)
        // -1 from i is treated as past the end, so the first loop emits nothing; with b set, all
        // events then go out in the second loop.
        if (startIndex == -1) {
            startIndex = subtitle.v()
        } else if (startIndex > 0 && subtitle.k(startIndex - 1) == startTimeUs) {
            // An event that starts exactly at the start time is moved back into the forward range;
            // its nextEventTime then equals the start, so no split piece is made for it.
            startIndex--
        }
    }
    var splitEvent = false
    if (startTimeUs != -9223372036854775807L) {
        val cues = subtitle.n(startTimeUs)
        val nextEventTime = subtitle.k(startIndex)
        if (!cues.isEmpty() && startIndex < subtitle.v()) {
            val start = outputOptions.a
            // The split piece runs from the start time to the next event. Example: events at 0,
            // 10, 20 and 30 (the last without cues), start 15 and i returning 2: 15..20 is emitted
            // first, then event 2 as 20..30, and event 3 adds nothing.
            if (start < nextEventTime) {
                output.accept(E3.a_2(cues, start, nextEventTime - start))
                splitEvent = true
            }
        }
    }
    for (i in startIndex until subtitle.v()) {
        outputEventAt(subtitle, i, output)
    }
    // With b set, the earlier part follows: a split lowers startIndex to the event holding the
    // start, earlier events go out in order, then the rest of that event using the cues found at
    // the start time. In the example, event 0 gives 0..10 and then a piece from 10 lasting 5.
    if (outputOptions.b) {
        if (splitEvent) {
            startIndex--
        }
        while (index < startIndex) {
            outputEventAt(subtitle, index, output)
            index++
        }
        if (splitEvent) {
            output.accept(E3.a_2(subtitle.n(startTimeUs), subtitle.k(startIndex),
                    startTimeUs - subtitle.k(startIndex)))
        }
    }
}

/**
 * Both minima are 0; mask bit 2 makes maxWidth and bit 8 makes maxHeight Int.MAX_VALUE, ignoring
 * the argument, e.g. mask 10 with (100, 200) leaves both unbounded. Bits 1 and 4 have no effect.
 */
fun constraintsWithDefaults(maxWidth: Int, maxHeight: Int, mask: Int): Long {
    return createConstraintsChecked(0, if ((mask and 2) != 0) Int.MAX_VALUE else maxWidth, 0,
            if ((mask and 8) != 0) Int.MAX_VALUE else maxHeight)
}

/**
 * Draws a column with an icon, a title and a message, then a row of two buttons of equal weight:
 * the first wired to onClickCancel, the second to onClickDelete and disabled while isLoading.
 */
@Suppress("UNCHECKED_CAST")
fun DeleteConfirmationSheet(onClickDelete: () -> Unit, onClickCancel: () -> Unit, isLoading: Boolean,
        composer: o_2, changed: Int) {
    val impl = composer as s_2
    impl.d0(1872423620)
    // Each parameter owns a three-bit field: 0xe for onClickDelete, 0x70 for onClickCancel, 0x380
    // for isLoading. A field the caller left at 0 is filled from impl.i or impl.h, with 4, 32 or
    // 256 when the call returns true and 2, 16 or 128 otherwise; a non-zero field is kept as sent.
    // Example: changed 0 with all three calls false gives 2 + 16 + 128 = 146.
    var dirty = if ((changed and 0xe) == 0) {
        (if (impl.i(onClickDelete)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.i(onClickCancel)) 32 else 16)
    }
    val dirtyAll = if ((changed and 0x380) == 0) dirty or (if (impl.h(isLoading)) 256 else 128) else dirty
    // 0x2db keeps bit 0 plus the lowest and highest bit of each field, and 146 needs bit 0 clear,
    // each lowest bit set and each highest bit clear, so any field coded 4, 32 or 256 above rules
    // out U(); F() must also return true.
    if ((dirtyAll and 0x2db) == 146 && impl.F()) {
        impl.U()
    } else {
        val modifier = m.a
        val wrapModifier = androidx.compose.foundation.layout.d_2.w(modifier, null, 3)
        val sheetColor = Oa.a_2.q0
        val shape = Q_2.a
        val backgroundModifier = androidx.compose.foundation.a_2.b(wrapModifier, sheetColor, shape)
        val spacing = 8f
        val columnModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.a_2.q(
                backgroundModifier, 0.0f, spacing, 0.0f, 0.0f, 13), 16f)
        val columnPolicy = J.y_2.a(J.m.i(10f), q0.b_2.n, impl, 54)
        val columnHash = impl.P
        val columnLocals = impl.n()
        val columnMaterialized = q0.a_2.c(impl, columnModifier)
        val factory = P0.k_2.b
        val hasApplier = impl.a is e0.f_2
        if (!hasApplier) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.o0()
        }
        val setMeasurePolicy = P0.k_2.g
        e0.e_2.I(impl, columnPolicy, setMeasurePolicy)
        val setLocalMap = P0.k_2.f
        e0.e_2.I(impl, columnLocals, setLocalMap)
        val setHash = P0.k_2.j
        if (impl.O || impl.P() != columnHash) {
            W3.a_2.v(columnHash, impl, columnHash, setHash)
        }
        val setModifier = P0.k_2.d
        e0.e_2.I(impl, columnMaterialized, setModifier)
        e7.a_2.f(com.bumptech.glide.c_2.y(2131231137, impl, 0), null,
                androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.a_2.q(modifier, 0.0f,
                        0.0f, 0.0f, 6f, 7), 54f), null, null, 0.0f, null, impl, 440, 120)
        val title = e_2.I(impl, 2131951922)
        val titleFont = Oa.b_2.b
        val textColor = Oa.a_2.U
        b5_2.b(title, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                O_2.a(titleFont, textColor, I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null,
                        16646140), impl, 48, 3072, 57340)
        val message = e_2.I(impl, 2131951923)
        val messageStyle = O_2.a(Oa.b_2.d, Oa.a_2.R, I6.i_2.D(14), null, null, 0L, null, 0, 0, I6.i_2.D(18), null,
                null, 16646140)
        b5_2.b(message, modifier, 0L, 0L, null, null, null, 0L, null, j1.i_2(3), 0L, 0, false, 2, 0, null,
                messageStyle, impl, 48, 3072, 56828)
        val rowBase = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.o(modifier,
                0.0f, 12f, 1), 1.0f)
        val white = x_2.e
        val rowModifier = androidx.compose.foundation.a_2.b(rowBase, white, shape)
        val verticalAlignment = q0.b_2.k
        val rowPolicy = D0_2.b(J.m.i(spacing), verticalAlignment, impl, 54)
        val rowHash = impl.P
        val rowLocals = impl.n()
        val rowMaterialized = q0.a_2.c(impl, rowModifier)
        if (!hasApplier) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.o0()
        }
        e0.e_2.I(impl, rowPolicy, setMeasurePolicy)
        e0.e_2.I(impl, rowLocals, setLocalMap)
        if (impl.O || impl.P() != rowHash) {
            W3.a_2.v(rowHash, impl, rowHash, setHash)
        }
        e0.e_2.I(impl, rowMaterialized, setModifier)
        val rowScope = G0_2.a
        val cancelText = e_2.I(impl, 2131952441)
        val cancelStyle = O_2.a(titleFont, textColor, I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null,
                null, 16646140)
        val cancelWeight = rowScope.b(modifier, 1.0f, true)
        val buttonHeight = 52f
        val cancelModifier = androidx.compose.foundation.layout.d_2.f(cancelWeight, buttonHeight)
        val buttonShape = (impl.l(H3_2.a) as F3_2).b
        val noPadding = 0f
        val contentPadding = x0_2(noPadding, noPadding, noPadding, noPadding)
        impl.b0(1082875699)
        // Reads only the onClickCancel field of dirtyAll; 32 there means impl.i returned true
        // above or the caller sent 32, and then a new Vb.c_2 replaces the cached one. Otherwise
        // the stored object is reused, unless the slot still holds the marker.
        val cancelChanged = (dirtyAll and 0x70) == 32
        var cancelCallback = impl.P()
        val empty = e0.n_2.a
        if (cancelChanged || cancelCallback === empty) {
            cancelCallback = Vb.c_2(onClickCancel, 7)
            impl.l0(cancelCallback)
        }
        val onCancel = cancelCallback as () -> Unit
        impl.r(false)
        r9.b_2.f(cancelModifier, 0L, white, 0L, textColor, textColor, cancelText, cancelStyle, 0L, null, false, false,
                buttonShape, onCancel, contentPadding, impl, 384, 24576, 3850)
        val deleteModifier = androidx.compose.foundation.layout.d_2.f(rowScope.b(modifier, 1.0f, true), buttonHeight)
        val deleteText = e_2.I(impl, 2131952832)
        val deleteStyle = O_2.a(titleFont, sheetColor, I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null,
                null, 16646140)
        // isLoading only disables the delete button; the flag passed right after enabled stays
        // false here.
        val enabled = !isLoading
        val primaryColor = (impl.l(s0_2.a) as p0_2).a
        val borderColor = Oa.a_2.G
        impl.b0(1082907187)
        val deleteChanged = (dirtyAll and 0xe) == 4
        var deleteCallback = impl.P()
        if (deleteChanged || deleteCallback === empty) {
            deleteCallback = Vb.c_2(onClickDelete, 8)
            impl.l0(deleteCallback)
        }
        val onDelete = deleteCallback as () -> Unit
        impl.r(false)
        qd.a_2.b(deleteModifier, deleteText, primaryColor, 0L, null, borderColor, textColor, deleteStyle, 0L, null,
                null, enabled, false, null, null, onDelete, impl, 0, 0, 30488)
        impl.r(true)
        impl.r(true)
    }
    val scope = impl.v()
    if (scope != null) {
        scope.d = X8.h_2(onClickDelete, onClickCancel, isLoading, changed, 0)
    }
}

/**
 * Shows a column with an end-aligned close icon, a title, a divider and a q8.X.h filled from list,
 * onSelectAddress, onEditAddress and onCurrentLocation. No skip test is made, so the body runs on
 * every call.
 */
@Suppress("UNCHECKED_CAST")
fun SelectAddressBottomSheet(list: List<*>?, onSelectAddress: (Any?) -> Unit, addNewAddress: () -> Unit,
        onCurrentLocation: () -> Unit, onEditAddress: () -> Unit, closeBottomSheet: () -> Unit, composer: o_2,
        changed: Int) {
    val impl = composer as s_2
    impl.d0(-1516850136)
    val modifier = m.a
    val columnModifier = J.e_2.h(androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.d(
            androidx.compose.foundation.a_2.b(modifier, (impl.l(s0_2.a) as p0_2).p, Q_2.a), 1.0f)))
    val alignment = q0.b_2.m
    val columnPolicy = J.y_2.a(J.m.c, alignment, impl, 48)
    val columnHash = impl.P
    val columnLocals = impl.n()
    val columnMaterialized = q0.a_2.c(impl, columnModifier)
    val factory = P0.k_2.b
    if (impl.a !is e0.f_2) {
        e0.e_2.y()
        throw NullPointerException()
    }
    impl.f0()
    if (impl.O) {
        impl.m(factory)
    } else {
        impl.o0()
    }
    e0.e_2.I(impl, columnPolicy, P0.k_2.g)
    e0.e_2.I(impl, columnLocals, P0.k_2.f)
    val setHash = P0.k_2.j
    if (impl.O || impl.P() != columnHash) {
        W3.a_2.v(columnHash, impl, columnHash, setHash)
    }
    e0.e_2.I(impl, columnMaterialized, P0.k_2.d)
    val closeIcon = com.bumptech.glide.c_2.y(2131231129, impl, 0)
    val endAlignment = q0.b_2.o
    val alignElement = HorizontalAlignElement(endAlignment)
    val padding = 16f
    val closeModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.o(
            alignElement, padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7)
    impl.b0(-98528262)
    // closeBottomSheet is the sixth parameter, field 0x70000; xor with 0x30000 and the 131072
    // comparisons give the same three outcomes as the 0x70 test in SelectionListContent, and
    // Kc.b_2 is rebuilt only for a true result.
    val closeChanged = (((changed and 0x70000) xor 0x30000) > 131072 && impl.g(closeBottomSheet))
            || (changed and 0x30000) == 131072
    var closeCallback = impl.P()
    if (closeChanged || closeCallback === e0.n_2.a) {
        closeCallback = Kc.b_2(closeBottomSheet, 22)
        impl.l0(closeCallback)
    }
    val onClose = closeCallback as () -> Unit
    impl.r(false)
    U1_2.a(closeIcon, null, I6.i_2.r(closeModifier, onClose), 0L, impl, 56, 8)
    val title = e_2.I(impl, 2131951806)
    val titleStyle = O_2.a(Oa.b_2.a, Oa.a_2.U, I6.i_2.D(24), null, null, 0L, null, 0, 0, 0L, null, null, 16777212)
    b5_2.b(title,
            androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.a_2.o(modifier, padding,
                    0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
            1, 0, null, titleStyle, impl, 48, 3120, 55292)
    w3_2.h(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), F1_2.a, Oa.a_2.G, impl, 6, 0)
    // list may be null and is handed to Bd.e_2 unchanged.
    q8.X.h(androidx.compose.foundation.layout.d_2.w(androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), null,
            3), null, androidx.compose.foundation.layout.a_2.b(0.0f, padding, 1), false, null, null, null, false,
            Bd.e_2(list, onSelectAddress, onEditAddress, onCurrentLocation, 9), impl, 390, 250)
    impl.r(true)
    val scope = impl.v()
    if (scope != null) {
        scope.d = E9.s_2(list, onSelectAddress, addNewAddress, onCurrentLocation, onEditAddress, closeBottomSheet,
                changed, 3)
    }
}

/**
 * Draws the address form for viewState.H: a Qa.b_2 shows r.d_2.b, equality with Qa.c_2.b shows
 * rg.d_2.b with innerPadding, equality with Qa.a_2.b builds the full form, and any other value an
 * empty group. The form holds a map box, a location row with a change action, an option selector,
 * two name fields, fields that depend on E, a phone field, optional notes with a default toggle,
 * and a bottom save button.
 */
@Suppress("UNCHECKED_CAST")
fun AddressFormContent(innerPadding: w0_2, viewState: X9.E_2, uiIntent: (Any?) -> Unit, getState: () -> Unit,
        getCity: () -> Unit, composer: o_2, changed: Int) {
    val impl = composer as s_2
    impl.d0(696829853)
    impl.b0(1804793380)
    // The options list is built from all P9.s0_2 entries and wrapped by e0.e_2.D only while the
    // slot holds the marker; later calls reuse the stored state, read back through getOptions.
    var optionsSlot = impl.P()
    val empty = e0.n_2.a
    if (optionsSlot === empty) {
        val options = P9.s0_2.entries.map { it }
        optionsSlot = e0.e_2.D(options)
        impl.l0(optionsSlot)
    }
    val optionsState = optionsSlot as e0.e0_2<*>
    impl.u()
    impl.l(t0_2.n) as a1_2
    val focusManager = impl.l(t0_2.g) as v0.i_2
    impl.l(W_2.c()) as Context
    val screenState = viewState.H
    val isError = screenState is Qa.b_2
    val modifier = m.a
    if (isError) {
        impl.b0(114335731)
        val fullModifier = androidx.compose.foundation.layout.d_2.c(modifier)
        r.d_2.b(androidx.compose.foundation.a_2.c((impl.l(s0_2.a) as p0_2).f(), fullModifier),
                (screenState as Qa.b_2).b.a, X9.a_2.g, null, impl, 384, 8)
        impl.u()
    } else if (screenState == Qa.c_2.b) {
        impl.b0(114669663)
        // changed and 0xe passes on the innerPadding field, the first parameter of both calls.
        rg.d_2.b(innerPadding, impl, changed and 0xe)
        impl.u()
    } else if (screenState == Qa.a_2.b) {
        impl.b0(115793010)
        val rootModifier = androidx.compose.foundation.layout.d_2.c(androidx.compose.foundation.layout.a_2.l(modifier,
                innerPadding))
        val spaceBetween = J.m.d
        val startAlignment = q0.b_2.m
        val rootPolicy = J.y_2.a(spaceBetween, startAlignment, impl, 6)
        val rootHash = e0.e_2.w(impl)
        val rootLocals = impl.B()
        val rootMaterialized = q0.a_2.c(impl, rootModifier)
        val rootFactory = P0.k_2.a()
        if (impl.A() !is e0.f_2) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.E()) {
            impl.m(rootFactory)
        } else {
            impl.o0()
        }
        val rootSetHash = b_2.d(impl, rootPolicy, impl, rootLocals)
        if (impl.E() || impl.P() != rootHash) {
            W3.a_2.v(rootHash, impl, rootHash, rootSetHash)
        }
        e0.e_2.I(impl, rootMaterialized, P0.k_2.d())
        val scrollBase = androidx.compose.foundation.layout.d_2.e(modifier)
        val scrollModifier = gb.y_2.M(androidx.compose.foundation.a_2.c(Oa.a_2.j(), scrollBase), gb.y_2.H(impl), 14)
        val smallSpacing = 8f
        val formModifier = J.A_2.c(androidx.compose.foundation.layout.a_2.q(scrollModifier, 0.0f, smallSpacing, 0.0f,
                0.0f, 13))
        val tinySpacing = 4f
        val formPolicy = J.y_2.a(J.m.i(tinySpacing), startAlignment, impl, 6)
        val formHash = e0.e_2.w(impl)
        val formLocals = impl.B()
        val formMaterialized = q0.a_2.c(impl, formModifier)
        val formFactory = P0.k_2.a()
        if (impl.A() !is e0.f_2) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.E()) {
            impl.m(formFactory)
        } else {
            impl.o0()
        }
        val formSetHash = b_2.d(impl, formPolicy, impl, formLocals)
        if (impl.E() || impl.P() != formHash) {
            W3.a_2.v(formHash, impl, formHash, formSetHash)
        }
        e0.e_2.I(impl, formMaterialized, P0.k_2.d())
        val padding = 16f
        val mapPaddingBase = androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2)
        val mediumSpacing = 12f
        val mapPadding = androidx.compose.foundation.layout.a_2.q(mapPaddingBase, 0.0f, mediumSpacing, 0.0f,
                tinySpacing, 5)
        val mapBackground = Q_2.u()
        val shapesLocal = H3_2.a
        val mapModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.a_2.b(mapPadding,
                mapBackground, (impl.l(shapesLocal) as F3_2).b()))
        val mapPolicy = J.t.e(q0.b_2.e, false)
        val mapHash = e0.e_2.w(impl)
        val mapLocals = impl.B()
        val mapMaterialized = q0.a_2.c(impl, mapModifier)
        val mapFactory = P0.k_2.a()
        if (impl.A() !is e0.f_2) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.E()) {
            impl.m(mapFactory)
        } else {
            impl.o0()
        }
        e0.e_2.I(impl, mapPolicy, P0.k_2.c())
        e0.e_2.I(impl, mapLocals, P0.k_2.e())
        val mapSetHash = P0.k_2.b()
        if (impl.E() || impl.P() != mapHash) {
            W3.a_2.v(mapHash, impl, mapHash, mapSetHash)
        }
        e0.e_2.I(impl, mapMaterialized, P0.k_2.d())
        r_2.c("https://maps.googleapis.com/maps/api/staticmap?center=" + viewState.f + "+" + viewState.g
                + "&zoom=15&size=401x200&key=YOUR_MAPS_API_KEY", null,
                androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.f(rh.h_2.e(modifier,
                        (impl.l(shapesLocal) as F3_2).b()), 128f)), N0.l.a, null, impl, 1572912, 4024)
        val markerIcon = com.bumptech.glide.c_2.y(2131231271, impl, 0)
        val largeSpacing = 24f
        e7.a_2.f(markerIcon, null,
                androidx.compose.foundation.layout.d_2.o(androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f,
                        0.0f, largeSpacing, 7), 40f), null, null, 0.0f, null, impl, 440, 120)
        impl.t()
        val locationModifier = androidx.compose.foundation.layout.a_2.m(android.support.v4.media.session.b_2.p(
                androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.a_2.n(modifier, padding,
                        padding)), 1f, Oa.a_2.g(), (impl.l(shapesLocal) as F3_2).c()), mediumSpacing)
        val centerVertically = q0.b_2.k
        val locationPolicy = D0_2.b(J.m.a(), centerVertically, impl, 54)
        val locationHash = e0.e_2.w(impl)
        val locationLocals = impl.B()
        val locationMaterialized = q0.a_2.c(impl, locationModifier)
        val locationFactory = P0.k_2.a()
        if (impl.A() !is e0.f_2) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.E()) {
            impl.m(locationFactory)
        } else {
            impl.o0()
        }
        val locationSetHash = b_2.e(impl, locationPolicy, impl, locationLocals)
        if (impl.E() || impl.P() != locationHash) {
            W3.a_2.v(locationHash, impl, locationHash, locationSetHash)
        }
        e0.e_2.I(impl, locationMaterialized, P0.k_2.d())
        val rowScope = G0_2.a
        val addressRowModifier = F0_2.a(rowScope, androidx.compose.foundation.layout.d_2.e(modifier), 1.0f)
        val topAlignment = q0.b_2.j
        val addressRowPolicy = D0_2.b(J.m.i(smallSpacing), topAlignment, impl, 54)
        val addressRowHash = e0.e_2.w(impl)
        val addressRowLocals = impl.B()
        val addressRowMaterialized = q0.a_2.c(impl, addressRowModifier)
        val addressRowFactory = P0.k_2.a()
        if (impl.A() !is e0.f_2) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.E()) {
            impl.m(addressRowFactory)
        } else {
            impl.o0()
        }
        val addressRowSetHash = b_2.e(impl, addressRowPolicy, impl, addressRowLocals)
        if (impl.E() || impl.P() != addressRowHash) {
            W3.a_2.v(addressRowHash, impl, addressRowHash, addressRowSetHash)
        }
        e0.e_2.I(impl, addressRowMaterialized, P0.k_2.d())
        val locationIcon = com.bumptech.glide.c_2.y(2131231172, impl, 0)
        val iconModifier = androidx.compose.foundation.layout.d_2.o(modifier, largeSpacing)
        val colorsLocal = s0_2.a
        U1_2.a(locationIcon, null, iconModifier, (impl.l(colorsLocal) as p0_2).d(), impl, 440, 0)
        val textColumnModifier = androidx.compose.foundation.layout.d_2.x(modifier)
        val textColumnPolicy = J.y_2.a(J.m.i(6f), startAlignment, impl, 54)
        val textColumnHash = e0.e_2.w(impl)
        val textColumnLocals = impl.B()
        val textColumnMaterialized = q0.a_2.c(impl, textColumnModifier)
        val textColumnFactory = P0.k_2.a()
        if (impl.A() !is e0.f_2) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.E()) {
            impl.m(textColumnFactory)
        } else {
            impl.o0()
        }
        val textColumnSetHash = b_2.d(impl, textColumnPolicy, impl, textColumnLocals)
        if (impl.E() || impl.P() != textColumnHash) {
            W3.a_2.v(textColumnHash, impl, textColumnHash, textColumnSetHash)
        }
        e0.e_2.I(impl, textColumnMaterialized, P0.k_2.d())
        val addressTitle = viewState.h
        // A null h is shown as empty text.
        b5_2.b(addressTitle ?: "", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                O_2.a(Oa.b_2.d(), Oa.a_2.a(), I6.i_2.D(16), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
                impl, 48, 3120, 55292)
        val addressLine = viewState.i
        // Every literal "null," is removed, not only a leading one: "null,null, Elm" becomes "
        // Elm". A null i shows empty text.
        b5_2.b(if (addressLine != null) addressLine.replace("null,", "") else "", modifier, 0L, 0L, null, null, null,
                0L, null, null, 0L, 2, false, 2, 0, null,
                O_2.a(Oa.b_2.a(), Oa.a_2.a(), I6.i_2.D(13), null, null, 0L, null, 0, 0, I6.i_2.D(16), null, null,
                        16646140), impl, 48, 3120, 55292)
        impl.t()
        impl.t()
        val changeText = e_2.I(impl, 2131951792)
        val changeModifier = androidx.compose.foundation.layout.d_2.x(modifier)
        val changeStyle = O_2.a(Oa.b_2.c(), (impl.l(colorsLocal) as p0_2).d(), I6.i_2.D(14), null, null, 0L, null, 0,
                0, I6.i_2.D(18), null, null, 16646140)
        val changeBackground = Q_2.u()
        impl.b0(-1373553255)
        // uiIntent is the third parameter, field 0x380; xor with 0x180 and comparisons with 256
        // give the same three outcomes as the 0x70 test in SelectionListContent. Every callback
        // below repeats this test, each calling impl.g again.
        val intentBits = (changed and 0x380) xor 0x180
        val changeChanged = intentBits > 256 && impl.g(uiIntent) || (changed and 0x180) == 256
        var changeCallback = impl.P()
        if (changeChanged || changeCallback === empty) {
            changeCallback = Jc.l(22, uiIntent)
            impl.l0(changeCallback)
        }
        val onChangeLocation = changeCallback as () -> Unit
        impl.u()
        rd.e_2.f(changeModifier, changeBackground, 0L, changeText, changeStyle, false, null, onChangeLocation, impl, 54,
                100)
        impl.t()
        val options = getOptions(optionsState)
        val selectedOption = viewState.x
        impl.b0(206058837)
        val optionChanged = intentBits > 256 && impl.g(uiIntent) || (changed and 0x180) == 256
        var optionCallback = impl.P()
        if (optionChanged || optionCallback === empty) {
            optionCallback = W9.e_2(6, uiIntent)
            impl.l0(optionCallback)
        }
        val onOptionSelected = optionCallback as Function1<Any?, Unit>
        impl.u()
        // k_2.r receives the options list, the current x and a W9.e_2 callback (variant 6) over
        // uiIntent.
        k_2.r(null, options, selectedOption, onOptionSelected, impl, 64, 1)
        val nameRowModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.a_2.o(
                modifier, padding, 0.0f, 2))
        val nameRowPolicy = D0_2.b(J.m.i(smallSpacing), centerVertically, impl, 54)
        val nameRowHash = e0.e_2.w(impl)
        val nameRowLocals = impl.B()
        val nameRowMaterialized = q0.a_2.c(impl, nameRowModifier)
        val nameRowFactory = P0.k_2.a()
        if (impl.A() !is e0.f_2) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.E()) {
            impl.m(nameRowFactory)
        } else {
            impl.o0()
        }
        val nameRowSetHash = b_2.e(impl, nameRowPolicy, impl, nameRowLocals)
        if (impl.E() || impl.P() != nameRowHash) {
            W3.a_2.v(nameRowHash, impl, nameRowHash, nameRowSetHash)
        }
        e0.e_2.I(impl, nameRowMaterialized, P0.k_2.d())
        val firstNameModifier = F0_2.a(rowScope, androidx.compose.foundation.layout.d_2.v(modifier), 1.0f)
        val firstNameValue = viewState.e().q()
        val firstNameLabel = e_2.I(impl, 2131952110)
        val firstNamePlaceholder = e_2.I(impl, 2131952110)
        // Only an explicit Boolean.FALSE marks the field invalid; null and TRUE both count as
        // valid.
        val firstNameValid = viewState.e().r()
        val falseValue = java.lang.Boolean.FALSE
        val firstNameInvalid = firstNameValid == falseValue
        val firstNameErrorText = viewState.e().l()
        impl.b0(-1373469015)
        val firstNameResolved: String?
        if (firstNameErrorText == null) {
            firstNameResolved = null
        } else {
            impl.b0(-2040808957)
            // An error text is either a Ta.f_2, whose a is used directly, or a Ta.e_2, whose a is
            // passed to Context.getString as a resource id; any other subtype throws
            // NoWhenBranchMatchedException. A null error becomes "" below, and every field repeats
            // this resolution.
            if (firstNameErrorText is Ta.f_2) {
                firstNameResolved = firstNameErrorText.a
            } else {
                if (firstNameErrorText !is Ta.e_2) {
                    throw NoWhenBranchMatchedException()
                }
                firstNameResolved = (impl.l(W_2.b) as Context).getString(firstNameErrorText.a)
            }
            impl.r(false)
        }
        impl.u()
        val firstNameError = firstNameResolved ?: ""
        impl.b0(-1373495305)
        val firstNameChanged = intentBits > 256 && impl.g(uiIntent) || (changed and 0x180) == 256
        var firstNameCallback = impl.P()
        if (firstNameChanged || firstNameCallback === empty) {
            firstNameCallback = W9.e_2(7, uiIntent)
            impl.l0(firstNameCallback)
        }
        val onFirstNameChange = firstNameCallback as Function1<Any?, Unit>
        impl.u()
        e_2.e(firstNameModifier, firstNameValue, onFirstNameChange, null, firstNameLabel, firstNamePlaceholder,
                firstNameError, null, null, 0L, 0L, 1, null, 6, 0, firstNameInvalid, false, false, 5, null, null, null,
                true, null, impl, 0, 3120, 384, 12277640)
        val lastNameModifier = F0_2.a(rowScope, androidx.compose.foundation.layout.d_2.v(modifier), 1.0f)
        val lastNameValue = viewState.f().q()
        val lastNameLabel = e_2.I(impl, 2131952208)
        val lastNamePlaceholder = e_2.I(impl, 2131952208)
        val lastNameInvalid = viewState.f().r() == falseValue
        val lastNameErrorText = viewState.f().l()
        impl.b0(-1373422711)
        val lastNameResolved: String?
        if (lastNameErrorText == null) {
            lastNameResolved = null
        } else {
            impl.b0(-2040808957)
            if (lastNameErrorText is Ta.f_2) {
                lastNameResolved = lastNameErrorText.a
            } else {
                if (lastNameErrorText !is Ta.e_2) {
                    throw NoWhenBranchMatchedException()
                }
                lastNameResolved = (impl.l(W_2.b) as Context).getString(lastNameErrorText.a)
            }
            impl.r(false)
        }
        impl.u()
        val lastNameError = lastNameResolved ?: ""
        impl.b0(-1373448842)
        val lastNameChanged = intentBits > 256 && impl.g(uiIntent) || (changed and 0x180) == 256
        var lastNameCallback = impl.P()
        if (lastNameChanged || lastNameCallback === empty) {
            lastNameCallback = W9.e_2(8, uiIntent)
            impl.l0(lastNameCallback)
        }
        val onLastNameChange = lastNameCallback as Function1<Any?, Unit>
        impl.u()
        e_2.e(lastNameModifier, lastNameValue, onLastNameChange, null, lastNameLabel, lastNamePlaceholder,
                lastNameError, null, null, 0L, 0L, 1, null, 6, 0, lastNameInvalid, false, false, 5, null, null, null,
                true, null, impl, 0, 3120, 384, 12277640)
        impl.t()
        impl.b0(206174169)
        // E chooses between two layouts: when true only the email field appears here; when false
        // the state, city and street fields appear, and later the notes field and default toggle.
        if (viewState.E) {
            val emailModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2)))
            val emailField = viewState.z
            val emailValue = emailField.q()
            val emailLabel = e_2.I(impl, 2131951986)
            val emailPlaceholder = e_2.I(impl, 2131951986)
            val emailInvalid = emailField.r() == falseValue
            val emailErrorText = emailField.l()
            impl.b0(206219882)
            val emailResolved: String?
            if (emailErrorText == null) {
                emailResolved = null
            } else {
                impl.b0(-2040808957)
                if (emailErrorText is Ta.f_2) {
                    emailResolved = emailErrorText.a
                } else {
                    if (emailErrorText !is Ta.e_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    emailResolved = (impl.l(W_2.b) as Context).getString(emailErrorText.a)
                }
                impl.r(false)
            }
            impl.u()
            val emailError = emailResolved ?: ""
            impl.b0(206193115)
            val emailChanged = intentBits > 256 && impl.g(uiIntent) || (changed and 0x180) == 256
            var emailCallback = impl.P()
            if (emailChanged || emailCallback === empty) {
                emailCallback = W9.e_2(9, uiIntent)
                impl.l0(emailCallback)
            }
            val onEmailChange = emailCallback as Function1<Any?, Unit>
            impl.u()
            e_2.e(emailModifier, emailValue, onEmailChange, null, emailLabel, emailPlaceholder, emailError, null, null,
                    0L, 0L, 6, null, 6, 0, emailInvalid, false, false, 5, null, null, null, true, null, impl, 6, 27696,
                    384, 12261256)
        }
        impl.u()
        impl.b0(206233698)
        if (!viewState.E) {
            val stateModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2)))
            val stateValue = viewState.d().q()
            val stateLabel = e_2.I(impl, 2131951894)
            val statePlaceholder = e_2.I(impl, 2131951894)
            val stateInvalid = viewState.d().r() == falseValue
            val stateErrorText = viewState.d().l()
            impl.b0(206270122)
            val stateResolved: String?
            if (stateErrorText == null) {
                stateResolved = null
            } else {
                impl.b0(-2040808957)
                if (stateErrorText is Ta.f_2) {
                    stateResolved = stateErrorText.a
                } else {
                    if (stateErrorText !is Ta.e_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    stateResolved = (impl.l(W_2.b) as Context).getString(stateErrorText.a)
                }
                impl.r(false)
            }
            impl.u()
            val stateError = stateResolved ?: ""
            impl.b0(206244214)
            val stateChanged = intentBits > 256 && impl.g(uiIntent) || (changed and 0x180) == 256
            var stateCallback = impl.P()
            if (stateChanged || stateCallback === empty) {
                stateCallback = W9.e_2(10, uiIntent)
                impl.l0(stateCallback)
            }
            val onStateChange = stateCallback as Function1<Any?, Unit>
            impl.u()
            e_2.e(stateModifier, stateValue, onStateChange, null, stateLabel, statePlaceholder, stateError, null, null,
                    0L, 0L, 1, null, 6, 0, stateInvalid, false, true, 5, null, null, null, true, null, impl, 6,
                    14158896, 384, 12081032)
            val cityBoxModifier = androidx.compose.foundation.layout.d_2.e(modifier)
            val cityBoxPolicy = J.t.e(q0.b_2.a, false)
            val cityBoxHash = e0.e_2.w(impl)
            val cityBoxLocals = impl.B()
            val cityBoxMaterialized = q0.a_2.c(impl, cityBoxModifier)
            val cityBoxFactory = P0.k_2.a()
            if (impl.A() !is e0.f_2) {
                e0.e_2.y()
                throw NullPointerException()
            }
            impl.f0()
            if (impl.E()) {
                impl.m(cityBoxFactory)
            } else {
                impl.o0()
            }
            e0.e_2.I(impl, cityBoxPolicy, P0.k_2.c())
            e0.e_2.I(impl, cityBoxLocals, P0.k_2.e())
            val cityBoxSetHash = P0.k_2.b()
            if (impl.E() || impl.P() != cityBoxHash) {
                W3.a_2.v(cityBoxHash, impl, cityBoxHash, cityBoxSetHash)
            }
            e0.e_2.I(impl, cityBoxMaterialized, P0.k_2.d())
            val cityModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2)))
            val cityValue = viewState.c().q()
            val cityLabel = e_2.I(impl, 2131951816)
            val cityPlaceholder = e_2.I(impl, 2131951816)
            val cityInvalid = viewState.c().r() == falseValue
            val cityErrorText = viewState.c().l()
            impl.b0(-1373186647)
            val cityResolved: String?
            if (cityErrorText == null) {
                cityResolved = null
            } else {
                impl.b0(-2040808957)
                if (cityErrorText is Ta.f_2) {
                    cityResolved = cityErrorText.a
                } else {
                    if (cityErrorText !is Ta.e_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    cityResolved = (impl.l(W_2.b) as Context).getString(cityErrorText.a)
                }
                impl.r(false)
            }
            impl.u()
            val cityError = cityResolved ?: ""
            // The city field's change callback is the fixed X9.d_2.d rather than uiIntent. A
            // second node sized through d_2.e and d_2.f(48) follows it in the same box and gets,
            // through I6.i_2.r, a T9.c_2 lambda over focusManager and getCity.
            e_2.e(cityModifier, cityValue, X9.d_2.d, null, cityLabel, cityPlaceholder, cityError, null, null, 0L, 0L, 1,
                    null, 6, 0, cityInvalid, false, true, 5, null, null, null, false, null, impl, 390, 12586032, 384,
                    12146568)
            J.t.a(I6.i_2.r(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.e(modifier),
                    48f), T9.c_2(focusManager, getCity, 1)), impl, 0)
            impl.t()
            val streetModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2)))
            val streetValue = viewState.h().q()
            val streetLabel = e_2.I(impl, 2131952721)
            val streetPlaceholder = e_2.I(impl, 2131952721)
            val streetInvalid = viewState.h().r() == falseValue
            val streetErrorText = viewState.h().l()
            impl.b0(206464202)
            val streetResolved: String?
            if (streetErrorText == null) {
                streetResolved = null
            } else {
                impl.b0(-2040808957)
                if (streetErrorText is Ta.f_2) {
                    streetResolved = streetErrorText.a
                } else {
                    if (streetErrorText !is Ta.e_2) {
                        throw NoWhenBranchMatchedException()
                    }
                    streetResolved = (impl.l(W_2.b) as Context).getString(streetErrorText.a)
                }
                impl.r(false)
            }
            impl.u()
            val streetError = streetResolved ?: ""
            impl.b0(206438453)
            val streetChanged = intentBits > 256 && impl.g(uiIntent) || (changed and 0x180) == 256
            var streetCallback = impl.P()
            if (streetChanged || streetCallback === empty) {
                streetCallback = W9.e_2(11, uiIntent)
                impl.l0(streetCallback)
            }
            val onStreetChange = streetCallback as Function1<Any?, Unit>
            impl.u()
            e_2.e(streetModifier, streetValue, onStreetChange, null, streetLabel, streetPlaceholder, streetError, null,
                    null, 0L, 0L, 1, null, 6, 0, streetInvalid, false, false, 5, null, null, null, true, null, impl, 6,
                    3120, 384, 12277640)
        }
        impl.u()
        val phoneModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.v(
                androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2)))
        val phoneValue = viewState.g().q()
        val phoneLabel = e_2.I(impl, 2131952342)
        val phonePlaceholder = e_2.I(impl, 2131952342)
        val phoneInvalid = viewState.g().r() == falseValue
        val phoneErrorText = viewState.g().l()
        impl.b0(206607530)
        val phoneResolved: String?
        if (phoneErrorText == null) {
            phoneResolved = null
        } else {
            impl.b0(-2040808957)
            if (phoneErrorText is Ta.f_2) {
                phoneResolved = phoneErrorText.a
            } else {
                if (phoneErrorText !is Ta.e_2) {
                    throw NoWhenBranchMatchedException()
                }
                phoneResolved = (impl.l(W_2.b) as Context).getString(phoneErrorText.a)
            }
            impl.r(false)
        }
        impl.u()
        val phoneError = phoneResolved ?: ""
        // D sets both flags in opposite ways: enabled is !D and D itself goes in the next
        // position.
        val phoneReadOnly = viewState.D
        val phoneEnabled = !phoneReadOnly
        impl.b0(206486176)
        val phoneChanged = intentBits > 256 && impl.g(uiIntent) || (changed and 0x180) == 256
        var phoneCallback = impl.P()
        if (phoneChanged || phoneCallback === empty) {
            phoneCallback = W9.e_2(12, uiIntent)
            impl.l0(phoneCallback)
        }
        val onPhoneChange = phoneCallback as Function1<Any?, Unit>
        impl.u()
        // The phone field also receives X9.c_2.a and a composable lambda over viewState and
        // uiIntent (Ac.p_2 variant 29).
        e_2.e(phoneModifier, phoneValue, onPhoneChange, null, phoneLabel, phonePlaceholder, phoneError, null, null, 0L,
                0L, 4, null, 6, 0, phoneInvalid, phoneEnabled, phoneReadOnly, 5, X9.c_2.a,
                m0.b_2.c(-1528553326, impl, Ac.p_2(29, viewState, uiIntent)), null, true, null, impl, 6, 805309488,
                390, 10508168)
        if (!viewState.E) {
            val notesModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2)))
            val notesValue = viewState.b()
            val notesLabel = e_2.I(impl, 2131951688)
            val notesPlaceholder = e_2.I(impl, 2131951688)
            impl.b0(206772805)
            val notesChanged = intentBits > 256 && impl.g(uiIntent) || (changed and 0x180) == 256
            var notesCallback = impl.P()
            if (notesChanged || notesCallback === empty) {
                notesCallback = W9.e_2(4, uiIntent)
                impl.l0(notesCallback)
            }
            val onNotesChange = notesCallback as Function1<Any?, Unit>
            impl.u()
            e_2.e(notesModifier, notesValue, onNotesChange, null, notesLabel, notesPlaceholder, "", null, null, 0L, 0L,
                    1, null, 6, 0, false, false, false, 5, null, null, null, false, null, impl, 1572870, 199728, 384,
                    12277640)
            val defaultRowModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2), 0.0f, padding, 0.0f, padding,
                    5))
            val defaultRowPolicy = D0_2.b(J.m.a(), topAlignment, impl, 6)
            val defaultRowHash = e0.e_2.w(impl)
            val defaultRowLocals = impl.B()
            val defaultRowMaterialized = q0.a_2.c(impl, defaultRowModifier)
            val defaultRowFactory = P0.k_2.a()
            if (impl.A() !is e0.f_2) {
                e0.e_2.y()
                throw NullPointerException()
            }
            impl.f0()
            if (impl.E()) {
                impl.m(defaultRowFactory)
            } else {
                impl.o0()
            }
            val defaultRowSetHash = b_2.e(impl, defaultRowPolicy, impl, defaultRowLocals)
            if (impl.E() || impl.P() != defaultRowHash) {
                W3.a_2.v(defaultRowHash, impl, defaultRowHash, defaultRowSetHash)
            }
            val defaultText = b_2.o(impl, defaultRowMaterialized, 2131952678, impl)
            val defaultStyle = O_2.a(Oa.b_2.c(), Oa.a_2.i(), I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20),
                    null, null, 16646140)
            b5_2.b(defaultText, androidx.compose.foundation.layout.d_2.x(modifier), 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, defaultStyle, impl, 48, 0, 65532)
            // c_2.h gets y as the current value and the W9.e_2 callback (variant 5) over uiIntent.
            val isDefault = viewState.y
            impl.b0(-1372726732)
            val defaultChanged = intentBits > 256 && impl.g(uiIntent) || (changed and 0x180) == 256
            var defaultCallback = impl.P()
            if (defaultChanged || defaultCallback === empty) {
                defaultCallback = W9.e_2(5, uiIntent)
                impl.l0(defaultCallback)
            }
            val onDefaultChange = defaultCallback as Function1<Any?, Unit>
            impl.u()
            c_2.h(0, 2, impl, onDefaultChange, null, isDefault)
            impl.t()
        }
        impl.t()
        val firstValid = viewState.e().r()
        val trueValue = java.lang.Boolean.TRUE
        if (firstValid == trueValue && viewState.f().r() == trueValue && viewState.h().r() == trueValue
                && viewState.c().r() == trueValue && viewState.g().r() == trueValue) {
            viewState.v.r() == trueValue
        }
        val saveBase = androidx.compose.foundation.layout.d_2.e(qc.j_2.h(modifier, padding, null, 0L, 0L, 30))
        val saveRowModifier = J.e_2.f(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.c(
                Q_2.v(), saveBase), padding, mediumSpacing))
        val saveRowPolicy = D0_2.b(J.m.a(), centerVertically, impl, 54)
        val saveRowHash = e0.e_2.w(impl)
        val saveRowLocals = impl.B()
        val saveRowMaterialized = q0.a_2.c(impl, saveRowModifier)
        val saveRowFactory = P0.k_2.a()
        if (impl.A() !is e0.f_2) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.E()) {
            impl.m(saveRowFactory)
        } else {
            impl.o0()
        }
        val saveRowSetHash = b_2.e(impl, saveRowPolicy, impl, saveRowLocals)
        if (impl.E() || impl.P() != saveRowHash) {
            W3.a_2.v(saveRowHash, impl, saveRowHash, saveRowSetHash)
        }
        e0.e_2.I(impl, saveRowMaterialized, P0.k_2.d())
        val saveModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.e(modifier),
                52f)
        val saveText = e_2.I(impl, 2131951875)
        val saveStyle = O_2.a(Oa.b_2.c(), Q_2.v(), I6.i_2.D(16), null, null, 0L, null, 0, 0, I6.i_2.D(20), null, null,
                16646140)
        val saveColor = (impl.l(colorsLocal) as p0_2).d()
        val saveBorderColor = Oa.a_2.g()
        val saveContentColor = Q_2.v()
        val saveDisabledColor = Q_2.t()
        // A disables the save button and is passed again as the next flag; the click lambda T9.d_2
        // captures focusManager and uiIntent.
        val isSaving = viewState.A
        qd.a_2.b(saveModifier, saveText, saveColor, saveContentColor, null, saveBorderColor, saveDisabledColor,
                saveStyle, 0L, null, null, !isSaving, isSaving, null, null, T9.d_2(focusManager, uiIntent, 1), impl,
                1575942, 0, 26384)
        impl.t()
        impl.t()
        impl.u()
    } else {
        impl.b0(147451419)
        impl.u()
    }
    val scope = impl.v()
    if (scope != null) {
        // This function stores its B9.h_2 through scope.g rather than into field d as the others
        // do.
        scope.g(B9.h_2(innerPadding, viewState, uiIntent, getState, getCity, changed, 3))
    }
}

/**
 * Unchecked cast of the state's value; anything other than a List throws ClassCastException.
 * AddressFormContent only stores the mapped entries list here.
 */
fun getOptions(state: e0.e0_2<*>): List<*> {
    return state.value as List<*>
}

/**
 * Obtains a view model of the class named in the cast below, turns model.b into uiState through
 * rc.s_2.e, runs a lifecycle-keyed effect, sends model.d effects to a cached handler holding seven
 * navigation callbacks plus uiState, and draws the screen through AppScaffold. navigateToHome
 * reaches only the top bar lambda, not the handler.
 */
@Suppress("UNCHECKED_CAST")
fun GuestLoginRoute(parentPaddingValues: w0_2, navigateToGuestVerification: (Any?) -> Unit,
        navigateToRegistration: Function5<Any?, Any?, Any?, Any?, Any?, Unit>, navigateUp: () -> Unit,
        navigateToLogin: () -> Unit, navigateToDeliveryMethod: Function5<Any?, Any?, Any?, Any?, Any?, Unit>,
        navigateToHome: () -> Unit, navigateToCheckout: (Any?) -> Unit,
        navigateToPickupLocation: Function3<Any?, Any?, Any?, Unit>, composer: o_2, changed: Int) {
    val impl = composer as s_2
    impl.d0(821990607)
    // Nine fields, from 0xe for parentPaddingValues (checked with impl.g) to 0xe000000 for
    // navigateToPickupLocation (impl.i), in the order the stored S9.j_2 receives them. Each field
    // the caller left 0 gets 4·8^n when the call returns true and 2·8^n when false.
    var dirty = if ((changed and 0xe) == 0) {
        (if (impl.g(parentPaddingValues)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.i(navigateToGuestVerification)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.i(navigateToRegistration)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.i(navigateUp)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (impl.i(navigateToLogin)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (impl.i(navigateToDeliveryMethod)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (impl.i(navigateToHome)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (impl.i(navigateToCheckout)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (impl.i(navigateToPickupLocation)) 67108864 else 33554432)
    }
    // With changed 0 and every call false, dirty is 2 + 16 + … + 33554432 = 38347922, exactly what
    // this test wants under mask 0xb6db6db (bit 0, and the lowest and highest bit of each field);
    // skipping also needs F() to return true.
    if ((dirty and 0xb6db6db) == 38347922 && impl.F()) {
        impl.U()
    } else {
        impl.c0(1890788296)
        // x2.b_2.a may give null, and then an IllegalStateException with the fixed message is
        // thrown before any view model lookup.
        val owner: k0_2 = x2.b_2.a(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString())
        val scopeInstance = qc.i_2.h(owner, impl)
        impl.c0(1729797275)
        // Creation extras come from the owner only when it is an androidx.lifecycle.i_2; any other
        // owner gets w2.a_2.b.
        val extras = if (owner is androidx.lifecycle.i_2) owner.getDefaultViewModelCreationExtras() else w2.a_2.b
        val viewModel = rc.f_2.i(GuestLoginViewModel::class.java, owner, scopeInstance, extras, impl)
        impl.r(false)
        impl.r(false)
        val model = viewModel as GuestLoginViewModel
        val uiState = rc.s_2.e(model.b, impl)
        // The lifecycle value read through v2.e_2.a is the key handed to N_2.f together with
        // ca.s_2 over model and that state; the cast requires the value to be an
        // androidx.lifecycle.o_2.
        val lifecycleState = e0.e_2.q((impl.l(v2.e_2.a) as w_2).getLifecycle().c(), impl)
        N_2.f(impl, lifecycleState.value as androidx.lifecycle.o_2, ca.s_2(model, lifecycleState, null))
        impl.b0(-595774231)
        // uiState is compared with impl.g and seven callback fields are compared with their true
        // codes; navigateToHome (0x380000) is left out because G9.i_2 does not capture it. Any hit
        // builds a new handler.
        val callbacksChanged = impl.g(uiState) or ((dirty and 0x70) == 32) or ((0xe000 and dirty) == 16384) or
                ((dirty and 0x1c00) == 2048) or ((dirty and 0x380) == 256) or ((dirty and 0x70000) == 131072) or
                ((dirty and 0x1c00000) == 8388608) or ((dirty and 0xe000000) == 67108864)
        var effectHandler = impl.P()
        if (callbacksChanged || effectHandler === e0.n_2.a) {
            val handler = G9.i_2(navigateToGuestVerification, navigateToLogin, navigateUp, navigateToRegistration,
                    navigateToDeliveryMethod, navigateToCheckout, navigateToPickupLocation, uiState)
            impl.l0(handler)
            effectHandler = handler
        }
        val onEffect = effectHandler as Function1<Any?, Unit>
        impl.r(false)
        O6.l.d(model.d, onEffect, impl, 8)
        // (dirty and 0xe) forwards the parentPaddingValues field unchanged, as it is the first
        // parameter of both functions; 0x180180 fills the topBar and content fields, and defaults
        // 58 leaves modifier, fab, position and color to AppScaffold.
        AppScaffold(parentPaddingValues, null, m0.b_2.c(422682071, impl, Ec.x_2(navigateUp, navigateToHome, 10)), null,
                0, 0L, m0.b_2.c(419013339, impl, Xb.a_2(15, model, uiState)), impl, (dirty and 0xe) or 0x180180, 58)
    }
    val scope = impl.v()
    if (scope != null) {
        scope.d = S9.j_2(parentPaddingValues, navigateToGuestVerification, navigateToRegistration, navigateUp,
                navigateToLogin, navigateToDeliveryMethod, navigateToHome, navigateToCheckout,
                navigateToPickupLocation, changed)
    }
}

/**
 * Builds an outer box: its first child depends on viewState.h (an error block, a set of
 * placeholder sections and cards, a content list, or nothing), and a second box aligned by
 * q0.b_2.h shows a bar only when l is non-zero.
 */
@Suppress("UNCHECKED_CAST")
fun DashboardContent(viewState: a0_2, uiIntent: (Any?) -> Unit, composer: o_2, changed: Int) {
    val impl = composer as s_2
    impl.d0(613723015)
    val context = impl.l(W_2.b) as Context
    // screenWidthDp is read on every call and reaches only the Bc.h_2 lambda of the third branch.
    val screenWidthDp = (impl.l(W_2.a) as Configuration).screenWidthDp
    val modifier = m.a
    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
    val topStart = q0.b_2.a
    val boxPolicy = J.t.e(topStart, false)
    val boxHash = impl.P
    val boxLocals = impl.n()
    val boxMaterialized = q0.a_2.c(impl, fillMaxSize)
    val factory = P0.k_2.b
    val hasApplier = impl.a is e0.f_2
    if (!hasApplier) {
        e0.e_2.y()
        throw NullPointerException()
    }
    impl.f0()
    if (impl.O) {
        impl.m(factory)
    } else {
        impl.o0()
    }
    val setMeasurePolicy = P0.k_2.g
    e0.e_2.I(impl, boxPolicy, setMeasurePolicy)
    val setLocalMap = P0.k_2.f
    e0.e_2.I(impl, boxLocals, setLocalMap)
    val setHash = P0.k_2.j
    if (impl.O || impl.P() != boxHash) {
        W3.a_2.v(boxHash, impl, boxHash, setHash)
    }
    val setModifier = P0.k_2.d
    e0.e_2.I(impl, boxMaterialized, setModifier)
    val boxScope = androidx.compose.foundation.layout.b_2.a
    val state = viewState.h
    val isError = state is Qa.b_2
    val shape = Q_2.a
    // isError is an is-test on Qa.b_2; the next two branches test equality with the objects
    // Qa.c_2.b and Qa.a_2.b, so any other instance of those classes falls into the empty last
    // branch.
    if (isError) {
        impl.b0(-1293506557)
        // The error block gets ColorScheme field p as background over d_2.c with 16 of padding,
        // plus state.b.a and a Bc.a_2 lambda (variant 7) over viewState, context and uiIntent.
        r.d_2.b(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(modifier,
                (impl.l(s0_2.a) as p0_2).p, shape).k(fillMaxSize), 16f), (state as Qa.b_2).b.a,
                Bc.a_2(viewState, context, uiIntent, 7), null, impl, 0, 8)
        impl.r(false)
    } else if (state == Qa.c_2.b) {
        impl.b0(-1292554640)
        val topArrangement = J.m.c
        val startAlignment = q0.b_2.m
        val loadingPolicy = J.y_2.a(topArrangement, startAlignment, impl, 0)
        val loadingHash = impl.P
        val loadingLocals = impl.n()
        val loadingMaterialized = q0.a_2.c(impl, modifier)
        if (!hasApplier) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.o0()
        }
        e0.e_2.I(impl, loadingPolicy, setMeasurePolicy)
        e0.e_2.I(impl, loadingLocals, setLocalMap)
        if (impl.O || impl.P() != loadingHash) {
            W3.a_2.v(loadingHash, impl, loadingHash, setHash)
        }
        e0.e_2.I(impl, loadingMaterialized, setModifier)
        val headerBackground = androidx.compose.foundation.a_2.b(modifier, (impl.l(s0_2.a) as p0_2).p, shape)
        val smallSpacing = 4f
        val headerModifier = androidx.compose.foundation.layout.a_2.o(headerBackground, 0.0f, smallSpacing, 1)
        val spacing = 8f
        q8.X.i(headerModifier, null, x0_2(spacing, spacing, spacing, spacing), false, null, null, null, false,
                Lb.d_2.d, impl, 100663680, 250)
        rd.r_2.a(null, null, impl, 0, 3)
        val sectionColor = Oa.a_2.q0
        q8.X.i(androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.a_2.b(modifier, sectionColor, shape), 0.0f, 14f, 0.0f, 0.0f, 13), 0.0f,
                spacing, 1), null, androidx.compose.foundation.layout.a_2.b(spacing, 0.0f, 2), false, null, null, null,
                false, Lb.d_2.g, impl, 100663680, 250)
        val gridSectionModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13), 1.0f),
                sectionColor, shape)
        val gridSectionPolicy = J.y_2.a(topArrangement, startAlignment, impl, 0)
        val gridSectionHash = impl.P
        val gridSectionLocals = impl.n()
        val gridSectionMaterialized = q0.a_2.c(impl, gridSectionModifier)
        if (!hasApplier) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.o0()
        }
        e0.e_2.I(impl, gridSectionPolicy, setMeasurePolicy)
        e0.e_2.I(impl, gridSectionLocals, setLocalMap)
        if (impl.O || impl.P() != gridSectionHash) {
            W3.a_2.v(gridSectionHash, impl, gridSectionHash, setHash)
        }
        e0.e_2.I(impl, gridSectionMaterialized, setModifier)
        rg.e_2.b(impl, 0)
        q8.X.i(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, smallSpacing, 1), null,
                x0_2(spacing, spacing, spacing, spacing), false, J.m.i(spacing), null, null, false, Lb.d_2.r, impl,
                100688262, 234)
        impl.r(true)
        val firstCardBase = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.d(
                androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13), 1.0f),
                sectionColor, shape)
        val verticalPadding = 20f
        val horizontalPadding = 16f
        val firstCardModifier = androidx.compose.foundation.layout.a_2.n(firstCardBase, horizontalPadding,
                verticalPadding)
        val mediumSpacing = 12f
        val firstCardPolicy = J.y_2.a(J.m.i(mediumSpacing), startAlignment, impl, 6)
        val firstCardHash = impl.P
        val firstCardLocals = impl.n()
        val firstCardMaterialized = q0.a_2.c(impl, firstCardModifier)
        if (!hasApplier) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.o0()
        }
        e0.e_2.I(impl, firstCardPolicy, setMeasurePolicy)
        e0.e_2.I(impl, firstCardLocals, setLocalMap)
        if (impl.O || impl.P() != firstCardHash) {
            W3.a_2.v(firstCardHash, impl, firstCardHash, setHash)
        }
        e0.e_2.I(impl, firstCardMaterialized, setModifier)
        // Both cards draw a w3_2.e sized through d_2.s with 134 and d_2.f with verticalPadding
        // (20), with a modifier from rg.h_2.b(impl); they differ only in the inner lambdas
        // Lb.c_2.d and Lb.c_2.e.
        val placeholderWidth = 134f
        val placeholderModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.d_2.s(modifier, placeholderWidth), verticalPadding),
                rg.h_2.b(impl), null, 6)
        val transparent = x_2.h
        w3_2.e(placeholderModifier, null, w3_2.s(transparent, 0L, 0L, impl, 6, 14), null, null, Lb.c_2.d, impl,
                196608, 26)
        rd.r_2.a(null, null, impl, 0, 3)
        impl.r(true)
        val secondCardModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.q(modifier, 0.0f,
                        smallSpacing, 0.0f, 0.0f, 13), 1.0f), sectionColor, shape), horizontalPadding, verticalPadding)
        val secondCardPolicy = J.y_2.a(J.m.i(mediumSpacing), startAlignment, impl, 6)
        val secondCardHash = impl.P
        val secondCardLocals = impl.n()
        val secondCardMaterialized = q0.a_2.c(impl, secondCardModifier)
        if (!hasApplier) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.o0()
        }
        e0.e_2.I(impl, secondCardPolicy, setMeasurePolicy)
        e0.e_2.I(impl, secondCardLocals, setLocalMap)
        if (impl.O || impl.P() != secondCardHash) {
            W3.a_2.v(secondCardHash, impl, secondCardHash, setHash)
        }
        e0.e_2.I(impl, secondCardMaterialized, setModifier)
        w3_2.e(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.d_2.s(modifier, placeholderWidth), verticalPadding),
                rg.h_2.b(impl), null, 6), null, w3_2.s(transparent, 0L, 0L, impl, 6, 14), null, null, Lb.c_2.e,
                impl, 196608, 26)
        S_2.a(modifier, J.m.i(spacing), J.m.i(18f), 4, 0, null, Lb.c_2.f, impl, 1576374, 48)
        b_2.A(impl, true, true, false)
    } else if (state == Qa.a_2.b) {
        impl.b0(-1286921041)
        val noPadding = 0f
        q8.X.h(fillMaxSize, null, x0_2(noPadding, noPadding, noPadding, noPadding), false, null, null, null, false,
                Bc.h_2(screenWidthDp, 2, viewState, context, uiIntent), impl, 390, 250)
        impl.r(false)
    } else {
        impl.b0(-1245720739)
        impl.r(false)
    }
    // The bottom box is emitted after whichever branch ran, in every state including the error
    // one.
    val bottomModifier = boxScope.a(modifier, q0.b_2.h)
    val bottomPolicy = J.t.e(topStart, false)
    val bottomHash = impl.P
    val bottomLocals = impl.n()
    val bottomMaterialized = q0.a_2.c(impl, bottomModifier)
    if (!hasApplier) {
        e0.e_2.y()
        throw NullPointerException()
    }
    impl.f0()
    if (impl.O) {
        impl.m(factory)
    } else {
        impl.o0()
    }
    e0.e_2.I(impl, bottomPolicy, setMeasurePolicy)
    e0.e_2.I(impl, bottomLocals, setLocalMap)
    if (impl.O || impl.P() != bottomHash) {
        W3.a_2.v(bottomHash, impl, bottomHash, setHash)
    }
    e0.e_2.I(impl, bottomMaterialized, setModifier)
    val itemCount = viewState.l
    // A count of 0 leaves the bottom box empty.
    if (itemCount != 0) {
        val padding = 16f
        val barBase = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.d_2.d(qc.j_2.h(modifier, padding, null, 0L, 0L, 30), 1.0f), x_2.e,
                shape), padding, 12f)
        impl.b0(130448102)
        // Same three-way test as in SelectionListContent on the uiIntent field 0x70; a false
        // result reuses the cached Jc.l (variant 3).
        val intentChanged = (((changed and 0x70) xor 0x30) > 32 && impl.g(uiIntent)) || (changed and 0x30) == 32
        var barCallback = impl.P()
        if (intentChanged || barCallback === e0.n_2.a) {
            barCallback = Jc.l(3, uiIntent)
            impl.l0(barCallback)
        }
        val onBarClick = barCallback as () -> Unit
        impl.r(false)
        val barModifier = I6.i_2.r(barBase, onBarClick)
        val centerVertically = q0.b_2.k
        val barPolicy = D0_2.b(J.m.g, centerVertically, impl, 54)
        val barHash = impl.P
        val barLocals = impl.n()
        val barMaterialized = q0.a_2.c(impl, barModifier)
        if (!hasApplier) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.o0()
        }
        e0.e_2.I(impl, barPolicy, setMeasurePolicy)
        e0.e_2.I(impl, barLocals, setLocalMap)
        if (impl.O || impl.P() != barHash) {
            W3.a_2.v(barHash, impl, barHash, setHash)
        }
        e0.e_2.I(impl, barMaterialized, setModifier)
        I6.k_2.a(itemCount, viewState.m, impl, 0)
        impl.r(true)
    }
    // The result of b_2.i(impl, true, true) takes the place of v() here and, when non-null, gets
    // an Lb.m over the same arguments.
    val scope = b_2.i(impl, true, true)
    if (scope != null) {
        scope.d = Lb.m(viewState, uiIntent, changed, 0)
    }
}

/**
 * Fills in omitted arguments and passes everything to B3_2.a, with the caller's content wrapped so
 * it also receives parentPaddingValues. Bits of defaults mark omitted arguments: 1
 * parentPaddingValues, 2 modifier, 4 topBar, 8 floatingActionButton, 0x10 position, 0x20
 * containerColor, 0x40 content. The routes here pass 58 (2, 8, 0x10 and 0x20), so modifier, fab,
 * position and color take defaults.
 */
fun AppScaffold(parentPaddingValues: w0_2, modifier: q0.p_2?, topBar: Function2<o_2, Int, Unit>?,
        floatingActionButton: Function2<o_2, Int, Unit>?, floatingActionButtonPosition: Int, containerColor: Long,
        content: Function2<o_2, Int, Unit>, composer: o_2, changed: Int, defaults: Int) {
    var fabPosition = floatingActionButtonPosition
    var backgroundColor = containerColor
    val impl = composer as s_2
    impl.d0(390825567)
    var dirty: Int
    // An omitted argument gets its field forced (6, 0x30, 0x180, 0xc00, 1572864) instead of being
    // compared, which makes that field pass the skip test below.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (impl.g(parentPaddingValues)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    var actualModifier: q0.p_2?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        actualModifier = modifier
    } else if ((changed and 0x70) == 0) {
        actualModifier = modifier
        dirty = dirty or (if (impl.g(modifier)) 32 else 16)
    } else {
        actualModifier = modifier
    }
    val topBarDefault = defaults and 4
    var actualTopBar: Function2<o_2, Int, Unit>?
    if (topBarDefault != 0) {
        dirty = dirty or 0x180
        actualTopBar = topBar
    } else if ((changed and 0x380) == 0) {
        actualTopBar = topBar
        dirty = dirty or (if (impl.i(topBar)) 256 else 128)
    } else {
        actualTopBar = topBar
    }
    val fabDefault = defaults and 8
    var actualFab: Function2<o_2, Int, Unit>?
    if (fabDefault != 0) {
        dirty = dirty or 0xc00
        actualFab = floatingActionButton
    } else if ((changed and 0x1c00) == 0) {
        actualFab = floatingActionButton
        dirty = dirty or (if (impl.i(floatingActionButton)) 2048 else 1024)
    } else {
        actualFab = floatingActionButton
    }
    if ((changed and 0xe000) == 0) {
        // When position or color is omitted the && stops before impl.e or impl.f, so the field is
        // coded 8192 or 65536 with no call.
        dirty = dirty or (if ((defaults and 0x10) == 0 && impl.e(fabPosition)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && impl.f(backgroundColor)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 1572864
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (impl.i(content)) 1048576 else 524288)
    }
    // 0x2db6db and 599186 apply the same rule to all seven fields: bit 0 clear, each field's
    // lowest bit set and highest bit clear; with F() true, U() runs instead of the body.
    if ((dirty and 0x2db6db) == 599186 && impl.F()) {
        impl.U()
    } else {
        impl.W()
        // When bit 0 of changed is set and impl.D() is false, U() runs and the omitted position
        // and color fields are cleared from dirty, but no default is substituted; fabPosition,
        // backgroundColor, actualModifier, actualTopBar and actualFab keep the values passed in.
        if ((changed and 1) != 0 && !impl.D()) {
            impl.U()
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                actualModifier = m.a
            }
            if (topBarDefault != 0) {
                actualTopBar = ld.c_2.a
            }
            if (fabDefault != 0) {
                actualFab = ld.c_2.b
            }
            // The default position is 2 and the default color is ColorScheme field n read through
            // s0_2.a; the matching dirty field is cleared so its code is not forwarded.
            if ((defaults and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
                fabPosition = 2
            }
            if ((defaults and 0x20) != 0) {
                backgroundColor = (impl.l(s0_2.a) as p0_2).n
                dirty = dirty and 0x70000.inv()
            }
        }
        impl.s()
        // j0_2 captures parentPaddingValues and content, which is the only way the padding reaches
        // the caller's content; B3_2.a itself never receives parentPaddingValues.
        val scaffoldContent = m0.b_2.c(-1349029328, impl, j0_2(20, parentPaddingValues, content))
        // Moves each field to the matching B3_2.a parameter: shr 3 brings modifier (0x70) to 0xe
        // and topBar (0x380) to 0x70, shl 3 brings fab (0x1c00) to 0xe000, position (0xe000) to
        // 0x70000 and color (0x70000) to 0x380000, matching argument positions 1, 2, 5, 6 and 7
        // after the two nulls.
        val shiftedRight = dirty shr 3
        val shiftedLeft = dirty shl 3
        B3_2.a(actualModifier, actualTopBar, null, null, actualFab, fabPosition, backgroundColor, 0L, null,
                scaffoldContent, impl,
                (shiftedRight and 0x70) or ((shiftedRight and 0xe) or 0x30000000) or (0xe000 and shiftedLeft) or
                        (0x70000 and shiftedLeft) or (shiftedLeft and 0x380000), 396)
    }
    val scope = impl.v()
    if (scope != null) {
        // The stored ld.d_2 receives the resolved actual values together with the original changed
        // and defaults.
        scope.d = ld.d_2(parentPaddingValues, actualModifier, actualTopBar, actualFab, fabPosition, backgroundColor,
                content, changed, defaults)
    }
}

/**
 * Builds a lazy layout: caches an item provider, a semantic state, a measure policy and a
 * beyond-bounds state in successive slots, each rebuilt only when its own tests fire, then hands
 * them with modifiers taken from state to K6.f_2.j.
 */
fun LazyItemsLayout(modifier: q0.p_2, state: K.B_2, contentPadding: w0_2, reverseLayout: Boolean,
        isVertical: Boolean, flingBehavior: g0_2, userScrollEnabled: Boolean, beyondBoundsItemCount: Int,
        horizontalAlignment: q0.e_2?, verticalArrangement: J.j_2?, verticalAlignment: q0.f_2?,
        horizontalArrangement: J.h_2?, content: (Any?) -> Unit, composer: o_2, changed: Int, changed1: Int,
        defaults: Int) {
    var extraItems = beyondBoundsItemCount
    val impl = composer as s_2
    impl.d0(620764179)
    var dirty: Int
    // defaults bits 1 through 0x1000 mark the thirteen parameters in order; an omitted one gets
    // its field forced (6, 0x30, 0x180 …) so it passes the skip test. The first ten fields are in
    // dirty, and the last three go into dirty1, which starts again at 6 for verticalAlignment.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (impl.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(state)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(contentPadding)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(reverseLayout)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(isVertical)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.g(flingBehavior)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.h(userScrollEnabled)) 1048576 else 524288)
    }
    val extraItemsDefault = defaults and 0x80
    if (extraItemsDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.e(extraItems)) 8388608 else 4194304)
    }
    val horizontalAlignmentDefault = defaults and 0x100
    if (horizontalAlignmentDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.g(horizontalAlignment)) 67108864 else 33554432)
    }
    val verticalArrangementDefault = defaults and 0x200
    if (verticalArrangementDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.g(verticalArrangement)) 536870912 else 268435456)
    }
    val verticalAlignmentDefault = defaults and 0x400
    var dirty1: Int
    if (verticalAlignmentDefault != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (impl.g(verticalAlignment)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    val horizontalArrangementDefault = defaults and 0x800
    if (horizontalArrangementDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (impl.g(horizontalArrangement)) 32 else 16)
    }
    if ((defaults and 0x1000) != 0) {
        dirty1 = dirty1 or 0x180
    } else if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (impl.i(content)) 256 else 128)
    }
    // In the test below, 0x12492493 keeps bit 0 and the lowest bit of each of the ten fields, and
    // 306783378 needs bit 0 clear and all ten set; dirty1 and 0x93 == 146 asks the same of its
    // three fields. A field coded 4 by a true impl call therefore rules out U().
    val usedHorizontalAlignment: q0.e_2?
    val usedVerticalArrangement: J.j_2?
    val usedVerticalAlignment: q0.f_2?
    val usedHorizontalArrangement: J.h_2?
    if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x93) == 146 && impl.F()) {
        impl.U()
        usedHorizontalAlignment = horizontalAlignment
        usedVerticalArrangement = verticalArrangement
        usedVerticalAlignment = verticalAlignment
        usedHorizontalArrangement = horizontalArrangement
    } else {
        // Omitted arguments resolve to 0 for beyondBoundsItemCount and null for the four alignment
        // and arrangement arguments; the skip branch above keeps the raw arguments instead.
        extraItems = if (extraItemsDefault != 0) 0 else extraItems
        val resolvedHorizontalAlignment = if (horizontalAlignmentDefault != 0) null else horizontalAlignment
        val resolvedVerticalArrangement = if (verticalArrangementDefault != 0) null else verticalArrangement
        val resolvedVerticalAlignment = if (verticalAlignmentDefault != 0) null else verticalAlignment
        val resolvedHorizontalArrangement = if (horizontalArrangementDefault != 0) null else horizontalArrangement
        // stateBits moves the state field (0x30) down to 0x6 so three later checks share one test
        // shape: a state field of 0x20 gives 4, true with no impl.g call; 0x10 gives 2, false with
        // no call; 0 falls through to impl.g(state).
        val stateBits = (dirty shr 3) and 0xe
        val providerBits = stateBits or ((dirty1 shr 3) and 0x70)
        // content reaches the provider only through latestContent, so the provider slot below is
        // rebuilt for a new state, not for a new content lambda.
        val latestContent = e0.e_2.G(content, impl)
        val providerChanged = (((providerBits and 0xe) xor 6) > 4 && impl.g(state)) || (providerBits and 6) == 4
        var providerSlot = impl.P()
        val empty = e0.n_2.a
        if (providerChanged || providerSlot === empty) {
            val intervals = K.b_2()
            intervals.a = e0.e_2.B(Int.MAX_VALUE)
            intervals.b = e0.e_2.B(Int.MAX_VALUE)
            val policy = f0_2.c
            val intervalContent = e0.e_2.u(policy, K.l(latestContent, 0))
            val itemProvider = e0.e_2.u(policy, Bc.a_2(intervalContent, state, intervals, 6))
            // K.k_2 receives itemProvider together with the State class, the property name value
            // and its getter signature, and the result is used below as a KProperty0.
            providerSlot = K.k_2(0, 0, e1_2::class.java, itemProvider, "value", "getValue()Ljava/lang/Object;")
            impl.l0(providerSlot)
        }
        val itemProviderLambda = providerSlot as KProperty0<*>
        // semanticBits joins the state field with isVertical's field moved from 0x6000 to 0x30
        // (shr 9), so K.c_2 is rebuilt when either test is true.
        val semanticBits = stateBits or ((dirty shr 9) and 0x70)
        val semanticStateChanged = (((semanticBits and 0xe) xor 6) > 4 && impl.g(state)) || (semanticBits and 6) == 4
        val semanticChanged = ((((semanticBits and 0x70) xor 0x30) > 32 && impl.h(isVertical))
                || (semanticBits and 0x30) == 32) || semanticStateChanged
        var semanticSlot = impl.P()
        if (semanticChanged || semanticSlot === empty) {
            semanticSlot = K.c_2(state, isVertical, 0)
            impl.l0(semanticSlot)
        }
        val semanticState = semanticSlot as M.Q_2
        val scopeSlot = impl.P()
        // The coroutine scope comes from the slot, or when it holds the marker from W3.a_2.f over
        // the context N_2.j makes from EmptyCoroutineContext; either way field a of the e0.B_2 is
        // used.
        val coroutineScope: K_2 = ((if (scopeSlot === empty) W3.a_2.f(N_2.j(EmptyCoroutineContext, impl), impl)
        else scopeSlot) as e0.B_2).a
        val graphicsContext = impl.l(t0_2.e) as x0.E_2
        // drawBeyondBounds is the negation of the Boolean read through t0_2.t; it and
        // graphicsContext are compared on every pass in policyChanged, so a change of either
        // rebuilds the measure policy.
        val drawBeyondBounds = !(impl.l(t0_2.t) as Boolean)
        val reverseBits = dirty and 0x1c00
        val shifted = dirty shr 6
        val shifted1 = dirty1 shl 21
        // policyBits regroups fields to where the checks below read them: shr 6 brings
        // horizontalAlignment from 0x6000000 to 0x180000, shl 21 brings verticalAlignment from 6
        // to 0xc00000 and horizontalArrangement from 0x30 to 0x6000000, and verticalArrangement
        // stays at 0x30000000.
        val policyBits = (dirty and 0x70) or (dirty and 0x380) or reverseBits or (dirty and 0xe000) or
                (shifted and 0x70000) or (shifted and 0x380000) or (shifted1 and 0x1c00000) or
                (shifted1 and 0xe000000) or (0x70000000 and dirty)
        val stateChanged = (((policyBits and 0x70) xor 0x30) > 32 && impl.g(state)) || (policyBits and 0x30) == 32
        val inputsChanged = ((((policyBits and 0x380) xor 0x180) > 256 && impl.g(contentPadding))
                || (policyBits and 0x180) == 256) or stateChanged or
                ((((policyBits and 0x1c00) xor 0xc00) > 2048 && impl.h(reverseLayout))
                        || (policyBits and 0xc00) == 2048) or
                ((((policyBits and 0xe000) xor 0x6000) > 16384 && impl.h(isVertical))
                        || (policyBits and 0x6000) == 16384) or
                ((((policyBits and 0x380000) xor 0x180000) > 1048576 && impl.g(resolvedHorizontalAlignment))
                        || (policyBits and 0x180000) == 1048576) or
                ((((0x1c00000 and policyBits) xor 0xc00000) > 8388608 && impl.g(resolvedVerticalAlignment))
                        || (policyBits and 0xc00000) == 8388608) or
                ((((0xe000000 and policyBits) xor 0x6000000) > 67108864 && impl.g(resolvedHorizontalArrangement))
                        || (policyBits and 0x6000000) == 67108864)
        val arrangementChanged = !((((0x70000000 and policyBits) xor 0x30000000) <= 536870912
                || !impl.g(resolvedVerticalArrangement)) && (policyBits and 0x30000000) != 536870912)
        val policyChanged = inputsChanged or arrangementChanged or impl.g(graphicsContext) or impl.h(drawBeyondBounds)
        var policySlot = impl.P()
        usedVerticalAlignment = resolvedVerticalAlignment
        usedHorizontalArrangement = resolvedHorizontalArrangement
        usedHorizontalAlignment = resolvedHorizontalAlignment
        usedVerticalArrangement = resolvedVerticalArrangement
        if (policyChanged || policySlot === empty) {
            val measurePolicy = K.p_2(state, isVertical, contentPadding, reverseLayout, itemProviderLambda,
                    resolvedVerticalArrangement, resolvedHorizontalArrangement, drawBeyondBounds,
                    resolvedHorizontalAlignment, resolvedVerticalAlignment, extraItems, coroutineScope,
                    graphicsContext)
            impl.l0(measurePolicy)
            policySlot = measurePolicy
        }
        @Suppress("UNCHECKED_CAST")
        val measurePolicy = policySlot as Function2<Any?, Any?, Any?>
        val orientation = if (isVertical) G.j0_2.Vertical else G.j0_2.Horizontal
        // state.l and state.m are appended to the caller's modifier before c_2.a receives it with
        // the provider, semantic state, orientation and the two flags.
        val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.k(state.l).k(state.m),
                itemProviderLambda, semanticState, orientation, userScrollEnabled, reverseLayout)
        // beyondBits adds the beyondBoundsItemCount field moved from 0xc00000 to 0x30 (shr 18), so
        // K.d_2 is rebuilt when the state test or the count test is true; the count test is the
        // usual form negated by De Morgan.
        val beyondBits = stateBits or ((dirty shr 18) and 0x70)
        val beyondChanged = ((((beyondBits and 0xe) xor 6) > 4 && impl.g(state)) || (beyondBits and 6) == 4) ||
                !((((beyondBits and 0x70) xor 0x30) <= 32 || !impl.e(extraItems)) && (beyondBits and 0x30) != 32)
        var beyondSlot = impl.P()
        if (beyondChanged || beyondSlot === empty) {
            beyondSlot = K.d_2(state, extraItems)
            impl.l0(beyondSlot)
        }
        val beyondBoundsState = beyondSlot as K.d_2
        val layoutDirection = impl.l(t0_2.l) as l1.k_2
        // reverseBits and the dirty bits 0x380000 are forwarded to G5.f_2.L unshifted, together
        // with 0x200.
        K6.f_2.j(itemProviderLambda,
                gb.z_2.S(G5.f_2.L(layoutModifier, beyondBoundsState, state.o, reverseLayout, layoutDirection,
                        orientation, userScrollEnabled, impl, 0x200 or reverseBits or (dirty and 0x380000))
                        .k(state.n.i), state, orientation, userScrollEnabled, reverseLayout, flingBehavior, state.g,
                        null, impl, 64), state.p, measurePolicy, impl, 0, 0)
    }
    val scope = impl.v()
    if (scope != null) {
        // The stored K.m gets extraItems and the used values, which after the main branch are 0
        // and null for omitted arguments, together with the original defaults bits.
        scope.d = K.m(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                extraItems, usedHorizontalAlignment, usedVerticalArrangement, usedVerticalAlignment,
                usedHorizontalArrangement, content, changed, changed1, defaults)
    }
}

/**
 * Renders a full-width row whose modifier comes from androidx.compose.foundation.c_2.b with an
 * interaction source and onClick, holding a label and a trailing icon. The label is never title
 * itself: title only selects one of seven string resources.
 */
fun PolicyItem(title: String, onClick: () -> Unit, composer: o_2, changed: Int) {
    val impl = composer as s_2
    impl.d0(1340775901)
    val dirty = if ((changed and 0xe) == 0) {
        (if (impl.g(title)) 4 else 2) or changed
    } else {
        changed
    }
    // Fields: title at 0xe (impl.g) and onClick at 0x70 (impl.i); 0x5b and 18 need bit 0 clear
    // and, for both fields, the lowest bit set and the highest bit clear.
    if (((if ((changed and 0x70) == 0) dirty or (if (impl.i(onClick)) 32 else 16) else dirty) and 0x5b) == 18
            && impl.F()) {
        impl.U()
    } else {
        val modifier = m.a
        val fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
        impl.b0(-1031178215)
        val sourceSlot = impl.P()
        // W3.a_2.e creates the interaction source only while the slot holds the marker; otherwise
        // the stored one is reused.
        val interactionSource = (if (sourceSlot === e0.n_2.a) W3.a_2.e(impl) else sourceSlot) as I.n_2
        impl.r(false)
        val rowModifier = androidx.compose.foundation.c_2.b(fillWidth, interactionSource, null, true, null, onClick, 24)
        val rowPolicy = D0_2.b(J.m.g, q0.b_2.k, impl, 54)
        val rowHash = impl.P
        val rowLocals = impl.n()
        val rowMaterialized = q0.a_2.c(impl, rowModifier)
        val factory = P0.k_2.b
        if (impl.a !is e0.f_2) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.o0()
        }
        e0.e_2.I(impl, rowPolicy, P0.k_2.g)
        e0.e_2.I(impl, rowLocals, P0.k_2.f)
        val setHash = P0.k_2.j
        if (impl.O || impl.P() != rowHash) {
            W3.a_2.v(rowHash, impl, rowHash, setHash)
        }
        e0.e_2.I(impl, rowMaterialized, P0.k_2.d)
        val textModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 16f, 1)
        val label: String
        // Matching is exact and case-sensitive on the whole string; each known title reads its own
        // resource through W3.a_2.i in a group with its own key, and any other title, e.g.
        // "privacy policy" in lower case, gets an empty label.
        when (title) {
            "Product Warranty Information" -> label = W3.a_2.i(impl, -1068548868, 2131952580, impl, false)
            "Privacy Policy" -> label = W3.a_2.i(impl, -1068564552, 2131952574, impl, false)
            "Cancellation and Returns" -> label = W3.a_2.i(impl, -1068555848, 2131951782, impl, false)
            "Refund Policy" -> label = W3.a_2.i(impl, -1068552435, 2131952616, impl, false)
            "Delivery and Installation Policy" -> label = W3.a_2.i(impl, -1068544704, 2131951936, impl, false)
            "Terms and Condition" -> label = W3.a_2.i(impl, -1068558818, 2131952742, impl, false)
            "Payment Policy" -> label = W3.a_2.i(impl, -1068562098, 2131952528, impl, false)
            else -> {
                impl.b0(1234953325)
                impl.r(false)
                label = ""
            }
        }
        val font = Oa.b_2.d
        val fontSize = I6.i_2.D(16)
        val textColor = Oa.a_2.U
        b5_2.b(label, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                O_2.a(font, textColor, fontSize, null, null, 0L, null, 0, 0, 0L, null, null, 16777212), impl, 48, 0,
                65532)
        // The trailing icon is tinted with the same textColor as the label.
        U1_2.a(com.bumptech.glide.c_2.y(2131230875, impl, 0), null,
                androidx.compose.foundation.layout.d_2.o(modifier, 14f), textColor, impl, 440, 0)
        impl.r(true)
    }
    val scope = impl.v()
    if (scope != null) {
        scope.d = aa.c_2(title, onClick, changed, 7)
    }
}

/**
 * Obtains a view model of the class named in the cast below, sends model.d effects to a cached
 * H9.j_2 holding navigateToHome and the last callback, and shows the screen through AppScaffold
 * with a top bar from navigateUp and content from model and uiState.
 */
@Suppress("UNCHECKED_CAST")
fun CaldezaLoyaltyRoute(modifier: q0.p_2?, parentPaddingValues: w0_2, navigateUp: () -> Unit,
        navigateToHome: () -> Unit, navigateToMukkafaDashBoard: () -> Unit, composer: o_2, changed: Int,
        defaults: Int) {
    val impl = composer as s_2
    impl.d0(-93716110)
    var dirty: Int
    // Fields: modifier owns 0xe but is never filled or compared, then parentPaddingValues 0x70,
    // navigateUp 0x380, navigateToHome 0x1c00 and the last callback 0xe000; defaults bits 2 to
    // 0x10 force those fields, and bit 1 marks an omitted modifier.
    if ((defaults and 2) != 0) {
        dirty = changed or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = (if (impl.g(parentPaddingValues)) 32 else 16) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.i(navigateUp)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.i(navigateToHome)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (impl.i(navigateToMukkafaDashBoard)) 16384 else 8192)
    }
    // In the test below, 0xb6d1 checks bit 0 (must be clear) and the lowest and highest bit of the
    // four fields from 0x70 up; the modifier field is not tested. 9360 is 16 + 128 + 1024 + 8192,
    // those fields' lowest bits.
    val actualModifier: q0.p_2?
    if ((0xb6d1 and dirty) == 9360 && impl.F()) {
        impl.U()
        actualModifier = modifier
    } else {
        actualModifier = if ((defaults and 1) != 0) m.a else modifier
        impl.c0(1890788296)
        val owner: k0_2 = x2.b_2.a(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString())
        val scopeInstance = qc.i_2.h(owner, impl)
        impl.c0(1729797275)
        val extras = if (owner is androidx.lifecycle.i_2) owner.getDefaultViewModelCreationExtras() else w2.a_2.b
        val viewModel = rc.f_2.i(CaldezaLoyaltyViewModel::class.java, owner, scopeInstance, extras, impl)
        impl.r(false)
        impl.r(false)
        val model: ya.c_2 = viewModel as CaldezaLoyaltyViewModel
        val uiState = rc.s_2.e(model.b, impl)
        impl.b0(1063709582)
        // Only the navigateToHome field (2048) and the last callback's field (16384) trigger a
        // rebuild, matching the two callbacks H9.j_2 captures.
        val callbacksChanged = ((dirty and 0x1c00) == 2048) || ((0xe000 and dirty) == 16384)
        var effectHandler = impl.P()
        if (callbacksChanged || effectHandler === e0.n_2.a) {
            effectHandler = H9.j_2(navigateToHome, navigateToMukkafaDashBoard, 0)
            impl.l0(effectHandler)
        }
        val onEffect = effectHandler as Function1<Any?, Unit>
        impl.r(false)
        O6.l.d(model.d, onEffect, impl, 8)
        // ((dirty shr 3) and 0xe) moves the parentPaddingValues field from 0x70 here to 0xe, the
        // field of AppScaffold's first parameter.
        AppScaffold(parentPaddingValues, null, m0.b_2.c(-1714099350, impl, Bd.p_2(navigateUp, 8)), null, 0, 0L,
                m0.b_2.c(836046822, impl, Ac.p_2(5, model, uiState)), impl, ((dirty shr 3) and 0xe) or 0x180180, 58)
    }
    val scope = impl.v()
    if (scope != null) {
        scope.d = F.r_2(actualModifier, parentPaddingValues, navigateUp, navigateToHome, navigateToMukkafaDashBoard,
                changed, defaults)
    }
}

/**
 * Chooses by viewState.a: equality with Qa.a_2.b fills one q8.X.h with a G.k_2 lambda over
 * viewState, the clipboard value read through t0_2.d and context; a Qa.b_2 shows a column holding
 * r.d_2.b; equality with Qa.c_2.b calls q_2.d; anything else draws nothing. No skip test is made.
 */
fun DetailContent(viewState: h9.c_2, uiIntent: (Any?) -> Unit, composer: o_2, changed: Int) {
    val impl = composer as s_2
    impl.d0(1194009964)
    val context = impl.l(W_2.b) as Context
    val clipboard = impl.l(t0_2.d) as Q0.p0_2
    val success = Qa.a_2.b
    val state = viewState.a
    val isSuccess = state == success
    val shape = Q_2.a
    if (isSuccess) {
        impl.b0(1216801098)
        q8.X.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c, Oa.a_2.q0, shape), null,
                null, false, null, null, null, false, G.k_2(viewState, clipboard, context, 24), impl, 0, 254)
        impl.r(false)
    } else if (state is Qa.b_2) {
        impl.b0(1217908573)
        val columnModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.c, Oa.a_2.q0,
                shape)
        val columnPolicy = J.y_2.a(J.m.c, q0.b_2.m, impl, 0)
        val columnHash = impl.P
        val columnLocals = impl.n()
        val columnMaterialized = q0.a_2.c(impl, columnModifier)
        val factory = P0.k_2.b
        if (impl.a !is e0.f_2) {
            e0.e_2.y()
            throw NullPointerException()
        }
        impl.f0()
        if (impl.O) {
            impl.m(factory)
        } else {
            impl.o0()
        }
        e0.e_2.I(impl, columnPolicy, P0.k_2.g)
        e0.e_2.I(impl, columnLocals, P0.k_2.f)
        val setHash = P0.k_2.j
        if (impl.O || impl.P() != columnHash) {
            W3.a_2.v(columnHash, impl, columnHash, setHash)
        }
        e0.e_2.I(impl, columnMaterialized, P0.k_2.d)
        r.d_2.b(null, state.b.a, c0.s_2(6, viewState, context), null, impl, 0, 9)
        impl.r(true)
        impl.r(false)
    } else if (state == Qa.c_2.b) {
        impl.b0(1218607995)
        q_2.d(impl, 0)
        impl.r(false)
    } else {
        impl.b0(1218652387)
        impl.r(false)
    }
    val scope = impl.v()
    if (scope != null) {
        scope.d = aa.c_2(viewState, uiIntent, changed, 8)
    }
}

/**
 * Skips when the onClear field, coded 4 or 2 from impl.i if the caller left it 0, reads 2 under
 * mask 0xb and F() is true; otherwise b0.l.c gets the fixed title and navigation icon from od.q_2,
 * an actions lambda over onClear and colors from e5_2.a over ColorScheme field p.
 */
fun ClearTopBar(onClear: () -> Unit, composer: o_2, changed: Int) {
    val impl = composer as s_2
    impl.d0(-273777286)
    if (((if ((changed and 0xe) == 0) (if (impl.i(onClear)) 4 else 2) or changed else changed) and 0xb) == 2
            && impl.F()) {
        impl.U()
    } else {
        val title = od.q_2.a
        val navigationIcon = od.q_2.b
        val actions = m0.b_2.c(458735721, impl, G9.C_2(onClear, 9))
        b0.l.c(title, null, navigationIcon, actions, 0.0f, null, e5_2.a((impl.l(s0_2.a) as p0_2).p, impl), impl,
                3462, 178)
    }
    val scope = impl.v()
    if (scope != null) {
        scope.d = Db.c_2(onClear, changed, 2)
    }
}

/**
 * Obtains the view model, keeps a focus requester, a Boolean flag starting as FALSE and a sheet
 * state, calls rd.q_2.c for one of two fields when uiState asks for it, lays out B3_2.a, shows
 * qd.a_2.d while the flag is true and always calls Ma.i_2.b with model.e's value and a reference
 * to dismissSnackbar.
 */
@Suppress("UNCHECKED_CAST")
fun ProfileRoute(navigateUp: () -> Unit, parentPaddingValues: w0_2, navigateToChangePasswordScreen: () -> Unit,
        navigateToOTP: Function6<Any?, Any?, Any?, Any?, Any?, Any?, Unit>, navigateToHome: () -> Unit,
        composer: o_2, changed: Int) {
    val impl = composer as s_2
    impl.d0(1211355847)
    // Fields: navigateUp 0xe, parentPaddingValues 0x70 (never filled or compared here),
    // navigateToChangePasswordScreen 0x380, navigateToOTP 0x1c00, navigateToHome 0xe000.
    var dirty = if ((changed and 0xe) == 0) {
        (if (impl.i(navigateUp)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.i(navigateToChangePasswordScreen)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.i(navigateToOTP)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (impl.i(navigateToHome)) 16384 else 8192)
    }
    // 0xb68b checks bit 0 and the lowest and highest bit of the four filled fields, leaving the
    // 0x70 field untested; 9346 is 2 + 128 + 1024 + 8192.
    if ((0xb68b and dirty) == 9346 && impl.F()) {
        impl.U()
    } else {
        impl.c0(1890788296)
        val owner: k0_2 = x2.b_2.a(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString())
        val scopeInstance = qc.i_2.h(owner, impl)
        impl.c0(1729797275)
        val extras = if (owner is androidx.lifecycle.i_2) owner.getDefaultViewModelCreationExtras() else w2.a_2.b
        val viewModel = rc.f_2.i(ProfileViewModel::class.java, owner, scopeInstance, extras, impl)
        impl.r(false)
        impl.r(false)
        val model = viewModel as ProfileViewModel
        val uiState = rc.s_2.e(model.b, impl)
        impl.l(W_2.b) as Context
        impl.b0(1853908562)
        val focusSlot = impl.P()
        val empty = e0.n_2.a
        // b_2.w(impl) makes the focus requester only while the slot holds the marker; the cast to
        // v0.r_2 applies to either source.
        val focusRequester = (if (focusSlot === empty) b_2.w(impl) else focusSlot) as v0.r_2
        impl.r(false)
        val scopeSlot = impl.P()
        (if (scopeSlot === empty) W3.a_2.f(N_2.j(EmptyCoroutineContext, impl), impl) else scopeSlot) as e0.B_2
        impl.b0(1853911703)
        // The flag is created once with policy f0_2.e and kept in the slot; the content lambda
        // Ic.p_2, the check below and the dismiss lambda all share this one object.
        var dialogSlot = impl.P()
        if (dialogSlot === empty) {
            dialogSlot = e0.e_2.C(java.lang.Boolean.FALSE, f0_2.e)
            impl.l0(dialogSlot)
        }
        val showDialog = dialogSlot as e0.e0_2<*>
        impl.r(false)
        val sheetState: L3_2 = F2_2.g(true, q9.f_2.g, impl, 54, 0)
        impl.b0(1853918452)
        // Rebuilds the handler when navigateToOTP, navigateToChangePasswordScreen or navigateUp
        // shows its true code, the three callbacks oc.l captures; navigateToHome is used only by
        // the top bar.
        val callbacksChanged = ((dirty and 0x1c00) == 2048) || (((dirty and 0x380) == 256) || ((dirty and 0xe) == 4))
        var effectHandler = impl.P()
        if (callbacksChanged || effectHandler === empty) {
            effectHandler = oc.l(navigateToChangePasswordScreen, navigateUp, navigateToOTP, 3)
            impl.l0(effectHandler)
        }
        val onEffect = effectHandler as Function1<Any?, Unit>
        impl.r(false)
        O6.l.d(model.d, onEffect, impl, 8)
        impl.b0(1853932201)
        // Only when k of the current state is true does j choose a call: DATE_OF_BIRTH uses model
        // callbacks built with index 0 and the value from g, WEDDING_ANNIVERSARY uses index 1 and
        // h; HIDE and any other value open an empty keyed group.
        if ((uiState.value as q9.E_2).k) {
            val editField = (uiState.value as q9.E_2).j
            when (editField) {
                Ba.b_2.DATE_OF_BIRTH -> {
                    impl.b0(1637401939)
                    rd.q_2.c(app.profile.form.B_2(model, 0), app.profile.form.C_2(model, 0), (uiState.value as q9.E_2).g.q().a.a, impl, 0)
                    impl.r(false)
                }
                Ba.b_2.WEDDING_ANNIVERSARY -> {
                    impl.b0(1638088124)
                    rd.q_2.c(app.profile.form.B_2(model, 1), app.profile.form.C_2(model, 1), (uiState.value as q9.E_2).h.q().a.a, impl, 0)
                    impl.r(false)
                }
                Ba.b_2.HIDE -> {
                    impl.b0(1638910461)
                    impl.r(false)
                }
                else -> {
                    impl.b0(1638935757)
                    impl.r(false)
                }
            }
        }
        impl.r(false)
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
        val topBar = m0.b_2.c(-2029445245, impl, Ec.x_2(navigateUp, navigateToHome, 24))
        val content = m0.b_2.c(-1753579816, impl, Ic.p_2(focusRequester, model, uiState, showDialog, 12))
        val baseModel: ya.c_2 = model
        B3_2.a(fillMaxSize, topBar, null, null, null, 0, 0L, 0L, null, content, impl, 805306422, 508)
        impl.b0(1854031492)
        // The dismiss lambda Y9.o_2 captures only showDialog, which comes from a slot written
        // once, so it is built only while its own slot holds the marker.
        if (showDialog.value as Boolean) {
            impl.b0(1854034834)
            var dismissSlot = impl.P()
            if (dismissSlot === empty) {
                dismissSlot = Y9.o_2(showDialog, 20)
                impl.l0(dismissSlot)
            }
            val onDismiss = dismissSlot as () -> Unit
            impl.r(false)
            qd.a_2.d(sheetState, onDismiss, 0L, m0.b_2.c(961882704, impl, da.d_2(baseModel, showDialog, uiState, 9)),
                    impl, 3120, 4)
        }
        impl.r(false)
        // Runs on every pass whatever the flag, with e's current value cast to Na.b_2 and a
        // function reference to dismissSnackbar on the view model.
        Ma.i_2.b(baseModel.e.value as Na.b_2,
                W.X(0, baseModel, ProfileViewModel::class.java, "dismissSnackbar", "dismissSnackbar()V", 0, 22), null,
                impl, 8, 4)
    }
    val scope = impl.v()
    if (scope != null) {
        scope.d = B9.h_2(navigateUp, parentPaddingValues, navigateToChangePasswordScreen, navigateToOTP,
                navigateToHome, changed, 9)
    }
}

/**
 * Keeps one Y manager per slot, refreshes its inputs and callback on each pass, passes the
 * caller's selection to it, and provides it to content through R.g0_2.d; N_2.c is called with the
 * manager and a W.w_2 lambda.
 */
fun TextSelectionContainer(modifier: q0.p_2?, selection: W.q_2?, onSelectionChange: (Any?) -> Unit,
        content: Function2<o_2, Int, Unit>, composer: o_2, changed: Int, defaults: Int) {
    val impl = composer as s_2
    impl.d0(2078139907)
    val modifierDefault = defaults and 1
    var dirty: Int
    var actualModifier: q0.p_2?
    if (modifierDefault != 0) {
        dirty = changed or 6
        actualModifier = modifier
    } else if ((changed and 6) == 0) {
        actualModifier = modifier
        dirty = (if (impl.g(modifier)) 4 else 2) or changed
    } else {
        actualModifier = modifier
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(selection)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.i(onSelectionChange)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.i(content)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the lowest bit of each of the four fields (6, 0x30, 0x180, 0xc00);
    // 1170 = 2 + 16 + 128 + 1024 needs bit 0 clear and all four set.
    if ((dirty and 0x493) == 1170 && impl.F()) {
        impl.U()
    } else {
        if (modifierDefault != 0) {
            actualModifier = m.a
        }
        val registrar = k_2.I(arrayOf<Any>(), W.e0_2.m, null, W.x_2.d, impl, 3072, 4) as W.e0_2
        // The manager is created from registrar only while the slot holds the marker; the
        // assignments after it run on every pass, so e, f, g and d come from the current values
        // and the latest onSelectionChange, and m(selection) passes the current selection each
        // time.
        var managerSlot = impl.P()
        val empty = e0.n_2.a
        if (managerSlot === empty) {
            managerSlot = Y(registrar)
            impl.l0(managerSlot)
        }
        val manager = managerSlot as Y
        manager.e = impl.l(t0_2.j) as F0.a_2
        manager.f = impl.l(t0_2.d) as Q0.p0_2
        manager.g = impl.l(t0_2.o) as b1_2
        manager.d = Z(24, manager, onSelectionChange)
        manager.m(selection)
        R.g0_2.d(manager, m0.b_2.c(-123806316, impl, Cc.m(registrar, actualModifier, manager, content, 4)), impl, 48)
        // W.w_2 is rebuilt when impl.i(manager) is true or the slot holds the marker, and the
        // result goes with manager to N_2.c.
        val managerChanged = impl.i(manager)
        var disposeSlot = impl.P()
        if (managerChanged || disposeSlot === empty) {
            disposeSlot = W.w_2(manager, 0)
            impl.l0(disposeSlot)
        }
        @Suppress("UNCHECKED_CAST")
        N_2.c(manager, disposeSlot as Function1<Any?, Any?>, impl)
    }
    val scope = impl.v()
    if (scope != null) {
        scope.d = F.q_2(actualModifier, selection, onSelectionChange, content, changed, defaults, 3)
    }
}

/**
 * Holds the selection in a state object created with null and policy f0_2.e, and gives
 * TextSelectionContainer its current value plus a Bd.d_2 change lambda over that state; both
 * objects live in slots and are built once.
 */
fun TextSelectionArea(modifier: q0.p_2?, content: Function2<o_2, Int, Unit>, composer: o_2, changed: Int,
        defaults: Int) {
    val impl = composer as s_2
    impl.d0(-1075498320)
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (impl.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(content)) 32 else 16)
    }
    // 0x13 and 18 need bit 0 clear and the lowest bit of both fields (modifier at 6, content at
    // 0x30) set.
    val actualModifier: q0.p_2?
    if ((dirty and 0x13) == 18 && impl.F()) {
        impl.U()
        actualModifier = modifier
    } else {
        actualModifier = if (modifierDefault != 0) m.a else modifier
        var selectionSlot = impl.P()
        val empty = e0.n_2.a
        if (selectionSlot === empty) {
            selectionSlot = e0.e_2.C(null, f0_2.e)
            impl.l0(selectionSlot)
        }
        val selectionState = selectionSlot as e0.e0_2<*>
        val selection = selectionState.value as W.q_2?
        var changeSlot = impl.P()
        if (changeSlot === empty) {
            changeSlot = Bd.d_2(selectionState, 6)
            impl.l0(changeSlot)
        }
        // changed for the container: the modifier field passes through, 0x180 fixes the
        // onSelectionChange field, and (dirty shl 6) and 0x1c00 moves content from 0x30 to 0xc00.
        // The selection field is left 0, so the container compares selection with impl.g on every
        // call.
        @Suppress("UNCHECKED_CAST")
        TextSelectionContainer(actualModifier, selection, changeSlot as (Any?) -> Unit, content, impl,
                (dirty and 0xe) or 0x180 or ((dirty shl 6) and 0x1c00), 0)
    }
    val scope = impl.v()
    if (scope != null) {
        scope.d = i0_2(actualModifier, content, changed, defaults, 1)
    }
}

/**
 * The parameter list starts with changed and puts the callbacks last, but the fields follow
 * another order: parentPaddingValues 0xe, navigateUp 0x70, navigateToBrandListScreen 0x380 and
 * navigateToHome 0x1c00, the order Oc.j_2 receives them in.
 */
@Suppress("UNCHECKED_CAST")
fun ObvaVanRoute(changed: Int, parentPaddingValues: w0_2, composer: o_2, navigateUp: () -> Unit,
        navigateToHome: () -> Unit, navigateToBrandListScreen: (Any?) -> Unit) {
    val impl = composer as s_2
    impl.d0(355361417)
    var dirty = if ((changed and 0xe) == 0) {
        (if (impl.g(parentPaddingValues)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (impl.i(navigateUp)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (impl.i(navigateToBrandListScreen)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (impl.i(navigateToHome)) 2048 else 1024)
    }
    if ((dirty and 0x16db) == 1170 && impl.F()) {
        impl.U()
    } else {
        impl.c0(1890788296)
        val owner: k0_2 = x2.b_2.a(impl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString())
        val scopeInstance = qc.i_2.h(owner, impl)
        impl.c0(1729797275)
        val extras = if (owner is androidx.lifecycle.i_2) owner.getDefaultViewModelCreationExtras() else w2.a_2.b
        val viewModel = rc.f_2.i(ObvaVanViewModel::class.java, owner, scopeInstance, extras, impl)
        impl.r(false)
        impl.r(false)
        val model: ya.c_2 = viewModel as ObvaVanViewModel
        val uiState = rc.s_2.e(model.b, impl)
        // Ja.c_2.a is called with the fixed text HomeScreen on every pass.
        Ja.c_2.a("HomeScreen", null, impl, 0, 2)
        impl.b0(-1112611990)
        // Only the navigateToBrandListScreen field triggers a rebuild, since J.s0_2 captures only
        // that callback.
        val brandChanged = (dirty and 0x380) == 256
        var effectHandler = impl.P()
        if (brandChanged || effectHandler === e0.n_2.a) {
            effectHandler = J.s0_2(29, navigateToBrandListScreen)
            impl.l0(effectHandler)
        }
        val onEffect = effectHandler as Function1<Any?, Unit>
        impl.r(false)
        O6.l.d(model.d, onEffect, impl, 8)
        // AppScaffold gets the parentPaddingValues field unchanged and the same 0x180180 and 58 as
        // the other routes; Ma.i_2.b then runs with model.e's value and a reference to
        // dismissSnackbar.
        AppScaffold(parentPaddingValues, null, m0.b_2.c(-76097647, impl, Ec.x_2(navigateUp, navigateToHome, 3)), null,
                0, 0L, m0.b_2.c(1221087893, impl, Ac.p_2(20, model, uiState)), impl, (dirty and 0xe) or 0x180180, 58)
        Ma.i_2.b(model.e.value as Na.b_2,
                Bc.W_2(0, model, ObvaVanViewModel::class.java, "dismissSnackbar", "dismissSnackbar()V", 0, 18),
                null, impl, 8, 4)
    }
    val scope = impl.v()
    if (scope != null) {
        scope.d = Oc.j_2(parentPaddingValues, navigateUp, navigateToBrandListScreen, navigateToHome, changed, 0)
    }
}

/**
 * Lays out a column with a header row (title and close icon), a message, a divider, and a box
 * holding a q8.X.h over list and a bottom row with one weighted button. No skip test is made.
 */
@Suppress("UNCHECKED_CAST")
fun DeliveryUnavailableSheet(closeBottomSheet: () -> Unit, list: List<*>?, orderWithDelivery: () -> Unit,
        isLoading: Boolean, composer: o_2, changed: Int) {
    val impl = composer as s_2
    impl.d0(790058825)
    val modifier = m.a
    val colorsLocal = s0_2.a
    val backgroundColor = (impl.l(colorsLocal) as p0_2).p
    val shape = Q_2.a
    val columnModifier = J.e_2.h(androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.d(
            androidx.compose.foundation.a_2.b(modifier, backgroundColor, shape), 1.0f)))
    val startAlignment = q0.b_2.m
    val columnPolicy = J.y_2.a(J.m.c, startAlignment, impl, 48)
    val columnHash = impl.P
    val columnLocals = impl.n()
    val columnMaterialized = q0.a_2.c(impl, columnModifier)
    val factory = P0.k_2.b
    val hasApplier = impl.a is e0.f_2
    if (!hasApplier) {
        e0.e_2.y()
        throw NullPointerException()
    }
    impl.f0()
    if (impl.O) {
        impl.m(factory)
    } else {
        impl.o0()
    }
    val setMeasurePolicy = P0.k_2.g
    e0.e_2.I(impl, columnPolicy, setMeasurePolicy)
    val setLocalMap = P0.k_2.f
    e0.e_2.I(impl, columnLocals, setLocalMap)
    val setHash = P0.k_2.j
    if (impl.O || impl.P() != columnHash) {
        W3.a_2.v(columnHash, impl, columnHash, setHash)
    }
    val setModifier = P0.k_2.d
    e0.e_2.I(impl, columnMaterialized, setModifier)
    val fillWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
    val padding = 16f
    val headerModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.a_2.q(fillWidth,
            0.0f, 0.0f, 0.0f, padding, 7), padding, 0.0f, 2)
    val centerVertically = q0.b_2.k
    val headerPolicy = D0_2.b(J.m.g, centerVertically, impl, 54)
    val headerHash = impl.P
    val headerLocals = impl.n()
    val headerMaterialized = q0.a_2.c(impl, headerModifier)
    if (!hasApplier) {
        e0.e_2.y()
        throw NullPointerException()
    }
    impl.f0()
    if (impl.O) {
        impl.m(factory)
    } else {
        impl.o0()
    }
    e0.e_2.I(impl, headerPolicy, setMeasurePolicy)
    e0.e_2.I(impl, headerLocals, setLocalMap)
    if (impl.O || impl.P() != headerHash) {
        W3.a_2.v(headerHash, impl, headerHash, setHash)
    }
    e0.e_2.I(impl, headerMaterialized, setModifier)
    val title = e_2.I(impl, 2131952719)
    val titleFont = Oa.b_2.a
    val textColor = Oa.a_2.U
    val titleStyle = O_2.a(titleFont, textColor, I6.i_2.D(22), null, null, 0L, null, 0, 0, 0L, null, null, 16777212)
    b5_2.b(title, androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, 0.0f, 24f, 0.0f, 11), 0L, 0L, null, null,
            null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, impl, 48, 3120, 55292)
    val closeIcon = com.bumptech.glide.c_2.y(2131231129, impl, 0)
    impl.b0(-1007620862)
    // closeBottomSheet is the first parameter, field 0xe: field 0 gives 6, above 4, so impl.g
    // decides; field 4 gives true and field 2 gives false with no call.
    val closeChanged = (((changed and 0xe) xor 6) > 4 && impl.g(closeBottomSheet)) || (changed and 6) == 4
    var closeCallback = impl.P()
    val empty = e0.n_2.a
    if (closeChanged || closeCallback === empty) {
        closeCallback = S9.N_2(closeBottomSheet, 17)
        impl.l0(closeCallback)
    }
    val onClose = closeCallback as () -> Unit
    impl.r(false)
    U1_2.a(closeIcon, null, I6.i_2.r(modifier, onClose), 0L, impl, 56, 8)
    impl.r(true)
    val message = e_2.I(impl, 2131952720)
    val messageStyle = O_2.a(Oa.b_2.d, Oa.a_2.R, I6.i_2.D(14), null, null, 0L, null, 0, 0, I6.i_2.D(18), null, null,
            16646140)
    b5_2.b(message, androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2), 0L, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, impl, 48, 0, 65532)
    val dividerModifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.q(
            androidx.compose.foundation.layout.a_2.o(modifier, padding, 0.0f, 2), 0.0f, padding, 0.0f, 0.0f, 13), 1.0f)
    val dividerThickness = F1_2.a
    val dividerColor = Oa.a_2.G
    w3_2.h(dividerModifier, dividerThickness, dividerColor, impl, 6, 0)
    val boxModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0f)
    val boxPolicy = J.t.e(q0.b_2.a, false)
    val boxHash = impl.P
    val boxLocals = impl.n()
    val boxMaterialized = q0.a_2.c(impl, boxModifier)
    if (!hasApplier) {
        e0.e_2.y()
        throw NullPointerException()
    }
    impl.f0()
    if (impl.O) {
        impl.m(factory)
    } else {
        impl.o0()
    }
    e0.e_2.I(impl, boxPolicy, setMeasurePolicy)
    e0.e_2.I(impl, boxLocals, setLocalMap)
    if (impl.O || impl.P() != boxHash) {
        W3.a_2.v(boxHash, impl, boxHash, setHash)
    }
    e0.e_2.I(impl, boxMaterialized, setModifier)
    val boxScope = androidx.compose.foundation.layout.b_2.a
    val listModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.d_2.f(
            androidx.compose.foundation.layout.d_2.d(modifier, 1.0f), 300f), padding, 0.0f, 2)
    val spacing = 8f
    // list may be null and goes to Lb.k_2 as is.
    q8.X.h(listModifier, null, androidx.compose.foundation.layout.a_2.b(0.0f, spacing, 1), false, null, null, null,
            false, Lb.k_2(list, 25), impl, 390, 250)
    val buttonRowModifier = boxScope.a(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.d_2.d(qc.j_2.h(modifier, padding, null, 0L, 0L, 30), 1.0f), x_2.e,
            shape), padding, 12f), q0.b_2.h)
    val buttonRowPolicy = D0_2.b(J.m.i(spacing), centerVertically, impl, 54)
    val buttonRowHash = impl.P
    val buttonRowLocals = impl.n()
    val buttonRowMaterialized = q0.a_2.c(impl, buttonRowModifier)
    if (!hasApplier) {
        e0.e_2.y()
        throw NullPointerException()
    }
    impl.f0()
    if (impl.O) {
        impl.m(factory)
    } else {
        impl.o0()
    }
    e0.e_2.I(impl, buttonRowPolicy, setMeasurePolicy)
    e0.e_2.I(impl, buttonRowLocals, setLocalMap)
    if (impl.O || impl.P() != buttonRowHash) {
        W3.a_2.v(buttonRowHash, impl, buttonRowHash, setHash)
    }
    e0.e_2.I(impl, buttonRowMaterialized, setModifier)
    if (!(1.0f > 0.0)) {
        val error = W3.a_2.j("invalid weight ", 1.0f, "; must be greater than zero")
        throw IllegalArgumentException(error.toString())
    }
    // LayoutWeightElement gets fill true and weight 1 capped at Float.MAX_VALUE, so the single
    // button takes the row's remaining width.
    val buttonModifier = androidx.compose.foundation.layout.d_2.f(LayoutWeightElement(true,
            1.0f.coerceAtMost(Float.MAX_VALUE)), 52f)
    val buttonText = e_2.I(impl, 2131952496)
    val buttonStyle = O_2.a(Oa.b_2.c, Oa.a_2.q0, I6.i_2.D(14), null, null, 0L, null, 0, 0, I6.i_2.D(18), null, null,
            16646140)
    val enabled = !isLoading
    val primaryColor = (impl.l(colorsLocal) as p0_2).a
    impl.b0(-1631856798)
    // orderWithDelivery is the third parameter, field 0x380; the same three-way test with 0x180
    // and 256 decides whether S9.N_2 is rebuilt.
    val orderChanged = (((changed and 0x380) xor 0x180) > 256 && impl.g(orderWithDelivery))
            || (changed and 0x180) == 256
    var orderCallback = impl.P()
    if (orderChanged || orderCallback === empty) {
        orderCallback = S9.N_2(orderWithDelivery, 18)
        impl.l0(orderCallback)
    }
    val onOrder = orderCallback as () -> Unit
    impl.r(false)
    // isLoading both disables the button and goes in the next flag position; (changed shr 3) and
    // 0x380 moves its field from 0x1c00 here to 0x380 in the callee's second changed value.
    qd.a_2.b(buttonModifier, buttonText, primaryColor, 0L, null, dividerColor, textColor, buttonStyle, 0L, null,
            null, enabled, isLoading, null, null, onOrder, impl, 0, (changed shr 3) and 0x380, 26392)
    impl.r(true)
    impl.r(true)
    impl.r(true)
    val scope = impl.v()
    if (scope != null) {
        scope.d = S9.Y(closeBottomSheet, list, orderWithDelivery, isLoading, changed)
    }
}

/**
 * Puts contentType.toString() under the name Accept through the same a().g call that header uses.
 */
fun t.accept(contentType: eg.d_2) {
    val headers = this.a()
    headers.g("Accept", contentType.toString())
}

/**
 * Writes the protocol name, then one of three layouts chosen by it: file, mailto, or the general
 * form with authority, path, query and fragment. Query and fragment are written only in the
 * general form.
 */
fun appendUrl(url: C_2, out: StringBuilder) {
    out.append(url.a.a as CharSequence)
    val protocolName = url.a.a
    // file: host b, then the path from buildEncodedPath, with '/' inserted when it lacks one; an
    // empty path therefore still yields a trailing '/'.
    if (protocolName == "file") {
        val host = url.b
        val path = url.buildEncodedPath()
        out.append("://")
        out.append(host)
        if (!path.startsWith('/')) {
            out.append('/')
        }
        out.append(path)
    } else if (protocolName == "mailto") {
        val userInfo = StringBuilder()
        val user = url.e
        val password = url.f
        if (user != null) {
            userInfo.append(user)
            if (password != null) {
                userInfo.append(':')
                userInfo.append(password)
            }
            userInfo.append("@")
        }
        val credentials = userInfo.toString()
        val host = url.b
        out.append(":")
        out.append(credentials)
        out.append(host)
    } else {
        out.append("://")
        out.append(url.authority())
        val encodedPath = url.buildEncodedPath()
        val encodedQueryParameters = url.i
        val trailingQuery = url.d
        // Unlike the file case, a blank path adds no '/'; a non-blank path without a leading slash
        // gets one, e.g. segments ["a"] give authority followed by "/a".
        if (!encodedPath.isBlank() && !encodedPath.startsWith("/", false)) {
            out.append('/')
        }
        out.append(encodedPath)
        // '?' is written when any parameter exists or d is true, so d alone leaves a '?' with
        // nothing after it.
        if (!encodedQueryParameters.isEmpty() || trailingQuery) {
            out.append("?")
        }
        val entries = encodedQueryParameters.a() as Iterable<*>
        val pairs = ArrayList<Pair<String, String?>>()
        // Each key expands to one pair per value, and a key with no values to one pair with a null
        // value; e.g. a: [1, 2] and b: [] give (a,1), (a,2), (b,null), which eg.G_2.a turns into
        // text and joinTo separates with '&'.
        for (item in entries) {
            val entry = item as Map.Entry<*, *>
            val key = entry.key as String
            val values = entry.value as List<*>
            val keyPairs: List<Pair<String, String?>>
            if (values.isEmpty()) {
                keyPairs = listOf(Pair(key, null))
            } else {
                val valuePairs = ArrayList<Pair<String, String?>>(values.size)
                for (value in values) {
                    valuePairs.add(Pair(key, value as String))
                }
                keyPairs = valuePairs
            }
            pairs.addAll(keyPairs)
        }
        @Suppress("UNCHECKED_CAST")
        pairs.joinTo(out, "&", transform = eg.G_2.a as (Pair<String, String?>) -> CharSequence)
        // The fragment g is appended after '#' only when non-empty.
        if (url.g.length > 0) {
            out.append('#')
            out.append(url.g)
        }
    }
}
