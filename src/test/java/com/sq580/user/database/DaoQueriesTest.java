/*
 * Runs greenDAO queries against SQLite under Robolectric. Each test gets a fresh session from
 * DevOpenHelper opened with a null name, which SQLiteOpenHelper treats as an in-memory database,
 * so every table starts empty. The last test instead creates a version 8 file by hand and opens it
 * with UpgradeHelper to check the migration.
 */
package com.sq580.user.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sq580.user.database.utils.UpgradeHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The greenDAO queries the screens run, on SQLite, in the forms the screens write them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DaoQueriesTest {

    private DaoSession session;

    @Before
    public void openDb() {
        Context context = RuntimeEnvironment.getApplication();
        session = new DaoMaster(new DaoMaster.DevOpenHelper(context, null).getWritableDb()).newSession();
    }

    /**
     * Builds an unsaved row with only uid, type and isShow set.
     */
    private static HealthService service(String uid, int type, boolean show) {
        HealthService s = new HealthService();
        s.setUid(uid);
        s.setType(type);
        s.setIsShow(show);
        return s;
    }

    @Test
    public void homeGridListsTheUsersShownToolsInSavedOrder() {
        HealthServiceDao dao = session.getHealthServiceDao();
        // Two rows under an empty uid that the u1 query must not return.
        dao.insertInTx(service("", 1, true), service("", 2, true));
        // HealthManageActivity: the user's rows are deleted and written again in the chosen order.
        dao.insertOrReplace(service("u1", 5, true));
        // Removes u1's old type-5 row in SQL only, without detaching entities already held by the
        // session.
        dao.queryBuilder().where(HealthServiceDao.Properties.Uid.eq("u1")).buildDelete().executeDeleteWithoutDetachingEntities();
        dao.insertOrReplace(service("u1", 3, true));
        dao.insertOrReplace(service("u1", 4, false));
        dao.insertOrReplace(service("u1", 7, true));

        List<HealthService> shown = dao.queryBuilder().where(HealthServiceDao.Properties.Uid.eq("u1"))
                .where(HealthServiceDao.Properties.IsShow.eq(true)).list();
        List<Integer> types = new ArrayList<>();
        for (HealthService s : shown) {
            types.add(s.getType());
        }
        // Type 4 is hidden and type 5 was deleted, which leaves 3 and 7 in the order they were
        // written.
        assertEquals(List.of(3, 7), types);
    }

    @Test
    public void chatDraftIsFoundAgainOnlyForItsConversation() {
        ChatDraftDao dao = session.getChatDraftDao();
        ChatDraft draft = new ChatDraft();
        draft.setUid("u1");
        draft.setTags("teamchat");
        draft.setTeamId("t1");
        draft.setContentStr("hello");
        dao.insertOrReplace(draft);
        draft.setContentStr("hello again");
        // The second insertOrReplace reuses the key the first one set on the entity, so it
        // replaces the row rather than adding one.
        dao.insertOrReplace(draft);

        List<ChatDraft> found = dao.queryBuilder().where(ChatDraftDao.Properties.Uid.eq("u1"),
                ChatDraftDao.Properties.Tags.eq("teamchat"), ChatDraftDao.Properties.TeamId.eq("t1")).list();
        assertEquals(1, found.size());
        assertEquals("hello again", found.get(0).getContentStr());
        // The same uid under the other tag, with t1 as DoctorUid, finds nothing: the draft is tied
        // to its team conversation.
        assertTrue(dao.queryBuilder().where(ChatDraftDao.Properties.Uid.eq("u1"),
                ChatDraftDao.Properties.Tags.eq("alonechat"), ChatDraftDao.Properties.DoctorUid.eq("t1")).list().isEmpty());
    }

    @Test
    public void queriedSearchHistoryUpdatesItsOwnRow() {
        SearchHistory history = new SearchHistory();
        history.setUid("k");
        history.setHistory("[a]");
        session.getSearchHistoryDao().insertOrReplace(history);

        SearchHistory stored = session.getSearchHistoryDao().queryBuilder()
                .where(SearchHistoryDao.Properties.Uid.eq("k")).list().get(0);
        stored.setHistory("[a, b]");
        // stored came from a query, so it is attached to the session and update() writes its row.
        stored.update();

        // Clearing the session's identity scope makes loadAll read the rows from the database
        // instead of returning cached objects.
        session.clear();
        List<SearchHistory> rows = session.getSearchHistoryDao().loadAll();
        assertEquals(1, rows.size());
        assertEquals("[a, b]", rows.get(0).getHistory());
    }

    @Test
    public void upgradeFromVersion8KeepsTheSocialCacheRows() {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("up.db"), null);
        old.execSQL("CREATE TABLE \"SOCIAL_CACHE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"UID\" TEXT)");
        old.execSQL("INSERT INTO \"SOCIAL_CACHE\" (\"UID\") VALUES ('u1')");
        // Version 8 makes UpgradeHelper run its upgrade from 8 to the current schema.
        old.setVersion(8);
        old.close();

        DaoSession upgraded = new DaoMaster(new UpgradeHelper(context, "up.db", null).getWritableDb()).newSession();
        List<SocialCache> rows = upgraded.getSocialCacheDao().queryBuilder()
                .where(SocialCacheDao.Properties.Uid.eq("u1")).list();
        assertEquals(1, rows.size());
        // The u1 row survives the upgrade, and a column the version 8 table lacked reads null.
        assertEquals(null, rows.get(0).getSocialBaseStr());
    }
}
