/*
 * Maps CreateSavedCardTokenResponseDto.CardDto.IssuerDto to and from three string elements, bank,
 * country and id, and is the type CardDtoSerializer uses for element 9. Writing delegates to the
 * DTO's own write method between encoder.d and output.a. Reading loops until inputPair.k gives -1,
 * keeping each string in a nullable local and its bit in seen. Any other index throws l(index).
 */
package com.lansarix.cariboucoffee.remote.payment.dto

import dh.l
import hh.E_2
import hh.g0_2
import hh.t0_2
import jh.z_2

object IssuerDtoSerializer : E_2<CreateSavedCardTokenResponseDto.CardDto.IssuerDto> {
    /**
     * Count 3 matches the three k calls, whose order gives bank index 0, country 1 and id 2.
     */
    @JvmField
    val descriptor: g0_2 = g0_2("com.lansarix.cariboucoffee.remote.payment.dto.CreateSavedCardTokenResponseDto.CardDto.IssuerDto",
        IssuerDtoSerializer, 3).apply {
            k("bank",
                true)
            k("country",
                true)
            k("id",
                true)
    }

    override fun a(encoder: z_2, `value`: CreateSavedCardTokenResponseDto.CardDto.IssuerDto) {
        val descriptor = descriptor
        val output = encoder.d(descriptor)
        CreateSavedCardTokenResponseDto.CardDto.IssuerDto.`write$Self$remote_prodRelease`(`value`, output, descriptor)
        output.a(descriptor)
    }

    /**
     * One t0_2.a entry per element, the same value that c passes to n in each branch.
     */
    override fun b(): Array<dh.a_2<*>> = arrayOf(eh.a_2.a(t0_2.a), eh.a_2.a(t0_2.a),
            eh.a_2.a(t0_2.a))

    override fun c(decoder: gh.c_2): CreateSavedCardTokenResponseDto.CardDto.IssuerDto {
        val descriptor = descriptor
        val inputPair = decoder.g(descriptor)
        var discriminantPair: Boolean = true
        // Bit mask of the elements read from the input
        var seen = 0
        var local0: String? = null
        var local1: String? = null
        var local2: String? = null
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
                    local2 = inputPair.n(descriptor, indexPair, t0_2.a, local2) as String?
                    seen = seen or 0x4
                }
                else -> throw l(indexPair)
            }
        }
        inputPair.a(descriptor)
        // Input with only bank and id gives seen = 0x1 | 0x4 = 0x5, with local1 left null for
        // country.
        return CreateSavedCardTokenResponseDto.CardDto.IssuerDto(seen, local0, local1, local2, null)
    }

    override fun d(): fh.g_2 = descriptor
}
