package com.honeywell.honevents.PushNotifications

/**
 * No field of the reply is read, so any JSON object parses into it.
 */
class PushNotificationSuccessModel
