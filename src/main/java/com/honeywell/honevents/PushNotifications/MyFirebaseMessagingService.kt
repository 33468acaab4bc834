package com.honeywell.honevents.PushNotifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.honeywell.honevents.Activities.MainActivity
import com.honeywell.honevents.R

/**
 * Shows a received message as a notification. Its data payload carries the pn* values that
 * MainActivity reads to open a question (pnvalue "qna") or a session (pnvalue "enrollment");
 * a tap on the notification opens MainActivity with them as extras.
 * The token itself is fetched and registered by EventDetails, per event.
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        val intent = Intent(this, MainActivity::class.java)
        for (key in listOf("pneventid", "pnquestionid", "pneventname", "pnvalue", "pnscheduleid")) {
            intent.putExtra(key, message.data[key])
        }
        // a distinct id per message, so each notification keeps its own extras
        val id = System.currentTimeMillis().toInt()
        val pendingIntent = PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_IMMUTABLE)

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.event_default_icon)
            .setContentTitle(message.notification?.title ?: message.data["title"] ?: getString(R.string.app_name))
            .setContentText(message.notification?.body ?: message.data["body"])
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(id, notification)
    }

    companion object {
        const val CHANNEL_ID = "honevents"
    }
}
