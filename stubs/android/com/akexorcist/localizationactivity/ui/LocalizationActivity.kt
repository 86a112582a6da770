// Stand-in for the localization library's LocalizationActivity (not served by the registries): an
// AppCompatActivity shown in the language last stored through LanguageSetting.
package com.akexorcist.localizationactivity.ui

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.localizationactivity.core.LanguageSetting

open class LocalizationActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        val locale = LanguageSetting.getLanguage(newBase)
        if (locale == null) {
            super.attachBaseContext(newBase)
            return
        }
        val config = Configuration(newBase.resources.configuration)
        config.setLocale(locale)
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }
}
