package com.honeywell.honevents.Activities

import android.view.View

import com.honeywell.honevents.Adapters.BrochureAdapter
import com.honeywell.honevents.Adapters.EventActivitiesAdapter
import com.honeywell.honevents.Adapters.EventSchedulesListAdapter
import com.honeywell.honevents.Adapters.EventSubActitiviesAdapter
import com.honeywell.honevents.Adapters.HotelAmenititesAdapter
import com.honeywell.honevents.Adapters.KCFollowAdapter
import com.honeywell.honevents.Adapters.KnowledgeCenterAdapter
import com.honeywell.honevents.Adapters.LibraryDocumentAdapter
import com.honeywell.honevents.Adapters.LinkAdapter
import com.honeywell.honevents.Adapters.MediaCategoryAdapter
import com.honeywell.honevents.Adapters.PresentationDocumentAdapter
import com.honeywell.honevents.Adapters.PresentationListAdapter
import com.honeywell.honevents.Adapters.QandaListingAdapter
import com.honeywell.honevents.Adapters.TravelInfoAdapter
import com.honeywell.honevents.Models.Events

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import unnamed.Amenities
import unnamed.Documents
import unnamed.EventActivitiesModel
import unnamed.FloormapModel
import unnamed.KnowledgeCenterBaseModel
import unnamed.Pdf
import unnamed.PresentationBaseModel
import unnamed.QnaListModel
import unnamed.ScheduleBaseModel
import unnamed.TravelInformationModel

// Click handler whose target is selected by `$id`
class SubmitClickListener(
    val `$owner`: Any?,
    val `$scheduleDetails`: Any?,
    val `$notAttended`: Any?,
    val `$id`: Int
) : View.OnClickListener {
    /**
     * The three untyped values change roles by branch. `$owner` is an adapter in some branches and
     * a ViewHolder, model or String in others. Each construction must pass them in the order its
     * `$id` branch casts them, or the click throws ClassCastException.
     */
    override fun onClick(p0: View?) {
        // Ids 0 to 16 map to fixed handlers. Any other value, including negatives and 17 or above,
        // falls to the travel info handler, so a mistyped id fails only at the cast.
        when (`$id`) {
            // Ids 0, 1 and 3 pass Ref.ObjectRef holders rather than values, so the handler gets
            // the holder's content at click time, not at construction.
            0 -> EventSchedule.onFilterClick(
                `$owner` as EventSchedule,
                `$scheduleDetails` as Ref.ObjectRef<*>,
                `$notAttended` as Ref.ObjectRef<*>,
                p0
            )
            1 -> MySchedule.openFilters(
                `$owner` as MySchedule,
                `$scheduleDetails` as Ref.ObjectRef<*>,
                `$notAttended` as Ref.ObjectRef<*>,
                p0
            )
            // Here `$owner` is a nullable String, not an activity, and null passes the cast.
            2 -> ScheduleDetails.navigateToActivity(
                `$owner` as String?,
                `$scheduleDetails` as ScheduleDetails,
                `$notAttended` as ArrayList<*>,
                p0
            )
            3 -> Survey.onSubmitClicked(
                `$owner` as Survey,
                `$scheduleDetails` as Ref.ObjectRef<*>,
                `$notAttended` as Ref.ObjectRef<*>,
                p0
            )
            // Ids 4, 11 and 14 put the model second and the ViewHolder third, the reverse of ids
            // 5, 6 and 13.
            4 -> BrochureAdapter.ViewHolder.requestBrochureUrl(
                `$owner` as BrochureAdapter,
                `$scheduleDetails` as FloormapModel,
                `$notAttended` as BrochureAdapter.ViewHolder,
                p0
            )
            5 -> EventActivitiesAdapter.ViewHolder.openSubActivity(
                `$owner` as EventActivitiesAdapter,
                `$scheduleDetails` as EventActivitiesAdapter.ViewHolder,
                `$notAttended` as EventActivitiesModel,
                p0
            )
            6 -> EventSchedulesListAdapter.ViewHolder.onItemClick(
                `$owner` as EventSchedulesListAdapter,
                `$scheduleDetails` as EventSchedulesListAdapter.ViewHolder,
                `$notAttended` as ScheduleBaseModel,
                p0
            )
            7 -> EventSubActitiviesAdapter.ViewHolder.bindItemsOnClick(
                `$owner` as EventSubActitiviesAdapter.ViewHolder,
                `$scheduleDetails` as EventSubActitiviesAdapter,
                `$notAttended` as EventActivitiesModel,
                p0
            )
            8 -> HotelAmenititesAdapter.ViewHolder.openDetail(
                `$owner` as HotelAmenititesAdapter.ViewHolder,
                `$scheduleDetails` as HotelAmenititesAdapter,
                `$notAttended` as Amenities,
                p0
            )
            // `$owner` is again a nullable String, and the ViewHolder comes last.
            9 -> KCFollowAdapter.ViewHolder.openMedia(
                `$owner` as String?,
                `$scheduleDetails` as KCFollowAdapter,
                `$notAttended` as KCFollowAdapter.ViewHolder,
                p0
            )
            10 -> KnowledgeCenterAdapter.ViewHolder.openDetail(
                `$owner` as KnowledgeCenterAdapter.ViewHolder,
                `$scheduleDetails` as KnowledgeCenterAdapter,
                `$notAttended` as KnowledgeCenterBaseModel,
                p0
            )
            11 -> LibraryDocumentAdapter.ViewHolder.openPdf(
                `$owner` as LibraryDocumentAdapter,
                `$scheduleDetails` as Pdf,
                `$notAttended` as LibraryDocumentAdapter.ViewHolder,
                p0
            )
            // `$owner` is an Events model here, with the adapter third.
            12 -> LinkAdapter.ViewHolder.onLinkClick(
                `$owner` as Events,
                `$scheduleDetails` as LinkAdapter.ViewHolder,
                `$notAttended` as LinkAdapter,
                p0
            )
            13 -> MediaCategoryAdapter.ViewHolder.launchLibrary(
                `$owner` as MediaCategoryAdapter,
                `$scheduleDetails` as MediaCategoryAdapter.ViewHolder,
                `$notAttended` as CategoryModel,
                p0
            )
            14 -> PresentationDocumentAdapter.ViewHolder.subscribeToUrl(
                `$owner` as PresentationDocumentAdapter,
                `$scheduleDetails` as Documents,
                `$notAttended` as PresentationDocumentAdapter.ViewHolder,
                p0
            )
            15 -> PresentationListAdapter.ViewHolder.handleClick(
                `$owner` as PresentationListAdapter.ViewHolder,
                `$scheduleDetails` as PresentationListAdapter,
                `$notAttended` as PresentationBaseModel,
                p0
            )
            16 -> QandaListingAdapter.ViewHolder.openQuestion(
                `$owner` as QandaListingAdapter.ViewHolder,
                `$scheduleDetails` as QandaListingAdapter,
                `$notAttended` as QnaListModel,
                p0
            )
            else -> TravelInfoAdapter.ViewHolder.onItemClick(
                `$owner` as TravelInformationModel,
                `$scheduleDetails` as TravelInfoAdapter.ViewHolder,
                `$notAttended` as TravelInfoAdapter,
                p0
            )
        }
    }
}
