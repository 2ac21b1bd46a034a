/*
 * Maps CreateSavedCardTokenResponseDto to and from eight indexed elements, card through used, with
 * CardDtoSerializer for the nested card. As in the card mapping, the k call order, the b entries
 * and the when branches in c agree index by index. Writing delegates to the DTO's own write method
 * between encoder.d and output.a. Reading collects nullable locals and a seen mask, then builds
 * the DTO.
 */
package com.lansarix.cariboucoffee.remote.payment.dto

import dh.l
import hh.E_2
import hh.Q_2
import hh.g0_2
import hh.t0_2
import jh.z_2

object CreateSavedCardTokenResponseDtoSerializer : E_2<CreateSavedCardTokenResponseDto> {
    /**
     * Count 8 equals the number of k calls, and each name's position is the index that c switches
     * on.
     */
    @JvmField
    val descriptor: g0_2 = g0_2("com.lansarix.cariboucoffee.remote.payment.dto.CreateSavedCardTokenResponseDto",
        CreateSavedCardTokenResponseDtoSerializer, 8).apply {
            k("card",
                true)
            k("created",
                true)
            k("id",
                true)
            k("live_mode",
                true)
            k("object",
                true)
            k("status",
                true)
            k("type",
                true)
            k("used",
                true)
    }

    override fun a(encoder: z_2, `value`: CreateSavedCardTokenResponseDto) {
        val descriptor = descriptor
        val output = encoder.d(descriptor)
        CreateSavedCardTokenResponseDto.`write$Self$remote_prodRelease`(`value`, output, descriptor)
        output.a(descriptor)
    }

    /**
     * Entry 0 nests CardDtoSerializer, and entry 1 uses Q_2.a where c casts created to Long?.
     * Entries 3 and 7 use hh.g_2.a for the Boolean? live_mode and used.
     */
    override fun b(): Array<dh.a_2<*>> = arrayOf(eh.a_2.a(CardDtoSerializer), eh.a_2.a(Q_2.a),
            eh.a_2.a(t0_2.a), eh.a_2.a(hh.g_2.a), eh.a_2.a(t0_2.a),
            eh.a_2.a(t0_2.a), eh.a_2.a(t0_2.a), eh.a_2.a(hh.g_2.a))

    override fun c(decoder: gh.c_2): CreateSavedCardTokenResponseDto {
        val descriptor = descriptor
        val inputPair = decoder.g(descriptor)
        var discriminantPair: Boolean = true
        // Bit mask of the elements read from the input
        var seen = 0
        var local0: CreateSavedCardTokenResponseDto.CardDto? =
                null
        var local1: Long? = null
        var local2: String? = null
        var local3: Boolean? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: Boolean? = null
        while (discriminantPair) {
            val indexPair = inputPair.k(descriptor)
            when(indexPair) {
                -1 -> discriminantPair = false
                0 -> {
                    // A card repeated in the input reruns this branch with the card read first
                    // passed as the last argument of n, and bit 0x1 stays set.
                    local0 =
                            inputPair.n(descriptor, indexPair, CardDtoSerializer, local0) as CreateSavedCardTokenResponseDto.CardDto?
                    seen = seen or 0x1
                }
                1 -> {
                    local1 = inputPair.n(descriptor, indexPair, Q_2.a, local1) as Long?
                    seen = seen or 0x2
                }
                2 -> {
                    local2 = inputPair.n(descriptor, indexPair, t0_2.a, local2) as String?
                    seen = seen or 0x4
                }
                3 -> {
                    local3 = inputPair.n(descriptor, indexPair, hh.g_2.a, local3) as Boolean?
                    seen = seen or 0x8
                }
                4 -> {
                    local4 = inputPair.n(descriptor, indexPair, t0_2.a, local4) as String?
                    seen = seen or 0x10
                }
                5 -> {
                    local5 = inputPair.n(descriptor, indexPair, t0_2.a, local5) as String?
                    seen = seen or 0x20
                }
                6 -> {
                    local6 = inputPair.n(descriptor, indexPair, t0_2.a, local6) as String?
                    seen = seen or 0x40
                }
                7 -> {
                    local7 = inputPair.n(descriptor, indexPair, hh.g_2.a, local7) as Boolean?
                    seen = seen or 0x80
                }
                else -> throw l(indexPair)
            }
        }
        // Reached only after -1, because an unknown index throws l(index) before this point.
        inputPair.a(descriptor)
        // For input holding only card and used, seen = 0x1 | 0x80 = 0x81, and local1 through
        // local6 stay null.
        return CreateSavedCardTokenResponseDto(seen, local0, local1,
                local2, local3, local4, local5, local6,
                local7, null)
    }

    override fun d(): fh.g_2 = descriptor
}
