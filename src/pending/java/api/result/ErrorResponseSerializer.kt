/*
 * Encodes and decodes ErrorResponse as a two-field structure whose success and message elements
 * are optional and nullable. The descriptor fixes the element indices that childSerializers and
 * deserialize rely on. Writing is handed to ErrorResponse's own write method between
 * beginStructure and endStructure, and reading is done here one field at a time.
 */
package api.result

import com.dralavel.core.utils.remote.rest.response.ErrorResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ErrorResponseSerializer : GeneratedSerializer<ErrorResponse> {

    /**
     * Index 0 is success and index 1 is message. The true flag marks each one as optional, so
     * either may be absent from the input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.dralavel.core.utils.remote.rest.response.ErrorResponse",
                this, 2).apply {
            addElement("success", true)
            addElement("message", true)
        }

    override fun serialize(encoder: Encoder, value: ErrorResponse) {
        val output = encoder.beginStructure(descriptor)
        ErrorResponse.`write$Self$core_prodRelease`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer().nullable,
            String.serializer().nullable)

    override fun deserialize(decoder: Decoder): ErrorResponse {
        val dec = decoder.beginStructure(descriptor)
        var reading = true
        var success: Boolean? = null
        var message: String? = null
        // bit 0: success was read, bit 1: message was read
        var seen = 0
        while (reading) {
            // Keys are read in whatever order the input gives them until DECODE_DONE. Any index
            // other than 0 or 1 throws UnknownFieldException, and a field that never appears stays
            // null.
            val index = dec.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> reading = false

                0 -> {
                    success = dec.decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), success)
                    seen = seen or 1
                }

                1 -> {
                    message = dec.decodeNullableSerializableElement(descriptor, 1, String.serializer(), message)
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // Example: input holding only message "x" ends with seen = 2, success = null and message =
        // "x". The seen mask is passed to the constructor first.
        return ErrorResponse(seen, success, message, null)
    }
}
