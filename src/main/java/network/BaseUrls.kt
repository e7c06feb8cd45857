package network

/**
 * Base URLs of the back ends. Each can be set as a system property so that a run or a test points
 * the app at another server; without it the shipped address is used. The SportID paths carry their
 * own version, so its base is a host root; no SportID address ships, so it defaults to the API host.
 */
object BaseUrls {
    @JvmStatic
    fun eventApi(): String = System.getProperty("event.api.url", "https://api.timing-service.example/v1/")

    /**
     * The live server listens on its own port, 3000.
     */
    @JvmStatic
    fun eventLive(): String = System.getProperty("event.live.url", "https://live.timing-service.example:3000/")

    @JvmStatic
    fun sportIdApi(): String = System.getProperty("sportid.api.url", "https://api.timing-service.example/")
}
