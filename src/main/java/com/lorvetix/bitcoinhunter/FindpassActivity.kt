/*
 * Inflates the activity_findpass layout when the activity is created and does nothing else.
 */
package com.lorvetix.bitcoinhunter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class FindpassActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_findpass)
    }
}
