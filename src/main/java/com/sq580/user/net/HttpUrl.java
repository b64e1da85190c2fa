/*
 * Gathers the app's server request paths, result codes and session values as static members of one
 * class. Most members are constant paths that begin with a slash and carry no host. A few hold
 * complete URLs with scheme and host, and two hosts are read from Android string resources when
 * the class initializes. Non-final static fields hold tokens, ids and location for other code to
 * write and read, and setToken writes one value into three token fields at once. Literal constants
 * are compile-time constants and are copied into callers, so reading them never initializes the
 * class, while touching a mutable field or calling setToken does.
 */
package com.sq580.user.net;

import com.sq580.user.AppContext;
import com.sq580.user.R;

/**
 * Has only static members, so every mutable field acts as process-wide state: a write from any
 * screen or thread replaces the value for every later reader.
 */
public class HttpUrl {


    public static final String GET_VERSION_INFO = "/user/version2";
    /**
     * Already holds a query with its first pair and a trailing '&', so further key=value pairs go
     * straight after it with no '?' or extra '&'; appending name=a gives /upload?type=user&name=a.
     */
    public static final String UPLOAD_URL = "/upload?type=user&";
    public static final String SET_PASSWD = "/signup";
    public static final String REGISTCODE = "/verifycode";
    public static final String CANCEL = "/signout";
    public static final String LOGIN = "/signon";
    /**
     * The path has no version segment; it differs from GET_USERINFO only by the "get" before
     * "userinfo".
     */
    public static final String GET_USERINFO_V2 = "/user/getuserinfo";
    public static final String UP_PHONE_NUM = "/user/mobile/update";
    public static final String IS_SIGNED = "/isSignon";
    public static final String MSG_SOFT = "/user/soft/attr/find";
    public static final String CHANGE_MSG_SOFT = "/user/soft/set";
    public static final String BUSIL_LIST = "/user/busilist";
    /**
     * Store paths spell out the /sq580-store-api prefix in each literal rather than building on
     * SHOP_TAIL, so moving the store prefix means editing every one of them.
     */
    public static final String SUBMIT_ORDER = "/sq580-store-api/order/api/add";
    public static final String GET_WX_PAY_MES = "/sq580-store-api/wxpay/api/add";
    public static final String GET_ORDER_STATUS = "/sq580-store-api/order/panicredpoint";
    public static final String RESETPASSWD = "/resetPasswd";
    public static final String CHANGEPWD = "/updatePasswd";
    public static final String GET_USERINFO = "/user/userinfo";
    public static final String UPDATA_USER = "/updateUser";
    /**
     * Holds the same path as CANCEL; the two are separate constants, so editing one leaves the
     * other unchanged.
     */
    public static final String SIGNOUT = "/signout";
    //商城
    public static final String SHOP_TAIL = "/sq580-store-api";
    public static final String GET_OTHER_HOSP_SERVICE_LIST = "/sq580-store-api/goods/api/gethospitallist";
    public static final String GET_HOT_BANNER = "/sq580-store-api/store/api/panicbanner";
    public static final String GET_HOT_GOODS_LIST = "/sq580-store-api/goods/api/getlist";
    public static final String GET_BANNER_LIST = "/sq580-store-api/banner/api/getlist";
    public static final String GET_OTHER_GOODS_LIST = "/sq580-store-api/goods/api/othergoods";
    public static final String GET_GOODS_DETAIL = "/sq580-store-api/goods/api/gooddetail";
    public static final String GET_OTHER_SHOP_LIST = "/sq580-store-api/goods/api/othersq";
    public static final String GET_SELF_STORE_GOOD_LIST = "/sq580-store-api/goods/api/getproprietarylist";
    public static final String GET_STORE_GOOD_LIST = "/sq580-store-api/goods/api/getstoregoodlist";
    public static final String GET_SERVICE_TIME = "/sq580-store-api/goods/servicetime/api/getservicetime";
    public static final String GET_SERVICE_DATE = "/sq580-store-api/goods/servicetime/api/getservicedate";
    public static final String GET_RECOMMEND_LIST = "/sq580-store-api/goods/api/getrecommendedlist";
    public static final String GET_ORDER_LIST = "/sq580-store-api/order/api/getlistbyuser";
    public static final String GET_ORDER_DETAIL = "/sq580-store-api/order/api/getorderdetail";
    public static final String SHOP_LOGIN = "/sq580-store-api/user/api/login";
    public static final String IS_SHOP_LOGIN = "/sq580-store-api/token/api/validtoken";
    public static final String APPLY_FOR_REFUND = "/sq580-store-api/order/api/applyforrefund";
    public static final String CANCEL_ORDER_V43 = "/sq580-store-api/order/api/cancel";
    public static final String CHECK_ORDER_ISOVERDUE = "/sq580-store-api/order/api/isoverdue";//检查某一订单是否可以退款

    public static final String HEALTH_ARCHIVE_ARE = "/app/diagnosis/areacode";

    //消息聊天
    public final static String GET_MESSAGELIST_V3 = "/v3/user/messagelist";
    public final static String GET_NEARESTSOCIAL_V3 = "/v3/social/nearestsocial";
    public final static String GET_SOCIAL_BASE_V3 = "/v3/user/socialbase";

    /**
     * Same path as SYSTEM_MESSAGE_LIST further down; they are independent literals.
     */
    public final static String GET_SYSTEM_MESSAGE = "/user/systemmessage/find";

    public final static String GET_ONE_CHAT_MESSAGE = "/user/alonechat";
    /**
     * Holds exactly the same path as GET_ALONE_CHAT_V3 below, while GET_ONE_CHAT_MESSAGE is this
     * route without the /v3 prefix.
     */
    public final static String GET_ALONE_CHAT_MESSAGE = "/v3/user/alonechat";
    public final static String GET_ALONE_CHAT_V3 = "/v3/user/alonechat";
    public final static String SEND_ALONECHAT_MSG = "/v3/user/alonechat/send";

    public final static String CONSULTING_MESSAGE_LIST = "/user/messagelist";
    /**
     * Same path as SOCIAL_MESSAGE_LIST further down.
     */
    public final static String GET_SOCIAL_MESSAGE = "/user/socialmessage/find";


    /**
     * TOAST_UI_TYPE and DIALOG_UI_TYPE only need to differ from each other; they are 1 and 2.
     */
    public final static int TOAST_UI_TYPE = 1;
    public final static int DIALOG_UI_TYPE = 2;

    //消息分类
    public final static int CAT_SYSTEM = 1;
    /**
     * With CAT_SYSTEM these number the message categories 1, 2 and 3 with no gap.
     */
    public final static int CAT_OPERATION = 2;
    public final static int CAT_BUSINESS = 3;

    /**
     * A complete http URL with host and file path, unlike the slash-relative paths around it, so
     * no host needs to be put in front of it.
     */
    public final static String SHARE_ICON = "http://m.healthapp.example/wechat/app/assets/img/icon-share-user.png";
    public final static String SYSTEM_ONE_MESSAGE = "/user/systemmessage/findone";//一对一的系统消息
    public final static String SOCIAL_MESSAGE = "/user/socialmessage/findone";//一对多

    //群组信息
    public final static String GET_TEAM_CHAT_MESSAGE_V3 = "/v3/user/teamchat";

    //历史消息
    public static final String SYSTEM_MESSAGE_LIST = "/user/systemmessage/find"; //系统消息
    public static final String SOCIAL_MESSAGE_LIST = "/user/socialmessage/find"; //圈消息
    public static final String DOCTOR_MESSAGE_LIST = "/user/doctormessage/find"; //医生消息
    public static final String PUSH_MESSAGE_LIST = ""; //PUSH消息

    public static final String GET_TEAM_MEMBER = "/v3/social/teammember";
    public static final String PHYSIQUE_UPLOAD = "/v4/user/habitus/upload"; //上传体征数据

    //咨询相关
    public final static String GET_SIGNINFO = "/v3/user/signinfo";
    public final static String GET_SOCIAL_MSG = "/v4/social/homepage"; //也用于自由咨询
    public final static String GET_USERSIG_MES = "/user/usersig/get";
    public final static String DEVICE_REGISTER = "/user/jpush/deviceregister"; //设备接口 绑定userID和registrationID,在自由咨询用到

    public final static String READ_MESSAGE = "/user/discussion/readmessage";

    //群组消息
    public static final String DISCUSSION_MEMBERS = "/user/discussion/members";
    public static final String FIND_DISCUSSION_MESSAGELIST = "/user/discussion/findmessages";
    public static final String GET_TEAM_CHAT_MESSAGE = "/user/discussion/chatmessages";
    public final static String TEAM_CHAT_SEND_MES = "/user/discussion/send";

    //服务包
    public final static String GET_DEPARTMENT_ORD_TYPE = "/v3/user/ord/getordtype";
    /**
     * Integer.MAX_VALUE - 2 = 2147483645, placed at the top of the int range beside
     * ZL_SOFT_NO_FILE_CODE (MAX_VALUE) and ZL_SOFT_HAS_SIGN_CODE (MAX_VALUE - 1); keep these three
     * distinct when adding codes.
     */
    public final static int NORMAL_FLOW_CODE = 0x7fffffff - 2;//正常流程
    /**
     * The sign-flow error codes sit at the bottom of the int range: SIGN_ERROR_CODE is
     * Integer.MIN_VALUE, this one MIN_VALUE + 1 and BUY_SERVICE_PACKAGE_ERROR_CODE MIN_VALUE + 2,
     * so none can equal small status values such as 100 or 208.
     */
    public final static int GET_SIGN_INFO_ERROR_CODE = Integer.MIN_VALUE + 1;//跳转订购页面
    public final static int BUY_SERVICE_PACKAGE_ERROR_CODE = Integer.MIN_VALUE + 2;//跳转购买服务包页面
    public static final String GET_BOOKING_RECORD = "/v3/user/ord/bookingrecord";
    public final static int SIGN_ERROR_CODE = Integer.MIN_VALUE;//跳转订购页面

    //自由咨询
    public final static String GET_SOCIAL_BUSINEESSES = "/social/socialbusinesses";
    public final static String SELECT_SOCIAL = "/social/search/social";
    public final static String GET_TOPIC_LIST = "/social/doctortopic/getlist";
    public final static String GET_TOPIC_DETAILS = "/social/doctortopic/gettopic";
    public final static String TOPIC_VOTE = "/social/doctortopic/vote";
    public final static String TOPIC_CANCEL_VOTE = "/social/doctortopic/cancelvote";
    public final static String GET_SOCIAL_TOPIC = "/user/socialtopic";
    public final static String SEND_VOTE = "/user/chat/vote";

    public final static String CHAT_REMOVE = "/v4/common/chat/remove";

    public final static String ONE_CHAT_SEND_MES = "/user/alonechat/send";

    //预约挂号
    public final static String RESERVATION_QUERY = "/user/ord/getorditems";
    /**
     * Same route as GET_DEPARTMENT_ORD_TYPE but without its /v3 prefix.
     */
    public final static String RESERVATION_TYPE = "/user/ord/getordtype";
    /**
     * The booking paths form three parallel families under /user/ord/, prefixed hdept_, drs_ and
     * chdh_, and each family has six members: booking, cancelbooking, confirmbooking,
     * bookingrecord, bookingschedule and bookingtimeslot. A new family needs all six to match.
     */
    public final static String RESERVATION_BOOKING_DEPARTMENT = "/user/ord/hdept_booking";//划价单
    public final static String RESERVATION_BOOKING_EXPERT = "/user/ord/drs_booking";
    public final static String RESERVATION_CANCEL_DEPARTMENT_BOOKING = "/user/ord/hdept_cancelbooking";//取消划价单
    public final static String RESERVATION_CANCEL_EXPERT_BOOKING = "/user/ord/drs_cancelbooking";
    public final static String RESERVATION_CONFIM_DEPARTMENT_BOOKING = "/user/ord/hdept_confirmbooking";//确认划价单
    public final static String RESERVATION_CONFIM_EXPERT_BOOKING = "/user/ord/drs_confirmbooking";
    public final static String RESERVATION_RECORD_DEPARTMENT_BOOKING = "/user/ord/hdept_bookingrecord";//预约挂号记录
    public final static String RESERVATION_RECORD_EXPERT_BOOKING = "/user/ord/drs_bookingrecord";
    public final static String RESERVATION_SCHEDULE_DEPARTMENT = "/user/ord/hdept_bookingschedule";//排班
    public final static String RESERVATION_SCHEDULE_EXPERT = "/user/ord/drs_bookingschedule";
    public final static String RESERVATION_TIMESLOT_DEPARTMENT = "/user/ord/hdept_bookingtimeslot";//预约时间段
    public final static String RESERVATION_TIMESLOT_EXPERT = "/user/ord/drs_bookingtimeslot";
    public final static String RESERVATION_BOOKING_CHILD = "/user/ord/chdh_booking";//挂号预约
    public final static String RESERVATION_CANCEL_CHILD_BOOKING = "/user/ord/chdh_cancelbooking";//挂号预约取消
    public final static String RESERVATION_CONFIM_CHILD_BOOKING = "/user/ord/chdh_confirmbooking";
    public final static String RESERVATION_RECORD_CHILD_BOOKING = "/user/ord/chdh_bookingrecord";//挂号记录
    public final static String RESERVATION_SCHEDULE_CHILD = "/user/ord/chdh_bookingschedule";
    public final static String RESERVATION_TIMESLOT_CHILD = "/user/ord/chdh_bookingtimeslot";
    /**
     * This /v4 family uses camel-case route names and has four paths: schedule, time slot, booking
     * and cancel, with no confirm or record route.
     */
    public final static String RESERVATION_SCHEDULE_OTHER = "/v4/user/ord/otherBookingSchedule"; //第三方_排班
    public final static String RESERVATION_TIMESLOT_OTHER = "/v4/user/ord/otherBookingTimeSlot";  //第三方_时间段
    public final static String RESERVATION_BOOKING_OTHER = "/v4/user/ord/otherBooking";   //第三方_预约
    public final static String RESERVATION_CANCEL_OTHER_BOOKING = "/v4/user/ord/cancelOtherBooking";//取消订单

    //健康工具
    public static final String GET_BABY_AGE = "/v3/user/healthTool/getBabyAge";
    public static final String GET_BLOOD_PRESSURE = "/v3/user/healthTool/getBloodPressure";
    public static final String GET_BLOOD_SUGAR = "/v3/user/healthTool/getBloodSugar";
    public static final String GET_DELIVERY_LEFT_DAY = "/v3/user/healthTool/getDeliveryLeftDay";

    //钱包
    private static final String WALLET_URL = "/proxy/user";
    /**
     * Each wallet path joins the private WALLET_URL prefix to a fixed tail; both parts are
     * constants, so the result is still a compile-time constant, e.g. WALLET_GET_INFO is
     * /proxy/user/pay/api/wallet/getWalletInfo.
     */
    public static final String WALLET_GET_INFO = WALLET_URL + "/pay/api/wallet/getWalletInfo";
    public static final String WALLET_GET_FLAG = WALLET_URL + "/pay/api/wallet/getIdentifyCode";
    public static final String WALLET_SET_FLAG = WALLET_URL + "/pay/api/wallet/setFlag";
    public static final String WALLET_BIND_CARD_SEND_MSG = WALLET_URL + "/pay/api/wallet/bindCardSendMsg";
    public static final String WALLET_BIND_CARD_NO_IMG = WALLET_URL + "/pay/api/wallet/bindCard";
    public static final String WALLET_BIND_CARD_IMG = WALLET_URL + "/pay/api/wallet/bindCardByImage";
    public static final String WALLET_BANK_IMG_EXIST = WALLET_URL + "/pay/api/wallet/oBankImgExist";
    public static final String WALLET_GET_ORDER_LIST = WALLET_URL + "/pay/api/wallet/getOrderList";
    public static final String WALLET_GET_ORDER_DETAIL = WALLET_URL + "/pay/api/wallet/getOrderDetail";
    public static final String WALLET_GET_BANK_LIST = WALLET_URL + "/pay/api/wallet/getBanks";
    public static final String WALLET_UNBIND_CARD = WALLET_URL + "/pay/api/wallet/unBindCard";
    public static final String WALLET_MODIFY_BIND_CARD = WALLET_URL + "/pay/api/wallet/modifyBindCard";

    //退款 转账
    public static final String SHOP_BANK_CARD_REFUND = "/sq580-store-api/cgbpay/api/refund";
    public static final String GET_PAY_STATUS = "/sq580-store-api/order/api/getpaystatus";
    /**
     * Mirrors GET_WX_PAY_MES: both end in /api/add under different pay segments, and
     * SHOP_BANK_CARD_REFUND and SHOP_SEND_SMS share this same segment.
     */
    public static final String SHOP_BANK_CARD_PAY = "/sq580-store-api/cgbpay/api/add";
    public static final String SHOP_EXISTS_DEALING_ORDER = "/sq580-store-api/order/api/hasrefund";
    public static final String SHOP_SEND_SMS = "/sq580-store-api/cgbpay/api/sendsms";
    /**
     * Lives under the wxpay segment and is a different route from CANCEL_ORDER_V43, which uses
     * order/api/cancel.
     */
    public static final String CANCEL_ORDER = "/sq580-store-api/wxpay/api/cancel";
    public static final String CANCEL_ORDER_REASON = "/sq580-store-api/dict/api/orderreason";

    public static final String GET_WALLET_BALANCE = "/v3/user/wallet/balance";

    //视频通话
    public final static String VIDEO_CALL_INVITE = "/user/videoCall/invite";
    public final static String VIDEO_CALL_CONNECT = "/user/videoCall/connect";
    public final static String VIDEO_CALL_DISCONNECT = "/user/videoCall/disconnect";

    //服务包续费
    public static final String CANCEL_SIGN = "/v3/user/cancelsigned";
    public static final String SIGN = "/v3/user/signed";

    //语音视频电话加密
    public static String VEDIO_USER_SIG = "";
    public static String VEDIO_SELF_IDENTIFIER = "";   // 当前用户帐号id
    /**
     * Starts at 0, as the two strings above start empty, and keeps that value until other code
     * assigns it; setToken does not touch these fields.
     */
    public static int VEDIO_INT32UID = 0;

    //疫苗预约
    public static final String CHANGEACCOUNT = "/user/account/child/signon";
    /**
     * These vaccine paths share the /user/EPI_booking/ prefix, while EPI_VACCINE and QUERY sit
     * under /social instead.
     */
    public static final String GET_EPI_BOOKING_SCHEDULE = "/user/EPI_booking/schedule";
    public static final String GET_EPI_BOOKING_TIMESLOT = "/user/EPI_booking/timeslot";
    public static final String EPI_BOOKING_BOOK = "/user/EPI_booking/booking";
    public static final String EPI_BOOKING_CANCEL_BOOK = "/user/EPI_booking/cancel";
    public static final String EPI_BOOKING_SEARCH_RECORD = "/user/EPI_booking/record";
    public static final String EPI_CONFIRM = "/user/EPI_booking/confirm";
    public static final String EPI_VACCINE = "/social/vaccines";
    public static final String QUERY = "/social/socialhelpdesk/query";

    //其他
    public static final String GET_USER_CONTACTS = "/user/discussion/contacts";
    /**
     * Mutable and empty until other code stores an id in it.
     */
    public static String REGISTRATION_ID = "";

    //消息盒子
    public static final String QUERY_BY_ID = "/social/socialhelpdesk/querybyid";
    public final static String CONSULTING_MENU_NO_READ = "/user/socialmessage/hasnew";
    public final static String DOCTOR_MESSAGE = "/user/doctormessage/findone";
    //用药咨询
    public final static String DRUG_QUESTION_TO_DOCTOR = "/user/getgrouproomid";
    //用药咨询 - 搜索
    public final static String DRUG_SEARCH = "/social/findmedicines";
    public final static String DRUG_SEARCH_OTHER = "/social/findmediinothersid";
    //用药咨询 - 标签
    public final static String GET_MARK = "/user/patienttag/find";
    //用药咨询 - 标签列表
    public final static String SEND_MARK = "/user/user/mark";
    //尿常规相关
    public static final String ZL_SOFT_NO_FILE = "0"; //没有尿常规打卡报告
    /**
     * Text codes "0" and "1" whose comments match ZL_SOFT_NO_FILE_CODE and ZL_SOFT_HAS_SIGN_CODE
     * below; those are ints near Integer.MAX_VALUE, so a comparison must use the member of the
     * matching type.
     */
    public static final String ZL_SOFT_HAS_SIGN = "1"; //取到最新签名的报告
    public static final String REFRESH_TOKEN_URL = "/praise/api/getTokenNew";
    public static final String CHECK_TOKEN_URL = "/praise/api/checkTokenNew";
    public static final String CANCELLATION_URL = "/praise/api/user/cancellation"; // 注销用户
    public static final String LOGOUT_URL = "/praise/api/user/logOut";  //用户退出登录（手机号登录）
    public static final String GET_CODE_URL = "/praise/api/authorizeNew";
    /**
     * Read from a string resource while the class initializes, so AppContext.getInstance() must
     * already return a usable context before any code first touches a non-constant member of
     * HttpUrl; being final, it keeps that first value.
     */
    public static final String ZL_SOFT_HOST_URL = AppContext.getInstance().getString(R.string.zhongLianHostUrl);
    /**
     * Also read from resources at class initialization, but not final, so other code can replace
     * the share host at runtime.
     */
    public static String SHARE_HOST = AppContext.getInstance().getString(R.string.shareHostUrl);
    /**
     * LONG_TIME is 2 and SHORT_TIME 1; only the fact that they differ, with the long one larger,
     * is fixed here.
     */
    public static final int LONG_TIME = 2;

    public static final int SHORT_TIME = 1;
    /**
     * Starts empty; setToken overwrites it together with SHOP_TOKEN and CARE_TOKEN.
     */
    public static String TOKEN = "";
    /**
     * Not written by setToken, so only a direct assignment changes it.
     */
    public static String REFRESH_TOKEN = "";
    public static String SHOP_TOKEN = "";
    /**
     * Left alone by setToken as well, so it can hold a different value from TOKEN.
     */
    public static String ZL_SOFT_TOKEN = "";
    public static String ZL_ORG_ID = "";
    public static String USER_ID = "";
    /**
     * 100 marks a successful ZL report and 208 an expired ZL token; these are ordinary response
     * values, kept apart from the sentinels at the ends of the int range.
     */
    public static final int ZL_SOFT_REQUEST_SUCCESS = 100;//尿常规报告
    public static final int ZL_SOFT_TOKEN_INVALIDATE = 208;//尿常规token过期
    /**
     * Integer.MAX_VALUE = 2147483647; ZL_SOFT_HAS_SIGN_CODE is one below it and NORMAL_FLOW_CODE
     * two below, so the three top-of-range codes never collide.
     */
    public static final int ZL_SOFT_NO_FILE_CODE = 0x7fffffff;//没有尿常规打卡报告 没有最新签名的报告
    public static final int ZL_SOFT_HAS_SIGN_CODE = 0x7fffffff - 1;//取到最新签名的报告

    //sos部分接口
    public static final String GET_USER_HOMEPAGE = "/v4/user/homepage"; //获取用户最新健康体征数据(顶部)
    public static final String GET_REWORD_PRESSURE = "/user/bodyrecord/find"; //获取病人体征数据列表


    //家护相关接口
    public static final String CARE_GET_HEART_RATE = "/v3/user/healthTool/care/deviceInfo/getHeartRateList";
    public static final String CARE_UNBIND_USER = "/v3/user/healthTool/care/device/unBindUser";//解绑设备
    /**
     * A different route from CARE_UNBIND_USER, not only a newer version: the v3 path ends in
     * unBindUser and this one in unBindDevice.
     */
    public static final String CARE_UNBIND_DEVICE_V4 = "/v4/user/healthTool/care/device/unBindDevice";//解绑设备 v4
    public static final String CARE_BIND_NICK_NAME = "/v3/user/healthTool/care/device/bindNickName";
    public static final String CARE_GET_NICK_NAME = "/v3/user/healthTool/care/userApi/getMyNickNameList";
    /**
     * Several care routes exist in both a /v3 and a /v4 form, such as getMyDevList here and in
     * CARE_GET_MY_DEV_LIST; the constants are independent, so moving to the other version means
     * choosing the other constant.
     */
    public static final String CARE_GET_MY_DEV_LIST_V4 = "/v4/user/healthTool/care/userApi/getMyDevList";//设备列表 v4
    /**
     * Same route name as CARE_BIND_DEVICE_QR under /v4; the constant named CARE_BIND_DEVICE_QR_V4
     * below points to a different, longer route.
     */
    public static final String CARE_BIND_DEVICE_V4 = "/v4/user/healthTool/care/device/bindDeviceQR"; //扫描添加设备 v4
    public static final String CARE_BIND_DEVICE_QR_V4 = "/v4/user/healthTool/care/device/bindDeviceQRForLinkTop"; //扫描添加顶部设备 v4
    public static final String CARE_BIND_DEVICE_ID_V4 = "/v4/user/healthTool/care/device/bindDeviceIDForLinkTop";// 手输添加顶部设备 v4
    public static final String CARE_BIND_DEVICE_ID = "/v3/user/healthTool/care/device/bindDeviceID"; // 输入IMEI码添加设备
    public static final String CARE_BIND_DEVICE_QR = "/v3/user/healthTool/care/device/bindDeviceQR";// 扫描添加设备
    public static final String CARE_GET_MY_DEV_LIST = "/v3/user/healthTool/care/userApi/getMyDevList";//设备列表
    public static final String CARE_LOGIN = "/v3/user/healthTool/care/user/login";
    public static final String CARE_DEVICE_INFO = "/v3/user/healthTool/care/deviceInfo/getDevConfig";
    //家护 v4接口
    public static final String CARE_LOGIN_V4 = "/v4/user/healthTool/care/user/login"; //登录 v4
    /**
     * Its v3 counterpart is CARE_DEVICE_INFO, whose route is spelled getDevConfig rather than
     * getDeviceConfig.
     */
    public static final String CARE_DEVICE_CONFIG_V4 = "/v4/user/healthTool/care/deviceInfo/getDeviceConfig"; //获取设备配置列表 v4
    /**
     * The v4 add and delete routes are addAssistCareUser and delAssistCareUser, not the v3 names
     * addCareUser and delCareUser under a new prefix.
     */
    public static final String CARE_ADD_CAREUSER_V4 = "/v4/user/healthTool/care/userApi/addAssistCareUser"; //添加关注账户 v4
    public static final String CARE_DEL_CAREUSER_V4 = "/v4/user/healthTool/care/userApi/delAssistCareUser"; //删除关注账户 v4
    public static final String CARE_GET_BP_BG_LIST_V4 = "/v4/user/healthTool/care/deviceInfo/getDeviceInfo"; //获取血压血糖 v4
    public static final String CARE_UPDATE_BG_INFO_V4 = "/v4/user/healthTool/care/deviceInfo/updateBgInfo"; //录入血糖 v4
    public static final String CARE_GET_TRACK = "/v3/user/healthTool/care/deviceInfo/getTrackList";
    public static final String CARE_SET_FUNC = "/v3/user/healthTool/care/deviceInfo/setFuncValue";
    public static final String CARE_CAREUSER_LIST = "/v3/user/healthTool/care/userApi/getCareUserList";
    public static final String CARE_FUN_LIST = "/v3/user/healthTool/care/getFuncList";
    public static final String CARE_SET_SOS = "/v3/user/healthTool/care/setSosList";
    public static final String CARE_MSG_HISTORY = "/v3/user/healthTool/care/userApi/getMyMsgList";
    public static final String CARE_MSG_READ = "/v3/user/healthTool/care/userApi/setMsgReaded";
    public static final String CARE_DEL_CAREUSER = "/v3/user/healthTool/care/userApi/delCareUser";
    public static final String CARE_ADD_CAREUSER = "/v3/user/healthTool/care/userApi/addCareUser";
    public static final String CARE_SOS_LIST = "/v3/user/healthTool/care/deviceInfo/getSosList";
    public static final String CARE_LOCATE_IN = "/v3/user/healthTool/care/deviceInfo/locateIn";
    public static final String CARE_HEART_BEAT_NOW = "/v3/user/healthTool/care/deviceInfo/getHeartBeatNow";
    /**
     * Has no initializer, so it is null, not empty, until setToken or a direct write sets it.
     */
    public static String CARE_TOKEN;
    /**
     * Also null until assigned, unlike USER_ID, which starts as an empty string.
     */
    public static String CARE_USERID;
    /**
     * Matches the prefix of the /v3 care paths but not of the /v4 ones, which begin
     * /v4/user/healthTool.
     */
    public static final String CARE_TAIL = "/v3/user/healthTool";

    //城市选择
    public static String LATITUDE = "";
    /**
     * Latitude and longitude are kept as text, so any numeric use needs parsing, and an empty
     * value must be handled before that.
     */
    public static String LONGITUDE = "";
    public static String CITY = "";

    //商品商场搜索
    public static final String GET_VENUE_GOOD_LIST = "/sq580-store-api/goods/api/venuegoodslist";
    public static final String GET_GUEST_LIKE_SHOP_LIST = "/sq580-store-api/goods/api/otherproprietarygoods";

    public static final String SHARE_ACTIVE = "/v4/common/shareActive";//分享成为会员活动

    //验证码登录
    public static final String LOGIN_GET_VERIFY_CODE = "/verifycodeformbsignon";
    public static final String LOGIN_VERIFY_CODE = "/signonwithverifycode";

    //修改密码
    public static final String CHANGEPWD_GET_VERIFY_CODE = "/verifycodeforfgpasswd";
    /**
     * Lower-case /updatepassword is a different route from CHANGEPWD's /updatePasswd, since URL
     * paths are case-sensitive.
     */
    public static final String CHANGEPWD_BY_VERIFY_CODE = "/updatepassword";
    public static final String MODIFY_VERIFY_CODE = "/modifyverifycode";

    //TalkingData
    public static final String TALKINGDATA_TEST = "http://203.0.113.10:3002/android";

    /**
     * Only a scheme and host with no trailing slash, so a path that begins with '/' can follow it
     * directly.
     */
    public final static String YOU_TU_HOST_URL = "https://api.youtu.qq.com";


    /**
     * Like the host above, it has no trailing slash or path.
     */
    public static final String DOC_RESERVATION_URL = "https://gp.healthapp.example";


    //热更新
    public final static String WEB_UPDATA_CONFIG = "http://203.0.113.10/hot-patch/user/config/config.json";//灰度升级地址 线上配置网络请求地址

    /**
     * Copies one token into TOKEN, CARE_TOKEN and SHOP_TOKEN so the main, care and shop requests
     * read the same value. REFRESH_TOKEN and ZL_SOFT_TOKEN keep their old values. A null argument
     * makes all three null. Calling it initializes the class if nothing has yet, which reads the
     * resource hosts.
     */
    public static void setToken(String token) {
        HttpUrl.TOKEN = token;
        HttpUrl.CARE_TOKEN = token;
        HttpUrl.SHOP_TOKEN = token;
    }
}
