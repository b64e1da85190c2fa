/*
 * Drives the signing flow across its screens. The form checks the ID card, the tag screen picks a
 * tag, the package screen picks a matching package, and goSign posts the contract with a signature
 * bitmap. The store then holds a sign row and an order, and the result page is checked. filledForm
 * builds a form ready to submit, which the regional-gate test uses with and without a health-file
 * row. The last test builds the result page from a SignedStatus extra and the stored current sign
 * info alone.
 */
package com.sq580.user.doctor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sq580.user.R;
import com.sq580.user.entity.UserInfo;
import com.sq580.user.entity.netbody.sq580.sign.UserSignInfo;
import com.sq580.user.entity.netbody.sq580.sign.UserSignInfoData;
import com.sq580.user.entity.temp.TempBean;
import com.sq580.user.entity.webview.SignedStatus;
import com.sq580.user.ui.activity.sign.SignActivity;
import com.sq580.user.ui.activity.sign.SignSelectServicePackageActivity;
import com.sq580.user.ui.activity.sign.SignSelectTagActivity;
import com.sq580.user.ui.activity.sign.UserSignActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.sq580.user.doctor.DoctorStandIn.row;
import static com.sq580.user.doctor.DoctorStandIn.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D1/D2: the form's checks, the tags and packages chosen, the contract posted with its signature, the result page; the regional system's gate. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignFlowTest {
    private DoctorStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new DoctorStandIn();
        // Tag 7 is stored with uuid tg1. The sign row later records the name under diseaseTag and
        // the uuid under tags.
        standIn.server.store.add("tags", row("id", "7", "socialId", "s1", "name", "高血压", "tagUuid", "tg1"));
        // P1 carries tag 7 and P2 carries tag 8, so choosing the tag leaves only P1. That makes
        // the total ¥120.
        standIn.server.store.add("packs", row("socialId", "s1", "packCode", "P1", "packName", "老年人服务包", "realAmount", "120", "tagIds", "7"));
        standIn.server.store.add("packs", row("socialId", "s1", "packCode", "P2", "packName", "孕产妇服务包", "realAmount", "80", "tagIds", "8"));
        // Team t1 has signProcess 1, and the result page is expected to show immediate success for
        // it.
        standIn.server.store.add("teams", row("teamid", "t1", "teamname", "王医生团队", "signProcess", "1"));
        standIn.server.store.add("doctors", row("uid", "d1", "realname", "王医生", "name", "王医生", "hospital", "某社区", "hospitalcode", "h1", "sid", "s1", "teamid", "t1"));
        // A fresh UserInfo, so no user state from an earlier test reaches the form.
        TempBean.INSTANCE.setUserInfo(new UserInfo());
    }

    @After
    public void tearDown() throws Exception {
        standIn.stop();
    }

    @Test
    public void signsWithTheChosenTagsAndPackagesAndShowsTheResult() throws Exception {
        UserSignInfoData data = new UserSignInfoData();
        data.setUserSignInfo(new UserSignInfo("d1", "s1", "t1"));
        // The sign manager is set up from the same sign info that the intent carries, before the
        // form is built.
        UserSignActivity.initSignManager(data.getUserSignInfo());
        UserSignActivity form = Robolectric.buildActivity(UserSignActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSignActivity.class).putExtra("userSignInfoData", data)).setup().get();
        // The doctor info loads asynchronously, and the form is only filled after it arrives.
        until(() -> form.mDoctorInfo != null);
        ((TextView) form.findViewById(R.id.name_ed)).setText("张三");
        ((TextView) form.findViewById(R.id.id_card_ed)).setText("110105194912310021");
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.sign_tv).performClick();
        ShadowLooper.idleMainLooper();
        // This 18-digit number is expected to fail the form's ID check. The toast must appear and
        // no screen may start.
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());

        ((TextView) form.findViewById(R.id.id_card_ed)).setText("11010519491231002x");
        // The address goes straight into the sign body, not through a view.
        form.mSignBody.setAddress("某路1号");
        form.findViewById(R.id.sign_tv).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in next.
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        SignSelectTagActivity select = Robolectric.buildActivity(SignSelectTagActivity.class, next[0]).setup().get();
        assertEquals("居民标签", ((TextView) ((ViewGroup) select.findViewById(R.id.select_tag_ll)).getChildAt(0)).getText().toString());
        select.findViewById(R.id.select_tag_ll).performClick();
        // Waits until the pop has an adapter and has laid out rows, so a tag view exists to click.
        until(() -> select.mRecyclerViewPop.getAdapter() != null && select.mRecyclerViewPop.mBinding.recyclerView.getChildCount() > 0);
        View tag = select.mRecyclerViewPop.mBinding.recyclerView.getChildAt(0).findViewById(R.id.tag_tv);
        assertEquals("高血压", ((TextView) tag).getText().toString());
        tag.performClick();
        // Confirming closes the pop and hands the picked tag back to the select screen.
        select.mRecyclerViewPop.mBinding.getRoot().findViewById(R.id.determine_tv).performClick();
        ShadowLooper.idleMainLooper();

        select.findViewById(R.id.select_service_package_ll).performClick();
        SignSelectServicePackageActivity packs = Robolectric.buildActivity(SignSelectServicePackageActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        until(() -> packs.mAdapter.getItemCount() > 0);
        assertEquals("only the chosen tag's packages", 1, packs.mAdapter.getItemCount());
        RecyclerView list = packs.mOpRvBinding.optimumRv.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.select_iv).performClick();
        packs.findViewById(R.id.select_tv).performClick();
        ShadowLooper.idleMainLooper();
        // 120 is P1's realAmount alone, because P2 was filtered out by its tag.
        assertEquals("合计：¥120", ((TextView) select.findViewById(R.id.select_service_package_tv)).getText().toString());

        // A 40 by 20 bitmap stands in as the drawn signature. The sign row must record a positive
        // signatureBytes for it.
        select.goSign(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        ShadowLooper.idleMainLooper();
        // The confirm dialog must be tapped before the contract is posted.
        assertTrue(DoctorStandIn.tapDialog("确定"));
        Intent[] result = new Intent[1];
        until(() -> (result[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);

        assertEquals(SignActivity.class.getName(), result[0].getComponent().getClassName());
        // The same ID card appears on both the sign row and P1's order, upper-cased.
        assertEquals("11010519491231002X", standIn.server.store.find("signs", "doctor_uid", "d1").get("idcard").getAsString());
        assertTrue(standIn.server.store.find("signs", "doctor_uid", "d1").get("signatureBytes").getAsInt() > 0);
        assertEquals("高血压", standIn.server.store.find("signs", "doctor_uid", "d1").get("diseaseTag").getAsString());
        assertEquals("tg1", standIn.server.store.find("signs", "doctor_uid", "d1").get("tags").getAsString());
        assertEquals("11010519491231002X", standIn.server.store.find("orders", "packCode", "P1").get("idCard").getAsString());
        SignActivity page = Robolectric.buildActivity(SignActivity.class, result[0]).setup().get();
        // Team t1's signProcess of 1 leads straight to the success text.
        assertEquals("the team takes signings at once", "签约成功!", ((TextView) page.findViewById(R.id.sign_status_tv)).getText().toString());
    }

    /**
     * Builds a form for the given community with a valid ID card and an address but no tags, ready
     * for sign_tv.
     */
    private UserSignActivity filledForm(String socialId) throws Exception {
        UserSignInfoData data = new UserSignInfoData();
        data.setUserSignInfo(new UserSignInfo("d1", socialId, "t1"));
        UserSignActivity.initSignManager(data.getUserSignInfo());
        UserSignActivity form = Robolectric.buildActivity(UserSignActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSignActivity.class).putExtra("userSignInfoData", data)).setup().get();
        until(() -> form.mDoctorInfo != null);
        ((TextView) form.findViewById(R.id.name_ed)).setText("张三");
        ((TextView) form.findViewById(R.id.id_card_ed)).setText("11010519491231002X");
        form.mSignBody.setAddress("某路1号");
        ShadowLooper.idleMainLooper();
        return form;
    }

    @Test
    public void regionalSystemGatesTheYangzhouCommunities() throws Exception {
        // The community id whose signings the regional system gates.
        String yangzhou = "56cc2d98bfd95ecb34375f70";
        UserSignActivity noFile = filledForm(yangzhou);
        noFile.findViewById(R.id.sign_tv).performClick();
        boolean[] refused = {false};
        // With no zlfiles row for this ID card a dialog appears, and it is closed with 确定.
        until(() -> refused[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && DoctorStandIn.tapDialog("确定"));
        assertTrue("no health file: 签约失败", refused[0]);

        // A health-file row keyed by the same ID card, with one package in package_info. With it,
        // signing opens the package dialog listing that one package.
        com.google.gson.JsonObject file = row("idCard", "11010519491231002X", "filestate", "1", "是否签约", "0");
        com.google.gson.JsonArray packs = new com.google.gson.JsonArray();
        packs.add(row("SERVICE_PACK_ID", "p1", "SERVICE_PACK_NAME", "基础包", "SERVICE_PACK_PRICE", "120", "ITEM_NAME", "随访", "ASYEARS_OF_SERVICE", "4"));
        file.add("package_info", packs);
        standIn.server.store.add("zlfiles", file);
        UserSignActivity withFile = filledForm(yangzhou);
        withFile.findViewById(R.id.sign_tv).performClick();
        until(() -> withFile.mServicePackDialog.isAdded());
        assertEquals(1, withFile.mServicePackDialog.mServicePackList.size());
    }

    @Test
    public void resultPageStartedWithTheSignedStatusAloneShowsTheOwnSigning() {
        com.sq580.user.entity.sq580.sign.CurrentSignInfo current = new com.google.gson.Gson().fromJson(
                "{\"sid\":\"s1\",\"teamid\":\"t1\",\"hospital\":\"某社区\",\"hospitalCode\":\"h1\"}", com.sq580.user.entity.sq580.sign.CurrentSignInfo.class);
        // The current sign info holds the community name, and the intent carries only status 1
        // with team and community ids. The name shown must therefore come from the stored sign
        // info.
        TempBean.INSTANCE.getSignInfo().setCurrentSignInfo(current);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignActivity.class)
                .putExtra("signedStatus", new SignedStatus(1, "t1", "s1"));
        SignActivity page = Robolectric.buildActivity(SignActivity.class, intent).setup().get();
        assertEquals("签约成功!", ((TextView) page.findViewById(R.id.sign_status_tv)).getText().toString());
        assertEquals("某社区", ((TextView) page.findViewById(R.id.social_name_tv)).getText().toString());
    }
}
