/*
 * Lets the user book a vaccination slot: it shows the slot's time range taken from intent extras,
 * loads the vaccine list from the server into a RecyclerView, lets the user tick at most two
 * vaccines and optionally type another, then posts a booking request. initViews must run after
 * readIntentExtras, since it formats beginTime and endTime, and submitBooking reads the adapter's
 * selected list that onViewClicked maintains. A server reply leads either to a success dialog that
 * finishes the activity with RESULT_OK, or to an error dialog whose button action depends on the
 * error code.
 */
package com.sq580.user.ui.activity.reservation.vaccine.book;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.sq580.customdialog.CustomDialogAction;
import com.sq580.library.base.BaseCompatActivity;
import com.sq580.library.util.TimeUtil;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.sq580.epi.EpiBookingData;
import com.sq580.user.entity.sq580.epi.VaccineData;
import com.sq580.user.entity.sq580.epi.VaccineDataBean;
import com.sq580.user.ui.activity.reservation.record.RecordActivity;
import com.sq580.user.ui.base.BaseRvHeadActivity;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CustomDialog;
import unnamed.DialogButtonListener;
import unnamed.HealthCallback;
import unnamed.HttpError;
import unnamed.OnItemClickListener;
import unnamed.RefreshEvent;
import unnamed.SuccessDialog;
import unnamed.ToolBarListener;
import unnamed.VaccineAdapter;

/**
 * onViewClicked, the OnItemClickListener callback, toggles vaccine selection by list position.
 */
public class VaccineBookDataActivity extends BaseRvHeadActivity implements OnItemClickListener {

    @BindView(R.id.book_children_name_edittext)
    EditText mChildrenNameEdittext;
    @BindView(R.id.other_vaccine_edittext)
    EditText mOtherVaccineEdittext;
    @BindView(R.id.tv_vaccine_date)
    TextView mVaccineDate;
    @BindView(R.id.book_button)
    Button bookVaccine;

    /**
     * vaccines is replaced wholesale by each successful load and handed to the adapter; selection
     * state lives in the adapter, not here.
     */
    private VaccineAdapter vaccineAdapter;
    private List<VaccineDataBean> vaccines;

    /**
     * endTime, socialId and beginTime start empty but are overwritten from the intent in
     * readIntentExtras; childrenName and otherVaccine are refreshed from the inputs on each
     * booking attempt.
     */
    private String childrenName = "";
    private String otherVaccine = "";
    private String endTime = "";
    private String socialId = "";
    private String beginTime = "";

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Reads the keys vaccineEndTime, mSocialId and vaccineBeginTime; a missing key makes
     * Bundle.getString return null, replacing the empty default.
     */
    @Override
    protected void readIntentExtras(Bundle bundle) {
        super.readIntentExtras(bundle);
        endTime = bundle.getString("vaccineEndTime");
        socialId = bundle.getString("mSocialId");
        beginTime = bundle.getString("vaccineBeginTime");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_booking_data;
    }

    @Override
    public boolean isShowLine() {
        return true;
    }

    @Override
    protected String getTitleStr() {
        return getString(R.string.vaccine);
    }

    @Override
    public Object getRightContent() {
        return "预约记录";
    }

    @Override
    public ToolBarListener getToolBarListener() {
        return new BaseCompatActivity.WeakActivityCallback(this);
    }

    /**
     * The right-hand toolbar text opens the booking records screen, passing 0 to
     * RecordActivity.start.
     */
    @Override
    protected void onRightClicked() {
        RecordActivity.start(this,0);
    }

    @Override
    protected void initViews() {
        // The header shows the begin time with its full date and hour:minute, a tilde, then only
        // the end time's hour:minute; both strings go through TimeUtil.stringToDate first.
        String myBeginTime = TimeUtil.dateToString(TimeUtil.stringToDate(beginTime), "yyyy年MM月dd日HH:mm") + "~" + TimeUtil.dateToString(TimeUtil.stringToDate(endTime), "HH:mm");
        mVaccineDate.setText(myBeginTime);

        vaccines = new ArrayList<>();
        vaccineAdapter = new VaccineAdapter(this);
        // The adapter is attached empty; loadVaccines fills it once the server answers.
        superRecyclerView.setAdapter(vaccineAdapter);
        vaccineAdapter.notifyDataSetChanged();

        mOtherVaccineEdittext.addTextChangedListener(otherVaccineWatcher);

        loadVaccines();
    }


    /**
     * Requests the vaccine list using the base class's uuid; on success the adapter is cleared and
     * given the new list, while on error only the server message is toasted and the list stays as
     * it was.
     */
    public void loadVaccines() {
        Sq580Controller.INSTANCE.getEpiVaccine(uuid, new HealthCallback(this) {
            @Override
            protected void onSuccess(Object o) {
                handleVaccines((VaccineData) o);
            }

            protected void handleVaccines(VaccineData vaccineData) {
                vaccineAdapter.clear();
                vaccines = vaccineData.getData();
                vaccineAdapter.setData(vaccines);
                vaccineAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(int errorCode, String errorMess, HttpError error, Exception e) {
                VaccineBookDataActivity.this.showToast(errorMess);
            }
        });
    }


    /**
     * Validates the child's name before booking: whitespace only shows the empty-name dialog, more
     * than 50 characters shows the too-long dialog, otherwise the untrimmed name goes to
     * submitBooking. The length check counts the raw text, so 48 letters plus 3 spaces (51) is
     * rejected even though the trimmed name is 48.
     */
    @OnClick(R.id.book_button)
    void bookingClick() {
        childrenName = mChildrenNameEdittext.getText().toString();
        if (TextUtils.isEmpty(mChildrenNameEdittext.getText().toString().trim())) {
            showCustomButtonDialog(getString(R.string.vaccine_children_name_empty_tips), getString(R.string.dialog_enter), new DialogButtonListener() {

                @Override
                public void onClick(CustomDialog dialog, CustomDialogAction which) {
                    dialog.dismiss();
                }
            });
        } else if (mChildrenNameEdittext.length() > 50) {
            showCustomButtonDialog(getString(R.string.vaccine_children_name_too_long_tips), getString(R.string.dialog_enter), new DialogButtonListener() {

                @Override
                public void onClick(CustomDialog dialog, CustomDialogAction which) {
                    dialog.dismiss();
                }
            });
        } else
            submitBooking(beginTime, childrenName);
    }


    /**
     * Builds the form map: socialid, time and children, then one vaccines[i] entry per selected
     * vaccine in selection order, and the typed extra vaccine at the next index. With two ticked
     * and one typed that gives vaccines[0], vaccines[1] and vaccines[2], six entries in all, which
     * the log line reports as the map size.
     */
    private void submitBooking(String time, String childrenName) {
        // Records an analytics event for the booking before any network call.
        TCAgent.onEvent(this, "appointment", "计免预约");
        // The progress dialog shown here is closed by dismissDialogs in both callbacks.
        showProgressDialog(getString(R.string.vaccine_booking_loading_tips));
        Map<String, String> params = new HashMap<>();
        params.put("socialid", socialId);
        params.put("time", time);
        params.put("children", childrenName);

        List<VaccineDataBean> selectedVaccine = new ArrayList<>();
        selectedVaccine.addAll(vaccineAdapter.getSelected());
        for (int i = 0; i < vaccineAdapter.getSelected().size(); i++) {
            params.put("vaccines[" + i + "]", vaccineAdapter.getSelected().get(i).getVaccine());
        }
        otherVaccine = mOtherVaccineEdittext.getText().toString().trim();
        // With nothing typed no extra entry is added, so the indices stay contiguous from 0.
        if (!TextUtils.isEmpty(otherVaccine)) {
            params.put("vaccines[" + vaccineAdapter.getSelected().size() + "]", otherVaccine);
        }
        Logger.i(socialId + "+" + time + "+" + childrenName + "+" + params.size());

        Sq580Controller.INSTANCE.bookEpiBook(params, uuid, new HealthCallback(this) {
            @Override
            protected void onSuccess(Object o) {
                handleBooking((EpiBookingData) o);
            }

            protected void handleBooking(EpiBookingData epiBookingData) {
                Logger.i("bookEpiBook onSuccess=" + epiBookingData.toString());
                VaccineBookDataActivity.this.dismissDialogs();

                // The success text rebuilds the slot from beginTime and endTime as month and day,
                // begin hour:minute, a hyphen and end hour:minute, then names the site from
                // getSname.
                String time = TimeUtil.dateToString(TimeUtil.stringToDate(beginTime), "MM月dd日") + " " + TimeUtil.dateToString(TimeUtil.stringToDate(beginTime), "HH:mm") + "-" +
                        TimeUtil.dateToString(TimeUtil.stringToDate(endTime), "HH:mm");
                String tips = "请于" + time + "\n到" + epiBookingData.getSname() + "进行接种。";
                new SuccessDialog(VaccineBookDataActivity.this, tips, new SuccessDialog.OnConfirmListener() {

                    @Override
                    public void onConfirm(SuccessDialog successDialog) {
                        // Confirming sets RESULT_OK, posts a RefreshEvent and finishes this
                        // activity.
                        VaccineBookDataActivity.this.setResult(RESULT_OK);
                        VaccineBookDataActivity.this.postEvent(new RefreshEvent());
                        VaccineBookDataActivity.this.finish();
                        successDialog.dismiss();
                    }
                }).show();
            }

            @Override
            protected void onError(int errorCode, String errorMess, HttpError error, Exception e) {
                Logger.i("bookEpiBook onError,errorCode=" + errorCode + "  errorMes=" + errorMess);
                VaccineBookDataActivity.this.dismissDialogs();
                // Each code decides what the dialog's button does: 4013 sets result code 100 and
                // finishes; 4015, 4010 and any unlisted code post a RefreshEvent and stay open;
                // 4014 only closes the dialog. 4013 and 4015 show fixed string resources, the rest
                // show the server's errorMess.
                if (errorCode == 4013) {
                    VaccineBookDataActivity.this.showCustomButtonDialog(VaccineBookDataActivity.this.getString(R.string.vaccine_book_onerror_by_out_of_date), VaccineBookDataActivity.this.getString(R.string.dialog_enter), new DialogButtonListener() {

                        @Override
                        public void onClick(CustomDialog dialog, CustomDialogAction which) {
                            VaccineBookDataActivity.this.setResult(100);
                            VaccineBookDataActivity.this.finish();
                            dialog.dismiss();
                        }
                    });
                } else if (errorCode == 4015) {
                    VaccineBookDataActivity.this.showCustomButtonDialog(VaccineBookDataActivity.this.getString(R.string.vaccine_booked_up_tips), VaccineBookDataActivity.this.getString(R.string.dialog_enter), new DialogButtonListener() {

                        @Override
                        public void onClick(CustomDialog dialog, CustomDialogAction which) {
                            VaccineBookDataActivity.this.postEvent(new RefreshEvent());
                            dialog.dismiss();
                        }
                    });
                } else if (errorCode == 4014) {
                    VaccineBookDataActivity.this.showCustomButtonDialog(errorMess, VaccineBookDataActivity.this.getString(R.string.dialog_enter), new DialogButtonListener() {
                        @Override
                        public void onClick(CustomDialog dialog, CustomDialogAction which) {
                            dialog.dismiss();
                        }
                    });
                } else if (errorCode == 4010) {
                    VaccineBookDataActivity.this.showCustomButtonDialog(errorMess, VaccineBookDataActivity.this.getString(R.string.dialog_enter), new DialogButtonListener() {
                        @Override
                        public void onClick(CustomDialog dialog, CustomDialogAction which) {
                            VaccineBookDataActivity.this.postEvent(new RefreshEvent());
                            dialog.dismiss();
                        }
                    });
                } else {
                    VaccineBookDataActivity.this.showCustomButtonDialog(errorMess, VaccineBookDataActivity.this.getString(R.string.dialog_enter), new DialogButtonListener() {
                        @Override
                        public void onClick(CustomDialog dialog, CustomDialogAction which) {
                            VaccineBookDataActivity.this.postEvent(new RefreshEvent());
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Caps the extra-vaccine field at 50 characters: pasting 60 keeps the first 50 and shows a
     * warning. The setText call fires afterTextChanged again, but the 50-character text fails the
     * length check, so the truncation does not recurse.
     */
    private TextWatcher otherVaccineWatcher = new TextWatcher() {

        public void afterTextChanged(Editable s) {
            String temp = s.toString();
            if (temp.length() > 50) {
                mOtherVaccineEdittext.setText(temp.substring(0, 50));
                showCustomButtonDialog("亲，最多只能输入50个汉字哦", getString(R.string.dialog_enter), new DialogButtonListener() {

                    @Override
                    public void onClick(CustomDialog dialog, CustomDialogAction which) {
                        dialog.dismiss();
                    }
                });
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Toggles the tapped vaccine in the adapter's selected list, using that list's contains and
     * remove, and mirrors the state through setCheck before redrawing only that row. A third pick
     * while two are selected leaves everything unchanged and shows a dialog; tapping a selected
     * one always removes it, freeing a slot.
     */
    @Override
    public void onViewClicked(View view, int position) {
        VaccineDataBean vaccineDataBean = vaccineAdapter.getItem(position);
        if (vaccineAdapter.getSelected().contains(vaccineDataBean)) {
            vaccineAdapter.getSelected().remove(vaccineDataBean);
            vaccineDataBean.setCheck(false);
            vaccineAdapter.notifyItemChanged(position);
        } else {
            if (vaccineAdapter.getSelected().size() < 2) {
                vaccineAdapter.getSelected().add(vaccineDataBean);
                vaccineDataBean.setCheck(true);
                vaccineAdapter.notifyItemChanged(position);
            } else {
                showSingleButtonDialog("疫苗种类最多选取两项", new DialogButtonListener() {

                    @Override
                    public void onClick(CustomDialog dialog, CustomDialogAction which) {
                        dialog.dismiss();
                    }
                });
            }
        }
    }
}
