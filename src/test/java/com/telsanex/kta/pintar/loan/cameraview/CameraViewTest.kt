/*
 * Robolectric test of CameraView's picture path with native graphics, so the delivered bytes
 * decode into a bitmap. A picture asked for before start reaches the callback as null. Once front
 * and back camera infos are registered and the view is started, a preview frame is fed in, and the
 * next picture decodes to 640 by 480 with the back camera's orientation of 90.
 */
package com.telsanex.kta.pintar.loan.cameraview

import android.app.Activity
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraViewTest {
    /**
     * Written by the picture callback; stays -1 until a picture arrives.
     */
    private var degree = -1

    @Test
    fun pictureIsTheBackCamerasJpegWithItsOrientation() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = CameraView(activity)
        // Starts non-null, so the first check shows that the callback really passed null.
        var picture: ByteArray? = byteArrayOf()
        view.addPictureCallback(object : CameraView.PictureCallback() {
            override fun onPictureTaken(cameraView: CameraView?, data: ByteArray?, degree: Int) {
                picture = data
                this@CameraViewTest.degree = degree
            }
        })
        view.controller.takePicture()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(picture)

        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        view.start()
        val camera = ReflectionHelpers.getField<Camera>(view, "camera")
        val size = camera.parameters.previewSize
        // One 4:2:0 frame, width times height times 3/2 bytes, with every byte 100.
        shadowOf(camera).invokePreviewCallback(ByteArray(size.width * size.height * 3 / 2) { 100 })
        view.controller.takePicture()
        shadowOf(Looper.getMainLooper()).idle()
        val bitmap = BitmapFactory.decodeByteArray(picture, 0, picture!!.size)
        assertEquals(listOf(640, 480, 90), listOf(bitmap.width, bitmap.height, degree))
    }
}
