/*
 * Lists the device kinds a user can add and opens the matching add screen for a tapped row. Rows
 * are blank placeholders counted from the size of deviceMap, and the tapped position alone decides
 * the screen: 0 opens WatchAddDeviceActivity, 1 and 2 open ThinkraceWatchAddDeviceActivity, and 3
 * to 8 open BloodDeviceAddActivity with the position as its care type. A guide view shows a single
 * image preview. The screen closes itself when a BindByDeviceIdEvent arrives, which
 * BloodDeviceAddActivity posts after a successful bind.
 */
package com.sq580.user.ui.activity.care.add;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.user.R;
import com.sq580.user.eventbus.care.BindByDeviceIdEvent;
import com.sq580.user.ui.activity.care.add.adapter.CareAddAdapter;
import com.sq580.user.ui.base.BaseActivity;
import com.sq580.user.ui.base.BaseRvHelperHeadActivity;
import com.sq580.user.utils.DividerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CareAddDeviceActivity extends BaseRvHelperHeadActivity {
    /**
     * Forwarded to each add screen this list opens.
     */
    public boolean isFromDeviceList;
    public CareAddAdapter mAdapter;
    /**
     * Maps 0 to 8 to themselves; here only its size is read, to count the rows.
     */
    public static Map deviceMap = new HashMap();

    static {
        deviceMap.put(0, 0);
        deviceMap.put(1, 1);
        deviceMap.put(2, 2);
        deviceMap.put(3, 3);
        deviceMap.put(4, 4);
        deviceMap.put(5, 5);
        deviceMap.put(6, 6);
        deviceMap.put(7, 7);
        deviceMap.put(8, 8);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        isFromDeviceList = extras.getBoolean("isFromDeviceList", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_add_care_device;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    public static void newInstance(BaseCompatFragment fragment, boolean isFromDeviceList) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromDeviceList", isFromDeviceList);
        fragment.readyGo(CareAddDeviceActivity.class, bundle);
    }

    public static void newInstance(BaseCompatActivity activity, boolean isFromDeviceList) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromDeviceList", isFromDeviceList);
        activity.readyGo(CareAddDeviceActivity.class, bundle);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Wraps this activity as the adapter's click handler, so taps reach onItemClick.
        mAdapter = new CareAddAdapter(new BaseActivity.ItemClickIml(this));
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(this));
        mOptimumRecyclerView.setAdapter(mAdapter);

        List list = new ArrayList();
        // deviceMap has 9 entries, so the list gets 10 empty strings; a position past 8 matches no
        // case in onItemClick.
        for (int i = 0; i < deviceMap.size() + 1; i++) {
            list.add("");
        }
        mAdapter.update(list);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Add rows and the guide view are told apart by view ID; for add rows the position picks
        // the screen.
        if (view.getId() == R.id.add_care_device_ll) {
            switch (position) {
                case 0:
                    WatchAddDeviceActivity.newInstance(this, isFromDeviceList);
                    break;
                case 1:
                    // Positions 1 and 2 open the same screen and pass the position on as its type.
                    ThinkraceWatchAddDeviceActivity.newInstance(this, isFromDeviceList, 1);
                    break;
                case 2:
                    ThinkraceWatchAddDeviceActivity.newInstance(this, isFromDeviceList, 2);
                    break;
                case 3:
                    // Positions 3 to 8 pass the position as the care type that
                    // BloodDeviceAddActivity switches on.
                    BloodDeviceAddActivity.newInstance(this, isFromDeviceList, 3);
                    break;
                case 4:
                    BloodDeviceAddActivity.newInstance(this, isFromDeviceList, 4);
                    break;
                case 5:
                    BloodDeviceAddActivity.newInstance(this, isFromDeviceList, 5);
                    break;
                case 6:
                    BloodDeviceAddActivity.newInstance(this, isFromDeviceList, 6);
                    break;
                case 7:
                    BloodDeviceAddActivity.newInstance(this, isFromDeviceList, 7);
                    break;
                case 8:
                    BloodDeviceAddActivity.newInstance(this, isFromDeviceList, 8);
                    break;
            }
        } else if (view.getId() == R.id.guide_tv) {
            // One remote image, shown without indicator, download or close buttons.
            List<String> imgList = new ArrayList<>();
            imgList.add("http://media.example/3408694b-1175-4e0a-a0ef-adcccfe119d1-a0580ac9b35f411894c27b21cb0c32e1.png");
            ImagePreview.getInstance()
                    .setContext(this)
                    .setImageList(imgList)
                    .setShowIndicator(false)
                    .setShowDownButton(false)
                    .setShowCloseButton(false)
                    .start();
        }
    }

    /**
     * Delivered on the main thread; a successful device-ID bind on the add screen also closes this
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void bindSuc(BindByDeviceIdEvent event) {
        finish();
    }
}
