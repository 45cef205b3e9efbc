/*
 * Drives the app's home tab and its skin screen through Robolectric. Each test starts the app with
 * startApp and reads the binding of the first fragment, MainFragment. Helpers read the "First"
 * preferences the screens write to, the model of the last Glide request on a view, and the rows of
 * a RecyclerView, which must all be bound. restoreZone runs after every test, so tests that move
 * the default time zone leave the next test unaffected. Tests that need all skin rows use a tall
 * screen qualifier, and the recycling test uses a short one.
 */
package com.belvovia.inputting

import android.content.Context
import android.os.Vibrator
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belvovia.inputting.Activity.InputSkinActivity
import com.belvovia.inputting.Fragment.MainFragment
import com.smlake.lib_api.Tools.Constants
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

class HomeTest : AppTest() {
    /**
     * Captured when the test instance is made, before any test moves the default zone, so
     * restoreZone puts back the zone the JVM started with.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun home(main: MainActivity) = (main.supportFragmentManager.fragments[0] as MainFragment).binding!!

    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("First", Context.MODE_PRIVATE)

    /** The model of the Glide request last made for the view. */
    private fun loaded(view: View) = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        .toString().substringAfter("[model=").substringBefore(",")

    /**
     * The hour bands the home screen is expected to use: 8 to 12 is morning, 13 to 19 afternoon,
     * and every other hour, 0 to 7 and 20 to 23, evening.
     */
    private fun greeting(hour: Int) = when (hour) {
        in 8..12 -> "Good Morning～"
        in 13..19 -> "Good Afternoon～"
        else -> "Good Evening～"
    }

    private fun hour() = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    /**
     * Throws on any position that has no bound view holder, so callers need a screen tall enough
     * to lay out every row.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }

    private fun color(id: Int) = RuntimeEnvironment.getApplication().getColor(id)

    @Test
    fun homeTabShowsGreetingKeypadAndDefaultHead() {
        // The hour is read both before and after the start, so the check still passes if the clock
        // crosses an hour while the app starts.
        val before = hour()
        val home = home(startApp())
        assertTrue(text(home.tv) in setOf(greeting(before), greeting(hour())))
        assertEquals("拼音26键", text(home.tvQh))
        // With no avatar stored, Glide is asked for the default head drawable, whose model reads
        // as its resource id number.
        assertEquals("${R.drawable.ic_head}", loaded(home.ivHead))
    }

    @Test
    fun greetingChangesAtItsHours() {
        // Both ends of each band are tried, so moving any boundary by one hour changes a greeting.
        for (h in listOf(0, 7, 8, 12, 13, 19, 20, 23)) {
            // the device's time zone puts the local clock at h:30
            val now = System.currentTimeMillis()
            // Worked example: with the UTC time of day at 10:00 (36,000,000 ms) and h = 7, the
            // offset is 27,000,000 − 36,000,000 = −9,000,000 ms. That zone is 2.5 hours behind
            // UTC, where the clock reads 7:30, leaving 30 minutes of margin on each side of the
            // hour.
            TimeZone.setDefault(SimpleTimeZone((h * 60 + 30) * 60_000 - (now % 86_400_000).toInt(), "h$h"))
            assertEquals("$h", greeting(h), text(home(startApp()).tv))
        }
    }

    @Test
    fun homeTabShowsStoredKeypadSkinProfileAndSwitches() {
        // commit writes these values synchronously, so the app reads the stored keypad, skin,
        // profile and Play3 flag when it starts.
        prefs().edit().putString("Keypad", "9").putString("skin_name", "可爱猫爪").putString("nickname", "小白")
            .putString("avatar", "a.png").putBoolean("Play3", true).commit()
        val home = home(startApp())
        assertEquals("拼音9键", text(home.tvQh))
        assertEquals("可爱猫爪", text(home.tvPf))
        assertEquals("a.png", loaded(home.ivHead))
        // Play3 drives the third switch, Cc, which shows its second picture and the b track. Aj
        // has no flag stored and keeps the off look.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE),
            listOf(home.ivCcOne.visibility, home.ivCcTwo.visibility, home.ivAjOne.visibility, home.ivAjTwo.visibility))
        assertEquals(R.drawable.setting_switch_b_bg, shadowOf(home.llCc.background).createdFromResId)
        assertEquals(R.drawable.setting_switch_g_bg, shadowOf(home.llAj.background).createdFromResId)
    }

    @Test
    fun enableRowOpensInputSettingsAndChooseRowOpensPickerUntilDefault() {
        val main = startApp()
        val home = home(main)
        click(home.rl1)
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(main).nextStartedActivity.action)
        // This value begins with the app's package name but names another package. The success
        // toast therefore appears only when the exact package is set, as the next setting shows.
        Settings.Secure.putString(main.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "${main.packageName}x/.Ime")
        click(home.rl2)
        assertNull(toast())
        Settings.Secure.putString(main.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, "${main.packageName}/.Ime")
        click(home.rl2)
        assertEquals("输入法已设置", toast())
    }

    @Test
    fun keypadDialogHighlightsAndStoresTheChoice() {
        val home = home(startApp())
        // row, label, picture and its highlighted picture of each choice
        val ids = mapOf("9" to listOf(R.id.rl9, R.id.tv9, R.id.iv9, R.drawable.home_icon_keyboard_a_blue),
            "26" to listOf(R.id.rl26, R.id.tv26, R.id.iv26, R.drawable.home_icon_keyboard_b_blue))
        // Each pass picks the choice that is not stored: first 9 while nothing is stored, then 26
        // while 9 is stored. This checks both choices as highlighted and as picked.
        for ((pick, stored) in listOf("9" to "26", "26" to "9")) {
            click(home.rlQh)
            val dialog = ShadowDialog.getLatestDialog()
            // the stored choice (26 when none) is highlighted
            assertEquals(color(R.color.A2A7), dialog.findViewById<TextView>(ids[stored]!![1]).currentTextColor)
            assertEquals(color(R.color.A9E9), dialog.findViewById<TextView>(ids[pick]!![1]).currentTextColor)
            // The stored choice's picture view, index 2 of its list, is given its blue drawable,
            // index 3.
            assertEquals("${ids[stored]!![3]}", loaded(dialog.findViewById<ImageView>(ids[stored]!![2])))
            click(dialog.findViewById(ids[pick]!![0]))
            assertFalse(dialog.isShowing)
            assertEquals(pick, prefs().getString("Keypad", null))
            assertEquals("拼音${pick}键", text(home.tvQh))
        }
    }

    @Test
    fun switchesFlipTheirLookFlagAndPreferenceAndVibrationBuzzes() {
        val main = startApp()
        val home = home(main)
        val vibrator = shadowOf(main.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        val switches = listOf(Triple(home.llAj, home.ivAjOne, home.ivAjTwo), Triple(home.llZd, home.ivZdOne, home.ivZdTwo),
            Triple(home.llCc, home.ivCcOne, home.ivCcTwo), Triple(home.llLx, home.ivLxOne, home.ivLxTwo))
        val flags = { listOf(Constants.play1, Constants.play2, Constants.play3, Constants.play4) }
        for (on in listOf(true, false)) {
            // Switch i is tied to preference Play(i+1) and flag play(i+1), in the order Aj, Zd,
            // Cc, Lx.
            switches.forEachIndexed { i, (ll: LinearLayout, one, two) ->
                click(ll)
                assertEquals(if (on) listOf(View.INVISIBLE, View.VISIBLE) else listOf(View.VISIBLE, View.INVISIBLE),
                    listOf(one.visibility, two.visibility))
                assertEquals(if (on) R.drawable.setting_switch_b_bg else R.drawable.setting_switch_g_bg,
                    shadowOf(ll.background).createdFromResId)
                // The default is the opposite of the expected value, so a missing key fails the
                // check instead of matching by chance.
                assertEquals(on, prefs().getBoolean("Play${i + 1}", !on))
            }
            assertEquals(List(4) { on }, flags())
            // After the pass that turns every switch on, the vibrator is buzzing for 200 ms; after
            // the pass that turns them off, it is not.
            assertEquals(on, vibrator.isVibrating)
            if (on) assertEquals(200L, vibrator.milliseconds)
        }
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun skinScreenListsSixSkinsWithTheirPictures() {
        val main = startApp()
        click(home(main).rlPf)
        // The h1200dp qualifier leaves room to bind all six rows, which the rows helper needs.
        val rows = rows(follow(main, InputSkinActivity::class.java).binding.mRecyclerView)
        assertEquals(listOf("经典蓝", "优雅紫", "星空(动态)", "可爱猫爪", "闺蜜团", "小白熊"), rows.map { text(it.findViewById(R.id.tv)) })
        assertEquals(listOf(R.drawable.skin_pic_a_big, R.drawable.skin_pic_b_big, R.drawable.skin_pic_c_big,
            R.drawable.skin_pic_d_big, R.drawable.skin_pic_e_big, R.drawable.skin_pic_f_big).map { "$it" },
            rows.map { loaded(it.findViewById(R.id.iv)) })
    }

    @Test
    @Config(qualifiers = "h150dp")
    fun rowsReusedWhileScrollingShowTheVipMarkOfTheirOwnSkin() {
        val main = startApp()
        click(home(main).rlPf)
        val rv = follow(main, InputSkinActivity::class.java).binding.mRecyclerView
        // Thirty scrolls of 40 px move the list 1,200 px on a 150dp-high screen, so holders from
        // the top rows are reused for later positions.
        repeat(30) { rv.scrollBy(0, 40) }
        val shown = (1..5).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
        // Position 0 is left out. distinct() leaves the single VISIBLE value only when every shown
        // row from 1 to 5 has its mark visible.
        assertEquals(listOf(View.VISIBLE), shown.map { it.findViewById<View>(R.id.iv1).visibility }.distinct())
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun onlyVipStoresASkin() {
        val main = startApp()
        click(home(main).rlPf)
        var skins = follow(main, InputSkinActivity::class.java)
        // Row 0 gives no toast and row 4 gives the VIP toast; the check below shows that neither
        // click stored a skin.
        click(rows(skins.binding.mRecyclerView)[0].findViewById(R.id.rl))
        assertNull(toast())
        click(rows(skins.binding.mRecyclerView)[4].findViewById(R.id.rl))
        assertEquals("请开通vip后选择键盘皮肤", toast())
        assertFalse(prefs().contains("skin") || prefs().contains("skin_name"))

        // VIP is granted on the backend for the openid that loginWithQQ then signs in with. The
        // home tab is reopened so the skin screen starts fresh after the login.
        server.grantVip(3, "vip-openid", 30)
        loginWithQQ(main, "vip-openid")
        click(main.binding.rl1)
        click(home(main).rlPf)
        skins = follow(main, InputSkinActivity::class.java)
        click(rows(skins.binding.mRecyclerView)[3].findViewById(R.id.rl))
        assertEquals(3, prefs().getInt("skin", -1))
        assertEquals("可爱猫爪", prefs().getString("skin_name", null))
    }
}
