package com.honeywell.honevents.Activities

import android.widget.Switch

import com.honeywell.honevents.Adapters.EventSchedulesListAdapter
import com.honeywell.honevents.Adapters.SpeakerDetailScheduleAdapter

import io.reactivex.disposables.CompositeDisposable

import kotlin.jvm.internal.Ref

import unnamed.ScheduleBaseModel

// Passes a string result to the handler selected by `$id`
class DispatchingFunction(
    val `$owner`: Any?,
    val `$scheduleDetails`: Any?,
    val `$notAttended`: Any?,
    val `$id`: Int
) : Function1<String?, Any?> {
    /**
     * Parameters are reordered to fit branch 1's casts: the switch becomes `$notAttended`,
     * scheduleDetails becomes `$owner`, and the disposable becomes `$scheduleDetails`.
     */
    constructor(switch: Switch, scheduleDetails: ScheduleDetails, disposable: CompositeDisposable) :
        this(scheduleDetails, disposable, switch, 1)

    /**
     * Each branch casts the three stored values to its own types, so values built for one `$id`
     * throw ClassCastException under another. p1 is passed through unchanged, null included.
     */
    override fun invoke(p1: String?): Any? {
        return if (`$id` != 0) {
            if (`$id` != 1) {
                if (`$id` != 2) {
                    // Any `$id` other than 0, 1 or 2 lands here, negatives included.
                    SpeakerDetailScheduleAdapter.ViewHolder.openScheduleForResult(
                        `$owner` as SpeakerDetailScheduleAdapter,
                        `$scheduleDetails` as SpeakerDetailScheduleAdapter.ViewHolder,
                        `$notAttended` as ScheduleBaseModel,
                        p1
                    )
                } else {
                    EventSchedulesListAdapter.ViewHolder.openScheduleDetails(
                        `$owner` as EventSchedulesListAdapter,
                        `$scheduleDetails` as EventSchedulesListAdapter.ViewHolder,
                        `$notAttended` as ScheduleBaseModel,
                        p1
                    )
                }
            } else {
                ScheduleDetails.confirmNoAttendance(
                    `$notAttended` as Switch,
                    `$owner` as ScheduleDetails,
                    `$scheduleDetails` as CompositeDisposable,
                    p1
                )
            }
        } else {
            ScheduleDetails.removeFromCalendarConfirmed(
                `$owner` as ScheduleDetails,
                `$scheduleDetails` as Ref.ObjectRef<*>,
                `$notAttended` as Switch,
                p1
            )
        }
    }
}
