/*
 * Converts UrlResolverModel to and from an encoded form one element at a time. The init block
 * registers fifteen element names, and each name's position gives its field's index from 0 to 14.
 * a() writes by these indices, c() reads by them, and b() lists one serializer per index, so all
 * of them must change together when a field is added or moved. A field is written only when it
 * differs from its default or output.c(desc) returns true. Reading records which indices arrived
 * in a bit mask that is handed to the model.
 */
package app.customer.model

import app.navigation.DeeplinkNavigationType
import hh.E_2
import hh.L_2
import hh.g0_2
import hh.t0_2
import jh.z_2

object UrlResolverModelSerializer : E_2 {

    /**
     * Built once in init and shared by a(), c() and d(); every encode and decode pass is opened
     * and closed with it.
     */
    @JvmField
    val descriptor: g0_2

    init {
        // The final 15 must equal the number of k calls below, since each call's position becomes
        // that element's index.
        val serialDescriptor = g0_2("com.dralavel.main.home.domain.model.UrlResolverModel", this, 15)
        serialDescriptor.k("id", true)
        serialDescriptor.k("entityUid", true)
        serialDescriptor.k("canonicalUrl", true)
        serialDescriptor.k("relativeUrl", true)
        serialDescriptor.k("redirectCode", true)
        serialDescriptor.k("metaDescription", true)
        serialDescriptor.k("metaTitle", true)
        serialDescriptor.k("type", true)
        serialDescriptor.k("haveCategoryBanner", true)
        serialDescriptor.k("productSku", true)
        serialDescriptor.k("metaKeywords", true)
        serialDescriptor.k("cmsType", true)
        serialDescriptor.k("ogImage", true)
        serialDescriptor.k("cmsPageIdForApp", true)
        serialDescriptor.k("targetBloackKey", true)
        descriptor = serialDescriptor
    }

    /**
     * Throws ClassCastException when value is not a UrlResolverModel. With output.c(desc) false, a
     * model holding only id and relativeUrl writes just indices 0 and 3.
     */
    override fun a(encoder: z_2, value: Any?) {
        val model = value as UrlResolverModel
        val desc = descriptor
        val output: gh.b_2 = encoder.d(desc)
        if (output.c(desc) || model.id != null) {
            output.b(desc, 0, t0_2.a, model.id)
        }
        if (output.c(desc) || model.entityUid != null) {
            output.b(desc, 1, t0_2.a, model.entityUid)
        }
        if (output.c(desc) || model.canonicalUrl != null) {
            output.b(desc, 2, t0_2.a, model.canonicalUrl)
        }
        if (output.c(desc) || model.relativeUrl != null) {
            output.b(desc, 3, t0_2.a, model.relativeUrl)
        }
        if (output.c(desc) || model.redirectCode != null) {
            output.b(desc, 4, L_2.a, model.redirectCode)
        }
        if (output.c(desc) || model.metaDescription != null) {
            output.b(desc, 5, t0_2.a, model.metaDescription)
        }
        if (output.c(desc) || model.metaTitle != null) {
            output.b(desc, 6, t0_2.a, model.metaTitle)
        }
        // The default for type is DeeplinkNavigationType.HOME, not null, so a HOME value is
        // skipped when c is false. It is written through z_2.t with childSerializers[7], the same
        // entry that b() and c() use.
        if (output.c(desc) || model.type != DeeplinkNavigationType.HOME) {
            val typeSerializer = UrlResolverModel.childSerializers[7]
            (output as z_2).t(desc, 7, typeSerializer, model.type)
        }
        if (output.c(desc) || model.haveCategoryBanner != null) {
            output.b(desc, 8, hh.g_2.a, model.haveCategoryBanner)
        }
        if (output.c(desc) || model.productSku != null) {
            output.b(desc, 9, t0_2.a, model.productSku)
        }
        if (output.c(desc) || model.metaKeywords != null) {
            output.b(desc, 10, t0_2.a, model.metaKeywords)
        }
        if (output.c(desc) || model.cmsType != null) {
            output.b(desc, 11, t0_2.a, model.cmsType)
        }
        if (output.c(desc) || model.ogImage != null) {
            output.b(desc, 12, t0_2.a, model.ogImage)
        }
        if (output.c(desc) || model.cmsPageIdForApp != null) {
            output.b(desc, 13, t0_2.a, model.cmsPageIdForApp)
        }
        if (output.c(desc) || model.targetBloackKey != null) {
            output.b(desc, 14, t0_2.a, model.targetBloackKey)
        }
        // Closes the pass opened by encoder.d(desc), so every field write must come before it.
        output.a(desc)
    }

    /**
     * Returns fifteen entries in index order. Every entry except 7 wraps, with eh.a_2.a, the
     * serializer that a() and c() use at that index: L_2.a at 4, hh.g_2.a at 8 and t0_2.a
     * elsewhere. Entry 7 is childSerializers[7], not wrapped.
     */
    override fun b(): Array<dh.a_2> {
        val serializers = UrlResolverModel.childSerializers
        val stringSerializer = t0_2.a
        return arrayOf(
            eh.a_2.a(stringSerializer), eh.a_2.a(stringSerializer), eh.a_2.a(stringSerializer), eh.a_2.a(stringSerializer),
            eh.a_2.a(L_2.a), eh.a_2.a(stringSerializer), eh.a_2.a(stringSerializer), serializers[7],
            eh.a_2.a(hh.g_2.a), eh.a_2.a(stringSerializer), eh.a_2.a(stringSerializer), eh.a_2.a(stringSerializer),
            eh.a_2.a(stringSerializer), eh.a_2.a(stringSerializer), eh.a_2.a(stringSerializer)
        )
    }

    /**
     * Elements may arrive in any order. Any local whose index never arrives stays null, and that
     * includes type.
     */
    override fun c(decoder: gh.c_2): Any {
        val desc = descriptor
        val input: gh.a_2 = decoder.g(desc)
        val serializers = UrlResolverModel.childSerializers
        var haveCategoryBanner: Boolean? = null
        var cmsType: String? = null
        var metaKeywords: String? = null
        var productSku: String? = null
        var ogImage: String? = null
        var cmsPageIdForApp: String? = null
        var targetBloackKey: String? = null
        var relativeUrl: String? = null
        var redirectCode: Int? = null
        var metaDescription: String? = null
        var metaTitle: String? = null
        var type: DeeplinkNavigationType? = null
        var id: String? = null
        var entityUid: String? = null
        var canonicalUrl: String? = null
        // Bit mask of the elements that were present in the input.
        var seen = 0
        var reading = true
        while (reading) {
            // The value -1 stops the loop, and any index outside -1 to 14 throws dh.l with that
            // index.
            val index = input.k(desc)
            // Index i sets bit 1 shl i in seen, so input holding only id (0) and type (7) leaves
            // seen at 0x81, or 129.
            when (index) {
                -1 -> reading = false
                0 -> {
                    id = input.n(desc, 0, t0_2.a, id) as String?
                    seen = seen or 1
                }
                1 -> {
                    entityUid = input.n(desc, 1, t0_2.a, entityUid) as String?
                    seen = seen or 2
                }
                2 -> {
                    canonicalUrl = input.n(desc, 2, t0_2.a, canonicalUrl) as String?
                    seen = seen or 4
                }
                3 -> {
                    relativeUrl = input.n(desc, 3, t0_2.a, relativeUrl) as String?
                    seen = seen or 8
                }
                4 -> {
                    redirectCode = input.n(desc, 4, L_2.a, redirectCode) as Int?
                    seen = seen or 0x10
                }
                5 -> {
                    metaDescription = input.n(desc, 5, t0_2.a, metaDescription) as String?
                    seen = seen or 0x20
                }
                6 -> {
                    metaTitle = input.n(desc, 6, t0_2.a, metaTitle) as String?
                    seen = seen or 0x40
                }
                7 -> {
                    // Unlike the other fields, type is read with input.w and childSerializers[7],
                    // matching the z_2.t write in a().
                    type = input.w(desc, 7, serializers[7], type) as DeeplinkNavigationType?
                    seen = seen or 0x80
                }
                8 -> {
                    haveCategoryBanner = input.n(desc, 8, hh.g_2.a, haveCategoryBanner) as Boolean?
                    seen = seen or 0x100
                }
                9 -> {
                    productSku = input.n(desc, 9, t0_2.a, productSku) as String?
                    seen = seen or 0x200
                }
                10 -> {
                    metaKeywords = input.n(desc, 10, t0_2.a, metaKeywords) as String?
                    seen = seen or 0x400
                }
                11 -> {
                    cmsType = input.n(desc, 11, t0_2.a, cmsType) as String?
                    seen = seen or 0x800
                }
                12 -> {
                    ogImage = input.n(desc, 12, t0_2.a, ogImage) as String?
                    seen = seen or 0x1000
                }
                13 -> {
                    cmsPageIdForApp = input.n(desc, 13, t0_2.a, cmsPageIdForApp) as String?
                    seen = seen or 0x2000
                }
                14 -> {
                    targetBloackKey = input.n(desc, 14, t0_2.a, targetBloackKey) as String?
                    seen = seen or 0x4000
                }
                else -> throw dh.l(index)
            }
        }
        // Closes the pass opened by decoder.g(desc) once the loop has ended.
        input.a(desc)
        // seen goes first and the fifteen values follow in index order, so this argument order
        // must track the init registrations.
        return UrlResolverModel(
            seen, id, entityUid, canonicalUrl, relativeUrl, redirectCode, metaDescription, metaTitle, type,
            haveCategoryBanner, productSku, metaKeywords, cmsType, ogImage, cmsPageIdForApp, targetBloackKey
        )
    }

    /**
     * Returns the descriptor instance built in init.
     */
    override fun d(): fh.g_2 {
        return descriptor
    }
}
