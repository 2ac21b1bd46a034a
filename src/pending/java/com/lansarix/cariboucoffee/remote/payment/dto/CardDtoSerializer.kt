/*
 * Maps CreateSavedCardTokenResponseDto.CardDto to and from 15 indexed elements, from brand through
 * scheme. The descriptor's k calls, the b array and the when branches in c share one order, so
 * index i means the same field and element type in all three. Writing delegates to the DTO's own
 * write method between encoder.d and output.a. Reading loops over the indices from inputPair.k,
 * stores each value in a nullable local and sets that index's bit in seen, then passes the mask
 * and all locals to the DTO constructor. IssuerDtoSerializer handles the nested issuer element.
 */
package com.lansarix.cariboucoffee.remote.payment.dto

import dh.l
import hh.E_2
import hh.L_2
import hh.g0_2
import hh.t0_2
import jh.z_2

object CardDtoSerializer : E_2<CreateSavedCardTokenResponseDto.CardDto> {
    /**
     * The count 15 equals the number of k calls below, so adding a field means raising it, adding
     * a b entry and adding a when branch, all at the same index.
     */
    @JvmField
    val descriptor: g0_2 = g0_2("com.lansarix.cariboucoffee.remote.payment.dto.CreateSavedCardTokenResponseDto.CardDto",
        CardDtoSerializer, 15).apply {
            k("brand",
                true)
            k("customer",
                true)
            k("exp_month",
                true)
            k("exp_year",
                true)
            k("fingerprint",
                true)
            k("first_eight",
                true)
            k("first_six",
                true)
            k("funding",
                true)
            k("id",
                true)
            k("issuer",
                true)
            k("last_four",
                true)
            k("name",
                true)
            k("object",
                true)
            k("on_file",
                true)
            k("scheme",
                true)
    }

    override fun a(encoder: z_2, `value`: CreateSavedCardTokenResponseDto.CardDto) {
        val descriptor = descriptor
        val output = encoder.d(descriptor)
        CreateSavedCardTokenResponseDto.CardDto.`write$Self$remote_prodRelease`(`value`, output, descriptor)
        output.a(descriptor)
    }

    /**
     * Entry 9 is IssuerDtoSerializer for issuer. Entries 2 and 3 use L_2.a where c casts to Int?,
     * and entry 13 uses hh.g_2.a where c casts to Boolean?. The rest use t0_2.a where c casts to
     * String?.
     */
    override fun b(): Array<dh.a_2<*>> = arrayOf(eh.a_2.a(t0_2.a), eh.a_2.a(t0_2.a),
            eh.a_2.a(L_2.a), eh.a_2.a(L_2.a), eh.a_2.a(t0_2.a), eh.a_2.a(t0_2.a),
            eh.a_2.a(t0_2.a), eh.a_2.a(t0_2.a), eh.a_2.a(t0_2.a), eh.a_2.a(IssuerDtoSerializer),
            eh.a_2.a(t0_2.a), eh.a_2.a(t0_2.a), eh.a_2.a(t0_2.a), eh.a_2.a(hh.g_2.a),
            eh.a_2.a(t0_2.a))

    /**
     * A field missing from the input keeps its null starting value and leaves its bit clear. A
     * repeated index reruns its branch with the earlier value as the last argument of n, and ORing
     * a bit that is already set leaves seen unchanged.
     */
    override fun c(decoder: gh.c_2): CreateSavedCardTokenResponseDto.CardDto {
        val descriptor = descriptor
        val inputPair = decoder.g(descriptor)
        var discriminantPair: Boolean = true
        // Bit mask of the elements read from the input
        var seen = 0
        var local0: String? = null
        var local1: String? = null
        var local2: Int? = null
        var local3: Int? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        var local8: String? = null
        var local9: CreateSavedCardTokenResponseDto.CardDto.IssuerDto? =
                null
        var local10: String? = null
        var local11: String? = null
        var local12: String? = null
        var local13: Boolean? = null
        var local14: String? = null
        // Only -1 ends the loop, and any index outside -1..14 throws l(index) and stops reading.
        while (discriminantPair) {
            val indexPair = inputPair.k(descriptor)
            when(indexPair) {
                -1 -> discriminantPair = false
                0 -> {
                    local0 = inputPair.n(descriptor, indexPair, t0_2.a, local0) as String?
                    seen = seen or 0x1
                }
                1 -> {
                    local1 = inputPair.n(descriptor, indexPair, t0_2.a, local1) as String?
                    seen = seen or 0x2
                }
                2 -> {
                    local2 = inputPair.n(descriptor, indexPair, L_2.a, local2) as Int?
                    seen = seen or 0x4
                }
                3 -> {
                    local3 = inputPair.n(descriptor, indexPair, L_2.a, local3) as Int?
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
                    local7 = inputPair.n(descriptor, indexPair, t0_2.a, local7) as String?
                    seen = seen or 0x80
                }
                8 -> {
                    local8 = inputPair.n(descriptor, indexPair, t0_2.a, local8) as String?
                    seen = seen or 0x100
                }
                9 -> {
                    local9 =
                            inputPair.n(descriptor, indexPair, IssuerDtoSerializer, local9) as
                            CreateSavedCardTokenResponseDto.CardDto.IssuerDto?
                    seen = seen or 0x200
                }
                10 -> {
                    local10 = inputPair.n(descriptor, indexPair, t0_2.a, local10) as String?
                    seen = seen or 0x400
                }
                11 -> {
                    local11 = inputPair.n(descriptor, indexPair, t0_2.a, local11) as String?
                    seen = seen or 0x800
                }
                12 -> {
                    local12 = inputPair.n(descriptor, indexPair, t0_2.a, local12) as String?
                    seen = seen or 0x1000
                }
                13 -> {
                    local13 = inputPair.n(descriptor, indexPair, hh.g_2.a, local13) as Boolean?
                    seen = seen or 0x2000
                }
                14 -> {
                    local14 = inputPair.n(descriptor, indexPair, t0_2.a, local14) as String?
                    seen = seen or 0x4000
                }
                else -> throw l(indexPair)
            }
        }
        // Reached only after the loop has received -1, so a throw inside the loop skips it.
        inputPair.a(descriptor)
        // With brand, exp_year and issuer in the input, indices 0, 3 and 9 give seen = 0x1 | 0x8 |
        // 0x200 = 0x209, and the other twelve locals reach the constructor as null. With all 15
        // present the mask is 0x7FFF, well within an Int.
        return CreateSavedCardTokenResponseDto.CardDto(seen, local0, local1, local2, local3,
                local4, local5, local6, local7, local8,
                local9, local10, local11,
                local12, local13, local14, null)
    }

    override fun d(): fh.g_2 = descriptor
}
