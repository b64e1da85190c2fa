/*
 * Seeds the local health-service table. init deletes every existing row and then inserts one row
 * per entry of Sq580Constants.mHealthType with an empty uid and shown set to true.
 * insertHealthDataByUid inserts the same set for one uid without deleting anything.
 */
package com.sq580.user.manager;

import com.sq580.user.common.Sq580Constants;
import com.sq580.user.database.DaoUtil;
import com.sq580.user.database.HealthService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 封装本地数据初始化的工具类
 */
public enum InitManager {
    INSTANCE;
    public static final int HEALTH_SERVICE_SIZE = 9;

    public void init() {
        insertHealthData();
    }

    private void insertHealthData() {
        //服务管理数据
        AbstractDao healthServiceDao = DaoUtil.INSTANCE.getDaoSession().getHealthServiceDao();
        //先清空已有数据
        healthServiceDao.queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
        //添加新数据
        healthServiceDao.insertInTx(getHealthService());
    }

    private List<HealthService> getHealthService() {
        return getHealthService("");
    }

    public void insertHealthDataByUid(String uid) {
        // No delete runs here, so calling it twice for the same uid inserts the rows twice.
        DaoUtil.INSTANCE.getDaoSession().getHealthServiceDao().insertInTx(getHealthService(uid));
    }

    public List<HealthService> getHealthService(String uid) {
        List<HealthService> list = new ArrayList<>();
        // The row count equals the size of mHealthType, and each row's type is that entry's key at
        // the same index.
        for (int i = 0; i < Sq580Constants.mHealthType.size(); i++) {
            HealthService healthService = new HealthService();
            healthService.setType(Sq580Constants.mHealthType.keyAt(i));
            healthService.setUid(uid);
            healthService.setIsShow(true);
            list.add(healthService);
        }
        return list;
    }
}
