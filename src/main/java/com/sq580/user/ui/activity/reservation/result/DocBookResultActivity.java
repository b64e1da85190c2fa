/*
 * Shows the result of a doctor reservation from a serializable extra. The layout is bound to this
 * activity and the reservation, so clicks reach onClick through the binding. The history button
 * opens the record list and closes this screen.
 */
package com.sq580.user.ui.activity.reservation.result;

import android.os.Bundle;
import android.view.View;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.user.R;
import com.sq580.user.databinding.ActDocBookResultBinding;
import com.sq580.user.entity.sq580.reservation.doc.DocReservation;
import com.sq580.user.ui.activity.reservation.record.MyRecordActivity;
import com.sq580.user.ui.base.BaseActivity;

public class DocBookResultActivity extends BaseActivity<ActDocBookResultBinding> {
    public DocReservation mDocReservation;

    /**
     * The bundle key must match the one read in getBundleExtras.
     */
    public static void newInstant(BaseCompatActivity activity, DocReservation docReservation) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("docBookResultBundleKey", docReservation);
        activity.readyGo(DocBookResultActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mDocReservation = (DocReservation) extras.getSerializable("docBookResultBundleKey");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        mBinding.setDocReservation(mDocReservation);
        // The action bar's back arrow only closes this screen.
        mBinding.commonActionbar.getLeftIv().setOnClickListener(v -> finish());
    }

    /**
     * Reached through the data binding, not through a registered listener. Only the history button
     * is handled, opening MyRecordActivity with tab value 14.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.go_book_history_utv) {
            MyRecordActivity.newInstance(this, 14);
            finish();
        }
    }

}
