package app.graphql.adapters

import android.support.v4.media.session.ReaderErrors
import app.domain.enums.StockStatus
import app.graphql.BrandLink
import app.graphql.FarmIcons
import app.graphql.PriceRange22
import app.graphql.Product2
import app.input.InputAdapters
import app.network.json.JsonReader2
import app.network.json.JsonWriter
import app.network.request.Adapters
import app.network.request.ExecutionContext
import app.network.request.ObjectAdapter
import app.network.request.ResponseAdapter

/**
 * Reads and writes one product object, including the customizable-product and physical-product
 * fragment data that share the same JSON object.
 */
object ProductAdapter6 : ResponseAdapter<Product2> {
  /**
   * Each key's position is the index that selectName returns and the when branches below match on.
   * Inserting or reordering a key here means renumbering every later branch; for example,
   * "price_range" is at index 40.
   */
  val RESPONSE_KEYS =
      listOf(
          "__typename",
          "swatch_image",
          "id",
          "media_gallery",
          "caldezaPoints",
          "name",
          "stock_status",
          "sku",
          "url_key",
          "share_url",
          "product_feature_image",
          "attribute_set_id",
          "storage",
          "color",
          "product_delivery_type",
          "product_labeldata",
          "highlight",
          "product_custom_attributes",
          "delivery_type",
          "inTheBoxox",
          "modelNumber",
          "modelName",
          "suitableFor",
          "batteryBackupValue",
          "brand_name",
          "screenSize",
          "hardDiskValue",
          "ramMemory",
          "ram",
          "availableOffers",
          "farm_icons",
          "store_pickup_enable",
          "delivered_by",
          "orderInTime",
          "deliveryfee",
          "has_customizable",
          "stores_available",
          "brand_warranty",
          "compare_product",
          "product_short_label",
          "price_range",
          "crosssell_products"
      )

  /**
   * Only __typename and price_range are required. Every other field stays null when its key is
   * absent or its value is JSON null.
   */
  override fun value(reader: JsonReader2, customScalarAdapters: ExecutionContext): Product2 {
    var __typename: String? = null
    var swatch_image: String? = null
    var id: Int? = null
    var media_gallery: List<Link?>? = null
    var caldezaPoints: List<String?>? = null
    var name: String? = null
    var stock_status: StockStatus? = null
    var sku: String? = null
    var url_key: String? = null
    var share_url: String? = null
    var product_feature_image: String? = null
    var attribute_set_id: Int? = null
    var storage: Int? = null
    var color: Int? = null
    var product_delivery_type: String? = null
    var product_labeldata: String? = null
    var highlight: String? = null
    var product_custom_attributes: String? = null
    var delivery_type: String? = null
    var inTheBoxox: String? = null
    var modelNumber: String? = null
    var modelName: String? = null
    var suitableFor: String? = null
    var batteryBackupValue: String? = null
    var brand_name: BrandLink? = null
    var screenSize: Int? = null
    var hardDiskValue: String? = null
    var ramMemory: String? = null
    var ram: Int? = null
    var availableOffers: List<ContentBlock?>? = null
    var farm_icons: FarmIcons? = null
    var store_pickup_enable: Boolean? = null
    var delivered_by: String? = null
    var orderInTime: String? = null
    var deliveryfee: String? = null
    var has_customizable: Boolean? = null
    var stores_available: Boolean? = null
    var brand_warranty: List<BrandBanner?>? = null
    var compare_product: Boolean? = null
    var product_short_label: List<LabelContent?>? = null
    var price_range: PriceRange22? = null
    var crosssell_products: List<CrosssellProduct?>? = null

    // The loop stops on any selectName result outside 0..41, which is also how the end of the
    // object shows up.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // __typename is the only scalar read with the non-nullable StringAdapter.
        0 -> __typename = Adapters.StringAdapter.value(reader, customScalarAdapters)
        1 -> swatch_image = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        2 -> id = Adapters.NullableIntAdapter.value(reader, customScalarAdapters)
        // Both the list and each of its elements may be null, so a gallery like [null, {...}]
        // keeps its null slot.
        3 ->
            media_gallery =
                Adapters.Nullable(
                        Adapters.ListAdapter(
                            Adapters.Nullable(ObjectAdapter(LinkAdapter8, false))))
                    .value(reader, customScalarAdapters)
        4 ->
            caldezaPoints =
                Adapters.Nullable(Adapters.ListAdapter(Adapters.NullableStringAdapter))
                    .value(reader, customScalarAdapters)
        5 -> name = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        6 ->
            stock_status =
                Adapters.Nullable(InputAdapters.StockStatusAdapter)
                    .value(reader, customScalarAdapters)
        7 -> sku = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        8 -> url_key = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        9 -> share_url = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        10 ->
            product_feature_image =
                Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        11 -> attribute_set_id = Adapters.NullableIntAdapter.value(reader, customScalarAdapters)
        12 -> storage = Adapters.NullableIntAdapter.value(reader, customScalarAdapters)
        13 -> color = Adapters.NullableIntAdapter.value(reader, customScalarAdapters)
        14 ->
            product_delivery_type =
                Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        15 ->
            product_labeldata = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        16 -> highlight = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        17 ->
            product_custom_attributes =
                Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        18 -> delivery_type = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        19 -> inTheBoxox = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        20 -> modelNumber = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        21 -> modelName = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        22 -> suitableFor = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        23 ->
            batteryBackupValue = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        24 ->
            brand_name =
                Adapters.Nullable(ObjectAdapter(LinkAdapter13, false))
                    .value(reader, customScalarAdapters)
        25 -> screenSize = Adapters.NullableIntAdapter.value(reader, customScalarAdapters)
        26 -> hardDiskValue = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        27 -> ramMemory = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        28 -> ram = Adapters.NullableIntAdapter.value(reader, customScalarAdapters)
        29 ->
            availableOffers =
                Adapters.Nullable(
                        Adapters.ListAdapter(
                            Adapters.Nullable(ObjectAdapter(ContentBlockAdapter, false))))
                    .value(reader, customScalarAdapters)
        30 ->
            farm_icons =
                Adapters.Nullable(ObjectAdapter(ContentAdapter2, false))
                    .value(reader, customScalarAdapters)
        31 ->
            store_pickup_enable =
                Adapters.NullableBooleanAdapter.value(reader, customScalarAdapters)
        32 -> delivered_by = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        33 -> orderInTime = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        34 -> deliveryfee = Adapters.NullableStringAdapter.value(reader, customScalarAdapters)
        35 ->
            has_customizable = Adapters.NullableBooleanAdapter.value(reader, customScalarAdapters)
        36 ->
            stores_available = Adapters.NullableBooleanAdapter.value(reader, customScalarAdapters)
        37 ->
            brand_warranty =
                Adapters.Nullable(
                        Adapters.ListAdapter(
                            Adapters.Nullable(ObjectAdapter(BrandBannerAdapter, false))))
                    .value(reader, customScalarAdapters)
        38 ->
            compare_product = Adapters.NullableBooleanAdapter.value(reader, customScalarAdapters)
        39 ->
            product_short_label =
                Adapters.Nullable(
                        Adapters.ListAdapter(
                            Adapters.Nullable(ObjectAdapter(LabelContentAdapter, false))))
                    .value(reader, customScalarAdapters)
        // price_range is the only object field not wrapped in Adapters.Nullable. If its key never
        // appears, the missingField check below rejects the whole product.
        40 ->
            price_range =
                ObjectAdapter(MinimumPriceAdapter, false)
                    .value(reader, customScalarAdapters)
        41 ->
            crosssell_products =
                Adapters.Nullable(
                        Adapters.ListAdapter(
                            Adapters.Nullable(ObjectAdapter(ProductItemAdapter, false))))
                    .value(reader, customScalarAdapters)
        else -> break
      }
    }

    // The inline fragments are read again from the start of the object
    reader.rewind()
    // The fragment adapters run only after the main loop has passed every key, and each one starts
    // again from the first key of the same object.
    val onCustomizableProduct =
        OnCustomizableProductAdapter.fromJson(reader, customScalarAdapters)
    // The customizable-product read has already advanced the reader. Without this second rewind,
    // the physical-product fragment would not see its fields.
    reader.rewind()
    val onPhysicalProduct = OnPhysicalProductAdapter.fromJson(reader, customScalarAdapters)

    // A product with no __typename or price_range is never built; the missingField calls supply
    // those two values instead.
    return Product2(
        __typename = __typename ?: ReaderErrors.missingField(reader, "__typename"),
        swatch_image = swatch_image,
        id = id,
        media_gallery = media_gallery,
        caldezaPoints = caldezaPoints,
        name = name,
        stock_status = stock_status,
        sku = sku,
        url_key = url_key,
        share_url = share_url,
        product_feature_image = product_feature_image,
        attribute_set_id = attribute_set_id,
        storage = storage,
        color = color,
        product_delivery_type = product_delivery_type,
        product_labeldata = product_labeldata,
        highlight = highlight,
        product_custom_attributes = product_custom_attributes,
        delivery_type = delivery_type,
        inTheBoxox = inTheBoxox,
        modelNumber = modelNumber,
        modelName = modelName,
        suitableFor = suitableFor,
        batteryBackupValue = batteryBackupValue,
        brand_name = brand_name,
        screenSize = screenSize,
        hardDiskValue = hardDiskValue,
        ramMemory = ramMemory,
        ram = ram,
        availableOffers = availableOffers,
        farm_icons = farm_icons,
        store_pickup_enable = store_pickup_enable,
        delivered_by = delivered_by,
        orderInTime = orderInTime,
        deliveryfee = deliveryfee,
        has_customizable = has_customizable,
        stores_available = stores_available,
        brand_warranty = brand_warranty,
        compare_product = compare_product,
        product_short_label = product_short_label,
        price_range = price_range ?: ReaderErrors.missingField(reader, "price_range"),
        crosssell_products = crosssell_products,
        onCustomizableProduct = onCustomizableProduct,
        onPhysicalProduct = onPhysicalProduct
    )
  }

  /**
   * Keys are written in the same order as RESPONSE_KEYS, followed by the fragment data. No
   * beginObject is written here, so the caller supplies the enclosing braces. Every key is written
   * even when its value is null, because writer.name is always called first.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: ExecutionContext,
      value: Product2
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    writer.name("swatch_image")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.swatch_image)

    writer.name("id")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("media_gallery")
    Adapters.Nullable(
            Adapters.ListAdapter(Adapters.Nullable(ObjectAdapter(LinkAdapter8, false))))
        .toJson(writer, customScalarAdapters, value.media_gallery)

    writer.name("caldezaPoints")
    Adapters.Nullable(Adapters.ListAdapter(Adapters.NullableStringAdapter))
        .toJson(writer, customScalarAdapters, value.caldezaPoints)

    writer.name("name")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("stock_status")
    Adapters.Nullable(InputAdapters.StockStatusAdapter)
        .toJson(writer, customScalarAdapters, value.stock_status)

    writer.name("sku")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.sku)

    writer.name("url_key")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url_key)

    writer.name("share_url")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.share_url)

    writer.name("product_feature_image")
    Adapters.NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.product_feature_image
    )

    writer.name("attribute_set_id")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.attribute_set_id)

    writer.name("storage")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.storage)

    writer.name("color")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.color)

    writer.name("product_delivery_type")
    Adapters.NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.product_delivery_type
    )

    writer.name("product_labeldata")
    Adapters.NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.product_labeldata
    )

    writer.name("highlight")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.highlight)

    writer.name("product_custom_attributes")
    Adapters.NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.product_custom_attributes
    )

    writer.name("delivery_type")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivery_type)

    writer.name("inTheBoxox")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.inTheBoxox)

    writer.name("modelNumber")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelNumber)

    writer.name("modelName")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.modelName)

    writer.name("suitableFor")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.suitableFor)

    writer.name("batteryBackupValue")
    Adapters.NullableStringAdapter.toJson(
        writer,
        customScalarAdapters,
        value.batteryBackupValue
    )

    writer.name("brand_name")
    Adapters.Nullable(ObjectAdapter(LinkAdapter13, false))
        .toJson(writer, customScalarAdapters, value.brand_name)

    writer.name("screenSize")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.screenSize)

    writer.name("hardDiskValue")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.hardDiskValue)

    writer.name("ramMemory")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.ramMemory)

    writer.name("ram")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.ram)

    writer.name("availableOffers")
    Adapters.Nullable(
            Adapters.ListAdapter(Adapters.Nullable(ObjectAdapter(ContentBlockAdapter, false))))
        .toJson(writer, customScalarAdapters, value.availableOffers)

    writer.name("farm_icons")
    Adapters.Nullable(ObjectAdapter(ContentAdapter2, false))
        .toJson(writer, customScalarAdapters, value.farm_icons)

    writer.name("store_pickup_enable")
    Adapters.NullableBooleanAdapter.toJson(
        writer,
        customScalarAdapters,
        value.store_pickup_enable
    )

    writer.name("delivered_by")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.delivered_by)

    writer.name("orderInTime")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.orderInTime)

    writer.name("deliveryfee")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.deliveryfee)

    writer.name("has_customizable")
    Adapters.NullableBooleanAdapter.toJson(
        writer,
        customScalarAdapters,
        value.has_customizable
    )

    writer.name("stores_available")
    Adapters.NullableBooleanAdapter.toJson(
        writer,
        customScalarAdapters,
        value.stores_available
    )

    writer.name("brand_warranty")
    Adapters.Nullable(
            Adapters.ListAdapter(
                Adapters.Nullable(ObjectAdapter(BrandBannerAdapter, false))))
        .toJson(writer, customScalarAdapters, value.brand_warranty)

    writer.name("compare_product")
    Adapters.NullableBooleanAdapter.toJson(
        writer,
        customScalarAdapters,
        value.compare_product
    )

    writer.name("product_short_label")
    Adapters.Nullable(
            Adapters.ListAdapter(
                Adapters.Nullable(ObjectAdapter(LabelContentAdapter, false))))
        .toJson(writer, customScalarAdapters, value.product_short_label)

    // price_range has no null branch, so the braces around the fields written by
    // MinimumPriceAdapter are opened and closed here.
    writer.name("price_range")
    writer.beginObject()
    MinimumPriceAdapter.toJson(writer, customScalarAdapters, value.price_range)
    writer.endObject()

    writer.name("crosssell_products")
    Adapters.Nullable(
            Adapters.ListAdapter(
                Adapters.Nullable(ObjectAdapter(ProductItemAdapter, false))))
        .toJson(writer, customScalarAdapters, value.crosssell_products)

    // No writer.name comes before this call, so the customizable-product fields go into this same
    // object rather than under a nested key.
    OnCustomizableProductAdapter.toJson(writer, customScalarAdapters, value.onCustomizableProduct)

    // "weight" is not in RESPONSE_KEYS; it is held by onPhysicalProduct, which is dereferenced
    // here without a null check.
    writer.name("weight")
    Adapters.NullableDoubleAdapter.toJson(
        writer,
        customScalarAdapters,
        value.onPhysicalProduct.weight
    )
  }
}
