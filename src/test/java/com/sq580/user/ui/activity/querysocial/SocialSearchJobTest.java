/*
 * Drives SearchActivity under Robolectric against a server seeded with two communities. It checks
 * two behaviours: an empty search box makes the button finish the screen, and a name search lists
 * one match, saves the term in the local search-record table, and posts the picked community on
 * EventBus under the uuid the caller passed in. The test registers itself as a subscriber in
 * setUp, so onChosen collects every SelectSocialEvent into chosen. It unregisters in tearDown
 * before stopping the server.
 */
package com.sq580.user.ui.activity.querysocial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.sq580.user.R;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.SearchRecordDao;
import com.sq580.user.entity.sq580.querycity.Social;
import com.sq580.user.eventbus.SelectSocialEvent;
import com.sq580.user.net.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import standin.run.Host;
import standin.server.StandInServer;

/** M9: search a community by name; an empty box only closes; the choice goes back under the caller's uuid. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SocialSearchJobTest {
    private StandInServer server;
    /**
     * Filled only by onChosen. JUnit makes a new instance for each test method, so each test
     * starts with an empty list.
     */
    private final List<SelectSocialEvent> chosen = new ArrayList<>();

    @Subscribe
    public void onChosen(SelectSocialEvent e) {
        chosen.add(e);
    }

    @Before
    public void setUp() throws Exception {
        server = StandInServer.startForApp();
        // The two titles differ, so the search for "幸福" in findAndChooseACommunity matches s1
        // only.
        server.store.add("socials", JsonParser.parseString("{\"socialbase\":{\"id\":\"s1\",\"title\":\"幸福社区卫生服务中心\",\"city\":\"广州市\"}}").getAsJsonObject());
        server.store.add("socials", JsonParser.parseString("{\"socialbase\":{\"id\":\"s2\",\"title\":\"和平社区卫生服务站\",\"city\":\"广州市\"}}").getAsJsonObject());
        HttpUrl.USER_ID = "u1";
        // Registration has to come before the activity opens, or the event posted by onItemClick
        // would not reach onChosen.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.stop();
        // Clears the property after each test so it does not carry over to later tests in the same
        // JVM.
        System.clearProperty("sq580.host");
    }

    private SearchActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("selectSocialUuid", "caller-1").putExtra("jumpSelectSocialType", 0);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    @Test
    public void emptyBoxCloses() {
        SearchActivity search = open();
        // With nothing typed, the button reads "取消", and a click finishes the activity instead of
        // searching.
        assertEquals("取消", search.mBinding.searchTv.getText().toString());
        search.mBinding.searchTv.performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void findAndChooseACommunity() throws Exception {
        SearchActivity search = open();
        search.mBinding.searchEd.setText("幸福");
        // Typing switches the same button to "搜索", so the next click searches.
        assertEquals("搜索", search.mBinding.searchTv.getText().toString());
        search.mBinding.searchTv.performClick();
        Host.settle(1500);
        // The list is read only after Host.settle, and exactly one of the two seeded communities
        // matches.
        assertEquals(1, search.mAdapter.getItemCount());
        Social found = (Social) search.mAdapter.getData().get(0);
        assertEquals("s1", found.getId());
        // Exactly one saved row with SearchContent "幸福" shows the search term was recorded once.
        assertEquals(1, DaoUtil.INSTANCE.getDaoSession().getSearchRecordDao().queryBuilder()
                .where(SearchRecordDao.Properties.SearchContent.eq("幸福")).list().size());

        // Calls the item handler directly with the found row rather than tapping the list.
        search.onItemClick(search.mBinding.socialRv, 0, found);
        assertEquals("caller-1", chosen.get(0).getUuid());
        assertTrue(search.isFinishing());
    }
}
