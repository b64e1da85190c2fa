/*
 * Checks the drug search of one community against drug and community rows in a server that each
 * test starts fresh. The directory is opened for community s1, and its search button's intent
 * builds the search screen. The test then checks an empty search, a name search with its saved
 * history, and the compare screen reached from a result row.
 */
package com.sq580.user.ui.activity.drugdirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.sq580.user.R;
import com.sq580.user.entity.sq580.drug.DrugBean;
import com.sq580.user.net.HttpUrl;
import com.sq580.user.ui.activity.drugdirectory.adapter.DrugAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import standin.run.Host;
import standin.server.StandInServer;

/** M10: from the drug directory to the search page; an empty term asks nothing, a name lists the community's drugs; a drug compared across the other communities. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DrugSearchJobTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.startForApp();
        // Two communities each stock a drug with the same name, so a search in s1 and the compare
        // screen can each be checked against the other community.
        server.store.add("socials", JsonParser.parseString("{\"socialbase\":{\"id\":\"s1\",\"title\":\"幸福社区\"}}").getAsJsonObject());
        server.store.add("socials", JsonParser.parseString("{\"socialbase\":{\"id\":\"s2\",\"title\":\"和平社区\"}}").getAsJsonObject());
        server.store.add("drugs", JsonParser.parseString("{\"sid\":\"s1\",\"pid\":\"p1\",\"pname\":\"阿莫西林胶囊\",\"unitprice\":\"12.5\",\"spec\":\"0.25g*24\"}").getAsJsonObject());
        server.store.add("drugs", JsonParser.parseString("{\"sid\":\"s2\",\"pid\":\"p2\",\"pname\":\"阿莫西林胶囊\",\"unitprice\":\"11\"}").getAsJsonObject());
        // The search history is kept under this user id, which readHistory reads back.
        HttpUrl.USER_ID = "u1";
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        System.clearProperty("sq580.host");
    }

    @Test
    public void searchTheCommunitysDrugs() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DrugDirectoryActivity.class).putExtra("sid", "s1").putExtra("social_name", "幸福社区");
        DrugDirectoryActivity directory = Robolectric.buildActivity(DrugDirectoryActivity.class, open).setup().get();
        directory.findViewById(R.id.rl_search).performClick();
        Intent next = shadowOf(directory).getNextStartedActivity();
        DrugDirectorySearchActivity search = Robolectric.buildActivity(DrugDirectorySearchActivity.class, next).setup().get();
        DrugAdapter adapter = search.mAdapter;

        search.findViewById(R.id.search_bt).performClick();
        Host.settle(500);
        // The search is clicked with nothing typed, and the adapter stays empty.
        assertEquals(0, adapter.getData().size());

        ((EditText) search.findViewById(R.id.et_msg_search)).setText("阿莫西林");
        search.findViewById(R.id.search_bt).performClick();
        Host.settle(1500);
        // Only s1's drug is listed, not both rows with that name, and it is labelled with s1's
        // community title.
        assertEquals(1, adapter.getData().size());
        DrugBean drug = adapter.getData().get(0);
        assertEquals("阿莫西林胶囊", drug.getPname());
        assertEquals("幸福社区", drug.getSocial());
        assertTrue(directory.readHistory("u1").contains("阿莫西林"));

        // compare: the drug's row lists it in the other communities, with their price
        search.mOptimumRecyclerView.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item).performClick();
        DrugResultSearchActivity compare = Robolectric.buildActivity(DrugResultSearchActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        Host.settle(1500);
        // The compare list holds only the s2 row, with its price kept as the string "11".
        assertEquals(1, compare.mAdapter.getData().size());
        assertEquals("和平社区", compare.mAdapter.getData().get(0).getSocial());
        assertEquals("11", compare.mAdapter.getData().get(0).getUnitprice());
    }
}
