// Stand-in for Fotoapparat (camera device, not served here): start/stop and lens switch; no camera, so no
// frames reach the view, and a picture is what the preview view shows.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraView

class Fotoapparat @JvmOverloads constructor(
    context: Context,
    private val view: CameraView,
    lensPosition: LensPositionSelector = back(),
    scaleType: ScaleType = ScaleType.CenterCrop,
    cameraConfiguration: CameraConfiguration = CameraConfiguration.default()
) {
    /** Stand-in only: true between start() and stop(). */
    var isStarted = false
        private set

    fun start() {
        isStarted = true
    }

    fun stop() {
        isStarted = false
    }

    /** Stand-in only: the lens last selected. */
    var lensPosition: LensPositionSelector = lensPosition
        private set

    /**
     * The configuration is ignored here, unlike the library, which applies it when switching.
     */
    fun switchTo(lensPosition: LensPositionSelector, cameraConfiguration: CameraConfiguration) {
        this.lensPosition = lensPosition
    }

    /** The preview view drawn into a bitmap of its size. */
    fun takePicture(): PhotoResult {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return PhotoResult(bitmap)
    }
}
