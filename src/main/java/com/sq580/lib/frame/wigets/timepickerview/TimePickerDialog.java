/*
 * The Builder collects type, colours, title, bounds and callback, and hands itself to a new
 * dialog, which reads it only while building its view. A dialog that the framework re-creates has
 * no builder, so it dismisses itself in onCreate. initView seeds the wheels from the clamped start
 * time and attaches one shared listener that calls updateRanges. updateRanges narrows month, day,
 * hour and minute in cascade, so the selection stays inside the bounds. getSelected reads the
 * wheels back into a Calendar for the sure button.
 */
package com.sq580.lib.frame.wigets.timepickerview;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.sq580.lib.frame.wigets.timepickerview.data.Type;
import com.sq580.user.R;

import java.util.Calendar;

/**
 * Bottom dialog with wheels for year, month and day (and hour and minute with Type.ALL) kept
 * between the minimum and maximum times. "Sure" hands the chosen time in milliseconds to the
 * callback and closes; "cancel" only closes. It opens on the current time, or on the bound nearer
 * to it when now lies outside them.
 */
public class TimePickerDialog extends DialogFragment {

    /**
     * Seconds and milliseconds of the reported time are always zero; with a type other than ALL,
     * hour and minute are zero as well.
     */
    public interface OnDateSetListener {
        void onDateSet(TimePickerDialog timePickerView, long millSeconds);
    }

    /**
     * Set only by Builder.build, and null after the framework re-creates the fragment, which
     * onCreate handles.
     */
    private Builder mBuilder;
    private NumberPicker mYear, mMonth, mDay, mHour, mMinute;
    /**
     * Copied from the builder in initView; updateRanges compares the wheel values against these
     * fields.
     */
    private final Calendar mMin = Calendar.getInstance(), mMax = Calendar.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored by the system without its builder (bounds, callback): it closes instead.
        if (mBuilder == null) {
            // Turning off the dialog first keeps onCreateDialog, which dereferences mBuilder, from
            // running for this instance.
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(requireActivity(), R.layout.timepicker_layout, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initView(view);
        return dialog;
    }

    private void initView(View view) {
        view.findViewById(R.id.toolbar).setBackgroundColor(mBuilder.themeColor);
        TextView title = view.findViewById(R.id.tv_title);
        title.setText(mBuilder.title);
        title.setTextColor(mBuilder.titleColor);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        cancel.setTextColor(mBuilder.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView sure = view.findViewById(R.id.tv_sure);
        sure.setTextColor(mBuilder.sureColor);
        sure.setOnClickListener(v -> {
            if (mBuilder.callBack != null) {
                mBuilder.callBack.onDateSet(this, getSelected().getTimeInMillis());
            }
            dismiss();
        });
        mYear = view.findViewById(R.id.year);
        mMonth = view.findViewById(R.id.month);
        mDay = view.findViewById(R.id.day);
        mHour = view.findViewById(R.id.hour);
        mMinute = view.findViewById(R.id.minute);
        // Hidden hour and minute wheels still hold values that updateRanges clamps; getSelected
        // ignores them unless the type is ALL.
        int timeVisibility = mBuilder.type == Type.ALL ? View.VISIBLE : View.GONE;
        mHour.setVisibility(timeVisibility);
        mMinute.setVisibility(timeVisibility);

        mMin.setTimeInMillis(mBuilder.minMillseconds);
        mMax.setTimeInMillis(mBuilder.maxMillseconds);
        // Starts from now, moved into [min, max]; with the default bounds of 0 to Long.MAX_VALUE /
        // 2, now is always inside.
        Calendar start = Calendar.getInstance();
        if (start.before(mMin)) {
            start.setTimeInMillis(mMin.getTimeInMillis());
        } else if (start.after(mMax)) {
            start.setTimeInMillis(mMax.getTimeInMillis());
        }
        // The year limits are set before the value, because NumberPicker clamps setValue to
        // whatever range it holds at that moment.
        mYear.setMinValue(mMin.get(Calendar.YEAR));
        mYear.setMaxValue(mMax.get(Calendar.YEAR));
        mYear.setValue(start.get(Calendar.YEAR));
        // Full ranges first, so the start values below fit; the updateRanges call at the end
        // narrows them to the bounds.
        setRange(mMonth, 1, 12);
        setRange(mDay, 1, 31);
        setRange(mHour, 0, 23);
        setRange(mMinute, 0, 59);
        // Calendar months are 0-based, so the wheel shows MONTH + 1; e.g. MONTH 0 shows as 1 and
        // must be read back as value - 1.
        mMonth.setValue(start.get(Calendar.MONTH) + 1);
        mDay.setValue(start.get(Calendar.DAY_OF_MONTH));
        mHour.setValue(start.get(Calendar.HOUR_OF_DAY));
        mMinute.setValue(start.get(Calendar.MINUTE));
        // mMinute gets no listener because it is last in the cascade, and changing it cannot
        // narrow any other wheel.
        NumberPicker.OnValueChangeListener listener = (picker, oldVal, newVal) -> updateRanges();
        mYear.setOnValueChangedListener(listener);
        mMonth.setOnValueChangedListener(listener);
        mDay.setOnValueChangedListener(listener);
        mHour.setOnValueChangedListener(listener);
        // Run once so the first frame already respects the bounds; e.g. a start equal to min
        // limits the month wheel to start at min's month.
        updateRanges();
    }

    /**
     * Narrows each wheel to the values that keep the chosen time between the bounds.
     */
    private void updateRanges() {
        int year = mYear.getValue();
        // Each flag is true while the selection sits on a bound at that level. A lower wheel is
        // narrowed only while every higher wheel matches. E.g. year on min's year limits months to
        // min's month..12, and only when the month is min's month are days limited to min's
        // day..end of month.
        boolean minY = year == mMin.get(Calendar.YEAR), maxY = year == mMax.get(Calendar.YEAR);
        setRange(mMonth, minY ? mMin.get(Calendar.MONTH) + 1 : 1, maxY ? mMax.get(Calendar.MONTH) + 1 : 12);
        boolean minM = minY && mMonth.getValue() == mMin.get(Calendar.MONTH) + 1;
        boolean maxM = maxY && mMonth.getValue() == mMax.get(Calendar.MONTH) + 1;
        // Cleared and set to day 1 of the chosen month, so no time fields carry over and no day
        // overflow rolls the month over. getActualMaximum then gives that month's length, e.g. 29
        // for February of a leap year and 28 otherwise.
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, mMonth.getValue() - 1, 1);
        setRange(mDay, minM ? mMin.get(Calendar.DAY_OF_MONTH) : 1,
                maxM ? mMax.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH));
        boolean minD = minM && mDay.getValue() == mMin.get(Calendar.DAY_OF_MONTH);
        boolean maxD = maxM && mDay.getValue() == mMax.get(Calendar.DAY_OF_MONTH);
        setRange(mHour, minD ? mMin.get(Calendar.HOUR_OF_DAY) : 0, maxD ? mMax.get(Calendar.HOUR_OF_DAY) : 23);
        boolean minH = minD && mHour.getValue() == mMin.get(Calendar.HOUR_OF_DAY);
        boolean maxH = maxD && mHour.getValue() == mMax.get(Calendar.HOUR_OF_DAY);
        setRange(mMinute, minH ? mMin.get(Calendar.MINUTE) : 0, maxH ? mMax.get(Calendar.MINUTE) : 59);
    }

    private static void setRange(NumberPicker picker, int min, int max) {
        // The value is clamped before the limits change; e.g. day 31 with a new range of 1..30
        // becomes 30. setValue does not call the change listener, so updateRanges does not
        // re-enter itself.
        int value = Math.max(min, Math.min(max, picker.getValue()));
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
    }

    private Calendar getSelected() {
        // Cleared first so seconds and milliseconds are zero; the fields are read in the device's
        // default time zone.
        Calendar c = Calendar.getInstance();
        c.clear();
        if (mBuilder.type == Type.ALL) {
            c.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue(), mHour.getValue(), mMinute.getValue());
        } else {
            c.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue());
        }
        return c;
    }

    public static class Builder {
        private Type type = Type.ALL;
        /**
         * All defaults are fully opaque ARGB values (alpha FF).
         */
        private int themeColor = 0xFFFAFAFA, titleColor = 0xFF666666, sureColor = 0xFF27C6C6, cancelColor = 0xFF27C6C6;
        private String title = "";
        /**
         * Without setters, every current time lies inside these defaults. Nothing checks min <=
         * max, so callers must keep them in that order.
         */
        private long minMillseconds = 0, maxMillseconds = Long.MAX_VALUE / 2;
        private OnDateSetListener callBack;

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setThemeColor(int color) {
            this.themeColor = color;
            return this;
        }

        public Builder setToolBarTitleTextColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder setToolBarSureColor(int color) {
            this.sureColor = color;
            return this;
        }

        public Builder setToolBarCancelColor(int color) {
            this.cancelColor = color;
            return this;
        }

        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            this.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            this.maxMillseconds = millseconds;
            return this;
        }

        public Builder setCallBack(OnDateSetListener callBack) {
            this.callBack = callBack;
            return this;
        }

        /**
         * The dialog keeps a reference to this builder and reads it when its view is built, so
         * changes to the builder before then still take effect.
         */
        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.mBuilder = this;
            return dialog;
        }
    }
}
