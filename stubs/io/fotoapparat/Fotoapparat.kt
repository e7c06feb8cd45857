// Stand-in for Fotoapparat (camera device, not served here): start/stop only; no camera, so no frames reach the view.
package io.fotoapparat

import android.content.Context
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraView

class Fotoapparat @JvmOverloads constructor(
    context: Context,
    view: CameraView,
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
}
