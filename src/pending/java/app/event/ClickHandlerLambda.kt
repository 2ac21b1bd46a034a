/*
 * Handles two kinds of callback results, chosen by case: a brand click and a location-permission
 * result. Case 0 opens the brand's link with a VIEW intent. If the brand has no link, case 0
 * builds a banner-click model and passes it to onResult. Any other case reads the permission map.
 * It then either shows one of two dialogs or reports granted and then enabled through onResult.
 * Every path returns Unit.
 */
package app.event

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.address.LocationDialogClickListener
import app.location.LocationEnabled
import app.location.LocationGranted
import app.location.LocationUtils
import app.model.BannerClickItemModel
import app.model.BrandModel
import logging.LoggerHolder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ClickHandlerLambda(private val _case: Int, private val context: Context, private val onResult: Function1<Any, Unit>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (_case) {
            0 -> run {
                val brand = p as BrandModel
                val link = brand.link
                if (link != null) {
                    // A parse or start failure, such as no activity for the URI, is only printed;
                    // it does not fall back to the banner path.
                    try {
                        val uri = Uri.parse(link)
                        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (th: Exception) {
                        th.printStackTrace()
                    }
                } else {
                    val targetBlockType = brand.targetBlockType
                    val title = brand.title
                    val targetCategoryId = brand.targetCategoryId
                    val targetType = brand.targetType
                    val isStatic = brand.isStatic
                    // The constructor order differs from the read order: category id, target type,
                    // static flag, block type, then title.
                    val bannerModel = BannerClickItemModel(targetCategoryId, targetType, isStatic, targetBlockType, title)
                    onResult(BannerClick(bannerModel))
                }
                return Unit
            }
            else -> run {
                @kotlin.Suppress("UNCHECKED_CAST")
                val result = p as Map<String?, Boolean?>
                val fine = result["android.permission.ACCESS_FINE_LOCATION"]
                // Either the fine or the coarse grant is enough. A missing key reads as null and
                // counts as not granted, so an empty map shows the first dialog.
                if (!(fine == true || result["android.permission.ACCESS_COARSE_LOCATION"] == true)) {
                    AlertDialog.Builder(context)
                        .setTitle(context.getString(2131952542))
                        .setMessage(context.getString(2131952219))
                        .setPositiveButton(context.getString(2131952135), LocationDialogClickListener(context, 3))
                        .setNegativeButton(context.getString(2131951778), LocationDialogClickListener(context, 4))
                        .show()
                } else if (LocationUtils.isLocationEnabled(context)) {
                    // isLocationEnabled is called a second time just to build the log text.
                    LoggerHolder.instance.log("enabled" + LocationUtils.isLocationEnabled(context))
                    // Granted is sent before enabled, so a receiver sees them in that order.
                    onResult(LocationGranted)
                    onResult(LocationEnabled)
                    return Unit
                } else {
                    // Reached when a permission is granted but LocationUtils reports location off.
                    // The second dialog uses listener cases 1 and 2 instead of 3 and 4.
                    AlertDialog.Builder(context)
                        .setTitle(context.getString(2131952224))
                        .setMessage(context.getString(2131952225))
                        .setPositiveButton(context.getString(2131952135), LocationDialogClickListener(context, 1))
                        .setNegativeButton(context.getString(2131951778), LocationDialogClickListener(context, 2))
                        .show()
                    return Unit
                }
                return Unit
            }
        }
    }
}
