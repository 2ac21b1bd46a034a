/*
 * Wraps one loosely typed object in `target` and picks its behaviour from `kind`, so a single
 * class serves many interfaces and roles. Each constructor fixes the pair. Each method casts
 * `target` to the type it needs and forwards work to it. The roles include DASH manifest and
 * period load callbacks, blocking reads and writes on a SettingsRepository, scroll queries for
 * list, grid and pager states, key-to-command mapping, pointer-change building, MP4-boxed WebVTT
 * parsing, MediaCodec input, ContentInfo access, UPC-A encoding and Parcel unpacking. A method
 * called on an instance built for another role fails at its cast with ClassCastException. The
 * data-store flows fall back to empty preferences on failure.
 */
package app.adapter

import Ef.A0_2
import Gf.A1_2
import Gf.h1_2
import Gf.o1_2
import Gf.u2_2
import Gf.v2_2
import N0.f0_2
import R.b0_2
import R.s0_2
import T3.A_2
import T3.Q0_2
import T3.m1_2
import T3.q1_2
import Ug.q0_2
import V2.q_2
import V2.r_2
import Z2.T_2
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.media.AudioAttributes
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.util.Base64
import android.util.Log
import android.view.ContentInfo
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.KeyCommand
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.datastore.preferences.core.emptyPreferences
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.ParserException
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.upstream.Loader
import androidx.media3.exoplayer.upstream.ParsingLoadable
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleParser
import androidx.paging.LoadType
import androidx.work.impl.WorkDatabase
import auth.AuthorizeListener
import com.facebook.FacebookSdk
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import e0.k0_2
import g8.Q_2
import g8.w0_2
import java.io.FileNotFoundException
import java.io.IOException
import java.net.BindException
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.HashSet
import java.util.LinkedList
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import login.AmazonLoginHelper
import model.Metadata
import org.json.JSONException
import org.json.JSONObject
import repository.SettingsRepository
import app.preferences.PreferenceKeys

class ListCounterState : OnApplyWindowInsetsListener, o1_2, A1_2, E8.f_2, Loader.Callback<Loader.Loadable>,
    SubtitleParser, Q1.f_2, b0_2, S2.l, T_2 {

    /**
     * Chooses the branch in the methods that switch on it. For the scroll methods, 12 means a
     * K.B_2 target and 13 an L.G_2 target, and any other value is treated as N.F_2. In the loader
     * callbacks, 15 means DashMediaSource and any other value means an r_2 period.
     */
    @JvmField
    val kind: Int

    /**
     * Every method casts this to its own expected type, so it must match the role chosen by the
     * constructor or by whoever assigns it later.
     */
    @JvmField
    var target: Any? = null

    /**
     * Only `kind` is stored here, so `target` stays null until it is assigned from outside, and
     * any method called before then fails at its cast.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    override fun A(inUse: Boolean) {
        val channel = target as h1_2
        app.preferences.Y.N(channel.D, inUse)
    }

    /**
     * `catch` only intercepts failures from the upstream data-store flow, turning them into one
     * empty Preferences emission; the map then yields null for the BUILD key instead of ending the
     * collector with an error.
     */
    fun buildFlow(): Flow<Any?> {
        val store = target as SettingsRepository
        val key = PreferenceKeys.BUILD
        val data = store.preferences.dataStore.data
        return data.catch { emit(emptyPreferences()) }.map { preferences -> preferences[key] }
    }

    /**
     * Kind 15 handles a finished DASH manifest load. Every other kind treats the loadable as a
     * V2.f_2 owned by an r_2 period.
     */
    override fun onLoadCompleted(loadable: Loader.Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        when (kind) {
            15 -> {
                val parsingLoadable = loadable as ParsingLoadable<*>
                val mediaSource = target as DashMediaSource
                // The completion event is reported before any manifest checks, so even a manifest
                // rejected below is still logged as loaded.
                val loadEventInfo = Z2.s_2(loadDurationMs)
                mediaSource.S.u(loadEventInfo, parsingLoadable.g)
                val newManifest = parsingLoadable.y as DashManifest
                val oldManifest = mediaSource.j0
                // With no earlier manifest there is nothing to drop, so the removal scan below
                // does no iterations.
                val oldPeriodCount: Int
                if (oldManifest == null) {
                    oldPeriodCount = 0
                } else {
                    oldPeriodCount = oldManifest.m.size
                }
                // Counts leading old periods that start before the new manifest's first period;
                // these have scrolled out of the window. Example: old starts 0, 10000 and 20000
                // with a new first start of 20000 give removedPeriodCount 2.
                val newFirstPeriodStartMs = newManifest.b(0).b
                var removedPeriodCount = 0
                while (removedPeriodCount < oldPeriodCount && mediaSource.j0.b(removedPeriodCount).b < newFirstPeriodStartMs) {
                    removedPeriodCount++
                }
                // Only dynamic manifests (d true) pass through the out-of-sync and staleness
                // checks; static ones are adopted directly.
                if (newManifest.d) {
                    var isStale = true
                    // If the old periods that survive outnumber the new manifest's periods, the
                    // new manifest cannot extend the old one. Example: 5 old, 1 removed, 3 new
                    // gives 4 > 3, so it is rejected.
                    if (oldPeriodCount - removedPeriodCount > newManifest.m.size) {
                        F2.a_2.C("DashMediaSource", "Loaded out of sync manifest")
                    } else {
                        val expiredPublishTimeUs = mediaSource.p0
                        // h is multiplied by 1000 before being compared with p0. When p0 holds the
                        // -9223372036854775807L sentinel, any publish time is accepted. Acceptance
                        // also resets the retry counter o0.
                        if (expiredPublishTimeUs == -9223372036854775807L || newManifest.h * 1000L > expiredPublishTimeUs) {
                            mediaSource.o0 = 0
                            isStale = false
                        } else {
                            F2.a_2.C("DashMediaSource", "Loaded stale dynamic manifest: " + newManifest.h + ", " + mediaSource.p0)
                        }
                    }
                    if (isStale) {
                        // The post-increment compares the previous attempt count with the limit
                        // from O.o. The delay uses the new count: first retry (o0 = 1) waits 0 ms,
                        // the second 1000 ms, and from the sixth on it waits 5000 ms.
                        if (mediaSource.o0++ < mediaSource.O.o(parsingLoadable.g)) {
                            val delayMs = Math.min((mediaSource.o0 - 1) * 1000, 5000).toLong()
                            mediaSource.f0.postDelayed(mediaSource.X, delayMs)
                            return
                        }
                        // Once retries are used up, an error is stored in e0 and the manifest is
                        // not adopted.
                        mediaSource.e0 = A5.e_2()
                        return
                    }
                }
                // From here on the new manifest is the current one. k0 stays true only if it was
                // already true and the new manifest is dynamic.
                mediaSource.j0 = newManifest
                val manifestLoadPending = mediaSource.k0
                mediaSource.k0 = newManifest.d and manifestLoadPending
                // l0 marks when the load started (completion time minus duration). q0 accumulates
                // all removed periods so later period ids stay offset correctly.
                mediaSource.l0 = elapsedRealtimeMs - loadDurationMs
                mediaSource.m0 = elapsedRealtimeMs
                mediaSource.q0 += removedPeriodCount
                // The lock V guards h0. It is replaced only when this load was for the URI still
                // held there, so a location set elsewhere meanwhile is not overwritten. The
                // manifest's own location k wins over the loadable's r.g.
                synchronized(mediaSource.V) {
                    if (parsingLoadable.d.a === mediaSource.h0) {
                        val location = mediaSource.j0.k
                        mediaSource.h0 = if (location == null) parsingLoadable.r.g else location
                    }
                }
                val manifest = mediaSource.j0
                // A dynamic manifest needs a clock offset; this is done once, while n0 still holds
                // the sentinel. The scheme string picks how the offset is obtained.
                if (manifest.d && mediaSource.n0 == -9223372036854775807L) {
                    val utcTiming = manifest.i as T.t?
                    if (utcTiming != null) {
                        val scheme = utcTiming.d as String
                        if (!F2.y_2.a(scheme, "urn:mpeg:dash:utc:direct:2014")
                            && !F2.y_2.a(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                            if (!F2.y_2.a(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                                && !F2.y_2.a(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                                if (!F2.y_2.a(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                                    && !F2.y_2.a(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                                    if (!F2.y_2.a(scheme, "urn:mpeg:dash:utc:ntp:2014")
                                        && !F2.y_2.a(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                                        // Any scheme outside the eight listed URNs is reported
                                        // through y as an IOException, and no timing load starts.
                                        mediaSource.y(IOException("Unsupported UTC timing scheme"))
                                    } else {
                                        // The ntp schemes take the same w() path as a manifest
                                        // with no timing element.
                                        mediaSource.w()
                                    }
                                } else {
                                    // The xsdate schemes load the timing URI with the ug.c_2
                                    // parser. The http-iso branch below differs only in using
                                    // M2.g_2. Both start a type-5 ParsingLoadable on c0 with
                                    // callback M2.f_2 and report the load as started.
                                    val parser = ug.c_2()
                                    val dataSource = mediaSource.b0
                                    val uri = Uri.parse(utcTiming.g as String)
                                    val timingLoadable = ParsingLoadable(dataSource, uri, 5, parser)
                                    val callback = M2.f_2(mediaSource)
                                    val startTime = mediaSource.c0.f(timingLoadable, callback, 1)
                                    val loadTaskId = timingLoadable.a
                                    val dataSpec = timingLoadable.d
                                    val eventInfo = Z2.s_2(loadTaskId, dataSpec, startTime)
                                    mediaSource.S.C(eventInfo, timingLoadable.g, -1, null, 0, null,
                                        -9223372036854775807L, -9223372036854775807L)
                                }
                            } else {
                                val parser = M2.g_2()
                                val dataSource = mediaSource.b0
                                val uri = Uri.parse(utcTiming.g as String)
                                val timingLoadable = ParsingLoadable(dataSource, uri, 5, parser)
                                val callback = M2.f_2(mediaSource)
                                val startTime = mediaSource.c0.f(timingLoadable, callback, 1)
                                val loadTaskId = timingLoadable.a
                                val dataSpec = timingLoadable.d
                                val eventInfo = Z2.s_2(loadTaskId, dataSpec, startTime)
                                mediaSource.S.C(eventInfo, timingLoadable.g, -1, null, 0, null,
                                    -9223372036854775807L, -9223372036854775807L)
                            }
                        } else {
                            // The direct schemes carry the time in the value itself. n0 becomes
                            // that parsed time minus m0, the elapsed time of this completion, and
                            // a parse failure goes to y instead of z.
                            try {
                                mediaSource.n0 = F2.y_2.Q(utcTiming.g as String) - mediaSource.m0
                                mediaSource.z(true)
                            } catch (e: ParserException) {
                                mediaSource.y(e)
                            }
                        }
                    } else {
                        mediaSource.w()
                    }
                } else {
                    // Static manifests, and dynamic ones whose offset is already known, finish
                    // immediately through z(true).
                    mediaSource.z(true)
                }
                return
            }
            else -> {
                // When period.r() is nonzero, only the wrapper whose a.b is this loadable gets
                // c(), and r.R is then set to 1. When it is zero, r_2.C runs unless X is already
                // set.
                val dataLoadable = loadable as V2.f_2
                val period = target as r_2
                if (period.r() != 0L) {
                    var index = 0
                    while (true) {
                        val wrappers = period.x
                        if (index >= wrappers.size) {
                            break
                        }
                        val wrapper = wrappers.get(index) as q_2
                        if (wrapper.a.b === dataLoadable) {
                            wrapper.c()
                            break
                        }
                        index++
                    }
                    period.r.R = 1
                    return
                }
                if (!period.X) {
                    r_2.C(period)
                }
                return
            }
        }
    }

    /**
     * hasAlternate decides which of the two texts is returned; the primary text is used only when
     * no alternate exists.
     */
    fun getStatusText(): String {
        val store = target as SettingsRepository
        return if (store.hasAlternate()) store.alternateText() else store.primaryText()
    }

    fun getMovie(): Flow<Any?> {
        val store = target as SettingsRepository
        val key = PreferenceKeys.MOVIE
        val data = store.preferences.dataStore.data
        return data.catch { emit(emptyPreferences()) }.map { preferences -> preferences[key] }
    }

    fun loadAlternate(): String {
        val store = target as SettingsRepository
        // runBlocking suspends nothing; it blocks the calling thread until the repository call
        // completes, and the same holds for every getter and setter below that uses it.
        return runBlocking(EmptyCoroutineContext) { store.loadAlternate() }
    }

    fun fetchStringValue(): String {
        val store = target as SettingsRepository
        return runBlocking(EmptyCoroutineContext) { store.fetchStringValue() }
    }

    fun fetchToken(): String {
        val store = target as SettingsRepository
        return runBlocking(EmptyCoroutineContext) { store.fetchToken() }
    }

    /**
     * The first visible index comes from K.B_2 d.a() for 12, from L.G_2 a.a() for 13, and from the
     * N.F_2 field d otherwise. getScrollOffset uses it when estimating off-screen distances.
     */
    fun getCurrentPosition(): Int {
        return when (kind) {
            12 -> (target as K.B_2).d.a()
            13 -> (target as L.G_2).a.a()
            else -> (target as N.F_2).d
        }
    }

    /**
     * This is the pixel companion to getCurrentPosition, read from the same sources, and it is
     * subtracted in the scroll estimates.
     */
    fun getCurrentOffset(): Int {
        return when (kind) {
            12 -> (target as K.B_2).d.b()
            13 -> (target as L.G_2).a.b()
            else -> (target as N.F_2).e
        }
    }

    fun loadDefault(): Flow<Any?> {
        val store = target as SettingsRepository
        val key = PreferenceKeys.DEFAULT
        val data = store.preferences.dataStore.data
        return data.catch { emit(emptyPreferences()) }.map { preferences -> preferences[key] }
    }

    /**
     * Reads the item count from the layout info (m or l) for list and grid, and from l() for the
     * pager.
     */
    fun getTrackCount(): Int {
        return when (kind) {
            12 -> (target as K.B_2).g().m
            13 -> (target as L.G_2).g().l
            else -> (target as N.F_2).l()
        }
    }

    fun getLanguage(): String {
        val store = target as SettingsRepository
        val s: String = runBlocking(EmptyCoroutineContext) { store.getLanguage() }
        // An empty or whitespace-only stored language falls back to "en".
        return (if (s.isBlank()) "en" else s)
    }

    fun getRegion(): String {
        val store = target as SettingsRepository
        return runBlocking(EmptyCoroutineContext) { store.getRegion() }
    }

    /**
     * Returns the index of the last visible entry. List and grid give 0 when nothing is visible,
     * but the pager branch calls last() and so needs a non-empty page list.
     */
    fun getSelectedIndex(): Int {
        when (kind) {
            12 -> {
                val item = (target as K.B_2).g().j.lastOrNull() as K.i_2?
                return if (item != null) (item as K.t).a else 0
            }
            13 -> {
                val item = (target as L.G_2).g().i.lastOrNull() as L.j_2?
                return if (item != null) (item as L.v_2).a else 0
            }
            else -> return ((target as N.F_2).k().a.last() as N.j_2).a
        }
    }

    fun getMetadata(): Metadata {
        val store = target as SettingsRepository
        return runBlocking(EmptyCoroutineContext) { store.getMetadata() }
    }

    fun getTitle(): String {
        val store = target as SettingsRepository
        return runBlocking(EmptyCoroutineContext) { store.getTitle() }
    }

    fun fetchLabel(): String {
        val store = target as SettingsRepository
        return runBlocking(EmptyCoroutineContext) { store.fetchLabel() }
    }

    /**
     * Only PREPEND and APPEND own a hint flow, taken from fields a and d of the kind-24 G4.l
     * state. Any other load type throws IllegalArgumentException.
     */
    fun getHints(loadType: LoadType): q0_2 {
        val state = target as G4.l
        val flow: q0_2 = when (loadType) {
            LoadType.PREPEND -> (state.a as A_2).b
            LoadType.APPEND -> (state.d as A_2).b
            else -> throw IllegalArgumentException("invalid load type for hints")
        }
        return flow
    }

    /**
     * Chooses a C5 wrapper by the runtime type of helper.context, wraps it in a u5.b_2 request
     * context and keeps that on the helper before registering the listener and building the
     * request.
     */
    fun authorize(function: Function1<*, *>) {
        val helper = target as AmazonLoginHelper
        val application = helper.context as Application
        val requestContext: u5.b_2
        if ((application as Any) is FragmentActivity) {
            requestContext = u5.b_2.a(C5.l((application as Any) as FragmentActivity))
        } else if ((application as Any) is Activity) {
            requestContext = u5.b_2.a(C5.j_2((application as Any) as Activity))
        } else {
            requestContext = u5.b_2.a(C5.k_2(application))
        }
        helper.requestContext = requestContext
        val listener = AuthorizeListener(function)
        H5.a_2.b("u5.b",
            "RequestContext " + requestContext.a
                + ": registerListener for of request type com.amazon.identity.auth.device.authorization.request.authorize",
            "listener=" + listener, null)
        // The listener map c is locked while the set for the authorize request type is created on
        // first use. Because it is a HashSet, adding the same listener object twice keeps one
        // entry.
        synchronized(requestContext.c) {
            var listeners = requestContext.c.get("com.amazon.identity.auth.device.authorization.request.authorize") as MutableSet<Any?>?
            if (listeners == null) {
                listeners = HashSet()
                requestContext.c.put("com.amazon.identity.auth.device.authorization.request.authorize", listeners)
            }
            listeners.add(listener)
        }
        val currentContext = helper.requestContext as u5.b_2
        // The request asks for an access token with flags y and x set and two scopes, profile and
        // postal_code, added by Collections.addAll in that order.
        val request = t5.d_2()
        request.a = currentContext
        val scopes = LinkedList<t5.g_2>()
        request.d = scopes
        request.g = LinkedList<Any?>()
        request.r = t5.c_2.ACCESS_TOKEN
        request.y = true
        request.x = true
        Collections.addAll(scopes, t5.g_2("profile"), t5.g_2("postal_code"))
        val context = request.a.b.context
        Log.i("rd.p", context.packageName + " calling authorize")
        val size = scopes.size
        val scopeNames = arrayOfNulls<String>(size)
        val scopeData = JSONObject()
        // Scope names are copied out in list order, giving ["profile", "postal_code"] for the
        // dispatch call and the log line.
        for (i in 0 until size) {
            scopeNames[i] = scopes.get(i).a
        }
        val bundle = Bundle()
        if (scopeData.length() > 0) {
            bundle.putString(x5.b_2.SCOPE_DATA.`val`, scopeData.toString())
        }
        // The auth-code flag is added only for the AUTHORIZATION_CODE response type, so with
        // ACCESS_TOKEN set above it stays out of the bundle.
        if (request.r == t5.c_2.AUTHORIZATION_CODE) {
            bundle.putBoolean(x5.b_2.GET_AUTH_CODE.`val`, true)
        }
        bundle.putBoolean(G5.c_2.RETURN_ACCESS_TOKEN.`val`, true)
        // The show-progress flag mirrors request.x, which is true here, while return-access-token
        // is set to true regardless of the request.
        bundle.putBoolean(G5.c_2.SHOW_PROGRESS.`val`, request.x)
        val optionsKey = x5.b_2.X_AMAZON_OPTIONS.`val`
        val options = JSONObject()
        val workflowData = JSONObject()
        val iterator = request.g.iterator()
        if (iterator.hasNext()) {
            // The options list never holds a usable element here
            if (iterator.next() != null) {
                throw ClassCastException()
            }
            throw NullPointerException()
        }
        // A JSON failure here is only logged, so the bundle still receives the options string,
        // possibly without workflow_data.
        try {
            options.put("workflow_data", workflowData)
        } catch (e: JSONException) {
            H5.a_2.b("rd.p", "Unable to add workflow_data to com.amazon.oauth2.options parameter", workflowData.toString(), e)
        }
        bundle.putString(optionsKey, options.toString())
        val manager = w5.h_2.a(context)
        val callback = T.t(19, context, request)
        // Empty scopes are rejected only after the bundle is assembled but before any work is
        // queued.
        if (size == 0) {
            throw IllegalArgumentException("scopes must not be null or empty!")
        }
        val message = context.packageName + " calling authorize: scopes=" + Arrays.toString(scopeNames)
        Log.i("w5.h", message)
        // The authorize work runs on the E5.c_2.b executor, so this method returns before it
        // finishes.
        E5.c_2.b.execute(w5.g_2(manager, context, callback, bundle, request, scopeNames))
    }

    fun isSignedIn(): Boolean {
        val store = target as SettingsRepository
        return runBlocking(EmptyCoroutineContext) { store.isSignedIn() }
    }

    fun hasConsent(): Boolean {
        val store = target as SettingsRepository
        return runBlocking(EmptyCoroutineContext) { store.hasConsent() }
    }

    /**
     * Only a V2.t error on a period without X set triggers r_2.C. Every other case, including V2.t
     * once X is set, stores the error in N.
     */
    fun setPendingError(error: A5.e_2) {
        val isUdpUnsupported = error is V2.t
        val period = target as r_2
        if (isUdpUnsupported && !period.X) {
            r_2.C(period)
        } else {
            period.N = error
        }
    }

    /**
     * Re-syncs the period with a new list of track timings. Loadables whose URI path no longer
     * appears get their o(period).D() call and, when t(period) holds, the u/c/w/k sequence.
     * Matching loadables then receive timestamp and b. Finally the period either seeks with h or
     * resumes.
     */
    fun refreshPaths(startPositionUs: Long, trackTimings: Q_2) {
        val paths = ArrayList<String>(trackTimings.size)
        var timingIndex = 0
        for (i in 0 until trackTimings.size) {
            val path = (trackTimings.get(i) as V2.D_2).c.path
            F2.a_2.i(path)
            paths.add(path)
        }
        var loadableIndex = 0
        var period: r_2
        while (true) {
            // `period` is reassigned on every pass, so after the loop it holds the target for the
            // two later phases.
            period = target as r_2
            if (loadableIndex >= r_2.l(period).size) {
                break
            }
            if (!paths.contains((r_2.l(period).get(loadableIndex) as V2.p_2).a().path)) {
                r_2.o(period).D()
                if (r_2.t(period)) {
                    r_2.u(period)
                    r_2.c(period)
                    r_2.w(period)
                    r_2.k(period)
                }
            }
            loadableIndex++
        }
        while (timingIndex < trackTimings.size) {
            val timing = trackTimings.get(timingIndex) as V2.D_2
            val dataLoadable = r_2.x(period, timing.c)
            if (dataLoadable != null) {
                val rtpTimestamp = timing.a
                dataLoadable.c(rtpTimestamp)
                dataLoadable.b(timing.b)
                // The start position is pushed to a loadable only while t(period) holds and
                // a(period) equals v(period).
                if (r_2.t(period) && r_2.a(period) == r_2.v(period)) {
                    dataLoadable.a(startPositionUs, rtpTimestamp)
                }
            }
            timingIndex++
        }
        // If t(period) holds, c runs, then w when a equals v, or otherwise h seeks to v. Without
        // t, a seek to i(period) happens only when i is not the sentinel and B(period) holds.
        if (r_2.t(period)) {
            if (r_2.a(period) == r_2.v(period)) {
                r_2.c(period)
                r_2.w(period)
            } else {
                r_2.c(period)
                period.h(r_2.v(period))
            }
        } else if (r_2.i(period) != -9223372036854775807L && r_2.B(period)) {
            period.h(r_2.i(period))
            r_2.k(period)
        }
    }

    fun setLoadError(str: String, iOException: IOException?) {
        // The message is always wrapped in a new IOException; a given exception becomes its cause
        // rather than being stored directly.
        val error = if (iOException == null) IOException(str) else IOException(str, iOException)
        (target as r_2).M = error
    }

    /**
     * Builds one q_2 wrapper per track, in list order with its index, adds it to D(period) and
     * calls d() on it. Only after all tracks are added does o(period).E receive the timing.
     */
    fun attachTracks(timing: V2.B_2, tracks: w0_2) {
        var index = 0
        var period: r_2
        while (true) {
            val size = tracks.size
            period = target as r_2
            if (index >= size) {
                break
            }
            val track = tracks.get(index) as V2.v_2
            val wrapper = q_2(period, track, index, r_2.y(period))
            r_2.D(period).add(wrapper)
            wrapper.d()
            index++
        }
        r_2.o(period).E(timing)
    }

    override fun a(bundle: Bundle) {
        (target as MediaCodec).setParameters(bundle)
    }

    /**
     * Builds one change per pointer in event.a, keyed by pointer id. The previous time, position
     * and down state come from the per-id history held in `target`, or default to the current
     * values with down false. After each change, the history keeps pressed pointers and forgets
     * released ones.
     */
    fun mapSamples(event: G4.j_2, positionCalculator: J0.C_2): F6.t {
        val pointers = event.a as List<*>
        val size = pointers.size
        val changes = x.v_2(size)
        val count = pointers.size
        for (i in 0 until count) {
            val pointer = pointers.get(i) as J0.w_2
            val id = pointer.a
            val previousData = target as x.v_2
            val previous = previousData.c(id) as J0.v_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousTime = pointer.b
                previousPosition = pointer.d
                previousDown = false
            } else {
                // The stored position b is mapped through positionCalculator's C; the time and
                // down state are used as stored.
                previousPosition = (positionCalculator as Q0.y_2).C(previous.b)
                previousTime = previous.a
                previousDown = previous.c
            }
            val scrollDelta = pointer.j
            val originalEventPosition = pointer.k
            val pointerId = pointer.a
            val uptime = pointer.b
            val position = pointer.d
            val down = pointer.e
            val pressure = pointer.f
            val type = pointer.g
            val historical = pointer.i
            changes.f(pointerId, J0.u_2(pointerId, uptime, position, down, pressure, previousTime, previousPosition,
                previousDown, type, historical, scrollDelta, originalEventPosition))
            val key = pointer.a
            val isDown = pointer.e
            // Example: pointer 3 pressed at 100 is stored. A later release at 120 yields a change
            // with previousTime 100 and previousDown true, and its entry is then removed.
            if (isDown) {
                previousData.f(key, J0.v_2(pointer.b, pointer.c, isDown))
            } else {
                previousData.g(key)
            }
        }
        return F6.t(changes, event)
    }

    /**
     * Modifier sets are tried in order: Shift+Ctrl, then Ctrl, then Shift, then Alt. Only the
     * first matching group is searched, so Shift+Ctrl with a key absent from that group does not
     * fall back to the Ctrl-only list. When nothing matches, the fallback mapping in `target`
     * decides.
     */
    override fun b(event: KeyEvent): KeyCommand? {
        val shiftPressed = event.isShiftPressed
        var command: KeyCommand? = null
        if (shiftPressed && event.isCtrlPressed) {
            val key = android.support.v4.media.session.b_2.d(event.keyCode)
            if (H0.a_2.a(key, s0_2.i)) {
                command = KeyCommand.SELECT_LEFT_WORD
            } else if (H0.a_2.a(key, s0_2.j)) {
                command = KeyCommand.SELECT_RIGHT_WORD
            } else if (H0.a_2.a(key, s0_2.k)) {
                command = KeyCommand.SELECT_PREV_PARAGRAPH
            } else if (H0.a_2.a(key, s0_2.l)) {
                command = KeyCommand.SELECT_NEXT_PARAGRAPH
            }
        } else if (event.isCtrlPressed) {
            val key = android.support.v4.media.session.b_2.d(event.keyCode)
            if (H0.a_2.a(key, s0_2.i)) {
                command = KeyCommand.LEFT_WORD
            } else if (H0.a_2.a(key, s0_2.j)) {
                command = KeyCommand.RIGHT_WORD
            } else if (H0.a_2.a(key, s0_2.k)) {
                command = KeyCommand.PREV_PARAGRAPH
            } else if (H0.a_2.a(key, s0_2.l)) {
                command = KeyCommand.NEXT_PARAGRAPH
            } else if (H0.a_2.a(key, s0_2.c)) {
                command = KeyCommand.DELETE_PREV_CHAR
            } else if (H0.a_2.a(key, s0_2.t)) {
                command = KeyCommand.DELETE_NEXT_WORD
            } else if (H0.a_2.a(key, s0_2.s)) {
                command = KeyCommand.DELETE_PREV_WORD
            } else if (H0.a_2.a(key, s0_2.h)) {
                command = KeyCommand.DESELECT
            }
        } else if (event.isShiftPressed) {
            val key = android.support.v4.media.session.b_2.d(event.keyCode)
            if (H0.a_2.a(key, s0_2.o)) {
                command = KeyCommand.SELECT_LINE_LEFT
            } else if (H0.a_2.a(key, s0_2.p)) {
                command = KeyCommand.SELECT_LINE_RIGHT
            }
        } else if (event.isAltPressed) {
            val key = android.support.v4.media.session.b_2.d(event.keyCode)
            if (H0.a_2.a(key, s0_2.s)) {
                command = KeyCommand.DELETE_FROM_LINE_START
            } else if (H0.a_2.a(key, s0_2.t)) {
                command = KeyCommand.DELETE_TO_LINE_END
            }
        }
        return command ?: (target as b0_2).b(event)
    }

    /**
     * Suspends while Rg.L_2.d runs the q1_2 block, which is given this instance, the index and the
     * page.
     */
    suspend fun loadPageSuspending(index: Int, page: Q0_2) {
        try {
            Rg.L_2.d(q1_2(this, index, page, null))
        } catch (e: m1_2) {
            // Only aborts raised for this owner are swallowed
            if (e.a !== this) {
                throw e
            }
        }
    }

    /**
     * The ContentInfo accessors c, getSource, s and t read from the kind-21 target set by the
     * ContentInfo constructor.
     */
    override fun c(): ClipData {
        return (target as ContentInfo).clip
    }

    fun setRepeatMode(i: Int) {
        val store = target as SettingsRepository
        runBlocking { store.setRepeatMode(i) }
    }

    /**
     * Queues an encrypted buffer at offset 0, taking the crypto description from info.i.
     */
    override fun d(index: Int, info: I2.b_2, presentationTimeUs: Long, flags: Int) {
        val cryptoInfo = info.i
        (target as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, flags)
    }

    fun setSpeed(d: Double) {
        val store = target as SettingsRepository
        runBlocking { store.setSpeed(d) }
    }

    override fun e(executor: Executor) {
        v2_2.b(target as u2_2, executor)
    }

    fun setNickname(nickname: String?) {
        val store = target as SettingsRepository
        runBlocking { store.setNickname(nickname) }
    }

    fun setDisplayName(value: String) {
        val store = target as SettingsRepository
        runBlocking { store.setDisplayName(value) }
    }

    /**
     * flush, m, q, shutdown and start intentionally do nothing for this wrapper.
     */
    override fun flush() {}

    override fun g(): Any? {
        return v2_2.a(target as u2_2)
    }

    fun setAddress(value: String) {
        val store = target as SettingsRepository
        runBlocking { store.setAddress(value) }
    }

    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    /**
     * Queues a clear buffer, always from offset 0 of the codec input slot.
     */
    override fun h(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    fun setDeviceName(value: String) {
        val store = target as SettingsRepository
        runBlocking { store.setDeviceName(value) }
    }

    /**
     * Kind 15 decides whether a failed manifest load is retried. The other kinds record the
     * failure on the r_2 period and retry only BindException causes.
     */
    override fun onLoadError(
        loadable: Loader.Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): Loader.LoadErrorAction {
        when (kind) {
            15 -> {
                val parsingLoadable = loadable as ParsingLoadable<*>
                val mediaSource = target as DashMediaSource
                val loadEventInfo = Z2.s_2(loadDurationMs)
                // Starts as the sentinel, meaning fatal. It becomes a delay only for error types
                // other than the four excluded classes whose cause chain has no H2.i_2 with code
                // 2008.
                var retryDelayMs = -9223372036854775807L
                if (error !is ParserException && error !is FileNotFoundException && error !is H2.u_2
                    && error !is Loader.UnexpectedLoaderException) {
                    var cause: Throwable? = error
                    while (cause != null) {
                        // 2008: the requested position was out of range
                        if (cause is H2.i_2 && cause.a == 2008) {
                            break
                        }
                        cause = cause.cause
                    }
                    if (cause == null) {
                        // errorCount 1 gives 0 ms, 3 gives 2000 ms, and 7 or more is capped at
                        // 5000 ms.
                        retryDelayMs = Math.min((errorCount - 1) * 1000, 5000).toLong()
                    }
                }
                val action: Loader.LoadErrorAction
                if (retryDelayMs == -9223372036854775807L) {
                    action = Loader.DONT_RETRY_FATAL
                } else {
                    action = Loader.createRetryAction(false, retryDelayMs)
                }
                // The error event marks the load as canceled exactly when the action is not a
                // retry.
                val wasCanceled = !action.isRetry
                mediaSource.S.z(loadEventInfo, parsingLoadable.g, error, wasCanceled)
                return action
            }
            else -> {
                val dataLoadable = loadable as V2.f_2
                val period = target as r_2
                // Before U is set, the error goes to M. Afterwards, a BindException cause retries
                // while W counts 0, 1 and 2, and the fourth such failure stops without storing an
                // error. Any other error becomes N with the loadable's URI.
                if (!period.U) {
                    period.M = error
                } else if (error.cause is BindException) {
                    if (period.W++ < 3) {
                        return Loader.RETRY
                    }
                } else {
                    val uri = dataLoadable.d.b.toString()
                    period.N = A5.e_2(uri, error)
                }
                return Loader.DONT_RETRY
            }
        }
    }

    fun consumeOrder(orderId: String) {
        val store = target as SettingsRepository
        runBlocking { store.consumeOrder(orderId) }
    }

    override fun j(status: A0_2) {
        com.bumptech.glide.d_2.b0((target as h1_2).F.get(), "Channel must have been shut down")
    }

    fun setCountry(country: String?) {
        val store = target as SettingsRepository
        runBlocking { store.setCountry(country) }
    }

    /**
     * Kind 15 forwards the cancellation to x. Other kinds only cast the loadable, so a wrong type
     * still throws.
     */
    override fun onLoadCanceled(loadable: Loader.Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        when (kind) {
            15 -> {
                (target as DashMediaSource).x(loadable as ParsingLoadable<*>, elapsedRealtimeMs, loadDurationMs)
                return
            }
            else -> {
                loadable as V2.f_2
                return
            }
        }
    }

    fun setCustomerId(customerid: String?) {
        val store = target as SettingsRepository
        runBlocking { store.setCustomerId(customerid) }
    }

    /**
     * Parses one sample of MP4-boxed WebVTT. The buffer is limited to offset+length and positioned
     * at offset. Each top-level box is read as a size then a type; cue boxes become one cue each
     * and other boxes are skipped by size minus 8. All cues go out in a single CuesWithTiming with
     * sentinel times.
     */
    override fun parse(
        data: ByteArray,
        offset: Int,
        length: Int,
        outputOptions: SubtitleParser.OutputOptions,
        output: Consumer<CuesWithTiming>
    ) {
        val sampleData = target as F2.r_2
        sampleData.F(offset + length, data)
        sampleData.H(offset)
        val cues = ArrayList<E2.b_2>()
        while (sampleData.a() > 0) {
            F2.a_2.e(sampleData.a() >= 8, "Incomplete Mp4Webvtt Top Level box header found.")
            val boxSize = sampleData.h()
            // 1987343459 is the "vttc" cue box type
            if (sampleData.h() == 1987343459) {
                // The 8 header bytes already read are excluded. Example: a 40-byte cue box with a
                // 20-byte text child and a 12-byte settings child consumes 12 then 4 payload
                // bytes, reaching 0.
                var remainingCueBoxBytes = boxSize - 8
                var cueText: CharSequence? = null
                var builder: E2.a_2? = null
                while (remainingCueBoxBytes > 0) {
                    F2.a_2.e(remainingCueBoxBytes >= 8, "Incomplete vtt cue box header found.")
                    val payloadSize = sampleData.h()
                    val payloadType = sampleData.h()
                    remainingCueBoxBytes -= 8
                    val payloadLength = payloadSize - 8
                    // Decodes payloadLength bytes starting at the current read position b as
                    // UTF-8, then advances past them with I. Child types other than settings or
                    // text are consumed this way and ignored.
                    val payload = String(sampleData.a, sampleData.b, payloadLength, com.google.common.base.Charsets.UTF_8)
                    sampleData.I(payloadLength)
                    remainingCueBoxBytes -= payloadLength
                    // 1937011815 is the "sttg" settings box type
                    if (payloadType == 1937011815) {
                        val infoBuilder = M3.g_2()
                        M3.h_2.e(payload, infoBuilder)
                        builder = infoBuilder.a()
                        // After a settings box, the builder holds the parsed cue settings and the
                        // text check is skipped for this child.
                        continue
                    }
                    // 1885436268 is the "payl" text box type
                    if (payloadType == 1885436268) {
                        cueText = M3.h_2.f(null, payload.trim { it <= ' ' }, Collections.emptyList<Any>())
                    }
                }
                // A cue box with no text child still produces a cue, with empty text.
                if (cueText == null) {
                    cueText = ""
                }
                val cue: E2.b_2
                // With settings present, the text goes into the settings builder. Otherwise a
                // fresh M3.g_2 gets the text in c and is built twice, first into a builder and
                // then into the cue.
                if (builder != null) {
                    builder.a = cueText
                    cue = builder.a()
                } else {
                    val infoBuilder = M3.g_2()
                    infoBuilder.c = cueText
                    cue = infoBuilder.a().a()
                }
                cues.add(cue)
                continue
            }
            sampleData.I(boxSize - 8)
        }
        output.accept(CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L))
    }

    fun setMediaInfo(mediaInfo: Metadata?) {
        val store = target as SettingsRepository
        runBlocking { store.setMediaInfo(mediaInfo) }
    }

    override fun m() {}

    fun setAlbum(albums: String?) {
        val store = target as SettingsRepository
        runBlocking { store.setAlbum(albums) }
    }

    fun setArtist(artists: String?) {
        val store = target as SettingsRepository
        runBlocking { store.setArtist(artists) }
    }

    /**
     * After the check call on F, sets H, calls z(false) and then runs the static s and t steps on
     * the channel in that order.
     */
    override fun o() {
        val channel = target as h1_2
        com.bumptech.glide.d_2.b0(channel.F.get(), "Channel must have been shut down")
        channel.H = true
        channel.z(false)
        h1_2.s(channel)
        h1_2.t(channel)
    }

    /**
     * The term is written before the active flag, each in its own blocking call; if the first
     * write throws, the flag is not set.
     */
    fun setSearchTerm(searchterm: String?) {
        val store = target as SettingsRepository
        runBlocking { store.setSearchTerm(searchterm) }
        runBlocking { store.setSearchActive(true) }
    }

    /**
     * Work happens only when the insets differ from the last ones seen; identical insets are
     * returned untouched without a layout pass.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layout = target as CoordinatorLayout
        var result = insets
        if (!Objects.equals(layout.mLastInsets, insets)) {
            layout.mLastInsets = insets
            val topInset = insets.systemWindowInsetTop
            val drawStatusBarBackground: Boolean
            // A positive top inset turns on the status bar background. The view skips drawing only
            // when there is neither that background nor a view background.
            if (topInset > 0) {
                drawStatusBarBackground = true
            } else {
                drawStatusBarBackground = false
            }
            layout.mDrawStatusBarBackground = drawStatusBarBackground
            layout.setWillNotDraw(!drawStatusBarBackground && layout.background == null)
            // Children are offered the insets in child order, and only those that fit system
            // windows and have a behavior. The first behavior that consumes them stops the loop,
            // and the possibly consumed result is what gets returned.
            if (!insets.isConsumed) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    @Suppress("UNCHECKED_CAST")
                    val behavior = (child.layoutParams as CoordinatorLayout.LayoutParams).behavior as CoordinatorLayout.Behavior<View>?
                    if (child.fitsSystemWindows && behavior != null) {
                        result = behavior.onApplyWindowInsets(layout, child, result)
                        if (result.isConsumed) {
                            break
                        }
                    }
                }
            }
            layout.requestLayout()
        }
        return result
    }

    /**
     * Runs the block at default mutate priority on the state selected by kind.
     */
    suspend fun runOnDispatcher(block: Function2<*, *, *>) {
        when (kind) {
            12 -> (target as K.B_2).e(MutatePriority.Default, block)
            13 -> (target as L.G_2).e(MutatePriority.Default, block)
            else -> (target as N.F_2).e(MutatePriority.Default, block)
        }
    }

    override fun q() {}

    fun setMuted(muted: Boolean) {
        val store = target as SettingsRepository
        runBlocking { store.setMuted(muted) }
    }

    /**
     * Returns the exact pixel offset for an index that is visible. For an index off screen it
     * estimates from average item or line size, and it returns 0 when a list or grid has nothing
     * visible.
     */
    fun getScrollOffset(index: Int): Float {
        when (kind) {
            12 -> {
                val layoutInfo = (target as K.B_2).g()
                if (!layoutInfo.j.isEmpty()) {
                    val items = layoutInfo.j
                    val size = items.size
                    var position = 0
                    var match: Any?
                    while (true) {
                        if (position >= size) {
                            match = null
                            break
                        }
                        match = items.get(position)
                        if ((match as K.t).a == index) {
                            break
                        }
                        position++
                    }
                    val item = match as K.i_2?
                    if (item == null) {
                        val count = items.size
                        var totalSize = 0
                        for (i in 0 until count) {
                            totalSize += (items.get(i) as K.t).n
                        }
                        // Integer average of the visible sizes plus spacing p. Example: sizes 100,
                        // 100 and 100 with p 10 give 110; index 10 with first 4 and offset 30
                        // yields 6*110-30 = 630.
                        val averageSize = totalSize / items.size + layoutInfo.p
                        return ((index - getCurrentPosition()) * averageSize).toFloat() - getCurrentOffset()
                    }
                    return (item as K.t).m.toFloat()
                }
                return 0.0f
            }
            13 -> {
                val gridState = target as L.G_2
                val layoutInfo = gridState.g()
                if (!layoutInfo.i.isEmpty()) {
                    val items = layoutInfo.i
                    val size = items.size
                    var position = 0
                    var match: Any?
                    while (true) {
                        if (position >= size) {
                            match = null
                            break
                        }
                        match = items.get(position)
                        if ((match as L.v_2).a == index) {
                            break
                        }
                        position++
                    }
                    val item = match as L.j_2?
                    val orientation = layoutInfo.m
                    if (item == null) {
                        val slotsPerLine = (gridState.b.value as L.u_2).g
                        val isVertical: Boolean
                        if (orientation == Orientation.Vertical) {
                            isVertical = true
                        } else {
                            isVertical = false
                        }
                        // Items are grouped by line index. Entries with index -1 are skipped, and
                        // each line counts as its largest item along the scroll axis: the low 32
                        // bits of p when vertical, the high 32 bits otherwise.
                        val lineIndexOf = L.d_2(0, items, isVertical)
                        var itemIndex = 0
                        var lineSizeSum = 0
                        var lineCount = 0
                        while (itemIndex < items.size) {
                            val lineIndex = (lineIndexOf.invoke(itemIndex) as Number).toInt()
                            if (lineIndex == -1) {
                                itemIndex++
                                continue
                            }
                            var maxLineSize = 0
                            while (itemIndex < items.size && (lineIndexOf.invoke(itemIndex) as Number).toInt() == lineIndex) {
                                val packedSize: Long
                                if (isVertical) {
                                    packedSize = (items.get(itemIndex) as L.v_2).p and 0xffffffffL
                                } else {
                                    packedSize = (items.get(itemIndex) as L.v_2).p shr 32
                                }
                                maxLineSize = Math.max(maxLineSize, packedSize.toInt())
                                itemIndex++
                            }
                            lineSizeSum += maxLineSize
                            lineCount++
                        }
                        val averageLineSize = lineSizeSum / lineCount + layoutInfo.o
                        return (((slotsPerLine - 1) * (if (index < getCurrentPosition()) -1 else 1) + (index - getCurrentPosition()))
                            / slotsPerLine * averageLineSize).toFloat() - getCurrentOffset()
                    }
                    // A visible grid item's offset comes from q, taking the low 32 bits when
                    // vertical and the high 32 bits when horizontal.
                    return (if (orientation == Orientation.Vertical) (item as L.v_2).q and 0xffffffffL else (item as L.v_2).q shr 32)
                        .toInt().toFloat()
                }
                return 0.0f
            }
            else -> {
                val pagerState = target as N.F_2
                val pages = pagerState.k().a
                val size = pages.size
                var position = 0
                var match: Any?
                while (true) {
                    if (position >= size) {
                        match = null
                        break
                    }
                    match = pages.get(position)
                    if ((match as N.j_2).a == index) {
                        break
                    }
                    position++
                }
                val page = match as N.k_2?
                val offset: Float
                if (page == null) {
                    // Off-screen pages are estimated from page distance times (page size c plus
                    // spacing) minus the current fraction times n(). Example: index 5, current 2,
                    // size 300, spacing 20, fraction 0.25, n 320 give 3*320-80 = 880.
                    val pageDistance = (index - pagerState.j()).toFloat()
                    val pageSpacing = pagerState.m()
                    offset = pageDistance * ((pagerState.o.value as N.y_2).c + pageSpacing) -
                        (pagerState.c.d as e0.j0_2).g() * pagerState.n()
                } else {
                    offset = (page as N.j_2).m.toFloat()
                }
                return offset
            }
        }
    }

    fun setSortOrder(sortid: String?) {
        val store = target as SettingsRepository
        runBlocking { store.setSortOrder(sortid) }
    }

    override fun s(): Int {
        return (target as ContentInfo).flags
    }

    fun setShuffle(shuffle: Boolean) {
        val store = target as SettingsRepository
        runBlocking { store.setShuffle(shuffle) }
    }

    override fun shutdown() {}

    override fun start() {}

    override fun t(): ContentInfo {
        return target as ContentInfo
    }

    /**
     * List and grid delegate to j. The pager converts the pixel offset into a fraction of n() (80
     * / 320 gives 0.25), writes the page and fraction into the scroll position, clears e and
     * triggers a remeasurement if one is attached.
     */
    fun setPosition(group: Int, groupposition: Int) {
        when (kind) {
            12 -> {
                (target as K.B_2).j(group, groupposition)
                return
            }
            13 -> {
                (target as L.G_2).j(group, groupposition)
                return
            }
            else -> {
                val pagerState = target as N.F_2
                val offsetFraction = groupposition.toFloat() / pagerState.n()
                val scrollPosition = pagerState.c
                (scrollPosition.c as k0_2).i(group)
                (scrollPosition.f as M.J_2).b(group)
                (scrollPosition.d as e0.j0_2).i(offsetFraction)
                scrollPosition.e = null
                val remeasurement = pagerState.y.value as f0_2?
                if (remeasurement != null) {
                    (remeasurement as P0.K_2).k()
                }
                return
            }
        }
    }

    override fun toString(): String {
        // Only kind 21 prints its wrapped ContentInfo; every other kind uses the default Object
        // text.
        return when (kind) {
            21 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    override fun getCueReplacementBehavior(): Int {
        return 2
    }

    /**
     * Builds the path from stream.j.b. A payload marks the stream with q and is encoded by
     * h8.e_2.c.c into a query string. The call that uses metadata and path runs under the lock
     * n.Z.
     */
    fun sendRequest(metadata: Ef.k0_2, payload: ByteArray?) {
        ug.b_2.c()
        val stream = target as Hf.n_2
        var path = "/" + stream.j.b
        if (payload != null) {
            stream.q = true
            path = path + "?" + h8.e_2.c.c(payload)
        }
        synchronized(stream.n.Z) {
            Hf.m.i(stream.n, metadata, path)
        }
    }

    override fun v() {
        val period = target as r_2
        // Queues V2.o_2 through period.d.post instead of running it inside this call.
        period.d.post(V2.o_2(period, 1))
    }

    /**
     * Any format other than UPC_A, including null, throws before encoding. Accepted contents are
     * passed on as EAN_13 with a leading "0", so "12345" goes on as "012345".
     */
    override fun w(contents: String?, format: BarcodeFormat?, hints: EnumMap<*, *>?): BitMatrix? {
        if (format != BarcodeFormat.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + format)
        }
        // UPC-A is EAN-13 with a leading zero
        val ean13Contents = "0" + contents
        return (target as L8.g_2).w(ean13Contents, BarcodeFormat.EAN_13, hints)
    }

    fun refreshCache() {
        val store = target as SettingsRepository
        runBlocking { store.refreshCache() }
    }

    /**
     * Under the pool lock, h(true) runs on the cache and then the entry keyed by c.a is taken, so
     * both steps happen together. A missing entry yields null instead of a Gf.f_2.
     */
    fun pollResult(): Gf.f_2? {
        val cache = target as O2.A_2
        val pool = cache.e as O4.f_2
        val entry = synchronized(pool) {
            cache.h(true)
            pool.f((cache.c as O4.b_2).a)
        }
        return if (entry != null) Gf.f_2(entry, 1) else null
    }

    fun readPackedLong(): Long {
        val parcel = target as Parcel
        // The unit code is shifted into the upper 32 bits, so 1 becomes 1 shl 32 and 2 becomes 2
        // shl 32.
        val typeByte = parcel.readByte().toInt()
        // 1 is Sp, 2 is Em, anything else is unspecified
        val unitType: Long
        if (typeByte == 1) {
            unitType = 4294967296L
        } else if (typeByte == 2) {
            unitType = 8589934592L
        } else {
            unitType = 0L
        }
        // The float is read only for a known unit, so the writer must have omitted it for the
        // unspecified case or later reads will be misaligned.
        if (l1.n_2.a(unitType, 0L)) {
            return l1.m.c
        }
        return I6.i_2.K(parcel.readFloat(), unitType)
    }

    /**
     * General constructor used when the caller already holds the wrapped object.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Creates a fresh target for kinds 11, 14, 16, 19 and 24. Every other kind opens a named
     * SharedPreferences file in private mode (0).
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                target = x.v_2(null)
            }
            14 -> {
                target = L8.g_2(0)
            }
            16 -> {
                target = F2.r_2()
            }
            19 -> {
                target = P2.d_2(5)
            }
            24 -> {
                // The two A_2 holders in a and d are the PREPEND and APPEND sources read by
                // getHints.
                val state = G4.l()
                state.a = A_2()
                state.d = A_2()
                state.r = ReentrantLock()
                target = state
            }
            else -> {
                val sharedPreferences = FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0)
                target = sharedPreferences
            }
        }
    }

    constructor(workDatabase: WorkDatabase) {
        kind = 7
        target = workDatabase
    }

    constructor(list: w0_2) {
        kind = 27
        target = Q_2.p(list)
    }

    /**
     * `this` is passed to S2.c_2 while the object is still being built; only kind is set at that
     * point.
     */
    constructor(z: Boolean) {
        kind = 25
        target = S2.c_2(this, z)
    }

    constructor(attributes: C2.f_2) {
        kind = 2
        // Starts with content type from attributes.a, flags 0 and usage 1. API 29 and higher and
        // API 32 and higher then each apply one extra builder setting before build.
        val builder = AudioAttributes.Builder().setContentType(attributes.a).setFlags(0).setUsage(1)
        val sdkInt = F2.y_2.a
        if (sdkInt >= 29) {
            C2.c_2.a(builder, 1)
        }
        if (sdkInt >= 32) {
            C2.e_2.a(builder, 0)
        }
        target = builder.build()
    }

    constructor(value: String) {
        kind = 20
        val parcel = Parcel.obtain()
        target = parcel
        // Base64.decode with flag 0 throws IllegalArgumentException on malformed text. The
        // position is reset to 0 so later reads such as readPackedLong start at the first byte.
        val bytes = Base64.decode(value, 0)
        parcel.unmarshall(bytes, 0, bytes.size)
        parcel.setDataPosition(0)
    }

    /**
     * Kind 21 backs the ContentInfo accessors and the toString text.
     */
    constructor(info: ContentInfo) {
        kind = 21
        target = info
    }
}
