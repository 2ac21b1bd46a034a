/*
 * Supplies Compose UI builders for product rows, rating cards, an email signup sheet, a button and
 * animated content switching, plus checks for an API key and a signed payload. Each UI function
 * packs a 3-bit slot per parameter into dirty, built from changed and defaults. It then either
 * calls comp.U() or builds its layout nodes, and finally registers a lambda that calls the same
 * function again with bit 0 of changed set. crossfadeContent feeds animateItems, which keeps a
 * list of displayed states and a state-to-content map between calls through comp.P() and comp.l0.
 * On the verification side, parseApiKey turns JSON into a y5.c_2, while verifyPayload checks
 * issuer and package and then calls verifySignature once per fingerprint field it finds.
 */
package billing

import A.F0_2
import A.F_2
import J.D0_2
import J.E0_2
import J.t
import J.w0_2
import J.w_2
import J.y_2
import J.z_2
import N0.P_2
import N0.X
import N0.j0_2
import Q0.W_2
import Q0.a1_2
import Q0.t0_2
import R.g0_2
import Y0.H_2
import Y0.O_2
import android.content.Context
import android.util.Log
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.fragment.app.e0_2
import app.ui.content.F1_2
import app.ui.content.F3_2
import app.ui.content.H3_2
import app.ui.content.L_2
import app.ui.content.M_2
import app.ui.content.U1_2
import app.ui.content.b5_2
import app.ui.content.c0_2
import app.ui.content.p0_2
import app.ui.content.s0_2
import app.ui.content.w3_2
import buttons.Buttons
import e0.J0_2
import e0.f0_2
import e0.f1_2
import e0.n0_2
import e0.r0_2
import e0.s_2
import e0.v0_2
import e1.B_2
import java.util.ArrayList
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import pricing.PriceFormatter
import product.Product
import app.ui7.Z0_2
import review.Review
import signup.EmailState
import app.text.AppColors
import app.text.AppTypography
import uitext.DynamicText
import uitext.ResourceText
import x.I_2
import x.S_2
import x0.Q_2
import x0.x_2

object PurchaseUtils {

    /**
     * Keeps a list of states still on screen and a map from each state to its content lambda, and
     * emits one keyed child per listed state inside a single layout node. items.b() is read as the
     * current state and items.d.value as the target. The map is refilled only when the target is
     * not already one of its keys. transform maps a state to the key used both to find a state to
     * replace and for comp.Y at 243, so two states with equal keys share one slot.
     */
    @JvmStatic
    fun animateItems(
        items: F0_2,
        modifier: q0.p_2?,
        animationSpec: F_2?,
        transform: Function1<Any?, Any?>?,
        content: Function3<Any?, e0.o_2, Int, Unit>,
        composer: e0.o_2,
        changed: Int,
        defaults: Int
    ) {
        // Each parameter owns a 3-bit slot in changed and dirty: items at bits 1-3, modifier 4-6,
        // animationSpec 7-9, transform 10-12, content 13-15. Bit 0 is set by the restart lambda at
        // 258. In defaults, Int.MIN_VALUE marks items, and 1, 2, 4 and 8 mark modifier,
        // animationSpec, transform and content.
        val comp = composer as s_2
        comp.d0(679005231)
        // A slot receives 6 when its defaults bit is set and keeps the caller's bits when they are
        // non-zero. Otherwise it gets 4 if comp.g or comp.i returns true for the argument, or 2 if
        // not. Example: changed = 0, defaults = 0 and comp.g(items) false leave 2 in the items
        // slot.
        var dirty = if ((defaults and Int.MIN_VALUE) != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (comp.g(items)) 4 else 2) or changed
        } else {
            changed
        }
        var currentModifier = modifier
        if ((defaults and 1) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (comp.g(modifier)) 32 else 16)
        }
        var spec = animationSpec
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (comp.i(animationSpec)) 256 else 128)
        }
        var key = transform
        if ((defaults and 4) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (comp.i(transform)) 2048 else 1024)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (comp.i(content)) 16384 else 8192)
        }
        // The mask 0x2493 keeps bit 0 and the lowest bit of each slot, and 9362 is 0x2492. The
        // test therefore matches only when bit 0 is clear and every slot has its lowest bit set,
        // as with 2 or 6. If any slot is 4 or bit 0 is set, the full body runs whatever comp.F()
        // returns. Example: all five slots at 2 give dirty 0x2492, which matches, and comp.F()
        // then decides.
        if ((dirty and 0x2493) != 9362 || !comp.F()) {
            // Defaults replace arguments only on this path: the modifier falls back to q0.m.a, the
            // spec to A.e_2.k(0, 0, null, 7) and the key function to z.c_2.N. key must be non-null
            // by 193 and 243, which crossfadeContent ensures by passing defaults 4.
            if ((defaults and 1) != 0) {
                currentModifier = q0.m.a
            }
            if ((defaults and 2) != 0) {
                spec = A.e_2.k(0, 0, null, 7)
            }
            if ((defaults and 4) != 0) {
                key = z.c_2.N
            }
            val empty: f0_2 = e0.n_2.a
            // The list read here and the map read at 128 are each created once, when comp.P()
            // returns the e0.n_2.a marker. The list starts as a single-element list holding
            // items.b(). On later calls the stored objects come back and are cast, so the order of
            // these comp.P() reads must not change.
            var cachedList = comp.P()
            if (cachedList === empty) {
                val list = o0.o_2()
                cachedList = list
                list.add(items.b())
                comp.l0(cachedList)
            }
            val currentlyVisible = cachedList as o0.o_2
            var cachedMap = comp.P()
            if (cachedMap === empty) {
                cachedMap = I_2()
                comp.l0(cachedMap)
            }
            val contentMap = cachedMap as I_2
            comp.b0(1274688202)
            val currentState = items.b()
            val targetState: n0_2 = items.d
            // Pruning runs when items.b() already equals the target and the list is anything other
            // than exactly [target], which includes an empty list. Example: list [A, B] with
            // current and target both B qualifies; list [B] does not.
            if (currentState == targetState.value &&
                (currentlyVisible.size != 1 || currentlyVisible[0] != targetState.value)
            ) {
                // The predicate is rebuilt when the items slot is 4, so it reads the current
                // items.d. It is true for every entry that differs from the target, and
                // contentMap.c() is called right after yg.d_2.z has been given the list and
                // predicate.
                val itemsChanged = (dirty and 0xe) == 4
                var predicate = comp.P()
                if (itemsChanged || predicate === empty) {
                    predicate = { state: Any? -> state != items.d.value }
                    comp.l0(predicate)
                }
                yg.d_2.z(currentlyVisible, predicate as Function1<Any?, Boolean>)
                contentMap.c()
            }
            comp.r(false)
            comp.b0(1274700872)
            val target = targetState.value

            // Probe the content map's hash table for the target state
            val hash = (target?.hashCode() ?: 0) * -862048943
            // The hash is multiplied by -862048943, then combined by xor with a copy of itself
            // shifted left by 16. Its low 7 bits form hashLow, and the bits above them, masked by
            // contentMap.d, choose the first slot to probe. A null target hashes as 0.
            val spread = hash xor (hash shl 16)
            val hashLow = spread and 0x7f
            val mask = contentMap.d
            var probeOffset = (spread ushr 7) and mask
            var probeIndex = 0
            var foundIndex = -1
            search@ while (true) {
                val metadata = contentMap.a
                // Reads eight one-byte entries starting at probeOffset: slot picks the Long word
                // and shift the bit offset inside it, e.g. probeOffset 10 gives slot 1 and shift
                // 16. The (-shift) shr 63 term is all ones for shift > 0 and zero for shift = 0.
                // This matters because a Long shift by 64 acts as a shift by 0 and would otherwise
                // mix the whole next word into group.
                val slot = probeOffset shr 3
                val shift = (probeOffset and 7) shl 3
                val group = (metadata[slot] ushr shift) or
                    ((metadata[slot + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63))
                // matches marks candidate positions in the group. Each candidate is confirmed by
                // comparing contentMap.b[index] with target at 171, so a spurious candidate costs
                // only one comparison.
                val matchBits = (hashLow * 72340172838076673L) xor group
                var matches = (matchBits - 72340172838076673L) and matchBits.inv() and -0x7f7f7f7f7f7f7f80L
                while (matches != 0L) {
                    val index = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probeOffset) and mask
                    if (contentMap.b[index] == target) {
                        foundIndex = index
                        break@search
                    }
                    matches = matches and (matches - 1L)
                }
                // When this test on the group bits succeeds, the search stops with foundIndex -1,
                // meaning target is not a key; otherwise the next group is probed.
                if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                    foundIndex = -1
                    break
                }
                // The step grows by 8 each round, so starting at p the probed offsets are p, p+8,
                // p+24, p+48 and so on, wrapped by mask. Example: p = 5 and mask 63 visit 5, 13,
                // 29, 53.
                probeIndex += 8
                probeOffset = (probeOffset + probeIndex) and mask
            }

            // On a miss, the target replaces the first listed state whose key equals the target's
            // key, or is appended if none does. Example: list [A1, B] where A2 shares A1's key
            // becomes [A2, B], while a target C with a new key gives [A1, B, C]. After
            // contentMap.c(), one entry per listed state is written through contentMap.j.
            if (foundIndex < 0) {
                val iterator = currentlyVisible.listIterator()
                var replaceIndex = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        replaceIndex = -1
                        break
                    }
                    if (key!!.invoke(iterator.next()) == key!!.invoke(targetState.value)) {
                        break
                    }
                    replaceIndex++
                }
                if (replaceIndex == -1) {
                    currentlyVisible.add(targetState.value)
                } else {
                    currentlyVisible.set(replaceIndex, targetState.value)
                }
                contentMap.c()
                val size = currentlyVisible.size
                for (index in 0 until size) {
                    val state = currentlyVisible[index]
                    // Each wrapped lambda captures its own state, so content is invoked with the
                    // state it was registered for rather than with the latest target.
                    contentMap.j(
                        state,
                        m0.b_2.c(-1426421288, comp, { c: e0.o_2, _: Int -> content.invoke(state, c, 0) })
                    )
                }
            }
            val contentLookup: S_2 = contentMap
            comp.r(false)
            comp.c0(733328855)
            // Wraps all children in one layout node whose measure policy comes from t.f(q0.b_2.a,
            // false, ...); the modifier is applied through Z0_2.q at 238 rather than through
            // e0.e_2.I.
            val measurePolicy: w_2 = t.f(q0.b_2.a, false, comp, 0)
            comp.c0(-1323940314)
            val compositeKeyHash = comp.P
            val locals: r0_2 = comp.n()
            val constructor = P0.k_2.b
            val skippable = j0_2.j(currentModifier)
            // Every layout node in this object is built the same way. comp.a must be an e0.f_2, or
            // e0.e_2.y() runs and a NullPointerException is thrown. comp.O then chooses
            // comp.m(constructor) over comp.o0(), and the measure policy and locals are written
            // through e0.e_2.I in that order.
            if (comp.a !is e0.f_2) {
                e0.e_2.y()
                throw NullPointerException()
            }
            comp.f0()
            if (comp.O) {
                comp.m(constructor)
            } else {
                comp.o0()
            }
            e0.e_2.I(comp, measurePolicy, P0.k_2.g)
            e0.e_2.I(comp, locals, P0.k_2.f)
            val setHash = P0.k_2.j
            // The key hash is written only for a new node (comp.O true) or when comp.P() returns
            // something other than compositeKeyHash.
            if (comp.O || comp.P() != compositeKeyHash) {
                W3.a_2.v(compositeKeyHash, comp, compositeKeyHash, setHash)
            }
            Z0_2.q(0, skippable, J0_2(comp), comp, 2058660585)
            comp.b0(-187482432)
            // Children are emitted in list order, each under comp.Y with key(state) as its key. A
            // state with no lambda in contentLookup is passed over by the safe call, but its
            // comp.Y and comp.r(false) pair still runs.
            val count = currentlyVisible.size
            for (index in 0 until count) {
                val state = currentlyVisible[index]
                comp.Y(-1081873445, key!!.invoke(state))
                val stateContent = contentLookup.b(state) as Function2<e0.o_2, Int, Unit>?
                stateContent?.invoke(comp, 0)
                comp.r(false)
            }
            comp.r(false)
            comp.r(false)
            comp.r(true)
            comp.r(false)
            comp.r(false)
        } else {
            comp.U()
        }
        // When comp.v() returns a scope, its d field receives a lambda that calls this function
        // again with the resolved arguments and changed or 1. Because bit 0 is then set, the test
        // at 109 fails and that call runs the full body.
        val scope: v0_2? = comp.v()
        if (scope != null) {
            scope.d = { c: e0.o_2, _: Int ->
                animateItems(items, currentModifier, spec, key, content, c, changed or 1, defaults)
            }
        }
    }

    /**
     * Shows one target at a time: a transition object built by A.J0_2.c from target and label is
     * handed to animateItems as items, with no key function. Slots: target 1-3, modifier 4-6,
     * animationSpec 7-9, label 10-12, content 13-15. Defaults bits 1, 2, 4, 8 and 16 mark them in
     * the same order.
     */
    @JvmStatic
    fun crossfadeContent(
        target: Any?,
        modifier: q0.p_2?,
        animationSpec: F_2?,
        label: String?,
        content: Function3<Any?, e0.o_2, Int, Unit>,
        composer: e0.o_2,
        changed: Int,
        defaults: Int
    ) {
        val comp = composer as s_2
        comp.d0(-310686752)
        // For the target slot, bit 3 of changed selects comp.i instead of comp.g when choosing
        // between 4 and 2.
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) comp.g(target) else comp.i(target)) 4 else 2) or changed
        } else {
            changed
        }
        var currentModifier = modifier
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (comp.g(modifier)) 32 else 16)
        }
        var spec = animationSpec
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x180) == 0) {
            dirty = dirty or (if (comp.i(animationSpec)) 256 else 128)
        }
        var currentLabel = label
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (comp.g(label)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (comp.i(content)) 16384 else 8192)
        }
        // Same test as animateItems: bit 0 clear and the lowest bit of every slot set, with
        // comp.F() consulted last.
        if ((dirty and 0x2493) == 9362 && comp.F()) {
            comp.U()
        } else {
            if ((defaults and 2) != 0) {
                currentModifier = q0.m.a
            }
            if ((defaults and 4) != 0) {
                spec = A.e_2.k(0, 0, null, 7)
            }
            if ((defaults and 8) != 0) {
                // label falls back to "Crossfade"; modifier and spec take the same fallbacks that
                // animateItems itself uses.
                currentLabel = "Crossfade"
            }
            // The flags for A.J0_2.c take the target slot (bits 1-3) plus the label slot moved
            // from bits 10-12 down to 4-6, so a label value of 1024 becomes 16. The modifier, spec
            // and content slots pass through unchanged because animateItems uses the same
            // positions. Defaults 4 forces the transform slot and makes animateItems use z.c_2.N
            // as the key function.
            animateItems(
                A.J0_2.c(target, currentLabel, comp, (dirty and 8) or (dirty and 0xe) or ((dirty shr 6) and 0x70), 0),
                currentModifier,
                spec,
                null,
                content,
                comp,
                (dirty and 0x70) or (dirty and 0x380) or (dirty and 0xe000),
                4
            )
        }
        val scope: v0_2? = comp.v()
        if (scope != null) {
            scope.d = { c: e0.o_2, _: Int ->
                crossfadeContent(target, currentModifier, spec, currentLabel, content, c, changed or 1, defaults)
            }
        }
    }

    /**
     * Draws one selectable product row: a toggle bound to selected, a box holding an image loaded
     * from item.imageUrl, and a column with the name and formatted price. Slots: item 1-3,
     * onItemClick 4-6, selected 7-9.
     */
    @JvmStatic
    fun itemRow(
        item: Product,
        onItemClick: (Product) -> Unit,
        selected: Boolean,
        composer: e0.o_2,
        changed: Int
    ) {
        val comp = composer as s_2
        comp.d0(1605447903)
        var dirty = if ((changed and 0xe) == 0) {
            (if (comp.g(item)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (comp.i(onItemClick)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (comp.h(selected)) 256 else 128)
        }
        // The mask 0x2db covers bit 0 plus the lowest and highest bit of each of the three slots,
        // and 146 is 0x92. Each slot must have its lowest bit set and its highest bit clear (2 or
        // 6), and bit 0 must be clear, before comp.F() is consulted.
        if ((dirty and 0x2db) == 146 && comp.F()) {
            comp.U()
        } else {
            // The Android Context read through W_2.b feeds both the image request builder and
            // PriceFormatter.format.
            val context = comp.l(W_2.b) as Context
            val modifierRoot = q0.m.a
            val surface = AppColors.surface
            val rowModifier = androidx.compose.foundation.a_2.b(modifierRoot, surface, Q_2.a)
            val centerVertically = q0.b_2.k
            val rowPolicy: E0_2 = D0_2.b(J.m.i(8f), centerVertically, comp, 54)
            val rowHash = comp.P
            val rowLocals: r0_2 = comp.n()
            val rowMaterialized = q0.a_2.c(comp, rowModifier)
            val constructor = P0.k_2.b
            val hasApplier = comp.a is e0.f_2
            if (!hasApplier) {
                e0.e_2.y()
                throw NullPointerException()
            }
            comp.f0()
            if (comp.O) {
                comp.m(constructor)
            } else {
                comp.o0()
            }
            val setMeasurePolicy = P0.k_2.g
            e0.e_2.I(comp, rowPolicy, setMeasurePolicy)
            val setLocals = P0.k_2.f
            e0.e_2.I(comp, rowLocals, setLocals)
            val setHash = P0.k_2.j
            if (comp.O || comp.P() != rowHash) {
                W3.a_2.v(rowHash, comp, rowHash, setHash)
            }
            val setModifier = P0.k_2.d
            e0.e_2.I(comp, rowMaterialized, setModifier)
            comp.b0(2108425916)
            // The toggle callback ignores the Boolean it receives and reports the whole item. It
            // is rebuilt when the item slot is 4 or the onItemClick slot is 32, so the stored
            // lambda holds the current pair.
            val keysChanged = ((dirty and 0x70) == 32) || ((dirty and 0xe) == 4)
            var onCheckedChange = comp.P()
            if (keysChanged || onCheckedChange === e0.n_2.a) {
                onCheckedChange = { _: Boolean -> onItemClick(item) }
                comp.l0(onCheckedChange)
            }
            comp.r(false)
            val colorScheme: f1_2 = s0_2.a
            // (dirty shr 6) and 0xe moves the selected slot from bits 7-9 down to 1-3, e.g. 256
            // becomes 4. The toggle colours take the scheme's f value together with
            // AppColors.surface.
            c0_2.a(
                selected,
                onCheckedChange as Function1<Boolean, Unit>,
                null,
                false,
                w3_2.t((comp.l(colorScheme) as p0_2).f, 0L, surface, comp, 58),
                null,
                comp,
                (dirty shr 6) and 0xe,
                44
            )
            val boxModifier = androidx.compose.foundation.layout.d_2.w(modifierRoot, null, 3)
            val boxPolicy: P_2 = t.e(q0.b_2.a, false)
            val boxHash = comp.P
            val boxLocals: r0_2 = comp.n()
            val boxMaterialized = q0.a_2.c(comp, boxModifier)
            if (!hasApplier) {
                e0.e_2.y()
                throw NullPointerException()
            }
            comp.f0()
            if (comp.O) {
                comp.m(constructor)
            } else {
                comp.o0()
            }
            e0.e_2.I(comp, boxPolicy, setMeasurePolicy)
            e0.e_2.I(comp, boxLocals, setLocals)
            if (comp.O || comp.P() != boxHash) {
                W3.a_2.v(boxHash, comp, boxHash, setHash)
            }
            e0.e_2.I(comp, boxMaterialized, setModifier)
            val imageModifier = androidx.compose.foundation.layout.d_2.o(modifierRoot, 80f)
            // The request is built from item.imageUrl. The same drawable resource is loaded for
            // both the placeholder and the error image, so a failed load looks like one still in
            // progress.
            val requestBuilder = W4.h_2(context)
            requestBuilder.c = item.imageUrl
            requestBuilder.b()
            val request: W4.i_2 = requestBuilder.a()
            val crop: X = N0.l.d
            val placeholder: C0.b_2 = com.bumptech.glide.c_2.y(2131231223, comp, 0)
            val error: C0.b_2 = com.bumptech.glide.c_2.y(2131231223, comp, 0)
            M4.r_2.b(request, item.name, imageModifier, placeholder, error, crop, 0.0f, comp, 37256, 64480)
            comp.r(true)
            val columnModifier = androidx.compose.foundation.layout.d_2.w(modifierRoot, null, 3)
            val columnPolicy: z_2 = y_2.a(J.m.i(6f), q0.b_2.m, comp, 6)
            val columnHash = comp.P
            val columnLocals: r0_2 = comp.n()
            val columnMaterialized = q0.a_2.c(comp, columnModifier)
            if (!hasApplier) {
                e0.e_2.y()
                throw NullPointerException()
            }
            comp.f0()
            if (comp.O) {
                comp.m(constructor)
            } else {
                comp.o0()
            }
            e0.e_2.I(comp, columnPolicy, setMeasurePolicy)
            e0.e_2.I(comp, columnLocals, setLocals)
            if (comp.O || comp.P() != columnHash) {
                W3.a_2.v(columnHash, comp, columnHash, setHash)
            }
            e0.e_2.I(comp, columnMaterialized, setModifier)
            val name = item.name
            // A null name is shown as an empty string, styled from AppTypography.body in
            // AppColors.primary.
            b5_2.b(
                name ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                O_2.a(
                    AppTypography.body, AppColors.primary, I6.i_2.D(14), null, null, 0L, null, 0, 0, 0L, null, null,
                    16777212
                ),
                comp, 0, 3120, 55294
            )
            // A null price is formatted as 0.0 rather than hidden, so a product without a price
            // still shows a formatted amount.
            val price = item.price
            b5_2.b(
                PriceFormatter.format(context, price ?: 0.0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null,
                O_2.a(
                    AppTypography.headline, (comp.l(colorScheme) as p0_2).a, I6.i_2.D(14), null, null, 0L, null, 0,
                    0, 0L, null, null, 16777212
                ),
                comp, 0, 0, 65534
            )
            comp.r(true)
            comp.r(true)
        }
        // Same restart registration as the other builders: the lambda repeats the call with bit 0
        // of changed set.
        val scope: v0_2? = comp.v()
        if (scope != null) {
            scope.d = { c: e0.o_2, _: Int ->
                itemRow(item, onItemClick, selected, c, changed or 1)
            }
        }
    }

    /**
     * Builds a sheet holding a title row with a close icon, an email field with its error text, a
     * line of linked text whose two spans report clicks, and a continue button. Slots: email 1-3,
     * selected 4-6, focusRequester 7-9, onTextChange 10-12, closeBottomSheet 16-18,
     * clickTermsOfUse 19-21, clickPrivacyPolicy 22-24, onNotifyMeContinue 25-27.
     */
    @JvmStatic
    fun emailSignupForm(
        email: EmailState,
        selected: Boolean,
        focusRequester: v0.r_2,
        onTextChange: (Any?) -> Unit,
        onChangeCountry: () -> Unit,
        closeBottomSheet: () -> Unit,
        clickTermsOfUse: () -> Unit,
        clickPrivacyPolicy: () -> Unit,
        onNotifyMeContinue: () -> Unit,
        composer: e0.o_2,
        changed: Int
    ) {
        val comp = composer as s_2
        comp.d0(557512827)
        var dirty = if ((changed and 0xe) == 0) {
            (if (comp.g(email)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (comp.h(selected)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (comp.g(focusRequester)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (comp.i(onTextChange)) 2048 else 1024)
        }
        if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (comp.i(closeBottomSheet)) 131072 else 65536)
        }
        if ((changed and 0x380000) == 0) {
            dirty = dirty or (if (comp.i(clickTermsOfUse)) 1048576 else 524288)
        }
        if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (comp.i(clickPrivacyPolicy)) 8388608 else 4194304)
        }
        if ((changed and 0xe000000) == 0) {
            dirty = dirty or (if (comp.i(onNotifyMeContinue)) 67108864 else 33554432)
        }
        // 38339730 is 0x2490492, and the mask 0xb6d16db checks bit 0 plus the lowest and highest
        // bit of each slot listed above. As in the other builders, every checked slot must hold 2
        // or 6 and bit 0 must be clear.
        if ((dirty and 0xb6d16db) == 38339730 && comp.F()) {
            comp.U()
        } else {
            // The linked text is assembled in order: a leading string, a space, a span tagged
            // terms_of_use, " and ", then a span tagged privacy_policy. These tag strings must
            // equal those compared in the handler at 740, or clicks on that span do nothing.
            val builder: Y0.d_2 = unnamed.b_2.f(comp, 1340603265)
            builder.d(com.bumptech.glide.e_2.I(comp, 2131951766))
            builder.d(" ")
            builder.g("terms_of_use", com.bumptech.glide.e_2.I(comp, 2131952743))
            comp.b0(1340612846)
            val colorScheme: f1_2 = s0_2.a
            val termsColor = (comp.l(colorScheme) as p0_2).f
            val underline = j1.j_2.c
            val termsStyle = builder.h(
                H_2(termsColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438)
            )
            // The finally block passes termsStyle to builder.f even if the append throws, keeping
            // each builder.h call matched by a builder.f call.
            try {
                builder.d(com.bumptech.glide.e_2.I(comp, 2131952743))
            } finally {
                builder.f(termsStyle)
            }
            comp.r(false)
            builder.e()
            builder.d(" and ")
            builder.g("privacy_policy", com.bumptech.glide.e_2.I(comp, 2131952574))
            comp.b0(1340628975)
            val policyColor = (comp.l(colorScheme) as p0_2).f
            val policyStyle = builder.h(
                H_2(policyColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438)
            )
            try {
                builder.d(com.bumptech.glide.e_2.I(comp, 2131952574))
            } finally {
                builder.f(policyStyle)
            }
            comp.r(false)
            builder.e()
            val annotatedText: Y0.g_2 = builder.i()
            comp.r(false)
            val modifierRoot = q0.m.a
            val sheetBackground = (comp.l(colorScheme) as p0_2).p
            val rectangle: e0_2 = Q_2.a
            // The sheet column is filled with the scheme's p colour on a rectangle and set to full
            // width. The value 16 serves as its spacing and is reused as horizontal padding for
            // the header, the field column and the button row.
            val sheetModifier = J.e_2.h(
                androidx.compose.foundation.layout.d_2.v(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.a_2.b(modifierRoot, sheetBackground, rectangle), 1.0f
                    )
                )
            )
            val padding = 16f
            val spacing = J.m.i(padding)
            val start = q0.b_2.m
            val sheetPolicy: z_2 = y_2.a(spacing, start, comp, 54)
            val sheetHash = comp.P
            val sheetLocals: r0_2 = comp.n()
            val sheetMaterialized = q0.a_2.c(comp, sheetModifier)
            val constructor = P0.k_2.b
            val hasApplier = comp.a is e0.f_2
            if (!hasApplier) {
                e0.e_2.y()
                throw NullPointerException()
            }
            comp.f0()
            if (comp.O) {
                comp.m(constructor)
            } else {
                comp.o0()
            }
            val setMeasurePolicy = P0.k_2.g
            e0.e_2.I(comp, sheetPolicy, setMeasurePolicy)
            val setLocals = P0.k_2.f
            e0.e_2.I(comp, sheetLocals, setLocals)
            val setHash = P0.k_2.j
            if (comp.O || comp.P() != sheetHash) {
                W3.a_2.v(sheetHash, comp, sheetHash, setHash)
            }
            val setModifier = P0.k_2.d
            e0.e_2.I(comp, sheetMaterialized, setModifier)
            val headerModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.d_2.d(modifierRoot, 1.0f), padding, 0.0f, 2
            )
            val centerVertically = q0.b_2.k
            val spaceBetween: J.g_2 = J.m.g
            val headerPolicy: E0_2 = D0_2.b(spaceBetween, centerVertically, comp, 54)
            val headerHash = comp.P
            val headerLocals: r0_2 = comp.n()
            val headerMaterialized = q0.a_2.c(comp, headerModifier)
            if (!hasApplier) {
                e0.e_2.y()
                throw NullPointerException()
            }
            comp.f0()
            if (comp.O) {
                comp.m(constructor)
            } else {
                comp.o0()
            }
            e0.e_2.I(comp, headerPolicy, setMeasurePolicy)
            e0.e_2.I(comp, headerLocals, setLocals)
            if (comp.O || comp.P() != headerHash) {
                W3.a_2.v(headerHash, comp, headerHash, setHash)
            }
            e0.e_2.I(comp, headerMaterialized, setModifier)
            val title = com.bumptech.glide.e_2.I(comp, 2131952005)
            val headline = AppTypography.headline
            val primary = AppColors.primary
            val titleStyle = O_2.a(headline, primary, I6.i_2.D(24), null, null, 0L, null, 0, 0, 0L, null, null, 16777212)
            b5_2.b(
                title, androidx.compose.foundation.layout.d_2.x(modifierRoot), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 2, 0, null, titleStyle, comp, 48, 3072, 57340
            )
            val closeIcon: C0.b_2 = com.bumptech.glide.c_2.y(2131231129, comp, 0)
            val closeModifier = androidx.compose.foundation.layout.d_2.w(modifierRoot, null, 3)
            comp.b0(1158408080)
            // The close lambda is rebuilt only when the closeBottomSheet slot is 4, i.e. when
            // dirty and 0x70000 equals 131072.
            val closeChanged = (0x70000 and dirty) == 131072
            var onClose = comp.P()
            val empty: f0_2 = e0.n_2.a
            if (closeChanged || onClose === empty) {
                onClose = { closeBottomSheet() }
                comp.l0(onClose)
            }
            comp.r(false)
            U1_2.a(closeIcon, null, I6.i_2.r(closeModifier, onClose as Function0<Unit>), 0L, comp, 56, 8)
            comp.r(true)
            val gap = 8f
            val fieldColumnModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.q(modifierRoot, 0.0f, gap, 0.0f, 0.0f, 13), 1.0f
                ),
                padding, 0.0f, 2
            )
            val fieldColumnPolicy: z_2 = y_2.a(J.m.c, start, comp, 0)
            val fieldColumnHash = comp.P
            val fieldColumnLocals: r0_2 = comp.n()
            val fieldColumnMaterialized = q0.a_2.c(comp, fieldColumnModifier)
            if (!hasApplier) {
                e0.e_2.y()
                throw NullPointerException()
            }
            comp.f0()
            if (comp.O) {
                comp.m(constructor)
            } else {
                comp.o0()
            }
            e0.e_2.I(comp, fieldColumnPolicy, setMeasurePolicy)
            e0.e_2.I(comp, fieldColumnLocals, setLocals)
            if (comp.O || comp.P() != fieldColumnHash) {
                W3.a_2.v(fieldColumnHash, comp, fieldColumnHash, setHash)
            }
            e0.e_2.I(comp, fieldColumnMaterialized, setModifier)
            val fieldModifier = androidx.compose.ui.focus.a_2.a(
                androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.d_2.v(modifierRoot), 1.0f
                ),
                focusRequester
            )
            val value: B_2 = email.textFieldValue
            val label = com.bumptech.glide.e_2.I(comp, 2131951986)
            val placeholder = com.bumptech.glide.e_2.I(comp, 2131951986)
            // Only an explicit isValid == false marks the field as an error, so a null isValid
            // shows no error state. The message comes from the error object: DynamicText gives its
            // value and ResourceText is resolved through the Context's getString. A null error
            // gives an empty string, and any other type throws NoWhenBranchMatchedException.
            val isError = email.isValid == false
            val error = email.error
            comp.b0(1158446604)
            val message: String?
            if (error == null) {
                message = null
            } else {
                comp.b0(-2040808957)
                if (error is DynamicText) {
                    message = error.value
                } else {
                    if (error !is ResourceText) {
                        throw NoWhenBranchMatchedException()
                    }
                    message = (comp.l(W_2.b) as Context).getString(error.resId)
                }
                comp.r(false)
            }
            comp.r(false)
            val errorText = message ?: ""
            comp.b0(1158431420)
            // The change lambda forwards each new value to onTextChange and is rebuilt when the
            // onTextChange slot reads 2048.
            val textChanged = (dirty and 0x1c00) == 2048
            var onValueChange = comp.P()
            if (textChanged || onValueChange === empty) {
                onValueChange = { newValue: Any? -> onTextChange(newValue) }
                comp.l0(onValueChange)
            }
            comp.r(false)
            com.bumptech.glide.e_2.e(
                fieldModifier, value, onValueChange as Function1<Any?, Unit>, null, label, placeholder, errorText,
                null, null, 0L, 0L, 6, null, 6, 0, isError, false, false, 5, null, null, null, false, null, comp, 0,
                27696, 0, 16455560
            )
            comp.r(true)
            val small = 12f
            val termsModifier = androidx.compose.foundation.layout.a_2.q(modifierRoot, small, 0.0f, 0.0f, gap, 6)
            val termsTextStyle = O_2.a(
                AppTypography.body, AppColors.secondaryText, I6.i_2.D(14), null, null, 0L, null, 0, 0,
                I6.i_2.D(18), null, null, 16646140
            )
            comp.b0(-108778745)
            // The click handler is rebuilt when either link callback's slot is 4, or when comp.g
            // returns true for the newly built annotatedText, so that the annotations queried
            // belong to the text being shown.
            val clickChanged = ((dirty and 0x380000) == 1048576) or comp.g(annotatedText) or
                ((dirty and 0x1c00000) == 8388608)
            var onTextClick = comp.P()
            if (clickChanged || onTextClick === empty) {
                // Looks up annotations covering exactly the clicked character offset and acts on
                // the first one. A click outside both spans, or on a span with any other tag, does
                // nothing.
                onTextClick = { offset: Int ->
                    annotatedText.getStringAnnotations(
                        start = offset,
                        end = offset
                    ).firstOrNull()
                        ?.let { annotation ->
                            when (annotation.tag) {
                                "terms_of_use" -> clickTermsOfUse()
                                "privacy_policy" -> clickPrivacyPolicy()
                                else -> {}
                            }
                        }
                }
                comp.l0(onTextClick)
            }
            comp.r(false)
            g0_2.c(
                annotatedText, termsModifier, termsTextStyle, false, 0, 0, null,
                onTextClick as Function1<Int, Unit>, comp, 48, 120
            )
            val buttonRowModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.d(
                        qc.j_2.h(modifierRoot, padding, null, 0L, 0L, 30), 1.0f
                    ),
                    x_2.e, rectangle
                ),
                padding, small
            )
            val buttonRowPolicy: E0_2 = D0_2.b(spaceBetween, centerVertically, comp, 54)
            val buttonRowHash = comp.P
            val buttonRowLocals: r0_2 = comp.n()
            val buttonRowMaterialized = q0.a_2.c(comp, buttonRowModifier)
            if (!hasApplier) {
                e0.e_2.y()
                throw NullPointerException()
            }
            comp.f0()
            if (comp.O) {
                comp.m(constructor)
            } else {
                comp.o0()
            }
            e0.e_2.I(comp, buttonRowPolicy, setMeasurePolicy)
            e0.e_2.I(comp, buttonRowLocals, setLocals)
            if (comp.O || comp.P() != buttonRowHash) {
                W3.a_2.v(buttonRowHash, comp, buttonRowHash, setHash)
            }
            e0.e_2.I(comp, buttonRowMaterialized, setModifier)
            val buttonModifier = androidx.compose.foundation.layout.d_2.f(
                androidx.compose.foundation.layout.d_2.d(modifierRoot, 1.0f), 52f
            )
            val buttonText = com.bumptech.glide.e_2.I(comp, 2131951879)
            val surface = AppColors.surface
            val onBackground = (comp.l(colorScheme) as p0_2).a
            val accent = AppColors.accent
            // Continue is enabled only when selected is false, isValid is exactly true and the
            // text is non-empty. Example: a valid but empty field, or a null isValid, keeps the
            // button disabled.
            val enabled = !selected && email.isValid == true && email.textFieldValue.a.a.length > 0
            comp.b0(1158516258)
            val continueChanged = (dirty and 0xe000000) == 67108864
            var onContinue = comp.P()
            if (continueChanged || onContinue === empty) {
                onContinue = { onNotifyMeContinue() }
                comp.l0(onContinue)
            }
            comp.r(false)
            // (dirty shl 3) and 0x380 moves the selected slot from bits 4-6 to 7-9 for
            // Buttons.filledButton, e.g. 32 becomes 256. selected is also passed directly
            // alongside enabled.
            Buttons.filledButton(
                buttonModifier, buttonText, onBackground, surface, null, accent, primary, null, 0L, null, null,
                enabled, selected, null, null, onContinue as Function0<Unit>, comp, 6, (dirty shl 3) and 0x380, 26512
            )
            comp.r(true)
            comp.r(true)
        }
        // The restart lambda passes onChangeCountry back along with the other arguments, so the
        // next call sees the same callbacks.
        val scope: v0_2? = comp.v()
        if (scope != null) {
            scope.d = { c: e0.o_2, _: Int ->
                emailSignupForm(
                    email, selected, focusRequester, onTextChange, onChangeCountry, closeBottomSheet,
                    clickTermsOfUse, clickPrivacyPolicy, onNotifyMeContinue, c, changed or 1
                )
            }
        }
    }

    /**
     * Renders a Review as a column. It holds a header row with a bordered rating badge and star
     * icon beside the title, then the body text, a byline, and a closing full-width element padded
     * 4 above and below. The only slot is review, at bits 1-3.
     */
    @JvmStatic
    fun reviewCard(review: Review, composer: e0.o_2, changed: Int) {
        val comp = composer as s_2
        comp.d0(-2093351011)
        val dirty = if ((changed and 0xe) == 0) {
            (if (comp.g(review)) 4 else 2) or changed
        } else {
            changed
        }
        // The mask 0xb covers bit 0 and the lowest and highest bit of the review slot, so the
        // result is 2 only when that slot is 2 or 6 and bit 0 is clear.
        if ((dirty and 0xb) == 2 && comp.F()) {
            comp.U()
        } else {
            val modifierRoot = q0.m.a
            val cardModifier = androidx.compose.foundation.layout.d_2.v(
                androidx.compose.foundation.layout.d_2.d(modifierRoot, 1.0f)
            )
            val cardPolicy: z_2 = y_2.a(J.m.i(12f), q0.b_2.m, comp, 54)
            val cardHash = comp.P
            val cardLocals: r0_2 = comp.n()
            val cardMaterialized = q0.a_2.c(comp, cardModifier)
            val constructor = P0.k_2.b
            val hasApplier = comp.a is e0.f_2
            if (!hasApplier) {
                e0.e_2.y()
                throw NullPointerException()
            }
            comp.f0()
            if (comp.O) {
                comp.m(constructor)
            } else {
                comp.o0()
            }
            val setMeasurePolicy = P0.k_2.g
            e0.e_2.I(comp, cardPolicy, setMeasurePolicy)
            val setLocals = P0.k_2.f
            e0.e_2.I(comp, cardLocals, setLocals)
            val setHash = P0.k_2.j
            if (comp.O || comp.P() != cardHash) {
                W3.a_2.v(cardHash, comp, cardHash, setHash)
            }
            val setModifier = P0.k_2.d
            e0.e_2.I(comp, cardMaterialized, setModifier)
            val headerModifier = androidx.compose.foundation.layout.d_2.v(
                androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.q(modifierRoot, 0.0f, 16f, 0.0f, 0.0f, 13), 1.0f
                )
            )
            val centerVertically = q0.b_2.k
            val headerPolicy: E0_2 = D0_2.b(J.m.i(6f), centerVertically, comp, 54)
            val headerHash = comp.P
            val headerLocals: r0_2 = comp.n()
            val headerMaterialized = q0.a_2.c(comp, headerModifier)
            if (!hasApplier) {
                e0.e_2.y()
                throw NullPointerException()
            }
            comp.f0()
            if (comp.O) {
                comp.m(constructor)
            } else {
                comp.o0()
            }
            e0.e_2.I(comp, headerPolicy, setMeasurePolicy)
            e0.e_2.I(comp, headerLocals, setLocals)
            if (comp.O || comp.P() != headerHash) {
                W3.a_2.v(headerHash, comp, headerHash, setHash)
            }
            e0.e_2.I(comp, headerMaterialized, setModifier)
            // The badge is clipped with a shape read from the H3_2 local. It is then wrapped in a
            // BorderModifierNodeElement whose width and brush come from
            // com.bumptech.glide.c_2.b(1f, scheme n colour), and padded with 4 and 2.
            val clipped = rh.h_2.e(modifierRoot, (comp.l(H3_2.a) as F3_2).a)
            val colorScheme: f1_2 = s0_2.a
            val border: E.x_2 = com.bumptech.glide.c_2.b(1f, (comp.l(colorScheme) as p0_2).n)
            val rectangle: e0_2 = Q_2.a
            val borderBrush: x0.s_2 = border.b
            val borderWidth = border.a
            val bordered = clipped.k(BorderModifierNodeElement(borderWidth, borderBrush, rectangle))
            val small = 4f
            val badgeModifier = androidx.compose.foundation.layout.a_2.n(bordered, small, 2f)
            val badgePolicy: E0_2 = D0_2.b(J.m.a, centerVertically, comp, 48)
            val badgeHash = comp.P
            val badgeLocals: r0_2 = comp.n()
            val badgeMaterialized = q0.a_2.c(comp, badgeModifier)
            if (!hasApplier) {
                e0.e_2.y()
                throw NullPointerException()
            }
            comp.f0()
            if (comp.O) {
                comp.m(constructor)
            } else {
                comp.o0()
            }
            e0.e_2.I(comp, badgePolicy, setMeasurePolicy)
            e0.e_2.I(comp, badgeLocals, setLocals)
            if (comp.O || comp.P() != badgeHash) {
                W3.a_2.v(badgeHash, comp, badgeHash, setHash)
            }
            e0.e_2.I(comp, badgeMaterialized, setModifier)
            val rating = review.rating.toString()
            val primary = AppColors.primary
            b5_2.b(
                rating, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                O_2.a(AppTypography.label, primary, I6.i_2.D(10), null, null, 0L, null, 0, 0, 0L, null, null, 16777212),
                comp, 0, 0, 65534
            )
            U1_2.b(e7.a_2.P(comp, 2131231417), null, null, AppColors.star, comp, 48, 4)
            comp.r(true)
            // A null title or body is shown as an empty string rather than skipped, so the layout
            // keeps the same children either way.
            val title = review.title
            b5_2.b(
                title ?: "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                O_2.a(
                    AppTypography.title, primary, I6.i_2.D(14), null, null, 0L, null, 0, 0, I6.i_2.D(18), null, null,
                    16646140
                ),
                comp, 0, 0, 65534
            )
            comp.r(true)
            val body = review.body
            val bodyStyle = AppTypography.body
            com.bumptech.glide.d_2.G(
                null, body ?: "",
                O_2.a(bodyStyle, primary, I6.i_2.D(14), null, null, 0L, null, 0, 0, I6.i_2.D(18), null, null, 16646140),
                comp, 0, 1
            )
            // The byline is plain concatenation of the resource string and review.author, with no
            // separator added here.
            val byline = com.bumptech.glide.e_2.I(comp, 2131951791) + review.author
            val bylineStyle = O_2.a(
                bodyStyle, AppColors.hintText, I6.i_2.D(12), null, null, 0L, null, 0, 0, I6.i_2.D(15), null, null,
                16646140
            )
            b5_2.b(
                byline, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bylineStyle, comp, 0,
                0, 65534
            )
            // The closing element spans the full width and gets padding of 4 above and below,
            // coloured with the scheme's c value.
            w3_2.h(
                androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.q(modifierRoot, 0.0f, small, 0.0f, small, 5), 1.0f
                ),
                F1_2.a, (comp.l(colorScheme) as p0_2).c, comp, 6, 0
            )
            comp.r(true)
        }
        val scope: v0_2? = comp.v()
        if (scope != null) {
            scope.d = { c: e0.o_2, _: Int ->
                reviewCard(review, c, changed or 1)
            }
        }
    }

    /**
     * Draws a button whose colours come from M_2.f and whose label is buttonText in style,
     * forwarding clicks to onClick. Slots: modifier 1-3, backgroundColor 4-6, contentColor 7-9,
     * buttonText 10-12, textStyle 13-15, enabled 16-18, shape 19-21, onClick 22-24. Defaults bits
     * 1 through 0x80 follow the same order.
     */
    @JvmStatic
    fun actionButton(
        modifier: q0.p_2,
        backgroundColor: Long,
        contentColor: Long,
        buttonText: String,
        textStyle: O_2?,
        enabled: Boolean,
        shape: w0_2?,
        onClick: () -> Unit,
        composer: e0.o_2,
        changed: Int,
        defaults: Int
    ) {
        val comp = composer as s_2
        comp.d0(-957605123)
        var background = backgroundColor
        var content = contentColor
        var isEnabled = enabled
        var dirty = if ((defaults and 1) != 0) {
            changed or 6
        } else if ((changed and 0xe) == 0) {
            (if (comp.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        // For backgroundColor, contentColor, textStyle and shape, the comparison runs only when
        // the argument is not defaulted. A defaulted one gets 16, 128, 8192 or 524288 here, and
        // its slot is zeroed again at 1034 to 1066.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((defaults and 2) == 0 && comp.f(backgroundColor)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if ((defaults and 4) == 0 && comp.f(contentColor)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (comp.g(buttonText)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x10) == 0 && comp.g(textStyle)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 0x30000
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (comp.h(enabled)) 131072 else 65536)
        }
        var currentShape = shape
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x40) == 0 && comp.g(shape)) 1048576 else 524288)
        }
        if ((defaults and 0x80) != 0) {
            dirty = dirty or 12582912
        } else if ((changed and 0x1c00000) == 0) {
            dirty = dirty or (if (comp.i(onClick)) 8388608 else 4194304)
        }
        // 4793490 is 0x492492, and the mask 0x16db6db checks bit 0 plus the lowest and highest bit
        // of all eight slots. On a match with comp.F() true, comp.U() runs and the caller's
        // textStyle is kept as style.
        val style: O_2?
        if ((0x16db6db and dirty) == 4793490 && comp.F()) {
            comp.U()
            style = textStyle
        } else {
            comp.W()
            // When bit 0 of changed is set, as it is from the restart lambda, and comp.D() returns
            // false, the arguments are kept as passed. The values resolved on the first run and
            // captured at 1097 are therefore reused. Only the slot bits of defaulted parameters
            // are cleared.
            if ((changed and 1) != 0 && !comp.D()) {
                comp.U()
                if ((defaults and 2) != 0) {
                    dirty = dirty and 0x70.inv()
                }
                if ((defaults and 4) != 0) {
                    dirty = dirty and 0x380.inv()
                }
                if ((defaults and 0x10) != 0) {
                    dirty = dirty and 0xe000.inv()
                }
                style = textStyle
                dirty = if ((defaults and 0x40) != 0) dirty and 0x380000.inv() else dirty
            } else {
                // Otherwise defaults are filled in: background AppColors.primary, content
                // AppColors.onPrimary, and a style built from AppTypography.label with 18 passed
                // through I6.i_2.D. enabled becomes true and the shape becomes M_2.b. Each filled
                // slot is zeroed in dirty before the flags at 1091 are packed.
                if ((defaults and 2) != 0) {
                    background = AppColors.primary
                    dirty = dirty and 0x70.inv()
                }
                if ((defaults and 4) != 0) {
                    content = AppColors.onPrimary
                    dirty = dirty and 0x380.inv()
                }
                if ((defaults and 0x10) != 0) {
                    style = O_2.a(
                        AppTypography.label, 0L, I6.i_2.D(18), null, null, 0L, null, 0, 0, 0L, null, null, 16777213
                    )
                    dirty = dirty and 0xe000.inv()
                } else {
                    style = textStyle
                }
                if ((defaults and 0x20) != 0) {
                    isEnabled = true
                }
                if ((defaults and 0x40) != 0) {
                    currentShape = M_2.b
                    dirty = dirty and 0x380000.inv()
                }
            }
            comp.s()
            // The value read through t0_2.n serves only as an extra key. When comp.g returns true
            // for it, or the onClick slot reads 8388608, the click lambda is rebuilt.
            val keyboard = comp.l(t0_2.n) as a1_2?
            val shifted = dirty shl 3
            val colors: L_2 = M_2.f(background, content, comp, 5)
            comp.b0(-1045899924)
            val clickChanged = (dirty and 0x1c00000) == 8388608
            val keysChanged = comp.g(keyboard) or clickChanged
            var onButtonClick = comp.P()
            if (keysChanged || onButtonClick === e0.n_2.a) {
                onButtonClick = { onClick() }
                comp.l0(onButtonClick)
            }
            comp.r(false)
            // The flags are packed for w3_2.o. dirty shl 3 moves the modifier slot from bits 1-3
            // to 4-6 and the shape slot from 19-21 to 22-24, while dirty shr 9 moves the enabled
            // slot from 16-18 to 7-9, e.g. 131072 becomes 256. 0x30000000 is ORed in unchanged.
            w3_2.o(
                onButtonClick as Function0<Unit>, modifier, isEnabled, null, colors, null, null, currentShape, null,
                m0.b_2.c(1785200032, comp, { _: Any?, c: e0.o_2, _: Int ->
                    b5_2.b(
                        buttonText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        c, 0, 0, 65534
                    )
                }),
                comp,
                0x30000000 or (shifted and 0x70) or ((dirty shr 9) and 0x380) or (shifted and 0x1c00000),
                360
            )
        }
        val scope: v0_2? = comp.v()
        if (scope != null) {
            scope.d = { c: e0.o_2, _: Int ->
                actionButton(
                    modifier, background, content, buttonText, style, isEnabled, currentShape, onClick, c,
                    changed or 1, defaults
                )
            }
        }
    }

    /**
     * Builds a y5.c_2 from an API key JSON object, choosing fields by the "ver" string. Required
     * keys throw JSONException when absent: ver, the app ids, pkg, and the endpoint fields
     * whenever an endpoints object is present. endpoints and clientId are optional and only logged
     * when missing. The whole JSON object is also passed through as the last constructor argument.
     */
    @JvmStatic
    @Throws(JSONException::class, r5.c_2::class)
    fun parseApiKey(jsonObject: JSONObject): y5.c_2 {
        var authorizeEndpoint: String? = null
        var exchangeEndpoint: String? = null
        val jsonVersion = jsonObject.getString("ver")
        val appFamilyId: String
        val appVariantId: String
        // Version "1" carries a single appId used for both family and variant, while every other
        // version string must provide appFamilyId and appVariantId. Example: ver "1" with appId
        // "a1" gives family and variant both "a1".
        if (jsonVersion == "1") {
            appFamilyId = jsonObject.getString("appId")
            appVariantId = appFamilyId
        } else {
            appFamilyId = jsonObject.getString("appFamilyId")
            appVariantId = jsonObject.getString("appVariantId")
        }
        // Endpoints are read only for version "3", so other versions leave both endpoint values
        // null. A present endpoints object must hold authz and tokenExchange, each beginning with
        // "https", or an r5.c_2 carrying ERROR_BAD_PARAM is thrown.
        if (jsonVersion == "3") {
            val endpoints: JSONObject? = try {
                jsonObject.getJSONObject("endpoints")
            } catch (e: JSONException) {
                Log.w("rd.e", "APIKey does not contain endpoints object")
                null
            }
            endpoints?.let {
                authorizeEndpoint = it.getString("authz")
                exchangeEndpoint = it.getString("tokenExchange")
                // getString yields a non-null String here, so the safe call produces false exactly
                // when the value does not start with "https".
                if (authorizeEndpoint?.startsWith("https") == false) {
                    throw r5.c_2("Authorization Host in APIKey is invalid", r5.b_2.ERROR_BAD_PARAM)
                }
                if (exchangeEndpoint?.startsWith("https") == false) {
                    throw r5.c_2("Exchange Host in APIKey is invalid", r5.b_2.ERROR_BAD_PARAM)
                }
            }
        }
        val pkg = jsonObject.getString("pkg")
        // scopes and perm are both read through G4.e_2.w. clientId falls back to null with a
        // warning instead of failing the parse.
        val scopes = G4.e_2.w("scopes", jsonObject)
        val clientId: String? = try {
            jsonObject.getString("clientId")
        } catch (e: JSONException) {
            Log.w("rd.e", "APIKey does not contain a client id")
            null
        }
        val perms = G4.e_2.w("perm", jsonObject)
        return y5.c_2(
            appFamilyId,
            appVariantId,
            pkg,
            scopes,
            perms,
            clientId,
            authorizeEndpoint,
            exchangeEndpoint,
            jsonObject
        )
    }

    /**
     * Checks a decoded payload against the receiving app in a fixed order: issuer, then package,
     * then each fingerprint field present. The iss field must equal a fixed literal, and pkg must
     * match receiverPackage. Each of appsig and appsigSha256 that exists must match one of the
     * app's fingerprints. Every failed check throws SecurityException, and a missing iss or pkg
     * throws JSONException from getString.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun verifyPayload(
        context: Context,
        receiverPackage: String?,
        jsonObject: JSONObject
    ) {
        H5.a_2.b("rd.e", "verifyPayload for packageName=", receiverPackage, null)

        // The comparison is exact and case-sensitive, and iss is read a second time to build the
        // exception message.
        if ("Amazon" != jsonObject.getString("iss")) {
            throw SecurityException("Decoding fails: issuer (${jsonObject.getString("iss")}) is not = Amazon pkg=$receiverPackage")
        }

        // verify package integrity is right
        if (receiverPackage != null && receiverPackage != jsonObject.getString("pkg")) {
            // Reached only when receiverPackage is non-null. A null receiverPackage skips the
            // package comparison, and a non-null one must equal pkg exactly, case included.
            throw SecurityException("Decoding fails: package names don't match! - $receiverPackage != ${jsonObject.getString("pkg")}")
        }

        // verify signature of APK matches the one from API key
        var signature: String?

        // verify MD5
        if (jsonObject.has("appsig")) {
            // appsig is checked as an MD5 fingerprint and appsigSha256 as SHA-256. The two checks
            // are independent, so when both keys are present both must pass, and the first failure
            // ends the method with its exception.
            signature = jsonObject.getString("appsig")
            H5.a_2.b("rd.e", "Validating MD5 signature in API key", "pkg = $receiverPackage and signature $signature", null)
            verifySignature(signature, receiverPackage, G5.a_2.MD5, context)
        }

        // verify SHA256
        if (jsonObject.has("appsigSha256")) {
            signature = jsonObject.getString("appsigSha256")
            H5.a_2.b("rd.e", "Validating SHA256 signature in API key", "pkg = $receiverPackage and signature $signature", null)
            verifySignature(signature, receiverPackage, G5.a_2.SHA_256, context)
        }
    }

    /**
     * Compares one fingerprint from the API key with those G5.f_2.s reports for packageName under
     * hashType. The key's value has every colon removed and is lowercased with Locale.US, then
     * must equal one list entry exactly. Example: "AB:CD:01" becomes "abcd01" and passes only if
     * that exact string is in the list. SecurityException is thrown for a null key value, an empty
     * list or no match.
     */
    @JvmStatic
    @Throws(SecurityException::class)
    fun verifySignature(
        signatureFromAPIKey: String?,
        packageName: String?,
        hashType: G5.a_2,
        context: Context
    ) {
        val signatureFromAPK: ArrayList<String>
        var signature = signatureFromAPIKey
        if (signature == null) {
            // The null case is logged at debug level with the package name before the exception is
            // thrown.
            Log.d("rd.e", "App Signature is null. pkg=$packageName")
            throw SecurityException("Decoding failed: signature retrieved from API key is empty. Certificate fingerprint can't be verified! pkg=$packageName")
        } else {
            // replace removes every colon, not just the separators between byte pairs, so any
            // colon-separated or bare form of the same digits normalises to one string.
            signature = signature.replace(":", "")
            signatureFromAPK = G5.f_2.s(packageName, hashType, context)
            Log.i("rd.e", "Number of signatures = ${signatureFromAPK.size}")
            H5.a_2.b("rd.e", "Fingerprint checking", signatureFromAPK.toString(), null)
            if (signatureFromAPK.isEmpty()) {
                throw SecurityException("Decoding failed: the apk is not signed with a signature. Please sign it! Certificate fingerprint can't be verified! pkg=$packageName")
            }
            // contains uses plain equality, so entries from G5.f_2.s must already be colon-free
            // and lowercase to match. Locale.US keeps the lowercasing independent of the device
            // locale, which matters for locales whose case rules differ, such as Turkish dotted
            // and dotless i.
            if (!signatureFromAPK.contains(
                    signature.lowercase(Locale.US)
                )
            ) {
                throw SecurityException("Decoding failed: the apk signature doesn't match the signature retrieved from API key. Certificate fingerprint can't be verified! pkg=$packageName")
            }
        }
    }

}
