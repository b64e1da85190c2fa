/*
 * Binds the activity's view fields for Butter Knife. The constructor looks up each of the twelve
 * views in source by id and assigns it straight into the target's field, and unbind clears them
 * all. findRequiredViewAsType throws an exception naming the field when a view is missing or has
 * the wrong type, so the layout must contain every id listed here. The fields in
 * BSugarMeasureActivityNew must stay non-private, because these direct assignments would not
 * compile otherwise.
 */
package com.sq580.user.ui.activity.tool.bluetooth.bluetoothbsugar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class BSugarMeasureActivityNew_ViewBinding<T extends BSugarMeasureActivityNew> implements Unbinder
{
    /**
     * Held until unbind and null afterwards, which marks the binding as cleared.
     */
    protected T target;

    public BSugarMeasureActivityNew_ViewBinding(T target, View source)
    {
        this.target = target;

        // The description string only feeds the error message raised when the lookup fails.
        target.rlResult = Utils.findRequiredViewAsType(source, R.id.rl_result, "field 'rlResult'", RelativeLayout.class);
        target.tvSugarLoading = Utils.findRequiredViewAsType(source, R.id.pb_sugar_loading, "field 'tvSugarLoading'", ProgressBar.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_sugar_result, "field 'tvResult'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.img_measure_status, "field 'tvStatus'", ImageView.class);
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
        target.tvCalendar = Utils.findRequiredViewAsType(source, R.id.tv_sugar_calendar, "field 'tvCalendar'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_sugar_time, "field 'tvTime'", TextView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_sugar_tag, "field 'tvTag'", TextView.class);
        target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
        target.llOnly = Utils.findRequiredViewAsType(source, R.id.ll_only_btn, "field 'llOnly'", LinearLayout.class);
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all_btn, "field 'llAll'", LinearLayout.class);
        target.tvOnlyStart = Utils.findRequiredViewAsType(source, R.id.re_only_re_start, "field 'tvOnlyStart'", TextView.class);
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // A second call to unbind throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rlResult = null;
        target.tvSugarLoading = null;
        target.tvResult = null;
        target.tvStatus = null;
        target.tvRemind = null;
        target.tvCalendar = null;
        target.tvTime = null;
        target.tvTag = null;
        target.edRemark = null;
        target.llOnly = null;
        target.llAll = null;
        target.tvOnlyStart = null;

        this.target = null;
    }
}
