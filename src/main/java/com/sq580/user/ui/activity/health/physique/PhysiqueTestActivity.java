/*
 * Scores a Traditional Chinese Medicine constitution questionnaire from nine raw totals that the
 * user types in, one for each constitution type. On submit, getScore loads a bundled JSON list of
 * items and counts how many belong to each type by their cid. It then turns each raw total into a
 * converted score through getChangeScore, using that count. The converted scores are shown in
 * changeScoreTv, mapped to levels by getPhysiqueType and by a three-level rule for the balanced
 * type, packed into a SendPhysiqueBody, and rendered as text in resultTv by MedicalCareUtil. Clear
 * empties only the nine inputs; both output views keep their last text.
 */
package com.sq580.user.ui.activity.health.physique;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.netbody.sq580.SendPhysiqueBody;
import com.sq580.user.entity.sq580.v4.TCMConstitution;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.utils.MedicalCareUtil;

import java.util.ArrayList;
import java.util.List;

public class PhysiqueTestActivity extends BaseActivity {
    /**
     * The nine inputs hold the raw total for each type, and each one pairs with one cid group in
     * getScore. They are assigned in initViews, so getScore and onClearClick must not run before
     * it.
     */
    public EditText gentlenesEt;//平和质
    public EditText qiDeficiencyEt;//气虚质
    public EditText yangDeficiencyEt;//阳虚质
    public EditText yinDeficiencyEt;//阴虚质
    public EditText phlegmDampnessEt;//痰湿质
    public EditText dampHeatEt;//湿热质
    public EditText bloodStasisEt;//血瘀质
    public EditText qiyuEt;//气郁
    public EditText specialDiathesisEt;//特禀质

    /**
     * changeScoreTv shows the nine converted scores, and resultTv shows the final text built from
     * SendPhysiqueBody.
     */
    public TextView changeScoreTv;
    public TextView resultTv;
    public View mSubmitBtn;
    public View mClearBtn;

    @Override
    public int getLayoutId() {
        return R.layout.act_physique_test;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        changeScoreTv = (TextView) findViewById(R.id.change_score_tv);
        resultTv = (TextView) findViewById(R.id.result_tv);
        gentlenesEt = (EditText) findViewById(R.id.gentlenes_et);
        qiDeficiencyEt = (EditText) findViewById(R.id.qiDeficiency_et);
        yangDeficiencyEt = (EditText) findViewById(R.id.yangDeficiency_et);
        yinDeficiencyEt = (EditText) findViewById(R.id.yinDeficiency_et);
        phlegmDampnessEt = (EditText) findViewById(R.id.phlegmDampness_et);
        dampHeatEt = (EditText) findViewById(R.id.dampHeat_et);
        bloodStasisEt = (EditText) findViewById(R.id.bloodStasis_et);
        qiyuEt = (EditText) findViewById(R.id.qiyu_et);
        specialDiathesisEt = (EditText) findViewById(R.id.specialDiathesis_et);

        mSubmitBtn = findViewById(R.id.submit_btn);
        mClearBtn = findViewById(R.id.clear_btn);
        // Submit only delegates to getScore, so every tap recomputes everything from the current
        // input text.
        mSubmitBtn.setOnClickListener(v -> onClick());
        mClearBtn.setOnClickListener(v -> onClearClick());
    }

    public final void onClick() {
        getScore();
    }

    public final void onClearClick() {
        gentlenesEt.setText("");
        qiDeficiencyEt.setText("");
        yangDeficiencyEt.setText("");
        yinDeficiencyEt.setText("");
        phlegmDampnessEt.setText("");
        dampHeatEt.setText("");
        bloodStasisEt.setText("");
        qiyuEt.setText("");
        specialDiathesisEt.setText("");
    }

    public final void getScore() {
        // The asset is read and parsed again on every submit; nothing from an earlier tap is kept.
        String assetJsonStr = MedicalCareUtil.assetJson2Str(AppContext.getInstance(), "TCMConstitution.json", "UTF-8");
        List<TCMConstitution> tcmConstitutions = GsonUtil.getGson().fromJson(assetJsonStr, new TypeToken<List<TCMConstitution>>() {
        }.getType());

        List<TCMConstitution> gentlenes = new ArrayList<>();
        List<TCMConstitution> qiDeficiency = new ArrayList<>();
        List<TCMConstitution> yangDeficiency = new ArrayList<>();
        List<TCMConstitution> yinDeficiency = new ArrayList<>();
        List<TCMConstitution> phlegmDampness = new ArrayList<>();
        List<TCMConstitution> dampHeat = new ArrayList<>();
        List<TCMConstitution> bloodStasis = new ArrayList<>();
        List<TCMConstitution> qiyu = new ArrayList<>();
        List<TCMConstitution> specialDiathesis = new ArrayList<>();


        // Each item is added to the list whose cid matches, and items with any other cid are left
        // out of every list. Only the sizes of these lists are used later, as the item counts.
        for (TCMConstitution tcmConstitution : tcmConstitutions) {
            switch (tcmConstitution.getCid()) {
                case "100":
                    gentlenes.add(tcmConstitution);
                    break;
                case "101":
                    qiDeficiency.add(tcmConstitution);
                    break;
                case "102":
                    yangDeficiency.add(tcmConstitution);
                    break;
                case "103":
                    yinDeficiency.add(tcmConstitution);
                    break;
                case "104":
                    phlegmDampness.add(tcmConstitution);
                    break;
                case "105":
                    dampHeat.add(tcmConstitution);
                    break;
                case "106":
                    bloodStasis.add(tcmConstitution);
                    break;
                case "107":
                    qiyu.add(tcmConstitution);
                    break;
                case "108":
                    specialDiathesis.add(tcmConstitution);
                    break;
            }
        }

        double gentlenesScore, qiDeficiencyScore, yangDeficiencyScore, yinDeficiencyScore, phlegmDampnessScore, dampHeatScore,
                bloodStasisScore, qiyuScore, specialDiathesisScore;

        // All nine fields must parse. A single empty or non-numeric field makes Double.valueOf
        // throw, so the method shows a toast and returns before either output view changes, and
        // the previous results stay on screen.
        try {
            gentlenesScore = Double.valueOf(gentlenesEt.getText().toString());
            qiDeficiencyScore = Double.valueOf(qiDeficiencyEt.getText().toString());
            yangDeficiencyScore = Double.valueOf(yangDeficiencyEt.getText().toString());
            yinDeficiencyScore = Double.valueOf(yinDeficiencyEt.getText().toString());
            phlegmDampnessScore = Double.valueOf(phlegmDampnessEt.getText().toString());
            dampHeatScore = Double.valueOf(dampHeatEt.getText().toString());
            bloodStasisScore = Double.valueOf(bloodStasisEt.getText().toString());
            qiyuScore = Double.valueOf(qiyuEt.getText().toString());
            specialDiathesisScore = Double.valueOf(specialDiathesisEt.getText().toString());
        } catch (Exception e) {
            showToast("请不要数值为空");
            e.printStackTrace();
            return;
        }

        // Each converted score is computed with its own group's item count as itemNum.
        int changedGentlenesScore = getChangeScore(gentlenesScore, gentlenes.size());
        int changedQiDeficiencyScore = getChangeScore(qiDeficiencyScore, qiDeficiency.size());
        int changedYangDeficiencyScore = getChangeScore(yangDeficiencyScore, yangDeficiency.size());
        int changedYinDeficiencyScore = getChangeScore(yinDeficiencyScore, yinDeficiency.size());
        int changedPhlegmDampnessScore = getChangeScore(phlegmDampnessScore, phlegmDampness.size());
        int changedDampHeatScore = getChangeScore(dampHeatScore, dampHeat.size() - 1);
        int changedBloodStasisScore = getChangeScore(bloodStasisScore, bloodStasis.size());
        int changedQiyuScore = getChangeScore(qiyuScore, qiyu.size());
        int changedSpecialDiathesisScore = getChangeScore(specialDiathesisScore, specialDiathesis.size());

        changeScoreTv.setText("平和质：" + changedGentlenesScore + "---气虚质：" + changedQiDeficiencyScore + "---阳虚质：" + changedYangDeficiencyScore + "---\n" +
                "阴虚质：" + changedYinDeficiencyScore + "---痰湿质：" + changedPhlegmDampnessScore + "---湿热质：" + changedDampHeatScore + "---\n" +
                "血瘀质：" + changedBloodStasisScore + "---气郁质：" + changedQiyuScore + "---特禀质：" + changedSpecialDiathesisScore + "---\n"
        );

        SendPhysiqueBody body = new SendPhysiqueBody();

        // The stricter under-30 test must come first, because any score under 30 also passes the
        // under-40 test. For example, balanced 65 with all others under 30 gives 2, the same with
        // one score at 35 gives 1, and balanced 55 gives 0 whatever the rest are.
        if (changedGentlenesScore >= 60 && changedQiDeficiencyScore < 30 && changedYangDeficiencyScore < 30 && changedYinDeficiencyScore < 30
                && changedPhlegmDampnessScore < 30 && changedDampHeatScore < 30 && changedBloodStasisScore < 30 && changedQiyuScore < 30 && changedSpecialDiathesisScore < 30) {
            body.setMildPhysical(2);
        } else if (changedGentlenesScore >= 60 && changedQiDeficiencyScore < 40 && changedYangDeficiencyScore < 40 && changedYinDeficiencyScore < 40
                && changedPhlegmDampnessScore < 40 && changedDampHeatScore < 40 && changedBloodStasisScore < 40 && changedQiyuScore < 40 && changedSpecialDiathesisScore < 40) {
            body.setMildPhysical(1);
        } else {
            body.setMildPhysical(0);
        }

        // Only the eight non-balanced types get a level from getPhysiqueType; the balanced type is
        // expressed only through mildPhysical.
        body.setFaintPhysical(getPhysiqueType(changedQiDeficiencyScore));
        body.setYangQuality(getPhysiqueType(changedYangDeficiencyScore));
        body.setYinQuality(getPhysiqueType(changedYinDeficiencyScore));
        body.setPhlegmDampness(getPhysiqueType(changedPhlegmDampnessScore));
        body.setDampnessHeat(getPhysiqueType(changedDampHeatScore));
        body.setBloodStasis(getPhysiqueType(changedBloodStasisScore));
        body.setQiDepression(getPhysiqueType(changedQiyuScore));
        body.setTeBingQuality(getPhysiqueType(changedSpecialDiathesisScore));

        resultTv.setText(MedicalCareUtil.physiqueResult2Str(body));
    }


    /**
     * Converts a raw total into a percentage of the range an item count allows: (score - itemNum)
     * / (itemNum * 4) * 100. For example, 8 items with a total of 40 give 100, and a total of 8
     * gives 0.
     */
    public static int getChangeScore(double score, int itemNum) {
        // A zero item count would divide by zero, so it returns 0. A zero score also returns 0
        // rather than the negative value the formula would give, such as -25 for 8 items.
        if (itemNum == 0 || score == 0) {
            return 0;
        }

        // The cast truncates toward zero: a total of 20 with 8 items gives 37.5, which becomes 37.
        // A total of 5 with 8 items gives -9.375, which becomes -9.
        return (int) (((score - itemNum) / (itemNum * 4)) * 100);
    }

    /**
     * Maps a converted score to a level: 40 and above gives 2, 30 to 39 gives 1, and below 30
     * gives 0. For example, 37 gives 1.
     */
    public static int getPhysiqueType(int physiqueScore) {
        if (physiqueScore >= 40) {
            return 2;//2:是、1:基本是、0:否
        }

        if (physiqueScore < 30) {
            return 0;
        } else {
            return 1;
        }
    }
}
