/*
 * Lets the user give a newly bound care device a nickname, either by typing one or by picking one
 * from a history list loaded from the server. initViews starts the history request and adds a text
 * watcher. Typing clears the list selection, and tapping a list item clears the typed text, so
 * that one source is chosen at a time. The right toolbar button sends the device id and the chosen
 * name to the server. On success it either posts BindNickNameEvent and closes, or opens
 * CareDeviceListActivity in its place, depending on isFromDeviceList.
 */
package com.sq580.user.ui.activity.care.add;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.utils.text.AfterTExtChangeWatcher;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.user.AppContext;
import com.sq580.user.R;
import com.sq580.user.controller.CareController;
import com.sq580.user.entity.care.publicentity.NickHistoryData;
import com.sq580.user.entity.netbody.care.BaseCareBody;
import com.sq580.user.entity.netbody.care.BindNickNameBody;
import com.sq580.user.eventbus.care.BindNickNameEvent;
import com.sq580.user.net.DataErrorMes;
import com.sq580.user.net.GenericsCallback;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.care.add.adapter.WatchInputCareAdapter;
import com.sq580.user.ui.activity.care.caredevices.CareDeviceListActivity;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.BaseHeadActivity;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;
import com.sq580.user.utils.DividerUtil;

import okhttp3.Call;

public class CareInputCareNameActivity extends BaseRvHelperHeadActivity implements View.OnClickListener {
    /**
     * Mirrors the edit text through the text watcher. When it is empty, clickRight falls back to
     * the history list selection.
     */
    public String mCareNameStr = "";

    public EditText mCareNameEt;

    public WatchInputCareAdapter mAdapter;

    /**
     * Read from the "deviceNum" extra and defaults to "" when that extra is absent.
     */
    public String mDeviceId;

    /**
     * Decides where a successful nickname bind leads: back to an existing device list through an
     * event, or to a newly opened device list.
     */
    public boolean isFromDeviceList;

    /**
     * Created in clickRight just before the request and dismissed in onAfter.
     */
    public LoadingDialog mLoadingDialog;

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public ToolBarListener setToolBarListener() {
        return new BaseHeadActivity.ToolBarListenerIml(this);
    }

    @Override
    public void clickRight() {
        // Typed name wins over a name picked from the history list
        String careNameStr;
        if (!TextUtils.isEmpty(mCareNameStr)) {
            careNameStr = mCareNameStr;
        } else if (mAdapter.getSelectIndex() != -1) {
            careNameStr = mAdapter.getItem(mAdapter.getSelectIndex());
        } else {
            // With no typed text and no selection (index -1), the request still goes out with an
            // empty name.
            careNameStr = "";
        }
        // The dialog is shown before the request starts so that onAfter can dismiss it once the
        // request ends.
        mLoadingDialog = LoadingDialog.newInstance(this, "设置昵称中...", false);
        CareController.INSTANCE.bindDeviceNickName(GsonUtil.toJson(new BindNickNameBody(mDeviceId, careNameStr)), mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes mes) {
                showToast("绑定昵称成功");
                // When opened from the device list, that screen is notified by an event and this
                // one simply finishes. Otherwise the device list is opened and this screen is
                // closed through readyGoThenKill.
                if (isFromDeviceList) {
                    postEvent(new BindNickNameEvent());
                    CareInputCareNameActivity.this.finish();
                } else {
                    readyGoThenKill(CareDeviceListActivity.class);
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                Logger.t(CareInputCareNameActivity.class.getSimpleName()).i("errorCode=" + errorCode + "\t" + "errorMsg=" + errorMsg);
                showToast(errorMsg);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    public Object left() {
        return null;
    }

    /**
     * Stores the id under "deviceNum", the same key getBundleExtras reads back into mDeviceId.
     */
    public static void newInstance(BaseCompatActivity activity, boolean isFromDeviceList, String deviceId) {
        Bundle bundle = new Bundle();
        bundle.putString("deviceNum", deviceId);
        bundle.putBoolean("isFromDeviceList", isFromDeviceList);
        activity.readyGoThenKill(CareInputCareNameActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mDeviceId = extras.getString("deviceNum", "");
        isFromDeviceList = extras.getBoolean("isFromDeviceList", false);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mCareNameEt = findViewById(R.id.care_name_et);
        // Item clicks are routed back to onItemClick through ItemClickIml.
        mAdapter = new WatchInputCareAdapter(new BaseActivity.ItemClickIml(this));
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance()));
        mOptimumRecyclerView.setAdapter(mAdapter);
        // A tap on the empty or error view comes back to onClick, which reloads the list when the
        // tapped view is empty_status_tv.
        mOptimumRecyclerView.setEmptyOnClick(this);
        getCareNickNameList();
        ((EditText) findViewById(R.id.care_name_et)).addTextChangedListener(new AfterTExtChangeWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mCareNameStr = editable.toString();
                // Only non-empty text clears the selection. Because onItemClick sets the text to
                // "" first, this watcher sees empty text and leaves the index that is set next
                // untouched.
                if (!TextUtils.isEmpty(mCareNameStr)) {
                    mAdapter.setSelectIndex(-1);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    public final void getCareNickNameList() {
        // The request body is built from the fixed HttpUrl token and user id constants, not from
        // mDeviceId.
        CareController.INSTANCE.getCareNickNameList(GsonUtil.toJson(new BaseCareBody(HttpUrl.CARE_TOKEN, HttpUrl.CARE_USERID)), mUUID, new GenericsCallback<NickHistoryData>(this) {
            @Override
            public void onCallResponse(NickHistoryData nickHistoryData) {
                // A valid list replaces the adapter contents. Otherwise the adapter is cleared and
                // the recycler switches to its empty-state type.
                if (ValidateUtil.isValidate(nickHistoryData.getData())) {
                    mAdapter.update(nickHistoryData.getData());
                } else {
                    // empty state
                    mOptimumRecyclerView.setEmptyType(2147483646L);
                    mAdapter.clear();
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                Logger.t(CareInputCareNameActivity.class.getSimpleName()).i("errorCode=" + errorCode + "\t" + "errorMsg=" + errorMsg);
                // error state
                mOptimumRecyclerView.setEmptyType(2147483647L);
                mAdapter.clear();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_watch_input_care_person;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clearing the text must come before setSelectIndex. setText fires the watcher, and if a
        // non-empty name were still present the watcher would reset the index to -1.
        mCareNameEt.setText("");
        mAdapter.setSelectIndex(position);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Any other id is ignored. On a match the loading view is shown before the reload so that
        // the empty view does not stay up during the request.
        if (v.getId() == R.id.empty_status_tv) {
            mOptimumRecyclerView.showLoadingView();
            getCareNickNameList();
        }
    }
}
