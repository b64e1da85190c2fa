/*
 * Shows one doctor push message handed over in the bundle: its title, reformatted time, content, a
 * three-column grid of thumbnails and a vote toggle. initViews reads mPushMes and mPosition, so it
 * depends on getBundleExtras having filled them first. Tapping the vote button flips the message's
 * vote state and count on screen at once, sends the matching vote or cancel request, then posts a
 * VoteEvent carrying mPosition and the new values so the list page can update its row. Tapping a
 * thumbnail opens the image browser on the original-size pictures of the same message.
 */
package com.sq580.user.ui.activity.doctorpush.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.user.R;
import com.sq580.user.common.DocPushConstants;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.netbody.sq580.GetTopicBody;
import com.sq580.user.entity.netbody.sq580.TopicDetailsBody;
import com.sq580.user.entity.sq580.AddPicture;
import com.sq580.user.entity.sq580.doctorpush.PushMes;
import com.sq580.user.entity.sq580.doctorpush.PushPictures;
import com.sq580.user.eventbus.sq580.VoteEvent;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.ui.base.ImageBrowserActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DoctorPushDetailsActivity extends BaseHeadActivity {

    public TextView mPushTitleTv;

    public TextView mPushTimeTv;

    public TextView mPushContentTv;

    public RecyclerView mRecyclerView;

    public HistoryDetailsPicAdapter mAdapter;

    public ShineButton mPariseImg;

    public TextView mPushMsgVoteTv;

    public PushMes mPushMes;

    public NestedScrollView mMsgScroll;

    public int mPosition;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // May be null when the extra is absent; initViews then sets up the views and stops, with
        // no text, pictures, listeners or requests.
        mPushMes = (PushMes) extras.getSerializable("pushMes");
        // Row index of this message in the list page, echoed back in the VoteEvent; getInt gives 0
        // when the key is missing.
        mPosition = extras.getInt("pushMesPosition");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPushTitleTv = findViewById(R.id.push_title_tv);
        mPushTimeTv = findViewById(R.id.push_time_tv);
        mPushContentTv = findViewById(R.id.push_content_tv);
        mRecyclerView = findViewById(R.id.list);
        mPariseImg = findViewById(R.id.parise_img);
        mPushMsgVoteTv = findViewById(R.id.praise_count_tv);
        mMsgScroll = findViewById(R.id.msg_scroll);

        // Tapping anywhere on the praise row is forwarded to the button, so it runs the same click
        // listener as tapping the button itself.
        findViewById(R.id.praise_rl).setOnClickListener(v -> mPariseImg.performClick());

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        mRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new HistoryDetailsPicAdapter(new MyItemClick());

        mRecyclerView.setAdapter(mAdapter);

        // The grid sits inside the NestedScrollView, so nested scrolling is turned off to let the
        // grid move with the page instead of scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        mMsgScroll.smoothScrollTo(0, 0);

        // Everything below needs the message: text, vote state, pictures, both listeners and the
        // details request.
        if (mPushMes == null) {
            return;
        }
        if (!TextUtils.isEmpty(mPushMes.getTitle())) {
            mPushTitleTv.setText(mPushMes.getTitle());
        }
        if (!TextUtils.isEmpty(mPushMes.getCrtime())) {
            // The server time string is parsed to a Date and written back as year-month-day
            // hour:minute.
            mPushTimeTv.setText(TimeUtil.dateToStr(TimeUtil.strToDate(mPushMes.getCrtime()), "yyyy-MM-dd HH:mm"));
        }
        if (!TextUtils.isEmpty(mPushMes.getContent())) {
            mPushContentTv.setText(mPushMes.getContent());
        }

        mPushMsgVoteTv.setText(DocPushConstants.getVotesStr(mPushMes.getVotes()));
        // Only 0 (not voted) and 1 (voted) are handled; any other value leaves the button and
        // count colour as the layout set them.
        switch (mPushMes.getSelfvoted()) {
            case 0:
                mPariseImg.setChecked(false);
                mPushMsgVoteTv.setTextColor(getResources().getColor(R.color.doctor_push_dis_vote));
                break;
            case 1:
                mPariseImg.setChecked(true);
                mPushMsgVoteTv.setTextColor(getResources().getColor(R.color.doctor_push_vote));
                break;
        }

        List<AddPicture> addPictures = new ArrayList<>();
        // Null picture entries are skipped, and each thumbnail URL is wrapped in an AddPicture for
        // the grid adapter.
        for (PushPictures it : mPushMes.getPictrues()) {
            if (it != null) {
                addPictures.add(new AddPicture(it.getNewThumbnail()));
            }
        }

        mAdapter.addAll(addPictures);

        mPariseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same body of token and topic id serves both the vote and the cancel request.
                TopicDetailsBody topicDetailsBody = new TopicDetailsBody(HttpUrl.TOKEN, mPushMes.getTopicid());
                // The change is applied before the request is sent: with 4 votes and selfvoted 0,
                // a tap shows 5 in the vote colour and sends topicVote; a second tap goes back to
                // 4 and sends topicCancelVote.
                switch (mPushMes.getSelfvoted()) {
                    case 0:
                        mPushMes.setSelfvoted(1);
                        mPushMes.setVotes(mPushMes.getVotes() + 1);
                        mPushMsgVoteTv.setText(DocPushConstants.getVotesStr(mPushMes.getVotes()));
                        mPushMsgVoteTv.setTextColor(getResources().getColor(R.color.doctor_push_vote));

                        Sq580Controller.INSTANCE.topicVote(GsonUtil.toJson(topicDetailsBody), mUUID, new GenericsCallback<DataErrorMes>(DoctorPushDetailsActivity.this) {
                            @Override
                            public void onCallResponse(DataErrorMes mes) {

                            }

                            @Override
                            public void onCallError(int errno, String errmsg, Call call, Exception e) {

                            }
                        });
                        break;
                    case 1:
                        mPushMes.setSelfvoted(0);
                        mPushMes.setVotes(mPushMes.getVotes() - 1);
                        mPushMsgVoteTv.setText(DocPushConstants.getVotesStr(mPushMes.getVotes()));
                        mPushMsgVoteTv.setTextColor(getResources().getColor(R.color.doctor_push_dis_vote));

                        Sq580Controller.INSTANCE.topicCancelVote(GsonUtil.toJson(topicDetailsBody), mUUID, new GenericsCallback<DataErrorMes>(DoctorPushDetailsActivity.this) {
                            @Override
                            public void onCallResponse(DataErrorMes mes) {

                            }

                            @Override
                            public void onCallError(int errno, String errmsg, Call call, Exception e) {

                            }
                        });
                        break;
                }
                // Posted after either branch with the updated values, so the list page can copy
                // them into the row at mPosition.
                postEvent(new VoteEvent(mPosition, mPushMes.getSelfvoted(), mPushMes.getVotes()));
            }
        });

        // Once unchecked, the button's icon is set back to the unvoted colour to match the count
        // text.
        mPariseImg.setOnCheckStateChangeListener(new ShineButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(View view, boolean checked) {
                if (!checked) {
                    mPariseImg.setSrcColor(getResources().getColor(R.color.doctor_push_dis_vote));
                }
            }
        });

        // Requests the details of the same topic by its id.
        GetTopicBody getTopicBody = new GetTopicBody(HttpUrl.TOKEN, mPushMes.getTopicid());
        Sq580Controller.INSTANCE.getTopicDetails(GsonUtil.toJson(getTopicBody), mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes mes) {

            }

            @Override
            public void onCallError(int errno, String errmsg, Call call, Exception e) {

            }
        });
    }

    /**
     * Builds the original-size URL list with the same null skipping as the thumbnail list, so the
     * tapped grid position indexes the matching original.
     */
    public class MyItemClick implements ItemClickListener {
        private MyItemClick() {
        }

        @Override
        public void onItemClick(View view, int position) {
            ArrayList<String> strings = new ArrayList<>();
            for (PushPictures it : mPushMes.getPictrues()) {
                if (it != null) {
                    strings.add(it.getNewOriginal());
                }
            }

            ImageBrowserActivity.startImageBrowser(DoctorPushDetailsActivity.this, position, strings);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_doctor_push_detail;
    }
}
