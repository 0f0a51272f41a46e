/*
 * Holds the backend's relative endpoint paths as string constants, grouped by feature area. Each
 * path's first segment is a prefix such as search/, front/ or ajax/, but the prefix does not
 * follow the grouping: under trading, leverList uses search/, and under earnings, coinList points
 * at search/currencyList. Nothing here builds a URL or sends a request. Every field is a public
 * static final String literal, so it is a compile-time constant that Java copies into each class
 * reading it. An edited value reaches those callers only after they are recompiled too.
 */
package com.pelrira.sneakers.okhttp;

/**
 * Has no instance state or methods, and only the static fields carry meaning. The paths are not
 * uniform in form: getBBList, tradePublish, tradeCancel and tradeInfoList begin with a slash,
 * while every other path starts directly with its first segment. Any code joining these to a
 * prefix receives both shapes. zhiDing and assetsByCurrency hold the same path,
 * front/financial/assetsByCurrency, as two separate constants, so changing one leaves the other as
 * it was. Field names do not always mirror their paths: loginPassword maps to change2Pwd and
 * jiaoyiPassword to changeTradePwd.
 */
public class Actions {
    // 首页
    /*获取app版本*/
    public static final String appVersion = "search/appVersion";
    /*首页轮播*/
    public static final String indexSlides = "search/indexSlides";
    /*消息公告*/
    public static final String indexContent = "search/indexContent";
    /*详情*/
    public static final String getContentInfo = "search/getContentInfo";
    /*首页交易对列表*/
    public static final String indexCommTrade = "search/indexCommTrade";
    /*币币交易对列表*/
    public static final String getBBList = "/search/allCommTradeBB";
    /*帮助中心分类列表*/
    public static final String helpTypeList = "search/help/typeList";
    /*帮助中心列表*/
    public static final String helpList = "search/help/helpList";
    /*帮助中心详情*/
    public static final String helpDetail = "search/help/helpDetail";
    /*USDT价格*/
    public static final String usdtPrice = "search/usdtPrice";

    // 用户
    /*发送短信*/
    public static final String sendCode = "ajax/sendCode";
    /*验证码*/
    public static final String validateCode = "ajax/validateCode";
    /*登录*/
    public static final String login = "front/login";
    /*注册*/
    public static final String register = "front/register";
    /*检查用户名*/
    public static final String checkName = "front/checkName";
    /*忘记密码*/
    public static final String forgetPassword = "front/forgetPassword";
    /*个人信息0*/
    public static final String baseInfo = "front/user/baseInfo";
    /*个人信息1*/
    public static final String getAuth = "front/user/getAuth";
    /*获取认证Token*/
    public static final String getAuthToken = "front/user/getAuthToken";
    /*修改登录密码*/
    public static final String loginPassword = "front/user/change2Pwd";
    /*修改交易密码*/
    public static final String jiaoyiPassword = "front/user/changeTradePwd";
    /*获取授权*/
    public static final String authInfo = "front/user/authInfo";
    /*用户头像*/
    public static final String userImage = "front/user/userImage";
    /*实名认证*/
    public static final String approveOne = "front/user/approveOne";
    /*分享地址*/
    public static final String shareAddress = "front/user/shareAddress";
    /*找回登录密码*/
    public static final String findLoginPwd = "front/user/findLoginPwd";
    /*找回交易密码*/
    public static final String findTradePwd = "front/user/findTradePwd";
    /*我的推广*/
    public static final String myInvite = "front/user/myInvite";
    /*我的推广列表*/
    public static final String myInviteList = "front/user/myInviteList";
    // 交易
    /*交易列表*/
    public static final String tradeList = "front/usdt/tradeList";
    /*杠杆币种列表*/
    public static final String leverList = "search/leverList";
    /*历史列表*/
    public static final String historyList = "front/usdt/historyList";
    /*发布交易*/
    public static final String publish = "front/usdt/publish";
    /*取消交易*/
    public static final String cancel = "front/usdt/cancel";
    /*成交交易*/
    public static final String close = "front/usdt/close";
    /**
     * Sits beside close under front/usdt/ without a label of its own. It differs from the next
     * constant only by a trailing s, so the two are distinct paths that are easy to confuse when
     * editing either name or value.
     */
    public static final String closeByTradeType = "front/usdt/closeByTradeType";
    /**
     * The plural counterpart of the path above. Nothing in this class links the two beyond their
     * shared front/usdt/ prefix and similar spelling, so each must be changed on its own.
     */
    public static final String closeByTradeTypes = "front/usdt/closeByTradeTypes";
    /*修改盈亏*/
    public static final String modifyWinLost = "front/usdt/modifyWinLost";
    /*发布*/
    public static final String tradePublish = "/front/trade/publish";
    /*撤销*/
    public static final String tradeCancel = "/front/trade/cancel";
    /*交易信息列表*/
    public static final String tradeInfoList = "/front/trade/infoList";
    /*持仓*/
    public static final String getHold = "front/usdt/getHold";
    /*历史*/
    public static final String getHistory = "front/usdt/getHistory";

    // 收益中心
    /*获取列表*/
    public static final String getLog = "front/financial/getLog";
    /*获取列表类型*/
    public static final String getLogType = "front/financial/getLogType";
    /*资产列表*/
    public static final String assets = "front/financial/assets";
    /*根据币种查询资产列表*/
    public static final String assetsByCurrency = "front/financial/assetsByCurrency";
    /*资产总计*/
    public static final String assetsTotal = "front/financial/assetsTotal";
    /*平台转币钱包币种*/
    public static final String coinList = "search/currencyList";

    // 云矿机
    /*云矿机配置*/
    public static final String yunPoolHome = "front/cloudMill/init";
    /*云矿机等级*/
    public static final String yunPoolDengji = "front/cloudMill/level";
    /*云矿机收益列表*/
    public static final String yunPoolShouyi = "front/cloudMill/reward_list";
    /*云矿机直推用户*/
    public static final String yunPoolUser = "front/cloudMill/direct_user";
    /*配置列表*/
    public static final String poolList = "front/mining/configList";
    /*我的矿池配置列表*/
    public static final String myPoolList = "front/mining/mineMining";
    /*矿池释放记录*/
    public static final String poolShifang = "front/mining/freeList";
    /*挖矿*/
    public static final String jihuoPool = "front/mining/activeMining";
    /*买矿机*/
    public static final String buyPool = "front/mining/buy";
    /*算力单价*/
    public static final String lamtPrice = "front/mining/lamp_using";

    // 申购
    /*充值初始化*/
    public static final String rechargeInit = "front/financial/rechargeInit";
    /*提取初始化*/
    public static final String extractInit = "front/financial/extractInit";
    /*提取申请*/
    public static final String apply = "front/financial/apply";
    /*锁仓释放列表*/
    public static final String licaiList = "front/lock/freeList";
    /*锁仓统计*/
    public static final String licaiListData = "front/lock/stat";
    /*锁仓配置*/
    public static final String licaiInit = "front/lock/configList";
    /*锁仓参与*/
    public static final String suoCang = "front/lock/buy";
    /*锁仓赎回*/
    public static final String suoCangShuHui = "front/lock/redemption";
    /*申购列表*/
    public static final String shenGouList = "front/financial/subscribe_list";
    /*申购参与*/
    public static final String shenGou = "front/financial/subscribe";
    // 转账
    public static final String zhiDing = "front/financial/assetsByCurrency";
    /*转移*/
    public static final String transfer = "front/financial/transfer";
    /*换币*/
    public static final String duiHuan = "front/financial/exchange";
    // 地址
    /*钱包地址列表*/
    public static final String walletAddressList = "front/financial/walletAddressList";
    /*删除钱包地址*/
    public static final String deleteAddress = "front/financial/deleteAddress";
    /*添加钱包地址*/
    public static final String addAddress = "front/financial/addAddress";
    /*修改钱包地址*/
    public static final String updateAddress = "front/financial/updateAddress";

    // 转盘
    /*获取大转盘设定*/
    public static final String zhuanPanDengji = "front/dial/level";
    /*用户转盘信息*/
    public static final String zhuanUser = "front/dial/direct_user";
    /*平台抽奖记录*/
    public static final String getLotteryList = "front/activity/getLotteryList";
    /*转盘奖励*/
    public static final String lottery = "front/dial/buy";
    /*赚取记录*/
    public static final String searchGetLotteryList = "front/dial/prize_list";
    /*全平台赚取记录*/
    public static final String searchGetLotteryListUnlogin = "search/prize_list";
    /*用户抽奖记录*/
    public static final String searchDialRecord = "search/dial_record";
    /*推广记录*/
    public static final String tuiGuangList = "front/dial/reward_list";
    /*推广静态配置*/
    public static final String tuiGuangInit = "front/dial/reward_static";
    /*用户奖励记录*/
    public static final String userChoujiangRecde = "front/dial/user_recode";
    /*用户奖励总计*/
    public static final String userChoujiangZongji = "front/dial/user_static";

    // 质押
    /*质押列表*/
    public static final String pledgeConfigList = "front/pledge/configList";
    /*质押*/
    public static final String zhiYa = "front/pledge/join";
    /*赎回*/
    public static final String shuHui = "front/pledge/applyBack";
    /*取消赎回*/
    public static final String quXiaoshuHui = "front/pledge/cancelApply";

    // API
    /*获取api列表*/
    public static final String apilist = "front/api/apilist";
    /*新建API*/
    public static final String apiCreate = "front/api";
    /*查看API*/
    public static final String apiView = "front/api/view";

    // 公告
    /*友情链接和公告*/
    public static final String getContent = "search/getContent";

}
