/*
 * Binds the doctor push detail screen's views into fields of its activity and sends taps on the
 * ll_vote container to voteClick. The constructor does every lookup at once, so the layout holding
 * all eight ids must already exist; unbind clears the fields and the listener, and may run only
 * once.
 */
package com.sq580.user.ui.activity.doctorpush.details;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.sq580.user.R;

public class DoctorPushDetailsActivity_ViewBinding implements Unbinder
{
    /**
     * The activity whose fields are filled; unbind sets it to null, and that is how a second
     * unbind is detected.
     */
    public DoctorPushDetailsActivity target;

    /**
     * The ll_vote view, kept only so unbind can detach its listener; the activity has no field for
     * it.
     */
    public View view;

    public DoctorPushDetailsActivity_ViewBinding(final DoctorPushDetailsActivity target, View source)
    {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is missing or
        // the view has another type, so a layout change fails here and not as a later
        // NullPointerException.
        target.mPushTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_pushtitle, "field 'mPushTitleTv'", TextView.class);
        target.mPushTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_pushtime, "field 'mPushTimeTv'", TextView.class);
        target.mPushContentTv = Utils.findRequiredViewAsType(source, R.id.tv_pushcontent, "field 'mPushContentTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mPariseImg = Utils.findRequiredViewAsType(source, R.id.img_parise, "field 'mPariseImg'", ShineButton.class);
        target.mPushMsgVoteTv = Utils.findRequiredViewAsType(source, R.id.tv_pushmsg_vote, "field 'mPushMsgVoteTv'", TextView.class);
        target.mMsgScroll = Utils.findRequiredViewAsType(source, R.id.scroll_msg, "field 'mMsgScroll'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ll_vote, "method 'voteClick'");
        // The debouncing listener drops a repeat tap that arrives before the previous one is
        // handled, so a double tap does not run voteClick twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.voteClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        DoctorPushDetailsActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPushTitleTv = null;
        target.mPushTimeTv = null;
        target.mPushContentTv = null;
        target.mRecyclerView = null;
        target.mPariseImg = null;
        target.mPushMsgVoteTv = null;
        target.mMsgScroll = null;

        // Detaching the listener stops the view from calling into an activity that has been torn
        // down.
        view.setOnClickListener(null);
        view = null;
    }
}
