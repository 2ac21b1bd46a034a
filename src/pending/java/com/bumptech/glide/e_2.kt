/*
 * Holds an abstract base with two abstract checks over LayoutElement and a companion of static
 * helpers: exact-match string parsers, a lenient formatter, instrument-report builders, HTTP cache
 * and header helpers, a drawable-to-bitmap converter and composable screens written directly
 * against the composer. Each composable opens a group, merges the caller's changed flags with the
 * composer's own comparisons into dirty bits, and either skips or emits its layout nodes. It then
 * attaches a restart block that replays the call with the resolved arguments. Report helpers share
 * file-name prefixes: m writes "anr_log_" names and F maps such prefixes back to a type. G turns a
 * live response into a stored CacheEntry, and x turns a CacheEntry back into a response.
 */
package com.bumptech.glide

import actions.SubmitAction
import alerts.AlertContent
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import androidx.fragment.app.B_2
import arrange.Arrangements
import arrange.Boxes
import arrange.ColumnReceiver
import arrange.Columns
import arrange.FixedPadding
import arrange.PaddingSpec
import arrange.RowReceiver
import arrange.Rows
import arrange.WindowInsetsModifiers
import banner.IntentClick
import banner.ScrollIndexProvider
import banner.SectionContent
import bitmaps.BitmapChecks
import buttons.Buttons
import bytes.Packets
import cache.CachedValue
import callbacks.HomeRestart
import callbacks.OrderedItemRestart
import callbacks.ValueChange
import cards.SavedCardAction
import cart.CartItemsRestart
import cart.RemoveGiftWrapAction
import cartstate.CartViewState
import catalog.CartItem
import app.model.ProductBadge
import catalog.ShippingMethod
import client.ClientResponse
import client.ResponseCompletion
import common.BadgeRow
import common.Extensions
import composables.ThreeArgRestart
import composition.AnimationComposition
import constraint.AnchorList
import constraint.AnchorTarget
import constraint.LinkTask
import crash.InstrumentData
import crash.InstrumentType
import dialog.DialogHost
import dialogprops.DialogConfig
import dismiss.DismissCallback
import emptycollections.EmptyValues
import engine.HttpEngineClient
import errors.GraphException
import errors.GraphParseException
import events.ValueIntent
import expiry.CacheExpiry
import fallback.FallbackOptions
import fields.BackIcon
import fields.FieldRestart
import fields.FocusChange
import fields.LabelContent
import fields.PlaceholderContent
import fields.PrefixContent
import fields.SupportingContent
import focusing.FocusHandle
import form.FormViewState
import gestures.ItemsBlock
import gestures.ScrollAxis
import graphics.BlendColorFilter
import graphics.BlendFilterFactory
import graphics.ColorUtils
import graphics.Colors
import graphql.GraphOperation
import graphql.GraphResponse
import graphql.RequestContext
import graphql.ScalarAdapters
import header.ActionsContent
import header.HeaderActions
import header.HeaderRestart
import header.TitleContent
import home.CategoryRow
import home.HomeListContent
import home.HomeViewState
import home.WidthContent
import http.ContentType
import http.HttpMessage
import http.MessageBuilder
import httpcache.CacheEntry
import httpcache.CacheStorage
import httpcache.CachedResponseData
import images.AsyncImages
import imagesize.ImageSize
import imagesize.ScaleType
import indexing.IndexingCallback
import input.NoTransform
import input.TextValue
import input.VisualTransform
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.UUID
import jsonread.JsonStream
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import lambdas.ComposableLambdas
import layoutcore.ScaleModes
import lazy.FixedColumns
import lazy.ListStates
import lists.ListWidgets
import login.LoginAnimations
import login.LoginFieldDefaults
import login.LoginViewState
import material.CheckboxColors
import material.Checkboxes
import material.Dividers
import material.Icons
import material.IntentCallback
import material.LocalPalette
import material.LocalShapes
import material.Palette
import material.Shapes
import material.TextFieldDefaults
import material.TextFields
import material.Texts
import material.TopBarDefaults
import material.TopBars
import media.ClosableSource
import messages.PlainText
import messages.ResourceText
import metrics.ConstraintBits
import metrics.ScreenDensity
import misc.Utility
import modifier.Alignments
import modifier.ModifierMaterializer
import modifier.ModifierRoot
import modifier.UiModifier
import node.NodeSetters
import nodes.LayoutElement
import org.json.JSONArray
import orders.OrderedItem
import outline.OutlinedButtons
import paging.PagingCollector
import painting.ImagePainter
import parsing.ResponseParser
import payment.SavedCard
import platform.AndroidLocals
import platform.UiLocals
import playback.AnimatableState
import playback.AnimateEffect
import playback.CancellationBehavior
import request.OutgoingRequest
import requests.ApiRequests
import restarts.DialogRestart
import runtime.ComposerApi
import runtime.ComposerDefaults
import runtime.ComposerEngine
import runtime.ComposerHelpers
import runtime.Effects
import runtime.MutableStateHolder
import runtime.NodeApplier
import runtime.Sentinel
import runtime.StateValue
import savedcall.SavedHttpCall
import screen.ContentState
import screen.ErrorState
import screen.LoadingState
import screens.FourArgRestart
import sdk.ApiRequest
import sdk.AuthToken
import sdk.SdkContext
import selection.TrackSelection
import shapes.RoundedShapes
import sizing.SizeUtils
import slots.SlotListContent
import slots.SlotListRestart
import support.Helpers
import support.SessionIds
import textfield.KeyActions
import textfield.KeyboardSpec
import textfield.ModifierRestart
import app.text.AppColors
import app.text.AppTypography
import typography.StyleSpec
import unnamed.GroupEnds
import util.InlineHelpers
import widgets.Elevation
import widgets.Loading

/**
 * Base type for screen states, with assorted static helpers.
 */
abstract class e_2 {

    abstract fun s(element: LayoutElement): Boolean

    abstract fun y(element: LayoutElement): Any?

    companion object {
        // Exposed through @JvmField as a plain static field with no accessor, so callers read and
        // assign it directly; it starts as null and no function in this class assigns it.
        @JvmField
        var a_3: CachedValue? = null

        /**
         * Parses product badge type from string.
         */
        @JvmStatic
        fun A(badgeType: String?): ProductBadge {
            // Matching is exact and case-sensitive on the whole string, so "best seller", "New "
            // with a trailing space, null and any unlisted label all give NONE. One key is the
            // constant-style "OUT_OF_STOCK" while the others are display text, so callers must
            // send exactly these spellings.
            return when (badgeType) {
                "Best Seller" -> ProductBadge.BEST_SELLER
                "Deal of the day" -> ProductBadge.DEAL_OF_THE_DAY
                "New" -> ProductBadge.NEW
                "Coming Soon" -> ProductBadge.COMING_SOON
                "OUT_OF_STOCK" -> ProductBadge.OUT_OF_STOCK
                "Trending" -> ProductBadge.TRENDING
                else -> ProductBadge.NONE
            }
        }

        /**
         *  Computes hash code for a Long value by xor-ing high and low 32-bit halves.
         */
        @JvmStatic
        fun B(value: Long): Int = (value xor (value ushr 32)).toInt()

        /**
         *  Returns whether a string is null or empty.
         */
        @JvmStatic
        fun C(string: String?): Boolean = string == null || string.isEmpty()

        /**
         *  Lenient format that mimics com.google.common.base.Strings.lenientFormat.
         *  The arguments are replaced in place by their string forms.
         */
        @JvmStatic
        fun D(template: String?, vararg args: Any?): String {
            // template.toString() also works on a null reference, so a null template becomes the
            // literal text "null", which has no placeholder; every argument then lands in the
            // bracketed tail, e.g. D(null, 5) gives "null [5]".
            val templateStr = template.toString()

            // The arguments are converted to strings before assembly starts, so a failing toString
            // is handled once here and the assembly loop below only appends strings that are
            // already made.
            @Suppress("UNCHECKED_CAST")
            val stringArgs = args as Array<Any?>
            for (index in stringArgs.indices) {
                val arg = stringArgs[index]
                // A null argument prints as "null". A toString that throws is not propagated: it
                // is logged at WARNING and replaced by a marker with the object's class name, its
                // identity hash in hex and the exception class, so one failing argument cannot
                // abort the whole message.
                stringArgs[index] = try {
                    arg?.toString() ?: "null"
                } catch (e: Exception) {
                    // Default toString() behavior if the object threw an exception
                    val objectToString = arg?.javaClass?.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    // The logger name is fixed, so these warnings all appear under that one logger
                    // whichever code called D.
                    java.util.logging.Logger.getLogger("com.google.common.base.Strings")
                        .log(
                            java.util.logging.Level.WARNING,
                            "Exception during lenientFormat for $objectToString",
                            e
                        )
                    "<$objectToString threw ${e.javaClass.name}>"
                }
            }

            // Build the result string
            val builder = StringBuilder(templateStr.length + stringArgs.size * 16)
            // templateStart is the first template character not yet copied into the builder; i
            // counts how many arguments have already been substituted.
            var templateStart = 0
            var i = 0

            // Each pass copies the template up to the next "%s", appends the next argument and
            // moves past the two placeholder characters. Example: "%s-%s" with a and b copies ""
            // then a, resumes at index 2, finds the next "%s" at 3, copies "-" then b and ends
            // with templateStart at 5, the template length.
            while (i < stringArgs.size) {
                val placeholderStart = templateStr.indexOf("%s", templateStart)
                // When placeholders run out before arguments, the loop stops here and the
                // leftovers go into the bracketed tail. When arguments run out first, the
                // remaining "%s" stay in the text as written: "%s and %s" with the single argument
                // x gives "x and %s".
                if (placeholderStart == -1) {
                    break
                }
                builder.append(templateStr, templateStart, placeholderStart)
                builder.append(stringArgs[i])
                templateStart = placeholderStart + 2 // skip "%s"
                i++
            }

            // Append the rest of the template
            builder.append(templateStr, templateStart, templateStr.length)

            // Append any extra args
            if (i < stringArgs.size) {
                // Surplus arguments are appended after the whole template, comma-separated in
                // brackets: "a%s" with 1, 2, 3 fills the one placeholder with 1, copies the empty
                // rest and then adds " [2, 3]", giving "a1 [2, 3]".
                builder.append(" [")
                builder.append(stringArgs[i])
                i++
                while (i < stringArgs.size) {
                    builder.append(", ")
                    builder.append(stringArgs[i])
                    i++
                }
                builder.append(']')
            }

            return builder.toString()
        }

        /**
         *  Links an anchor with the given margin; bit 2 of the mask selects the default margin.
         */
        @JvmStatic
        fun E(anchorable: AnchorList, anchor: AnchorTarget, margin: Float, defaultsMask: Int) {
            // Only bit 2 of defaultsMask is tested. When it is set the passed margin is ignored
            // and 0 is used, so E(list, anchor, 8f, 2) links with margin 0 while mask 0 keeps 8;
            // all other bits have no effect.
            val appliedMargin = if ((defaultsMask and 2) != 0) 0f else margin
            // E has no gone-margin parameter; every task it creates carries 0 for it, and 0 as its
            // last argument.
            val goneMargin = 0f
            val task = LinkTask(anchorable, anchor, appliedMargin, goneMargin, 0)
            // The link is not applied on the spot; it is appended to the anchor list's tasks, so
            // links from successive calls keep their call order.
            anchorable.tasks.add(task)
        }

        /**
         *  Reads an instrument report from its log file.
         */
        @JvmStatic
        fun F(file: File): InstrumentData {
            // The record is filled from two sources: the type comes from the file name alone, and
            // the other fields come from the JSON that Utility.readJson returns when given that
            // name.
            val data = InstrumentData()
            val name = file.name
            data.filename = name
            // Prefixes are tested in order with case-sensitive startsWith and the first match
            // wins: "anr_log_1234.json" gives AnrReport, while "CRASH_LOG_1" or a name with no
            // known prefix gives Unknown. "anr_log_" is the prefix m uses for its file names.
            data.type = when {
                name.startsWith("crash_log_", false) -> InstrumentType.CrashReport
                name.startsWith("shield_log_", false) -> InstrumentType.CrashShield
                name.startsWith("thread_check_log_", false) -> InstrumentType.ThreadCheck
                name.startsWith("analysis_log_", false) -> InstrumentType.Analysis
                name.startsWith("anr_log_", false) -> InstrumentType.AnrReport
                else -> InstrumentType.Unknown
            }
            val json = Utility.readJson(name)
            // When readJson returns null the record keeps only its file name and type. Otherwise
            // each field is optional: a missing timestamp reads as 0, missing strings read as
            // null, and a missing or non-array "feature_names" leaves featureNames null.
            if (json != null) {
                data.timestamp = json.optLong("timestamp", 0L)
                data.appVersion = json.optString("app_version", null)
                data.reason = json.optString("reason", null)
                data.callstack = json.optString("callstack", null)
                data.featureNames = json.optJSONArray("feature_names")
            }
            return data
        }

        /**
         *  Reads the response body, builds a cache entry and stores it.
         */
        @JvmStatic
        suspend fun G(storage: CacheStorage, response: ClientResponse, varyKeys: Map<*, *>): CacheEntry {
            // The storage key comes from the request URL before the body is read; the same URL is
            // read again for the entry, so the key and the URL stored in the entry agree.
            val url = response.httpCall().request().url
            // The body bytes are gathered before ResponseCompletion.complete is called on the
            // response. Every step after completion reads only metadata (status, times, headers,
            // version), which keeps this order fixed.
            val body = Packets.readBytes(Extensions.readRemaining(response.content()))
            ResponseCompletion.complete(response)
            val requestUrl = response.httpCall().request().url
            val status = response.status()
            val requestTime = response.requestTime()
            val headers = response.headers()
            val version = response.version()
            val responseTime = response.responseTime()
            // Expiry is computed from the response with the flag false and stored next to the
            // status, both timestamps, the protocol version, the headers, the caller's vary keys
            // and the body bytes.
            val expires = CacheExpiry.computeExpires(response, false)
            val entry = CacheEntry(requestUrl, status, requestTime, responseTime, version, expires, headers, varyKeys, body)
            // The entry is stored under the URL taken at the start and also returned, so the
            // caller can serve it without reading storage again.
            storage.store(url, entry)
            return entry
        }

        /**
         *  Loads a string resource with format arguments.
         */
        @JvmStatic
        fun H(resId: Int, args: Array<Any?>, composer: ComposerApi): String =
            d_2.v0(composer).getString(resId, *args)

        /**
         *  Loads a string from resources by resource ID.
         */
        @JvmStatic
        fun I(composer: ComposerApi, resId: Int): String =
            d_2.v0(composer).getString(resId)

        /**
         *  Parses a GraphQL response; a parse failure becomes a response carrying the error.
         */
        @JvmStatic
        fun J(
            reader: JsonStream,
            operation: GraphOperation,
            requestUuid: UUID?,
            customScalarAdapters: ScalarAdapters,
            idSet: Set<*>?
        ): GraphResponse {
            // use closes the reader on both paths, whether parsing returns or throws.
            return reader.use {
                try {
                    // On success the parser's result is returned unchanged, with requestUuid, the
                    // custom scalar adapters and idSet passed straight through.
                    ResponseParser.parse(reader, operation, requestUuid, customScalarAdapters, idSet)
                } catch (e: Throwable) {
                    // Any Throwable is caught, not only parse errors. A GraphException keeps its
                    // own type and message; everything else is wrapped in GraphParseException with
                    // the original as cause, so callers only ever see GraphException types.
                    val exception = if (e is GraphException) e
                    else GraphParseException("Failed to parse GraphQL http network response", e)
                    // The error response still needs an id, so a null requestUuid is replaced by a
                    // fresh random UUID; two failed parses without ids therefore never share one.
                    val uuid = requestUuid ?: UUID.randomUUID()
                    // The error response carries the operation and the exception, null in both
                    // payload positions, EmptyValues.INSTANCE, the empty request context and true
                    // as its last flag.
                    GraphResponse(uuid, operation, null, null, exception, EmptyValues.INSTANCE, RequestContext.EMPTY, true)
                }
            }
        }

        /**
         *  Top app bar with back button, title and actions.
         */
        @JvmStatic
        fun a(
            title: String?,
            back: Function0<Unit>,
            firstAction: Function0<Unit>?,
            secondAction: Function0<Unit>?,
            badgeCount: Int,
            showBadge: Boolean,
            icon: ImagePainter?,
            titleAction: Function0<Unit>?,
            composer: ComposerApi,
            changed: Int,
            defaults: Int
        ) {
            // The composer is cast to the concrete engine, so any other ComposerApi implementation
            // fails here with ClassCastException. The restart group opened next is closed by
            // endRestartGroup at the end on both the skip path and the run path.
            val composerImpl = composer as ComposerEngine
            composerImpl.startRestartGroup(1947685521)
            // defaults has one bit per parameter in declaration order: 1 title, 2 back, 4
            // firstAction, 8 secondAction, 0x10 badgeCount, 0x20 showBadge, 0x40 icon, 0x80
            // titleAction. A set bit marks that argument as defaulted.
            val titleDefault = defaults and 1
            // dirty packs a three-bit slot per parameter above bit 0: title at 0xe, back at 0x70
            // and so on up to titleAction at 0x1c00000. A slot the caller already filled is copied
            // from changed. Otherwise the low bit alone means unchanged (2 in the first slot, 16
            // in the second), the middle bit alone means changed (4, 32), and both bits mark a
            // defaulted argument (6, 0x30).
            var dirty: Int
            var titleValue = title
            if (titleDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 0xe) == 0) {
                dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // back, badgeCount and showBadge have default bits too, but those bits only fill their
            // dirty slots; their values are used as passed in every case.
            if ((2 and defaults) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(back)) 32 else 16)
            }
            val firstActionDefault = defaults and 4
            var firstActionValue = firstAction
            if (firstActionDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(firstAction)) 256 else 128)
            }
            val secondActionDefault = defaults and 8
            var secondActionValue = secondAction
            if (secondActionDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(secondAction)) 2048 else 1024)
            }
            if ((0x10 and defaults) != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInt(badgeCount)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 196608
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedBoolean(showBadge)) 131072 else 65536)
            }
            // The icon has no comparison branch. Its slot is filled only when the icon is
            // defaulted, so a passed icon leaves its slot at zero.
            val iconDefault = defaults and 0x40
            if (iconDefault != 0) {
                dirty = dirty or 0x80000
            }
            val titleActionDefault = 0x80 and defaults
            var titleActionValue = titleAction
            if (titleActionDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(titleAction)) 8388608 else 4194304)
            }
            // The skip test needs a defaulted icon and bit 0 clear. 0x16db6db keeps bit 0 plus
            // each slot's low and top bits, and 4793490 is 0x492492, the eight low bits alone. A
            // slot holding 2 or 6 passes, while 4 (changed) or 0 (unfilled) fails, so any changed
            // argument or any passed icon makes the body run.
            var iconValue: ImagePainter?
            if (iconDefault == 64 && (0x16db6db and dirty) == 4793490 && composerImpl.canSkip()) {
                // When the group is skipped, nothing is resolved: the passed values, including
                // icon, go straight to the restart block.
                composerImpl.skipToGroupEnd()
                iconValue = icon
            } else {
                // On the run path every defaulted argument is resolved before use: title, both
                // actions and icon become null, and titleAction becomes HeaderActions.none.
                iconValue = null
                if (titleDefault != 0) {
                    titleValue = null
                }
                if (firstActionDefault != 0) {
                    firstActionValue = null
                }
                if (secondActionDefault != 0) {
                    secondActionValue = null
                }
                if (iconDefault == 0) {
                    iconValue = icon
                }
                if (titleActionDefault != 0) {
                    titleActionValue = HeaderActions.none
                }
                // The bar's modifier chain is rebuilt on every run: d_2.d over
                // ModifierRoot.instance with 1.0f, wrapped by Elevation.shadow with 1f.
                val barModifier = Elevation.shadow(
                    androidx.compose.foundation.layout.d_2.d(ModifierRoot.instance, 1.0f), 1f, null, 0L, 0L, 30
                )
                // Bar colours start from the background of the Palette provided through
                // LocalPalette, so the bar follows whatever palette is set above it.
                val colors = TopBarDefaults.colors(
                    (composerImpl.consume(LocalPalette.current) as Palette).background, composerImpl
                )
                // The three slots are lambdas created under fixed keys. TitleContent gets icon,
                // title and titleAction; BackIcon gets back; ActionsContent gets showBadge, both
                // actions and badgeCount. Each key identifies its lambda's group, so changing one
                // makes the composer treat it as new content.
                TopBars.topAppBar(
                    ComposableLambdas.create(1404649037, composerImpl, TitleContent(iconValue, titleValue, titleActionValue, 0)),
                    barModifier,
                    ComposableLambdas.create(-1366555637, composerImpl, BackIcon(back, 21)),
                    ComposableLambdas.create(1120382530, composerImpl, ActionsContent(showBadge, secondActionValue, firstActionValue, badgeCount)),
                    0.0f, null, colors, composerImpl, 3510, 176
                )
            }
            // When a scope comes back, its block replays a with the resolved values and the
            // original changed and defaults, so defaulted arguments are resolved again on replay.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = HeaderRestart(
                    titleValue, back, firstActionValue, secondActionValue, badgeCount, showBadge, iconValue,
                    titleActionValue, changed, defaults
                )
            }
        }

        /**
         *  Form screen content with a list and a cancel/confirm button row.
         */
        @JvmStatic
        fun b(
            innerPadding: PaddingSpec,
            viewState: FormViewState,
            focusRequester: FocusHandle,
            uiIntent: Function1<Any?, Unit>,
            composer: ComposerApi,
            changed: Int
        ) {
            // b computes no dirty bits and never asks to skip. It reads only the uiIntent slot of
            // changed, for the cancel handler below, so its whole body runs on every call.
            val composerImpl = composer as ComposerEngine
            composerImpl.startRestartGroup(904057375)
            // The context is read before the state branch and handed to the list's ItemsBlock.
            val context = composerImpl.consume(AndroidLocals.context) as Context
            val contentState = ContentState.INSTANCE
            val screenState = viewState.screenState
            // Exactly one branch runs, each under its own replace-group key, so going from loading
            // to content discards the spinner's group instead of reusing its slots. Content and
            // loading are matched by equality with their singletons and errors by type; an error
            // state and any other state each leave an empty group.
            if (screenState == contentState) {
                composerImpl.startReplaceGroup(-1947980442)
                val root = ModifierRoot.instance
                val fillMax = androidx.compose.foundation.layout.d_2.c
                val white = Colors.white
                val rectangle = ColorUtils.rectangle
                // innerPadding from the caller is applied through a_2.l on top of the background
                // chain, so the column's content stays inside the padding handed down.
                val columnModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.a_2.b(fillMax, white, rectangle), innerPadding
                )
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.verticalFill, Alignments.horizontalStart, composerImpl, 6)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
                val nodeFactory = NodeSetters.constructor
                // Emitting a layout node follows a fixed order: check the applier, start a
                // reusable node, create it when inserting or reuse the existing one, then update
                // measure policy, composition locals, the compound key hash and lastly the
                // materialized modifier. The key hash is written only on insert or when the
                // remembered value differs from the current one.
                val validApplier = composerImpl.applier is NodeApplier
                // A composer whose applier is not a NodeApplier cannot host these nodes, so
                // invalidApplier is called and a NullPointerException thrown right after; the
                // later nodes in this method reuse the same validApplier result.
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposerHelpers.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                ComposerHelpers.updateNode(composerImpl, locals, setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    InlineHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposerHelpers.updateNode(composerImpl, materialized, setModifier)
                // The list's rows come from ItemsBlock, which captures viewState, context and
                // uiIntent; rows are spaced 4f apart.
                ListWidgets.lazyColumn(
                    ColumnReceiver.safePadding(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.a_2.b(root, AppColors.screenBackground, rectangle), 1.0f
                        )
                    ),
                    null, null, false, Arrangements.spacedBy(4f), null, null, false,
                    ItemsBlock(viewState, context, uiIntent, 25), composerImpl, 24576, 238
                )
                val padding16 = 16f
                val buttonRowModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.d(Elevation.shadow(root, padding16, null, 0L, 0L, 30), 1.0f),
                        white, rectangle
                    ),
                    padding16, 12f
                )
                val centerVertically = Alignments.verticalCenter
                // The button row centres its children vertically and spaces them 8f apart. Both
                // buttons take weight 1 with fill true, so they split the row's width equally.
                val rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(8f), centerVertically, composerImpl, 54)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentLocals()
                val rowMaterialized = ModifierMaterializer.materialize(composerImpl, buttonRowModifier)
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposerHelpers.updateNode(composerImpl, rowPolicy, setMeasurePolicy)
                ComposerHelpers.updateNode(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    InlineHelpers.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                ComposerHelpers.updateNode(composerImpl, rowMaterialized, setModifier)
                val rowScope = RowReceiver.instance
                val cancelText = I(composerImpl, 2131951778)
                val medium = AppTypography.medium
                val primaryText = AppColors.primaryText
                val cancelStyle = StyleSpec.copy(
                    medium, primaryText, Extensions.sp(14), null, null, 0L, null, 0, 0, Extensions.sp(18), null, null,
                    16646140
                )
                val weighted = rowScope.weight(root, 1.0f, true)
                val buttonHeight = 48f
                val cancelModifier = androidx.compose.foundation.layout.d_2.x(
                    androidx.compose.foundation.layout.d_2.f(weighted, buttonHeight)
                )
                // The cancel button takes the small shape from the Shapes provided through
                // LocalShapes and gets zero padding on all four sides.
                val shape = (composerImpl.consume(LocalShapes.current) as Shapes).small
                val zero = 0f
                val noPadding = FixedPadding(zero, zero, zero, zero)
                composerImpl.startReplaceGroup(-1103614651)
                // uiIntent's slot is 0x1c00. Unfilled (0) gives 0xc00 after the xor, above 2048,
                // so the composer decides. Changed (0x800) gives 0x400 after the xor but meets the
                // second test, so the handler is rebuilt. Unchanged (0x400) and defaulted (0xc00)
                // fail both tests, so the remembered handler stays.
                val intentChanged = ((changed and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(uiIntent) ||
                    (changed and 0xc00) == 2048
                // The cancel handler is remembered, so the outlined button keeps the same callback
                // object across runs unless the intent function changes.
                var cancelClick = composerImpl.rememberedValue()
                if (intentChanged || cancelClick == ComposerDefaults.EMPTY) {
                    cancelClick = IntentCallback(20, uiIntent)
                    composerImpl.updateRememberedValue(cancelClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onCancel = cancelClick as Function0<Unit>
                composerImpl.endGroup(false)
                OutlinedButtons.button(
                    cancelModifier, 0L, white, 0L, primaryText, primaryText, cancelText, cancelStyle, 0L, null, false,
                    false, shape, onCancel, noPadding, composerImpl, 384, 24576, 3850
                )
                val confirmModifier = androidx.compose.foundation.layout.d_2.x(
                    androidx.compose.foundation.layout.d_2.f(rowScope.weight(root, 1.0f, true), buttonHeight)
                )
                val confirmText = I(composerImpl, 2131952724)
                val confirmStyle = StyleSpec.copy(
                    AppTypography.bold, white, Extensions.sp(16), null, null, 0L, null, 0, 0, Extensions.sp(20), null,
                    null, 16646140
                )
                val primary = (composerImpl.consume(LocalPalette.current) as Palette).primary
                val disabledColor = AppColors.disabledButton
                val black = Colors.black
                // Enablement is decided in this order: while submitting, disabled; with a first
                // selection, enabled; with neither selection, disabled. With only a second
                // selection, the button is enabled only when selectionOptions is null or empty, so
                // a non-empty option list blocks it.
                val enabled: Boolean
                if (!viewState.isSubmitting) {
                    if (viewState.firstSelection == null) {
                        if (viewState.secondSelection == null) {
                            enabled = false
                        } else {
                            val options = viewState.selectionOptions
                            enabled = !(options != null && !options.isEmpty())
                        }
                    } else {
                        enabled = true
                    }
                } else {
                    enabled = false
                }
                // The confirm handler is created anew on every run rather than remembered, so it
                // always holds the current viewState.
                val onConfirm = SubmitAction(19, uiIntent, viewState)
                // isSubmitting is passed to the primary button a second time as its own argument,
                // beside the enabled flag derived above.
                Buttons.primary(
                    confirmModifier, confirmText, primary, white, null, disabledColor, black, confirmStyle, 0L, null,
                    null, enabled, viewState.isSubmitting, null, null, onConfirm, composerImpl, 1575936, 0, 26384
                )
                GroupEnds.endNodes(composerImpl, true, true, false)
            } else if (screenState is ErrorState) {
                // An error state opens and closes an empty replace group; nothing is drawn for it
                // here.
                composerImpl.startReplaceGroup(-1934275683)
                composerImpl.endGroup(false)
            } else if (screenState == LoadingState.INSTANCE) {
                composerImpl.startReplaceGroup(-1934216318)
                // Loading shows the shared indicator from Loading.show inside its own group.
                Loading.show(composerImpl, 0)
                composerImpl.endGroup(false)
            } else {
                composerImpl.startReplaceGroup(-1934172887)
                composerImpl.endGroup(false)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The replay block carries changed as received plus all four arguments,
                // focusRequester included.
                scope.updateBlock = FourArgRestart(changed, 19, innerPadding, viewState, focusRequester, uiIntent)
            }
        }

        /**
         *  Column of cart items separated by dividers.
         */
        @JvmStatic
        fun c(
            itemDetails: List<*>,
            updateItemQuantity: Function2<Any?, Any?, Unit>,
            changeWarranty: Function1<Any?, Unit>,
            removeItem: Function1<Any?, Unit>,
            saveLater: Function1<Any?, Unit>,
            addGiftWrap: Function0<Unit>,
            removeGiftWrap: Function1<Any?, Unit>,
            imageClick: Function1<Any?, Unit>,
            viewstate: CartViewState,
            composer: ComposerApi,
            changed: Int
        ) {
            // Like b, c never asks to skip; every call rebuilds the column and every item.
            val composerImpl = composer as ComposerEngine
            composerImpl.startRestartGroup(-300912579)
            val root = ModifierRoot.instance
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.d_2.v(androidx.compose.foundation.layout.d_2.d(root, 1.0f)),
                Colors.white, ColorUtils.rectangle
            )
            val spacing = 8f
            val paddedModifier = androidx.compose.foundation.layout.a_2.q(backgroundModifier, 0.0f, spacing, 0.0f, 16f, 5)
            val columnPolicy = Columns.columnMeasurePolicy(Arrangements.verticalTop, Alignments.horizontalStart, composerImpl, 0)
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentLocals()
            val materialized = ModifierMaterializer.materialize(composerImpl, paddedModifier)
            val nodeFactory = NodeSetters.constructor
            if (composerImpl.applier !is NodeApplier) {
                ComposerHelpers.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposerHelpers.updateNode(composerImpl, columnPolicy, NodeSetters.setMeasurePolicy)
            ComposerHelpers.updateNode(composerImpl, locals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                InlineHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposerHelpers.updateNode(composerImpl, materialized, NodeSetters.setModifier)
            // Each element is cast to CartItem. A list holding anything else fails with
            // ClassCastException at that element, after the earlier items have already been
            // emitted.
            itemDetails.forEachIndexed { index, item ->
                val cartItem = item as CartItem
                // The remember group has the same key for every item, so remembered wrappers are
                // matched by position in the list. All of them wrap the same removeGiftWrap, so
                // shifting positions when items are removed changes nothing.
                composerImpl.startReplaceGroup(244235640)
                // removeGiftWrap's slot is 0x380000. Unfilled (0) leaves 0x180000 after the xor,
                // above 0x100000, so the composer decides. Changed (0x100000) meets the second
                // test. Unchanged and defaulted keep the wrapper that was remembered.
                val removeChanged = ((0x380000 and changed) xor 0x180000) > 1048576 && composerImpl.changed(removeGiftWrap) ||
                    (changed and 0x180000) == 1048576
                var removeAction = composerImpl.rememberedValue()
                if (removeChanged || removeAction == ComposerDefaults.EMPTY) {
                    removeAction = RemoveGiftWrapAction(6, removeGiftWrap)
                    composerImpl.updateRememberedValue(removeAction)
                }
                @Suppress("UNCHECKED_CAST")
                val onRemoveGiftWrap = removeAction as Function1<Any?, Unit>
                composerImpl.endGroup(false)
                // The child's changed flags forward the caller's slots for updateItemQuantity
                // through addGiftWrap and imageClick. The removeGiftWrap slot (0x380000) is left
                // zero because the child gets the wrapper, not the caller's function. The item and
                // viewstate slots get fixed top bits, 0x8 and 0x8000000.
                d_2.F(
                    cartItem, updateItemQuantity, changeWarranty, removeItem, saveLater, addGiftWrap, onRemoveGiftWrap,
                    imageClick, viewstate, composerImpl,
                    (changed and 0x70) or 0x8000008 or (changed and 0x380) or (changed and 0x1c00) or
                        (0xe000 and changed) or (0x70000 and changed) or (0x1c00000 and changed)
                )
                composerImpl.startReplaceGroup(864622054)
                // Dividers go between items only: three items get dividers after indices 0 and 1
                // and none after 2, and an empty list draws nothing. The replace group around the
                // check opens for every item, so each item's group structure is the same.
                if (index != itemDetails.size - 1) {
                    Dividers.horizontal(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.a_2.q(root, 0.0f, 5f, 0.0f, spacing, 5), 1.0f
                        ),
                        4f, AppColors.dividerColor, composerImpl, 54, 0
                    )
                }
                composerImpl.endGroup(false)
            }
            // endGroup(true) closes the column node opened at the start.
            composerImpl.endGroup(true)
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The replay block carries every argument and the original changed.
                scope.updateBlock = CartItemsRestart(
                    itemDetails, updateItemQuantity, changeWarranty, removeItem, saveLater, addGiftWrap,
                    removeGiftWrap, imageClick, viewstate, changed, 1
                )
            }
        }

        /**
         *  Confirmation dialog with title, message and two buttons.
         */
        @JvmStatic
        fun d(
            title: String,
            message: String,
            positiveText: String,
            negativeText: String?,
            onDismiss: Function0<Unit>,
            onConfirm: Function0<Unit>,
            composer: ComposerApi,
            changed: Int
        ) {
            // Six parameters fill six slots from 0xe to 0x70000. The strings are compared with
            // changed, by value; the two callbacks with changedInstance, by identity.
            val composerImpl = composer as ComposerEngine
            composerImpl.startRestartGroup(221251880)
            // As in a, a slot already filled by the caller is kept; only unfilled slots are set
            // from the composer's comparison.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(title)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(message)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changed(positiveText)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composerImpl.changed(negativeText)) 2048 else 1024)
            }
            if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onConfirm)) 131072 else 65536)
            }
            // 0x5b6db keeps bit 0 plus the low and top bit of each of the six slots, and 74898 is
            // 0x12492, the six low bits alone, so the dialog skips only when no argument reads
            // changed or unfilled and the composer allows skipping.
            if ((0x5b6db and dirty) == 74898 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else {
                composerImpl.startReplaceGroup(699613731)
                // Unlike b and c, this test reads dirty. The dismiss wrapper is rebuilt only when
                // onDismiss's slot reads changed (16384), or on the first run when nothing is
                // remembered.
                val dismissChanged = (dirty and 0xe000) == 16384
                var dismiss = composerImpl.rememberedValue()
                if (dismissChanged || dismiss == ComposerDefaults.EMPTY) {
                    dismiss = DismissCallback(onDismiss, 1)
                    composerImpl.updateRememberedValue(dismiss)
                }
                @Suppress("UNCHECKED_CAST")
                val onDismissRequest = dismiss as Function0<Unit>
                composerImpl.endGroup(false)
                // Dismiss requests from the dialog go through the remembered wrapper. The content
                // lambda gets the raw onDismiss and onConfirm with all the texts; negativeText may
                // be null and is passed on as it is.
                DialogHost.show(
                    onDismissRequest, DialogConfig(4, true, true),
                    ComposableLambdas.create(
                        -1441739905, composerImpl,
                        AlertContent(title, message, negativeText, onDismiss, positiveText, onConfirm)
                    ),
                    composerImpl, 432, 0
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The replay block carries all six arguments and the original changed.
                scope.updateBlock = DialogRestart(title, message, positiveText, negativeText, onDismiss, onConfirm, changed, 12)
            }
        }

        /**
         *  Outlined text field with label, placeholder, error text and focus tracking.
         */
        @JvmStatic
        fun e(
            modifier: UiModifier?,
            textValue: TextValue,
            onValueChange: Function1<Any?, Unit>,
            prefixText: String?,
            placeholder: String,
            labelText: String?,
            errorText: String,
            textStyle: StyleSpec?,
            errorStyle: StyleSpec?,
            focusedColor: Long,
            unfocusedColor: Long,
            keyboardType: Int,
            keyActions: KeyActions?,
            imeAction: Int,
            capitalization: Int,
            isError: Boolean,
            enabled: Boolean,
            readOnly: Boolean,
            errorLines: Int,
            leadingIcon: Function2<Any?, Any?, Unit>?,
            trailingIcon: Function2<Any?, Any?, Unit>?,
            visualTransform: VisualTransform?,
            labelInside: Boolean,
            keyboardSpec: KeyboardSpec?,
            composer: ComposerApi,
            changed0: Int,
            changed1: Int,
            changed2: Int,
            defaults: Int
        ) {
            // Parameters spread over three changed ints. changed0 holds ten slots (modifier
            // through focusedColor), changed1 ten (unfocusedColor through leadingIcon), changed2
            // four (trailingIcon through keyboardSpec). defaults has one bit per parameter in
            // order, from 0x1 for modifier to 0x800000 for keyboardSpec.
            val composerImpl = composer as ComposerEngine
            composerImpl.startRestartGroup(2091218206)
            // A defaulted modifier marks its slot with both low bits (6), as a, d and the other
            // defaulted parameters below do.
            val modifierDefault = defaults and 1
            var dirty0 = if (modifierDefault != 0) {
                changed0 or 6
            } else if ((changed0 and 0xe) == 0) {
                changed0 or (if (composerImpl.changed(modifier)) 4 else 2)
            } else {
                changed0
            }
            // textValue, onValueChange, placeholder and errorText have default bits that only fill
            // their dirty slots; their values are never replaced.
            if ((defaults and 2) != 0) {
                dirty0 = dirty0 or 0x30
            } else if ((changed0 and 0x70) == 0) {
                dirty0 = dirty0 or (if (composerImpl.changed(textValue)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty0 = dirty0 or 0x180
            } else if ((changed0 and 0x380) == 0) {
                dirty0 = dirty0 or (if (composerImpl.changedInstance(onValueChange)) 256 else 128)
            }
            val prefixDefault = defaults and 8
            if (prefixDefault != 0) {
                dirty0 = dirty0 or 0xc00
            } else if ((changed0 and 0x1c00) == 0) {
                dirty0 = dirty0 or (if (composerImpl.changed(prefixText)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty0 = dirty0 or 0x6000
            } else if ((changed0 and 0xe000) == 0) {
                dirty0 = dirty0 or (if (composerImpl.changed(placeholder)) 16384 else 8192)
            }
            val labelDefault = defaults and 0x20
            if (labelDefault != 0) {
                dirty0 = dirty0 or 0x30000
            } else if ((changed0 and 0x70000) == 0) {
                dirty0 = dirty0 or (if (composerImpl.changed(labelText)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty0 = dirty0 or 1572864
            } else if ((changed0 and 0x380000) == 0) {
                dirty0 = dirty0 or (if (composerImpl.changed(errorText)) 1048576 else 524288)
            }
            // The defaults computed here (textStyle, errorStyle, both colours, errorLines) never
            // get the both-bits mark. A defaulted one reads unchanged now and has its slot cleared
            // again in the defaults block, because its value is produced in this call rather than
            // passed in.
            if ((changed0 and 0x1c00000) == 0) {
                // A defaulted textStyle is not compared at all; the (defaults and 0x80) == 0 test
                // short-circuits before changed is called.
                dirty0 = dirty0 or (if ((defaults and 0x80) == 0 && composerImpl.changed(textStyle)) 8388608 else 4194304)
            }
            if ((changed0 and 0xe000000) == 0) {
                dirty0 = dirty0 or (if ((defaults and 0x100) == 0 && composerImpl.changed(errorStyle)) 67108864 else 33554432)
            }
            if ((changed0 and 0x70000000) == 0) {
                dirty0 = dirty0 or (if ((defaults and 0x200) == 0 && composerImpl.changedLong(focusedColor)) 536870912 else 268435456)
            }
            var dirty1 = if ((changed1 and 0xe) == 0) {
                (if ((defaults and 0x400) == 0 && composerImpl.changedLong(unfocusedColor)) 4 else 2) or changed1
            } else {
                changed1
            }
            val keyboardTypeDefault = defaults and 0x800
            if (keyboardTypeDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInt(keyboardType)) 32 else 16)
            }
            val keyActionsDefault = defaults and 0x1000
            if (keyActionsDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changed(keyActions)) 256 else 128)
            }
            val imeDefault = defaults and 0x2000
            if (imeDefault != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInt(imeAction)) 2048 else 1024)
            }
            val capitalizationDefault = defaults and 0x4000
            if (capitalizationDefault != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0xe000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInt(capitalization)) 16384 else 8192)
            }
            val isErrorDefault = defaults and 0x8000
            if (isErrorDefault != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x70000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedBoolean(isError)) 131072 else 65536)
            }
            val enabledDefault = defaults and 0x10000
            if (enabledDefault != 0) {
                dirty1 = dirty1 or 0x180000
            } else if ((changed1 and 0x380000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedBoolean(enabled)) 1048576 else 524288)
            }
            val readOnlyDefault = defaults and 0x20000
            if (readOnlyDefault != 0) {
                dirty1 = dirty1 or 0xc00000
            } else if ((changed1 and 0x1c00000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedBoolean(readOnly)) 8388608 else 4194304)
            }
            if ((changed1 and 0xe000000) == 0) {
                dirty1 = dirty1 or (if ((defaults and 0x40000) == 0 && composerImpl.changedInt(errorLines)) 67108864 else 33554432)
            }
            val leadingDefault = defaults and 0x80000
            if (leadingDefault != 0) {
                dirty1 = dirty1 or 0x30000000
            } else if ((changed1 and 0x70000000) == 0) {
                dirty1 = dirty1 or (if (composerImpl.changedInstance(leadingIcon)) 536870912 else 268435456)
            }
            val trailingDefault = defaults and 0x100000
            var dirty2 = if (trailingDefault != 0) {
                changed2 or 6
            } else if ((changed2 and 0xe) == 0) {
                changed2 or (if (!composerImpl.changedInstance(trailingIcon)) 2 else 4)
            } else {
                changed2
            }
            val transformDefault = defaults and 0x200000
            if (transformDefault != 0) {
                dirty2 = dirty2 or 0x30
            } else if ((changed2 and 0x70) == 0) {
                dirty2 = dirty2 or (if (composerImpl.changed(visualTransform)) 32 else 16)
            }
            val labelInsideDefault = defaults and 0x400000
            if (labelInsideDefault != 0) {
                dirty2 = dirty2 or 0x180
            } else if ((changed2 and 0x380) == 0) {
                dirty2 = dirty2 or (if (composerImpl.changedBoolean(labelInside)) 256 else 128)
            }
            val keyboardSpecDefault = defaults and 0x800000
            if (keyboardSpecDefault != 0) {
                dirty2 = dirty2 or 0xc00
            } else if ((changed2 and 0x1c00) == 0) {
                dirty2 = dirty2 or (if (composerImpl.changed(keyboardSpec)) 2048 else 1024)
            }
            // The working copies start from the passed values; the defaults block overwrites them,
            // and the body and the restart block both use these copies.
            var modifierValue = modifier
            var prefixValue = prefixText
            var labelValue = labelText
            var textStyleValue = textStyle
            var errorStyleValue = errorStyle
            var focusedColorValue = focusedColor
            var unfocusedColorValue = unfocusedColor
            var keyboardTypeValue = keyboardType
            var keyActionsValue = keyActions
            var imeValue = imeAction
            var capitalizationValue = capitalization
            var isErrorValue = isError
            var enabledValue = enabled
            var readOnlyValue = readOnly
            var errorLinesValue = errorLines
            var leadingValue = leadingIcon
            var trailingValue = trailingIcon
            var transformValue = visualTransform
            var labelInsideValue = labelInside
            var keyboardSpecValue = keyboardSpec
            // Skipping needs all 24 slots unchanged or defaulted and bit 0 clear in each int: each
            // ten-slot int must equal 0x12492492 (306783378) under mask 0x5b6db6db, and the
            // four-slot int must equal 0x492 (1170) under 0x16db.
            if ((dirty0 and 0x5b6db6db) == 306783378 && (0x5b6db6db and dirty1) == 306783378 &&
                (dirty2 and 0x16db) == 1170 && composerImpl.canSkip()
            ) {
                composerImpl.skipToGroupEnd()
            } else {
                // Defaults are resolved inside a group of their own, between startDefaults and
                // endDefaults.
                composerImpl.startDefaults()
                // With bit 0 of changed0 set and the composer reporting valid defaults, the
                // defaults group is skipped and only the computed-default slots are cleared.
                // Otherwise every defaulted parameter gets its value in the branch below.
                if ((changed0 and 1) != 0 && !composerImpl.defaultsInvalid()) {
                    composerImpl.skipToGroupEnd()
                    if ((0x80 and defaults) != 0) {
                        dirty0 = dirty0 and 0x1c00000.inv()
                    }
                    if ((defaults and 0x100) != 0) {
                        dirty0 = dirty0 and 0xe000000.inv()
                    }
                    if ((defaults and 0x200) != 0) {
                        dirty0 = dirty0 and 0x70000000.inv()
                    }
                    if ((0x400 and defaults) != 0) {
                        dirty1 = dirty1 and 0xe.inv()
                    }
                    dirty1 = if ((0x40000 and defaults) != 0) dirty1 and 0xe000000.inv() else dirty1
                } else {
                    // This branch runs when bit 0 of changed0 is clear or the composer reports the
                    // defaults invalid, as on first composition.
                    if (modifierDefault != 0) {
                        modifierValue = ModifierRoot.instance
                    }
                    if (trailingDefault != 0) {
                        trailingValue = null
                    }
                    if (prefixDefault != 0) {
                        prefixValue = null
                    }
                    // Defaults: ModifierRoot.instance for the modifier; null prefix, label and
                    // both icons; regular text styles at sp(14) and sp(18) in primaryText or
                    // errorText; primaryText for both colours; keyboard type 1, ime 6,
                    // capitalization 2; KeyActions.DEFAULT and KeyboardSpec.DEFAULT; isError
                    // false, enabled true, readOnly false, errorLines 5, NoTransform, labelInside
                    // false.
                    labelValue = if (labelDefault != 0) null else labelText
                    if ((0x80 and defaults) != 0) {
                        textStyleValue = StyleSpec.copy(
                            AppTypography.regular, AppColors.primaryText, Extensions.sp(14), null, null, 0L, null, 0,
                            0, Extensions.sp(18), null, null, 16646140
                        )
                        dirty0 = dirty0 and 0x1c00000.inv()
                    }
                    if ((defaults and 0x100) != 0) {
                        errorStyleValue = StyleSpec.copy(
                            AppTypography.regular, AppColors.errorText, Extensions.sp(14), null, null, 0L, null, 0, 0,
                            Extensions.sp(18), null, null, 16646140
                        )
                        dirty0 = dirty0 and 0xe000000.inv()
                    }
                    if ((defaults and 0x200) != 0) {
                        focusedColorValue = AppColors.primaryText
                        dirty0 = dirty0 and 0x70000000.inv()
                    }
                    if ((0x400 and defaults) != 0) {
                        unfocusedColorValue = AppColors.primaryText
                        dirty1 = dirty1 and 0xe.inv()
                    }
                    if (keyboardTypeDefault != 0) {
                        keyboardTypeValue = 1
                    }
                    if (keyActionsDefault != 0) {
                        keyActionsValue = KeyActions.DEFAULT
                    }
                    if (imeDefault != 0) {
                        imeValue = 6
                    }
                    if (capitalizationDefault != 0) {
                        capitalizationValue = 2
                    }
                    isErrorValue = if (isErrorDefault != 0) false else isError
                    if (enabledDefault != 0) {
                        enabledValue = true
                    }
                    if (readOnlyDefault != 0) {
                        readOnlyValue = false
                    }
                    if ((defaults and 0x40000) != 0) {
                        dirty1 = dirty1 and 0xe000000.inv()
                        errorLinesValue = 5
                    }
                    if (leadingDefault != 0) {
                        leadingValue = null
                    }
                    if (transformDefault != 0) {
                        transformValue = NoTransform.INSTANCE
                    }
                    if (labelInsideDefault != 0) {
                        labelInsideValue = false
                    }
                    if (keyboardSpecDefault != 0) {
                        keyboardSpecValue = KeyboardSpec.DEFAULT
                    }
                }
                composerImpl.endDefaults()
                composerImpl.startReplaceGroup(-1741939087)
                // The focus flag is remembered once, starting false, so it survives recomposition;
                // the label content receives this holder.
                var focusedState = composerImpl.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (focusedState == empty) {
                    focusedState = ComposerHelpers.createMutableState(false, Sentinel.structural)
                    composerImpl.updateRememberedValue(focusedState)
                }
                val isFocused = focusedState as MutableStateHolder
                // The value from B_2.h is compared with the empty marker; only when it is empty is
                // a FocusChange built over the focus holder and remembered, so later runs reuse
                // that object.
                var focusChange = B_2.h(composerImpl, false, -1741931237)
                if (focusChange == empty) {
                    focusChange = FocusChange(isFocused, 1)
                    composerImpl.updateRememberedValue(focusChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onFocusChanged = focusChange as Function1<Any?, Unit>
                composerImpl.endGroup(false)
                // The focus callback is attached to the resolved modifier, not to the passed one,
                // so a defaulted modifier still gets it.
                val fieldModifier = androidx.compose.ui.focus.a_2.b(modifierValue, onFocusChanged)
                val transparent = Colors.transparent
                val palette = LocalPalette.current
                // The palette is read three times: outline goes in twice and accent once, next to
                // transparent and the focus colours; focusedColor appears twice in the arguments
                // to TextFieldDefaults.colors.
                val outline = (composerImpl.consume(palette) as Palette).outline
                val outlineAgain = (composerImpl.consume(palette) as Palette).outline
                val accent = (composerImpl.consume(palette) as Palette).accent
                // The flags for TextFields.outlined are assembled by moving slots: textValue sits
                // in dirty0's second slot (0x70), and shifting right by 3 with mask 0xe puts it in
                // the first slot, where outlined takes textValue.
                val shiftedDirty0 = dirty0 shr 3
                val colors = TextFieldDefaults.colors(
                    focusedColorValue, transparent, outline, transparent, transparent, focusedColorValue,
                    unfocusedColorValue, accent, outlineAgain, composerImpl
                )
                // The keyboard options are the passed or default spec copied with the resolved
                // capitalization, keyboard type and ime action.
                val keyboard = KeyboardSpec.copyWith(keyboardSpecValue, capitalizationValue, keyboardTypeValue, imeValue)
                composerImpl.startReplaceGroup(-1741935133)
                // The value-change wrapper is rebuilt only when onValueChange's slot reads changed
                // (256), or when nothing is remembered yet.
                val valueChangeChanged = (dirty0 and 0x380) == 256
                var valueChange = composerImpl.rememberedValue()
                if (valueChangeChanged || valueChange == empty) {
                    valueChange = ValueChange(7, onValueChange)
                    composerImpl.updateRememberedValue(valueChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onChange = valueChange as Function1<Any?, Unit>
                composerImpl.endGroup(false)
                // Label, placeholder, prefix and supporting content are lambdas under fixed keys,
                // each carrying what it shows; the supporting content gets errorText, the resolved
                // errorLines and isError.
                val label = ComposableLambdas.create(
                    -374033852, composerImpl,
                    LabelContent(labelValue, textValue, errorStyleValue, isErrorValue, labelInsideValue, isFocused, 0)
                )
                val placeholderContent = ComposableLambdas.create(
                    1543341573, composerImpl,
                    PlaceholderContent(placeholder, labelValue, errorStyleValue, labelInsideValue, 0)
                )
                val prefixContent = ComposableLambdas.create(-156716459, composerImpl, PrefixContent(prefixValue, 0))
                // errorText is handed to the supporting content on every run; whether it shows is
                // decided inside SupportingContent with isError.
                val supportingContent = ComposableLambdas.create(
                    -616932905, composerImpl, SupportingContent(errorText, errorLinesValue, 0, isErrorValue)
                )
                // Shifting dirty1 right by 9 lands enabled (0x380000) on 0x1c00 and readOnly
                // (0x1c00000) on 0xe000, the fourth and fifth slots, where outlined takes enabled
                // and readOnly. In the same way, textStyle (0x1c00000) shifted right by 6 reaches
                // 0x70000, the sixth slot.
                val shiftedDirty1 = dirty1 shr 9
                // leadingIcon (0x70000000 in dirty1) shifted right by 3 becomes 0xe000000 and
                // trailingIcon (0xe in dirty2) shifted left by 27 becomes 0x70000000, the ninth
                // and tenth slots. In the second int, isError, the visual transform and keyActions
                // move to 0x1c00, 0xe000 and 0x380000, matching arguments fourteen, fifteen and
                // seventeen.
                TextFields.outlined(
                    textValue, onChange, fieldModifier, enabledValue, readOnlyValue, textStyleValue, label,
                    placeholderContent, leadingValue, trailingValue, prefixContent, null, supportingContent,
                    isErrorValue, transformValue, keyboard, keyActionsValue, true, 0, 0, null, null, colors,
                    composerImpl,
                    0xd80000 or (shiftedDirty0 and 0xe) or (shiftedDirty1 and 0x1c00) or (shiftedDirty1 and 0xe000) or
                        ((dirty0 shr 6) and 0x70000) or ((dirty1 shr 3) and 0xe000000) or ((dirty2 shl 27) and 0x70000000),
                    ((dirty1 shr 6) and 0x1c00) or 0xc00186 or ((dirty2 shl 9) and 0xe000) or ((dirty1 shl 12) and 0x380000),
                    0, 3934208
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The replay block takes the resolved values with the original flags and defaults,
                // so a replay resolves the same defaults again.
                scope.updateBlock = FieldRestart(
                    modifierValue, textValue, onValueChange, prefixValue, placeholder, labelValue, errorText,
                    textStyleValue, errorStyleValue, focusedColorValue, unfocusedColorValue, keyboardTypeValue,
                    keyActionsValue, imeValue, capitalizationValue, isErrorValue, enabledValue, readOnlyValue,
                    errorLinesValue, leadingValue, trailingValue, transformValue, labelInsideValue, keyboardSpecValue,
                    changed0, changed1, changed2, defaults
                )
            }
        }

        /**
         *  Lazy list of selectable time slots.
         */
        @JvmStatic
        fun f(selectedTime: String?, onClickTime: Function1<Any?, Unit>, composer: ComposerApi, changed: Int) {
            // Two slots: selectedTime at 0xe, compared by value, and onClickTime at 0x70, compared
            // by identity.
            val composerImpl = composer as ComposerEngine
            composerImpl.startRestartGroup(-559919803)
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(selectedTime)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onClickTime)) 32 else 16)
            }
            // 0x5b keeps bit 0 plus the low and top bits of both slots, and 18 is the two low
            // bits, so the list skips only when both arguments read unchanged or defaulted.
            if ((dirty and 0x5b) == 18 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else {
                val listModifier = WindowInsetsModifiers.applyInsets(
                    androidx.compose.foundation.layout.d_2.v(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.a_2.b(
                                ModifierRoot.instance,
                                (composerImpl.consume(LocalPalette.current) as Palette).background,
                                ColorUtils.rectangle
                            ),
                            1.0f
                        )
                    )
                )
                val centerHorizontally = Alignments.horizontalCenter
                val contentPadding = androidx.compose.foundation.layout.a_2.b(0.0f, 8f, 1)
                composerImpl.startReplaceGroup(-1452366394)
                // The list content is rebuilt when either slot reads changed (4 for selectedTime,
                // 32 for onClickTime), so a new selection yields content that knows the new time;
                // otherwise the remembered content is reused.
                val invalid = (dirty and 0xe) == 4 || (dirty and 0x70) == 32
                var content = composerImpl.rememberedValue()
                if (invalid || content == ComposerDefaults.EMPTY) {
                    content = SlotListContent(2, selectedTime, onClickTime)
                    composerImpl.updateRememberedValue(content)
                }
                @Suppress("UNCHECKED_CAST")
                val listContent = content as Function1<Any?, Unit>
                composerImpl.endGroup(false)
                // The list centres its items horizontally, and its content padding comes from
                // a_2.b(0f, 8f, 1).
                ListWidgets.lazyColumn(
                    listModifier, null, contentPadding, false, null, centerHorizontally, null, false, listContent,
                    composerImpl, 196992, 218
                )
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SlotListRestart(selectedTime, onClickTime, changed, 2)
            }
        }

        /**
         *  Row showing an ordered item's image, name, quantity and price.
         */
        @JvmStatic
        fun g(orderedItem: OrderedItem, composer: ComposerApi, changed: Int) {
            val composerImpl = composer as ComposerEngine
            composerImpl.startRestartGroup(596994450)
            // The only slot is orderedItem, compared by value through changed.
            val dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(orderedItem)) 4 else 2) or changed
            } else {
                changed
            }
            // 0xb keeps bit 0 and the slot's low and top bits, and 2 is the low bit alone, so the
            // row skips only when the item reads unchanged and the composer allows skipping.
            if ((dirty and 0xb) == 2 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else {
                val root = ModifierRoot.instance
                val rowModifier = androidx.compose.foundation.layout.d_2.d(root, 1.0f)
                val spacing = 8f
                // The card is a rounded, bordered row in borderColor; 8f is used both for the
                // corner radius and as the spacing value.
                val cardModifier = androidx.compose.foundation.layout.a_2.m(
                    android.support.v4.media.session.b_2.p(
                        androidx.compose.foundation.layout.a_2.n(rowModifier, 16f, spacing), 1f,
                        AppColors.borderColor, RoundedShapes.rounded(spacing)
                    ),
                    spacing
                )
                val verticalCenter = Alignments.verticalCenter
                val startArrangement = Arrangements.horizontalStart
                val rowPolicy = Rows.rowMeasurePolicy(startArrangement, verticalCenter, composerImpl, 48)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composerImpl, cardModifier)
                val nodeFactory = NodeSetters.constructor
                val validApplier = composerImpl.applier is NodeApplier
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposerHelpers.updateNode(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                ComposerHelpers.updateNode(composerImpl, locals, setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    InlineHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposerHelpers.updateNode(composerImpl, materialized, setModifier)
                val imageModifier = androidx.compose.foundation.layout.d_2.o(root, 82f)
                // The image loads from orderedItem.imageUrl, with 82f given to d_2.o for its
                // modifier.
                AsyncImages.simple(orderedItem.imageUrl, null, imageModifier, null, null, composerImpl, 432, 4088)
                val detailsModifier = androidx.compose.foundation.layout.a_2.q(root, spacing, 0.0f, 0.0f, 0.0f, 14)
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.verticalCompact, Alignments.horizontalStart, composerImpl, 6)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentLocals()
                val columnMaterialized = ModifierMaterializer.materialize(composerImpl, detailsModifier)
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposerHelpers.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
                ComposerHelpers.updateNode(composerImpl, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    InlineHelpers.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposerHelpers.updateNode(composerImpl, columnMaterialized, setModifier)
                val nameStyle = StyleSpec.copy(
                    AppTypography.regular, AppColors.primaryText, Extensions.sp(14), null, null, 0L, null, 0, 0,
                    Extensions.sp(18), null, null, 16646140
                )
                val name = orderedItem.name
                // The name is drawn in regular 14sp primaryText with the number 2 in two of the
                // text parameters.
                Texts.text(
                    name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, nameStyle,
                    composerImpl, 0, 3120, 55294
                )
                val quantityModifier = androidx.compose.foundation.layout.a_2.q(root, 0.0f, 4f, 0.0f, 0.0f, 13)
                val quantityRowPolicy = Rows.rowMeasurePolicy(startArrangement, Alignments.verticalTop, composerImpl, 0)
                val quantityKeyHash = composerImpl.compoundKeyHash
                val quantityLocals = composerImpl.currentLocals()
                val quantityMaterialized = ModifierMaterializer.materialize(composerImpl, quantityModifier)
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposerHelpers.updateNode(composerImpl, quantityRowPolicy, setMeasurePolicy)
                ComposerHelpers.updateNode(composerImpl, quantityLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != quantityKeyHash) {
                    InlineHelpers.applyKeyHash(quantityKeyHash, composerImpl, quantityKeyHash, setKeyHash)
                }
                ComposerHelpers.updateNode(composerImpl, quantityMaterialized, setModifier)
                // Quantity and price are plain string concatenations: a quantity of 3 shows as
                // "Qty : 3", and the price is appended to "QAR " in the same way.
                val quantityText = "Qty : " + orderedItem.quantity
                val mediumStyle = AppTypography.medium
                val textSize = Extensions.sp(14)
                val lineHeight = Extensions.sp(18)
                Texts.text(
                    quantityText, null, 0L, textSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                    null, mediumStyle, composerImpl, 3072, 6, 64502
                )
                // Price uses a bold style at 14sp with no colour in the style itself; its colour
                // is passed separately below.
                val priceText = "QAR " + orderedItem.price
                val priceStyle = StyleSpec.copy(
                    AppTypography.bold, 0L, Extensions.sp(14), null, null, 0L, null, 0, 0, 0L, null, null, 16777213
                )
                val primary = (composerImpl.consume(LocalPalette.current) as Palette).primary
                // The price takes the palette's primary colour and an 8f start offset. No node is
                // closed between the quantity text and this call, so the price sits inside the
                // quantity row.
                Texts.text(
                    priceText, androidx.compose.foundation.layout.a_2.q(root, spacing, 0.0f, 0.0f, 0.0f, 14), primary,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, priceStyle, composerImpl, 48, 0,
                    65528
                )
                GroupEnds.endNodes(composerImpl, true, true, true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = OrderedItemRestart(orderedItem, changed, 21)
            }
        }

        /**
         *  Home screen: item grid, cart bar, animated sections and a sticky chip row.
         */
        @JvmStatic
        fun h(viewState: HomeViewState, uiIntent: Function1<Any?, Unit>, composer: ComposerApi, changed: Int) {
            // h has no skip test either; it always runs its body and sets a restart block at the
            // end.
            val composerImpl = composer as ComposerEngine
            composerImpl.startRestartGroup(-1968790653)
            val configurationLocal = AndroidLocals.configuration
            val configuration = composerImpl.consume(configurationLocal) as Configuration
            val density = composerImpl.consume(UiLocals.density) as ScreenDensity
            val screenHeight = configuration.screenHeightDp.toFloat()
            val context = composerImpl.consume(AndroidLocals.context) as Context
            // The grid state is remembered, so the scroll position survives recomposition; it also
            // feeds the first-visible-index state that drives the chip row.
            val gridState = ListStates.remember(0, composerImpl, 3)
            composerImpl.startReplaceGroup(-1195877868)
            var shown = composerImpl.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (shown == empty) {
                shown = ComposerHelpers.createMutableState(false, Sentinel.structural)
                composerImpl.updateRememberedValue(shown)
            }
            val shownState = shown as MutableStateHolder
            composerImpl.endGroup(false)
            composerImpl.startReplaceGroup(-1195874848)
            val pagingFlow = viewState.pagingFlow
            // Paging items are collected only when viewState.pagingFlow is non-null; otherwise
            // null goes to the grid content and the section block.
            val pagingItems = if (pagingFlow == null) null else PagingCollector.collect(pagingFlow, composerImpl)
            composerImpl.endGroup(false)
            val screenWidth = (composerImpl.consume(configurationLocal) as Configuration).screenWidthDp
            composerImpl.startReplaceGroup(-1195870831)
            var firstVisible = composerImpl.rememberedValue()
            if (firstVisible == empty) {
                // The derived state is created once over the grid state. Its value is read only in
                // the chip-row check near the end, so that check is the only part that depends on
                // scrolling.
                firstVisible = ComposerHelpers.derivedState(ScrollIndexProvider(gridState, 1))
                composerImpl.updateRememberedValue(firstVisible)
            }
            val firstVisibleIndex = firstVisible as StateValue
            composerImpl.endGroup(false)
            val root = ModifierRoot.instance
            val fillMax = androidx.compose.foundation.layout.d_2.c
            val fillArrangement = Arrangements.verticalFill
            val startAlignment = Alignments.horizontalStart
            val columnPolicy = Columns.columnMeasurePolicy(fillArrangement, startAlignment, composerImpl, 6)
            val keyHash = composerImpl.compoundKeyHash
            val locals = composerImpl.currentLocals()
            val materialized = ModifierMaterializer.materialize(composerImpl, fillMax)
            val nodeFactory = NodeSetters.constructor
            val validApplier = composerImpl.applier is NodeApplier
            if (!validApplier) {
                ComposerHelpers.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            ComposerHelpers.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = NodeSetters.setLocals
            ComposerHelpers.updateNode(composerImpl, locals, setLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                InlineHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposerHelpers.updateNode(composerImpl, materialized, setModifier)
            val columnScope = ColumnReceiver.instance
            // A full-width divider with a fixed colour from ColorUtils.color tops the screen,
            // above the box that holds everything else.
            Dividers.horizontal(
                androidx.compose.foundation.layout.d_2.d(root, 1.0f), 0.0f, ColorUtils.color(4293651435L),
                composerImpl, 390, 2
            )
            val boxModifier = ColumnReceiver.safePadding(root)
            val boxPolicy = Boxes.boxPolicy(Alignments.topStart, false)
            val boxKeyHash = composerImpl.compoundKeyHash
            val boxLocals = composerImpl.currentLocals()
            val boxMaterialized = ModifierMaterializer.materialize(composerImpl, boxModifier)
            if (!validApplier) {
                ComposerHelpers.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposerHelpers.updateNode(composerImpl, boxPolicy, setMeasurePolicy)
            ComposerHelpers.updateNode(composerImpl, boxLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                InlineHelpers.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            ComposerHelpers.updateNode(composerImpl, boxMaterialized, setModifier)
            // The inner column repeats the outer column's fill arrangement and start alignment. It
            // holds the grid, the cart bar and the two animated blocks, in that order.
            val innerPolicy = Columns.columnMeasurePolicy(fillArrangement, startAlignment, composerImpl, 6)
            val innerKeyHash = composerImpl.compoundKeyHash
            val innerLocals = composerImpl.currentLocals()
            val innerMaterialized = ModifierMaterializer.materialize(composerImpl, fillMax)
            if (!validApplier) {
                ComposerHelpers.invalidApplier()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposerHelpers.updateNode(composerImpl, innerPolicy, setMeasurePolicy)
            ComposerHelpers.updateNode(composerImpl, innerLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                InlineHelpers.applyKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            ComposerHelpers.updateNode(composerImpl, innerMaterialized, setModifier)
            val gridBase = ColumnReceiver.safePadding(androidx.compose.foundation.layout.d_2.d(root, 1.0f))
            val background = (composerImpl.consume(LocalPalette.current) as Palette).background
            val rectangle = ColorUtils.rectangle
            val gridModifier = androidx.compose.foundation.a_2.b(gridBase, background, rectangle)
            val zero = 0f
            // The grid has two fixed columns, zero content padding and the remembered grid state.
            // Its items come from HomeListContent, which gets viewState, the paging items, the
            // screen height in dp and uiIntent.
            Helpers.lazyGrid(
                3072, 496, null, null, null, FixedPadding(zero, zero, zero, zero), FixedColumns(2), gridState,
                composerImpl, HomeListContent(viewState, pagingItems, screenHeight, uiIntent), gridModifier, false,
                false
            )
            composerImpl.startReplaceGroup(-570105792)
            val cartCount = viewState.cartCount
            // The cart bar exists only while cartCount is non-zero; at zero nothing at all is
            // emitted for it.
            if (cartCount != 0) {
                val padding16 = 16f
                val barModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.d(Elevation.shadow(root, padding16, null, 0L, 0L, 30), 1.0f),
                        Colors.white, rectangle
                    ),
                    padding16, 12f
                )
                composerImpl.startReplaceGroup(-570094380)
                // uiIntent's slot is 0x70. Unfilled (0) gives 0x30 after the xor, above 32, so the
                // composer decides. Changed (0x20) gives 0x10 but meets the second test, so the
                // handler is rebuilt. Unchanged (0x10) and defaulted (0x30) keep the remembered
                // one.
                val intentChanged = ((changed and 0x70) xor 0x30) > 32 && composerImpl.changed(uiIntent) ||
                    (changed and 0x30) == 32
                var cartClick = composerImpl.rememberedValue()
                if (intentChanged || cartClick == empty) {
                    cartClick = IntentClick(29, uiIntent)
                    composerImpl.updateRememberedValue(cartClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onCartClick = cartClick as Function0<Unit>
                composerImpl.endGroup(false)
                // The whole shadowed bar is the click target, with no ripple.
                val clickableModifier = Extensions.clickableNoRipple(barModifier, onCartClick)
                val rowPolicy = Rows.rowMeasurePolicy(Arrangements.spaceBetween, Alignments.verticalCenter, composerImpl, 54)
                val rowKeyHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentLocals()
                val rowMaterialized = ModifierMaterializer.materialize(composerImpl, clickableModifier)
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposerHelpers.updateNode(composerImpl, rowPolicy, setMeasurePolicy)
                ComposerHelpers.updateNode(composerImpl, rowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                    InlineHelpers.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                ComposerHelpers.updateNode(composerImpl, rowMaterialized, setModifier)
                // BadgeRow shows the count and viewState.cartTotal inside the space-between row,
                // then the row node is closed.
                BadgeRow.content(cartCount, viewState.cartTotal, composerImpl, 0)
                composerImpl.endGroup(true)
            }
            composerImpl.endGroup(false)
            val items = viewState.items
            val hasItems = !items.isEmpty()
            val showItems = viewState.showItems
            // The two animated blocks never show together: showing items needs items present and
            // showItems set, which makes showSections false. Sections also need non-empty sections
            // and sectionItems, so both blocks can be hidden at once.
            val showSections = (!hasItems || !showItems) && !viewState.sections.isNullOrEmpty() &&
                !viewState.sectionItems.isNullOrEmpty()
            androidx.compose.animation.a_2.b(
                columnScope, showSections, null, null, null, null,
                ComposableLambdas.create(625311181, composerImpl, SectionContent(viewState, pagingItems, uiIntent, 8)),
                composerImpl, 1572870, 30
            )
            // The items block gets the screen width in dp from the configuration read earlier.
            androidx.compose.animation.a_2.b(
                columnScope, !items.isEmpty() && showItems, null, null, null, null,
                ComposableLambdas.create(1492216644, composerImpl, WidthContent(screenWidth, uiIntent, 0, viewState)),
                composerImpl, 1572870, 30
            )
            // This closes the inner column. The chip row below is emitted after it, inside the
            // same box-policy node.
            composerImpl.endGroup(true)
            val chips = viewState.chips
            // hasChips is null when chips is null, and then no group opens at all. An empty list
            // opens the group but draws nothing.
            val hasChips: Boolean? = if (chips != null) !chips.isEmpty() else null
            if (hasChips != null) {
                composerImpl.startReplaceGroup(-505415876)
                // The chip row appears only once the grid's first visible index is at least 1,
                // after the first grid item has scrolled away; at index 0 it is absent.
                if (hasChips && (firstVisibleIndex.value as Number).toInt() >= 1) {
                    val chipColumnPolicy = Columns.columnMeasurePolicy(Arrangements.verticalTop, startAlignment, composerImpl, 0)
                    val chipKeyHash = composerImpl.compoundKeyHash
                    val chipLocals = composerImpl.currentLocals()
                    val chipMaterialized = ModifierMaterializer.materialize(composerImpl, root)
                    if (!validApplier) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposerHelpers.updateNode(composerImpl, chipColumnPolicy, setMeasurePolicy)
                    ComposerHelpers.updateNode(composerImpl, chipLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != chipKeyHash) {
                        InlineHelpers.applyKeyHash(chipKeyHash, composerImpl, chipKeyHash, setKeyHash)
                    }
                    ComposerHelpers.updateNode(composerImpl, chipMaterialized, setModifier)
                    val chipsModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.d(root, 1.0f), AppColors.screenBackground, rectangle
                    )
                    val spacing8 = 8f
                    val arrangement = Arrangements.spacedBy(spacing8)
                    val spacing16 = 16f
                    // Chips sit in a horizontal lazy list spaced 8f apart with FixedPadding(16f,
                    // 8f, 16f, 8f), over the screen background, with a divider beneath.
                    ListWidgets.lazyRow(
                        chipsModifier, null, FixedPadding(spacing16, spacing8, spacing16, spacing8), false,
                        arrangement, null, null, false, CategoryRow(viewState, uiIntent, 2), composerImpl, 24960, 234
                    )
                    Dividers.horizontal(
                        androidx.compose.foundation.layout.d_2.d(root, 1.0f), 0.0f, AppColors.dividerColor,
                        composerImpl, 6, 2
                    )
                    composerImpl.endGroup(true)
                }
                composerImpl.endGroup(false)
            }
            val scope = GroupEnds.endNodesAndScope(composerImpl, true, true)
            if (scope != null) {
                // The replay block carries viewState, uiIntent and the original changed.
                scope.updateBlock = HomeRestart(viewState, uiIntent, changed, 10)
            }
        }

        /**
         *  Info card with a leading icon, two text lines and a trailing icon.
         */
        @JvmStatic
        fun i(modifier: UiModifier?, composer: ComposerApi, changed: Int, defaults: Int) {
            val composerImpl = composer as ComposerEngine
            composerImpl.startRestartGroup(-1307604486)
            // The only input, modifier, is never compared. The body is skipped whenever bit 0 of
            // changed is clear and the composer allows it, whichever modifier is passed.
            val modifierValue: UiModifier?
            if ((changed and 1) == 0 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
                modifierValue = modifier
            } else {
                val modifierDefault = defaults and 1
                val root = ModifierRoot.instance
                // A defaulted modifier resolves to ModifierRoot.instance, and that resolved value
                // is what the restart block replays.
                modifierValue = if (modifierDefault != 0) root else modifier
                val spacing4 = 4f
                val cardModifier = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.q(root, 0.0f, spacing4, 0.0f, 0.0f, 13), 1.0f
                    ),
                    AppColors.screenBackground, ColorUtils.rectangle
                )
                val spacing16 = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.m(cardModifier, spacing16)
                val spaceBetween = Arrangements.spaceBetween
                val verticalCenter = Alignments.verticalCenter
                // The outer row places its two children at opposite ends (space-between): the
                // inner group and the trailing icon. The inner row keeps 16f between icon and text
                // column, and the column keeps 4f between its two lines.
                val rowPolicy = Rows.rowMeasurePolicy(spaceBetween, verticalCenter, composerImpl, 54)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                val nodeFactory = NodeSetters.constructor
                val validApplier = composerImpl.applier is NodeApplier
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposerHelpers.updateNode(composerImpl, rowPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                ComposerHelpers.updateNode(composerImpl, locals, setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    InlineHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposerHelpers.updateNode(composerImpl, materialized, setModifier)
                val innerRowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(spacing16), verticalCenter, composerImpl, 54)
                val innerKeyHash = composerImpl.compoundKeyHash
                val innerLocals = composerImpl.currentLocals()
                val innerMaterialized = ModifierMaterializer.materialize(composerImpl, root)
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposerHelpers.updateNode(composerImpl, innerRowPolicy, setMeasurePolicy)
                ComposerHelpers.updateNode(composerImpl, innerLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                    InlineHelpers.applyKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                }
                ComposerHelpers.updateNode(composerImpl, innerMaterialized, setModifier)
                // Both icons come from c_2.y with fixed resource ids and are tinted primaryText.
                val leadingIcon = c_2.y(2131231397, composerImpl, 0)
                val primaryText = AppColors.primaryText
                Icons.icon(leadingIcon, null, null, primaryText, composerImpl, 56, 4)
                val textColumnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(spacing4), Alignments.horizontalStart, composerImpl, 6)
                val textKeyHash = composerImpl.compoundKeyHash
                val textLocals = composerImpl.currentLocals()
                val textMaterialized = ModifierMaterializer.materialize(composerImpl, root)
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposerHelpers.updateNode(composerImpl, textColumnPolicy, setMeasurePolicy)
                ComposerHelpers.updateNode(composerImpl, textLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != textKeyHash) {
                    InlineHelpers.applyKeyHash(textKeyHash, composerImpl, textKeyHash, setKeyHash)
                }
                ComposerHelpers.updateNode(composerImpl, textMaterialized, setModifier)
                // Both lines come from string resources via I: the first in bold at 16sp, the
                // second in regular at 14sp, both primaryText.
                Texts.text(
                    I(composerImpl, 2131952625), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    StyleSpec.copy(
                        AppTypography.bold, primaryText, Extensions.sp(16), null, null, 0L, null, 0, 0, 0L, null,
                        null, 16777212
                    ),
                    composerImpl, 0, 0, 65534
                )
                Texts.text(
                    I(composerImpl, 2131952130), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    StyleSpec.copy(
                        AppTypography.regular, primaryText, Extensions.sp(14), null, null, 0L, null, 0, 0, 0L, null,
                        null, 16777212
                    ),
                    composerImpl, 0, 0, 65534
                )
                // These two ends close the text column and then the inner row, so the next icon is
                // placed in the outer row.
                composerImpl.endGroup(true)
                composerImpl.endGroup(true)
                // The trailing icon is the outer row's second child, so space-between pushes it to
                // the far end; the final endGroup closes that row.
                Icons.icon(c_2.y(2131230875, composerImpl, 0), null, null, primaryText, composerImpl, 56, 4)
                composerImpl.endGroup(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The replay block carries the resolved modifier with the original changed and
                // defaults.
                scope.updateBlock = ModifierRestart(modifierValue, changed, defaults, 2)
            }
        }

        /**
         *  Saved card with default toggle and remove action.
         */
        @JvmStatic
        fun j(
            savedCardItem: SavedCard,
            onSetAsDefaultClicked: Function1<Any?, Unit>,
            onRemoveClicked: Function1<Any?, Unit>,
            composer: ComposerApi,
            changed: Int
        ) {
            val composerImpl = composer as ComposerEngine
            composerImpl.startRestartGroup(374489929)
            // Three slots: savedCardItem by value, both callbacks by identity.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(savedCardItem)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(onSetAsDefaultClicked)) 32 else 16)
            }
            val fullDirty = if ((changed and 0x380) == 0) {
                dirty or (if (composerImpl.changedInstance(onRemoveClicked)) 256 else 128)
            } else {
                dirty
            }
            // 0x2db keeps bit 0 plus the low and top bits of three slots, and 146 is 0x92, the
            // three low bits alone, so the card skips only when none of its arguments reads
            // changed.
            if ((fullDirty and 0x2db) == 146 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else {
                val root = ModifierRoot.instance
                val spacing16 = 16f
                val cardModifier = androidx.compose.foundation.layout.a_2.m(root, spacing16)
                val verticalTop = Arrangements.verticalTop
                val horizontalStart = Alignments.horizontalStart
                val columnPolicy = Columns.columnMeasurePolicy(verticalTop, horizontalStart, composerImpl, 0)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composerImpl, cardModifier)
                val nodeFactory = NodeSetters.constructor
                val validApplier = composerImpl.applier is NodeApplier
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposerHelpers.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                ComposerHelpers.updateNode(composerImpl, locals, setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    InlineHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposerHelpers.updateNode(composerImpl, materialized, setModifier)
                val startArrangement = Arrangements.horizontalStart
                val topRowPolicy = Rows.rowMeasurePolicy(startArrangement, Alignments.verticalTop, composerImpl, 0)
                val topRowKeyHash = composerImpl.compoundKeyHash
                val topRowLocals = composerImpl.currentLocals()
                val topRowMaterialized = ModifierMaterializer.materialize(composerImpl, root)
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposerHelpers.updateNode(composerImpl, topRowPolicy, setMeasurePolicy)
                ComposerHelpers.updateNode(composerImpl, topRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != topRowKeyHash) {
                    InlineHelpers.applyKeyHash(topRowKeyHash, composerImpl, topRowKeyHash, setKeyHash)
                }
                ComposerHelpers.updateNode(composerImpl, topRowMaterialized, setModifier)
                // The same drawable resource serves as both placeholder and error image for the
                // logo.
                val placeholderImage = c_2.y(2131231122, composerImpl, 0)
                val errorImage = c_2.y(2131231122, composerImpl, 0)
                val fit = ScaleModes.fit
                val iconSize = 24f
                val logoModifier = androidx.compose.foundation.layout.d_2.p(root, 36f, iconSize)
                AsyncImages.withPlaceholder(
                    savedCardItem.imageUrl, null, logoModifier, placeholderImage, errorImage, fit, 0.0f, composerImpl,
                    37296, 64480
                )
                val detailsModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.q(root, spacing16, 0.0f, 0.0f, 0.0f, 14), 1.0f
                )
                val detailsPolicy = Columns.columnMeasurePolicy(verticalTop, horizontalStart, composerImpl, 0)
                val detailsKeyHash = composerImpl.compoundKeyHash
                val detailsLocals = composerImpl.currentLocals()
                val detailsMaterialized = ModifierMaterializer.materialize(composerImpl, detailsModifier)
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposerHelpers.updateNode(composerImpl, detailsPolicy, setMeasurePolicy)
                ComposerHelpers.updateNode(composerImpl, detailsLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != detailsKeyHash) {
                    InlineHelpers.applyKeyHash(detailsKeyHash, composerImpl, detailsKeyHash, setKeyHash)
                }
                ComposerHelpers.updateNode(composerImpl, detailsMaterialized, setModifier)
                // A missing title, number or expiry becomes an empty string, so all three text
                // nodes are always emitted and keep their positions.
                val title = savedCardItem.title ?: ""
                Texts.text(
                    title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    StyleSpec.copy(
                        AppTypography.bold, 0L, Extensions.sp(16), null, null, 0L, null, 0, 0, 0L, null, null, 16777213
                    ),
                    composerImpl, 0, 0, 65534
                )
                // Number and expiry share a regular 14sp secondaryText style and sit 4f below the
                // line above them.
                val number = savedCardItem.number ?: ""
                val regular = AppTypography.regular
                val textSize = Extensions.sp(14)
                val secondaryText = AppColors.secondaryText
                val numberStyle = StyleSpec.copy(
                    regular, secondaryText, textSize, null, null, 0L, null, 0, 0, 0L, null, null, 16777212
                )
                val spacing4 = 4f
                Texts.text(
                    number, androidx.compose.foundation.layout.a_2.q(root, 0.0f, spacing4, 0.0f, 0.0f, 13), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, numberStyle, composerImpl, 48, 0,
                    65532
                )
                val expiry = savedCardItem.expiry ?: ""
                val expiryStyle = StyleSpec.copy(
                    regular, secondaryText, Extensions.sp(14), null, null, 0L, null, 0, 0, 0L, null, null, 16777212
                )
                Texts.text(
                    expiry, androidx.compose.foundation.layout.a_2.q(root, 0.0f, spacing4, 0.0f, 0.0f, 13), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, expiryStyle, composerImpl, 48, 0,
                    65532
                )
                // These ends close the details column and the top row; the separator and actions
                // that follow belong to the card column.
                composerImpl.endGroup(true)
                composerImpl.endGroup(true)
                // A 1f bar in lineColor, 16f below the details, separates them from the actions.
                Boxes.spacer(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.d_2.f(
                            androidx.compose.foundation.layout.a_2.q(
                                androidx.compose.foundation.layout.d_2.d(root, 1.0f), 0.0f, spacing16, 0.0f, 0.0f, 13
                            ),
                            1f
                        ),
                        AppColors.lineColor, ColorUtils.rectangle
                    ),
                    composerImpl, 0
                )
                // The actions row places the default group and the remove group at opposite ends
                // (space-between).
                val actionsModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.d(root, 1.0f), 0.0f, spacing16, 0.0f, 0.0f, 13
                )
                val spaceBetween = Arrangements.spaceBetween
                val verticalCenter = Alignments.verticalCenter
                val actionsPolicy = Rows.rowMeasurePolicy(spaceBetween, verticalCenter, composerImpl, 54)
                val actionsKeyHash = composerImpl.compoundKeyHash
                val actionsLocals = composerImpl.currentLocals()
                val actionsMaterialized = ModifierMaterializer.materialize(composerImpl, actionsModifier)
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposerHelpers.updateNode(composerImpl, actionsPolicy, setMeasurePolicy)
                ComposerHelpers.updateNode(composerImpl, actionsLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != actionsKeyHash) {
                    InlineHelpers.applyKeyHash(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash)
                }
                ComposerHelpers.updateNode(composerImpl, actionsMaterialized, setModifier)
                val defaultRowPolicy = Rows.rowMeasurePolicy(startArrangement, verticalCenter, composerImpl, 48)
                val defaultRowKeyHash = composerImpl.compoundKeyHash
                val defaultRowLocals = composerImpl.currentLocals()
                val defaultRowMaterialized = ModifierMaterializer.materialize(composerImpl, root)
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposerHelpers.updateNode(composerImpl, defaultRowPolicy, setMeasurePolicy)
                ComposerHelpers.updateNode(composerImpl, defaultRowLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != defaultRowKeyHash) {
                    InlineHelpers.applyKeyHash(defaultRowKeyHash, composerImpl, defaultRowKeyHash, setKeyHash)
                }
                ComposerHelpers.updateNode(composerImpl, defaultRowMaterialized, setModifier)
                val checkboxModifier = androidx.compose.foundation.layout.d_2.o(root, iconSize)
                val transparent = Colors.transparent
                val checkboxColors = CheckboxColors(
                    (composerImpl.consume(LocalPalette.current) as Palette).checkedColor, AppColors.disabledButton,
                    transparent, transparent
                )
                // The checkbox and its label both call onSetAsDefaultClicked with this card,
                // through SavedCardAction with 0 and 1 as last argument; the remove row uses
                // onRemoveClicked with 2. These handlers are created anew on every run, not
                // remembered.
                val onToggleDefault = SavedCardAction(onSetAsDefaultClicked, savedCardItem, 0)
                Checkboxes.checkbox(
                    savedCardItem.isDefault, onToggleDefault, checkboxModifier, false, checkboxColors, null,
                    composerImpl, 384, 40
                )
                // The label's resource and its group key both depend on isDefault, so making a
                // card default switches to a different group instead of updating the string in
                // place.
                val groupKey: Int
                val labelRes: Int
                if (savedCardItem.isDefault) {
                    groupKey = -441782056
                    labelRes = 2131951918
                } else {
                    groupKey = -441780756
                    labelRes = 2131952677
                }
                val defaultLabel = InlineHelpers.groupedString(composerImpl, groupKey, labelRes, composerImpl, false)
                val medium = AppTypography.medium
                val labelStyle = StyleSpec.copy(medium, secondaryText, 0L, null, null, 0L, null, 0, 0, 0L, null, null, 16777214)
                Texts.text(
                    defaultLabel,
                    Extensions.clickableNoRipple(
                        androidx.compose.foundation.layout.a_2.q(root, 8f, 0.0f, 0.0f, 0.0f, 14),
                        SavedCardAction(onSetAsDefaultClicked, savedCardItem, 1)
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0,
                    0, 65532
                )
                composerImpl.endGroup(true)
                val removeModifier = Extensions.clickableNoRipple(root, SavedCardAction(onRemoveClicked, savedCardItem, 2))
                val removeRowPolicy = Rows.rowMeasurePolicy(startArrangement, verticalCenter, composerImpl, 48)
                val removeKeyHash = composerImpl.compoundKeyHash
                val removeLocals = composerImpl.currentLocals()
                val removeMaterialized = ModifierMaterializer.materialize(composerImpl, removeModifier)
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposerHelpers.updateNode(composerImpl, removeRowPolicy, setMeasurePolicy)
                ComposerHelpers.updateNode(composerImpl, removeLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != removeKeyHash) {
                    InlineHelpers.applyKeyHash(removeKeyHash, composerImpl, removeKeyHash, setKeyHash)
                }
                ComposerHelpers.updateNode(composerImpl, removeMaterialized, setModifier)
                val removeIcon = c_2.y(2131231129, composerImpl, 0)
                val iconModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.o(root, spacing16), 1.0f
                )
                // The remove icon is tinted with a fixed colour. On API 29 and higher the filter
                // comes from BlendFilterFactory; below that a PorterDuffColorFilter is built from
                // the same tint as ARGB, and 5 is passed as the mode on both paths.
                val tint = ColorUtils.color(4284835176L)
                Utility.image(
                    removeIcon, null, iconModifier, null, null, 0.0f,
                    BlendColorFilter(
                        tint, 5,
                        if (Build.VERSION.SDK_INT >= 29) BlendFilterFactory.instance.create(tint, 5)
                        else PorterDuffColorFilter(ColorUtils.toArgb(tint), ColorUtils.toBlendMode(5))
                    ),
                    composerImpl, 1573304, 56
                )
                // The remove label sits 4f after the icon, in the same medium secondaryText style
                // as the default label.
                val removeText = I(composerImpl, 2131952620)
                val removeStyle = StyleSpec.copy(medium, secondaryText, 0L, null, null, 0L, null, 0, 0, 0L, null, null, 16777214)
                Texts.text(
                    removeText, androidx.compose.foundation.layout.a_2.q(root, spacing4, 0.0f, 0.0f, 0.0f, 14), 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, removeStyle, composerImpl, 48, 0,
                    65532
                )
                GroupEnds.endNodes(composerImpl, true, true, true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ThreeArgRestart(savedCardItem, onSetAsDefaultClicked, onRemoveClicked, changed, 18)
            }
        }

        /**
         *  Input screen with title, subtitle, a validated text field and a submit button.
         */
        @JvmStatic
        fun k(
            viewState: LoginViewState,
            focusRequester: FocusHandle,
            uiIntent: Function1<Any?, Unit>,
            composer: ComposerApi,
            changed: Int
        ) {
            val composerImpl = composer as ComposerEngine
            composerImpl.startRestartGroup(2009571656)
            // Three slots: viewState and focusRequester by value, uiIntent by identity; (dirty and
            // 0x2db) == 146 skips when all three read unchanged, as in j.
            var dirty = if ((changed and 0xe) == 0) {
                (if (composerImpl.changed(viewState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.changed(focusRequester)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composerImpl.changedInstance(uiIntent)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composerImpl.canSkip()) {
                composerImpl.skipToGroupEnd()
            } else {
                val root = ModifierRoot.instance
                val background = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.c, AppColors.screenBackground, ColorUtils.rectangle
                )
                val spacing16 = 16f
                val paddedModifier = androidx.compose.foundation.layout.a_2.m(background, spacing16)
                val topStart = Alignments.topStart
                val boxPolicy = Boxes.boxPolicy(topStart, false)
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                val nodeFactory = NodeSetters.constructor
                val validApplier = composerImpl.applier is NodeApplier
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                ComposerHelpers.updateNode(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = NodeSetters.setLocals
                ComposerHelpers.updateNode(composerImpl, locals, setLocals)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    InlineHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = NodeSetters.setModifier
                ComposerHelpers.updateNode(composerImpl, materialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                // The content column is aligned topStart through boxScope.a, and the submit button
                // below uses bottomCenter through the same call, so the button stays at the bottom
                // whatever the column's height.
                val contentModifier = boxScope.a(androidx.compose.foundation.layout.d_2.w(root, null, 3), topStart)
                val columnPolicy = Columns.columnMeasurePolicy(Arrangements.verticalTop, Alignments.horizontalStart, composerImpl, 0)
                val columnKeyHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentLocals()
                val columnMaterialized = ModifierMaterializer.materialize(composerImpl, contentModifier)
                if (!validApplier) {
                    ComposerHelpers.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposerHelpers.updateNode(composerImpl, columnPolicy, setMeasurePolicy)
                ComposerHelpers.updateNode(composerImpl, columnLocals, setLocals)
                if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                    InlineHelpers.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                ComposerHelpers.updateNode(composerImpl, columnMaterialized, setModifier)
                // Title and subtitle come from string resources through I; the title uses the
                // heading font at 28sp with a 16f gap beneath.
                val title = I(composerImpl, 2131952783)
                val heading = AppTypography.heading
                val primaryText = AppColors.primaryText
                val titleStyle = StyleSpec.copy(
                    heading, primaryText, Extensions.sp(28), null, null, 0L, null, 0, 0, 0L, null, null, 16777212
                )
                Texts.text(
                    title, androidx.compose.foundation.layout.a_2.q(root, 0.0f, 0.0f, 0.0f, spacing16, 7), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65532
                )
                val subtitle = I(composerImpl, 2131952007)
                val subtitleStyle = StyleSpec.copy(
                    AppTypography.regular, primaryText, Extensions.sp(14), null, null, 0L, null, 0, 0, 0L, null, null,
                    16777212
                )
                val spacing24 = 24f
                Texts.text(
                    subtitle, androidx.compose.foundation.layout.a_2.q(root, 0.0f, 0.0f, spacing16, spacing24, 3), 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0,
                    65532
                )
                // focusRequester is attached to the field's modifier here and passed again to
                // inputField, which gets the field both ways.
                val fieldModifier = androidx.compose.animation.b_2.a(
                    androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.d_2.v(
                                androidx.compose.foundation.layout.a_2.q(root, 0.0f, 0.0f, 0.0f, spacing24, 7)
                            ),
                            1.0f
                        ),
                        focusRequester
                    ),
                    null, LoginAnimations.sizeSpec, 1
                )
                // Value, validity and error are read from fieldState on every run; the submit
                // check below reads value and validity again.
                val fieldState = viewState.fieldState
                val textValue = fieldState.currentValue()
                val validState = fieldState.validState()
                val error = fieldState.errorMessage()
                composerImpl.startReplaceGroup(-921679466)
                val errorString: String?
                if (error == null) {
                    errorString = null
                } else {
                    composerImpl.startReplaceGroup(-2040808957)
                    // A PlainText error shows its own value and a ResourceText resolves its id
                    // through the context. Any other kind of error throws
                    // NoWhenBranchMatchedException, so a new error type must be added here.
                    errorString = when (error) {
                        is PlainText -> error.value
                        is ResourceText -> (composerImpl.consume(AndroidLocals.context) as Context).getString(error.resId)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    composerImpl.endGroup(false)
                }
                composerImpl.endGroup(false)
                // The field always gets a string; with no error it gets "".
                val errorLabel = errorString ?: ""
                composerImpl.startReplaceGroup(-921676248)
                // One test drives both remembered handlers: when uiIntent's slot reads changed
                // (256), the value-change wrapper and the submit callback are both rebuilt, so
                // they always hold the same intent function.
                val intentBits = dirty and 0x380
                val intentChanged = intentBits == 256
                var valueChange = composerImpl.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (intentChanged || valueChange == empty) {
                    valueChange = ValueIntent(4, uiIntent)
                    composerImpl.updateRememberedValue(valueChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onValueChange = valueChange as Function1<Any?, Unit>
                composerImpl.endGroup(false)
                // Shifting dirty left by 9 with mask 0xe000 moves focusRequester's slot (0x70) to
                // the fifth slot, where inputField takes focusRequester; 0x180000 is OR-ed in as a
                // fixed value.
                ListWidgets.inputField(
                    fieldModifier, textValue, validState, errorLabel, focusRequester, onValueChange,
                    LoginFieldDefaults.trailing, composerImpl, ((dirty shl 9) and 0xe000) or 0x180000, 0
                )
                composerImpl.endGroup(true)
                // The button is 52f tall and aligned bottomCenter of the box.
                val buttonModifier = androidx.compose.foundation.layout.d_2.f(
                    androidx.compose.foundation.layout.d_2.d(boxScope.a(root, Alignments.bottomCenter), 1.0f), 52f
                )
                val buttonText = I(composerImpl, 2131951882)
                val buttonStyle = StyleSpec.copy(
                    AppTypography.bold, Colors.black, Extensions.sp(16), null, null, 0L, null, 0, 0, Extensions.sp(20),
                    null, null, 16646140
                )
                // Submit is enabled only when validState() is exactly true and the current text is
                // non-empty; a false or null state, or empty text, disables it.
                val submitEnabled = fieldState.validState() == true &&
                    fieldState.currentValue().annotatedText.text.length > 0
                composerImpl.startReplaceGroup(-465118329)
                val submitChanged = intentBits == 256
                var submit = composerImpl.rememberedValue()
                if (submitChanged || submit == empty) {
                    submit = IntentCallback(9, uiIntent)
                    composerImpl.updateRememberedValue(submit)
                }
                @Suppress("UNCHECKED_CAST")
                val onSubmit = submit as Function0<Unit>
                composerImpl.endGroup(false)
                // isLoading is passed beside the enabled flag, so the loading state does not by
                // itself change submitEnabled.
                Buttons.primary(
                    buttonModifier, buttonText, 0L, 0L, null, 0L, 0L, buttonStyle, 0L, null, null, submitEnabled,
                    viewState.isLoading, null, null, onSubmit, composerImpl, 0, 0, 26492
                )
                composerImpl.endGroup(true)
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The replay block carries all three arguments and the original changed.
                scope.updateBlock = ThreeArgRestart(viewState, focusRequester, uiIntent, changed, 22)
            }
        }

        /**
         *  Remembers an animation state and drives it from a launched effect.
         *  The speed is divided by the system animator duration scale.
         */
        @JvmStatic
        fun l(
            composition: AnimationComposition?,
            isPlaying: Boolean,
            restartOnPlay: Boolean,
            reverseOnRepeat: Boolean,
            speed: Float,
            iterations: Int,
            composer: ComposerApi,
            defaults: Int
        ): AnimatableState {
            // l opens replaceable groups, not a restart group, and sets no restart block; it
            // returns a value to its caller instead.
            val composerImpl = composer as ComposerEngine
            composerImpl.startReplaceableGroup(683659508)
            var isPlayingValue = isPlaying
            // Default bits: 2 makes isPlaying true, 4 makes restartOnPlay true, 8 makes
            // reverseOnRepeat false, 0x20 sets speed to 1 and 0x40 sets iterations to 1.
            if ((defaults and 2) != 0) {
                isPlayingValue = true
            }
            val restart = if ((defaults and 4) != 0) true else restartOnPlay
            val reverse = if ((defaults and 8) != 0) false else reverseOnRepeat
            var speedValue = speed
            if ((defaults and 0x20) != 0) {
                speedValue = 1.0f
            }
            var iterationsValue = iterations
            if ((defaults and 0x40) != 0) {
                iterationsValue = 1
            }
            val cancellationBehavior = CancellationBehavior.Immediately
            // Validation runs after defaults, before any state is remembered: iterations of 0 or
            // less throws IllegalArgumentException, while a defaulted iterations is already 1 and
            // passes.
            if (iterationsValue <= 0) {
                val message = InlineHelpers.concatInt(iterationsValue, "Iterations must be a positive number (", ").")
                throw IllegalArgumentException(message.toString())
            }
            // An infinite or NaN speed also throws; any finite value, including 0 or a negative
            // one, passes this check.
            if (speedValue.isInfinite() || speedValue.isNaN()) {
                val message = InlineHelpers.concatFloat("Speed must be a finite number. It is ", speedValue, ".")
                throw IllegalArgumentException(message.toString())
            }
            composerImpl.startReplaceableGroup(2024497114)
            composerImpl.startReplaceableGroup(-492369756)
            // The animatable is remembered once, and the same object is returned on every call, so
            // callers can keep it across recompositions.
            var state = composerImpl.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (state == empty) {
                state = AnimatableState()
                composerImpl.updateRememberedValue(state)
            }
            composerImpl.endGroup(false)
            val animatable = state as AnimatableState
            composerImpl.endGroup(false)
            composerImpl.startReplaceableGroup(-492369756)
            // This holder is seeded with isPlaying only on the first run; later changes to
            // isPlaying do not reset it, they only relaunch the effect through its keys.
            var wasPlaying = composerImpl.rememberedValue()
            if (wasPlaying == empty) {
                wasPlaying = ComposerHelpers.createMutableState(isPlayingValue, Sentinel.structural)
                composerImpl.updateRememberedValue(wasPlaying)
            }
            composerImpl.endGroup(false)
            val wasPlayingState = wasPlaying as MutableStateHolder
            composerImpl.startReplaceableGroup(-180606834)
            // The effect keys are composition, isPlaying, a null, the effective speed and
            // iterations.
            val keys = arrayOfNulls<Any>(5)
            keys[0] = composition
            val context = composerImpl.consume(AndroidLocals.context) as Context
            // The system animator duration scale divides the speed: speed 1 with scale 2 gives
            // 0.5, and with scale 0.5 gives 2. Settings.Global.getFloat returns the 1.0f fallback
            // when the setting is absent, which leaves speed as it is.
            val effectiveSpeed = speedValue /
                Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
            composerImpl.endGroup(false)
            keys[1] = isPlayingValue
            keys[2] = null
            keys[3] = effectiveSpeed
            keys[4] = iterationsValue
            // The effect relaunches when any key changes. restartOnPlay and reverseOnRepeat are
            // captured but are not keys, so changing only them keeps the running effect.
            Effects.launchedEffect(
                keys,
                AnimateEffect(
                    isPlayingValue, restart, animatable, composition, iterationsValue, reverse, effectiveSpeed,
                    cancellationBehavior, false, wasPlayingState, null
                ),
                composerImpl
            )
            composerImpl.endGroup(false)
            // Only the state object is returned; progress is written into it by the effect.
            return animatable
        }

        /**
         *  Builds an ANR report for the given reason and call stack.
         */
        @JvmStatic
        fun m(reason: String?, callstack: String?): InstrumentData {
            // Type is fixed to AnrReport, and reason and callstack are stored exactly as given,
            // nulls included.
            val data = InstrumentData()
            data.type = InstrumentType.AnrReport
            val context = SdkContext.applicationContext()
            val packageName = context.packageName
            var appVersion: String? = null
            // The version comes from the package manager. A missing package is swallowed and
            // leaves appVersion null, as does a null PackageInfo.
            try {
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                if (packageInfo != null) {
                    appVersion = packageInfo.versionName
                }
            } catch (e: PackageManager.NameNotFoundException) {
                // the version stays unknown
            }
            data.appVersion = appVersion
            data.reason = reason
            data.callstack = callstack
            // The timestamp is in whole seconds, truncated from milliseconds: 1234567 ms gives
            // 1234.
            val timestamp = System.currentTimeMillis() / 1000
            data.timestamp = timestamp
            // The name is "anr_log_" plus the seconds plus ".json", e.g. "anr_log_1234.json", the
            // prefix F maps back to AnrReport. Two reports in the same second get the same name.
            data.filename = StringBuffer("anr_log_").append(timestamp.toString()).append(".json").toString()
            return data
        }

        /**
         *  Builds a report of the given type from a throwable and its cause chain.
         */
        @JvmStatic
        fun n(throwable: Throwable?, type: InstrumentType): InstrumentData {
            // The caller picks the type, which also supplies the file-name prefix below.
            val data = InstrumentData()
            data.type = type
            val context = SdkContext.applicationContext()
            val packageName = context.packageName
            // The version lookup matches m: a missing package gives null.
            val versionName: String? = try {
                val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
                if (packageInfo != null) packageInfo.versionName else null
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            data.appVersion = versionName
            // The reason prefers the direct cause. A wrapper exception with an IOException cause
            // reports the IOException's toString; without a cause the throwable's own toString is
            // used, and a null throwable gives null.
            data.reason = if (throwable == null) {
                null
            } else if (throwable.cause == null) {
                throwable.toString()
            } else {
                throwable.cause.toString()
            }
            var callstack: String? = null
            if (throwable != null) {
                // Frames of the throwable come first, then those of each cause in turn, flattened
                // into one JSON array of strings with nothing marking where one throwable ends;
                // the array's JSON text is what gets stored.
                val array = JSONArray()
                var current: Throwable? = throwable
                var previous: Throwable? = null
                // walk the cause chain, stopping at a self-referencing cause
                while (current != null && current !== previous) {
                    for (element in current.stackTrace) {
                        array.put(element.toString())
                    }
                    previous = current
                    current = current.cause
                }
                callstack = array.toString()
            }
            data.callstack = callstack
            val timestamp = System.currentTimeMillis() / 1000
            data.timestamp = timestamp
            // The name uses type.logPrefix rather than a fixed prefix, so each type gets its own
            // family of names; with a null throwable the callstack stays null but the name is
            // still set.
            data.filename = StringBuffer().append(type.logPrefix).append(timestamp.toString()).append(".json").toString()
            return data
        }

        /**
         *  Creates the app indexing request for the given view tree.
         */
        @JvmStatic
        fun o(tree: String?, accessToken: AuthToken?, appId: String?): ApiRequest {
            // The path is formatted with Locale.US as appId followed by "/app_indexing"; a null
            // appId becomes the text "null" there.
            val request = ApiRequests.newPostRequest(
                accessToken, String.format(Locale.US, "%s/app_indexing", appId), null, null
            )
            // Parameters already present on the new request are kept and extended; a fresh Bundle
            // is created only when there are none.
            var parameters = request.parameters
            if (parameters == null) {
                parameters = Bundle()
            }
            parameters.putString("tree", tree)
            val context = SdkContext.applicationContext()
            // Unlike m and n, a missing package gives an empty version string here, not null.
            val versionName: String? = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
            parameters.putString("app_version", versionName)
            // platform and request_type are fixed values sent with every indexing request.
            parameters.putString("platform", "android")
            parameters.putString("request_type", "app_indexing")
            if ("app_indexing" == "app_indexing") {
                // The session id is read when o runs, so the request carries the session current
                // at build time.
                parameters.putString("device_session_id", SessionIds.current())
            }
            request.parameters = parameters
            // The callback is set before returning; o does not send the request, that is left to
            // the caller.
            request.setCallback(IndexingCallback(1))
            return request
        }

        /**
         *  Parses the Cache-Control header values, or an empty list.
         */
        @JvmStatic
        fun p(message: HttpMessage): List<*> {
            val headers = message.headers()
            // A missing Cache-Control header gives an empty list rather than null.
            val value = headers.get("Cache-Control")
            if (value != null) {
                // The header value goes to d_2.q0; a null result from it also falls back to the
                // empty list.
                val list = d_2.q0(value)
                if (list != null) {
                    return list
                }
            }
            return emptyList<Any>()
        }

        /**
         *  Rejects infinite constraints along the scroll axis.
         */
        @JvmStatic
        fun q(constraints: Long, orientation: ScrollAxis) {
            // The constraints arrive packed in one Long, and Int.MAX_VALUE is taken as unbounded.
            // A vertical axis checks only the height; every other ScrollAxis value checks only the
            // width, so a vertical list with unbounded width passes.
            if (orientation == ScrollAxis.Vertical) {
                if (ConstraintBits.maxHeight(constraints) == Int.MAX_VALUE) {
                    throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (ConstraintBits.maxWidth(constraints) == Int.MAX_VALUE) {
                throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }

        /**
         *  Closes the source, ignoring I/O errors.
         */
        @JvmStatic
        fun r(source: ClosableSource?) {
            // Null is accepted and ignored. Only IOException from close is swallowed; any other
            // exception still reaches the caller.
            if (source != null) {
                try {
                    source.close()
                } catch (e: IOException) {
                    // closing errors are ignored
                }
            }
        }

        /**
         *  Parses the Content-Type header of a message.
         */
        @JvmStatic
        fun t(message: HttpMessage): ContentType? {
            val headers = message.headers()
            // A missing Content-Type gives null without calling b_2.B.
            val value = headers.get("Content-Type")
            return if (value != null) {
                android.support.v4.media.session.b_2.B(value)
            } else {
                null
            }
        }

        /**
         *  Parses the Content-Type header of a message builder.
         */
        @JvmStatic
        fun u(builder: MessageBuilder): ContentType? {
            val headers = builder.headers()
            // The builder's headers are read with firstValue, so when several Content-Type values
            // exist only the first is passed on; a missing header gives null.
            val value = headers.firstValue("Content-Type")
            return if (value != null) {
                android.support.v4.media.session.b_2.B(value)
            } else {
                null
            }
        }

        /**
         *  Converts a drawable to a bitmap of the requested size and config,
         *  reusing the drawable's own bitmap when it already fits.
         */
        @JvmStatic
        fun v(drawable: Drawable, config: Bitmap.Config?, size: ImageSize, scale: ScaleType, allowInexactSize: Boolean): Bitmap {
            // Fast path: a BitmapDrawable's own bitmap is reused when its config equals the wanted
            // one, where a null or hardware request counts as ARGB_8888. Asking for null therefore
            // accepts an ARGB_8888 bitmap but not an RGB_565 one.
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                if (bitmap.config == (if (config != null && !BitmapChecks.isHardware(config)) config else Bitmap.Config.ARGB_8888)) {
                    // With allowInexactSize the size is not checked at all, so a large bitmap is
                    // returned unchanged even for a small target.
                    if (allowInexactSize) {
                        return bitmap
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val original = ImageSize.ORIGINAL
                    // Otherwise the bitmap is reused only when Helpers.sizeMultiplier, given its
                    // size and the target, returns exactly 1.0. For ImageSize.ORIGINAL the target
                    // is the bitmap's own width and height.
                    if (Helpers.sizeMultiplier(
                            width, height,
                            if (size == original) bitmap.width else SizeUtils.toPx(size.width, scale),
                            if (size == original) bitmap.height else SizeUtils.toPx(size.height, scale),
                            scale
                        ) == 1.0
                    ) {
                        return bitmap
                    }
                }
            }
            // From here a new bitmap is always created. The drawable is mutated before its bounds
            // change, and the bounds are restored after drawing, so other users see it as before.
            val mutated = drawable.mutate()
            val bitmapDrawable = if (mutated is BitmapDrawable) mutated else null
            // The source size prefers the wrapped bitmap's pixels and falls back to the intrinsic
            // size. A non-positive dimension, such as the -1 reported by a drawable without
            // intrinsic size, becomes 512, so such a drawable is treated as 512 by 512 before
            // scaling.
            var width = bitmapDrawable?.bitmap?.width ?: mutated.intrinsicWidth
            if (width <= 0) {
                width = 512
            }
            val intrinsicHeight = bitmapDrawable?.bitmap?.height ?: mutated.intrinsicHeight
            val height = if (intrinsicHeight > 0) intrinsicHeight else 512
            val original = ImageSize.ORIGINAL
            // One multiplier is computed for both sides, from the source size and the target,
            // which is the source itself for ImageSize.ORIGINAL.
            val multiplier = Helpers.sizeMultiplier(
                width, height,
                if (size == original) width else SizeUtils.toPx(size.width, scale),
                if (size == original) height else SizeUtils.toPx(size.height, scale),
                scale
            )
            // Each side is scaled by the same multiplier and rounded: 200x100 with 0.5 gives
            // 100x50, and 0.333 applied to 100 pixels gives 33.
            val targetWidth = (width * multiplier).roundToInt()
            val targetHeight = (multiplier * height).roundToInt()
            // The output config follows the fast-path rule: null or hardware becomes ARGB_8888, so
            // the Canvas below never targets a hardware bitmap.
            val result = Bitmap.createBitmap(
                targetWidth, targetHeight,
                if (config == null || BitmapChecks.isHardware(config)) Bitmap.Config.ARGB_8888 else config
            )
            val bounds = mutated.bounds
            val left = bounds.left
            val top = bounds.top
            val right = bounds.right
            val bottom = bounds.bottom
            // Setting bounds to the full target rect makes the drawable draw scaled into the new
            // bitmap; the old bounds, saved just above, are put back right after.
            mutated.setBounds(0, 0, targetWidth, targetHeight)
            mutated.draw(Canvas(result))
            mutated.setBounds(left, top, right, bottom)
            return result
        }

        /**
         *  Counts the tracks of a selection that are currently excluded.
         */
        @JvmStatic
        fun w(selection: TrackSelection): FallbackOptions {
            // One timestamp is taken before the loop, so every track is judged against the same
            // instant.
            val now = SystemClock.elapsedRealtime()
            val length = selection.length()
            var excluded = 0
            for (index in 0 until length) {
                if (selection.isExcluded(index, now)) {
                    excluded++
                }
            }
            // Example: four tracks with one excluded give FallbackOptions(1, 0, 4, 1); the first
            // two values are fixed here.
            return FallbackOptions(1, 0, length, excluded)
        }

        /**
         *  Builds a response from a cache entry.
         */
        @JvmStatic
        fun x(
            entry: CacheEntry,
            client: HttpEngineClient,
            request: OutgoingRequest?,
            responseContext: CoroutineContext
        ): ClientResponse {
            // Counterpart of G: the stored entry and the caller's coroutine context become the
            // response data, the stored body bytes go to SavedHttpCall, and its toResponse result
            // is returned.
            val data = CachedResponseData(entry, responseContext)
            return SavedHttpCall(client, request, data, entry.body).toResponse()
        }

        /**
         *  Parses delivery network type from string.
         */
        @JvmStatic
        fun z(deliveryType: String?): ShippingMethod {
            // Matching is exact and case-sensitive. Two spellings map to SEVEN_DAY, while null,
            // "Express" or any unknown value falls back to STANDARD.
            return when (deliveryType) {
                "express" -> ShippingMethod.EXPRESS
                "seven_day" -> ShippingMethod.SEVEN_DAY
                "7 days" -> ShippingMethod.SEVEN_DAY
                else -> ShippingMethod.STANDARD
            }
        }
    }
}
