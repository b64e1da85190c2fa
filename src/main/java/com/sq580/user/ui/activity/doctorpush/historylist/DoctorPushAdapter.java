/*
 * Binds PushMes rows: title, content, an author line with a chat-style time, a grid of thumbnails
 * that is hidden when there are none, and the vote button with its count. The ViewHolder funnels
 * all clicks to the ItemClickListener so the activity gets one event per tap. A tap on the button
 * is reported as the praise row; a tap on the praise row is turned into a click on the button,
 * which is then reported the same way. Thumbnail taps open the image browser on the originals of
 * that row's pictures.
 */
package com.sq580.user.ui.activity.doctorpush.historylist;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.common.DocPushConstants;
import com.sq580.user.entity.sq580.doctorpush.PushMes;
import com.sq580.user.entity.sq580.doctorpush.PushPictures;
import com.sq580.user.ui.base.ImageBrowserActivity;
import com.sq580.user.widgets.imageview.MultiImageView;

import java.util.ArrayList;
import java.util.List;

public class DoctorPushAdapter extends BaseMixtureAdapter<PushMes> {

    public DoctorPushAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    public static class ViewHolder extends BaseViewHolder {

        public TextView mPushTitle;
        public TextView mPushContent;
        public MultiImageView mMultiImg;
        public TextView mPushPeopleTv;
        public ShineButton mPraiseImg;
        public TextView mPraiseCountTv;
        public LinearLayout mPraiseLl;
        /**
         * Kept here so the overridden onClick can reach the listener.
         */
        public ItemClickListener mItemClickListener;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            this.mItemClickListener = itemClickListener;
            mPushTitle = itemView.findViewById(R.id.push_title);
            mPushContent = itemView.findViewById(R.id.push_content);
            mMultiImg = itemView.findViewById(R.id.multi_img);
            mPushPeopleTv = itemView.findViewById(R.id.push_people_tv);
            mPraiseImg = itemView.findViewById(R.id.praise_img);
            mPraiseCountTv = itemView.findViewById(R.id.praise_count_tv);
            mPraiseLl = itemView.findViewById(R.id.praise_ll);

            // All three views come to this holder's onClick, which decides what the listener sees.
            itemView.setOnClickListener(this);
            mPraiseImg.setOnClickListener(this);
            mPraiseLl.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // -1 is RecyclerView's no-position value, given when the holder is not bound to an
                // item, so such clicks are dropped.
                int pos = getAdapterPosition();
                if (pos != -1) {
                    if (v.getId() == R.id.praise_img) {
                        // Reported as the praise row so the activity's switch on praise_ll handles
                        // the vote.
                        mItemClickListener.onItemClick(mPraiseLl, pos);
                    } else if (v.getId() == R.id.praise_ll) {
                        // Re-routed through the button so the row and the button lead to one
                        // listener call, via the branch above.
                        mPraiseImg.performClick();
                    } else {
                        mItemClickListener.onItemClick(v, pos);
                    }
                }
            }
        }
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_doctor_push, parent), getItemClickListener());
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        final PushMes pushMes = getItem(position);

        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            if (!TextUtils.isEmpty(pushMes.getTitle())) {
                viewHolder.mPushTitle.setText(pushMes.getTitle());
            }
            if (!TextUtils.isEmpty(pushMes.getContent())) {
                viewHolder.mPushContent.setText(pushMes.getContent());
            }

            StringBuilder sb = new StringBuilder();

            if (!TextUtils.isEmpty(pushMes.getAuthor())) {
                sb.append(pushMes.getAuthor());
            }
            if (!TextUtils.isEmpty(pushMes.getCrtime())) {
                // Author and time are separated by three spaces; the line is only set when at
                // least one part is present.
                sb.append("   ").append(TimeUtil.getChatTimeByServerTime(pushMes.getCrtime()));
            }

            if (!TextUtils.isEmpty(sb.toString())) {
                viewHolder.mPushPeopleTv.setText(sb);
            }

            final List<PushPictures> pictures = pushMes.getPictrues();

            // A null or empty picture list hides the grid.
            if (pictures != null && pictures.size() > 0) {
                final ArrayList<String> thumbnails = new ArrayList<>();
                // Null entries are skipped, so grid indices match the originals list built on tap.
                for (PushPictures it : pictures) {
                    if (it != null) {
                        thumbnails.add(it.getNewThumbnail());
                    }
                }
                viewHolder.mMultiImg.setVisibility(View.VISIBLE);
                viewHolder.mMultiImg.setList(thumbnails);

                viewHolder.mMultiImg.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Here position is the tapped image's index in the grid, not the row's;
                        // the originals are rebuilt with the same null skipping so that index
                        // matches.
                        ArrayList<String> strings = new ArrayList<>();
                        for (PushPictures it : pictures) {
                            if (it != null) {
                                strings.add(it.getNewOriginal());
                            }
                        }
                        ImageBrowserActivity.startImageBrowser(getContext(), position, strings);
                    }
                });
            } else {
                viewHolder.mMultiImg.setVisibility(View.GONE);
            }

            // Only 0 and 1 set the button and colour; other values leave the holder as it was.
            switch (pushMes.getSelfvoted()) {
                case 0:
                    viewHolder.mPraiseImg.setChecked(false);
                    viewHolder.mPraiseCountTv.setTextColor(getContext().getResources().getColor(R.color.doctor_push_dis_vote));
                    break;
                case 1:
                    viewHolder.mPraiseImg.setChecked(true);
                    viewHolder.mPraiseCountTv.setTextColor(getContext().getResources().getColor(R.color.doctor_push_vote));
                    break;
            }

            // The count text comes from DocPushConstants.getVotesStr, and the same helper formats
            // the count on the details page.
            viewHolder.mPraiseCountTv.setText(DocPushConstants.getVotesStr(pushMes.getVotes()));
        }
    }
}
