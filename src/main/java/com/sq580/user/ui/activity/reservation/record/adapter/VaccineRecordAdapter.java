/*
 * Maps vaccination booking records (EpiRecord) onto the shared record card. Begin and end come as
 * numbers and are converted with longToDate before being formatted as a date plus a start-to-end
 * range. The vaccine names are joined one per line for the content text. The person is labelled as
 * the vaccinated person.
 */
package com.sq580.user.ui.activity.reservation.record.adapter;

import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.entity.sq580.reservation.epi.EpiRecord;

public class VaccineRecordAdapter extends BaseRecordAdapter<EpiRecord> {
    public VaccineRecordAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public String getSequenceNumber(EpiRecord epiRecord) {
        // Three-character prefix, so the base adapter enlarges only the number that follows.
        return "序号 " + epiRecord.getOrdnumber();
    }

    @Override
    public String getHospital(EpiRecord epiRecord) {
        return epiRecord.getSname();
    }

    @Override
    public String getSubscribeTime(EpiRecord epiRecord) {
        // The begin value gives the date and start time and the end value gives the end time, in
        // the same layout the department records use.
        return "预约时间：" + TimeUtil.dateToStr(TimeUtil.longToDate(epiRecord.getBegin()), "yyyy-MM-dd") +
                "  " + TimeUtil.dateToStr(TimeUtil.longToDate(epiRecord.getBegin()), "HH:mm") + "～"
                + TimeUtil.dateToStr(TimeUtil.longToDate(epiRecord.getEnd()), "HH:mm");
    }

    @Override
    public String getSubscribeTypeTitle(EpiRecord vaccines) {
        return "疫苗种类：";
    }

    @Override
    public String getSubscribeTypeContent(EpiRecord epiRecord) {
        StringBuilder mutableString = new StringBuilder();
        // A newline goes between entries but not after the last, so ["A", "B", "C"] becomes
        // "A\nB\nC", and an empty list gives an empty string.
        for (int i = 0; i < epiRecord.getVaccines().size(); i++) {
            if (i == epiRecord.getVaccines().size() - 1) {
                mutableString.append(epiRecord.getVaccines().get(i));
            } else {
                mutableString.append(epiRecord.getVaccines().get(i));
                mutableString.append("\n");
            }
        }
        return mutableString.toString();
    }

    @Override
    public String getResidentName(EpiRecord residentName) {
        // The person shown is the record's child, under a vaccination-specific label.
        return "接种人：" + residentName.getChildren();
    }

    @Override
    public int getState(EpiRecord state) {
        return state.getStatus();
    }

    @Override
    public String getCertification(EpiRecord certification) {
        return certification.getCertification();
    }

    @Override
    public boolean getIsAvailable(EpiRecord isAvailable) {
        return isAvailable.isAvailable();
    }

    @Override
    public boolean getConfirmed(EpiRecord confirmed) {
        // Read through isConfirmed here, whereas department records use getConfirmed; the base
        // adapter treats both the same way.
        return confirmed.isConfirmed();
    }
}
