package tracking

/** The parameters of a logged event. */
interface TrackingParams {
    /**
     * Values may be null; the keys name the logged parameters.
     */
    fun getParams(): Map<String, String?>
}
