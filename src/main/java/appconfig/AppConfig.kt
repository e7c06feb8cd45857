package appconfig

/**
 * What the SportID layer tells the API about the app. [appName] goes into header names, so it
 * must be a plain token.
 */
data class AppConfig(
    private val appName: String,
    val language: String?,
    val versionCode: Int,
    val versionName: String,
) {
    /**
     * Exposed only through this function, while the property itself stays private.
     */
    fun appName(): String = appName
}
