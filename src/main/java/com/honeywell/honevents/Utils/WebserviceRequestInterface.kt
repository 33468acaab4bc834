/*
 * Declares the Retrofit calls the app makes to the event backend, plus one directions lookup. Most
 * event calls pass a token in the x-zumo-auth header and scope the route with the eventid path
 * segment. Nothing is sent until a returned Single is subscribed, and each subscription issues a
 * new HTTP request, so retries or several subscribers repeat the call. Request bodies and replies
 * are converted to and from the model types by whichever converter the Retrofit builder registers.
 */
package com.honeywell.honevents.Utils

import com.honeywell.honevents.Models.AttendingEnrollmentModel
import com.honeywell.honevents.Models.AttendingModel
import com.honeywell.honevents.Models.LoginBase
import com.honeywell.honevents.Models.MyScheduleRequest
import com.honeywell.honevents.Models.MyScheduleResponse
import com.honeywell.honevents.Models.Puzzle.PuzzleRequest
import com.honeywell.honevents.Models.QnaModel.QnaRequestModel
import com.honeywell.honevents.Models.SponsorsModel
import com.honeywell.honevents.Models.VenuemapModel
import com.honeywell.honevents.PushNotifications.PushNotificationRequestModel
import com.honeywell.honevents.PushNotifications.PushNotificationSuccessModel

import io.reactivex.Single

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import unnamed.EventActivitiesModel
import unnamed.FloormapModel
import unnamed.FollowSocialMedia
import unnamed.GoogleLocationBase
import unnamed.HotelInformationBaseModel
import unnamed.KnowledgeCenterBaseModel
import unnamed.LibraryModel
import unnamed.Polling
import unnamed.PresentationBaseModel
import unnamed.PuzzleBaseModel
import unnamed.QnaListModel
import unnamed.ScheduleBaseModel
import unnamed.SpeakersModel
import unnamed.SteeringCommitteeModel
import unnamed.SurveryCreateRequest
import unnamed.SurveyAnswerModel
import unnamed.Survey_Base_Model
import unnamed.TravelInformationModel

/**
 * A retrofit interface to call the event web services. Each command declares its route together with
 * the header, path, query and body parameters it sends, and returns an RxJava Single of the response model.
 */
interface WebserviceRequestInterface {
    /**
     * Every route starts with a slash, so Retrofit resolves it against the root of the base URL's
     * host, and any path segment in the base URL is dropped. Although eventid is typed nullable,
     * Retrofit rejects a null path value, so a null event id makes the call fail with an
     * IllegalArgumentException instead of sending a request.
     */
    @GET("/api/mobile/v1/speaker/{eventid}")
    fun getSpeakers(@Header("x-zumo-auth") authtoken: String, @Path("eventid") eventid: String?): Single<MutableList<SpeakersModel>>
    @GET("/api/mobile/v1/venuemap/{eventid}")
    fun getVenuemap(@Header("x-zumo-auth")authtoken:String,@Path("eventid") eventid: String?):Single<List<VenuemapModel>>
    @GET("/api/mobile/v1/floormap/{eventid}")
    fun getFloormap(@Header("x-zumo-auth")authtoken:String,@Path("eventid") eventid: String?):Single<MutableList<FloormapModel>>
    @GET("/api/mobile/v1/sponsor/{eventid}")
    fun getSponsors(@Header("x-zumo-auth")authtoken:String,@Path("eventid") eventid:String?):Single<ArrayList<SponsorsModel>>
    /**
     * Survey reading, answers and creation use separate routes under survey, and this one yields a
     * single base object rather than a list.
     */
    @GET("/api/mobile/v1/survey/{eventid}")
    fun getSurvey(@Header("x-zumo-auth")authtoken:String,@Path("eventid") eventid:String?):Single<Survey_Base_Model>
    @GET("/api/mobile/v1/socialmedia/{eventid}")
    fun getSocialMedia(@Header("x-zumo-auth")authtoken:String,@Path("eventid") eventid:String?):Single<List<FollowSocialMedia>>

    //Puzzle Api Get and Post
    @GET("/api/mobile/v1/puzzle/{eventid}")
    fun getPuzzle(@Header("x-zumo-auth") authtoken: String, @Path("eventid") eventid: String?): Single<PuzzleBaseModel?>
    /**
     * Retrofit binds arguments by their annotations, not their order, so the body coming before
     * the path makes no difference; the whole list is serialized as one request body.
     */
    @POST("/api/mobile/v1/puzzle/{eventid}")
    fun postPuzzle(@Header("x-zumo-auth")authtoken: String,@Body requestbody:ArrayList<PuzzleRequest>,@Path("eventid")eventid:String?):Single<String?>



    @GET("/api/mobile/v1/agenda/{eventid}")
    fun getSchedule(@Header("x-zumo-auth")authtoken:String,@Path("eventid") eventid:String?):Single<MutableList<ScheduleBaseModel>>
    /**
     * Attendance is read here and changed through the attending add and remove posts below, which
     * send a list of strings and reply with an enrollment list.
     */
    @GET("/api/mobile/v1/attending/{eventid}")
    fun scheduleattending(@Header("x-zumo-auth") authtoken: String, @Path("eventid") eventid: String?): Single<MutableList<AttendingModel>>
    @GET("/api/mobile/v1/activity/{eventid}")
    fun getEventActivity(@Header("x-zumo-auth")authtoken:String,@Path("eventid") eventid:String?):Single<MutableList<EventActivitiesModel>>

    //knowledge Api
    @GET("/api/mobile/v1/knowledgecenter/{eventid}")
    fun getKnowledgeCenter(@Header("x-zumo-auth")authtoken:String,@Path("eventid") eventid:String?):Single<MutableList<KnowledgeCenterBaseModel>>

    //presentation Api
    @GET("/api/mobile/v1/presentation/{eventid}")
    fun getPresentation(@Header("x-zumo-auth")authtoken:String,@Path("eventid") eventid:String?):Single<MutableList<PresentationBaseModel>>
    /**
     * Library data comes from the documentFile route as one object, not a list.
     */
    @GET("/api/mobile/v1/documentFile/{eventid}")
    fun getLibrary(@Header("x-zumo-auth")authtoken:String,@Path("eventid")eventid:String?):Single<LibraryModel?>
    @POST("/api/mobile/v1/attending/add/{eventid}")
    fun attendingadd(@Header("x-zumo-auth")authtoken:String,@Body requestbody:ArrayList<String?>,@Path("eventid") eventid:String?):Single<MutableList<AttendingEnrollmentModel>>
    @GET("/api/mobile/v1/survey/answer/{eventid}")
    fun getAnswers(@Header("x-zumo-auth")authtoken:String,@Path("eventid") eventid:String?):Single<MutableList<SurveyAnswerModel>?>
    /**
     * Same body shape as the add call, but the reply list is typed nullable here.
     */
    @POST("/api/mobile/v1/attending/remove/{eventid}")
    fun attendingremove(@Header("x-zumo-auth")authtoken:String,@Body requestbody:ArrayList<String?>,@Path("eventid") eventid:String?):Single<MutableList<AttendingEnrollmentModel>?>

    @GET("/api/mobile/v1/steeringcommittee/{eventid}")
    fun getSteeringCommittee(@Header("x-zumo-auth")authtoken:String,@Path("eventid")eventid:String?):Single<MutableList<SteeringCommitteeModel>>
    /**
     * One route covers both creating and updating a question. Listing uses the qna route and
     * deletion uses qna/delete, so the three question calls do not share a path prefix.
     */
    @POST("/api/mobile/v1/qanda/createorupdate/{eventid}")
    fun postQuestion(@Header("x-zumo-auth")authtoken:String,@Body requestbody:QnaRequestModel,@Path("eventid") eventid:String?):Single<String>

    @GET("/api/mobile/v1/qna/{eventid}")
    fun getAllqna(@Header("x-zumo-auth")authtoken:String,@Path("eventid") eventid:String?):Single<MutableList<QnaListModel>>


    //Myschedule API
    @POST("/api/mobile/v1/myschedule/{eventid}")
    fun myschedule(@Header("x-zumo-auth") authtoken: String, @Body requestbody: ArrayList<MyScheduleRequest>, @Path("eventid") eventid: String?): Single<MyScheduleResponse>

    /**
     * This is the only backend call keyed by a question id instead of an event id, and DELETE
     * sends no body.
     */
    @DELETE("/api/mobile/v1/qna/delete/{QuestionId}")
    fun deleteQna(@Header("x-zumo-auth")authtoken:String,@Path("QuestionId") questionid:String?):Single<String>
    /**
     * This call carries no x-zumo-auth header. Because of the leading slash it reaches the
     * directions endpoint only when made on a Retrofit instance whose base URL is the directions
     * host; on the event base URL it would go to the event server. Each of the five values is
     * appended as a URL-encoded query parameter.
     */
    @GET("/maps/api/directions/json")
    fun  getGooglemap(@Query("origin")origin:String, @Query("destination")destination:String, @Query("sensor")sensor:String,

                      @Query("mode")mode:String,@Query("key")key:String):Single<GoogleLocationBase>

    @POST("/api/mobile/v1/survey/create/{eventid}")
    fun postSurvey(@Header("x-zumo-auth")authtoken:String,@Body requestbody:ArrayList<SurveryCreateRequest>,@Path("eventid")eventid:String?):Single<String>
    @GET("/api/mobile/v1/survey/pollinganswers/{eventid}")
    fun getPollingResult(@Header("x-zumo-auth") authtoken: String, @Path("eventid") eventid:String?):Single<Polling?>
    /**
     * Credentials travel as the email and password request headers, and the POST has no body. The
     * static Accept header is added to every login request.
     */
    @Headers("Accept: application/json")
    @POST("/api/mobile/v2/login")
    fun getCustomerDetails(@Header("email")email:String,@Header("password")password:String):Single<LoginBase>

    @POST("/api/mobile/v1/notification/{eventid}")
    fun pushNotificationRegister(@Header("x-zumo-auth")authtoken:String,@Body requestbody:PushNotificationRequestModel,@Path("eventid")eventid:String?):Single<PushNotificationSuccessModel>

    /**
     * The query names id, Module and SubModule are case-sensitive and are sent exactly as written.
     * For example, itemid "7" yields id=7 next to the two module values.
     */
    @GET("/api/mobile/v1/geturl/{eventid}")
    fun getUrl(@Header("x-zumo-auth")authtoken:String,@Path("eventid")eventid:String?,@Query("id")itemid:String,
               @Query("Module")modulename:String,@Query("SubModule")submodule:String):Single<String>

    @GET("/api/mobile/v1/hotel/{eventid}")
    fun getHotelInformation(@Header("x-zumo-auth")authtoken:String,@Path("eventid")eventid:String?):Single<HotelInformationBaseModel?>

    /**
     * Travel data is returned as a list, unlike hotel information, which comes back as a single
     * nullable object.
     */
    @GET("/api/mobile/v1/travel/{eventid}")
    fun travelInformation(@Header("x-zumo-auth")authtoken:String,@Path("eventid")eventid:String?):Single<MutableList<TravelInformationModel>>

    /**
     * Uses the same login route as getCustomerDetails, but authenticates with the cwatoken header
     * alone. Both replies map to LoginBase.
     */
    @Headers("Accept: application/json")
    @POST("/api/mobile/v2/login")
    fun  getUserDetails(@Header("cwatoken")token:String):Single<LoginBase>
  /**
   * The brochure reply is parsed into the same FloormapModel type as the floor map call.
   */
  @GET("/api/mobile/v1/brochure/{eventid}")
  fun getBrochure(@Header("x-zumo-auth")authtoken:String,@Path("eventid")eventid:String?):Single<MutableList<FloormapModel>>
}
