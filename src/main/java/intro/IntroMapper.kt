/*
 * Maps an intro list DTO to a ServiceResponseModel, keeping the main title and turning each intro
 * item into an IntroItem.
 */
package intro

import app.model2.IntroItem
import app.model2.ServiceResponseModel
import com.dralavel.remote.intro.dto.IntroListResponseDto

fun IntroListResponseDto.toIntroUi(): ServiceResponseModel {
    // A null introItems list gives null services. The image is the first non-null of mobileImage,
    // mobileImages, image and images.
    val introItemsUi = introItems?.map { raw ->
        IntroItem(
            id =  raw.id.toString(),
            title = raw.title,
            link = raw.link,
            image = raw.mobileImage?: raw.mobileImages ?: raw.image ?: raw.images
        )
    }

    return ServiceResponseModel(
        title = this.mainTitle,
        services = introItemsUi
    )
}
