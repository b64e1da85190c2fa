/*
 * Handles a doctor booking web page after the base handler runs. For patient selection, an
 * abnormal ID card leads to the ID card check and a normal one to the family member list. On a
 * booking success, it builds a display time, posts a success event, and opens the result screen in
 * place of this page.
 */
package com.sq580.user.ui.activity.webview.presenter;

import com.sq580.jsbridge.CallBackFunction;
import com.sq580.lib.frame.net.util.GsonUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.entity.sq580.reservation.doc.DocReservation;
import com.sq580.user.eventbus.reservation.DocReservationSuccessEvent;
import com.sq580.user.ui.activity.familymember.FamilyMemberListActivity;
import com.sq580.user.ui.activity.mydoctor.CheckIdCardActivity;
import com.sq580.user.ui.activity.reservation.result.DocBookResultActivity;
import com.sq580.user.ui.activity.webview.BaseWvActivity;
import com.sq580.user.utils.FamilyMemberUtil;

import java.util.Date;

public class ReservationIml extends BaseWvIml
{

    public ReservationIml(BaseWvActivity wvActivity)
    {
        super(wvActivity);
    }

    @Override
    public void handleAction(String action, String data, CallBackFunction function, BaseWvActivity activity)
    {
        super.handleAction(action, data, function, activity);
        switch (action)
        {
            case "DOCTOR_BOOKING_GET_PATIENT_INFO":
                if (FamilyMemberUtil.checkIdCardAbnormal())
                {
                    // Passes code 12 and the activity's UUID string to the check screen; the
                    // return skips the member list.
                    CheckIdCardActivity.newInstance(activity, 12, activity.mUUID.toString());
                    return;
                }
                // Opens the member list in mode 1, with the activity's UUID string.
                FamilyMemberListActivity.newInstant(activity, 1, activity.mUUID.toString());
                break;

            case "DOCTOR_BOOKING_SUCCESS":
                DocReservation docReservation = GsonUtil.fromJson(data, DocReservation.class);
                // A reply that fails ValidateUtil ends handling here, with no event posted and the
                // page left open.
                if (!ValidateUtil.isValidate(docReservation))
                {
                    return;
                }
                // Builds timeShow from the timestamp: the date as MM月dd日, a space, the weekday
                // string, a space, then start and end joined by a dash. For example, a 09:00 to
                // 09:30 slot ends in "09:00-09:30".
                docReservation.setTimeShow(TimeUtil.longToString(docReservation.getTimestamp(), "MM月dd日") + " " + TimeUtil.getWeekStr(new Date(docReservation.getTimestamp())) + " " + docReservation.getStartDateTime() + "-" + docReservation.getEndDateTime());
                // The event is posted and this page is finished before DocBookResultActivity is
                // started from the same activity.
                activity.postEvent(new DocReservationSuccessEvent());
                activity.finish();
                DocBookResultActivity.newInstant(activity, docReservation);
                break;

            default:
                break;
        }
    }
}
