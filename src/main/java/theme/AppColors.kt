package theme

/** The app-wide colours that screens outside an event read; they follow [ThemeColors]. */
object AppColors {
    fun themeColorStateList() = ThemeColors.tintList()
}
