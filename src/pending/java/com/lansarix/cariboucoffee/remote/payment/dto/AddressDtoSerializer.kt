/*
 * Writes and reads CreateSavedCardTokenResponseDto.CardDto.AddressDto, a type whose descriptor is
 * declared with zero elements and no names. Writing passes the output from encoder.d to the DTO's
 * own write method and then calls output.a. Reading accepts only an immediate -1 index and builds
 * the DTO with a zero mask.
 */
package com.lansarix.cariboucoffee.remote.payment.dto

import dh.l
import hh.E_2
import hh.g0_2
import jh.z_2

object AddressDtoSerializer : E_2<CreateSavedCardTokenResponseDto.CardDto.AddressDto> {
    @JvmField
    val descriptor: g0_2 = g0_2("com.lansarix.cariboucoffee.remote.payment.dto.CreateSavedCardTokenResponseDto.CardDto.AddressDto",
        AddressDtoSerializer, 0)

    override fun a(encoder: z_2, `value`: CreateSavedCardTokenResponseDto.CardDto.AddressDto) {
        val descriptor = descriptor
        val output = encoder.d(descriptor)
        CreateSavedCardTokenResponseDto.CardDto.AddressDto.`write$Self$remote_prodRelease`(`value`, output, descriptor)
        output.a(descriptor)
    }

    override fun b(): Array<dh.a_2<*>> = emptyArray()

    override fun c(decoder: gh.c_2): CreateSavedCardTokenResponseDto.CardDto.AddressDto {
        val descriptor = descriptor
        val inputPair = decoder.g(descriptor)
        // The type has no elements, so only the end marker is accepted
        val index = inputPair.k(descriptor)
        if (index != -1) {
            throw l(index)
        }
        inputPair.a(descriptor)
        // Mask 0 matches the zero-element descriptor, so no field bit is ever set.
        return CreateSavedCardTokenResponseDto.CardDto.AddressDto(0, null)
    }

    override fun d(): fh.g_2 = descriptor
}
