/*
 * Holds the parsed ad switches: one field per placement, each a small object whose only value is a
 * show flag. All eighteen fields are non-null constructor parameters, so a caller reads a switch
 * as, for example, adConfigModel.openAd.show. MainActivity checks only that the whole model is
 * non-null before reading openAd.show, which makes a missing model mean the app-open ad stays off.
 */
package pdf.reader.editor.pdfviewer.pdfreader.newads.remote

import androidx.annotation.Keep

/**
 * The on/off switch of every ad placement (remote-config key pdfEditor_new_release, JSON).
 */
@Keep
data class RemoteConfigModel2(
    val splashBanner: SplashBanner,
    val splashInterstitial: SplashInterstitial,
    val languageNative: LanguageNative,
    val splashInterWhenFail: SplashInterWhenFail,
    val homeBanner: HomeBanner,
    val homeNative: HomeNative,
    val homeNativeScroll: HomeNativeScroll,
    val homeFileOpenInterAd: HomeFileOpenInterAd,
    val homeSearchNative: HomeSearchNative,
    val exitNative: ExitNative,
    val openAd: OpenAd,
    val nativeViewReader: NativeViewReader,
    val bannerViewReader: BannerViewReader,
    val fileViewInterAdBackPress: FileViewInterAdBackPress,
    val fileViewInterIntentAd: FileViewInterIntentAd,
    val fileViewIntentNative: FileViewIntentNative,
    val fileViewIntentBannerAd: FileViewIntentBannerAd,
    val fileViewInterIntentBack: FileViewInterIntentBack
)

@Keep
data class SplashBanner(val show: Boolean)

@Keep
data class SplashInterstitial(val show: Boolean)

@Keep
data class LanguageNative(val show: Boolean)

@Keep
data class SplashInterWhenFail(val show: Boolean)

@Keep
data class HomeBanner(val show: Boolean)

@Keep
data class HomeNative(val show: Boolean)

@Keep
data class HomeNativeScroll(val show: Boolean)

@Keep
data class HomeFileOpenInterAd(val show: Boolean)

@Keep
data class HomeSearchNative(val show: Boolean)

@Keep
data class ExitNative(val show: Boolean)

/**
 * Read by MainActivity to decide whether AppOpenManager may request app-open ads.
 */
@Keep
data class OpenAd(val show: Boolean)

@Keep
data class NativeViewReader(val show: Boolean)

@Keep
data class BannerViewReader(val show: Boolean)

@Keep
data class FileViewInterAdBackPress(val show: Boolean)

@Keep
data class FileViewInterIntentAd(val show: Boolean)

@Keep
data class FileViewIntentNative(val show: Boolean)

@Keep
data class FileViewIntentBannerAd(val show: Boolean)

/**
 * Last switch; a new placement needs both its own class here and a matching field in
 * RemoteConfigModel2.
 */
@Keep
data class FileViewInterIntentBack(val show: Boolean)
