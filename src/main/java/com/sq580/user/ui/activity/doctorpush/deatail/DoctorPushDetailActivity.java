/*
 * Shows one doctor push message: its title, time, text, praise count and state, and a grid of
 * thumbnail pictures. getBundleExtras reads the message and its list position before initViews
 * runs. initViews then fills the views from that message. Praise clicks on the button go to
 * PraiseClickListener, and check-state changes go to PraiseCheckedListener. A tap on the
 * surrounding praise area is forwarded to the same button.
 */
package com.sq580.user.ui.activity.doctorpush.deatail;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.sq580.library.util.TimeUtil;
import com.sq580.user.R;
import com.sq580.user.entity.AddPicture;
import com.sq580.user.entity.doctorpush.PushMesBean;
import com.sq580.user.ui.activity.doctorpush.deatail.adapter.HistoryDetailsPicAdapter;
import com.sq580.user.ui.base.BaseHeadActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiConfig;
import unnamed.CountFormatter;
import unnamed.PraiseCheckedListener;
import unnamed.PraiseClickListener;
import unnamed.PicAdapterListener;

public class DoctorPushDetailActivity extends BaseHeadActivity {
    @BindView(R.id.iv)
    public RecyclerView mRecyclerView;
    @BindView(R.id.title)
    public TextView mTitleTv;
    @BindView(R.id.time)
    public TextView mTimeTv;
    @BindView(R.id.content_tv)
    public TextView mContentTv;
    @BindView(R.id.pariseImg)
    public ShineButton mPariseImg;
    @BindView(R.id.pariseCount)
    public TextView mPraiseCountTv;

    /**
     * Created in initViews; PicAdapterListener receives this activity for picture taps.
     */
    private HistoryDetailsPicAdapter picAdapter;
    /**
     * Null when the extras have no "pushMes" entry; initViews then leaves every view empty.
     */
    private PushMesBean pushMes;
    /**
     * The message's index in the list it was opened from; getInt gives 0 when the key is absent.
     */
    private int pushMesPosition;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        pushMes = (PushMesBean) extras.getSerializable("pushMes");
        pushMesPosition = extras.getInt("pushMesPosition");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_docotr_push_detail;
    }

    @Override
    protected void initViews() {
        setBackTitle("推送记录");

        // Three columns, so seven pictures take three rows: 3, 3 and 1.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        picAdapter = new HistoryDetailsPicAdapter(new PicAdapterListener(this));
        mRecyclerView.setAdapter(picAdapter);

        // With no message, the praise listeners below are never registered either.
        if (pushMes != null) {
            if (!TextUtils.isEmpty(pushMes.getTitle())) {
                mTitleTv.setText(pushMes.getTitle());
            }

            if (!TextUtils.isEmpty(pushMes.getCrtime())) {
                // crtime is parsed and re-formatted to minute precision, for example "2019-03-05
                // 14:07".
                mTimeTv.setText(TimeUtil.dateToString(TimeUtil.stringToDate(pushMes.getCrtime()), "yyyy-MM-dd HH:mm"));
            }

            if (!TextUtils.isEmpty(pushMes.getContent())) {
                mContentTv.setText(pushMes.getContent());
            }
            mPraiseCountTv.setText(CountFormatter.format(pushMes.getVotes()));
            // Only 0 and 1 are handled; any other value keeps the layout's default check state and
            // text colour.
            switch (pushMes.getSelfvoted()) {
                case 0:
                    mPariseImg.setChecked(false);
                    mPraiseCountTv.setTextColor(getResources().getColor(R.color.text3));
                    break;
                case 1:
                    mPariseImg.setChecked(true);
                    mPraiseCountTv.setTextColor(getResources().getColor(R.color.toolBar));
                    break;
            }

            List<AddPicture> addPictures = new ArrayList<>();
            for (PushMesBean.PictruesBean pictruesBean : pushMes.getPictrues()) {
                // Each thumbnail path is joined to the image base URL with one slash, so "a.jpg"
                // becomes imageBaseUrl + "/a.jpg".
                AddPicture addPicture = new AddPicture(ApiConfig.imageBaseUrl + "/" + pictruesBean.getThumbnail());
                addPictures.add(addPicture);
            }
            picAdapter.addAll(addPictures);
            // Both listeners are set after the initial setChecked calls above.
            mPariseImg.setOnClickListener(new PraiseClickListener(this));
            mPariseImg.setOnCheckStateChangeListener(new PraiseCheckedListener(this));
        }
    }

    @OnClick(R.id.praise)
    public void onClick() {
        // performClick runs the same path as tapping the ShineButton itself.
        mPariseImg.performClick();
    }

}
