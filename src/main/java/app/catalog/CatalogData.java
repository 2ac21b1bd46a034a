/*
 * Builds in-memory sample catalog data in one static initializer: banners, searched products,
 * categories, configuration specs, reviews and rating rows, each wrapped with Kotlin's
 * arrayListOf. Only the searched-product list is stored, in the public products field, so it is
 * the only list other code can reach. The block runs once, when the JVM first initializes the
 * class, for example on the first read of products. That first read also pays for building every
 * other list.
 */
package app.catalog;

import app.model.MediaType;
import app.model.BannerModel;
import app.model.CategoryModel;

import java.util.ArrayList;

import app.catalog.model.RatingModel;
import app.catalog.model.ReviewItemModel;
import app.catalog.model.SearchedProductModel;
import app.catalog.model.ConfigurationModel;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and given no instance members, it is never instantiated and serves only as a
 * holder for the static field and the code that fills it.
 */
public abstract class CatalogData {

    /**
     * The reference is final but the ArrayList itself is mutable, so an add or remove by any
     * caller is seen by every other reader; once initialized it holds three entries with ids 1, 2
     * and 3, in that order.
     */
    public static final ArrayList<SearchedProductModel> products;

    /**
     * Because products is static final, Java requires it to be assigned exactly once in this
     * block; a second assignment or none at all would not compile. The JVM's class initialization
     * lock means this block runs once even when several threads touch the class first.
     */
    static
    {
        // Only the searched products are kept in a field; the other sample lists are built and discarded.
        CollectionsKt.arrayListOf(new BannerModel[] {
            new BannerModel(
                "4",
                MediaType.IMAGE,
                "https://mobiletrans.wondershare.com/images/images2023/samsung-galaxy-s24-ultra-first-look-00.jpg",
                null,
                null,
                null,
                null,
                null,
                null, null, null,
                4088),

            new BannerModel(
                "1",
                MediaType.IMAGE,
                "https://wearepolaris.sg/wp-content/uploads/2021/10/Apple_Watch_S7_Cell_Web_Banner_Avail_1400x700_Shop_AppleWatch.jpg",
                null,
                null,
                null,
                null,
                null,
                null, null, null,
                4088),

            new BannerModel(
                "2",
                MediaType.IMAGE,
                "https://i.ytimg.com/vi/FT3ODSg1GFE/maxresdefault.jpg",
                null,
                null,
                null,
                null,
                null,
                null, null, null,
                4088),

            new BannerModel(
                "3",
                MediaType.IMAGE,
                "https://dev.myg.in/images/companies/3/prebook-landing-page-banner.jpg",
                null,
                null,
                null,
                null,
                null,
                null, null, null,
                4088)
        });

        // arrayListOf builds a new ArrayList holding the array's elements in the same order, so
        // index 0 holds id 1 and index 2 holds id 3.
        products = CollectionsKt.arrayListOf(new SearchedProductModel[] {
                new SearchedProductModel(1, "iphone 15 Pro"),
                new SearchedProductModel(2, "Samsung S24 ultra"),
                new SearchedProductModel(3, "Galaxy Buds pro")
        });

        // A one-element banner list whose id is "1" but whose image matches banner "4" in the
        // first list, with the same nulls and trailing integer.
        CollectionsKt.arrayListOf(new BannerModel[] { new BannerModel(
                "1",
                MediaType.IMAGE,
                "https://mobiletrans.wondershare.com/images/images2023/samsung-galaxy-s24-ultra-first-look-00.jpg",
                null,
                null,
                null,
                null,
                null,
                null, null, null,
                4088) });

        // Seven categories with string ids "1" to "7"; each passes six nulls and the same trailing
        // integer, so only id, title and image differ between entries.
        CollectionsKt.arrayListOf(new CategoryModel[] {
                new CategoryModel(
                        "1",
                        "Mobile",
                        "https://s3-alpha-sig.figma.com/img/715d/903f/174b50d4c1dfe08550c786420082d03e?Expires=1716768000&Key-Pair-Id=YOUR_KEY_PAIR_ID&Signature=YOUR_SIGNATURE",
                        null, null, null, null, null, null, 504
                ),

                new CategoryModel(
                        "2",
                        "Tablet",
                        "https://s3-alpha-sig.figma.com/img/4a45/b664/9f9438db40a6a3e74e6fda73dc36e67c?Expires=1716768000&Key-Pair-Id=YOUR_KEY_PAIR_ID&Signature=YOUR_SIGNATURE",
                        null, null, null, null, null, null, 504
                ),

                new CategoryModel(
                        "3",
                        "Watches",
                        "https://s3-alpha-sig.figma.com/img/0992/986b/8f0e4c18471275d38e82b10727815542?Expires=1716768000&Key-Pair-Id=YOUR_KEY_PAIR_ID&Signature=YOUR_SIGNATURE",
                        null, null, null, null, null, null, 504
                ),

                new CategoryModel(
                        "4",
                        "Television",
                        "https://s3-alpha-sig.figma.com/img/ee25/c51d/0fab37102c240e2ccaef488fb4d1ea5e?Expires=1716768000&Key-Pair-Id=YOUR_KEY_PAIR_ID&Signature=YOUR_SIGNATURE",
                        null, null, null, null, null, null, 504
                ),

                new CategoryModel(
                        "5",
                        "Refrigerators",
                        "https://s3-alpha-sig.figma.com/img/1f3d/2e15/d594ebf5de3b6b03dcbbb29732916648?Expires=1716768000&Key-Pair-Id=YOUR_KEY_PAIR_ID&Signature=YOUR_SIGNATURE",
                        null, null, null, null, null, null, 504
                ),

                new CategoryModel(
                        "6",
                        "Air Conditioner & Television & Television",
                        "https://admin.oxygendigitalshop.com/pub/media/cache/300x0/2024/WEB%20IMAGES/AC-PNG-Isolated-HD_1710503033.webp",
                        null, null, null, null, null, null, 504
                ),

                new CategoryModel(
                        "7",
                        "Laptops",
                        "https://admin.oxygendigitalshop.com/pub/media/cache/300x0/2024/WEB%20IMAGES/Lenovo-Laptop-PNG-Clipart_1710502978.webp",
                        null, null, null, null, null, null, 504
                )
        });

        // Five label-value pairs with int ids 1 to 5; the values are free text, such as a range
        // written as "5000 - 6000 mAh", not parsed numbers.
        CollectionsKt.arrayListOf(new ConfigurationModel[] {
                new ConfigurationModel(
                        1,
                        "Screen Size",
                        "6 to 6.5 inch"
                ),

                new ConfigurationModel(
                        2,
                        "Storage",
                        "256 GB"
                ),

                new ConfigurationModel(
                        3,
                        "RAM",
                        "6GB RAM+"
                ),

                new ConfigurationModel(
                        4,
                        "Battery",
                        "5000 - 6000 mAh"
                ),

                new ConfigurationModel(
                        5,
                "Color",
                "Grey")
        });

        // Three reviews with int ids 1 to 3 and double scores 4.5, 4.1 and 4.0; the first and
        // third carry the same reviewer name, so that name cannot serve as a key.
        CollectionsKt.arrayListOf(new ReviewItemModel[] {
                new ReviewItemModel(
                        1,
                        4.5,
                        "Anna Berg",
                        "I love this product, My 1st iPhone \uD83E\uDD70, Thank you Examplemart ❤\uFE0F"
                ),

                new ReviewItemModel(
                        2,
                        4.1,
                        "Tom Reed",
                        "10/10 for ux, screen size, copmatibility and arrived before estimated delivery date"
                ),

                new ReviewItemModel(
                        3,
                        4.0,
                        "Anna Berg",
                        "Performance is good,battery is good,camera superb.Only issue is switch over is reallly tough from Android to iOS."
                )
        });

        // The float argument falls 0.75, 0.55, 0.35, 0.15, 0.05 while the second int rises 1 to 5
        // and the third falls 5 to 1, so the two ints add to 6 in every row; the last int follows
        // no order (48, 13, 7, 9, 13).
        CollectionsKt.arrayListOf(new RatingModel[] {
                new RatingModel(0.75f, 1, 5, 48),
                new RatingModel(0.55f, 2, 4, 13),
                new RatingModel(0.35f, 3, 3, 7),
                new RatingModel(0.15f, 4, 2, 9),
                new RatingModel(0.05f, 5, 1, 13)
        });
    }
}
