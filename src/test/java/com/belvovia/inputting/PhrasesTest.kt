/*
 * Robolectric tests of the phrases tab, the CopywriterFragment reached through rl2. They check its
 * tag list and each tag's phrase list against the bundled JSON assets, and check that tapping a
 * row's copy control fills the clipboard. They also check the rlVip and rlAdd rows for three
 * users: logged out, logged in without VIP, and holding VIP. Each test starts the app through
 * AppTest's startApp. The VIP case grants VIP on the server for its openid before the app starts,
 * so the later login finds that account.
 */
package com.belvovia.inputting

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvovia.inputting.Activity.AddEditActivity
import com.belvovia.inputting.Activity.OpenVipActivity
import com.belvovia.inputting.Fragment.CopywriterFragment
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class PhrasesTest : AppTest() {

    /**
     * Clicking rl2 shows the fragment at index 1; the cast relies on the fragment manager keeping
     * CopywriterFragment at that index.
     */
    private fun phrasesTab(main: MainActivity): CopywriterFragment {
        click(main.binding.rl2)
        return main.supportFragmentManager.fragments[1] as CopywriterFragment
    }

    /**
     * Takes the item view of each adapter position; findViewHolderForAdapterPosition gives null
     * for a position that is not laid out, so the !! throws unless every item is bound.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }

    /** The phrases of an asset file, read apart from the app. */
    private fun asset(name: String) = RuntimeEnvironment.getApplication().assets.open(name).reader().use { r ->
        JsonParser.parseReader(r).asJsonObject["data"].asJsonArray.map { it.asJsonObject["content"].asString }
    }

    @Test
    fun tagsListTheirPhrasesAndATapCopiesOne() {
        val main = startApp()
        val tab = phrasesTab(main).binding!!
        val tags = rows(tab.mRecyclerViewTag)
        // The order matters because the loop below pairs tag i with asset c0(i+1).json.
        assertEquals(listOf("怼人", "撩人", "暖心", "励志", "常用"), tags.map { text(it.findViewById(R.id.tv)) })
        tags.forEachIndexed { i, tag ->
            click(tag.findViewById(R.id.tv))
            // For i = 0 this reads c01.json; each click replaces the phrase list, which is
            // compared in full, order included.
            assertEquals(asset("c0${i + 1}.json"), rows(tab.mRecyclerView).map { text(it.findViewById(R.id.tv)) })
        }
        // After the loop the last tag is still selected, so row 1 holds the second phrase of
        // c05.json.
        click(rows(tab.mRecyclerView)[1].findViewById(R.id.ll_copy))
        // primaryClip is null when nothing was copied, so the !! fails the test there instead of
        // comparing.
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(asset("c05.json")[1], clip.getItemAt(0).text.toString())
        assertEquals("订单号已复制", toast())
    }

    @Test
    fun vipAndAddRowsAskToLogInThenOfferVip() {
        val main = startApp()
        var tab = phrasesTab(main).binding!!
        click(tab.rlVip)
        assertEquals("请先登陆", toast())
        // Clears the recorded toasts so the next check sees only a toast raised by the rlAdd
        // click.
        ShadowToast.reset()
        click(tab.rlAdd)
        assertEquals("请先登陆", toast())
        assertNull(shadowOf(main).nextStartedActivity)

        loginWithQQ(main, "plain-openid")
        tab = phrasesTab(main).binding!!
        click(tab.rlVip)
        // nextStartedActivity takes the intent off the queue, so the null check after rlAdd sees
        // only what rlAdd started.
        assertEquals(OpenVipActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        click(tab.rlAdd)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.tv_open_vip) != null)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun vipAddOpensTheEditScreenWhichBackCloses() {
        // Grants 30 days for userType 3 and this openid before the app starts, so the login that
        // follows finds an existing account with VIP.
        server.grantVip(3, "vip-openid", 30)
        val main = startApp()
        loginWithQQ(main, "vip-openid")
        click(phrasesTab(main).binding!!.rlAdd)
        // follow gives the AddEditActivity that the rlAdd click started.
        val edit = follow(main, AddEditActivity::class.java)
        assertEquals("编辑", text(edit.binding.top.tvTitle))
        assertEquals("删除", text(edit.binding.top.tvDl))
        // The delete label is expected in the AE22 colour resource, resolved through the
        // activity's theme.
        assertEquals(edit.getColor(R.color.AE22), edit.binding.top.tvDl.currentTextColor)
        click(edit.binding.top.ivBack)
        assertTrue(edit.isFinishing)
    }
}
