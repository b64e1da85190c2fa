/*
 * Shows one constitution type's picture and its character, living and medicine texts. newInstance
 * stores a PhysiqueType in the bundle under PhysiqueDetail, getBundleExtras reads it back into
 * physiqueDetail, and title and initViews then read from that field, so it has to be set before
 * either runs. In debug builds the toolbar's right item reads 测试 and opens the test screen.
 */
package com.sq580.user.ui.activity.health.physique;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.UtilConfig;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.entity.healtharchive.PhysiqueType;
import com.sq580.user.ui.base.BaseHeadActivity;

public class PhysiqueDetailActivity extends BaseHeadActivity {
    /**
     * Filled only from the launch bundle; title and initViews read it without a null check.
     */
    public PhysiqueType physiqueDetail;
    public ImageView mPhysiqueDetailIv;
    public TextView mCharacterTv;
    public TextView mLivingTv;
    public TextView mMedicineTv;

    public static void newInstance(BaseCompatActivity activity, PhysiqueType physiqueType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PhysiqueDetail", physiqueType);
        activity.readyGo(PhysiqueDetailActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The key has to match the one written in newInstance.
        physiqueDetail = (PhysiqueType) extras.getSerializable("PhysiqueDetail");
    }

    @Override
    public String title() {
        return physiqueDetail.getCname();
    }

    @Override
    public Object right() {
        // An empty string leaves the right slot without text outside debug builds.
        return AppContext.isDebug ? "测试" : "";
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public void clickRight() {
        // Reached through the toolbar listener built in setToolBarListener.
        readyGo(PhysiqueTestActivity.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mPhysiqueDetailIv = (ImageView) findViewById(R.id.physique_detail_iv);
        mCharacterTv = (TextView) findViewById(R.id.character_tv);
        mLivingTv = (TextView) findViewById(R.id.living_tv);
        mMedicineTv = (TextView) findViewById(R.id.medicine_tv);
        // The cid picks one of nine drawables, 100 to 108; any other value leaves the image as the
        // layout defines it, and a null cid throws, because a switch on a null String does.
        switch (physiqueDetail.getCid()) {
            case "100":
                // Only this case loads through the activity; the other eight use
                // UtilConfig.getContext().
                mPhysiqueDetailIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_physique_detail_100));
                break;
            case "101":
                mPhysiqueDetailIv.setImageDrawable(ContextCompat.getDrawable(UtilConfig.getContext(), R.drawable.ic_physique_detail_101));
                break;
            case "102":
                mPhysiqueDetailIv.setImageDrawable(ContextCompat.getDrawable(UtilConfig.getContext(), R.drawable.ic_physique_detail_102));
                break;
            case "103":
                mPhysiqueDetailIv.setImageDrawable(ContextCompat.getDrawable(UtilConfig.getContext(), R.drawable.ic_physique_detail_103));
                break;
            case "104":
                mPhysiqueDetailIv.setImageDrawable(ContextCompat.getDrawable(UtilConfig.getContext(), R.drawable.ic_physique_detail_104));
                break;
            case "105":
                mPhysiqueDetailIv.setImageDrawable(ContextCompat.getDrawable(UtilConfig.getContext(), R.drawable.ic_physique_detail_105));
                break;
            case "106":
                mPhysiqueDetailIv.setImageDrawable(ContextCompat.getDrawable(UtilConfig.getContext(), R.drawable.ic_physique_detail_106));
                break;
            case "107":
                mPhysiqueDetailIv.setImageDrawable(ContextCompat.getDrawable(UtilConfig.getContext(), R.drawable.ic_physique_detail_107));
                break;
            case "108":
                mPhysiqueDetailIv.setImageDrawable(ContextCompat.getDrawable(UtilConfig.getContext(), R.drawable.ic_physique_detail_108));
                break;
            default:
                break;
        }
        // The three texts come straight from the entity, whichever branch the switch took.
        mCharacterTv.setText(physiqueDetail.getCharacter());
        mLivingTv.setText(physiqueDetail.getLiving());
        mMedicineTv.setText(physiqueDetail.getMedicine());
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_physique_detail;
    }
}
