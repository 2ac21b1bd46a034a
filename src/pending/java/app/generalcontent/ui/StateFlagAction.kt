/*
 * Single callback class whose kind, fixed at construction, picks one effect on a shared
 * MutableState. CompareItemRow uses kind 0 as its header click action to flip the expanded flag.
 */
package app.generalcontent.ui

import items.ItemKeys
import runtime.MutableState

/**
 * Acts on a shared state by [kind]: toggles it, clears it to `false`,
 * or (kind 12) returns the list it holds.
 */
class StateFlagAction(
    private val flag: MutableState<Any?>,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0, 17, 18 and 27 flip the value through a Boolean cast, which throws if the
            // state holds null or a non-Boolean value.
            0  -> flag.value =  !(flag.value as Boolean)
            1  -> flag.value =  false
            2  -> flag.value =  false
            3  -> flag.value =  false
            4  -> flag.value =  false
            5  -> flag.value =  false
            6  -> flag.value =  false
            7  -> flag.value =  false
            8  -> flag.value =  false
            9  -> flag.value =  false
            10 -> flag.value =  false
            11 -> flag.value =  false
            // Only kind 12 returns the stored value, as a list or null; every other kind writes
            // the state and returns Unit.
            12 -> return flag.value as List<*>?
            13 -> flag.value =  false
            14 -> flag.value =  false
            // Kinds 15 and 16 also negate, but read the current value through
            // ItemKeys.readBoolean.
            15 -> flag.value =  !ItemKeys.readBoolean(flag)
            16 -> flag.value =  !ItemKeys.readBoolean(flag)
            17 -> flag.value =  !(flag.value as Boolean)
            18 -> flag.value =  !(flag.value as Boolean)
            19 -> flag.value =  false
            20 -> flag.value =  false
            21 -> flag.value =  false
            22 -> flag.value =  false
            23 -> flag.value =  false
            24 -> flag.value =  false
            25 -> flag.value =  false
            26 -> flag.value =  false
            27 -> flag.value =  !(flag.value as Boolean)
            28 -> flag.value =  false
            else -> flag.value =  false
        }
        return Unit
    }
}
