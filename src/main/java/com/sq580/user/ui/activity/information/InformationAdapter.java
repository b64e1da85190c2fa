/*
 * Backs the question list: position 0 is a header row, and every other position is an expandable
 * question whose answer is fetched the first time it opens. Three maps keyed by adapter position
 * carry state across binds. expandState decides whether bindView shows the answer, mMapState marks
 * a row as open for the tap handler, and mMapAnswer caches fetched answer text so a second open
 * skips the network. bindView attaches a tap listener to the question area, which flips
 * expandState and calls onClickButton. onClickButton collapses the row, reopens it from the cache
 * or requests the answer, and rotates the arrow.
 */
package com.sq580.user.ui.activity.information;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;
import com.sq580.user.R;
import com.sq580.user.controller.Sq580Controller;
import com.sq580.user.entity.netbody.sq580.QueryByIdBody;
import com.sq580.user.entity.sq580.QueryByIdData;
import com.sq580.user.entity.sq580.information.InformationData;
import com.sq580.user.net.GenericsCallback;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class InformationAdapter extends BaseAdapter<InformationData.DataBean.QstlistBean, BaseViewHolder> {
    /**
     * Per-position open flag read by bindView; positions never tapped read as false.
     */
    public SparseBooleanArray expandState = new SparseBooleanArray();
    /**
     * Holds a non-null value while a row is open; closing stores null instead of removing the key,
     * and get() treats both cases alike.
     */
    public Map mMapState = new HashMap();
    /**
     * Answer text per position, filled only when the request succeeds.
     */
    public Map mMapAnswer = new HashMap();
    /**
     * Taken from the parent view on each createCustomViewHolder call and used for error toasts.
     */
    public Context mContext;

    public InformationAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    public static class ViewHolder extends BaseViewHolder {
        public TextView mQuestionTv;
        public View mArrowV;
        public LinearLayout mQuestionLl;
        public View mLine;
        public TextView mAnswerTv;
        public AVLoadingIndicatorView loadingView;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mQuestionTv = itemView.findViewById(R.id.question_tv);
            mArrowV = itemView.findViewById(R.id.arrow_v);
            mQuestionLl = itemView.findViewById(R.id.question_ll);
            mLine = itemView.findViewById(R.id.line);
            mAnswerTv = itemView.findViewById(R.id.answer_tv);
            loadingView = itemView.findViewById(R.id.loading_view);

            itemView.setOnClickListener(this);
        }
    }


    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        // View type 0 gets a plain BaseViewHolder, which bindView skips; a type other than 0 or 1
        // returns null.
        if (viewType == 0) {
            View view = getView(R.layout.item_common_problem, viewGroup);
            return new BaseViewHolder(view, getItemClickListener());
        } else if (viewType == 1) {
            View view = getView(R.layout.item_information, viewGroup);
            return new ViewHolder(view, getItemClickListener());
        }
        return null;
    }

    @Override
    public void bindView(BaseViewHolder baseViewHolder, final int position) {
        if (baseViewHolder instanceof ViewHolder) {
            final InformationData.DataBean.QstlistBean informationBean = getItem(position);
            final ViewHolder holder = (ViewHolder) baseViewHolder;
            // An empty question leaves whatever text the recycled holder showed last.
            if (!TextUtils.isEmpty(informationBean.getQuestion())) {
                holder.mQuestionTv.setText(informationBean.getQuestion());
            }
            if (expandState.get(position)) {
                holder.mAnswerTv.setVisibility(View.VISIBLE);
                holder.mLine.setVisibility(View.VISIBLE);
                // Shows the cached answer, which is null if the fetch has not finished or has
                // failed.
                holder.mAnswerTv.setText((CharSequence) mMapAnswer.get(position));
            } else {
                holder.mAnswerTv.setVisibility(View.GONE);
                holder.mLine.setVisibility(View.GONE);
            }

            holder.mQuestionLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expandState.put(position, !expandState.get(position));
                    onClickButton(informationBean.getId(), holder.mAnswerTv, position, holder.mArrowV, holder.mLine, holder.loadingView);
                }
            });
        }
    }

    public void onClickButton(String id, final TextView answer, final int position, View arrowView, View line, final AVLoadingIndicatorView loadingView) {
        // Example: the first tap on row 3 finds no open mark and no cached answer, so it shows the
        // loader and sends a request. After success, row 3 is marked open, and a second tap lands
        // here, hides all three views and turns the arrow back from 180 to 0.
        if (mMapState.get(position) != null) {
            answer.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            createRotateAnimator(arrowView, 180f, 0f, 0).start();
            mMapState.put(position, null);
        } else {
            if (mMapAnswer.get(position) != null) {
                answer.setVisibility(View.VISIBLE);
                line.setVisibility(View.VISIBLE);
                answer.setText((CharSequence) mMapAnswer.get(position));
                mMapState.put(position, position);
            } else {
                QueryByIdBody getQueryAnswerBody = new QueryByIdBody(id);
                loadingView.setVisibility(View.VISIBLE);
                answer.setVisibility(View.VISIBLE);
                // The callback writes to the views captured at tap time and caches the answer by
                // position.
                Sq580Controller.INSTANCE.getQueryAnswerMsg(GsonUtil.toJson(getQueryAnswerBody), null, new GenericsCallback<QueryByIdData>(true) {
                    @Override
                    public void onCallResponse(QueryByIdData response) {
                        mMapAnswer.put(position, response.getData().getAnswer());
                        loadingView.setVisibility(View.GONE);
                        line.setVisibility(View.VISIBLE);
                        answer.setText(response.getData().getAnswer());
                        mMapState.put(position, position);
                    }

                    @Override
                    public void onCallError(int code, String msg, Call call, Exception e) {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        // On failure the row is still marked open, so the next tap takes the
                        // collapse path instead of retrying.
                        mMapState.put(position, position);
                    }
                });
            }
            // Runs on both the cached and the fetch path, so the arrow turns as soon as the row
            // opens, before any answer arrives.
            createRotateAnimator(arrowView, 0f, 180f, 0).start();
        }
    }

    /**
     * Animates the view's rotation property; with the duration of 0 used by onClickButton, the new
     * angle is applied at once when started.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to, int duration) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(duration);
        return animator;
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Matches the empty header bean the activity inserts at index 0.
        if (position == 0) {
            return 0;
        }
        return 1;
    }
}
