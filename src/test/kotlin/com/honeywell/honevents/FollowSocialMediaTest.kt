/*
 * Checks the social media screen: its channels appear in order with their icons, a tap opens a
 * channel's address, and a long press offers to share it. The screen loads its channels after it
 * opens, so the test waits for the list adapter before it reads any row.
 */
package com.honeywell.honevents

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.honeywell.honevents.Activities.FollowSocialMedia
import com.honeywell.honevents.support.AppRun
import com.honeywell.honevents.support.Rows
import com.honeywell.honevents.support.row
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FollowSocialMediaTest {

    @Test
    fun channelsInOrderWithTheirIconsOpenOnTapAndShareOnLongPress() {
        val social: FollowSocialMedia = Rows.module("Social Media")
        val list = social.findViewById<RecyclerView>(R.id.rv_follow_socialmedia)
        AppRun.waitFor("the channels") { list.adapter != null }

        // Each row is paired as its name with the resource id its icon drawable was made from, so
        // the right icon is checked, not just any icon.
        val shown = (0 until list.adapter!!.itemCount).map { AppRun.row(list, it) }.map { row ->
            row.findViewById<TextView>(R.id.tv_medianame).text.toString() to
                shadowOf(row.findViewById<ImageView>(R.id.img_media).drawable).createdFromResId
        }
        assertEquals(listOf("LinkedIn" to R.mipmap.linkedin, "Twitter" to R.mipmap.twitter, "YouTube" to R.mipmap.youtube), shown)

        // Row 2 is YouTube, the third channel in the order checked above.
        val youtube = AppRun.row(list, 2)
        youtube.performClick()
        val open = shadowOf(social).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://www.youtube.example/samplecorp", open.dataString)
        youtube.performLongClick()
        // A long press starts a chooser, and the share intent is inside it under EXTRA_INTENT. The
        // shared text is the same address that a tap opens.
        val share = shadowOf(social).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://www.youtube.example/samplecorp", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}
