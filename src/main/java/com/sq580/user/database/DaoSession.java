/*
 * Builds one set of the nine DAOs on a shared database. Each DAO gets its own copy of the master's
 * configuration, with an identity scope of the requested type. The DAOs are registered by entity
 * class, so the base session's generic calls reach the right DAO. clear empties every DAO's entity
 * cache at once.
 */
package com.sq580.user.database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies, so each session's identity cache is separate from the master's
     * configs and from other sessions.
     */
    private final DaoConfig chatDraftDaoConfig;
    private final DaoConfig chatVoteDaoConfig;
    private final DaoConfig healthArchiveDaoConfig;
    private final DaoConfig healthServiceDaoConfig;
    private final DaoConfig searchHistoryDaoConfig;
    private final DaoConfig searchRecordDaoConfig;
    private final DaoConfig signCacheUserDaoConfig;
    private final DaoConfig socialCacheDaoConfig;
    private final DaoConfig socialStorageDaoConfig;

    /**
     * Each DAO is created once in the constructor and reused for the whole life of the session.
     */
    private final ChatDraftDao chatDraftDao;
    private final ChatVoteDao chatVoteDao;
    private final HealthArchiveDao healthArchiveDao;
    private final HealthServiceDao healthServiceDao;
    private final SearchHistoryDao searchHistoryDao;
    private final SearchRecordDao searchRecordDao;
    private final SignCacheUserDao signCacheUserDao;
    private final SocialCacheDao socialCacheDao;
    private final SocialStorageDao socialStorageDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map belongs to DaoMaster and is shared by every session it creates, so each config
        // is cloned before a scope is attached. Without the clone, all sessions would share one
        // cache. get returns null, and the line throws, if DaoMaster did not register the class.
        chatDraftDaoConfig = daoConfigMap.get(ChatDraftDao.class).clone();
        // Session gives this DAO a cache of loaded entities keyed by id. None gives it no cache.
        chatDraftDaoConfig.initIdentityScope(type);

        chatVoteDaoConfig = daoConfigMap.get(ChatVoteDao.class).clone();
        chatVoteDaoConfig.initIdentityScope(type);

        healthArchiveDaoConfig = daoConfigMap.get(HealthArchiveDao.class).clone();
        healthArchiveDaoConfig.initIdentityScope(type);

        healthServiceDaoConfig = daoConfigMap.get(HealthServiceDao.class).clone();
        healthServiceDaoConfig.initIdentityScope(type);

        searchHistoryDaoConfig = daoConfigMap.get(SearchHistoryDao.class).clone();
        searchHistoryDaoConfig.initIdentityScope(type);

        searchRecordDaoConfig = daoConfigMap.get(SearchRecordDao.class).clone();
        searchRecordDaoConfig.initIdentityScope(type);

        signCacheUserDaoConfig = daoConfigMap.get(SignCacheUserDao.class).clone();
        signCacheUserDaoConfig.initIdentityScope(type);

        socialCacheDaoConfig = daoConfigMap.get(SocialCacheDao.class).clone();
        socialCacheDaoConfig.initIdentityScope(type);

        socialStorageDaoConfig = daoConfigMap.get(SocialStorageDao.class).clone();
        socialStorageDaoConfig.initIdentityScope(type);

        // The configs must have their scopes before the DAOs are built, because each DAO takes its
        // identity scope from the config passed here.
        chatDraftDao = new ChatDraftDao(chatDraftDaoConfig, this);
        chatVoteDao = new ChatVoteDao(chatVoteDaoConfig, this);
        healthArchiveDao = new HealthArchiveDao(healthArchiveDaoConfig, this);
        healthServiceDao = new HealthServiceDao(healthServiceDaoConfig, this);
        searchHistoryDao = new SearchHistoryDao(searchHistoryDaoConfig, this);
        searchRecordDao = new SearchRecordDao(searchRecordDaoConfig, this);
        signCacheUserDao = new SignCacheUserDao(signCacheUserDaoConfig, this);
        socialCacheDao = new SocialCacheDao(socialCacheDaoConfig, this);
        socialStorageDao = new SocialStorageDao(socialStorageDaoConfig, this);

        // Maps each entity class to its DAO. The base session's entity-typed operations, such as
        // insert or delete of a ChatDraft, look the DAO up here.
        registerDao(ChatDraft.class, chatDraftDao);
        registerDao(ChatVote.class, chatVoteDao);
        registerDao(HealthArchive.class, healthArchiveDao);
        registerDao(HealthService.class, healthServiceDao);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(SearchRecord.class, searchRecordDao);
        registerDao(SignCacheUser.class, signCacheUserDao);
        registerDao(SocialCache.class, socialCacheDao);
        registerDao(SocialStorage.class, socialStorageDao);
    }

    /**
     * Drops every cached entity. Objects already handed out keep their fields, but later loads
     * build new objects from the database, which is needed after rows change outside these DAOs.
     */
    public void clear() {
        chatDraftDaoConfig.clearIdentityScope();
        chatVoteDaoConfig.clearIdentityScope();
        healthArchiveDaoConfig.clearIdentityScope();
        healthServiceDaoConfig.clearIdentityScope();
        searchHistoryDaoConfig.clearIdentityScope();
        searchRecordDaoConfig.clearIdentityScope();
        signCacheUserDaoConfig.clearIdentityScope();
        socialCacheDaoConfig.clearIdentityScope();
        socialStorageDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same DAO instance on every call, which shares this session's identity cache.
     */
    public ChatDraftDao getChatDraftDao() {
        return chatDraftDao;
    }

    public ChatVoteDao getChatVoteDao() {
        return chatVoteDao;
    }

    public HealthArchiveDao getHealthArchiveDao() {
        return healthArchiveDao;
    }

    public HealthServiceDao getHealthServiceDao() {
        return healthServiceDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public SearchRecordDao getSearchRecordDao() {
        return searchRecordDao;
    }

    public SignCacheUserDao getSignCacheUserDao() {
        return signCacheUserDao;
    }

    public SocialCacheDao getSocialCacheDao() {
        return socialCacheDao;
    }

    public SocialStorageDao getSocialStorageDao() {
        return socialStorageDao;
    }

}
