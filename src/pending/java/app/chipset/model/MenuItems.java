/*
 * Defines seven shared menu chip models, each built once at class initialization from an optional
 * icon resource, a label string resource and a color.
 */
package app.chipset.model;

import app.text.AppColors;
import x0.x_2;

public abstract class MenuItems {

    /**
     * Share and help pass null for the icon, so code rendering these chips sees no icon for them;
     * home takes its third argument from x_2.h while the rest use AppColors fields.
     */
    public static final ChipSetModel
            homeItem = new ChipSetModel(app.R.drawable.home, app.R.string.home, x_2.h),
            shareItem = new ChipSetModel(null, app.R.string.share, AppColors.shareItemColor),
            chatItem = new ChipSetModel(app.R.drawable.chats, app.R.string.chat, AppColors.chatItemColor),
            galleryItem = new ChipSetModel(app.R.drawable.carousel, app.R.string.gallery, AppColors.galleryItemColor),
            profileItem = new ChipSetModel(app.R.drawable.person, app.R.string.profile, AppColors.profileItemColor),
            settingsItem = new ChipSetModel(app.R.drawable.settings, app.R.string.setting, AppColors.settingsItemColor),
            helpItem = new ChipSetModel(null, app.R.string.help, AppColors.helpItemColor);
}
