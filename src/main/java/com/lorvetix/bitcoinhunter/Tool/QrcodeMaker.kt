/*
 * Draws a string as a black-and-white QR code bitmap that is 120 dp square at the held Context's
 * screen density. The ZXing bit matrix is copied into the bitmap one pixel at a time. If encoding
 * throws, the still unfilled bitmap is returned.
 */
package com.lorvetix.bitcoinhunter.Tool

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.TypedValue

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

class QrcodeMaker {
    var con : Context

    constructor(mContext:Context) {
        con = mContext
    }

    public fun ImageQRCode(qraddr:String): Bitmap {

        // At a density of 2.0, 120 dp becomes 240 pixels, so the bitmap is 240 by 240 and the
        // encoder is asked for the same size.
        val width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,120F,con.getResources().getDisplayMetrics()).toInt()
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,120F,con.getResources().getDisplayMetrics()).toInt()
        val resultPic = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val multiFormatWriter = MultiFormatWriter()
        try {
            val bitmatrix = multiFormatWriter.encode(qraddr, BarcodeFormat.QR_CODE, width, height)
            for (i in 0 until width) {
                for (z in 0 until height) {
                    resultPic.setPixel(i, z, if (bitmatrix.get(i, z)) Color.BLACK else Color.WHITE)
                }
            }
        } catch (e: WriterException) {
        }

        return resultPic;
    }

}
