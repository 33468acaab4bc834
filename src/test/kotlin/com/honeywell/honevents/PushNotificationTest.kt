/*
 * Checks that the manifest routes the Firebase MESSAGING_EVENT action to
 * MyFirebaseMessagingService. It then checks that a data message handed straight to
 * onMessageReceived posts one notification, whose tap intent opens MainActivity with every pn
 * extra carried over unchanged. Robolectric builds and creates the service, and the notification
 * manager's shadow exposes what was posted.
 */
package com.honeywell.honevents

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.google.firebase.messaging.RemoteMessage
import com.honeywell.honevents.Activities.MainActivity
import com.honeywell.honevents.PushNotifications.MyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Test
    fun receivedMessageIsPostedAndItsTapOpensMainActivityWithTheDeepLink() {
        // Firebase hands messages to the service that the manifest registers for MESSAGING_EVENT
        val app = RuntimeEnvironment.getApplication()
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // resolveService matches on action and package, so this fails if the manifest names
        // another service or none.
        assertEquals(MyFirebaseMessagingService::class.java.name, app.packageManager.resolveService(event, 0)!!.serviceInfo.name)

        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // Only data fields are set, with no notification payload, so the title shown must come
        // from the title data key.
        val message = RemoteMessage.Builder("x@fcm.googleapis.com")
            .addData("title", "New answer")
            .addData("body", "Your question was answered")
            .addData("pneventid", "e1")
            .addData("pnquestionid", "q1")
            .addData("pneventname", "Summit")
            .addData("pnvalue", "qna")
            .addData("pnscheduleid", "s1")
            .build()

        service.onMessageReceived(message)

        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications
        // Exactly one notification is expected, so the message must not be posted twice.
        assertEquals(1, posted.size)
        assertEquals("New answer", shadowOf(posted[0]).contentTitle)
        // savedIntent is the intent the pending intent wraps, and its extras are the ones
        // MainActivity would read.
        val tap = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("e1", tap.getStringExtra("pneventid"))
        assertEquals("q1", tap.getStringExtra("pnquestionid"))
        assertEquals("Summit", tap.getStringExtra("pneventname"))
        assertEquals("qna", tap.getStringExtra("pnvalue"))
        assertEquals("s1", tap.getStringExtra("pnscheduleid"))
    }
}
