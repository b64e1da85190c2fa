/*
 * Retrofit interface for bookings and related lookups. Vaccination booking uses the "/app" paths:
 * fetching schedule dates, then time slots, then booking, listing records and cancelling. Doctor
 * reservations use the "/reservation" paths, alongside a signing-article list, a feature-switch
 * status query and a check whether an ID card belongs to a doctor. Each call POSTs a serialized
 * body and returns an RxJava Observable of BaseRsp, and the paged lists arrive wrapped in
 * StandardArrayResponse. ReservationBody is shared by the schedule-date, vaccine-list and
 * doctor-booking-status calls.
 */
package com.sq580.user.net.client;

import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.net.base.StandardArrayResponse;
import com.sq580.user.entity.netbody.reservation.CheckIdCardIsDoctorBody;
import com.sq580.user.entity.netbody.reservation.QuerySignArticleListBody;
import com.sq580.user.entity.netbody.reservation.SwitchStatus;
import com.sq580.user.entity.netbody.reservation.SwitchStatusBody;
import com.sq580.user.entity.netbody.sq580.VaccineBespeakBody;
import com.sq580.user.entity.netbody.sq580.reservation.ReservationBody;
import com.sq580.user.entity.netbody.sq580.reservation.doc.CancelReservationBody;
import com.sq580.user.entity.netbody.sq580.reservation.doc.DocReservationListBody;
import com.sq580.user.entity.netbody.sq580.reservation.epi.CancelEpiBody;
import com.sq580.user.entity.netbody.sq580.reservation.epi.EpiTimeSlotBody;
import com.sq580.user.entity.reservation.CheckIdCardIsDoctor;
import com.sq580.user.entity.sq580.reservation.BookingHospitalStatus;
import com.sq580.user.entity.sq580.reservation.doc.DocRecordList;
import com.sq580.user.entity.sq580.epi.EpiBookingData;
import com.sq580.user.entity.sq580.reservation.epi.EpiRecord;
import com.sq580.user.entity.sq580.reservation.epi.EpiScheduleDate;
import com.sq580.user.entity.sq580.reservation.epi.EpiScheduleTimeSlot;
import com.sq580.user.entity.sq580.reservation.epi.VaccineListData;
import com.sq580.user.entity.sq580.v4.Socialtopic;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReservationClient {
    @POST("/app/booking")
    Observable<BaseRsp<EpiBookingData>> epiVaccineBooking(@Body VaccineBespeakBody body);

    @POST("/app/getSchedule")
    Observable<BaseRsp<EpiScheduleDate>> getEpiScheduleDate(@Body ReservationBody body);

    @POST("/app/getTimeslot")
    Observable<BaseRsp<EpiScheduleTimeSlot>> getEpiScheduleTimeSlot(@Body EpiTimeSlotBody body);

    @POST("/app/record")
    Observable<BaseRsp<List<EpiRecord>>> getEpiRecordList();

    /**
     * Cancelling an epi record returns a String payload, while cancelDocReservation returns none.
     */
    @POST("/app/cancel")
    Observable<BaseRsp<String>> cancelEpiRecord(@Body CancelEpiBody body);

    @POST("/app/getVaccines")
    Observable<BaseRsp<VaccineListData>> getVaccinesList(@Body ReservationBody body);

    @POST("/reservation/v4/oauth/familyDoctor/getNeedSignTag")
    Observable<BaseRsp<BookingHospitalStatus>> getDocBookingStatus(@Body ReservationBody body);

    /**
     * This path and the ID-card check are under "/web", unlike the other booking endpoints, but
     * they resolve against the same base URL.
     */
    @POST("/web/signPlacard/queryAppArticleList")
    Observable<BaseRsp<StandardArrayResponse<Socialtopic>>> queryAppArticleList(@Body QuerySignArticleListBody body);

    /**
     * Returns a StandardArrayResponse page of records, not a bare list like getEpiRecordList.
     */
    @POST("/reservation/reserInfo/getReserInfoByUId")
    Observable<BaseRsp<StandardArrayResponse<DocRecordList>>> getDocReservationList(@Body DocReservationListBody body);

    @POST("/reservation/reserInfo/cancelReserve")
    Observable<BaseRsp<Void>> cancelDocReservation(@Body CancelReservationBody body);

    /**
     * Reports a SwitchStatus for the function that SwitchStatusBody names.
     */
    @POST("/app/function/status")
    Observable<BaseRsp<SwitchStatus>> getSwitchStatus(@Body SwitchStatusBody body);

    @POST("/web/account/isDoctorByIdCardOrPersonId")
    Observable<BaseRsp<CheckIdCardIsDoctor>> checkIdCardIsDoctor(@Body CheckIdCardIsDoctorBody body);
}
