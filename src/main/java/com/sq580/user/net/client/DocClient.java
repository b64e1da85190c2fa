/*
 * Retrofit interface for health-archive records. Each method POSTs an ArchiveItemBody whose hisId
 * picks the sub-record, as the method docs list, except the home list, which takes an ArchiveBody.
 * All replies are RxJava Observables of BaseRsp, and several methods share BaseArchiveDetailMsg as
 * their payload type.
 */
package com.sq580.user.net.client;

import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.user.entity.healtharchive.ArchiveBody;
import com.sq580.user.entity.healtharchive.ArchiveDetail;
import com.sq580.user.entity.healtharchive.ArchiveItemBody;
import com.sq580.user.entity.healtharchive.BaseArchiveDetailMsg;
import com.sq580.user.entity.healtharchive.CheckRecordDetail;
import com.sq580.user.entity.healtharchive.SicknessDetail;
import com.sq580.user.entity.healtharchive.StayRecordDetail;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * All paths but "app/getResidentInfo" start with "/", so Retrofit resolves them against the host
 * root of the base URL. The one without the slash is resolved relative to the base URL's path, and
 * the two only match when the base URL has no path.
 */
public interface DocClient {

    /**
     * 住院记录 就诊记录
     *
     * @param archiveItemBody hisId 1：住院记录，2：就诊记录
     */
    @POST("/app/getcheckrecord")
    Observable<BaseRsp<CheckRecordDetail>> getCheckRecordDetail(@Body ArchiveItemBody archiveItemBody);

    /**
     * 过敏源 既往疾病 家族病史
     *
     * @param archiveItemBody hisId 1:过敏源，2：既往疾病，3：家族病史
     */
    @POST("/app/getstayrecord")
    Observable<BaseRsp<StayRecordDetail>> getStayRecordDetail(@Body ArchiveItemBody archiveItemBody);

    /**
     * 其他病历（手术和防疫记录）
     *
     * @param archiveItemBody hisId 1：手术记录,2：防疫记录
     */
    @POST("/app/getsickness")
    Observable<BaseRsp<SicknessDetail>> getSicknessDetail(@Body ArchiveItemBody archiveItemBody);

    /**
     * 死亡记录 再手术记录 家族病史  体检记录
     *
     * @param archiveItemBody hisId 1：出生记录，2：死亡记录，3、再手术记录
     */
    @POST("/app/getHealthReport")
    Observable<BaseRsp<BaseArchiveDetailMsg>> getResidentMsgDetail(@Body ArchiveItemBody archiveItemBody);

    /**
     * 父亲，母亲，子女病史
     *
     * @param archiveItemBody hisId 1：家族病史
     */
    @POST("app/getResidentInfo")
    Observable<BaseRsp<BaseArchiveDetailMsg>> getHealthExamDetail(@Body ArchiveItemBody archiveItemBody);

    /**
     * 高血压随访
     */
    @POST("/n/healthhouse/syncnibpfluptoapp/detail")
    Observable<BaseRsp<BaseArchiveDetailMsg>> getHbpFollowUpVisitDetail(@Body ArchiveItemBody archiveItemBody);

    /**
     * 糖尿病随访
     */
    @POST("/n/healthhouse/syncglufluptoapp/detail")
    Observable<BaseRsp<BaseArchiveDetailMsg>> getAdaFollowUpVisitDetail(@Body ArchiveItemBody archiveItemBody);

    /**
     * 获取主页健康档案列表
     */
    @POST("/app/recordlist")
    Observable<BaseRsp<List<ArchiveDetail>>> getArchiveDetailList(@Body ArchiveBody body);
}
