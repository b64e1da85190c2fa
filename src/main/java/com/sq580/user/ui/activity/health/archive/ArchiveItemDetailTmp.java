/*
 * Holds the display strings for one record detail so the layout can bind a single object; each of
 * the three detail types fills the prescription slot differently.
 */
package com.sq580.user.ui.activity.health.archive;

public class ArchiveItemDetailTmp {

    public String time;//记录时间
    public String diagnose;//诊断
    public String prescriptionTitle;//处方/出院记录抬头
    public String prescription;//处方/出院记录
    public String remark;//医嘱信息

    public boolean isShowPrescription;//是否显示处方

    /**
     * Leaves every field null and the flag false; it is bound before any response arrives.
     */
    public ArchiveItemDetailTmp() {
    }

    public ArchiveItemDetailTmp(String time, String diagnose, String prescriptionTitle, String prescription, String remark, boolean isShowPrescription) {
        this.time = time;
        this.diagnose = diagnose;
        this.prescriptionTitle = prescriptionTitle;
        this.prescription = prescription;
        this.remark = remark;
        this.isShowPrescription = isShowPrescription;
    }

    public String getPrescriptionTitle() {
        return prescriptionTitle;
    }

    /**
     * Named with the "Is" prefix, so bindings read the flag as isShowPrescription.
     */
    public boolean getIsShowPrescription() {
        return isShowPrescription;
    }

    public String getTime() {
        return time;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public String getPrescription() {
        return prescription;
    }

    public String getRemark() {
        return remark;
    }
}
