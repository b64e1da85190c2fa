/*
 * Shows the details of one remote inquiry record, fetched by an id passed in the launch bundle.
 * newInstance puts the id in the bundle, and getBundleExtras reads it back. initViews sets up a
 * four-column grid of prescription images and the network-error empty view, then calls getData
 * after 500 ms. getData binds the detail to the layout and fills the grid; on failure it shows the
 * empty view, whose retry text calls getData again. Tapping an image opens the image browser over
 * picList at that position.
 */
package com.sq580.user.ui.activity.telemedicine;

import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.user.R;
import com.sq580.user.databinding.ActTelemedicineRecordDetailsBinding;
import com.sq580.user.entity.netbody.sq580.telemedicine.RemoteInquireDetailBody;
import com.sq580.user.entity.sq580.telemedicine.TelemedicineRecordDetail;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.ui.base.ImageBrowserActivity;
import com.sq580.user.utils.SpannableUtil;

import java.util.ArrayList;

/**
 * des:远程询诊视频详情
 */
public class TelemedicineRecordDetailsActivity extends BaseHeadActivity<ActTelemedicineRecordDetailsBinding> implements OnItemClickListener<String>, View.OnClickListener {
    private static final String EXTRA_REMOTEINQUIRE_ID = "remoteinquire_id";
    public BaseDBAdapter mAdapter;
    /**
     * 0 when the launch bundle has no id, because of the default in getBundleExtras.
     */
    public int mRemoteInquireId;
    /**
     * Starts empty in initViews and is replaced by the response's prescription image list. That is
     * the same list the adapter shows, so the positions from onItemClick index into it.
     */
    public ArrayList picList;

    /**
     * Starts the screen through the caller's readyGo, with the record id as the only extra.
     */
    public static void newInstance(BaseCompatActivity act, int remoteinquireId) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_REMOTEINQUIRE_ID, remoteinquireId);
        act.readyGo(TelemedicineRecordDetailsActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mRemoteInquireId = extras.getInt(EXTRA_REMOTEINQUIRE_ID, 0);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mAdapter = new BaseDBAdapter<String>(this, R.layout.item_telemedicine_record_details_img);
        mBinding.picRv.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.picRv.setAdapter(mAdapter);
        picList = new ArrayList();
        // Lets the grid move with the enclosing scroll view instead of scrolling on its own.
        mBinding.picRv.setNestedScrollingEnabled(false);
        // Exposes this activity to the layout binding as its act variable.
        mBinding.setAct(this);
        setEmptyLl();

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }, 500);
    }

    /**
     * 空界面网络重试
     */
    public final void setEmptyLl() {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.default_theme_color));
        mBinding.emptyStatusIv.setImageResource(R.drawable.ic_list_status_net_error);
        // Passes the whole message and the retry phrase with a theme-colour span to
        // SpannableUtil.changeTextColor.
        mBinding.emptyStatusTv.setText(SpannableUtil.changeTextColor(foregroundColorSpan, "网络出问题了，点击重试", "点击重试"));
    }

    private void getData() {
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        RemoteInquireDetailBody remoteInquireDetailBody = new RemoteInquireDetailBody(mRemoteInquireId);
        NetManager.INSTANCE.getSq580Service().getRemoteInquiryDetail(remoteInquireDetailBody).compose(this.<TelemedicineRecordDetail>transformerOnMain()).subscribe(new Sq580Observer<TelemedicineRecordDetail>(this) {
            @Override
            public void onResponse(TelemedicineRecordDetail telemedicineRecordDetail) {
                mLoadingDialog.dismiss();
                mBinding.emptyLl.setVisibility(View.GONE);
                mBinding.telemedicineRecordDetailScrollview.setVisibility(View.VISIBLE);
                mBinding.setTelemedicineRecordDetail(telemedicineRecordDetail);

                // The grid is shown only when ValidateUtil accepts the image list; otherwise it is
                // hidden, and picList keeps its earlier contents.
                if (telemedicineRecordDetail != null && ValidateUtil.isValidate(telemedicineRecordDetail.getPrescriptionImg())) {
                    picList = (ArrayList) telemedicineRecordDetail.getPrescriptionImg();
                    mBinding.picRv.setVisibility(View.VISIBLE);
                    mAdapter.update(telemedicineRecordDetail.getPrescriptionImg());
                } else {
                    mBinding.picRv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                mLoadingDialog.dismiss();
                // On failure the content is hidden and the retry view is shown, after the loading
                // dialog is dismissed.
                mBinding.emptyLl.setVisibility(View.VISIBLE);
                mBinding.telemedicineRecordDetailScrollview.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, String prescriptionImg) {
        ImageBrowserActivity.startImageBrowser(this, position, picList);
    }

    @Override
    public void onClick(View v) {
        // Only the retry text is handled: it hides the empty view and calls getData again, which
        // opens a new loading dialog.
        switch (v.getId()) {
            case R.id.empty_status_tv:
                mBinding.emptyLl.setVisibility(View.GONE);
                getData();
                break;
        }
    }
}
