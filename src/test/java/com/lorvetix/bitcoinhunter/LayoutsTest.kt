/*
 * Inflates every generated view-binding class with the layout inflater of a set-up activity, so
 * each layout is inflated with an activity's theme. A binding's inflate throws when a view with a
 * required id is missing, so the test reaching assertNotNull shows each layout still has the views
 * its binding expects. The assertion itself checks only that each root exists.
 */
package com.lorvetix.bitcoinhunter

import com.lorvetix.bitcoinhunter.databinding.*
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every layout inflates through its binding class, with none of its views missing. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun everyLayoutBindsThroughItsBindingClass() {
        val inflater = Robolectric.buildActivity(FindpassActivity::class.java).setup().get().layoutInflater
        listOf(
            ActivityChangepassBinding.inflate(inflater), ActivityDashboardBinding.inflate(inflater),
            ActivityFindemailBinding.inflate(inflater), ActivityFindpassBinding.inflate(inflater),
            ActivityGetpayBinding.inflate(inflater), ActivityHistoryBinding.inflate(inflater),
            ActivityLogin2Binding.inflate(inflater), ActivityLoginBinding.inflate(inflater),
            ActivityMainBinding.inflate(inflater), ActivityNodehistoryBinding.inflate(inflater),
            ActivityRegisterBinding.inflate(inflater), ActivitySendpayBinding.inflate(inflater),
            ActivitySettingBinding.inflate(inflater), ActivitySplashBinding.inflate(inflater),
            DialogAlertBinding.inflate(inflater), DialogTermsBinding.inflate(inflater),
            SideWalletBinding.inflate(inflater), SubHisListBinding.inflate(inflater),
            SubHisPageBinding.inflate(inflater), SubLangBinding.inflate(inflater),
            SubLangSubBinding.inflate(inflater), SubRegiCountryBinding.inflate(inflater),
            SubRegiCountrySub1Binding.inflate(inflater), SubRegiCountrySubBinding.inflate(inflater)
        ).forEach { assertNotNull(it.root) }
    }
}
