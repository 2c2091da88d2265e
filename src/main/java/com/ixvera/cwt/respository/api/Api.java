/*
 * Declares the Retrofit service interface for the app's backend, with one method per server call.
 * Each call goes to a relative path, the value of its @POST or @GET annotation, resolved against
 * the base URL of the Retrofit instance that creates the interface. Arguments are sent as form
 * fields (@Field under @FormUrlEncoded), as a query parameter (@Query in getBindAccount) or as
 * multipart parts (uploadImg). Each response is parsed into a ResponseBean wrapping a typed
 * payload and is delivered as an RxJava 2 Observable. The interface holds no state, so its calls
 * are independent and any order between them, such as getting an order before paying it, is kept
 * by the callers. Several paths are shared by two methods that differ only in their fields or in
 * the payload type they parse.
 */
package com.ixvera.cwt.respository.api;

import com.ixvera.cwt.bean.AddressBean;
import com.ixvera.cwt.bean.BannerBean;
import com.ixvera.cwt.bean.BindAccountBean;
import com.ixvera.cwt.bean.BottomBean;
import com.ixvera.cwt.bean.CancelOrderReason;
import com.ixvera.cwt.bean.ChooseCourseDetail;
import com.ixvera.cwt.bean.ClassifyBean;
import com.ixvera.cwt.bean.CollectBean;
import com.ixvera.cwt.bean.ColorfulVideo;
import com.ixvera.cwt.bean.ConfirmOrderBean;
import com.ixvera.cwt.bean.CourseBean;
import com.ixvera.cwt.bean.CourseClassesBean;
import com.ixvera.cwt.bean.CourseDetailBean;
import com.ixvera.cwt.bean.CourseWareListBean;
import com.ixvera.cwt.bean.DetailBean;
import com.ixvera.cwt.bean.FeedBackTypeBean;
import com.ixvera.cwt.bean.FindAllBean;
import com.ixvera.cwt.bean.GiftBean;
import com.ixvera.cwt.bean.GoodsClass;
import com.ixvera.cwt.bean.GradeBean;
import com.ixvera.cwt.bean.GroupBean;
import com.ixvera.cwt.bean.GroupCourse;
import com.ixvera.cwt.bean.GroupListBean;
import com.ixvera.cwt.bean.GroupUpBean;
import com.ixvera.cwt.bean.HWDetailBean;
import com.ixvera.cwt.bean.HelpBean;
import com.ixvera.cwt.bean.HelpDetail;
import com.ixvera.cwt.bean.IntegralBean;
import com.ixvera.cwt.bean.IntegralListBean;
import com.ixvera.cwt.bean.IsCompleteBean;
import com.ixvera.cwt.bean.LectureBean;
import com.ixvera.cwt.bean.LectureDetailBean;
import com.ixvera.cwt.bean.LevelBean;
import com.ixvera.cwt.bean.LiveClassesBean;
import com.ixvera.cwt.bean.LiveDetailBean;
import com.ixvera.cwt.bean.LiveListBean;
import com.ixvera.cwt.bean.LoginResponse;
import com.ixvera.cwt.bean.MsgBean;
import com.ixvera.cwt.bean.MsgOrderBean;
import com.ixvera.cwt.bean.MsgSysBean;
import com.ixvera.cwt.bean.MyAbilityBean;
import com.ixvera.cwt.bean.MyAbilityDetailBean;
import com.ixvera.cwt.bean.MyCollectBean;
import com.ixvera.cwt.bean.MyCourseBean;
import com.ixvera.cwt.bean.MyHomeWork;
import com.ixvera.cwt.bean.OrderBean;
import com.ixvera.cwt.bean.OrderDetailBean;
import com.ixvera.cwt.bean.OrderListBean;
import com.ixvera.cwt.bean.PubAdBean;
import com.ixvera.cwt.bean.PubAdDetailBean;
import com.ixvera.cwt.bean.RechargeResultBean;
import com.ixvera.cwt.bean.SchoolBean;
import com.ixvera.cwt.bean.SearchLabelBean;
import com.ixvera.cwt.bean.ShareBean;
import com.ixvera.cwt.bean.SignBean;
import com.ixvera.cwt.bean.SignResultBean;
import com.ixvera.cwt.bean.SignUpBean;
import com.ixvera.cwt.bean.SocketResponseBodyBean;
import com.ixvera.cwt.bean.SpMallBean;
import com.ixvera.cwt.bean.SpMallItemBean;
import com.ixvera.cwt.bean.SubjectBean;
import com.ixvera.cwt.bean.TermBean;
import com.ixvera.cwt.bean.TestBean;
import com.ixvera.cwt.bean.TestDetailBean;
import com.ixvera.cwt.bean.TestIsBean;
import com.ixvera.cwt.bean.TestResult;
import com.ixvera.cwt.bean.UploadBean;
import com.ixvera.cwt.bean.UserInfo;
import com.ixvera.cwt.bean.VerifyCode;
import com.ixvera.cwt.bean.WalletBean;
import com.ixvera.cwt.bean.WxBean;
import com.ixvera.cwt.respository.domain.ResponseBean;
import com.ixvera.cwt.utils.SysHeaderBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime through Retrofit.create, so every method here
 * needs exactly one HTTP method annotation. Its return type must be one the registered call
 * adapters can produce; for Observable that means an RxJava 2 call adapter. A malformed method
 * fails with an exception when it is first used, not at compile time. Each subscription to a
 * returned Observable runs a new request, so subscribing twice posts twice, which matters for the
 * payment, order and collect calls below.
 */
public interface Api {
    //登录
    @FormUrlEncoded
    @POST("5c78dbfd977cf")
    Observable<ResponseBean<LoginResponse>> loginUser(@Field("mobile") String mobile, @Field("password") String password);

    //手机快捷登录
    @FormUrlEncoded
    @POST("5c78dca45ebc1")
    Observable<ResponseBean<LoginResponse>> userMobileLogin(@Field("mobile") String mobile, @Field("code") String code, @Field("type") int type);

    //获取验证码
    @FormUrlEncoded
    @POST("5b5bdc44796e8")
    Observable<ResponseBean<VerifyCode>> getVerifyCode(@Field("mobile") String mobile, @Field("type") int type,@Field("is_test") String is_test);

    //注册
    @FormUrlEncoded
    @POST("5cad9f63e4f94")
    Observable<ResponseBean<LoginResponse>> registerUser(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("type") int type,
            @Field("password") String password);

    //找回密码
    @FormUrlEncoded
    @POST("5caeeba9866aa")
    Observable<ResponseBean<LoginResponse>> forgetPwd(@Field("password") String password,
                                                      @Field("mobile") String mobile,
                                                      @Field("code") String code);

    //重设密码
    @FormUrlEncoded
    @POST("5da9ab4c4c7af")
    Observable<ResponseBean<Object>> forgetPasswordCode(@Field("security_code") String security_code,
                                                        @Field("password_code") String password_code,
                                                        @Field("password") String password);

    //判断是否提交测试问卷
    @POST("5f62c5f8ed922")
    Observable<ResponseBean<TestIsBean>> isTest();

    //获取测试题
    @FormUrlEncoded
    @POST("5eeb3e14681a0")
    Observable<ResponseBean<List<TestBean>>> getTest(@Field("stage_id") String stage_id);

    //获取测试详情
    @POST("5ef31214de794")
    Observable<ResponseBean<TestDetailBean>> getTestDetail();

    //提交测试问卷
    @FormUrlEncoded
    @POST("5eec2c3f818a8")
    Observable<ResponseBean<Object>> submitTest(@Field("data") String data);

    //获取年级
    @POST("5ee9fc8d21980")
    Observable<ResponseBean<GradeBean>> getGrade();

    //常规检测/班主任介绍
    @POST("5f642cfa88091")
    Observable<ResponseBean<BottomBean>> bottomPic();

    //图片轮播
    @FormUrlEncoded
    @POST("5effe3dd2938a")
    Observable<ResponseBean<List<BannerBean>>> getBanner(@Field("type") int type);

    //分类查询所有课程
    @FormUrlEncoded
    @POST("5ef1d12f57538")
    Observable<ResponseBean<List<FindAllBean>>> getCourse(@Field("cate_id") int cate_id, @Field("page") int page);

    //获取所有分类
    @FormUrlEncoded
    @POST("5ef1eb3c547dd")
    Observable<ResponseBean<List<ClassifyBean>>> getClassify(@Field("type") int type, @Field("page") int page);

    //课程直播四个标题
    @FormUrlEncoded
    @POST("5ef1eb3c547dd")
    Observable<ResponseBean<List<CourseClassesBean>>> getCourseClasses(@Field("type") int type);

    //综合查询获取课程列表
    @FormUrlEncoded
    @POST("5ef1d12f57538")
    Observable<ResponseBean<List<CourseBean>>> getCourseList(
            @Field("page") int page,
            @Field("type") String type,
            @Field("search") String search,
            @Field("cate_id") String cate_id);

    //是否完成所有考试
    @POST("5f645f17cfe88")
    Observable<ResponseBean<IsCompleteBean>> isComplete();

    //检测报告
    @POST("5f62d9c454f21")
    Observable<ResponseBean<List<LevelBean>>> getLevel();

    //课程详情
    @FormUrlEncoded
    @POST("5ef2b78c8db2e")
    Observable<ResponseBean<CourseDetailBean>> getCourseDetail(@Field("id") String id);

    //课程详情-猜你喜欢
    @FormUrlEncoded
    @POST("5ef2fa67aecf6")
    Observable<ResponseBean<List<FindAllBean>>> getLike(@Field("page") int page,
                                                        @Field("type") int type);

    //获取线下机构分类
    @FormUrlEncoded
    @POST("5ef2fa67aecf6")
    Observable<ResponseBean<List<FindAllBean>>> getOffLine(@Field("cate_id") int cate_id,
                                                           @Field("type") int type);

    //提交预约信息
    @FormUrlEncoded
    @POST("5f65c293c7452")
    Observable<ResponseBean<SignUpBean>> signUp(@Field("chair_id") String chair_id,
                                                @Field("student_name") String student_name,
                                                @Field("parent_name") String parent_name,
                                                @Field("phone") String phone,
                                                @Field("remark") String remark);

    //获取下单信息
    @FormUrlEncoded
    @POST("5ef868219b859")
    Observable<ResponseBean<OrderBean>> getKeOrder(@Field("course_id") int course_id,
                                                   @Field("pay_money") String pay_money,
                                                   @Field("order_type") int order_type);

    //确认订单
    @FormUrlEncoded
    @POST("5edb631507148")
    Observable<ResponseBean<ConfirmOrderBean>> getConfirm(@Field("id") int id,
                                                          @Field("num") int num);

    //获取订单信息
    @FormUrlEncoded
    @POST("5f2b662b63ee1")
    Observable<ResponseBean<OrderBean>> getOrder(@Field("id") int id,
                                                 @Field("payable_money") String payable_money,
                                                 @Field("address_id") int address_id,
                                                 @Field("num") String num);

    //获取用户信息
    @POST("5c78c4772da97")
    Observable<ResponseBean<UserInfo>> getUserInfo();

    //修改用户信息
    @FormUrlEncoded
    @POST("5cb54af125f1c")
    Observable<ResponseBean<Object>> changeUserInfo(@Field("head_img") String head_img,
                                                    @Field("user_name") String user_name,
                                                    @Field("birthday") String birthday,
                                                    @Field("patriarch_name") String patriarch_name,
                                                    @Field("patriarch_mobile") String patriarch_mobile,
                                                    @Field("address") String address,
                                                    @Field("school_name") String school_name,
                                                    @Field("school_id") String school_id,
                                                    @Field("grade_name") String grade_name,
                                                    @Field("grade_id") String grade_id,
                                                    @Field("prize") String prize,
                                                    @Field("label") String label,
                                                    @Field("tags") String tags);
    //获取我的课程列表
    @FormUrlEncoded
    @POST("5efaa4310b5ce")
    Observable<ResponseBean<MyCourseBean>> getMyCourse(@Field("page") int page,
                                                       @Field("order_type") int order_type);

    //订单状态筛选
    @FormUrlEncoded
    @POST("5eedda718a160")
    Observable<ResponseBean<List<OrderListBean>>> getOrderList(@Field("page") int page,
                                                               @Field("type") String type,
                                                               @Field("search") String search,
                                                               @Field("select") String select);

    //获取人气直播列表
    @FormUrlEncoded
    @POST("5f06761fca51c")
    Observable<ResponseBean<List<LiveListBean>>> getLvClasses(@Field("page") int page,
                                                              @Field("cate_id") String cate_id,
                                                              @Field("is_live") int is_live);

    //获取人气直播列表-4个标签
    @POST("5f0675ae5401f")
    Observable<ResponseBean<List<LiveClassesBean>>> getLvClasses();

    //获取账户列表
    @GET("5d7b9bd1c7d7c")
    Observable<ResponseBean<BindAccountBean>> getBindAccount(@Query("account_type") String account_type);

    //绑定账户
    @FormUrlEncoded
    @POST("5d7b7d4007529")
    Observable<ResponseBean<Object>> bindAccount(@Field("true_name") String true_name,
                                                 @Field("qrcode") String qrcode,
                                                 @Field("account_type") String account_type,
                                                 @Field("is_default") String is_default);

    //提现
    @FormUrlEncoded
    @POST("5ce25d5e1ffb8")
    Observable<ResponseBean<Object>> withdraw(@Field("money") String money,
                                              @Field("type") String type);

    //学币入口按钮
    @POST("5ef30e5fdd6c1")
    Observable<ResponseBean<SignResultBean>> sign();

    //获取签到信息
    @POST("5ef30e991356f")
    Observable<ResponseBean<SignBean>> getSignMsg();

    //获取个人账户资金明细列表
    @FormUrlEncoded
    @POST("5cc45422e5c87")
    Observable<ResponseBean<WalletBean>> getBalanceRecord(@Field("page") int page,
                                                          @Field("date") String date);

    //提交反馈
    @FormUrlEncoded
    @POST("5cc3f28296cf0")
    Observable<ResponseBean<Object>> submitFeedBack(@Field("type") String type,
                                                    @Field("body") String body,
                                                    @Field("contact") String contact);

    //获取反馈类型
    @POST("5d63ba953ee01")
    Observable<ResponseBean<List<FeedBackTypeBean>>> getType();

    //上传图片
    @Multipart
    @POST("5d5fa8984f0c2")
    Observable<ResponseBean<List<UploadBean>>> uploadImg(@Part List<MultipartBody.Part> file);

    //获取帮助分类
    @POST("5efecb2d3734a")
    Observable<ResponseBean<List<HelpBean>>> getHelpList();

    //根据帮助类型获取帮助列表
    @FormUrlEncoded
    @POST("5d64a46459991")
    Observable<ResponseBean<HelpDetail>> getHelpText(@Field("id") String id);

    //积分列表
    @FormUrlEncoded
    @POST("5d75bbc77d252")
    Observable<ResponseBean<IntegralListBean>> integralDetail(@Field("page") int page,
                                                              @Field("type") String type);

    //积分记录
    @FormUrlEncoded
    @POST("5eedda718a160")
    Observable<ResponseBean<List<IntegralBean>>> getRecord(@Field("type") String type,
                                                           @Field("page") int page);

    //更换手机号
    @FormUrlEncoded
    @POST("5d5f4c28b8636")
    Observable<ResponseBean<Object>> resetPhone(@Field("mobile") String mobile,
                                                 @Field("code") String code,
                                                 @Field("step") int step);

    //获取地址列表
    @POST("5cadcdd909c17")
    Observable<ResponseBean<List<AddressBean>>> getAddList();

    //获取单个地址列表
    @FormUrlEncoded
    @POST("5cadc769e4f16")
    Observable<ResponseBean<AddressBean>> getSingleAdd(@Field("address_id") String address_id);

    //删除地址
    @FormUrlEncoded
    @POST("5cadd0d3a0c93")
    Observable<ResponseBean<Object>> delAdd(@Field("address_ids") String address_ids);

    //新建地址
    @FormUrlEncoded
    @POST("5cadb304426d8")
    Observable<ResponseBean<Object>> createAdd(@Field("name") String name,
                                               @Field("mobile") String mobile,
                                               @Field("is_default") String is_default,
                                               @Field("address") String address,
                                               @Field("district") String district,
                                               @Field("city") String city,
                                               @Field("province") String province);

    //编辑地址
    @FormUrlEncoded
    @POST("5cadcf462e1ad")
    Observable<ResponseBean<Object>> editAdd(@Field("address_id") String address_id,
                                              @Field("name") String name,
                                              @Field("mobile") String mobile,
                                              @Field("is_default") String is_default,
                                              @Field("address") String address,
                                              @Field("district") String district,
                                              @Field("city") String city,
                                              @Field("province") String province);

    //取消默认
    @FormUrlEncoded
    @POST("5f4618c1554b9")
    Observable<ResponseBean<Object>> cancelDefault(@Field("address_id") String address_id);

    //设置默认地址
    @FormUrlEncoded
    @POST("5cadce9008a62")
    Observable<ResponseBean<Object>> setAddDefault(@Field("address_id") String address_id);

    //获取课程详情
    @FormUrlEncoded
    @POST("5ef2ff0128fd7")
    Observable<ResponseBean<DetailBean>> getDetail(@Field("id") int id);

    //获取商城分类
    @POST("5f5ed91e8e3a5")
    Observable<ResponseBean<List<GoodsClass>>> getGoodsClasses();

    //获取商城列表
    @FormUrlEncoded
    @POST("5ed7672ece590")
    Observable<ResponseBean<List<SpMallItemBean>>> getSpMall(@Field("is_teacher") int is_teacher,
                                                             @Field("page") int page,
                                                             @Field("cid") String cid);

    //获取商品详情
    @FormUrlEncoded
    @POST("5ed775db5fc08")
    Observable<ResponseBean<SpMallBean>> getDetailsBean(@Field("id") int id);

    //获取学段列表
    @POST("5efeea534cfba")
    Observable<ResponseBean<List<SubjectBean>>> getSubject();

    //获取搜索时的标签
    @POST("5ef2abc828297")
    Observable<ResponseBean<SearchLabelBean>> getSearchLabel();

    //获取小组列表
    @POST("5eeae3643ed78")
    Observable<ResponseBean<GroupBean>> getGroup();

    //获取选课中心分类
    @POST("5eeae3643ed78")
    Observable<ResponseBean<GroupListBean>> getGroupList();

    //选课中心
    @FormUrlEncoded
    @POST("5efaf6b08b480")
    Observable<ResponseBean<GroupCourse>> getGroupCourse(@Field("page") int page);

    //查看报备
    @FormUrlEncoded
    @POST("5efb0dcfd1eba")
    Observable<ResponseBean<GroupCourse>> getMyChooseCourse(@Field("page") int page,
                                                            @Field("type")int type);

    //选课中心-立即预约
    @FormUrlEncoded
    @POST("5efb0b6059261")
    Observable<ResponseBean<Object>> submitPre(@Field("club_id") String club_id);

    //作业提交
    @FormUrlEncoded
    @POST("5efd3b243f78c")
    Observable<ResponseBean<Object>> uploadHW(@Field("homework_name") String homework_name,
                                              @Field("content") String content,
                                              @Field("homework") String homework,
                                              @Field("club_id") String club_id);

    //课件列表-我的直播
    @FormUrlEncoded
    @POST("5efc3cf442361")
    Observable<ResponseBean<List<CourseWareListBean>>> getCourseWareList(@Field("club_id") String club_id,
                                                                         @Field("page") int page);

    //我的作业
    @FormUrlEncoded
    @POST("5efd434ff0870")
    Observable<ResponseBean<MyHomeWork>> getHomeWorkList(@Field("page") int page,
                                                                  @Field("term") String term,
                                                                  @Field("subjects_id") String  subjects_id);

    //获取作业详情
    @FormUrlEncoded
    @POST("5efd7da666968")
    Observable<ResponseBean<HWDetailBean>> hwDetail(@Field("id") String id);

    //复盘回顾
    @FormUrlEncoded
    @POST("5ef29bd6ca9b4")
    Observable<ResponseBean<LectureBean>> getLectureList(@Field("page") int page,
                                                         @Field("type") int type,
                                                         @Field("cate") int cate);

    //复盘详情
    @FormUrlEncoded
    @POST("5ef29c0dbcf82")
    Observable<ResponseBean<LectureDetailBean>> lectureDetail(@Field("aid") String aid);

    //选课中心 获取选中课程详情
    @FormUrlEncoded
    @POST("5efc3d0bd19f0")
    Observable<ResponseBean<ChooseCourseDetail>> getChooseCourse(@Field("id") String id);

    //预览支付
    @FormUrlEncoded
    @POST("5ef868219b859")
    Observable<ResponseBean<String>> previewPay(@Field("course_id") String course_id,
                                                @Field("order_type") int order_type,
                                                @Field("pay_money") String pay_money);

    //获取订单详情
    @FormUrlEncoded
    @POST("5d88ab98cbb1f")
    Observable<ResponseBean<OrderDetailBean>> getOrderDetail(@Field("order_type") int order_type,
                                                             @Field("order_sn") String order_sn);

    //获取公益活动列表
    @FormUrlEncoded
    @POST("5ef08a2980b98")
    Observable<ResponseBean<List<PubAdBean>>> getPub(@Field("type") int type);

    //获取公益活动详情
    @FormUrlEncoded
    @POST("5ef148ae92ff9")
    Observable<ResponseBean<PubAdDetailBean>> getPubDetail(@Field("aid") String aid);

    /**
     * This method shares its path with the two-argument getPayAli below. Only the payload type
     * differs: WxBean here, a plain String there. The caller must pick the method whose response
     * shape matches the pay_type it sends, or the converter will fail or yield an empty payload.
     * The one-argument getPayWx further down is a separate endpoint with its own path.
     */
    @FormUrlEncoded
    @POST("5f3b41faa6bda")
    Observable<ResponseBean<WxBean>> getPayWx(@Field("order_sn") String order_sn,
                                              @Field("pay_type") String pay_type);

    /**
     * This is the String-payload twin of the two-argument getPayWx, sent to the same path with the
     * same order_sn and pay_type fields. Java resolves this overload against the one-argument
     * getPayAli by argument count alone. Changing either parameter list could silently redirect
     * existing callers to the other path.
     */
    @FormUrlEncoded
    @POST("5f3b41faa6bda")
    Observable<ResponseBean<String>> getPayAli(@Field("order_sn") String order_sn,
                                               @Field("pay_type") String pay_type);

    //各科目交流入口
    @POST("5efd3a91eae64")
    Observable<ResponseBean<List<GroupUpBean>>> getUploadGroup();

    @POST("5f211e9b5323d")
    Observable<ResponseBean<String>> getUserPrivacyPro();

    /**
     * This is a body-less POST like getUserPrivacyPro, but to its own path; the text comes back as
     * the String payload, with no bean mapping.
     */
    @POST("5f2123c670f8c")
    Observable<ResponseBean<String>> getUserPro();

    @FormUrlEncoded
    @POST("5f6c3ef2ad882")
    Observable<ResponseBean<MyAbilityDetailBean>> getAbDetailResult(@Field("type") String type);//能力测成绩结果
    /**
     * page is a primitive int, so it is always encoded, for example as page=1. Unlike a String
     * field it can never be dropped from the body.
     */
    @FormUrlEncoded
    @POST("5ef307f035349")
    Observable<ResponseBean<MyAbilityBean>> getAbility(@Field("page") int page);//能力测评

    /**
     * This is a no-argument POST. The result is mapped to a single TestResult, not to a list.
     */
    @POST("5f6b067d7f448")
    Observable<ResponseBean<TestResult>> getTestResult();//兴趣测试结果

    /**
     * The school list arrives wrapped in one SchoolBean, not a List, so the bean itself holds
     * whatever collection the server returns.
     */
    @POST("5ee9eafad1600")
    Observable<ResponseBean<SchoolBean>> getSchool();//获取学校列表

    /**
     * total_amount is passed as a String, so the caller controls its exact decimal text, for
     * example "12.50". The value is sent as given, with no numeric formatting on this side. The
     * path is different from getPayBalanceKeCheng, so callers must choose between the two rather
     * than swap them.
     */
    @FormUrlEncoded
    @POST("5ef98d75de5d0")
    Observable<ResponseBean<String>> getPayBalance(@Field("order_sn") String order_sn, @Field("total_amount") String total_amount);//支付课程
    @FormUrlEncoded
    @POST("5f642ec7a57b7") //标签分类
    Observable<ResponseBean<List<TermBean>>> getTerm(@Field("type") int type);

    /**
     * This takes the same order_sn and total_amount fields as getPayBalance but posts to a
     * different path. Both return the result as a raw String payload.
     */
    @FormUrlEncoded
    @POST("5ef9b4b5bdf3e")
    Observable<ResponseBean<String>> getPayBalanceKeCheng(@Field("order_sn") String order_sn, @Field("total_amount") String total_amount);//支付

    /**
     * This is a body-less POST returning text as a String payload, following the same pattern as
     * getUserPro and getUserPrivacyPro.
     */
    @POST("5f22aa4cf1902")
    Observable<ResponseBean<String>> getLogoffPro();//注销协议

    /**
     * This sends the same mobile, code and int type triple as userMobileLogin and the first three
     * fields of registerUser. The payload is untyped Object, so callers can rely only on the
     * ResponseBean wrapper fields.
     */
    @FormUrlEncoded
    @POST("5f004885596f6")
    Observable<ResponseBean<Object>> logOff(@Field("mobile") String mobile,
                                               @Field("code") String code,
                                               @Field("type") int type);//注销账号

    /**
     * There is no request body. The reply is a single String payload.
     */
    @POST("5efef06d3d2b7")
    Observable<ResponseBean<String>> getService();//客服

    /**
     * Only order_sn is sent, and a null order_sn would be dropped from the body instead of being
     * sent empty. The String payload is not mapped to a bean.
     */
    @FormUrlEncoded
    @POST("5ef84f76be75d")
    Observable<ResponseBean<String>> getOrderTake(@Field("order_sn") String order_sn);//签收
    /**
     * This has the same shape as getOrderTake, one order_sn field and a String payload, but posts
     * to its own path.
     */
    @FormUrlEncoded
    @POST("5ef84be424f16")
    Observable<ResponseBean<String>> getOrderDel(@Field("order_sn") String order_sn);//删除

    /**
     * This is a no-argument POST. All message data is mapped into one MsgBean.
     */
    @POST("5d67ac9454d53")
    Observable<ResponseBean<MsgBean>> getMsg();//获取消息
    /**
     * The payload is a boxed Integer. A caller that unboxes it to int must first check it for
     * null, or auto-unboxing will throw a NullPointerException.
     */
    @POST("5f47a22909564")
    Observable<ResponseBean<Integer>> getUnreadMsg();//获取未读消息

    /**
     * This is a paged call; page is an int and is always encoded.
     */
    @FormUrlEncoded
    @POST("5f215f2a2a4fa")
    Observable<ResponseBean<MsgOrderBean>> getOrderMsg(@Field("page") int page);
    /**
     * msgtype is a String and is left out of the body when null, while page, an int, is always
     * sent.
     */
    @FormUrlEncoded
    @POST("5cc56966e9287")
    Observable<ResponseBean<MsgSysBean>> getSysMsg(@Field("msgtype") String msgtype,@Field("page") int page);

    /**
     * This overload takes only order_sn and uses a different path from the two-argument getPayAli.
     * Passing a second argument switches the call to the shared pay endpoint above.
     */
    @FormUrlEncoded
    @POST("5d7a088403825")
    Observable<ResponseBean<String>> getPayAli(@Field("order_sn") String order_sn);//阿里支付宝支付
    /**
     * This is a body-less POST returning a list of GiftBean directly in the payload.
     */
    @POST("5f06c21ee1188")
    Observable<ResponseBean<List<GiftBean>>> getGiftList();//获取学币礼品列表

    /**
     * This shares its path with collect below. Form encoding turns both argument types into text,
     * so getCollect("7", "1") and collect("7", 1) send the same body, collect_id=7&type=1. The two
     * methods differ only in the payload type they parse, CollectBean here and Object there.
     */
    @FormUrlEncoded
    @POST("5d89f462c9c21")
    Observable<ResponseBean<CollectBean>> getCollect(@Field("collect_id") String collect_id,
                                                     @Field("type") String type);//收藏

    /**
     * type is an int here and is always sent, while a null String type in getCollect would be
     * dropped. The Object payload means callers can inspect only the wrapper.
     */
    @FormUrlEncoded
    @POST("5d89f462c9c21")
    Observable<ResponseBean<Object>> collect(@Field("collect_id") String collect_id,
                                             @Field("type") int type);//收藏

    /**
     * Both page and type are ints, so neither can be omitted. The result arrives wrapped in a
     * single MyCollectBean.
     */
    @FormUrlEncoded
    @POST("5d89f2123b6be")
    Observable<ResponseBean<MyCollectBean>> getMyCollect(@Field("page") int page,
                                                         @Field("type") int type);

    /**
     * This identifies the item by an aid field, not the collect_id used by getCollect and collect.
     * Passing a collect_id value here only works if the server treats the two keys alike.
     */
    @FormUrlEncoded
    @POST("5d8a1c18cf048")
    Observable<ResponseBean<Object>> cancelCollect(@Field("aid") String aid);//取消收藏


    /**
     * This returns the same element type, SocketResponseBodyBean, as getLVHisMsg, but from a
     * different path. Each call takes only an id field.
     */
    @FormUrlEncoded
    @POST("5f3797742ccd4")
    Observable<ResponseBean<List<SocketResponseBodyBean>>> getHisAudienceList(@Field("id") String id);//历史观众
    /**
     * The id is sent as a String field. The history arrives as a list of SocketResponseBodyBean.
     */
    @FormUrlEncoded
    @POST("5f378e62e9086")
    Observable<ResponseBean<List<SocketResponseBodyBean>>> getLVHisMsg(@Field("id") String id);//直播历史消息
    /**
     * Like getPubDetail and lectureDetail, this keys the lookup on an aid field and not on id.
     */
    @FormUrlEncoded
    @POST("5f06bd4790efb")
    Observable<ResponseBean<LiveDetailBean>> getLVDetail(@Field("aid") String aid);//直播详情

    /**
     * This is a paged list. page is an int, and the list is returned directly as the payload, not
     * inside a wrapper bean.
     */
    @FormUrlEncoded
    @POST("5f633c522ac51")
    Observable<ResponseBean<List<ColorfulVideo>>> getColorful(@Field("page") int page);//精彩视频

    /**
     * order_type is an int and always sent, while order_money and pay_type are Strings dropped
     * when null. The amount keeps the exact text the caller supplies.
     */
    @FormUrlEncoded
    @POST("5d784b976769e")
    Observable<ResponseBean<RechargeResultBean>> submit(@Field("order_type") int order_type,
                                                        @Field("order_money") String order_money,
                                                        @Field("pay_type") String pay_type);//立即充值
    /**
     * Both order_sn and reason are Strings, so a null reason leaves the field out of the body
     * instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("5ef80cf2f2788")
    Observable<ResponseBean<Object>> cancelOrder(@Field("order_sn") String order_sn,
                                                 @Field("reason") String reason);//取消订单
    /**
     * This is a body-less POST returning the list of CancelOrderReason items directly.
     */
    @POST("5f3e57b7c5c64")
    Observable<ResponseBean<List<CancelOrderReason>>> getCancelReason();//取消原因列表

    /**
     * This one-argument getPayWx posts to its own path. The two-argument overload goes to the
     * shared pay path, and Java picks between them by argument count alone.
     */
    @FormUrlEncoded
    @POST("5d7868c138418")
    Observable<ResponseBean<WxBean>> getPayWx(@Field("order_sn") String order_sn);//微信支付

    /**
     * There is no request body. The rule content comes back as a String payload.
     */
    @POST("5f47271b9c34e")
    Observable<ResponseBean<String>> integralRule();//积分规则

    /**
     * Unlike every other payload type here, SysHeaderBean comes from the utils package, not the
     * bean package.
     */
    @POST("5f62b59fba31d")
    Observable<ResponseBean<List<SysHeaderBean>>> getSysHeader();

    @POST("5f029d0235901") //获取海报
    Observable<ResponseBean<ShareBean>> getPoster();

    //选课中心-立即预约 提交
    @FormUrlEncoded
    @POST("5ef32965211a4")
    Observable<ResponseBean<Object>> paySignUp(
            @Field("order_no") String order_no,
            @Field("pay_type") String pay_type);
    //选课中心-立即预约 提交
    @FormUrlEncoded
    @POST("5ef32965211a4")
    Observable<ResponseBean<WxBean>> paySignUpWX(
            @Field("order_no") String order_no,
            @Field("pay_type") String pay_type);
}
