package com.honeywell.honevents.Activities

import android.widget.Switch

import com.honeywell.honevents.Adapters.EventSchedulesListAdapter
import com.honeywell.honevents.Adapters.MyscheduleApater
import com.honeywell.honevents.Adapters.SpeakerDetailScheduleAdapter

import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

// Passes the argument to the handler selected by `$id`
class RoutingFunction(
    val `$id`: Int,
    val `$notAttended`: Any?
) : Function1<Any?, Any?> {
    /**
     * Only `$notAttended` is stored, so every handler gets it plus the argument. p1 must be null
     * or of the type its branch casts to, a String for ids 0 to 4, or the call throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return if (`$id` == 0) {
            ScheduleDetails.checkSwitchOnConfirm(`$notAttended` as Switch, p1 as String?)
        } else if (`$id` != 1) {
            if (`$id` != 2) {
                if (`$id` != 3) {
                    if (`$id` != 4) {
                        // Every `$id` outside 0 to 4 reaches this branch.
                        TypeReference.a(
                            `$notAttended` as TypeReference,
                            p1 as KTypeProjection?
                        )
                    } else {
                        SpeakerDetailScheduleAdapter.ViewHolder.finishOnOkResponse(
                            `$notAttended` as SpeakerDetailScheduleAdapter.ViewHolder,
                            p1 as String?
                        )
                    }
                } else {
                    MyscheduleApater.ViewHolder.onFailureOk(
                        `$notAttended` as MyscheduleApater.ViewHolder,
                        p1 as String?
                    )
                }
            } else {
                EventSchedulesListAdapter.ViewHolder.finishOnOk(
                    `$notAttended` as EventSchedulesListAdapter.ViewHolder,
                    p1 as String?
                )
            }
        } else {
            TravelInformation.finishIfOk(`$notAttended` as TravelInformation, p1 as String?)
        }
    }
}
