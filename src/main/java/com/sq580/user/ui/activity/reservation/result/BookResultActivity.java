/*
 * Shows the result screen after a booking succeeds. The booking summary arrives as a serializable
 * extra and is bound to the layout. An advertisement block is shown or hidden depending on a
 * server switch fetched when the views are set up. The history button closes the screen and opens
 * the record list that matches the booking type.
 */
package com.sq580.user.ui.activity.reservation.result;

import android.os.Bundle;
import android.view.View;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.user.R;
import com.sq580.user.databinding.ActBookResultBinding;
import com.sq580.user.entity.netbody.reservation.SwitchStatus;
import com.sq580.user.entity.netbody.reservation.SwitchStatusBody;
import com.sq580.user.entity.reservation.ReservationBookSuccess;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.activity.reservation.record.MyRecordActivity;
import com.sq580.user.ui.activity.reservation.record.RecordActivity;
import com.sq580.user.ui.activity.webview.WebViewActivity;
import com.sq580.user.ui.base.BaseHeadActivity;

public class BookResultActivity extends BaseHeadActivity<ActBookResultBinding> implements View.OnClickListener {

    /**
     * Read from the extras in getBundleExtras, which runs before initViews binds it to the layout.
     */
    public ReservationBookSuccess mReservationBookSuccess;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The key must match the one written in newInstance, or the field stays null.
        mReservationBookSuccess = (ReservationBookSuccess) extras.getSerializable("vaccineSuccessKey");
    }

    /**
     * Callers build the result here, as VaccineBookActivity does with type 0, so the extra key
     * stays in one place.
     */
    public static void newInstance(BaseCompatActivity activity, ReservationBookSuccess success) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("vaccineSuccessKey", success);
        activity.readyGo(BookResultActivity.class, bundle);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setOnClickListener(this);
        mBinding.setBookMsg(mReservationBookSuccess);
        // Asks whether the "vaccine" switch is on, to decide whether the ad block is shown.
        NetManager.INSTANCE.getReservationClient().getSwitchStatus(new SwitchStatusBody("vaccine"))
                .compose(this.<SwitchStatus>transformerOnMain())
                .subscribe(new Sq580Observer<SwitchStatus>(this) {
                    @Override
                    public void onResponse(SwitchStatus switchStatus) {
                        // The ad block is made visible only when the server reports the switch as
                        // on.
                        if (switchStatus.isStatus()) {
                            mBinding.bookSuccessAdRl.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.bookSuccessAdRl.setVisibility(View.GONE);
                        }
                    }

                    // On failure, the ad block keeps whatever visibility the layout gave it.
                    @Override
                    public void onError(int code, String errMsg) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.book_success_ad_close_iv:
                mBinding.bookSuccessAdRl.setVisibility(View.GONE);
                break;
            case R.id.book_success_ad_iv:
                // Builds the web-page extras, then adds the title flag and title text before
                // launching the web screen.
                Bundle bundleWeb = WebViewActivity.newInstance(true, this, "http://www.epicc.com.cn/t/wy/36VZNv", -1);
                bundleWeb.putBoolean("hasTitle", true);
                bundleWeb.putString("titileStr", "保险详情");
                readyGo(WebViewActivity.class, bundleWeb);
                break;
            case R.id.go_book_history_utv:
                // Finishing first removes this screen from the back stack, so Back from the record
                // screen does not return here.
                finish();
                // Type 1 (department) opens the department records, type 0 (vaccine) the vaccine
                // tab (6); any other type just closes this screen.
                switch (mReservationBookSuccess.getType()) {
                    case 1:
                        RecordActivity.newInstant(this, RecordActivity.RECORD_DEPARTMENT);
                        break;
                    case 0:
                        MyRecordActivity.newInstance(this, 6);
                        break;
                }
                break;
        }

    }

}
