/*
 * Maps department booking records (BookingRecord) onto the shared record card. Booking times
 * arrive as strings and are reformatted into a date plus a start-to-end range. The type title is
 * always the department label, and the content is the department name. Status, availability and
 * confirmation come straight from the record.
 */
package com.sq580.user.ui.activity.reservation.record.adapter;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.entity.sq580.BookingRecord;

public class DepartmentRecordAdapter extends BaseRecordAdapter<BookingRecord> {

    public DepartmentRecordAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public String getSequenceNumber(BookingRecord sequenceNumber) {
        // The "序号 " prefix is three characters long, so the base adapter's enlarge span starts
        // exactly at the number.
        return "序号 "+sequenceNumber.getOrdnumber();
    }

    @Override
    public String getHospital(BookingRecord Sname) {
        return Sname.getSname();
    }

    @Override
    public String getSubscribeTime(BookingRecord subscribeTime) {
        String bookingTime = "";
        try {
            // The begin time supplies both the date and the start time; the end time supplies only
            // the end. For example, 08:30 to 09:00 gives the date, two spaces, then "08:30～09:00".
            // If parsing throws, only the label prefix is returned.
            bookingTime = TimeUtil.dateToStr(TimeUtil.strToDate(subscribeTime.getBegin()), "yyyy-MM-dd")+"  "+TimeUtil.dateToStr(TimeUtil.strToDate(subscribeTime.getBegin()), "HH:mm")+"～"+TimeUtil.dateToStr(TimeUtil.strToDate(subscribeTime.getEnd()), "HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "预约时间：" + bookingTime;
    }

    @Override
    public String getSubscribeTypeTitle(BookingRecord subscribeTypeTitle) {
        // The same label is used for every row, whatever the record contains.
        return "科室：";
    }

    @Override
    public String getSubscribeTypeContent(BookingRecord subscribeTypeContent) {
        return subscribeTypeContent.getDept();
    }

    @Override
    public String getResidentName(BookingRecord residentName) {
        return "就诊人："+residentName.getPatient();
    }

    @Override
    public int getState(BookingRecord state) {
        return state.getStatus();
    }

    @Override
    public String getCertification(BookingRecord mCertification) {
        return mCertification.getCertification();
    }

    @Override
    public boolean getIsAvailable(BookingRecord pIsAvailable) {
        return pIsAvailable.isAvailable();
    }

    @Override
    public boolean getConfirmed(BookingRecord mibConfirmed) {
        // This value decides between the confirmed and booked labels, and between greyed and
        // highlighted styling, when the record is available.
        return mibConfirmed.getConfirmed();
    }

}
