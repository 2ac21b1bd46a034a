package app.graphql.adapters

import app.graphql.CustomizableProductOptions
import app.graphql.ImageData
import app.graphql.PriceRange4
import app.graphql.ProductInterface

object ProductItemAdapter2 : M5.a_2<ProductInterface> {

  /**
   * Reads six plain fields, then an options fragment, but only for five product typenames.
   */
  override fun y(reader: Q5.f_2, customScalarAdapters: M5.j_2):
      ProductInterface {
    var __typename: String? = null
    var image: ImageData? = null
    var priceRange: PriceRange4? = null
    var name: String? = null
    var sku: String? = null
    var shareUrl: String? = null
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        0 -> __typename = M5.c_2.a.y(reader, customScalarAdapters)
        1 -> image = M5.c_2.b(C2.r_2(UrlLabelAdapter, false)).y(reader, customScalarAdapters)
        2 -> priceRange = C2.r_2(PriceRangeAdapter, false).y(reader, customScalarAdapters)
        3 -> name = M5.c_2.f.y(reader, customScalarAdapters)
        4 -> sku = M5.c_2.f.y(reader, customScalarAdapters)
        5 -> shareUrl = M5.c_2.f.y(reader, customScalarAdapters)
        else -> break
      }
    }
    // The typename test below needs __typename, so a response without it throws
    // IllegalStateException with this message.
    checkNotNull(__typename) {
      "__typename was not found"
    }

    // Stays null for any typename outside the list below, and then u writes no option keys.
    var customizableProductInterface: CustomizableProductOptions? = null
    // For these product types the options fragment is read again from the start of the object.
    if (com.bumptech.glide.d_2.h0(com.bumptech.glide.d_2.s0("VirtualProduct",
        "SimpleProduct",
        "DownloadableProduct",
        "BundleProduct",
        "ConfigurableProduct"), customScalarAdapters.b, __typename, customScalarAdapters.c)) {
      reader.C0()
      customizableProductInterface = OptionsAdapter.readOptions(reader, customScalarAdapters)
    }

    // A missing price_range is not passed through as null like the other fields; the reader and
    // field name go to a separate call instead.
    return ProductInterface(
        __typename = __typename,
        image = image,
        priceRange = priceRange ?: android.support.v4.media.session.b_2.z(reader, "price_range"),
        name = name,
        sku = sku,
        shareUrl = shareUrl,
        customizableProductInterface = customizableProductInterface,
    )
  }

  override fun u(writer: Q5.g_2, customScalarAdapters: M5.j_2,
      value: ProductInterface) {
    writer.K0("__typename")
    M5.c_2.a.u(writer, customScalarAdapters, value.__typename)
    writer.K0("image")
    M5.c_2.b(C2.r_2(UrlLabelAdapter, false)).u(writer, customScalarAdapters, value.image)
    writer.K0("price_range")
    writer.h()
    PriceRangeAdapter.u(writer, customScalarAdapters, value.priceRange)
    writer.d()
    writer.K0("name")
    M5.c_2.f.u(writer, customScalarAdapters, value.name)
    writer.K0("sku")
    M5.c_2.f.u(writer, customScalarAdapters, value.sku)
    writer.K0("share_url")
    M5.c_2.f.u(writer, customScalarAdapters, value.shareUrl)
    // Option keys, when present, come after share_url in the output.
    value.customizableProductInterface?.let { OptionsAdapter.writeOptions(writer,
        customScalarAdapters, it) }
  }

  /**
   * Six names for branches 0 to 5; the options fragment is not listed here.
   */
  val RESPONSE_NAMES = listOf("__typename", "image", "price_range", "name", "sku",
      "share_url")
}
