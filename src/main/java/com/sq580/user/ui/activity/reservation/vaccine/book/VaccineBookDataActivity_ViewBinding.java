/*
 * Binds VaccineBookDataActivity's two inputs, date label and booking button through ButterKnife
 * and routes debounced button clicks to bookingClick, the method that validates the name and
 * submits the booking. The button view is also kept privately so unbind can detach its listener; a
 * second unbind throws.
 */
package com.sq580.user.ui.activity.reservation.vaccine.book;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class VaccineBookDataActivity_ViewBinding<T extends VaccineBookDataActivity> implements Unbinder {
  protected T target;

  private View bookButtonView;

  public VaccineBookDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mChildrenNameEdittext = Utils.findRequiredViewAsType(source, R.id.book_children_name_edittext, "field 'mChildrenNameEdittext'", EditText.class);
    target.mOtherVaccineEdittext = Utils.findRequiredViewAsType(source, R.id.other_vaccine_edittext, "field 'mOtherVaccineEdittext'", EditText.class);
    target.mVaccineDate = Utils.findRequiredViewAsType(source, R.id.tv_vaccine_date, "field 'mVaccineDate'", TextView.class);
    // The button is looked up once and used twice, for the bookVaccine field and for the click
    // listener, so a missing id fails with a message naming both.
    view = Utils.findRequiredView(source, R.id.book_button, "field 'bookVaccine' and method 'bookingClick'");
    target.bookVaccine = Utils.castView(view, R.id.book_button, "field 'bookVaccine'", Button.class);
    bookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bookingClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChildrenNameEdittext = null;
    target.mOtherVaccineEdittext = null;
    target.mVaccineDate = null;
    target.bookVaccine = null;

    // Removing the listener drops the anonymous object that captured target.
    bookButtonView.setOnClickListener(null);
    bookButtonView = null;

    this.target = null;
  }
}
