/*
 * Stateless helpers that convert camera frames and bitmaps between NV21, JPEG bytes, raw pixel
 * buffers, files and Base64 text, and that draw a face box with its landmarks or rotate and scale
 * bitmaps. Most conversions go through JPEG at quality 100, via YuvImage or Bitmap.compress. Each
 * call builds its own streams, paints and matrices, so calls share no state.
 */
package com.valvanor.liveness.lib.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.Base64
import unnamed.FaceBox
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer

object ImageUtil {
    /**
     * Compresses the whole width×height frame to JPEG; the NV21 data must match those dimensions.
     */
    fun NV21ToBytes(nv21: ByteArray?, width: Int, height: Int): ByteArray {
        val yuvImage = YuvImage(nv21, ImageFormat.NV21, width, height, null)
        val stream = ByteArrayOutputStream()
        yuvImage.compressToJpeg(Rect(0, 0, width, height), 100, stream)
        return stream.toByteArray()
    }

    /**
     * Same JPEG step as NV21ToBytes followed by a decode; BitmapFactory returns null when the
     * bytes cannot be decoded.
     */
    fun NV21ToRGBABitmap(nv21: ByteArray?, width: Int, height: Int): Bitmap? {
        val yuvImage = YuvImage(nv21, ImageFormat.NV21, width, height, null)
        val stream = ByteArrayOutputStream()
        yuvImage.compressToJpeg(Rect(0, 0, width, height), 100, stream)
        val byUncompress: ByteArray = stream.toByteArray()
        return BitmapFactory.decodeByteArray(byUncompress, 0, byUncompress.size)
    }

    //bitmap转换file
    fun bitmap2File(bitmap: Bitmap, file: File) {
        try {
            val outputStream = BufferedOutputStream(FileOutputStream(file))
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
            } finally {
                outputStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    //bitmap转换bytearray
    fun bitmap2bytearray(bitmap: Bitmap, width: Int, height: Int): ByteArray {
        val buf = ByteBuffer.allocate(bitmap.byteCount)
        bitmap.copyPixelsToBuffer(buf)
        return  buf.array()
    }

    //bitmap转换成base64
    fun bitmapToString(bitmap: Bitmap?): String? {
        var baos: ByteArrayOutputStream? = null
        var result: String? = null
        if(bitmap != null) {
            try {
                baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                baos.flush()
                baos.close()
                result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                if (baos != null) {
                    try {
                        baos.flush()
                        baos.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        return result
    }

    fun draw(bitmap:Bitmap,face:FaceBox):Bitmap {
        // Drawing happens on a mutable copy, so the input bitmap is left unchanged.
        val result = bitmap.copy(bitmap.config, true)
        result.prepareToDraw()
        val paint = Paint()
        val canvas = Canvas(result)
        paint.color = Color.rgb(0, 255, 0)
        paint.style = Paint.Style.STROKE
        canvas.drawRect(face.left.toFloat(),face.top.toFloat(),face.right.toFloat(),face.bottom.toFloat(),paint)
        // Set after drawRect, so the 2-pixel width applies only to the landmark points while the
        // rectangle keeps the default stroke.
        paint.strokeWidth = 2.0f
        var index = 0
        // Landmarks are stored as consecutive x, y pairs
        for(p in face.landmarks!!) {
            // Only even indices start a pair, so each x, y pair is drawn once; an odd-length array
            // would read past its end.
            if (index % 2 == 0)
                canvas.drawPoint(face.landmarks!![index].toFloat(), face.landmarks!![index + 1].toFloat(), paint)
            index++
        }
        return result

    }

    fun getRotateBitmap(bitmap: Bitmap?, rotation: Int, h:Boolean=false): Bitmap? {
        if (bitmap == null || bitmap.isRecycled) return null
        val m = Matrix()
        // The mirror is applied before the rotation, so the image is flipped horizontally and then
        // rotated. Example: rotation 90 on a 640×480 bitmap yields 480×640.
        if(h) m.postScale(-1f, 1f)
        m.postRotate(rotation.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, false)
    }

    fun scaleBitmap(origin: Bitmap?, newWidth: Int, newHeight: Int): Bitmap? {
        if (origin == null) return null
        val height = origin.height
        val width = origin.width
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
        // The source is recycled unless it is returned itself, so callers must not use origin
        // afterwards. Example: 640×480 to 320×240 scales by 0.5 on both axes.
        if (newBM !== origin && !origin.isRecycled) {
            origin.recycle()
        }
        return newBM
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input.
     */
    fun stringToBitmap(base64Data: String?): Bitmap {
        val bitmapArray: ByteArray = Base64.decode(base64Data, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
    }
}
