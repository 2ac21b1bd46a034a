/*
 * Renders one item of a lazy list or grid from a shared list, choosing one of seven layouts by the
 * kind field. Each call receives a scope, an index, the composer and the caller's change bits. It
 * merges its own change checks into those bits and skips the whole item when nothing changed and
 * the composer allows skipping. Otherwise it casts items[index] to the type its kind expects (a
 * Section, a SectionEntry, a CardItem or a TileItem) and emits the matching views, routing every
 * click to the callback given at construction. Every startReplaceGroup is paired with exactly one
 * end, because the composer matches groups by position and key.
 */
package app.brand

import cardviews.CardItemViews
import cards.CardItem
import clickadapters.ClickAdapter
import clicks.ItemClickHandler
import app.text.AppColors
import composition.ComposableLambdas
import entries.EntryViews
import entrytiles.EntryTiles
import graphics.Palette
import graphics.Shapes
import grids.Grids
import headers.SectionHeaders
import images.ImageViews
import kotlin.jvm.internal.Lambda
import banners.ImageBannerViews
import layouts.Arrangements
import layouts.ClickForwarder
import layouts.ColumnPolicies
import layouts.FlowRows
import layouts.Insets
import layouts.Spacers
import lazygrid.FixedCells
import lazygrid.GridItemScope
import lazylists.LazyLists
import links.LinkContent
import lists.EntryLists
import model.Section
import model.SectionEntry
import node.NodeSetters
import nodes.NodeKeys
import pagers.Pagers
import paging.PageSpec
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.RuntimeHelpers
import runtime.SlotMarkers
import scaling.ContentScales
import tabs.TabViews
import theme.ColorLocals
import theme.ColorSet
import theme.ShapeLocals
import theme.ShapeSet
import tiles.TileItem
import tileviews.TileViews
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

/**
 * Four-argument item content that a list or grid calls once for each index it shows. width feeds
 * every size derived from the screen, kind selects the branch of invoke, items is read directly by
 * the list index, and callback receives every click. The object keeps no mutable state of its own.
 * Values that must outlive one composition, such as the click handlers, are stored in the composer
 * through rememberedValue and updateRememberedValue.
 */
class ResultListContent(
    val width: Int,
    val kind: Int,
    val items: List<Any?>,
    val callback: (Any?) -> Unit
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Returns Unit in every branch; the return value only satisfies Function4. p1 is the item
     * scope, p2 the boxed index, p3 the Composer and p4 the caller's change bits, and each branch
     * casts them itself. Arguments of other types fail with ClassCastException before anything is
     * emitted. An index outside items raises IndexOutOfBoundsException only when the item is not
     * skipped, because the list is read after the skip check.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The shape, the modifier and the slot marker are read once so that all branches share the
        // same instances. emptySlot is compared against rememberedValue to detect a slot in which
        // nothing has been stored yet.
        val rectangleShape = Shapes.rectangle
        val emptyModifier = EmptyModifier.instance
        val emptySlot = SlotMarkers.empty
        // Local copies of the constructor properties. Kinds 4 and 5 also read this.width,
        // this.items and this.callback directly; these hold the same values, since the properties
        // are immutable vals.
        val width = width
        val callback = callback
        val items = items
        // Bits that a branch ORs in when the index (32) or the scope (4) differs from what the
        // composer last recorded. Several branches write the same values as literals instead.
        val indexChangedFlag = 32
        val scopeChangedFlag = 4
        // Each branch repeats the same skip preamble and differs only in the item type read from
        // items and the views it emits. The else branch covers every kind outside 0 to 5, so an
        // unexpected kind falls through to the TileItem layout and its cast.
        when (kind) {
            // Kind 0 renders a whole Section as one lazy list item. Each optional field of the
            // Section becomes a block that is emitted only when the field is non-null, in a fixed
            // order from the icon row down to the extra items. A Section whose fields are all null
            // emits only empty groups.
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                // The index arrives boxed as a Number and is unboxed to Int; it selects both the
                // change check below and the entry read from items.
                val index: Int = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags: Int = (p4 as Number).toInt()
                // Bits 2 and 4 of the mask describe the scope. When the caller leaves both clear
                // (mask & 6 == 0), the item asks the composer itself: 4 means the scope differs
                // from the last composition and 2 means it is the same. When the caller has
                // already set either bit, its answer is kept unchanged.
                val scopeFlags: Int = if ((changedFlags and 6) == 0) {
                    changedFlags or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    changedFlags
                }
                // Bits 16 and 32 describe the index in the same way. The index is checked with
                // changedInt only when the caller left mask & 0x30 clear: 32 marks a changed index
                // and 16 an unchanged one.
                val dirty: Int = if ((changedFlags and 0x30) == 0) {
                    scopeFlags or (if (!(composer as ComposerImpl).changedInt(index)) 16 else indexChangedFlag)
                } else {
                    scopeFlags
                }
                // Nothing changed and the composer may skip: leave the group as it is
                if ((dirty and 0x93) == 146 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Reached whenever the item must be composed. The cast throws
                    // ClassCastException if the list holds anything but a Section at this index,
                    // because kind 0 assumes a list made only of sections.
                    val section = items[index] as Section
                    val composerImpl = composer as ComposerImpl
                    // The outer replace group opened here stays open across all the blocks. It is
                    // closed by the last endReplaceGroup of this branch, after the extra-items
                    // block.
                    composerImpl.startReplaceGroup(-467479839)
                    val iconRow = section.iconRow
                    // Every optional block sits in its own replace group, which is opened and
                    // closed whether or not the block is shown. Groups are matched by position, so
                    // this keeps the slots of later blocks in place when one field switches
                    // between null and non-null.
                    composerImpl.startReplaceGroup(954726824)
                    // base is the empty modifier that every block of kind 0 chains from; it is the
                    // same instance as emptyModifier above.
                    val base = EmptyModifier.instance
                    if (iconRow != null) {
                        // The icon row reads its background color from the primary entry of the
                        // current ColorSet, looked up through the composer. Most other blocks use
                        // the fixed AppColors.sectionBackground instead.
                        val rowModifier = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                            (composerImpl.consume(ColorLocals.current) as ColorSet).primary,
                            rectangleShape
                        )
                        // The same 12 is passed for all four Insets values. The row content
                        // receives width, the number 0 and the icon list.
                        val padding = 12f
                        // lazyRow receives the modifier, the insets and WidthItemsContent as the
                        // row content, with the composer after them; the trailing numbers are
                        // passed as given.
                        LazyLists.lazyRow(
                            rowModifier,
                            null,
                            Insets(padding, padding, padding, padding),
                            false,
                            null,
                            null,
                            null,
                            false,
                            WidthItemsContent(width, 0, iconRow),
                            composerImpl,
                            384,
                            250
                        )
                    }
                    // Closes the icon row group even when iconRow was null, so that each start has
                    // exactly one end.
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(954780141)
                    // The header image group is opened and closed like the others. Inside it, a
                    // column node is emitted by hand instead of through a helper.
                    val headerImage = section.headerImage
                    // The measure policy, locals, compound key and materialized modifier are
                    // computed first. Then a reusable node is started: it is created on the first
                    // composition, while inserting is true, and reused on later ones. The node is
                    // updated with those values and stays open until end(true), so the image below
                    // becomes its child.
                    if (headerImage != null) {
                        val columnModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                        // The column measure policy is built from top arrangement and start
                        // alignment and handed to the node below.
                        val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0)
                        // keyHash is read before the node starts, so it is the key of this
                        // position, and it is written into the node further down.
                        val keyHash: Int = composerImpl.compoundKeyHash
                        val localMap = composerImpl.currentLocalMap()
                        // The modifier is materialized against this composer before the node
                        // starts, and the result is applied to the node last.
                        val materialized = ModifierMaterializer.materialize(composerImpl, columnModifier)
                        val factory = NodeSetters.nodeFactory
                        // Emitting a node requires the composer's applier to be an Applier. If it
                        // is not, invalidApplier is called and the thrown NullPointerException
                        // ends composition before any node is started.
                        if (composerImpl.applier !is Applier) {
                            RuntimeHelpers.invalidApplier()
                            throw NullPointerException()
                        }
                        // startReusableNode and the later end(true) must stay paired. The branch
                        // below either creates the node from the factory or takes the existing
                        // one, depending on inserting.
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        // Each updateNode call passes a value together with its NodeSetters setter
                        // to the runtime: the measure policy first, then the locals, then the key
                        // hash, and the modifier last.
                        RuntimeHelpers.updateNode(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
                        RuntimeHelpers.updateNode(composerImpl, localMap, NodeSetters.setLocalMap)
                        val setKeyHash = NodeSetters.setCompositeKeyHash
                        // The compound key is written on insert, and on later compositions only
                        // when the remembered value differs from the current keyHash, so an
                        // unchanged key causes no update.
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            NodeKeys.updateCompoundKey(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        RuntimeHelpers.updateNode(composerImpl, materialized, NodeSetters.setModifier)
                        // Crop scaling is applied to the header image, which fills the column
                        // created above.
                        val crop = ContentScales.crop
                        // The values named placeholder and error are loaded from the same resource
                        // id, so both states of the image show the same drawable.
                        val placeholder = com.bumptech.glide.c_2.y(2131231223, composerImpl, 0)
                        val error = com.bumptech.glide.c_2.y(2131231223, composerImpl, 0)
                        val imageModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                        // asyncImage receives the header image URL, the two painters, crop scaling
                        // and the modifier. The image is emitted inside the open column node.
                        ImageViews.asyncImage(
                            headerImage.imageUrl,
                            null,
                            imageModifier,
                            placeholder,
                            error,
                            crop,
                            0.0f,
                            composerImpl,
                            37296,
                            64480
                        )
                        // end(true) closes the column node itself. The end(false) that follows
                        // closes the header image replace group.
                        composerImpl.end(true)
                    }
                    // Closes the header image group, whether or not headerImage was present.
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(954806931)
                    // Square, wide and strip banners share one pager call: the list, a slot from
                    // SectionItemSlots, a background modifier, a page modifier carrying a number
                    // specific to each banner kind, and the same trailing arguments. Only the
                    // slot, that number and the source of the background differ.
                    val squareBanners = section.squareBanners
                    if (squareBanners != null) {
                        // The background is AppColors.sectionBackground over the rectangle shape,
                        // and it is built again for each banner kind rather than shared.
                        Pagers.bannerPager(
                            squareBanners,
                            SectionItemSlots.tallBanner,
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                                AppColors.sectionBackground,
                                rectangleShape
                            ),
                            androidx.compose.foundation.layout.a_2.f(
                                androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                                1.2320819f
                            ),
                            null,
                            0.0f,
                            null,
                            true,
                            null,
                            composerImpl,
                            12586040,
                            368
                        )
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(954830569)
                    val wideBanners = section.wideBanners
                    if (wideBanners != null) {
                        Pagers.bannerPager(
                            wideBanners,
                            SectionItemSlots.wideBanner,
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                                AppColors.sectionBackground,
                                rectangleShape
                            ),
                            androidx.compose.foundation.layout.a_2.f(
                                androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                                2.551948f
                            ),
                            null,
                            0.0f,
                            null,
                            true,
                            null,
                            composerImpl,
                            12586040,
                            368
                        )
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(954854245)
                    // Strip banners take their background from the current ColorSet instead of
                    // AppColors, and wrap it in two more modifier calls carrying 12 and 16.
                    val stripBanners = section.stripBanners
                    if (stripBanners != null) {
                        // The pager call matches the square and wide banners apart from the
                        // modifier chain and the stripBanner slot.
                        Pagers.bannerPager(
                            stripBanners,
                            SectionItemSlots.stripBanner,
                            androidx.compose.foundation.layout.a_2.o(
                                androidx.compose.foundation.layout.a_2.q(
                                    androidx.compose.foundation.a_2.b(
                                        androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                                        (composerImpl.consume(ColorLocals.current) as ColorSet).background,
                                        rectangleShape
                                    ),
                                    0.0f,
                                    12f,
                                    0.0f,
                                    0.0f,
                                    13
                                ),
                                16f,
                                0.0f,
                                2
                            ),
                            androidx.compose.foundation.layout.a_2.f(
                                androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                                1.8854166f
                            ),
                            null,
                            0.0f,
                            null,
                            true,
                            null,
                            composerImpl,
                            12586040,
                            368
                        )
                    }
                    // Closes the strip banner group.
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(954883592)
                    // title is read once and shared by every later block that draws a header. A
                    // Section with several such blocks shows the same title above each of them.
                    val title = section.title
                    val carousel = section.carousel
                    // The carousel follows the header pattern used by several blocks. header is
                    // Unit when a title was drawn and null when title is null, and the spacer
                    // group below draws a spacer only in the null case. Exactly one of the two
                    // appears above the pager, each in its own group, so a change in title leaves
                    // the pager's slots untouched.
                    if (carousel != null) {
                        composerImpl.startReplaceGroup(954884829)
                        // SectionHeaders.header is called for its effect; the expression yields
                        // Unit only to record that a header was drawn.
                        val header: Unit? = if (title == null) {
                            null
                        } else {
                            SectionHeaders.header(
                                null,
                                androidx.compose.foundation.layout.a_2.q(
                                    androidx.compose.foundation.layout.a_2.o(
                                        androidx.compose.foundation.a_2.b(
                                            androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                                            AppColors.sectionBackground,
                                            rectangleShape
                                        ),
                                        16f,
                                        0.0f,
                                        2
                                    ),
                                    0.0f,
                                    4f,
                                    0.0f,
                                    0.0f,
                                    13
                                ),
                                title,
                                null,
                                2131231149,
                                0L,
                                0L,
                                0L,
                                composerImpl,
                                0,
                                233
                            )
                            Unit
                        }
                        // Closes the carousel header group before the spacer group opens; the two
                        // stay separate so that either can be empty.
                        composerImpl.end(false)
                        composerImpl.startReplaceGroup(954884384)
                        // The carousel fallback spacer gets 4 over the section background, the
                        // same number the header uses for its offset.
                        if (header == null) {
                            Spacers.spacer(
                                composerImpl,
                                androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.a_2.b(base, AppColors.sectionBackground, rectangleShape),
                                    4f
                                )
                            )
                        }
                        composerImpl.end(false)
                        // The pager modifier starts from d_2.c rather than base and adds the
                        // section background.
                        val pagerModifier = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.c,
                            AppColors.sectionBackground,
                            rectangleShape
                        )
                        val pageModifier = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.f(
                                androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                                1.8473685f
                            ),
                            16f,
                            0.0f,
                            2
                        )
                        // spacing is used twice: as the pager's spacing argument and inside the
                        // padding value built on the next line.
                        val spacing = 8f
                        val contentPadding = androidx.compose.foundation.layout.a_2.b(0.0f, spacing, 1)
                        // Pages take the medium shape from the current ShapeSet, while backgrounds
                        // use the rectangle shape.
                        val pageShape = (composerImpl.consume(ShapeLocals.current) as ShapeSet).medium
                        // The carousel passes null where the auto carousel passes a PageSpec, and
                        // it sets the last argument to 16 where the auto carousel passes 0.
                        Pagers.bannerPager(
                            carousel,
                            SectionItemSlots.carouselPage,
                            pagerModifier,
                            pageModifier,
                            null,
                            spacing,
                            contentPadding,
                            true,
                            pageShape,
                            composerImpl,
                            14355512,
                            16
                        )
                    }
                    // Closes the carousel group whether or not a carousel was present.
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(954943307)
                    val autoCarousel = section.autoCarousel
                    // The auto carousel repeats the carousel layout with some numbers changed. The
                    // header offset is 8 instead of 4, the fallback spacer is 16 instead of 4, the
                    // pager modifier gains 12 through one more call, and a PageSpec built with 320
                    // is passed where the carousel passes null.
                    if (autoCarousel != null) {
                        composerImpl.startReplaceGroup(954944477)
                        // Same header-or-spacer pattern as the carousel, drawn with the same
                        // title.
                        val header: Unit? = if (title == null) {
                            null
                        } else {
                            SectionHeaders.header(
                                null,
                                androidx.compose.foundation.layout.a_2.q(
                                    androidx.compose.foundation.layout.a_2.o(
                                        androidx.compose.foundation.a_2.b(
                                            androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                                            AppColors.sectionBackground,
                                            rectangleShape
                                        ),
                                        16f,
                                        0.0f,
                                        2
                                    ),
                                    0.0f,
                                    8f,
                                    0.0f,
                                    0.0f,
                                    13
                                ),
                                title,
                                null,
                                2131231149,
                                0L,
                                0L,
                                0L,
                                composerImpl,
                                0,
                                233
                            )
                            Unit
                        }
                        composerImpl.end(false)
                        composerImpl.startReplaceGroup(954944033)
                        // Drawn only when title is null; this is the 16 spacer of the auto
                        // carousel.
                        if (header == null) {
                            Spacers.spacer(
                                composerImpl,
                                androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.a_2.b(base, AppColors.sectionBackground, rectangleShape),
                                    16f
                                )
                            )
                        }
                        composerImpl.end(false)
                        val slot = SectionItemSlots.autoScrollPage
                        val pagerModifier = androidx.compose.foundation.layout.a_2.q(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.d_2.c,
                                AppColors.sectionBackground,
                                rectangleShape
                            ),
                            0.0f,
                            0.0f,
                            0.0f,
                            12f,
                            7
                        )
                        val pageModifier = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.f(
                                androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                                2.2704403f
                            ),
                            16f,
                            0.0f,
                            2
                        )
                        // PageSpec is constructed with 320 and passed to bannerPager; the other
                        // pager blocks pass null in this position.
                        val pageSpec = PageSpec(320)
                        val spacing = 8f
                        Pagers.bannerPager(
                            autoCarousel,
                            slot,
                            pagerModifier,
                            pageModifier,
                            pageSpec,
                            spacing,
                            androidx.compose.foundation.layout.a_2.b(0.0f, spacing, 1),
                            true,
                            (composerImpl.consume(ShapeLocals.current) as ShapeSet).medium,
                            composerImpl,
                            14355512,
                            0
                        )
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(955005189)
                    // Links are shown in a horizontal lazy row. Its content,
                    // ClickableItemsContent, receives callback, so link clicks reach the same
                    // callback as every other item.
                    val links = section.links
                    if (links != null) {
                        val rowModifier = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                            AppColors.sectionBackground,
                            rectangleShape
                        )
                        val horizontal = 4f
                        val vertical = 8f
                        // The Insets values are 4, 8, 4, 8, taken from the horizontal and vertical
                        // locals.
                        LazyLists.lazyRow(
                            rowModifier,
                            null,
                            Insets(horizontal, vertical, horizontal, vertical),
                            false,
                            null,
                            null,
                            null,
                            false,
                            ClickableItemsContent(links, callback, 0),
                            composerImpl,
                            384,
                            250
                        )
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(955054020)
                    // The tabs header differs from the other headed blocks. It uses the current
                    // ColorSet background, passes Palette.neutral where the others pass a resource
                    // id, and its fallback spacer gets 20 and the primary color.
                    val tabs = section.tabs
                    if (tabs != null) {
                        composerImpl.startReplaceGroup(955055818)
                        // Drawn only when title is non-null. This header is called with 196608 and
                        // 217 instead of the 0 and 233 used by the carousel headers.
                        val header: Unit? = if (title == null) {
                            null
                        } else {
                            SectionHeaders.header(
                                null,
                                androidx.compose.foundation.layout.a_2.q(
                                    androidx.compose.foundation.layout.a_2.o(
                                        androidx.compose.foundation.a_2.b(
                                            androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                                            (composerImpl.consume(ColorLocals.current) as ColorSet).background,
                                            rectangleShape
                                        ),
                                        16f,
                                        0.0f,
                                        2
                                    ),
                                    0.0f,
                                    12f,
                                    0.0f,
                                    0.0f,
                                    13
                                ),
                                title,
                                null,
                                null,
                                Palette.neutral,
                                0L,
                                0L,
                                composerImpl,
                                196608,
                                217
                            )
                            Unit
                        }
                        composerImpl.end(false)
                        composerImpl.startReplaceGroup(955055402)
                        if (header == null) {
                            Spacers.spacer(
                                composerImpl,
                                androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.a_2.b(
                                        base,
                                        (composerImpl.consume(ColorLocals.current) as ColorSet).primary,
                                        rectangleShape
                                    ),
                                    20f
                                )
                            )
                        }
                        composerImpl.end(false)
                        // tabRow receives the tab list, the tab slot, the current ColorSet
                        // background and Palette.neutral; it does not receive callback.
                        TabViews.tabRow(
                            tabs,
                            SectionItemSlots.tab,
                            (composerImpl.consume(ColorLocals.current) as ColorSet).background,
                            Palette.neutral,
                            composerImpl,
                            3128,
                            0
                        )
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(955101829)
                    // Entries, card rows, image rows, grid items, flow items, chips and extra
                    // items all use the icon header form. It takes a SectionHeaderSlots icon,
                    // applies 16 through both padding modifier calls, and falls back to a spacer
                    // when the title is null.
                    val entries = section.entries
                    if (entries != null) {
                        composerImpl.startReplaceGroup(955103757)
                        // The entries header background chains 4 and 1.0 modifier calls before the
                        // color, the same chain the grid, flow, chips and extra headers use.
                        val header: Unit? = if (title == null) {
                            null
                        } else {
                            val headerBackground = androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.d_2.d(
                                    androidx.compose.foundation.layout.a_2.q(base, 0.0f, 4f, 0.0f, 0.0f, 13),
                                    1.0f
                                ),
                                AppColors.sectionBackground,
                                rectangleShape
                            )
                            val inset = 16f
                            val headerModifier = androidx.compose.foundation.layout.a_2.q(
                                androidx.compose.foundation.layout.a_2.o(headerBackground, inset, 0.0f, 2),
                                0.0f,
                                inset,
                                0.0f,
                                0.0f,
                                13
                            )
                            SectionHeaders.header(
                                SectionHeaderSlots.entriesIcon,
                                headerModifier,
                                title,
                                null,
                                2131231149,
                                0L,
                                0L,
                                0L,
                                composerImpl,
                                6,
                                232
                            )
                            Unit
                        }
                        composerImpl.end(false)
                        composerImpl.startReplaceGroup(955103313)
                        // Without a title, a 16 spacer over the section background takes the
                        // header's place.
                        if (header == null) {
                            Spacers.spacer(
                                composerImpl,
                                androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.a_2.b(base, AppColors.sectionBackground, rectangleShape),
                                    16f
                                )
                            )
                        }
                        composerImpl.end(false)
                        // entryList renders every entry with the listItem slot. No callback is
                        // passed here, so any click handling comes from the slot itself.
                        EntryLists.entryList(entries, SectionItemSlots.listItem, composerImpl, 56)
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(955143446)
                    // The card row header uses the shorter background chain, without the extra 4
                    // call, followed by the usual 16 insets.
                    val cardRow = section.cardRow
                    if (cardRow != null) {
                        composerImpl.startReplaceGroup(955144176)
                        val header: Unit? = if (title == null) {
                            null
                        } else {
                            val headerBackground = androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                                AppColors.sectionBackground,
                                rectangleShape
                            )
                            val inset = 16f
                            val headerModifier = androidx.compose.foundation.layout.a_2.q(
                                androidx.compose.foundation.layout.a_2.o(headerBackground, inset, 0.0f, 2),
                                0.0f,
                                inset,
                                0.0f,
                                0.0f,
                                13
                            )
                            SectionHeaders.header(
                                SectionHeaderSlots.cardRowIcon,
                                headerModifier,
                                title,
                                null,
                                2131231149,
                                0L,
                                0L,
                                0L,
                                composerImpl,
                                6,
                                232
                            )
                            Unit
                        }
                        composerImpl.end(false)
                        composerImpl.startReplaceGroup(955143732)
                        if (header == null) {
                            Spacers.spacer(
                                composerImpl,
                                androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.a_2.b(base, AppColors.sectionBackground, rectangleShape),
                                    16f
                                )
                            )
                        }
                        composerImpl.end(false)
                        // The card row background uses AppColors.sectionBackground; the row itself
                        // is spaced by 8 and receives 8 and 24 through one more modifier call.
                        val rowBackground = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                            AppColors.sectionBackground,
                            rectangleShape
                        )
                        val spacing = 8f
                        // ItemsContent receives the card list and 2 and supplies the row items.
                        // Unlike the width-based rows, it does not receive width.
                        LazyLists.lazyRow(
                            androidx.compose.foundation.layout.a_2.q(rowBackground, 0.0f, spacing, 0.0f, 24f, 5),
                            null,
                            androidx.compose.foundation.layout.a_2.b(16f, 0.0f, 2),
                            false,
                            Arrangements.spacedBy(spacing),
                            null,
                            null,
                            false,
                            ItemsContent(cardRow, 2),
                            composerImpl,
                            24960,
                            234
                        )
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(955216541)
                    // The image row is built like the card row, but its header, spacer and row
                    // background all come from the current ColorSet instead of AppColors.
                    val imageRow = section.imageRow
                    if (imageRow != null) {
                        composerImpl.startReplaceGroup(955217359)
                        // Same header-or-spacer pattern as the other blocks, using the
                        // imageRowIcon slot.
                        val header: Unit? = if (title == null) {
                            null
                        } else {
                            val headerBackground = androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                                (composerImpl.consume(ColorLocals.current) as ColorSet).background,
                                rectangleShape
                            )
                            val inset = 16f
                            val headerModifier = androidx.compose.foundation.layout.a_2.q(
                                androidx.compose.foundation.layout.a_2.o(headerBackground, inset, 0.0f, 2),
                                0.0f,
                                inset,
                                0.0f,
                                0.0f,
                                13
                            )
                            SectionHeaders.header(
                                SectionHeaderSlots.imageRowIcon,
                                headerModifier,
                                title,
                                null,
                                2131231149,
                                0L,
                                0L,
                                0L,
                                composerImpl,
                                6,
                                232
                            )
                            Unit
                        }
                        composerImpl.end(false)
                        composerImpl.startReplaceGroup(955216946)
                        if (header == null) {
                            Spacers.spacer(
                                composerImpl,
                                androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.a_2.b(
                                        base,
                                        (composerImpl.consume(ColorLocals.current) as ColorSet).background,
                                        rectangleShape
                                    ),
                                    16f
                                )
                            )
                        }
                        composerImpl.end(false)
                        // The row passes 8 twice through one modifier call and spaces its items by
                        // the same 8.
                        val rowModifier = androidx.compose.foundation.layout.d_2.d(base, 1.0f)
                        val spacing = 8f
                        // WidthItemsContent receives width, 1 and the image list, so these items
                        // can size themselves from the screen width.
                        LazyLists.lazyRow(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.a_2.q(rowModifier, 0.0f, spacing, 0.0f, spacing, 5),
                                (composerImpl.consume(ColorLocals.current) as ColorSet).background,
                                rectangleShape
                            ),
                            null,
                            androidx.compose.foundation.layout.a_2.b(16f, 0.0f, 2),
                            false,
                            Arrangements.spacedBy(spacing),
                            null,
                            null,
                            false,
                            WidthItemsContent(width, 1, imageRow),
                            composerImpl,
                            24960,
                            234
                        )
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(955295611)
                    // The grid block's fallback spacer is 4, where the other icon-header blocks
                    // use 16.
                    val gridItems = section.gridItems
                    if (gridItems != null) {
                        composerImpl.startReplaceGroup(955296237)
                        val header: Unit? = if (title == null) {
                            null
                        } else {
                            val headerBackground = androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.d_2.d(
                                    androidx.compose.foundation.layout.a_2.q(base, 0.0f, 4f, 0.0f, 0.0f, 13),
                                    1.0f
                                ),
                                AppColors.sectionBackground,
                                rectangleShape
                            )
                            val inset = 16f
                            val headerModifier = androidx.compose.foundation.layout.a_2.q(
                                androidx.compose.foundation.layout.a_2.o(headerBackground, inset, 0.0f, 2),
                                0.0f,
                                inset,
                                0.0f,
                                0.0f,
                                13
                            )
                            SectionHeaders.header(
                                SectionHeaderSlots.gridIcon,
                                headerModifier,
                                title,
                                null,
                                2131231149,
                                0L,
                                0L,
                                0L,
                                composerImpl,
                                6,
                                232
                            )
                            Unit
                        }
                        composerImpl.end(false)
                        composerImpl.startReplaceGroup(955295792)
                        if (header == null) {
                            Spacers.spacer(
                                composerImpl,
                                androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.a_2.b(base, AppColors.sectionBackground, rectangleShape),
                                    4f
                                )
                            )
                        }
                        composerImpl.end(false)
                        // The grid has two fixed cells, and one of its dimensions is derived from
                        // width. For width 1080: 1080 / 5.4 = 200.0, and 200.0 × 3.05 = 610.0.
                        // Because an Int divided by a Double gives a Double, nothing is truncated
                        // before the multiply; only toFloat narrows the result.
                        val cells = FixedCells(2)
                        val gridModifier = androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.d_2.f(
                                androidx.compose.foundation.layout.a_2.q(
                                    androidx.compose.foundation.layout.d_2.d(
                                        androidx.compose.foundation.a_2.b(
                                            base,
                                            (composerImpl.consume(ColorLocals.current) as ColorSet).surface,
                                            rectangleShape
                                        ),
                                        1.0f
                                    ),
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    16f,
                                    7
                                ),
                                (width / 5.4 * 3.05).toFloat()
                            ),
                            4f,
                            0.0f,
                            2
                        )
                        // The grid content, WidthItemsContent with 2 and gridItems, is passed
                        // after the composer, and the modifier after that. The grid background
                        // reads the surface color from the current ColorSet.
                        Grids.horizontalGrid(
                            3072,
                            500,
                            null,
                            null,
                            null,
                            androidx.compose.foundation.layout.a_2.b(12f, 0.0f, 2),
                            cells,
                            null,
                            composerImpl,
                            WidthItemsContent(width, 2, gridItems),
                            gridModifier,
                            false,
                            false
                        )
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(955373885)
                    // The flow items block uses the flowIcon header and a 16 spacer fallback, like
                    // the entries block.
                    val flowItems = section.flowItems
                    if (flowItems != null) {
                        composerImpl.startReplaceGroup(955374733)
                        val header: Unit? = if (title == null) {
                            null
                        } else {
                            val headerBackground = androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.d_2.d(
                                    androidx.compose.foundation.layout.a_2.q(base, 0.0f, 4f, 0.0f, 0.0f, 13),
                                    1.0f
                                ),
                                AppColors.sectionBackground,
                                rectangleShape
                            )
                            val inset = 16f
                            val headerModifier = androidx.compose.foundation.layout.a_2.q(
                                androidx.compose.foundation.layout.a_2.o(headerBackground, inset, 0.0f, 2),
                                0.0f,
                                inset,
                                0.0f,
                                0.0f,
                                13
                            )
                            SectionHeaders.header(
                                SectionHeaderSlots.flowIcon,
                                headerModifier,
                                title,
                                null,
                                2131231149,
                                0L,
                                0L,
                                0L,
                                composerImpl,
                                6,
                                232
                            )
                            Unit
                        }
                        composerImpl.end(false)
                        composerImpl.startReplaceGroup(955374289)
                        if (header == null) {
                            Spacers.spacer(
                                composerImpl,
                                androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.a_2.b(base, AppColors.sectionBackground, rectangleShape),
                                    16f
                                )
                            )
                        }
                        composerImpl.end(false)
                        // The flow row places its items with spaceBetween and spacedBy(4). Its
                        // content, FlowItemsContent built from the items and width, is passed
                        // through ComposableLambdas.remember with a fixed key and the composer.
                        FlowRows.flowRow(
                            androidx.compose.foundation.layout.a_2.q(
                                androidx.compose.foundation.layout.d_2.d(
                                    androidx.compose.foundation.a_2.b(base, AppColors.sectionBackground, rectangleShape),
                                    1.0f
                                ),
                                0.0f,
                                0.0f,
                                0.0f,
                                16f,
                                7
                            ),
                            Arrangements.spaceBetween,
                            Arrangements.spacedBy(4f),
                            4,
                            0,
                            null,
                            ComposableLambdas.remember(-1498651716, composerImpl, FlowItemsContent(flowItems, width, 0)),
                            composerImpl,
                            1576368,
                            48
                        )
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(955435642)
                    // The footer banner has no header and no spacer. imageBanner receives both the
                    // image URL and the action URL of footerImage, together with the footerBanner
                    // slot.
                    val footerImage = section.footerImage
                    if (footerImage != null) {
                        val footerSlot = SectionHeaderSlots.footerBanner
                        ImageBannerViews.imageBanner(footerImage.imageUrl, footerImage.actionUrl, footerSlot, composerImpl, 384)
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(955449322)
                    // The chips header matches the entries header, with the chipsIcon slot.
                    val chips = section.chips
                    if (chips != null) {
                        composerImpl.startReplaceGroup(955450381)
                        // Drawn only when title is non-null; the background chain is the same one
                        // the fallback spacer below rebuilds.
                        val header: Unit? = if (title == null) {
                            null
                        } else {
                            val headerBackground = androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.d_2.d(
                                    androidx.compose.foundation.layout.a_2.q(base, 0.0f, 4f, 0.0f, 0.0f, 13),
                                    1.0f
                                ),
                                AppColors.sectionBackground,
                                rectangleShape
                            )
                            val inset = 16f
                            val headerModifier = androidx.compose.foundation.layout.a_2.q(
                                androidx.compose.foundation.layout.a_2.o(headerBackground, inset, 0.0f, 2),
                                0.0f,
                                inset,
                                0.0f,
                                0.0f,
                                13
                            )
                            SectionHeaders.header(
                                SectionHeaderSlots.chipsIcon,
                                headerModifier,
                                title,
                                null,
                                2131231149,
                                0L,
                                0L,
                                0L,
                                composerImpl,
                                6,
                                232
                            )
                            Unit
                        }
                        composerImpl.end(false)
                        composerImpl.startReplaceGroup(955450046)
                        // The chips spacer is built from the same 4, 1.0 and background chain as
                        // the header, and then gets 16, so this spacer is constructed differently
                        // from the other blocks' spacers.
                        if (header == null) {
                            Spacers.spacer(
                                composerImpl,
                                androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.a_2.b(
                                        androidx.compose.foundation.layout.d_2.d(
                                            androidx.compose.foundation.layout.a_2.q(base, 0.0f, 4f, 0.0f, 0.0f, 13),
                                            1.0f
                                        ),
                                        AppColors.sectionBackground,
                                        rectangleShape
                                    ),
                                    16f
                                )
                            )
                        }
                        composerImpl.end(false)
                        // The chips row background is the section background with 1.0 applied
                        // after the color, which reverses the order used by most other rows.
                        val rowModifier = androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.a_2.b(base, AppColors.sectionBackground, rectangleShape),
                            1.0f
                        )
                        val inset = 12f
                        // Chips get 12 on two values and 16 on a third through a_2.d, are spaced
                        // by 8, and take ItemsContent built with the chip list and 6.
                        LazyLists.lazyRow(
                            rowModifier,
                            null,
                            androidx.compose.foundation.layout.a_2.d(inset, 0.0f, inset, 16f, 2),
                            false,
                            Arrangements.spacedBy(8f),
                            null,
                            null,
                            false,
                            ItemsContent(chips, 6),
                            composerImpl,
                            24960,
                            234
                        )
                    }
                    composerImpl.end(false)
                    // extraItems is null both when section.extra is null and when its items are
                    // null. Either case skips the whole block.
                    val extra = section.extra
                    val extraItems = if (extra != null) {
                        extra.items
                    } else {
                        null
                    }
                    composerImpl.startReplaceGroup(955515387)
                    // Backgrounds in this block are built with a_2.c, taking the color first and
                    // then the modifier, rather than a_2.b with a shape.
                    if (extraItems != null) {
                        composerImpl.startReplaceGroup(955515853)
                        val header: Unit? = if (title == null) {
                            null
                        } else {
                            val headerSize = androidx.compose.foundation.layout.d_2.d(
                                androidx.compose.foundation.layout.a_2.q(base, 0.0f, 4f, 0.0f, 0.0f, 13),
                                1.0f
                            )
                            // The header background is built on the shared headerSize chain, and
                            // the usual 16 insets are then applied on top.
                            val headerBackground = androidx.compose.foundation.a_2.c(AppColors.sectionBackground, headerSize)
                            val inset = 16f
                            val headerModifier = androidx.compose.foundation.layout.a_2.q(
                                androidx.compose.foundation.layout.a_2.o(headerBackground, inset, 0.0f, 2),
                                0.0f,
                                inset,
                                0.0f,
                                0.0f,
                                13
                            )
                            SectionHeaders.header(
                                SectionHeaderSlots.extraIcon,
                                headerModifier,
                                title,
                                null,
                                2131231149,
                                0L,
                                0L,
                                0L,
                                composerImpl,
                                6,
                                232
                            )
                            Unit
                        }
                        // This block closes its groups with endReplaceGroup rather than
                        // end(false), and each call still pairs with exactly one
                        // startReplaceGroup.
                        composerImpl.endReplaceGroup()
                        composerImpl.startReplaceGroup(955515518)
                        if (header == null) {
                            val spacerBase = androidx.compose.foundation.layout.d_2.e(
                                androidx.compose.foundation.layout.a_2.q(base, 0.0f, 4f, 0.0f, 0.0f, 13)
                            )
                            Spacers.spacer(
                                composerImpl,
                                androidx.compose.foundation.layout.d_2.f(
                                    androidx.compose.foundation.a_2.c(AppColors.sectionBackground, spacerBase),
                                    16f
                                )
                            )
                        }
                        composerImpl.endReplaceGroup()
                        // AppColors.listBackground() is called as a function here, whereas
                        // sectionBackground is read as a field. The list modifier starts from
                        // base.
                        val listModifier = androidx.compose.foundation.layout.d_2.e(
                            androidx.compose.foundation.a_2.c(AppColors.listBackground(), base)
                        )
                        val inset = 12f
                        // WidthItemsContent receives width, 3 and extraItems, so the extra row
                        // uses the same width-aware content as the icon, image and grid rows.
                        LazyLists.lazyRow(
                            listModifier,
                            null,
                            androidx.compose.foundation.layout.a_2.d(inset, 0.0f, inset, 16f, 2),
                            false,
                            null,
                            null,
                            null,
                            false,
                            WidthItemsContent(width, 3, extraItems),
                            composerImpl,
                            384,
                            250
                        )
                    }
                    // The first call closes the extra-items group and the second closes the outer
                    // item group opened right after the Section was read. Removing either leaves
                    // the composer's groups unbalanced.
                    composerImpl.endReplaceGroup()
                    composerImpl.endReplaceGroup()
                }
                return Unit
            }
            // Kind 1 renders only the links of a Section, inside a grid item, as a flow row of
            // LinkContent that forwards clicks to callback. All other Section fields are ignored
            // here, apart from wideBanners, which only affects spacing.
            1 -> {
                val scope = p1 as GridItemScope
                val index: Int = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags: Int = (p4 as Number).toInt()
                // Same merge as in kind 0, with the condition negated: an unchanged scope adds 2
                // and a changed one adds scopeChangedFlag, which is 4.
                val scopeFlags: Int = if ((changedFlags and 6) == 0) {
                    changedFlags or (if (!(composer as ComposerImpl).changed(scope)) 2 else scopeChangedFlag)
                } else {
                    changedFlags
                }
                val dirty: Int = if ((changedFlags and 0x30) == 0) {
                    scopeFlags or (if (!(composer as ComposerImpl).changedInt(index)) 16 else indexChangedFlag)
                } else {
                    scopeFlags
                }
                // Worked case: the caller passes 0x80 with the parameter bits clear. An unchanged
                // scope adds 2 and an unchanged index adds 16, giving 0x92 = 146, and 146 & 0x93
                // is 146, so the item is skipped when isSkipping is true. A changed index gives
                // 0xA2 instead, and 0xA2 & 0x93 = 0x82, so the item is composed. This code never
                // sets 0x80, so a skip happens only when the caller supplies that bit.
                if ((dirty and 0x93) == 146 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val section = items[index] as Section
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1494571666)
                    val links = section.links
                    composerImpl.startReplaceGroup(-90334568)
                    if (links != null) {
                        // The background uses AppColors.linkBackground on emptyModifier, since
                        // kind 1 has no base local of its own.
                        val background = androidx.compose.foundation.a_2.b(emptyModifier, AppColors.linkBackground, rectangleShape)
                        val inset = 16f
                        val padded = androidx.compose.foundation.layout.a_2.o(background, inset, 0.0f, 2)
                        // The second value passed to the inner modifier call depends on
                        // wideBanners. A non-empty list gives 0.0, while null or an empty list
                        // gives inset, which is 16. The outer call always passes inset as its
                        // fourth value.
                        val wideBanners: Collection<*>? = section.wideBanners
                        // The flow row spaces its links by 8 and passes 3 where kind 0's flow row
                        // passes 4. LinkContent receives width, 0, the links and callback.
                        FlowRows.flowRow(
                            androidx.compose.foundation.layout.a_2.q(
                                androidx.compose.foundation.layout.a_2.q(
                                    padded,
                                    0.0f,
                                    if (wideBanners != null && !wideBanners.isEmpty()) 0.0f else inset,
                                    0.0f,
                                    0.0f,
                                    13
                                ),
                                0.0f,
                                0.0f,
                                0.0f,
                                inset,
                                7
                            ),
                            Arrangements.spacedBy(8f),
                            null,
                            3,
                            0,
                            null,
                            ComposableLambdas.remember(782283415, composerImpl, LinkContent(width, 0, links, callback)),
                            composerImpl,
                            1575984,
                            52
                        )
                    }
                    composerImpl.end(false)
                    composerImpl.end(false)
                }
                return Unit
            }
            // Kind 2 renders one SectionEntry as an entry card. One dimension of the card comes
            // from width / 5.4, so width 1080 gives 200.0 and width 720 gives about 133.33 before
            // toFloat.
            2 -> {
                val scope = p1 as GridItemScope
                val index: Int = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags: Int = (p4 as Number).toInt()
                // The operands are ordered differently from kind 0, but the result is the same: 4
                // for a changed scope and 2 otherwise, ORed into the mask.
                val scopeFlags: Int = if ((6 and changedFlags) == 0) {
                    (if ((composer as ComposerImpl).changed(scope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                val dirty: Int = if ((changedFlags and 0x30) == 0) {
                    scopeFlags or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                } else {
                    scopeFlags
                }
                if ((dirty and 0x93) == 146 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The cast fails with ClassCastException unless this index holds a
                    // SectionEntry.
                    val entry = items[index] as SectionEntry
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-699826600)
                    // The card modifier chains 4 and an extra call before the width-derived value;
                    // the value is recomputed on every composition of the item.
                    val entryModifier = androidx.compose.foundation.layout.d_2.s(
                        androidx.compose.foundation.layout.d_2.v(
                            androidx.compose.foundation.layout.a_2.o(emptyModifier, 4f, 0.0f, 2)
                        ),
                        (width / 5.4).toFloat()
                    )
                    // The click handler is stored in the composer. It is rebuilt only when
                    // callback differs from the last composition or when nothing has been stored
                    // yet, which emptySlot detects. Otherwise the stored instance is reused, so
                    // entryCard receives the same handler object across compositions.
                    composerImpl.startReplaceGroup(-1408036011)
                    val callbackChanged: Boolean = composerImpl.changed(callback)
                    var click: Any? = composerImpl.rememberedValue()
                    if (callbackChanged || click === emptySlot) {
                        click = ClickForwarder(12, callback)
                        composerImpl.updateRememberedValue(click)
                    }
                    // The unchecked cast relies on this slot only ever holding the handler stored
                    // just above.
                    val onClick = click as Function1<*, *>
                    composerImpl.end(false)
                    // entryCard receives 0, the entry, the composer, the remembered handler and
                    // the width-sized modifier.
                    EntryViews.entryCard(0, entry, composerImpl, onClick, entryModifier)
                    composerImpl.end(false)
                }
                return Unit
            }
            // Kind 3 renders a SectionEntry as a tile inside a lazy list scope. The tile size
            // comes from width / 3.2, so width 1080 gives 337.5.
            3 -> {
                val scope = p1 as androidx.compose.foundation.lazy.a_2
                val index: Int = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags: Int = (p4 as Number).toInt()
                val scopeFlags: Int = if ((6 and changedFlags) == 0) {
                    (if (!(composer as ComposerImpl).changed(scope)) 2 else scopeChangedFlag) or changedFlags
                } else {
                    changedFlags
                }
                val dirty: Int = if ((changedFlags and 0x30) == 0) {
                    scopeFlags or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                } else {
                    scopeFlags
                }
                if ((dirty and 0x93) == 146 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val entry = items[index] as SectionEntry
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-702348078)
                    // The tile background uses the large shape from the current ShapeSet, followed
                    // by 8 through an outer modifier call.
                    val tileModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.s(
                            androidx.compose.foundation.a_2.b(
                                emptyModifier,
                                AppColors.sectionBackground,
                                (composerImpl.consume(ShapeLocals.current) as ShapeSet).large
                            ),
                            (width / 3.2).toFloat()
                        ),
                        8f
                    )
                    // Same remember pattern as in kind 2, but the handler is a ClickForwarder
                    // built with 19 instead of 12, and it sits under its own group key.
                    composerImpl.startReplaceGroup(-1408112203)
                    val callbackChanged: Boolean = composerImpl.changed(callback)
                    var click: Any? = composerImpl.rememberedValue()
                    if (callbackChanged || click === emptySlot) {
                        click = ClickForwarder(19, callback)
                        composerImpl.updateRememberedValue(click)
                    }
                    val onClick = click as Function1<*, *>
                    composerImpl.end(false)
                    EntryTiles.entryTile(0, entry, composerImpl, onClick, tileModifier)
                    composerImpl.end(false)
                }
                return Unit
            }
            // Kinds 4 and 5 both render a CardItem through cardItem. They differ only in the
            // boolean passed (false here, true in kind 5), in the number given to ItemClickHandler
            // (18 here, 17 there) and in their group keys.
            4 -> {
                val scope = p1 as GridItemScope
                val index: Int = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags: Int = (p4 as Number).toInt()
                val scopeFlags: Int = if ((changedFlags and 6) == 0) {
                    (if (!(composer as ComposerImpl).changed(scope)) 2 else scopeChangedFlag) or changedFlags
                } else {
                    changedFlags
                }
                val dirty: Int = if ((changedFlags and 0x30) == 0) {
                    scopeFlags or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                } else {
                    scopeFlags
                }
                if ((dirty and 0x93) == 146 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The cast fails with ClassCastException unless this index holds a CardItem.
                    val card = items[index] as CardItem
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1134181448)
                    composerImpl.startReplaceGroup(867877403)
                    // The ItemClickHandler is rebuilt only when callback changed or the slot is
                    // still empty.
                    val callbackChanged: Boolean = composerImpl.changed(callback)
                    var click: Any? = composerImpl.rememberedValue()
                    if (callbackChanged || click === emptySlot) {
                        click = ItemClickHandler(18, callback)
                        composerImpl.updateRememberedValue(click)
                    }
                    val onClick = click as Function1<*, *>
                    composerImpl.end(false)
                    // cardItem receives this.width, the card, false, the handler and the composer;
                    // 384 is passed as given.
                    CardItemViews.cardItem(this.width, card, false, onClick, composerImpl, 384)
                    composerImpl.end(false)
                }
                return Unit
            }
            // Kind 5 is the same as kind 4 with true passed to cardItem.
            5 -> {
                val scope = p1 as GridItemScope
                val index: Int = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags: Int = (p4 as Number).toInt()
                val scopeFlags: Int = if ((changedFlags and 6) == 0) {
                    (if ((composer as ComposerImpl).changed(scope)) 4 else 2) or changedFlags
                } else {
                    changedFlags
                }
                val dirty: Int = if ((changedFlags and 0x30) == 0) {
                    scopeFlags or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                } else {
                    scopeFlags
                }
                if ((dirty and 0x93) == 146 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // This branch reads this.items, this.callback and SlotMarkers.empty directly
                    // rather than the locals; the values are the same as the locals captured at
                    // the top of invoke.
                    val card = this.items[index] as CardItem
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1133057977)
                    composerImpl.startReplaceGroup(867840635)
                    // The remembered handler is keyed on the callback read here; if the callback
                    // changes, a new ItemClickHandler(17, ...) replaces the stored one.
                    val onItemClick = this.callback
                    val callbackChanged: Boolean = composerImpl.changed(onItemClick)
                    var click: Any? = composerImpl.rememberedValue()
                    if (callbackChanged || click === SlotMarkers.empty) {
                        click = ItemClickHandler(17, onItemClick)
                        composerImpl.updateRememberedValue(click)
                    }
                    val onClick = click as Function1<*, *>
                    composerImpl.end(false)
                    // Passing true is the only argument that differs from kind 4's cardItem call.
                    CardItemViews.cardItem(this.width, card, true, onClick, composerImpl, 384)
                    composerImpl.end(false)
                }
                return Unit
            }
            else -> {
                // Every kind not matched above, including negative values, lands here and treats
                // items[index] as a TileItem.
                val scope = p1 as GridItemScope
                val index: Int = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changedFlags: Int = (p4 as Number).toInt()
                val scopeFlags: Int = if ((changedFlags and 6) == 0) {
                    (if (!(composer as ComposerImpl).changed(scope)) 2 else scopeChangedFlag) or changedFlags
                } else {
                    changedFlags
                }
                val dirty: Int = if ((changedFlags and 0x30) == 0) {
                    scopeFlags or (if ((composer as ComposerImpl).changedInt(index)) 32 else 16)
                } else {
                    scopeFlags
                }
                if ((dirty and 0x93) == 146 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The cast fails with ClassCastException unless this index holds a TileItem.
                    val tile = items[index] as TileItem
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-96339943)
                    composerImpl.startReplaceGroup(-1942767229)
                    // The ClickAdapter built with 3 and callback is rebuilt only when callback
                    // changed or nothing has been stored yet, as in the other branches.
                    val callbackChanged: Boolean = composerImpl.changed(callback)
                    var click: Any? = composerImpl.rememberedValue()
                    if (callbackChanged || click === emptySlot) {
                        click = ClickAdapter(3, callback)
                        composerImpl.updateRememberedValue(click)
                    }
                    val onClick = click as Function1<*, *>
                    composerImpl.end(false)
                    // tile receives width, the tile item, the remembered handler and the composer,
                    // and emits no modifier of its own from here.
                    TileViews.tile(width, tile, onClick, composerImpl, 0)
                    composerImpl.end(false)
                }
                return Unit
            }
        }
    }
}
