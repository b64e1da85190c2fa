/*
 * Shows one community's signing instructions as HTML in a WebView. newInstance packs a title and
 * social id into the launch bundle, and getBundleExtras reads them back before initViews sets the
 * title and starts the first fetch. getInstructionContent shows the loading state, requests the
 * instruction for mSocialId on an IO thread and handles the reply on the main thread, bound to the
 * activity lifecycle. On success the contract HTML is rewritten and loaded; on failure the status
 * view switches to empty with a toast. Tapping the empty view runs the same fetch again.
 */
package com.sq580.user.ui.activity.sign;

import android.os.Bundle;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.user.R;
import com.sq580.user.databinding.ActInstructionBinding;
import com.sq580.user.entity.sq580.sign.Instruction;
import com.sq580.user.net.retrofit.NetManager;
import com.sq580.user.ui.base.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class InstructionActivity extends BaseActivity<ActInstructionBinding> {
    public String mSocialId;
    public String mTitleStr;

    public static void newInstance(BaseCompatActivity activity, String title, String socialId) {
        Bundle bundle = new Bundle();
        bundle.putString("userSignInstructionTitle", title);
        bundle.putString("signSocialId", socialId);
        activity.readyGo(InstructionActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Missing extras fall back to empty strings, so a launch without them still sends a
        // request, with an empty id.
        mTitleStr = extras.getString("userSignInstructionTitle", "");
        mSocialId = extras.getString("signSocialId", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.commonActionbar.getTitleTv().setText(mTitleStr);
        // The retry and the first load share one method, so every attempt shows the loading state
        // again before the request.
        mBinding.statusView.setEmptyClick(view -> getInstructionContent());
        getInstructionContent();
    }

    public final void getInstructionContent() {
        mBinding.statusView.showLoading();
        NetManager.INSTANCE.getSq580Service().getInstruction(mSocialId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Observer<Instruction>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Instruction instruction) {
                        // Only the exact text <img src=" with a double quote is matched and given
                        // the fixed host prefix. Images written with single quotes, or with other
                        // attributes before src, keep their original paths.
                        String htmlStr = instruction.getContract().replace("<img src=\"", "<img src=\"https://www.app-host.example");
                        mBinding.webview.loadDataWithBaseURL(null, htmlStr, "text/html", "utf-8", null);
                        // The content view is shown only after the HTML has been handed to the
                        // WebView, so loading stays visible until a reply arrives.
                        mBinding.statusView.showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBinding.statusView.showEmpty(Integer.MAX_VALUE);
                        showToast(getResources().getString(R.string.check_sign_info_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
