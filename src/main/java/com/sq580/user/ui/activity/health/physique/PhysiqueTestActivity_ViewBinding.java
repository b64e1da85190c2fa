/*
 * Binds the physique test form: two result text views, nine EditText inputs, and two buttons. The
 * submit button calls onClick and the reset button calls onClearClick. The constructor looks up
 * every input before it wires the buttons. unbind nulls all eleven fields and detaches both
 * listeners. Neither button is stored on the activity; view and view2 hold them only so their
 * listeners can be removed, and a second unbind throws IllegalStateException.
 */
package com.sq580.user.ui.activity.health.physique;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sq580.user.R;

public class PhysiqueTestActivity_ViewBinding implements Unbinder
{
    public PhysiqueTestActivity target;

    /**
     * bt_submit, kept only so unbind can clear its listener.
     */
    public View view;

    /**
     * bt_reset, kept for the same reason.
     */
    public View view2;

    public PhysiqueTestActivity_ViewBinding(final PhysiqueTestActivity target, View source)
    {
        this.target = target;

        target.changeScoreTv = Utils.findRequiredViewAsType(source, R.id.change_score, "field 'changeScoreTv'", TextView.class);
        target.resultTv = Utils.findRequiredViewAsType(source, R.id.result, "field 'resultTv'", TextView.class);
        // Each input lookup throws IllegalStateException naming the field if the id is absent or
        // is not an EditText, so the error points at the field and not just the id.
        target.gentlenesEt = Utils.findRequiredViewAsType(source, R.id.gentlenes, "field 'gentlenesEt'", EditText.class);
        target.qiDeficiencyEt = Utils.findRequiredViewAsType(source, R.id.qi_deficiency, "field 'qiDeficiencyEt'", EditText.class);
        target.yangDeficiencyEt = Utils.findRequiredViewAsType(source, R.id.yang_deficiency, "field 'yangDeficiencyEt'", EditText.class);
        target.yinDeficiencyEt = Utils.findRequiredViewAsType(source, R.id.yin_deficiency, "field 'yinDeficiencyEt'", EditText.class);
        target.phlegmDampnessEt = Utils.findRequiredViewAsType(source, R.id.phlegm_dampness, "field 'phlegmDampnessEt'", EditText.class);
        // The layout id is dampness_heat while the field is dampHeatEt; renaming either side must
        // keep this pair matched.
        target.dampHeatEt = Utils.findRequiredViewAsType(source, R.id.dampness_heat, "field 'dampHeatEt'", EditText.class);
        target.bloodStasisEt = Utils.findRequiredViewAsType(source, R.id.blood_stasis, "field 'bloodStasisEt'", EditText.class);
        target.qiyuEt = Utils.findRequiredViewAsType(source, R.id.qiyu, "field 'qiyuEt'", EditText.class);
        target.specialDiathesisEt = Utils.findRequiredViewAsType(source, R.id.special_diathesis, "field 'specialDiathesisEt'", EditText.class);
        // All inputs are bound above, so onClick and onClearClick can read every field as soon as
        // the buttons respond.
        view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // onClick takes no argument here because this listener belongs to bt_submit alone.
                target.onClick();
            }
        });
        // The debounce state is shared by all DebouncingOnClickListener instances, so a tap on
        // reset in the same instant as one on submit is dropped as well.
        view2 = Utils.findRequiredView(source, R.id.bt_reset, "method 'onClearClick'");
        view2.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClearClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        PhysiqueTestActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field bound in the constructor must be nulled here, or the activity would keep a
        // view reference after unbind.
        target.changeScoreTv = null;
        target.resultTv = null;
        target.gentlenesEt = null;
        target.qiDeficiencyEt = null;
        target.yangDeficiencyEt = null;
        target.yinDeficiencyEt = null;
        target.phlegmDampnessEt = null;
        target.dampHeatEt = null;
        target.bloodStasisEt = null;
        target.qiyuEt = null;
        target.specialDiathesisEt = null;

        // Each button's listener is cleared before its reference is dropped, because afterwards
        // the binding has no way to reach that button.
        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
