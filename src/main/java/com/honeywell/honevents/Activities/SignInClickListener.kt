package com.honeywell.honevents.Activities

import android.view.View
import android.widget.TextView

import com.honeywell.honevents.Adapters.SpeakerDetailScheduleAdapter

import io.reactivex.disposables.CompositeDisposable

import java.io.Serializable
import java.util.ArrayList

import kotlin.jvm.internal.Ref

import unnamed.ScheduleBaseModel

// Click handler whose target is selected by `$id`
class SignInClickListener : View.OnClickListener {
    /**
     * `$notAttended` is typed Serializable, so both values it takes, an ArrayList and a
     * Ref.ObjectRef, must satisfy that type.
     */
    val `$owner`: Any?
    val `$scheduleDetails`: Any?
    val `$notAttended`: Serializable?
    val `$myText`: Any?
    val `$id`: Int

    constructor(
        `$owner`: Any?,
        `$scheduleDetails`: Any?,
        `$notAttended`: Serializable?,
        `$myText`: Any?,
        `$id`: Int
    ) : super() {
        this.`$owner` = `$owner`
        this.`$scheduleDetails` = `$scheduleDetails`
        this.`$notAttended` = `$notAttended`
        this.`$myText` = `$myText`
        this.`$id` = `$id`
    }

    override fun onClick(p0: View?) {
        // Only 0 selects the sign-in handler, and every other `$id` opens schedule details. The
        // four values play different roles in each branch, so callers must order them to match.
        if (`$id` != 0) {
            SpeakerDetailScheduleAdapter.ViewHolder.openScheduleDetails(
                `$owner` as SpeakerDetailScheduleAdapter.ViewHolder,
                `$scheduleDetails` as SpeakerDetailScheduleAdapter,
                `$notAttended` as ArrayList<*>,
                `$myText` as ScheduleBaseModel,
                p0
            )
        } else {
            CustomerLogin.onSignInClick(
                `$owner` as CustomerLogin,
                `$scheduleDetails` as TextView,
                `$notAttended` as Ref.ObjectRef<*>,
                `$myText` as CompositeDisposable,
                p0
            )
        }
    }
}
