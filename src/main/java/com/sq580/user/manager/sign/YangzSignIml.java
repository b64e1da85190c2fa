/*
 * Checks whether a person may sign by chaining three remote calls keyed by ID card: file state,
 * then sign status, then service package info. The first two steps can end the chain with an
 * SqException: Integer.MAX_VALUE when there is no health file, Integer.MAX_VALUE - 1 when the
 * person is already signed. Otherwise the package item rows are merged into one ServicePack per
 * distinct package id and emitted as a single list. needCheckSignProtocol returns true.
 */
package com.sq580.user.manager.sign;

import android.text.TextUtils;

import com.sq580.lib.frame.net.SqException;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.user.entity.netbody.sq580.SignBody;
import com.sq580.lib.frame.net.base.BaseRsp;
import com.sq580.user.entity.netbody.zlsoft.ZlSoftFileStatusBody;
import com.sq580.user.entity.zlsoft.FileState;
import com.sq580.user.entity.zlsoft.ServicePack;
import com.sq580.user.entity.zlsoft.ServicePackItem;
import com.sq580.user.entity.zlsoft.ServicePackItemResponse;
import com.sq580.user.entity.zlsoft.ZlSoftSignStatus;
import com.sq580.user.net.UserNetUtil;
import com.sq580.user.net.retrofit.NetManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YangzSignIml implements ISignManager {
    @Override
    public boolean needCheckSignProtocol() {
        return true;
    }

    @Override
    public Observable judgeSignStatus(final SignBody signBody, final String username) {
        // Each response passes through handleZlSoftResultOnIO, whose type argument is the payload
        // type the next flatMap receives.
        return NetManager.INSTANCE.getZlSoftClient().getFileState(new ZlSoftFileStatusBody(signBody.getIdcard())).compose(UserNetUtil.<FileState>handleZlSoftResultOnIO())
                .flatMap(new Function<FileState, ObservableSource<BaseRsp<ZlSoftSignStatus>>>() {
                    @Override
                    public ObservableSource<BaseRsp<ZlSoftSignStatus>> apply(FileState fileState) throws Exception {
                        // A file state of "0" stops the chain here. The message greets the user by
                        // real name and names the community passed in as username.
                        if (fileState.getFilestate().equals("0")) {
                            /**
                             * Integer.MAX_VALUE 为没有档案
                             */
                            return Observable.error(new SqException(Integer.MAX_VALUE, "尊敬的" + signBody.getRealname() + "，您好！\n" + "由于您暂未在" + username + "创建健康档案，暂时无法签约，请先到该社区卫生服务中心建档再来签约！\n" + "祝您身体健康！"));
                        }
                        // The raw BaseRsp is returned and unwrapped by the compose that follows
                        // this flatMap.
                        return NetManager.INSTANCE.getZlSoftClient().getSignStatus(new ZlSoftFileStatusBody(signBody.getIdcard()));

                    }
                }).compose(UserNetUtil.<ZlSoftSignStatus>handleZlSoftResultOnIO()).flatMap(new Function<ZlSoftSignStatus, ObservableSource<List<ServicePack>>>() {
                    @Override
                    public ObservableSource<List<ServicePack>> apply(ZlSoftSignStatus zlSoftSignStatus) throws Exception {
                        // An isSign of "1" stops the chain before any package request is made.
                        if (zlSoftSignStatus.getIsSign().equals("1")) {
                            /**
                             * Integer.MAX_VALUE-1 为已签约
                             */
                            return Observable.error(new SqException(Integer.MAX_VALUE - 1, "尊敬的" + signBody.getRealname() + "，您好！由于您已经进行过签约，无需再次进行签约。祝您身体健康！"));
                        }
                        // The package request is unwrapped and reshaped inside a nested chain, so
                        // its list becomes the outer Observable's emission.
                        return NetManager.INSTANCE.getZlSoftClient().getServicePackageInfo(new ZlSoftFileStatusBody(signBody.getIdcard())).compose(UserNetUtil.<ServicePackItemResponse>handleZlSoftResultOnIO()).flatMap(new Function<ServicePackItemResponse, ObservableSource<List<ServicePack>>>() {
                            @Override
                            public ObservableSource<List<ServicePack>> apply(ServicePackItemResponse servicePackItemResponse) throws Exception {
                                List<ServicePackItem> packageInfo = servicePackItemResponse.getPackageInfo();
                                // Used as a set of ids already seen; key and value are the same
                                // id, so containsValue finds duplicates. The first item for each
                                // id supplies the name, price, type and object name. Items with an
                                // empty id are never included.
                                Map<String, String> servicePackIds = new HashMap<>();
                                List<ServicePack> servicePacks = new ArrayList<>();
                                // When ValidateUtil rejects the item list, an empty list is
                                // emitted rather than an error.
                                if (ValidateUtil.isValidate(packageInfo)) {
                                    for (ServicePackItem servicePack : packageInfo) {
                                        if (!TextUtils.isEmpty(servicePack.getServicePackId()) && !servicePackIds.containsValue(servicePack.getServicePackId())) {
                                            servicePackIds.put(servicePack.getServicePackId(), servicePack.getServicePackId());
                                            ServicePack pack = new ServicePack();
                                            pack.setPackId(servicePack.getServicePackId());
                                            pack.setPackName(servicePack.getServicePackName());
                                            pack.setPrice(servicePack.getServicePackPrice());
                                            pack.setServicePackType(servicePack.getServicePackTypeName());
                                            pack.setObjectName(servicePack.getApplicableObjectName());
                                            servicePacks.add(pack);
                                        }
                                    }
                                    // Second pass: for each pack, every item sharing its id adds
                                    // "name(N次/年)", with "、" between entries. For example, items x
                                    // with 2 and y with 4 give "x(2次/年)、y(4次/年)".
                                    for (ServicePack servicePack : servicePacks) {
                                        for (ServicePackItem item : packageInfo) {
                                            /**
                                             * 服务包iD相等
                                             */
                                            if (!TextUtils.isEmpty(item.getServicePackId()) && item.getServicePackId().equals(servicePack.getPackId())) {
                                                StringBuilder sb = new StringBuilder();
                                                if (!TextUtils.isEmpty(servicePack.getServiceItemContent())) {
                                                    sb.append(servicePack.getServiceItemContent());
                                                    sb.append("、");
                                                }
                                                if (!TextUtils.isEmpty(item.getItemName())) {
                                                    sb.append(item.getItemName());
                                                    sb.append("(");
                                                    // The yearly count is appended exactly as returned,
                                                    // without any check.
                                                    sb.append(item.getAsyearsOfService());
                                                    sb.append("次/年)");
                                                }
                                                servicePack.setServiceItemContent(sb.toString());
                                            }
                                        }
                                    }

                                }
                                // Packs appear in the order their ids first occur in packageInfo.
                                return Observable.just(servicePacks);
                            }
                        });
                    }
                });
    }
}
