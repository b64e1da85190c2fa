/*
 * Serves both as a goods record read from a reply and as a marker row in a list. The annotated
 * fields come from reply keys, while the client sets the unannotated fields after expandDescribe.
 * The constructors choose the row kind by their argument lists, and a marker row leaves every
 * reply field at null, 0 or 0.0. Serializable reaches every non-transient field, so SpecsBean,
 * SkuGroupBean, ExpandDescribe, GoodImage and Banner must be Serializable for a filled Good to be
 * written.
 */
package com.sq580.user.entity.shop;

import com.google.gson.annotations.SerializedName;
import com.sq580.user.widgets.popuwindow.shop.bean.SkuGroupBean;
import com.sq580.user.widgets.popuwindow.shop.bean.SpecsBean;
import java.io.Serializable;
import java.util.List;

/**
 * One goods item. skuGroupBean and selectSkuType hold the SKU chosen in SelectShopPop; titleContent,
 * isLoading, loadingType, isMore and banners mark the shop home's title, loading, "more" and banner rows.
 */
public class Good implements Serializable {
    @SerializedName("goodId")
    private int goodId;
    @SerializedName("name")
    private String name;
    @SerializedName("goodTypeCode")
    private String goodTypeCode;
    @SerializedName("goodImage")
    private String goodImage;
    @SerializedName("goodImageSmall")
    private String goodImageSmall;
    /**
     * Gallery images as GoodImage objects, kept apart from the single goodImage and goodImageSmall
     * strings; null when the reply omits the key.
     */
    @SerializedName("imageList")
    private List<GoodImage> imageList;
    @SerializedName("introduction")
    private String introduction;
    /**
     * Read as a double, with the price range kept separately as the string priceInterval; a
     * missing key leaves 0.0.
     */
    @SerializedName("price")
    private double price;
    @SerializedName("priceInterval")
    private String priceInterval;
    /**
     * Like every int field here, this is parsed by Gson as an integer: a fractional number in the
     * reply causes a parse error rather than being truncated.
     */
    @SerializedName("visitCount")
    private int visitCount;
    @SerializedName("storeId")
    private int storeId;
    @SerializedName("storeName")
    private String storeName;
    @SerializedName("storeAbbreviation")
    private String storeAbbreviation;
    @SerializedName("storeTel")
    private String storeTel;
    /**
     * An int code taken as is; a missing key reads as 0.
     */
    @SerializedName("storeRole")
    private int storeRole;
    @SerializedName("distance")
    private int distance;
    /**
     * An int flag rather than a boolean; absent means 0.
     */
    @SerializedName("isGoodServiceTime")
    private int isGoodServiceTime;
    @SerializedName("serviceNotice")
    private String serviceNotice;
    @SerializedName("goodBuyUrl")
    private String goodBuyUrl;
    /**
     * Parsed from the "specs" object into whatever shape SpecsBean declares; null when absent.
     */
    @SerializedName("specs")
    private SpecsBean specs;
    @SerializedName("expandDescribe")
    private List<ExpandDescribe> expandDescribe;
    /**
     * From here down no field is annotated. Under Gson's default naming they would still map to
     * keys of their own names, but a reply without such keys leaves them null, false or 0.
     */
    private SkuGroupBean skuGroupBean;
    /**
     * An array, not a list; getSelectSkuType hands out this same array, so a caller writing into
     * it changes this Good.
     */
    private String[] selectSkuType;
    private String titleContent;
    private boolean isLoading;
    private int loadingType;
    private boolean isMore;
    private List<Banner> banners;

    /**
     * No-argument constructor; Gson can use it for reply records, so every field starts at its
     * Java default before keys are applied.
     */
    public Good() {
    }

    /**
     * Title row: only titleContent is set, so isLoading and isMore stay false.
     */
    public Good(String titleContent) {
        this.titleContent = titleContent;
    }

    /**
     * Loading row: isLoading as given, with loadingType 0 and titleContent null.
     */
    public Good(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Chosen over Good(boolean, String) by its extra int, so new Good(true, 2, "x") sets isLoading
     * and loadingType 2, and isMore stays false.
     */
    public Good(boolean isLoading, int loadingType, String titleContent) {
        this.isLoading = isLoading;
        this.loadingType = loadingType;
        this.titleContent = titleContent;
    }

    /**
     * Two arguments of boolean then String resolve only here, so new Good(true, "x") sets isMore
     * and leaves isLoading false; swapping constructors by mistake flips the row kind.
     */
    public Good(boolean isMore, String titleContent) {
        this.isMore = isMore;
        this.titleContent = titleContent;
    }

    public int getGoodId() {
        return goodId;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGoodTypeCode() {
        return goodTypeCode;
    }

    public void setGoodTypeCode(String goodTypeCode) {
        this.goodTypeCode = goodTypeCode;
    }

    public String getGoodImage() {
        return goodImage;
    }

    public void setGoodImage(String goodImage) {
        this.goodImage = goodImage;
    }

    public String getGoodImageSmall() {
        return goodImageSmall;
    }

    public void setGoodImageSmall(String goodImageSmall) {
        this.goodImageSmall = goodImageSmall;
    }

    public List<GoodImage> getImageList() {
        return imageList;
    }

    public void setImageList(List<GoodImage> imageList) {
        this.imageList = imageList;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceInterval() {
        return priceInterval;
    }

    public void setPriceInterval(String priceInterval) {
        this.priceInterval = priceInterval;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreAbbreviation() {
        return storeAbbreviation;
    }

    public void setStoreAbbreviation(String storeAbbreviation) {
        this.storeAbbreviation = storeAbbreviation;
    }

    public String getStoreTel() {
        return storeTel;
    }

    public void setStoreTel(String storeTel) {
        this.storeTel = storeTel;
    }

    public int getStoreRole() {
        return storeRole;
    }

    public void setStoreRole(int storeRole) {
        this.storeRole = storeRole;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getIsGoodServiceTime() {
        return isGoodServiceTime;
    }

    public void setIsGoodServiceTime(int isGoodServiceTime) {
        this.isGoodServiceTime = isGoodServiceTime;
    }

    public String getServiceNotice() {
        return serviceNotice;
    }

    public void setServiceNotice(String serviceNotice) {
        this.serviceNotice = serviceNotice;
    }

    public String getGoodBuyUrl() {
        return goodBuyUrl;
    }

    public void setGoodBuyUrl(String goodBuyUrl) {
        this.goodBuyUrl = goodBuyUrl;
    }

    public SpecsBean getSpecs() {
        return specs;
    }

    public void setSpecs(SpecsBean specs) {
        this.specs = specs;
    }

    public List<ExpandDescribe> getExpandDescribe() {
        return expandDescribe;
    }

    public void setExpandDescribe(List<ExpandDescribe> expandDescribe) {
        this.expandDescribe = expandDescribe;
    }

    public SkuGroupBean getSkuGroupBean() {
        return skuGroupBean;
    }

    public void setSkuGroupBean(SkuGroupBean skuGroupBean) {
        this.skuGroupBean = skuGroupBean;
    }

    public String[] getSelectSkuType() {
        return selectSkuType;
    }

    public void setSelectSkuType(String[] selectSkuType) {
        this.selectSkuType = selectSkuType;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    public int getLoadingType() {
        return loadingType;
    }

    public void setLoadingType(int loadingType) {
        this.loadingType = loadingType;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean isMore) {
        this.isMore = isMore;
    }

    /**
     * banners is set only by the client, so a Good read from a reply returns null here until
     * setBanners runs.
     */
    public List<Banner> getBanners() {
        return banners;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }
}
