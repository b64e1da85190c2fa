/*
 * Abstract base for the evaluation-submission row binding. It holds the act, body, item, position
 * and itemClick variables together with the row's views: a count text, a content text, a remark
 * input, five star animation views and a submit view. The inflate methods create it from
 * item_db_service_submit_evaluate, and a subclass supplies setAct and setBody and performs the
 * view updates.
 */
package com.sq580.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.servicepack.ServiceRecordEvaluationBody;
import com.sq580.user.entity.sq580.servicepackage.ServiceEvaluateInfo;
import com.sq580.user.ui.activity.servicepackage.ServiceItemEvaluateActivity;

/**
 * Declared abstract, so callers receive a concrete subclass through inflate.
 */
abstract public class ItemDbServiceSubmitEvaluateBinding extends ViewDataBinding {

    public ServiceItemEvaluateActivity mAct;

    public ServiceRecordEvaluationBody mBody;

    public ServiceEvaluateInfo mItem;

    public Integer mPosition;

    public OnItemClickListener mItemClick;
    public final TextView countTv;
    public final TextView evaluationContentTv;
    public final EditText remarkEd;
    /**
     * One animation view per star, numbered 1 to 5.
     */
    public final LottieAnimationView submitEvaluateStart1;
    public final LottieAnimationView submitEvaluateStart2;
    public final LottieAnimationView submitEvaluateStart3;
    public final LottieAnimationView submitEvaluateStart4;
    public final LottieAnimationView submitEvaluateStart5;
    public final UltimaTextView submitEvaluationUtv;

  /**
   * The subclass passes in the views it finds, and each is stored once in a final field.
   */
  public ItemDbServiceSubmitEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countTv, TextView evaluationContentTv, EditText remarkEd, LottieAnimationView submitEvaluateStart1,
        LottieAnimationView submitEvaluateStart2, LottieAnimationView submitEvaluateStart3,
        LottieAnimationView submitEvaluateStart4, LottieAnimationView submitEvaluateStart5,
        UltimaTextView submitEvaluationUtv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTv = countTv;
    this.evaluationContentTv = evaluationContentTv;
    this.remarkEd = remarkEd;
    this.submitEvaluateStart1 = submitEvaluateStart1;
    this.submitEvaluateStart2 = submitEvaluateStart2;
    this.submitEvaluateStart3 = submitEvaluateStart3;
    this.submitEvaluateStart4 = submitEvaluateStart4;
    this.submitEvaluateStart5 = submitEvaluateStart5;
    this.submitEvaluationUtv = submitEvaluationUtv;
  }

    @NonNull
    public static ItemDbServiceSubmitEvaluateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to the default binding component when the caller supplies none.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDbServiceSubmitEvaluateBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates the row layout and returns its binding; attachToParent decides
        // whether the root is added to parent.
        return ViewDataBinding.<ItemDbServiceSubmitEvaluateBinding>inflateInternal(inflater, R.layout.item_db_service_submit_evaluate, parent, attachToParent, component);
    }

    /**
     * The subclass decides whether setting act marks anything dirty and triggers a rebind.
     */
    public abstract void setAct(ServiceItemEvaluateActivity act);

    public abstract void setBody(ServiceRecordEvaluationBody body);
}
