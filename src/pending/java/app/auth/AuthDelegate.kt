/*
 * Bundles many unrelated helpers behind one class. The untyped `delegate` field holds a
 * collaborator that the chosen constructor picks, and each method casts `delegate` to the type it
 * needs. A method therefore only works on an instance built with the matching constructor; any
 * other instance fails at the cast. The largest path is the token store: `fetchTokens` exchanges a
 * code and saves the tokens, and `vendToken` returns a cached or refreshed access token. Both run
 * through `findScopes`, `insertToken` and `saveScopeTokens`. The class also covers gzip header
 * reading, RTSP header building, content info building, swipe dismissal, text selection dragging
 * and payment session callbacks.
 */
package app.auth

import accessibility.ViewCommand

import adapters.PresentValue
import adapters.ScalarAdapters
import adapters.ValueAdapter

import animation.AnimationProgressFactory
import animation.AnimationSet
import animation.DecaySpec
import animation.FloatSpec

import audio.AudioRenderer
import audio.DispatchTask

import authapi.ApiListener
import authapi.BundleKey

import authdb.Databases

import authlog.AuthLog

import builder.MultimapBuilder

import callbacks.AuthCallback

import checkout.CardTokenized
import checkout.CheckoutDismissed

import collect.EntryChecks
import collect.ValuesMap

import compatapi.ContentInfoBuilders

import contentwrap.ContentInfoWrapper

import coroutine.ReadContinuation

import dash.SegmentIndex

import data.DataReader

import datastore.MappedFlow
import datastore.StoreHolder

import dbbase.DataSource

import errors.AuthError
import errors.AuthErrorType

import exchange.CodeTokenRequest
import exchange.CodeTokenResponse

import facebook.Sdk
import facebook.SdkSettings

import appevents.EventLogger

import fbinternal.GamingAction
import fbinternal.ServerDomains
import fbinternal.UriBuilder

import flows.Flows

import grpc.GrpcDefaults
import grpc.GzipInflater

import input.FieldValue

import listener.ResultListener

import loader.LoadActions
import loader.LoadCallback
import loader.Loadable

import logging.Logger

import manifest.SegmentUri

import media.MediaLog

import model.AppInfo
import model.AuthzToken
import model.RequestedScope
import model.ScopeColumn

import network.MainThreadExecutor
import network.NetworkRequest
import network.NetworkResponse

import events.EventDispatcher
import events.Signal

import json.ValueReader
import json.ValueWriter

import options.AuthOption

import runnables.DeliveryRunnable

import rtsp.RtspHeaderList

import scroll.ScrollingScope

import selection.MouseSelectionObserver
import selection.SelectionAdjustment
import selection.SelectionManager

import server.TokenService

import snapping.ApproachAnimation
import snapping.ApproachContinuation
import snapping.SnapAnimations
import snapping.StepCallback

import store.ProfileDataSource
import store.ScopeDataSource
import store.TokenDataSource
import store.ViewControllerLegacy

import tasks.CompletionTask

import text.HandleState

import textrange.TextRanges

import tokens.AccessToken
import tokens.RefreshToken

import upstream.LoadErrorAction

import viewcompat.ContentBuilder
import viewcompat.ContentData
import viewcompat.ContentInfoHelper
import viewcompat.ViewControllerApi30

import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View

import com.google.android.material.behavior.SwipeDismissBehavior
import com.dralavel.cart.presentation.viewmodel.CheckoutViewModel

import company.tap.gosellapi.internal.api.callbacks.GoSellError
import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.models.CardsList

import java.io.IOException
import java.util.Calendar
import java.util.WeakHashMap

/**
 * Each interface here works only when `delegate` holds the matching object. For example, the
 * segment and JSON methods return fixed values or wrap the delegate, while the payment callbacks
 * expect a `CheckoutViewModel`.
 */
class AuthDelegate : AnimationSet, ViewCommand, ApiListener, ResultListener, ApproachAnimation, DataReader,
    ValueAdapter, SegmentIndex, ContentBuilder, LoadCallback, MouseSelectionObserver, SessionDelegate {

    /**
     * Every constructor except the no-arg one sets this. It stays null for `AuthDelegate()`, and
     * then any method that casts it to a non-null type throws.
     */
    @JvmField
    var delegate: Any? = null

    companion object {
        /**
         * The shared instance is created lazily by `getInstance`.
         */
        @JvmField
        var instance: AuthDelegate? = null

        // Skips bytes of the gzip header, feeding them into the checksum.
        @JvmStatic
        fun skipBytes(reader: AuthDelegate, length: Int) {
            // Drains the inflater's buffered input first, then reads any remainder from
            // `gzipMetadata` in chunks of up to 512 bytes. Every skipped byte goes into `crc`. For
            // example, with 100 bytes buffered and length 300, it takes 100 from `inflaterInput`,
            // then reads 200 in one chunk.
            val buffer = reader.delegate as GzipInflater
            val available = buffer.inflaterInputEnd - buffer.inflaterInputStart
            val crc = buffer.crc
            val remaining: Int
            if (available > 0) {
                // Takes only what is both buffered and requested, so `inflaterInputStart` never
                // moves past `inflaterInputEnd`.
                val count = Math.min(available, length)
                val start = buffer.inflaterInputStart
                crc.update(buffer.inflaterInput, start, count)
                buffer.inflaterInputStart += count
                remaining = length - count
            } else {
                remaining = length
            }
            if (remaining > 0) {
                // The scratch array is reused for every chunk. Its contents matter only for the
                // checksum update.
                val bytes = ByteArray(512)
                var skipped = 0
                while (skipped < remaining) {
                    val count = Math.min(remaining - skipped, 512)
                    buffer.gzipMetadata.readBytes(0, count, bytes)
                    crc.update(bytes, 0, count)
                    skipped += count
                }
            }
            // Counts the full length whatever mix of the two sources supplied it, matching the
            // per-byte accounting in `readUnsignedByte`.
            buffer.bytesConsumed += length
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): AuthDelegate {
            if (instance == null) {
                // Kind 0 matches no case in the `when`, so the singleton's delegate is a
                // `WeakHashMap`.
                instance = AuthDelegate(0)
            }
            return instance!!
        }

        @JvmStatic
        fun findScopes(directedId: String?, appFamilyId: String?, scopes: Array<String>, context: Context): Array<RequestedScope> {
            var requestedScope: RequestedScope?
            val result = arrayOfNulls<RequestedScope>(scopes.size)
            for (i in scopes.indices) {
                val dataSource: DataSource = ScopeDataSource.getInstance(context)
                // The values must stay in the same order as `columns` below: scope, app family id,
                // directed id.
                val s = arrayOf(scopes[i], appFamilyId, directedId)
                val columns = arrayOf(
                    ScopeDataSource.COLUMNS[ScopeColumn.SCOPE.colId],
                    ScopeDataSource.COLUMNS[ScopeColumn.APP_FAMILY_ID.colId],
                    ScopeDataSource.COLUMNS[ScopeColumn.DIRECTED_ID.colId]
                )
                // The lookup matches on all three columns at once.
                requestedScope = dataSource.findOne(columns, s) as RequestedScope?
                if (requestedScope != null) {
                    result[i] = requestedScope
                } else {
                    Log.w("C5.e", "RequestedScope shouldn't be null!!!! - $requestedScope, but continuing anyway...")
                    // A missing row is replaced by a new in-memory `RequestedScope` built from the
                    // same three values. `saveScopeTokens` then decides between insert and update
                    // by its `rowId`.
                    result[i] = RequestedScope(scopes[i], appFamilyId, directedId)
                }
            }
            // Every slot was filled in the loop, so the nullable-element array can be returned as
            // non-null elements.
            @Suppress("UNCHECKED_CAST")
            return result as Array<RequestedScope>
        }

        // Insert valid access and refresh tokens into database.
        @JvmStatic
        @Throws(AuthError::class)
        fun insertToken(context: Context, token: AuthzToken) {
            // The data source returns the new row id, and -1 is treated as failure.
            val rowId: Long = token.getDataSource(context).insert(token, context)
            if (rowId == -1L) {
                throw AuthError("Unable to insert " + token.type.toString() + " token into db", AuthErrorType.ERROR_DATA_STORAGE)
            }
        }

        // Links access & refresh tokens to scopes and stores them.
        @JvmStatic
        fun saveScopeTokens(
            appfamily: String?,
            scopes: Array<String>,
            context: Context,
            accessToken: AccessToken,
            refreshToken: RefreshToken,
            dirId: String?
        ) {
            // Copies `rowId` from both tokens onto each scope. Callers run it after the tokens are
            // inserted, as `fetchTokens` does.
            val requestedScopes = findScopes(dirId, appfamily, scopes, context)

            // Save Scopes: Link new tokens to each scope
            for (scope in requestedScopes) {
                // A `rowId` of -1 marks a scope not yet stored, so it is inserted with links to
                // both new tokens.
                if (scope.rowId == -1L) {
                    // New scope add it
                    scope.accessTokenId = accessToken.rowId
                    scope.refreshTokenId = refreshToken.rowId
                    // The insert runs while the log message is built, and its returned row id
                    // becomes part of the text.
                    val tok = "Inserting $scope : rowid=" + scope.getDataSource(context).insert(scope, context)
                    Log.i("C5.e", tok)
                } else {
                    // scope exist, update old tokens with new ones.
                    val oldTokAccess = TokenDataSource.getInstance(context).findById(scope.accessTokenId) as AuthzToken?
                    if (oldTokAccess != null) AuthLog.logPii("C5.e", "Deleting old access token.", "accessAtzToken=$oldTokAccess : ${oldTokAccess.delete(context)}", null)

                    // The old access token is deleted inside the log argument just above, so the
                    // delete happens only when `findById` found a row. The scope is then repointed
                    // to the new token.
                    scope.accessTokenId = accessToken.rowId

                    val oldTokRef = TokenDataSource.getInstance(context).findById(scope.refreshTokenId) as AuthzToken?
                    if (oldTokRef != null) AuthLog.logPii("C5.e", "Deleting old refresh token ", "refreshAtzToken=$oldTokRef : ${oldTokRef.delete(context)}", null)

                    // The old refresh token is handled the same way: it is deleted inside the log
                    // call when found, then replaced by the new id.
                    scope.refreshTokenId = refreshToken.rowId
                    // `update` runs while the message is built, and its result is logged.
                    val tok = "Updating $scope : ${scope.update(context)}"
                    Log.i("C5.e", tok)
                }
            }
        }
    }

    constructor(target: Any?) {
        delegate = target
    }

    /**
     * Picks the collaborator by numeric kind. Any value not listed, including 0, gets a
     * `WeakHashMap`.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> delegate = TokenService()
            8 -> {
                val defaults = GrpcDefaults.INSTANCE
                delegate = defaults
            }
            20 -> delegate = SparseArray<Any?>()
            25 -> delegate = MultimapBuilder(12)
            else -> delegate = WeakHashMap<Any?, Any?>()
        }
    }

    /**
     * Builds a dialog URI and stores it in `delegate`. A null `parameters` is replaced by an empty
     * `Bundle`, so the URI builder always gets a bundle.
     */
    constructor(action: String?, parameters: Bundle?) {
        var params = parameters
        if (params == null) {
            params = Bundle()
        }
        val actions = GamingAction.values()
        // Collects the raw string of every `GamingAction` so that `contains` compares strings. A
        // null action matches none of them and takes the general path.
        val rawValues = ArrayList<String>(actions.size)
        for (gamingAction in actions) {
            rawValues.add(gamingAction.rawValue)
        }
        val uri: Uri
        if (rawValues.contains(action)) {
            // A gaming action gets the path "action/dialog/" on a fixed host.
            uri = UriBuilder.buildUri(String.format("%s", "fb.gg"), "$action/dialog/", params)
        } else {
            // Any other action gets the path "<graph api version>/dialog/action" on the dialog
            // authority. For example, "share" gives "<version>/dialog/share".
            uri = UriBuilder.buildUri(ServerDomains.dialogAuthority(), Sdk.graphApiVersion() + "/dialog/" + action, params)
        }
        delegate = uri
    }

    constructor(view: View) {
        // API 30 and above use `ViewControllerApi30`; older versions use the legacy controller.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewControllerApi30(view, false)
            controller.view = view
            delegate = controller
        } else {
            delegate = ViewControllerLegacy(view, false)
        }
    }

    /**
     * Chains to kind 25, so `delegate` is the `MultimapBuilder` that `add` requires. Session is
     * added only when `sessionId` is non-null.
     */
    constructor(userAgent: String, sessionId: String?, cSeq: Int) : this(25) {
        add("User-Agent", userAgent)
        add("CSeq", cSeq.toString())
        if (sessionId != null) {
            add("Session", sessionId)
        }
    }

    /**
     * Wraps a content info builder. `build`, `setFlags`, `setLinkUri` and `setExtras` work only on
     * instances made here.
     */
    constructor(data: ClipData, source: Int) {
        delegate = ContentInfoBuilders.newBuilder(data, source)
    }

    constructor()

    /**
     * Trims the name and normalizes it with `standardHeaderName`, and trims the value. Values for
     * one name are appended in call order, and duplicates are kept.
     */
    fun add(headerName: String, headerValue: String) {
        val name = RtspHeaderList.standardHeaderName(headerName.trim())
        val value = headerValue.trim()
        val builder = delegate as MultimapBuilder
        // Checks the entry before the map is touched, so a rejected entry leaves the map
        // unchanged.
        EntryChecks.checkEntryNotNull(name, value)
        val map = builder.map as ValuesMap
        @Suppress("UNCHECKED_CAST")
        var values = map.get(name) as MutableCollection<String>?
        if (values == null) {
            // The first value for a name creates its list and stores it in the map.
            values = ArrayList()
            map.put(name, values)
        }
        values.add(value)
    }

    // Adds "Name: value" header lines; lines without a separator are ignored.
    fun addAll(headers: List<String>) {
        for (i in headers.indices) {
            val header = headers[i]
            // Splits at the first colon, dropping at most one following whitespace character. The
            // limit of 2 keeps later colons in the value, so "Session: ab:1" gives name "Session"
            // and value "ab:1".
            val parts = header.split(Regex(":\\s?"), 2)
            if (parts.size == 2) {
                add(parts[0], parts[1])
            }
        }
    }

    /**
     * Passes this object to `RtspHeaderList`. It expects the multimap-backed instance built
     * through kind 25.
     */
    fun buildHeaders(): RtspHeaderList {
        return RtspHeaderList(this)
    }

    /**
     * Forwards to the event logger only when auto logging is enabled; otherwise the call does
     * nothing.
     */
    fun logEventImplicitly(parameters: Bundle?, eventName: String?) {
        if (SdkSettings.isAutoLogEnabled()) {
            (delegate as EventLogger).logImplicitly(parameters, eventName)
        }
    }

    fun onAudioSinkError(audioSinkError: Exception) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", audioSinkError)
        val dispatcher: EventDispatcher = (delegate as AudioRenderer).eventDispatcher
        // With no handler, the error is only written to the media log and no listener is notified.
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(DispatchTask(dispatcher, audioSinkError, 1))
        }
    }

    /**
     * Marks the request delivered and tags it before posting, so that state is already set when
     * the runnable runs on the executor.
     */
    fun postResponse(request: NetworkRequest, response: NetworkResponse, runnable: CompletionTask?) {
        request.markDelivered()
        request.addMarker("post-response")
        val task = DeliveryRunnable(request, response, runnable, 8)
        (delegate as MainThreadExecutor).execute(task)
    }

    /**
     * Reads from the buffered inflater input while any remains, otherwise from `gzipMetadata`.
     * Each byte updates `crc` and `bytesConsumed`, the same bookkeeping as `skipBytes`.
     */
    fun readUnsignedByte(): Int {
        val buffer = delegate as GzipInflater
        val end = buffer.inflaterInputEnd
        var start = buffer.inflaterInputStart
        val value: Int
        if (end - start > 0) {
            // Masking with 0xff turns the signed byte into 0..255. For example, -1 becomes 255.
            value = buffer.inflaterInput[start].toInt() and 0xff
            start++
            buffer.inflaterInputStart = start
        } else {
            value = buffer.gzipMetadata.readUnsignedByte()
        }
        buffer.crc.update(value)
        buffer.bytesConsumed++
        return value
    }

    // Little-endian: low byte first.
    fun readUnsignedShort(): Int {
        // Kotlin evaluates left to right, so the first byte read is the low one. Bytes 0x34 then
        // 0x12 give 0x1234.
        return readUnsignedByte() or (readUnsignedByte() shl 8)
    }

    fun readableBytes(): Int {
        val buffer = delegate as GzipInflater
        // Counts bytes still buffered in the inflater input plus bytes readable from the metadata
        // source.
        return buffer.inflaterInputEnd - buffer.inflaterInputStart + buffer.gzipMetadata.readableBytes
    }

    fun signal() {
        (delegate as Signal).emit(Unit)
    }

    fun writePresent(writer: ValueWriter, customScalarAdapters: ScalarAdapters, value: PresentValue) {
        (delegate as ValueAdapter).toJson(writer, customScalarAdapters, value.value)
    }

    fun updateSelection(value: FieldValue, position: Long, isStartOfSelection: Boolean, adjustment: SelectionAdjustment) {
        // Computes the new selection. A collapsed range, where start equals end, shows a cursor
        // handle; otherwise it shows selection handles.
        val handleState = if (TextRanges.isCollapsed(SelectionManager.computeSelection(delegate as SelectionManager, value, position, isStartOfSelection, false, adjustment, false))) HandleState.Cursor else HandleState.Selection
        (delegate as SelectionManager).setHandleState(handleState)
    }

    /**
     * With a null delegate the result is dropped.
     */
    override fun onResult(result: Bundle?) {
        (delegate as AuthCallback?)?.onResult(result)
    }

    override fun onError(error: AuthError?) {
        (delegate as AuthCallback?)?.onError(error)
    }

    /**
     * Cancellation is only logged and is not forwarded to the callback.
     */
    override fun onCancel(arg1: Bundle?) {
        Log.w("E5.a", "onCancel called in for APIListener")
    }

    /**
     * Casts the failure to `AuthError`. Any other non-null type throws here instead of reaching
     * `onError`.
     */
    override fun onFailure(o: Any?) {
        onError(o as AuthError?)
    }

    /**
     * Casts the success value to `Bundle` before forwarding it to `onResult`.
     */
    override fun onSuccess(o: Any?) {
        onResult(o as Bundle?)
    }

    /**
     * Runs in this order: check scopes, prepare the token service, exchange the code, parse the
     * response, insert the access token, insert the refresh token, link them to the scopes, and
     * build the result bundle. A null access token throws before anything is stored. A null
     * refresh token throws after the access token has already been inserted.
     */
    @Throws(IOException::class, AuthError::class)
    fun fetchTokens(
        code: String?,
        tokenEndpoint: String?,
        redirectUri: String?,
        scopes: Array<String>?,
        dirId: String?,
        context: Context,
        appInfo: AppInfo,
        params: Bundle?
    ): Bundle {
        // At least 1 scope must be provided
        if (scopes == null || scopes.size == 0) throw AuthError("No scopes provided in parameters", AuthErrorType.ERROR_BAD_API_PARAM)

        // Vend out new tokens.
        Log.i("C5.e", "Vending new tokens from Code")
        AuthLog.logPii("c6.h", "Scopes=" + scopes.contentToString(), "getAuthorizationTokens : appId=" + appInfo.appFamilyId, null)
        TokenService.prepare(context)
        val response = CodeTokenRequest(code, tokenEndpoint, redirectUri, dirId, appInfo, context).execute() as CodeTokenResponse
        response.parse()
        // The array puts the access token at index 0 and the refresh token at index 1, and the
        // casts below rely on that.
        val tokens = arrayOf<AuthzToken?>(response.accessToken, response.refreshToken)

        var accessToken = tokens[0] as AccessToken?
        if (accessToken == null) throw AuthError("Access Atz token was null from server communication", AuthErrorType.ERROR_SERVER_REPSONSE)
        insertToken(context, accessToken)

        // Check refresh token insertion
        var refreshToken = tokens[1] as RefreshToken?
        if (refreshToken == null) throw AuthError("Refresh Atz token was null from server communication", AuthErrorType.ERROR_SERVER_REPSONSE)
        insertToken(context, refreshToken)
        // Runs after both inserts, so the row ids it copies onto the scopes are read after
        // insertion.
        saveScopeTokens(appInfo.appFamilyId, scopes, context, accessToken, refreshToken, dirId)

        val result = Bundle()
        // The result always carries the "authorized" marker. The raw access token is added only
        // when `RETURN_ACCESS_TOKEN` is true in `params`.
        result.putString(BundleKey.AUTHORIZE.`val`, "authorized")

        if (params != null && params.getBoolean(AuthOption.RETURN_ACCESS_TOKEN.`val`)) {
            result.putString(BundleKey.TOKEN.`val`, accessToken.token)
        }
        return result
    }

    /**
     * Returns a cached access token if all requested scopes share one that will live long enough.
     * Otherwise it refreshes through the shared refresh token and stores the outcome. It returns
     * null when there is nothing to refresh.
     */
    @Throws(IOException::class, AuthError::class)
    fun vendToken(scopes: Array<String>, context: Context, params: Bundle, appInfo: AppInfo): String? {
        // Vend out old access token if still valid for at least x more seconds.
        var commonAccessToken: AccessToken? = null
        var commonRefreshToken: RefreshToken? = null
        // `dirId` is not assigned anywhere below, so it stays null throughout this method. That
        // null is what gets logged and passed to `findScopes`.
        var dirId: String? = null

        val tok = "Vending out token: appId=${appInfo.appFamilyId}, scopes=${scopes.contentToString()}"
        AuthLog.logPii("C5.e", tok, "directedId=$dirId", null)

        if (scopes.isEmpty()) Log.i("C5.e", "Vend token - No scopes passed in")

        val requestedScopes = findScopes(dirId, appInfo.appFamilyId, scopes, context)

        Log.i("C5.e", "Try finding a common access token for requested scopes")
        // A common token exists only when every scope points at the same token row. For example,
        // access ids 5 and 5 give a common token, while 5 and 7 clear it to null.
        if (requestedScopes.isNotEmpty()) {
            val db = TokenDataSource.getInstance(context)
            val id = requestedScopes[0].accessTokenId
            commonAccessToken = db.findById(id) as AccessToken?
            if (commonAccessToken != null) {
                for (x in 1 until requestedScopes.size) {
                    val tper = db.findById(requestedScopes[x].accessTokenId) as AuthzToken?
                    if (tper == null || tper.rowId != commonAccessToken!!.rowId) {
                        Log.i("C5.e", "Common access token not found!")
                        commonAccessToken = null
                        break
                    }
                }
            }
        }

        if (commonAccessToken != null) {
            AuthLog.logPii("C5.e", "Common access token found.", "accessAtzToken=$commonAccessToken", null)
        }
        Log.i("C5.e", "Try finding a common refresh token for requested scopes")
        // The same check as above, run against the refresh token ids.
        if (requestedScopes.isNotEmpty()) {
            val db = TokenDataSource.getInstance(context)
            val id = requestedScopes[0].refreshTokenId
            commonRefreshToken = db.findById(id) as RefreshToken?
            if (commonRefreshToken != null) {
                for (x in 1 until requestedScopes.size) {
                    val tper = db.findById(requestedScopes[x].refreshTokenId) as AuthzToken?
                    if (tper == null || tper.rowId != commonRefreshToken!!.rowId) {
                        Log.i("C5.e", "Common refresh token not found!")
                        commonRefreshToken = null
                        break
                    }
                }
            }
        }

        if (commonRefreshToken != null) {
            AuthLog.logPii("C5.e", "Common refresh token found.", "refreshAtzToken=$commonRefreshToken", null)
        }
        // The minimum remaining lifetime is in seconds, 300 by default. With 10 minutes left,
        // 600000 ms is at least 300000 ms, so the cached token is returned.
        val maxAge = params.getInt(BundleKey.MINIMUM_TOKEN_LIFETIME.`val`, 300)
        if (commonAccessToken != null && (commonAccessToken.expiresAt.time - Calendar.getInstance().timeInMillis) >= (maxAge * 1000L)) {
            Log.i("C5.e", "Common token still has acceptable life, returning it back to caller")
            return commonAccessToken.token
        }
        AuthLog.logPii("C5.e", "Updating existing token", "token=$commonAccessToken", null)
        var token: AuthzToken? = null
        try {
            // Refreshing needs both a common refresh token and at least one scope. Otherwise
            // `token` stays null and the method returns null.
            if (commonRefreshToken != null && scopes.isNotEmpty()) {
                val result = TokenService.refreshTokens(commonRefreshToken, scopes, context, appInfo)
                token = result[0]
                if (result[1] != null) {
                    AuthLog.logPii("C5.e", "Refresh token", "token=$commonRefreshToken", null)
                    // Set new refresh token and attempt to update.
                    result[1]!!.rowId = commonRefreshToken.rowId
                    if (result[1]!!.update(context)) {
                        commonRefreshToken = result[1] as RefreshToken?
                    } else {
                        throw IOException("Updating token failed unexpectedly!")
                    }
                }
                if (token != null) {
                    AuthLog.logPii("C5.e", "Refreshed token", "token=$commonAccessToken", null)
                    // If an access token already existed, the refreshed one reuses its row. If
                    // none existed, the token keeps the row id that `refreshTokens` gave it, and
                    // the scopes are linked further down.
                    val freshTokens = if (commonAccessToken != null) {
                        token.rowId = commonAccessToken.rowId
                        false
                    } else {
                        true
                    }
                    val db = ProfileDataSource.getInstance(context)
                    // Every successful refresh clears all stored profile rows.
                    db.deleteAllRows()

                    // token has been returned, update it (or add it if it's newly acquired)
                    val success = if (token.rowId == -1L) {
                        token.getDataSource(context).insert(token, context) != -1L
                    } else {
                        token.update(context)
                    }
                    if (!success) {
                        throw IOException("Updating token failed unexpectedly!")
                    }
                    if (freshTokens) {
                        // `commonRefreshToken` is non-null here because this branch is only
                        // entered when it was set, and it may have been replaced by the new
                        // refresh token above.
                        saveScopeTokens(appInfo.appFamilyId, scopes, context, token as AccessToken, commonRefreshToken!!, null)
                    }
                    Log.i("C5.e", "Update success!")
                }
            }
        } finally {
            // Closes the databases whether the refresh succeeded, returned nothing or threw.
            Databases.closeAll(context)
        }
        return token?.token
    }

    /**
     * The segment index describes a single segment: count 1, first number 0, start time 0, and a
     * duration equal to the whole period.
     */
    override fun getAvailableSegmentCount(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 1L
    }

    override fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {}

    override fun getTimeUs(segmentNum: Long): Long {
        return 0L
    }

    override fun build(): ContentData {
        // Builds the platform `ContentInfo` and wraps it in `ContentData`.
        return ContentData(ContentInfoWrapper((delegate as ContentInfo.Builder).build()))
    }

    override fun getDurationUs(segmentNum: Long, periodDurationUs: Long): Long {
        return periodDurationUs
    }

    /**
     * If the behavior allows dismissal, moves the view a full width sideways and hides it. Swipe
     * direction 0 in right-to-left layout, or 1 in left-to-right layout, moves it left. For
     * example, a 200-pixel view with direction 1 in left-to-right layout shifts by -200.
     */
    override fun perform(view: View): Boolean {
        val behavior = delegate as SwipeDismissBehavior<*>
        val canDismiss = behavior.canSwipeDismissView(view)
        var isRtl = false
        if (canDismiss) {
            // Layout direction 1 is right-to-left on Android.
            if (view.layoutDirection == 1) {
                isRtl = true
            }
            val direction = behavior.swipeDirection
            view.offsetLeftAndRight(if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    /**
     * Starts a drag selection. Empty text or a missing layout returns false and changes nothing.
     * Otherwise it requests focus, records the drag start, resets the start offset to -1, enters
     * selection mode and selects from the down position.
     */
    override fun onStart(downPosition: Long, adjustment: SelectionAdjustment): Boolean {
        val manager = delegate as SelectionManager
        if (manager.value().annotatedString.text.length == 0) {
            return false
        }
        val state = manager.state
        if (state != null && state.layoutResult() != null) {
            manager.focusRequester?.requestFocus()
            manager.dragBeginPosition = downPosition
            manager.dragBeginOffsetInText = -1
            manager.enterSelectionMode(true)
            updateSelection(manager.value(), manager.dragBeginPosition, true, adjustment)
            return true
        }
        return false
    }

    /**
     * Ignores `index` and returns the same spec for every position.
     */
    override fun get(index: Int): FloatSpec {
        return delegate as FloatSpec
    }

    override fun getSegmentNum(timeUs: Long, periodDurationUs: Long): Long {
        return 0L
    }

    /**
     * Load errors are never retried. Completion and cancellation are ignored.
     */
    override fun onLoadError(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): LoadErrorAction {
        return LoadActions.DONT_RETRY
    }

    override fun readFirst(continuation: ReadContinuation): Any? {
        val state = (delegate as StoreHolder).state
        // Suspends until the mapped state flow gives its first value.
        return Flows.first(MappedFlow(state, 0), continuation)
    }

    override fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {}

    override fun getNextSegmentAvailableTimeUs(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return -9223372036854775807L
    }

    override fun getSegmentUrl(segmentNum: Long): SegmentUri {
        return delegate as SegmentUri
    }

    /**
     * Same guards as `onStart`, but it moves the end of the selection and leaves the drag start
     * unchanged.
     */
    override fun onDrag(dragPosition: Long, adjustment: SelectionAdjustment): Boolean {
        val manager = delegate as SelectionManager
        if (manager.value().annotatedString.text.length == 0) {
            return false
        }
        val state = manager.state
        if (state != null && state.layoutResult() != null) {
            updateSelection(manager.value(), dragPosition, false, adjustment)
            return true
        }
        return false
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoHelper.setLinkUri(delegate as ContentInfo.Builder, uri)
    }

    /**
     * Starts the decay animation state at 0 with the given velocity. The target keeps the size of
     * `offset` but takes the sign of `velocity`, so offset -50 with velocity 800 targets 50.
     */
    override fun approach(scope: ScrollingScope, offset: Float, velocity: Float, onStep: StepCallback, continuation: ApproachContinuation): Any? {
        val state = AnimationProgressFactory.create(0.0f, velocity, 28)
        val distance = Math.abs(offset)
        return SnapAnimations.animateDecay(scope, Math.signum(velocity) * distance, offset, state, delegate as DecaySpec, onStep, continuation)
    }

    override fun setFlags(flags: Int) {
        ContentInfoBuilders.setFlags(delegate as ContentInfo.Builder, flags)
    }

    override fun getFirstAvailableSegmentNum(periodDurationUs: Long, nowUnixTimeUs: Long): Long {
        return 0L
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoHelper.setExtras(delegate as ContentInfo.Builder, extras)
    }

    override fun onDragDone() {}

    override fun toJson(writer: ValueWriter, customScalarAdapters: ScalarAdapters, value: Any?) {
        // Only `PresentValue` inputs are accepted. Any other value throws at the cast.
        writePresent(writer, customScalarAdapters, value as PresentValue)
    }

    override fun isExplicit(): Boolean {
        return true
    }

    override fun getFirstSegmentNum(): Long {
        return 0L
    }

    override fun fromJson(reader: ValueReader, customScalarAdapters: ScalarAdapters): Any? {
        // Wraps whatever the inner adapter reads in a `PresentValue`, which `toJson` unwraps
        // again.
        return PresentValue((delegate as ValueAdapter).fromJson(reader, customScalarAdapters))
    }

    override fun getSegmentCount(periodDurationUs: Long): Long {
        return 1L
    }

    /**
     * The payment callbacks follow one pattern: log a line, then usually post `CheckoutDismissed`
     * to the view model. `cardTokenizedSuccessfully` with a saved-card flag posts `CardTokenized`
     * instead.
     */
    override fun invalidCustomerID() {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun authorizationFailed(authorize: Authorize?) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun authorizationSucceed(authorize: Authorize) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    /**
     * Only logged; no event reaches the view model.
     */
    override fun asyncPaymentStarted(charge: Charge) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
    }

    override fun sessionCancelled() {
        Logger.Default.debug("PaymentScreen sessionCancelled  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    /**
     * Only logged; no event reaches the view model.
     */
    override fun paymentInitiated(charge: Charge?) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
    }

    override fun paymentSucceed(charge: Charge) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun paymentFailed(charge: Charge?) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    /**
     * Passes the token id, the card fingerprint and the saved-card flag to the view model.
     */
    override fun cardTokenizedSuccessfully(token: Token, savedCard: Boolean) {
        Logger.Default.debug("PaymentScreen  cardTokenizedSuccessfully token2} ")
        (delegate as CheckoutViewModel).onPaymentEvent(CardTokenized(token.id, token.card.fingerprint, savedCard))
    }

    /**
     * This one-argument overload dismisses checkout instead of passing the token on.
     */
    override fun cardTokenizedSuccessfully(token: Token) {
        Logger.Default.debug("PaymentScreen  cardTokenizedSuccessfully token  } ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun cardSaved(charge: Charge) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun cardSavingFailed(charge: Charge) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun sdkError(goSellError: GoSellError?) {
        Logger.Default.error("PaymentScreen sdkError   goSellError -   ${goSellError?.errorBody} ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun backendUnknownError(message: String?) {
        Logger.Default.debug("PaymentScreen backendUnknownError   message -   $message ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun invalidTransactionMode() {
        Logger.Default.debug("PaymentScreen invalidTransactionMode  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    override fun invalidCardDetails() {
        Logger.Default.debug("PaymentScreen invalidCardDetails  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())
    }

    /**
     * Session start progress is only logged.
     */
    override fun sessionIsStarting() {
        Logger.Default.debug("PaymentScreen sessionIsStarting  ")
    }

    override fun sessionHasStarted() {
        Logger.Default.debug("PaymentScreen sessionHasStarted  ")

    }

    override fun sessionFailedToStart() {
        Logger.Default.debug("PaymentScreen sessionFailedToStart  ")
        (delegate as CheckoutViewModel).onPaymentEvent(CheckoutDismissed())

    }

    /**
     * The list of saved cards is not passed on.
     */
    override fun savedCardsList(cardsList: CardsList) {
        Logger.Default.debug("PaymentScreen invalidCustomerID  ")
    }

    /**
     * The failure message is only logged, and checkout is not dismissed.
     */
    override fun googlePayFailed(message: String?) {
        Logger.Default.debug("PaymentScreen googlePayFailed    -  $message ")
    }

    /**
     * The save-card choice is only logged and is not stored.
     */
    override fun userEnabledSaveCardOption(saveCardEnabled: Boolean) {
        Logger.Default.debug("PaymentScreen userEnabledSaveCardOption   saveCardEnabled -   $saveCardEnabled ")
    }
}
