/*
 * Bundles many unrelated callback implementations in one object that holds a single target and an
 * integer kind. Each method casts target to the type it needs, so a call works only on an instance
 * whose target has that type; otherwise the cast throws. Secondary constructors either create the
 * target from a kind or wrap a given argument and fix the kind themselves. Only build branches on
 * kind, and every other method ignores it.
 */
package account.usecase

import actionbar.ActivityDelegate
import actionbar.BoundedTextItem
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.SparseArray
import android.view.MenuItem
import app.ui.content.FormattedInput
import app.ui.screens.createChannel
import appcontext.ContextHolder
import cache.KeyCache
import callbacks.ConfigCallback
import client.TapPayClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import coroutines.CancellableContinuation
import coroutines.createSignal
import http.AddBillingAddressInitLambda
import http.ChangeCustomerPasswordOtp
import layoutinfo.Amount3
import listeners.SocketEventListener
import loader.FactoryLoader
import loader.Loader
import loader.LoaderFactory
import loader.LoaderPool
import loader.MultiLoaderFactory
import loader.PooledLoader
import loader.UriFetcherFactory
import loaderimpl.CacheBackedLoader
import logging.IssuerDtoCompanion
import mediatype.MediaType
import mediatype.MediaTypeMatcher
import menu.CustomRowTotalPrice
import menu.MenuNode
import menu.MenuPresenter
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import provider.BrandListErrorHandler
import stream.SocketSession
import support.ConsumerHandler
import support.HeaderFactory
import textinput.CategoryViewState
import textio.EncodedReader
import threads.WorkerThreadFactory
import widget.ValueListener
import windowlayout.Subscription
import java.lang.reflect.Field
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.ClassReference

// Shared implementation of several callbacks; kind selects the behaviour and the type of target.
open class AdapterDelegate(var target: Any?, val kind: Int) :
    MediaTypeMatcher,
    IssuerDtoCompanion,
    BrandListErrorHandler,
    CategoryViewState,
    OnCompleteListener<Any?>,
    MenuPresenter,
    CustomRowTotalPrice,
    LoaderFactory,
    UriFetcherFactory,
    ValueListener {

    /**
     * Needs a MediaType target.
     */
    override fun matches(contentType: MediaType): Boolean {
        return contentType.match(target as MediaType)
    }

    // Maps a position in the formatted text back to the raw input around the two separators.
    override fun transformedToOriginal(offset: Int): Int {
        // Example with firstSeparator 2, secondSeparator 5 and maxLength 8: offsets 0 and 1 stay,
        // 3 becomes 2, 6 becomes 4, and anything above 9 is clamped to 8.
        val input = target as FormattedInput
        var position = offset
        if (position > input.firstSeparator - 1) {
            if (position <= input.secondSeparator - 1) {
                position--
            } else {
                val maxLength = input.maxLength
                if (position <= maxLength + 1) {
                    position -= 2
                } else {
                    position = maxLength
                }
            }
        }
        return position
    }

    override fun onValueChanged(value: Int) {}

    /**
     * Needs a Logger target, which the kind-only constructor creates for any kind it does not
     * list.
     */
    override fun log(message: String) {
        (target as Logger).info(message)
    }

    /**
     * Closes the menu through the ActivityDelegate target, whatever allMenusAreClosing says.
     */
    override fun onCloseMenu(menu: MenuNode, allMenusAreClosing: Boolean) {
        (target as ActivityDelegate).closeActionMenu(menu)
    }

    override fun onMenuItemSelected(menu: MenuNode, item: MenuItem): Boolean {
        return false
    }

    override fun buildFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)
    }

    override fun onValueCommitted(value: Int) {}

    // Maps a raw input position to the formatted text, which has two extra separator characters.
    override fun originalToTransformed(offset: Int): Int {
        // Example with firstSeparator 2, secondSeparator 5 and maxLength 8: raw 1 stays 1, 2
        // becomes 3, 6 becomes 8, and anything above 8 is clamped to 10.
        val input = target as FormattedInput
        var position = offset
        if (position >= input.firstSeparator) {
            if (position < input.secondSeparator) {
                position++
            } else {
                val maxLength = input.maxLength
                if (position <= maxLength) {
                    position += 2
                } else {
                    position = maxLength + 2
                }
            }
        }
        return position
    }

    /**
     * The factory argument is unused and kind alone picks the loader; the kind-only constructor
     * supplies matching targets, LoaderPool(7) for 22 and KeyCache(23) for 25, while 24 needs no
     * target because FactoryLoader receives this.
     */
    override fun build(factory: MultiLoaderFactory): Loader {
        return when (kind) {
            22 -> PooledLoader(target as LoaderPool, 1)
            24 -> FactoryLoader(this)
            else -> CacheBackedLoader(target as KeyCache)
        }
    }

    // Registers a proxied java.util.function.Consumer as window layout listener through reflection.
    fun createSubscription(obj: Any, reference: ClassReference, activity: Activity, callback: Amount3): Subscription {
        // Builds a Consumer proxy handled by a ConsumerHandler and registers it on obj by
        // reflection; the Subscription keeps the remove method, obj and that same proxy instance
        // so exactly this listener can be removed later.
        val handler = ConsumerHandler(reference, callback)
        val proxy = Proxy.newProxyInstance(target as ClassLoader, arrayOf(consumerClass()), handler)
        obj.javaClass.getMethod("addWindowLayoutInfoListener", Activity::class.java, consumerClass()).invoke(obj, activity, proxy)
        val removeMethod = obj.javaClass.getMethod("removeWindowLayoutInfoListener", consumerClass())
        return Subscription(removeMethod, obj, proxy)
    }

    override fun onMenuModeChange(menu: MenuNode) {
        val actionBar = target as BoundedTextItem
        // An open overflow menu is reported as a panel close; otherwise an open is reported only
        // if onPreparePanel accepts the menu.
        val overflowShowing = actionBar.decorToolbar.toolbar.isOverflowMenuShowing()
        val callback = actionBar.windowCallback
        // 108 is the support action bar panel feature id
        if (overflowShowing) {
            callback.onPanelClosed(108, menu)
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    override fun onOpenSubMenu(subMenu: MenuNode): Boolean {
        val callback = (target as ActivityDelegate).window.callback
        // A missing window callback is skipped, yet the method still returns true.
        if (callback != null) {
            callback.onMenuOpened(108, subMenu)
        }
        return true
    }

    /**
     * Builds the request from url and headers and hands the channel and the opened signal to a
     * SocketEventListener for the new socket.
     */
    suspend fun connect(url: String, headers: List<*>): SocketSession {
        val channel = createChannel(Int.MAX_VALUE)
        val opened = createSignal()
        val builder = ChangeCustomerPasswordOtp()
        builder.url(url)
        builder.headers = HeaderFactory.of(headers).newBuilder()
        val request = builder.build()
        val listener = SocketEventListener(11, opened, channel)
        val socket = (target as AddBillingAddressInitLambda).newSocket(request, listener)
        // Suspends until the socket signals it is open; if this throws, no close hook is attached,
        // and afterwards closing the channel runs ConfigCallback with the socket.
        opened.await()
        channel.invokeOnClose(ConfigCallback(socket, 13))
        return SocketSession(channel, socket)
    }

    fun consumerClass(): Class<*> {
        // Loading through the target ClassLoader keeps the proxy interface and the reflected
        // parameter types from the same loader.
        return (target as ClassLoader).loadClass("java.util.function.Consumer")
    }

    override fun onComplete(task: Task<Any?>) {
        // An exception takes precedence: a failed task resumes with failure, a cancelled one
        // cancels the continuation with no cause, and otherwise the task result resumes it.
        val exception = task.exception
        val continuation = target as CancellableContinuation<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            continuation.resumeWith(Result.failure(exception))
        }
    }

    public override fun get(): app.ui.screens.CardDtoCompanion {
        // Throws NullPointerException when the BrandListErrorHandler target returns null.
        var _result = (target as BrandListErrorHandler).get() as app.ui.screens.CardDtoCompanion? ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return _result
    }

    /**
     * Kind 11 leaves target null until the var is assigned.
     */
    constructor(kind: Int) : this(
        when (kind) {
            9 -> CopyOnWriteArrayList<Any>()
            11 -> null
            12 -> SparseArray<Any>(10)
            13 -> AtomicInteger(0)
            22 -> LoaderPool(7)
            23 -> HashMap<Any, Any>()
            25 -> KeyCache(23)
            else -> LoggerFactory.getLogger(TapPayClient::class.java)!!
        },
        kind,
    )

    constructor(context: Context) : this(ContextHolder(context), 19)

    /**
     * Makes the field accessible right after storing it, so later reflective reads and writes are
     * not blocked by its visibility.
     */
    constructor(field: Field) : this(field, 14) {
        field.isAccessible = true
    }

    constructor(input: io.ktor.utils.io.jvm.javaio.j_2) : this(EncodedReader(input, Charsets.b), 16)

    /**
     * With zero core threads and a SynchronousQueue, each task goes straight to an idle thread or
     * a newly created one, and idle threads end after 60 seconds.
     */
    constructor(threadFactory: WorkerThreadFactory) : this(
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory),
        27,
    )
}
