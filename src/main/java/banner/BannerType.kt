package banner

/**
 * How a banner is requested: plain, or collapsible at the top or at the bottom.
 */
enum class BannerType {
    NORMAL,
    COLLAPSIBLE_TOP,
    COLLAPSIBLE_BOTTOM
}
