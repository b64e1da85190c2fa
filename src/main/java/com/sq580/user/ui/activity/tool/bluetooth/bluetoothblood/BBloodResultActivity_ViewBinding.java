/*
 * Binds the fifteen annotated view fields of BBloodResultActivity to views in its layout by id and
 * type, throwing if any is missing or has another type. No click listeners are attached here; the
 * activity sets its own in initViews. unbind nulls every field and the target, and a second unbind
 * throws IllegalStateException.
 */
package com.sq580.user.ui.activity.tool.bluetooth.bluetoothblood;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class BBloodResultActivity_ViewBinding<T extends BBloodResultActivity> implements Unbinder {
    /**
     * Cleared by unbind, which is how a repeated call is detected.
     */
    protected T target;

    public BBloodResultActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup names its field in the failure message, so a layout without one of these ids
        // fails with that field named in the exception.
        target.sys = Utils.findRequiredViewAsType(source, R.id.sys, "field 'sys'", TextView.class);
        target.dia = Utils.findRequiredViewAsType(source, R.id.dia, "field 'dia'", TextView.class);
        target.pul = Utils.findRequiredViewAsType(source, R.id.pul, "field 'pul'", TextView.class);
        target.restart = Utils.findRequiredViewAsType(source, R.id.re_start, "field 'restart'", TextView.class);
        target.saveData = Utils.findRequiredViewAsType(source, R.id.re_save, "field 'saveData'", TextView.class);
        target.imgsys = Utils.findRequiredViewAsType(source, R.id.img_sys, "field 'imgsys'", ImageView.class);
        target.imgdia = Utils.findRequiredViewAsType(source, R.id.img_dia, "field 'imgdia'", ImageView.class);
        target.imgpul = Utils.findRequiredViewAsType(source, R.id.img_pul, "field 'imgpul'", ImageView.class);
        target.tvsys = Utils.findRequiredViewAsType(source, R.id.tv_sys, "field 'tvsys'", TextView.class);
        target.tvdia = Utils.findRequiredViewAsType(source, R.id.tv_dia, "field 'tvdia'", TextView.class);
        target.tvpul = Utils.findRequiredViewAsType(source, R.id.tv_pul, "field 'tvpul'", TextView.class);
        target.rlSys = Utils.findRequiredViewAsType(source, R.id.rl_sys_bg, "field 'rlSys'", RelativeLayout.class);
        target.rlDia = Utils.findRequiredViewAsType(source, R.id.rl_dia_bg, "field 'rlDia'", RelativeLayout.class);
        target.rlPul = Utils.findRequiredViewAsType(source, R.id.rl_pul_bg, "field 'rlPul'", RelativeLayout.class);
        target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    }

    /**
     * After unbind the activity's view fields are all null, so no code may use them until views
     * are bound again.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sys = null;
        target.dia = null;
        target.pul = null;
        target.restart = null;
        target.saveData = null;
        target.imgsys = null;
        target.imgdia = null;
        target.imgpul = null;
        target.tvsys = null;
        target.tvdia = null;
        target.tvpul = null;
        target.rlSys = null;
        target.rlDia = null;
        target.rlPul = null;
        target.edRemark = null;
    }
}
