/*
 * Popup showing one inquiry doctor's card, with department and title joined on a single line. The
 * go-inquiry button dismisses and passes the doctor to the listener, and the close icon only
 * dismisses. mBinding is created in getPopupView, so setInquiryDoctor must be called after
 * construction has inflated the view. Its argument must not be null, because it is dereferenced
 * right away.
 */
package com.sq580.user.widgets.popuwindow.telemedicine;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;

import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.databinding.LayoutPopTelemedicineDoctorBinding;
import com.sq580.user.entity.sq580.telemedicine.InquiryDoctor;
import com.sq580.user.utils.AppUtil;

import razerdp.basepopup.BasePopupWindow;

public class TelemedicineDoctorPop extends BasePopupWindow implements View.OnClickListener {

  public int height;
  public View popupView;
  public LayoutPopTelemedicineDoctorBinding mBinding;
  public OnItemClickListener mOnItemClickListener;
  public InquiryDoctor mInquiryDoctor;

  public TelemedicineDoctorPop(Activity context, OnItemClickListener onItemClickListener) {
    super(context);
    mOnItemClickListener = onItemClickListener;
    bindEvent();
  }

  public void setInquiryDoctor(InquiryDoctor inquiryDoctor) {
    mInquiryDoctor = inquiryDoctor;
    mBinding.setItem(mInquiryDoctor);
    // A department longer than 7 characters is cut to 7 plus "...". "Cardiovascular" (14) gives
    // "Cardiov... | " followed by the title. An empty or null department yields just the title,
    // and a null title appends "null".
    StringBuilder departmentTitle = new StringBuilder();
    if (!TextUtils.isEmpty(mInquiryDoctor.getDepartment())) {
      if (mInquiryDoctor.getDepartment().length() > 7) {
        departmentTitle.append(mInquiryDoctor.getDepartment().substring(0, 7));
        departmentTitle.append("...");
        departmentTitle.append(" | ");
      } else {
        departmentTitle.append(mInquiryDoctor.getDepartment());
        departmentTitle.append(" | ");
      }
    }
    departmentTitle.append(mInquiryDoctor.getTitle());
    mBinding.departmentTv.setText(departmentTitle.toString());
  }

  @Override
  public Animation getShowAnimation() {
    return getTranslateAnimation(height, 0, 500);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.go_inquiry_ll:
        dismiss();
        if (mOnItemClickListener != null) {
          // The position is always 0, and the doctor is null if setInquiryDoctor was never called.
          mOnItemClickListener.onItemClick(v, 0, mInquiryDoctor);
        }
        break;
      case R.id.close_iv:
        dismiss();
        break;
    }
  }

  @Override
  public View getClickToDismissView() {
    // No tap-to-dismiss view is named, so within this class dismissal comes from the close icon or
    // the go-inquiry action.
    return null;
  }

  @Override
  public View getPopupView() {
    popupView = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_telemedicine_doctor, null);
    mBinding = DataBindingUtil.bind(popupView);
    // setPresenter(this) wires the layout's click bindings to onClick above.
    mBinding.setPresenter(this);
    return popupView;
  }

  @Override
  public View getAnimaView() {
    // The slide distance is half the screen height, not the animated view's own measured height as
    // in the telephone popup.
    height = AppUtil.getScreenHeight(AppContext.getInstance()) / 2;
    return popupView.findViewById(R.id.item_select);
  }

  private void bindEvent() {

  }
}
