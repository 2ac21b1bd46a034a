/*
 * Pairs an integer tag with a single held object and implements many unrelated callback, factory
 * and listener interfaces on top of that pair. The constructors choose the tag and build or wrap
 * the value, and every other method casts `value` to the one type it needs. A method therefore
 * only works on an instance whose value has that type; any other value makes the cast throw. The
 * tag itself is read only by `build` and `toString` to pick a branch, so `value` is the only state
 * the methods share.
 */
package app.holder

import adapters.CallAdapter
import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import android.os.SystemClock
import android.view.MenuItem
import android.widget.EditText
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import animation.AnimatedValue
import calls.Call
import checks.Checks
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.tasks.OnSuccessListener
import connections.ConnectionRegistry
import connections.PooledConnection
import continuations.PendingContinuation
import app.checkout.result.ApiError
import app.checkout.result.ApiHttpError
import app.checkout.result.ApiResult
import app.checkout.result.ApiSuccess
import emoji.EditTextHelper
import extractor.BufferedInput
import failures.GraphQlFailureException
import failures.NetworkFailureException
import failures.RequestException
import flow.MutableState
import flow.StateFlows
import frames.Frame
import gate.AccessGate
import gif.HeaderParser
import gqlclient.GraphQlClient
import graphql.MutationOperation
import graphql.QueryOperation
import graphql.RequestOperation
import headers.HeadersBuilder
import http.HttpDetails
import id3.FramePredicate
import id3.TagDecoder
import io.Closeables
import keyframes.FrameAnimation
import keyframes.PathFrameAnimation
import keyframes.TypedFrameAnimation
import loaders.AssetDataLoader
import loaders.AssetFetcherFactory
import loaders.CompositeLoaderFactory
import loaders.DataLoader
import loaders.LoaderFactory
import loaders.UriDataLoader
import loaders.UriFetcherFactory
import loading.LoadCallback
import loading.LoadRunner
import loading.Loadable
import logging.Logs
import media.PendingLoad
import menu.CascadingPopup
import menu.MenuItemModel
import menu.MenuModel
import menu.PresenterCallback
import menu.ShownMenu
import menu.SubMenuModel
import menuview.HoverListener
import menuview.MenuPresenter
import menuview.MenuViewChild
import meta.MetadataEntries
import options.OptionSet
import parsing.ByteReader
import payment.PaymentClient
import pools.SizedPool
import requests.RequestFragment
import requests.RequestTreeNode
import response.PayloadData
import response.Response
import response.ResponseError
import retry.RetryAction
import scatter.SlotMap
import scatter.SlotMaps
import scatter.SlotSet
import scheduling.TaskScheduler
import setup.Components
import state.Closed
import state.Loaded
import state.ReadFailure
import state.StoreState
import state.Uninitialized
import supply.InstanceFactory
import tasks.TaggedRunnable
import tasks.TaskSource
import unnamed.MessageHelpers
import utils.CommonUtils
import viewmodels.ViewModelResolver
import java.io.EOFException
import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayDeque
import java.util.ConcurrentModificationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

class TaggedHolder : OnSuccessListener<Any?>,
    LoadCallback,
    InstanceFactory,
    AnimatedValue,
    LoaderFactory,
    AssetFetcherFactory,
    UriFetcherFactory,
    HoverListener,
    PresenterCallback,
    MenuViewChild,
    RequestTreeNode {

    /**
     * Tag that selects behaviour in `build` and `toString`. It is a `var`, so it can change after
     * construction, unlike `value`.
     */
    @JvmField
    var id: Int

    /**
     * Object that every method casts to its own expected type; it is set once by a constructor.
     */
    @JvmField
    val value: Any?

    constructor(value: Any?, id: Int) {
        this.id = id
        this.value = value
    }

    // Builds the held value for the given tag.
    constructor(id: Int, marker: Byte) {
        this.id = id
        // Tags 10, 11, 13, 22 and 28 each get their own structure, and every other tag gets a
        // `ConcurrentHashMap`. For example, `TaggedHolder(13, 0)` holds a 10-byte `ByteReader`,
        // the scratch buffer that `peekId3Data` uses for tag headers.
        value = when (id) {
            10 -> SlotMaps.create()
            11 -> StateFlows.create(Uninitialized.INSTANCE)
            13 -> ByteReader(10)
            22 -> ConnectionRegistry(TaskScheduler.INSTANCE, TimeUnit.MINUTES)
            28 -> {
                CommonUtils.CHAR_TABLE
                ArrayDeque<Any>(0)
            }
            else -> ConcurrentHashMap<Any, Any>()
        }
    }

    /**
     * Only the GraphQL client is kept, as the receiver for `executeRequest`, `executeMutation` and
     * `executeQuery`; the payment client is not stored.
     */
    constructor(apolloClient: GraphQlClient, tapPayClient: PaymentClient) {
        id = 12
        value = apolloClient
    }

    constructor(builder: HeadersBuilder) {
        id = 15
        val namesAndValues = builder.namesAndValues
        // Copies the alternating name/value list into an array, which `toString` prints in pairs
        // under tag 15.
        value = namesAndValues.toArray(arrayOfNulls<String>(namesAndValues.size))
    }

    constructor(
        store: ViewModelStore,
        factory: ViewModelProvider.Factory,
        defaultCreationExtras: CreationExtras,
    ) {
        id = 5
        value = ViewModelResolver(store, factory, defaultCreationExtras)
    }

    /**
     * Uses the owner's default creation extras only when the owner implements
     * `HasDefaultViewModelProviderFactory`; otherwise it passes `CreationExtras.Empty`.
     */
    constructor(owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory) : this(
        owner.viewModelStore,
        factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    )

    constructor(source: OptionSet) {
        id = 1
        // Keeps a mutable copy of the option values, so later changes to this map do not go
        // through `source.values`.
        value = source.values.toMutableMap()
    }

    constructor(editText: EditText?) {
        id = 23
        // The argument is passed to `Checks.checkNotNull` with this message before it is wrapped.
        Checks.checkNotNull(editText, "editText cannot be null")
        value = EditTextHelper(editText)
    }

    constructor(capacity: Int) {
        id = 3
        value = SizedPool(capacity)
    }

    /**
     * Reports a static value only when the keyframe list has exactly one frame and that frame is
     * static. A list of two static frames returns false.
     */
    override fun isStatic(): Boolean {
        val list = value as List<*>
        return list.size == 1 && (list[0] as Frame).isStatic()
    }

    /**
     * Chooses the animation type from the first frame alone. If that frame is static, the list is
     * wrapped in `TypedFrameAnimation` with 1; otherwise it goes to `PathFrameAnimation`. An empty
     * list throws here.
     */
    override fun createAnimation(): FrameAnimation {
        val list = value as List<*>
        val firstIsStatic = (list[0] as Frame).isStatic()
        return if (firstIsStatic) {
            TypedFrameAnimation(list, 1)
        } else {
            PathFrameAnimation(list)
        }
    }

    override fun getKeyframes(): List<*> {
        return value as List<*>
    }

    /**
     * When a submenu closes, its root menu is closed with `false` before the presenter's callback,
     * if any, is told.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (menu is SubMenuModel) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val callback = (value as MenuPresenter).callback
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    /**
     * Opening the presenter's own root menu is refused with `false`. Any other menu must be a
     * `SubMenuModel` or the cast throws, and the result is the callback's answer, or `false` when
     * no callback is set.
     */
    override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
        val presenter = value as MenuPresenter
        val rootMenu: MenuModel? = presenter.menu

        if (subMenu === rootMenu) {
            return false
        }

        (subMenu as SubMenuModel).item
        val callback = presenter.callback
        return callback?.onOpenSubMenu(subMenu) ?: false
    }

    /**
     * Builds a `CallAdapter` from the task source and call held in a `Components` value.
     */
    override fun create(): Any {
        val components = value as Components
        val source: TaskSource = components.source as TaskSource
        val call: Call = components.call as Call
        return CallAdapter(source, call)
    }

    /**
     * Tag 20 means `value` is an `AssetManager` and an asset loader is returned. Every other tag
     * gets a URI loader, and in both cases this holder is passed in as the fetcher factory.
     */
    override fun build(factory: CompositeLoaderFactory): DataLoader {
        return when (id) {
            20 -> AssetDataLoader(0, value as AssetManager, this)
            else -> UriDataLoader(this)
        }
    }

    override fun buildAssetFetcher(assetManager: AssetManager, assetPath: String): DataFetcher<*> {
        return com.bumptech.glide.load.data.k_2(assetManager, assetPath, 0)
    }

    /**
     * Expects `value` to be the `ContentResolver` that the fetcher reads the URI through.
     */
    override fun buildUriFetcher(uri: Uri): DataFetcher<*> {
        return com.bumptech.glide.load.data.a_2(
            value as ContentResolver,
            uri,
            1
        )
    }

    fun get(modelClass: Class<*>): ViewModel {
        return resolve(modelClass.kotlin)
    }

    /**
     * The key is the fixed default-key prefix followed by the qualified class name, so each class
     * maps to one ViewModel per store. Local and anonymous classes have no qualified name, so they
     * throw before any lookup happens.
     */
    fun resolve(modelClass: KClass<*>): ViewModel {
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(canonicalName)
        return (value as ViewModelResolver).getViewModel(key, modelClass)
    }

    /**
     * Resumes the pending continuation with the task's result as a success.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (value as PendingContinuation<Any?>).resumeWith(Result.success(result))
    }

    fun getCurrentState(): StoreState {
        return (value as MutableState).value as StoreState
    }

    /**
     * Compare-and-set loop that retries until the chosen state is written without another writer
     * changing it in between. An uninitialized or failed state always takes `newState`, and a
     * closed state is never replaced. Loaded data stays unless `newState` has a strictly higher
     * version: with cached version 3, an update at version 3 keeps the cached state, while version
     * 4 replaces it.
     */
    fun tryUpdate(newState: StoreState) {
        val state = value as MutableState
        while (true) {
            val current = state.value
            val cached = current as StoreState
            val updated = if (cached !is ReadFailure && cached != Uninitialized.INSTANCE) {
                if (cached is Loaded) {
                    // only a newer version replaces loaded data
                    if (newState.version <= cached.version) cached else newState
                } else if (cached is Closed) {
                    cached
                } else {
                    throw NoWhenBranchMatchedException()
                }
            } else {
                newState
            }
            if (state.compareAndSet(current, updated)) {
                return
            }
        }
    }

    /**
     * Cancels every pending hover action, then finds the hovered menu among the menus on screen; a
     * menu that is not shown is ignored. The action is posted 200 ms later with the menu as its
     * token, so `onItemHoverExit` can cancel just that menu's action. `nextInfo` is the menu shown
     * right after the hovered one, or null when the hovered menu is the last.
     */
    override fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel) {
        val popup = value as CascadingPopup
        popup.handler.removeCallbacksAndMessages(null)
        val showingMenus = popup.showingMenus
        val size = showingMenus.size
        var menuIndex = -1
        var i = 0
        while (i < size) {
            if (menu === (showingMenus[i] as ShownMenu).menu) {
                menuIndex = i
                break
            }
            i++
        }
        if (menuIndex == -1) {
            return
        }
        val nextIndex = menuIndex + 1
        val nextInfo = if (nextIndex < showingMenus.size) {
            showingMenus[nextIndex] as ShownMenu
        } else {
            null
        }
        popup.handler.postAtTime(
            TaggedRunnable(this, nextInfo, item, menu, 6),
            menu,
            SystemClock.uptimeMillis() + 200L
        )
    }

    /**
     * Walks the slot map's metadata words, eight one-byte slots per word, and drops `scope` from
     * every entry. A `SlotSet` loses the scope and is removed once empty, while a single value is
     * removed only if it is the same object.
     */
    fun removeScope(scope: Any?) {
        val map = value as SlotMap
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // skip metadata words in which no slot is in use
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 slots for every word before `lastIndex` and 7 for the word at
                    // `lastIndex`. With 3 metadata words, `lastIndex` is 1, so word 0 yields 8
                    // slots and word 1 yields 7, after which the method returns.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        // a slot in use has its high bit clear
                        if ((slot and 0xffL) < 128L) {
                            // A slot's index is the word number times 8 plus its byte position, so
                            // byte 2 of word 1 is index 10.
                            val index = (i shl 3) + j
                            val entry = map.values[index]
                            val remove = if (entry is SlotSet) {
                                entry.remove(scope)
                                entry.isEmpty()
                            } else {
                                entry === scope
                            }
                            if (remove) {
                                map.removeValueAt(index)
                            }
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }

    /**
     * Returns true only if `scope` was actually removed. The key itself is dropped when its set
     * becomes empty, or when its single value equals `scope`.
     */
    fun remove(key: Any?, scope: Any?): Boolean {
        val map = value as SlotMap
        val existing = map.get(key) ?: return false
        if (existing is SlotSet) {
            val removed = existing.remove(scope)
            if (removed && existing.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        if (existing == scope) {
            map.remove(key)
            return true
        }
        return false
    }

    /**
     * A key holds either one scope or a `SlotSet` once a second, different scope arrives. Adding
     * the same object again leaves the entry unchanged.
     */
    fun add(key: Any?, scope: Any?) {
        val map = value as SlotMap
        val index = map.findInsertIndex(key)
        // A negative result from `findInsertIndex` means the key is absent and encodes the free
        // slot to use.
        val isNew = index < 0
        val existing = if (isNew) null else map.values[index]
        var newValue = scope
        if (existing != null) {
            newValue = if (existing is SlotSet) {
                existing.add(scope)
                existing
            } else if (existing !== scope) {
                val set = SlotSet()
                set.add(existing)
                set.add(scope)
                set
            } else {
                existing
            }
        }
        if (isNew) {
            // Inverting the negative index recovers the slot, so -5 gives 4. The key and value are
            // written straight into the arrays.
            val insertIndex = index.inv()
            map.keys[insertIndex] = key
            map.values[insertIndex] = newValue
        } else {
            map.values[index] = newValue
        }
    }

    override fun toString(): String {
        // Under tag 15 the array is printed as one "name: value" line per pair. The array
        // ["A","1","B","2"] gives "A: 1\nB: 2\n", and a trailing unpaired element is skipped
        // because `size` rounds down.
        if (id == 15) {
            val sb = StringBuilder()
            val data = value as Array<String?>
            val size = data.size / 2
            for (i in 0 until size) {
                sb.append(data.getOrNull(i * 2))
                sb.append(": ")
                sb.append(data.getOrNull(i * 2 + 1))
                sb.append("\n")
            }
            return sb.toString()
        }
        // Tag 29 adds the held request fragment to the default text; every other tag uses the
        // default text alone.
        return if (id != 29) super.toString() else "${super.toString()}{fragment=${value as RequestFragment}}"
    }

    /**
     * Peeks over consecutive ID3 tags at the start of the input and decodes only the first one.
     * Later tags are skipped by their length, and the loop stops at end of input or at a header
     * without the marker.
     */
    fun peekId3Data(input: BufferedInput, framePredicate: FramePredicate?): MetadataEntries? {
        val scratch = value as ByteReader
        var metadata: MetadataEntries? = null
        var peekedBytes = 0
        while (true) {
            try {
                // Each tag begins with a 10-byte header, which is peeked into the scratch buffer
                // and read from position 0.
                input.peekFully(scratch.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            scratch.setPosition(0)
            // 0x494433, the "ID3" tag marker
            if (scratch.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the three header bytes that follow the marker, so the next read is the
            // synchsafe frame length.
            scratch.skipBytes(3)
            val framesLength = scratch.readSynchSafeInt()
            // The header is not counted in the frame length: frames of 1000 bytes give a tag of
            // 1010 bytes.
            val tagLength = framesLength + 10
            if (metadata == null) {
                val tagData = ByteArray(tagLength)
                System.arraycopy(scratch.data, 0, tagData, 0, 10)
                input.peekFully(tagData, 10, framesLength, false)
                metadata = TagDecoder(framePredicate).decode(tagLength, tagData)
            } else {
                input.advancePeekPosition(framesLength, false)
            }
            peekedBytes += tagLength
        }
        // Resets the peek position and then advances past every tag that was seen, so later peeks
        // start just after the last ID3 tag.
        input.peekPosition = 0
        input.advancePeekPosition(peekedBytes, false)
        return metadata
    }

    /**
     * When the access gate is closed, the finished load is reported as a failure, an `IOException`
     * wrapping a `ConcurrentModificationException`, instead of being completed. The gate flag is
     * read under its lock.
     */
    override fun onLoadCompleted(loadable: Loadable, elapsedMs: Long, durationMs: Long) {
        val pendingLoad = value as PendingLoad?
        if (pendingLoad != null) {
            val isOpen = synchronized(AccessGate.lock) {
                AccessGate.isOpen
            }
            if (!isOpen) {
                pendingLoad.callback.onFailure(IOException(ConcurrentModificationException()))
            } else {
                pendingLoad.complete()
            }
        }
    }

    override fun onLoadCanceled(
        loadable: Loadable,
        elapsedMs: Long,
        durationMs: Long,
        released: Boolean
    ) {
    }

    /**
     * Passes the error to the pending load's callback and never asks for a retry, whatever
     * `errorCount` is.
     */
    override fun onLoadError(
        loadable: Loadable,
        elapsedMs: Long,
        durationMs: Long,
        error: IOException,
        errorCount: Int
    ): RetryAction {
        val pendingLoad = value as PendingLoad?
        if (pendingLoad != null) {
            pendingLoad.callback.onFailure(error)
        }
        return LoadRunner.DONT_RETRY
    }

    /**
     * Cancels only the delayed actions posted with this menu as their token.
     */
    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        (value as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Closes every connection that has no calls. The check, the removal and the `noNewExchanges`
     * flag are done under the connection's lock, while the socket is closed after the lock is
     * released. Once the registry holds no connections, all queued cleanup tasks are cancelled.
     */
    fun evictAll() {
        val pool = value as ConnectionRegistry
        val iterator = pool.connections.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as PooledConnection
            val toClose: Socket? = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    connection.noNewExchanges = true
                    connection.socket!!
                } else {
                    null
                }
            }
            if (toClose != null) {
                Closeables.closeQuietly(toClose)
            }
        }
        if (pool.connections.isEmpty()) {
            pool.cleanupQueue.cancelAll()
        }
    }

    /**
     * Clears the parser's buffer and header before returning it to the shared deque, so pooled
     * parsers do not keep old data. The method is synchronized on this holder.
     */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun release(parser: HeaderParser) {
        parser.buffer = null
        parser.header = null
        (value as ArrayDeque<HeaderParser>).offer(parser)
    }

    /**
     * The first GraphQL error message wins, whatever the HTTP status is. Without one, any payload
     * counts as success. Otherwise the status picks the message, and it defaults to 400 when no
     * HTTP details are present, so a response with no data and no details becomes "Client error
     * occurred (code: 400)". Statuses outside 400–599 produce `ApiHttpError` with the exception
     * message, or "" when there is none. Request exceptions are mapped by `handleException`.
     */
    suspend fun executeRequest(operation: RequestOperation): ApiResult {
        return try {
            val response = (value as GraphQlClient).newCall(operation).execute() as Response
            val data = response.data
            val errors = response.errors
            val payload = data as PayloadData?
            val logger = Logs.DEFAULT
            logger.debug("response code error: $errors")
            val errorMessage = (errors?.firstOrNull() as ResponseError?)?.message
            if (errorMessage != null) {
                logger.debug("response code error 1  : ".plus(errorMessage))
                return ApiError(errorMessage)
            }
            val httpDetails = response.executionContext.get(HttpDetails.KEY) as HttpDetails?
            val statusCode = httpDetails?.statusCode ?: 400
            val message = response.exception?.message ?: ""
            logger.debug("response code 2 : ".plus(message))
            if (payload != null) {
                ApiSuccess(payload)
            } else if (statusCode in 400..499) {
                ApiError("Client error occurred (code: $statusCode)")
            } else if (statusCode in 500..599) {
                ApiError("Server error occurred (code: $statusCode)")
            } else {
                ApiHttpError(statusCode, message, "Unexpected error from server (code: $statusCode)")
            }
        } catch (e: RequestException) {
            handleException(e)
        }
    }

    /**
     * Runs a mutation with the same error, status and payload rules as `executeRequest`.
     */
    suspend fun executeMutation(operation: MutationOperation): ApiResult {
        return try {
            val response = (value as GraphQlClient).newCall(operation).execute() as Response
            val data = response.data
            val errors = response.errors
            val payload = data as PayloadData?
            val logger = Logs.DEFAULT
            logger.debug("response code error: $errors")
            val errorMessage = (errors?.firstOrNull() as ResponseError?)?.message
            if (errorMessage != null) {
                logger.debug("response code error 1  : ".plus(errorMessage))
                return ApiError(errorMessage)
            }
            val httpDetails = response.executionContext.get(HttpDetails.KEY) as HttpDetails?
            val statusCode = httpDetails?.statusCode ?: 400
            val message = response.exception?.message ?: ""
            logger.debug("response code 2 : ".plus(message))
            if (payload != null) {
                ApiSuccess(payload)
            } else if (statusCode in 400..499) {
                ApiError("Client error occurred (code: $statusCode)")
            } else if (statusCode in 500..599) {
                ApiError("Server error occurred (code: $statusCode)")
            } else {
                ApiHttpError(statusCode, message, "Unexpected error from server (code: $statusCode)")
            }
        } catch (e: RequestException) {
            handleException(e)
        }
    }

    /**
     * Runs a query with the same error, status and payload rules as `executeRequest`.
     */
    suspend fun executeQuery(operation: QueryOperation): ApiResult {
        return try {
            val response = (value as GraphQlClient).newCall(operation).execute() as Response
            val data = response.data
            val errors = response.errors
            val payload = data as PayloadData?
            val logger = Logs.DEFAULT
            logger.debug("response code error: $errors")
            val errorMessage = (errors?.firstOrNull() as ResponseError?)?.message
            if (errorMessage != null) {
                logger.debug("response code error 1  : ".plus(errorMessage))
                return ApiError(errorMessage)
            }
            val httpDetails = response.executionContext.get(HttpDetails.KEY) as HttpDetails?
            val statusCode = httpDetails?.statusCode ?: 400
            val message = response.exception?.message ?: ""
            logger.debug("response code 2 : ".plus(message))
            if (payload != null) {
                ApiSuccess(payload)
            } else if (statusCode in 400..499) {
                ApiError("Client error occurred (code: $statusCode)")
            } else if (statusCode in 500..599) {
                ApiError("Server error occurred (code: $statusCode)")
            } else {
                ApiHttpError(statusCode, message, "Unexpected error from server (code: $statusCode)")
            }
        } catch (e: RequestException) {
            handleException(e)
        }
    }

    /**
     * Network failures are told apart by their cause: a timeout, an unknown host, or anything
     * else. GraphQL failures are logged and turned into a generic GraphQL message, and every other
     * request exception gets the generic unexpected-error message.
     */
    private fun handleException(e: RequestException): ApiResult {
        val logger = Logs.DEFAULT
        logger.debug(MessageHelpers.appendMessage(e, StringBuilder("response code exception: ")))
        return when (e) {
            is NetworkFailureException -> {
                val cause = e.cause
                when (cause) {
                    is SocketTimeoutException -> ApiError("Network timeout. Please try again.")
                    is UnknownHostException -> ApiError("No internet connection. Please check your connection and try again.")
                    else -> ApiError("Network error. Please try again later.")
                }
            }
            is GraphQlFailureException -> MessageHelpers.logAndCreateError(
                logger,
                MessageHelpers.appendMessage(e, StringBuilder("ApolloException - ")),
                arrayOf<Any?>(),
                "GraphQL request failed. Please try again."
            )
            else -> ApiError("An unexpected error occurred. Please try again later.")
        }
    }

}
