// Stand-in for Fotoapparat (camera device, not served here): camera settings; there are none to apply.
package io.fotoapparat.configuration

class CameraConfiguration {
    companion object {
        @JvmStatic
        fun default(): CameraConfiguration = CameraConfiguration()
    }
}
