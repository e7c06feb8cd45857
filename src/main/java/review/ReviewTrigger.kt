/*
 * Interface with one no-argument method, showReviewDialogIfNeeded, for implementations to define.
 */
package review

interface ReviewTrigger {
    fun showReviewDialogIfNeeded()
}
