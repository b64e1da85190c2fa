/*
 * Collects and submits a vaccine booking for one time slot. The child is chosen on family-member
 * screens and returned by an event matched on this screen's UUID. Vaccines are picked in a two-tab
 * pop-up, capped at two, plus optional free text from an edit dialog. Every choice is written into
 * mVaccineBespeakBody, which epiBooking sends. On success, BookResultActivity is opened with type
 * 0. The pop-up's check flags, the two id lists and isConfirm together decide which picks reappear
 * when the list is fetched again.
 */
package com.sq580.user.ui.activity.reservation.vaccine.book;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.ActivityVaccineBookingDataBinding;
import com.sq580.user.entity.netbody.sq580.VaccineBespeakBody;
import com.sq580.user.entity.netbody.sq580.reservation.ReservationBody;
import com.sq580.user.entity.reservation.ReservationBookSuccess;
import com.sq580.user.entity.sq580.epi.EpiBookingData;
import com.sq580.user.entity.sq580.reservation.epi.VaccineDataBean;
import com.sq580.user.entity.sq580.reservation.epi.VaccineListData;
import com.sq580.user.eventbus.RefreshVaccineEvent;
import com.sq580.user.eventbus.reservation.SendReservationMemberEvent;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.familymember.FamilyMemberListActivity;
import com.sq580.user.ui.activity.mydoctor.CheckIdCardActivity;
import com.sq580.user.ui.activity.reservation.result.BookResultActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.utils.FamilyMemberUtil;
import com.sq580.user.widgets.customdialog.edit.EditDialog;
import com.sq580.user.widgets.customdialog.edit.EditDialogOption;
import com.sq580.user.widgets.customdialog.edit.IEditSureClick;
import com.sq580.user.widgets.popuwindow.option.vaccine.OptionVaccinePop;
import com.sq580.user.widgets.popuwindow.option.vaccine.PopVaccineOption;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VaccineBookActivity extends BaseHeadActivity<ActivityVaccineBookingDataBinding> implements OnItemClickListener<VaccineDataBean>, View.OnClickListener, IEditSureClick {
    /**
     * Slot bounds passed by the caller. They are used for the displayed time, the request time and
     * the success title.
     */
    public long mVaccineBeginTime;
    public long mVaccineEndTime;
    public PopVaccineOption mPopVaccineOption;
    /**
     * True after a confirm, a dialog submit or a reopen, and false after the pop-up is closed. It
     * picks which id list restores the checks on the next fetch.
     */
    public boolean isConfirm;
    public OptionVaccinePop mVaccinePop;
    /**
     * Raw list of vaccine ids, cleared and rebuilt by every checkSelectVaccine call, including the
     * ones made while toggling rows.
     */
    public List mSelectVaccineIdList;
    /**
     * Snapshot of the ids at the last confirm. It restores the checks after the pop-up is closed
     * without confirming.
     */
    public List mCancelSelectVaccineIdList;
    public String mSocialId = "";
    /**
     * The request body that accumulates child, vaccines, other text, hospital and time.
     */
    public VaccineBespeakBody mVaccineBespeakBody;
    public String mHospitalCode = "";
    public EditDialog mEditDialog;
    public EditDialogOption mEditDialogOption;

    /**
     * The bundle keys must match those read in getBundleExtras.
     */
    public static void newInstant(BaseCompatActivity activity, long vaccineBeginTime, long vaccineEndTime, String mSocialId, String hospitalCode) {
        Bundle bundle = new Bundle();
        bundle.putLong("vaccineBeginTime", vaccineBeginTime);
        bundle.putLong("vaccineEndTime", vaccineEndTime);
        bundle.putString("mSocialId", mSocialId);
        bundle.putString("vaccineHospitalCode", hospitalCode);
        activity.readyGo(VaccineBookActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mVaccineBeginTime = extras.getLong("vaccineBeginTime");
        mVaccineEndTime = extras.getLong("vaccineEndTime");
        mSocialId = extras.getString("mSocialId");
        mHospitalCode = extras.getString("vaccineHospitalCode");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The start gets date and time but the end gets time only, so a slot reads as one day. For
        // example, a 09:00 to 11:30 slot shows the start date, then "09:00~11:30".
        String showTime = TimeUtil.dateToStr(TimeUtil.longToDate(mVaccineBeginTime), "yyyy-MM-dd HH:mm") + "~" + TimeUtil.dateToStr(TimeUtil.longToDate(mVaccineEndTime), "HH:mm");
        mBinding.timeTv.setText(showTime);
        mSelectVaccineIdList = new ArrayList();
        mCancelSelectVaccineIdList = new ArrayList();
        mPopVaccineOption = new PopVaccineOption();
        mVaccineBespeakBody = new VaccineBespeakBody();
        mVaccineBespeakBody.setHospitalCode(mHospitalCode);
        // The same display string is sent as the booking time.
        mVaccineBespeakBody.setTime(showTime);
        mBinding.setAct(this);
        mBinding.setClick(this);
        mBinding.setVaccine(mVaccineBespeakBody);
        mVaccinePop = new OptionVaccinePop();
        mEditDialog = new EditDialog(this, this, this, true);
        mEditDialogOption = new EditDialogOption(0, "请填写其他疫苗种类", "请输入备注内容");
        mEditDialog.initData(mEditDialogOption);
        // Caps the free-text input at 50 characters. beforeTextChanged saves the old text, and
        // afterTextChanged puts it back when a change goes over the cap. Restoring text that is
        // within the cap triggers the watcher once more but does not loop. For example, typing a
        // 51st character restores the 50-character text.
        mEditDialog.getDialogEdit().addTextChangedListener(new TextWatcher() {
            public String beforeStr;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeStr = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 50) {
                    showToast("亲，最多只能输入50个汉字哦");
                    mEditDialog.getDialogEdit().setText(beforeStr);
                }
            }
        });
    }

    /**
     * Fetches the vaccine list again each time the pop-up is opened from the vaccine row, then
     * marks the remembered picks.
     */
    public final void getVaccineListData() {
        NetManager.INSTANCE.getReservationClient().getVaccinesList(new ReservationBody(mHospitalCode))
                .compose(this.<VaccineListData>transformerOnMain())
                .subscribe(new Sq580Observer<VaccineListData>(this, "查询中...") {
                    @Override
                    public void onResponse(VaccineListData vaccineListData) {
                        List<VaccineDataBean> oneClassVaccines = vaccineListData.getOneClassVaccines();
                        List<VaccineDataBean> twoClassVaccines = vaccineListData.getTwoClassVaccines();
                        // After confirming, the latest picks are restored. After closing without
                        // confirming, the last confirmed snapshot is restored instead.
                        if (isConfirm) {
                            showPop(oneClassVaccines, twoClassVaccines, mSelectVaccineIdList);
                        } else {
                            showPop(oneClassVaccines, twoClassVaccines, mCancelSelectVaccineIdList);
                        }
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        showToast(errMsg);
                    }

                });
    }

    /**
     * Sets the check flag on each bean whose id is in the list. Class one is searched first and
     * class two only if there was no match. Only the first matching bean is marked, and no flag is
     * ever cleared here. For example, for ids 12 and 40, where 12 is in class one and 40 only in
     * class two, both get checked.
     */
    public final void showPop(List<VaccineDataBean> oneClassVaccines, List<VaccineDataBean> twoClassVaccines, List selectVaccineIdList) {
        if (ValidateUtil.isValidate(selectVaccineIdList)) {
            for (Object id : selectVaccineIdList) {
                long itemId = (long) id;
                boolean isSelectSuc = false;
                for (VaccineDataBean vaccineDataBean : oneClassVaccines) {
                    if (itemId == vaccineDataBean.getVaccinesId()) {
                        vaccineDataBean.setCheck(true);
                        isSelectSuc = true;
                        break;
                    }
                }
                if (!isSelectSuc) {
                    for (VaccineDataBean vaccineDataBean : twoClassVaccines) {
                        if (itemId == vaccineDataBean.getVaccinesId()) {
                            vaccineDataBean.setCheck(true);
                            break;
                        }
                    }
                }
            }
        }
        mPopVaccineOption.setOneClassVaccines(oneClassVaccines);
        mPopVaccineOption.setTwoClassVaccines(twoClassVaccines);
        mVaccinePop.initData(mPopVaccineOption, R.layout.item_vaccine, this, this);
        mVaccinePop.show(getSupportFragmentManager());
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.book_button:
                String chiName = mVaccineBespeakBody.getChildren();
                // The child name must have at least two characters and pass the Chinese-name
                // check. Then at least one vaccine id must be set, which only
                // checkSelectVaccine(true) does.
                if (!TextUtils.isEmpty(chiName) && chiName.length() >= 2 && ValidateUtil.isValidate(ValidateUtil.TYPE_CHINESE_NAME, chiName)) {
                    if (!ValidateUtil.isValidate(mVaccineBespeakBody.getVaccines())) {
                        showToast("请选择疫苗");
                    } else {
                        epiBooking();
                    }
                } else {
                    showToast(getResources().getString(R.string.vaccine_children_name_empty_tips));
                }
                break;
            case R.id.close_iv:
                // Closing without confirming makes the next fetch restore the confirmed snapshot,
                // not the unconfirmed toggles.
                isConfirm = false;
                mVaccinePop.dismiss();
                break;
            case R.id.view_tips_dialog_cancel:
                isConfirm = true;
                mVaccinePop.show(getSupportFragmentManager());
                break;
            // Rebuilds the body from the checks plus any existing other text, then snapshots the
            // ids as the confirmed set.
            case R.id.confirm_tv:
                isConfirm = true;
                checkEditDialogText(mVaccineBespeakBody.getOtherVaccineStr());
                setCancelList();
                mVaccinePop.dismiss();
                break;
            case R.id.other_tv:
                mVaccinePop.dismiss();
                // The dialog is prefilled with the current other text so it can be edited rather
                // than retyped.
                mEditDialogOption.setContent(mVaccineBespeakBody.getOtherVaccineStr());
                mEditDialog.initData(mEditDialogOption);
                mEditDialog.show();
                break;
            case R.id.vaccine_name_ll:
                getVaccineNameData();
                break;
            case R.id.vaccine_ll:
                getVaccineListData();
                break;
        }
    }

    /**
     * Opens the ID-card check when the family member utility reports a problem, otherwise the
     * member list. The UUID passed along lets sendDocReservationMemberEvent accept only the reply
     * meant for this screen.
     */
    public final void getVaccineNameData() {
        if (FamilyMemberUtil.checkIdCardAbnormal()) {
            CheckIdCardActivity.newInstance(this, 12, mUUID.toString());
        } else {
            FamilyMemberListActivity.newInstant(this, 1, mUUID.toString());
        }
    }

    public final void epiBooking() {
        NetManager.INSTANCE.getReservationClient().epiVaccineBooking(mVaccineBespeakBody)
                .compose(this.<EpiBookingData>transformerOnMain())
                .subscribe(new Sq580Observer<EpiBookingData>(this, "预约中...") {
                    @Override
                    public void onResponse(EpiBookingData epiBookingData) {
                        // The title repeats the slot as the start date, the start time and the end
                        // time.
                        String title = "成功预约 " + TimeUtil.dateToStr(TimeUtil.longToDate(mVaccineBeginTime), "yyyy-MM-dd") + " " + TimeUtil.dateToStr(TimeUtil.longToDate(mVaccineBeginTime), "HH:mm") + " 至 " + TimeUtil.dateToStr(TimeUtil.longToDate(mVaccineEndTime), "HH:mm");
                        String addres = "地址：" + epiBookingData.getPosition();
                        // Type 0 makes BookResultActivity's history button open the vaccine
                        // records.
                        ReservationBookSuccess success = new ReservationBookSuccess(0, title, epiBookingData.getSname(), addres);
                        BookResultActivity.newInstance(VaccineBookActivity.this, success);
                        // Posts a refresh event so listeners can reload their vaccine data before
                        // this screen closes.
                        postEvent(new RefreshVaccineEvent());
                        finish();
                    }

                    @Override
                    public void onError(int code, String errMsg) {
                        // The second argument of showErrorDialog decides whether confirming the
                        // dialog posts a refresh event. Code 4014 shows the server message without
                        // a refresh. Code 4010 falls through to the default, which shows the
                        // server message with a refresh.
                        switch (code) {
                            case 4015:
                                showErrorDialog(getString(R.string.vaccine_booked_up_tips), true);
                                break;
                            case 4013:
                                showErrorDialog(getString(R.string.vaccine_book_onerror_by_out_of_date), true);
                                break;
                            case 4014:
                                showErrorDialog(errMsg, false);
                                break;
                            case 4010:
                            default:
                                showErrorDialog(errMsg, true);
                                break;
                        }
                    }
                });
    }

    @Override
    public void onItemClick(View view, int position, VaccineDataBean dataBean) {
        // The active tab decides which adapter owns the clicked position.
        if (mVaccinePop.getNowSelectTab() == 0) {
            setSelectVaccine(mVaccinePop.getOneClassAdapter(), position, dataBean.isCheck());
        } else {
            setSelectVaccine(mVaccinePop.getTwoClassAdapter(), position, dataBean.isCheck());
        }
    }

    @Override
    public void onClick(int type, String content) {
        isConfirm = true;
        mVaccineBespeakBody.setOtherVaccineStr(content);
        checkEditDialogText(content);
        setCancelList();
    }

    /**
     * Rebuilds the body from the checks first, because that resets vaccineStr. Without this,
     * repeated calls would keep appending the other text. For example, with A and B checked and
     * text "C", vaccineStr becomes "A、B、C", vaccineNames becomes "C" and vaccines becomes the two
     * ids. Empty text sets vaccineNames to null and leaves only the checked names.
     */
    public final void checkEditDialogText(String text) {
        checkSelectVaccine(true);
        if (TextUtils.isEmpty(text)) {
            mVaccineBespeakBody.setVaccineNames(null);
        } else {
            if (TextUtils.isEmpty(mVaccineBespeakBody.getVaccineStr())) {
                mVaccineBespeakBody.setVaccineStr(text);
            } else {
                StringBuilder vaccineStr = new StringBuilder();
                vaccineStr.append(mVaccineBespeakBody.getVaccineStr()).append("、").append(text);
                mVaccineBespeakBody.setVaccineStr(vaccineStr.toString());
            }
            mVaccineBespeakBody.setVaccineNames(text);
        }
    }

    /**
     * The flag decides whether confirming also posts a refresh event. The dialog is dismissed
     * either way.
     */
    public void showErrorDialog(String msg, boolean is) {
        showOnlyConfirmCallback(msg, getString(R.string.dialog_enter), (customDialog, customDialogAction) -> {
            if (is) {
                postEvent(new RefreshVaccineEvent());
            }
            customDialog.dismiss();
        });
    }

    /**
     * Unchecking is always allowed. Checking first counts the current checks without touching the
     * body and refuses a third. The free-text vaccine does not count toward the cap.
     */
    public final void setSelectVaccine(BaseDataDBAdapter adapter, int position, boolean isCheck) {
        if (isCheck) {
            VaccineDataBean dataBean = (VaccineDataBean) adapter.getItem(position);
            dataBean.setCheck(false);
            adapter.notifyItemChanged(position);
        } else {
            int count = checkSelectVaccine(false);
            if (count >= 2) {
                showToast("最多选择两项疫苗种类");
            } else {
                VaccineDataBean dataBean = (VaccineDataBean) adapter.getItem(position);
                dataBean.setCheck(true);
                adapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Scans class one, then class two, stopping at two checked beans. It collects ids into
     * mSelectVaccineIdList, names joined by "、" and ids joined by ",". For example, A with id 3 in
     * class one and B with id 7 in class two give "A、B", "3,7" and a count of 2. Only when
     * isUpdate is true is the body written. No ids sets vaccines to null, which makes the book
     * button refuse.
     */
    public final int checkSelectVaccine(boolean isUpdate) {
        mSelectVaccineIdList.clear();
        int checkCount = 0;
        StringBuilder vaccineName = new StringBuilder();
        StringBuilder vaccineId = new StringBuilder();
        List<VaccineDataBean> oneClassVaccines = mVaccinePop.getOneClassAdapter().getData();
        List<VaccineDataBean> twoClassVaccines = mVaccinePop.getTwoClassAdapter().getData();
        for (VaccineDataBean oneVaccineObj : oneClassVaccines) {
            if (oneVaccineObj.isCheck()) {
                mSelectVaccineIdList.add(oneVaccineObj.getVaccinesId());
                if (!TextUtils.isEmpty(vaccineName.toString())) {
                    vaccineName.append("、");
                    vaccineId.append(",");
                }
                vaccineName.append(oneVaccineObj.getVaccine());
                vaccineId.append(oneVaccineObj.getVaccinesId() + "");
                checkCount++;
            }
            if (checkCount >= 2) {
                break;
            }
        }

        if (checkCount < 2) {
            for (VaccineDataBean twoVaccineObj : twoClassVaccines) {
                if (twoVaccineObj.isCheck()) {
                    mSelectVaccineIdList.add(twoVaccineObj.getVaccinesId());
                    if (!TextUtils.isEmpty(vaccineName.toString())) {
                        vaccineName.append("、");
                        vaccineId.append(",");
                    }
                    vaccineName.append(twoVaccineObj.getVaccine());
                    vaccineId.append(twoVaccineObj.getVaccinesId() + "");
                    checkCount++;
                }
                if (checkCount >= 2) {
                    break;
                }
            }
        }

        if (isUpdate) {
            mVaccineBespeakBody.setVaccineStr(vaccineName.toString());
            if (TextUtils.isEmpty(vaccineId.toString())) {
                mVaccineBespeakBody.setVaccines(null);
            } else {
                mVaccineBespeakBody.setVaccines(vaccineId.toString());
            }
        }
        return checkCount;
    }

    /**
     * Copies the current ids so a later close without confirming can restore them.
     */
    public final void setCancelList() {
        mCancelSelectVaccineIdList.clear();
        mCancelSelectVaccineIdList.addAll(mSelectVaccineIdList);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendDocReservationMemberEvent(SendReservationMemberEvent event) {
        // Only an event carrying this screen's UUID is applied, so other screens' member picks are
        // ignored.
        if (event.getmUuid().equals(mUUID.toString())) {
            mVaccineBespeakBody.setChildren(event.getFamilyMember().getRealname());
            mVaccineBespeakBody.setPersonId(event.getFamilyMember().getPersonId());
        }
    }

}
