/*
 * Extends the ZXing embedded scanner's capture screen by laying a large orange TextView over it
 * once the base screen has set itself up. The view is styled here but is given no text.
 */
package com.lorvetix.bitcoinhunter.Tool

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import com.journeyapps.barcodescanner.CaptureActivity

class Qrscan : CaptureActivity() {
    var mContext : Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this

        val linearLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT)

        val textViewParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT)

        val textView = TextView(mContext!!);

        textView.apply {
            layoutParams = textViewParams
            setBackgroundColor(Color.parseColor("#00FFFFFF"))
            // Padding is given in raw pixels, so its size on screen changes with display density.
            setPadding(150,100,100,100)
            setTextColor(Color.parseColor("#FF7200"))
            textSize = 30F
        }

       // addContentView places the view on top of the existing scanner layout instead of replacing
       // it.
       addContentView(textView,linearLayoutParams)

    }

    override fun onResume() {
        super.onResume()
    }

}
