/*
 * Handles the second booking step. It collects the child's name, up to two vaccines chosen from a
 * list loaded from the server, and an optional free-text vaccine, then posts the booking for the
 * slot time and social id passed from the slot screen. The adapter holds the current selection,
 * and onItemClick adds or removes an entry while keeping that entry's check flag in step. The
 * list-load and booking callbacks reach the adapter, vaccine list, list helper and timeStr through
 * the static accessors. submitBooking turns the vaccines into indexed form fields and places the
 * free-text one after the chosen ones.
 */
package com.sq580.user.ui.activity.vaccine.book;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.sq580.user.R;
import com.sq580.user.entity.VaccineDataBean;
import com.sq580.user.ui.base.BaseRvWithHeadActivity;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.BookingCallback2;
import unnamed.EmptyNameDialogCallback;
import unnamed.ItemClickListener;
import unnamed.MaxSelectionDialogCallback;
import unnamed.NameTooLongDialogCallback;
import unnamed.RecordClickListener;
import unnamed.RecyclerViewHelper;
import unnamed.VaccineBookDataAdapter;
import unnamed.VaccineListLoadCallback;

/**
 * 计划免疫预约-填写资料
 */
public class VaccineBookDataActivity extends BaseRvWithHeadActivity implements ItemClickListener {


    @BindView(R.id.button_book)
    public Button bookVaccine;

    @BindView(R.id.edittext_child)
    public EditText mChildrenNameEdittext;

    @BindView(R.id.edittext_other_vaccine)
    public EditText mOtherVaccineEdittext;

    /**
     * Starts empty; setVaccines replaces it with whatever list a callback passes in.
     */
    private List<VaccineDataBean> vaccines;
    private VaccineBookDataAdapter adapter;
    private String childrenName = "";
    private String otherVaccine = "";
    private String vaccineTime = "";
    private String socialId = "";
    private String timeStr = "";

    //供回调访问的方法
    public static VaccineBookDataAdapter getAdapter(VaccineBookDataActivity activity) {
        return activity.adapter;
    }

    /**
     * Takes and returns a raw List, so the element type is not checked; the given list is stored
     * and returned as it is.
     */
    public static List setVaccines(VaccineBookDataActivity activity, List vaccines) {
        activity.vaccines = vaccines;
        return vaccines;
    }

    public static List getVaccines(VaccineBookDataActivity activity) {
        return activity.vaccines;
    }

    public static RecyclerViewHelper getRecyclerViewHelper(VaccineBookDataActivity activity) {
        return activity.recyclerViewHelper;
    }

    public static String getTimeStr(VaccineBookDataActivity activity) {
        return activity.timeStr;
    }

    /**
     * Returns the same field as getRecyclerViewHelper.
     */
    public static RecyclerViewHelper obtainRecyclerViewHelper(VaccineBookDataActivity activity) {
        return activity.recyclerViewHelper;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_book_data;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        vaccineTime = extras.getString("vaccineTime");
        socialId = extras.getString("socialId");
        timeStr = extras.getString("timeStr");
    }

    @Override
    protected void initViews() {
        setDoubleImageTitle("计划免疫", R.drawable.icon_wujiao, "预约记录", new RecordClickListener(this));
        vaccines = new ArrayList<>();
        adapter = new VaccineBookDataAdapter(this);
        superRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        loadVaccines();
    }

    @OnClick(R.id.button_book)
    public void bookingClick() {
        // The name is not trimmed, so a name made only of spaces passes the empty check and is
        // sent as typed.
        childrenName = mChildrenNameEdittext.getText().toString();
        // Checks run in order: an empty name first, then more than 50 characters in the box, and
        // only then submission. For example, a 51-character name shows the too-long dialog.
        if (TextUtils.isEmpty(childrenName)) {
            //未填写儿童姓名
            showOnlyConfirmCallback(getString(2131165479), getString(2131165282), new EmptyNameDialogCallback(this));
        } else if (mChildrenNameEdittext.length() > 50) {
            //姓名太长
            showOnlyConfirmCallback(getString(2131165480), getString(2131165282), new NameTooLongDialogCallback(this));
        } else {
            // Books with the raw begin time passed from the slot screen.
            submitBooking(vaccineTime, childrenName);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        VaccineDataBean entity = adapter.getItem(position);
        // Clicking a selected entry always deselects it. An unselected entry is added only while
        // fewer than two are selected, so with two chosen, a third click just shows the limit
        // dialog and changes nothing.
        if (adapter.getSelectedVaccines().contains(entity)) {
            //如果已经选中,则点击后执行移出选中列表的操作
            adapter.getSelectedVaccines().remove(entity);
            entity.setCheck(false);
            adapter.notifyItemChanged(position);
        } else {
            if (adapter.getSelectedVaccines().size() < 2) {
                //如果选中项小于2,则执行选中操作
                adapter.getSelectedVaccines().add(entity);
                entity.setCheck(true);
                adapter.notifyItemChanged(position);
            } else {
                //最多只能选两项
                showOnlyConfirmCallback("疫苗种类最多选取两项", new MaxSelectionDialogCallback(this));
            }
        }
    }

    /**
     * 加载疫苗列表
     */
    public void loadVaccines() {
        ApiClient.loadVaccineList(mUUID, new VaccineListLoadCallback(this));
    }

    private void submitBooking(String time, String childrenName) {
        // Records an analytics event through TCAgent before the request is built.
        TCAgent.onEvent(this, "appointment", "计免预约");
        // This method shows the loading dialog and does not close it.
        showNoTitleLoadingDialog(getString(R.string.tips_post));
        Map<String, String> params = new HashMap<>();
        params.put("socialid", socialId);
        params.put("time", time);
        params.put("children", childrenName);//儿童姓名
        List<VaccineDataBean> vlist = new ArrayList<>();
        vlist.addAll(adapter.getSelectedVaccines());
        for (int i = 0; i < adapter.getSelectedVaccines().size(); i++) {
            // Selected vaccines become vaccines[0] and vaccines[1], in the order they were
            // selected.
            params.put("vaccines" + "[" + i + "]", ((VaccineDataBean) adapter.getSelectedVaccines().get(i)).getVaccine());
        }
        otherVaccine = mOtherVaccineEdittext.getText().toString().trim();
        if (!TextUtils.isEmpty(otherVaccine)) {
            // The free-text vaccine takes the next index: vaccines[2] when two are chosen,
            // vaccines[0] when none are. Because the text is trimmed first, a blank entry is left
            // out.
            params.put("vaccines" + "[" + adapter.getSelectedVaccines().size() + "]", otherVaccine);
        }
        // params.size() counts socialid, time and children plus the vaccine fields, e.g. two
        // chosen vaccines plus free text gives 6.
        Logger.i(socialId + "+" + time + "+" + childrenName + "+" + params.size());
        // Sends the fields with mUUID; BookingCallback2 receives the response and holds this
        // activity.
        ApiClient.bookVaccine(params, mUUID, new BookingCallback2(this));
    }
}
