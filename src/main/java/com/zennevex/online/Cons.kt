/*
 * Holds app-wide constants: integer ids for events posted on the event bus, such as CERTIFI_AUTH,
 * which CommonWebViewPresenter.joinCourse sends, and string keys for extra values. The ids are
 * plain hex literals with no enum, so they stay unique only by hand. As listed, the 0xff10–0xff55
 * and 0xFF1–0xFF9 groups contain no repeated value. Two ids are declared as String rather than
 * Int.
 */
package com.zennevex.online

//如果 事件对象是String类型 存一下对应的标识 方便快速查询事件对应
//事件号处理  event更新 不影响本地列表显示
const val Refresh_UserInfo = 0xff10
const val Auth_Submit_success = 0xff11
const val Register_Submit_success = 0xff12
const val ResetPsw_Submit_success = 0xff13
const val Refresh_UserInfo_Success = 0xff14
const val MESSAGES_CENTER_MSGS_NUM = 0xff15

const val STUDY_TEXT_LABEL = 0xff16
const val STUDY_VIDEO = 0xff18
const val SCHEDULE_TAG = 0xff17
const val Point_page_tab_index = 0xff19
/**
 * This is the String "0xff22", not the Int 0xff22. It is never equal to an integer event id, so it
 * should be compared only with strings.
 */
const val STUDY_REFRESH_EXAM_LIST = "0xff22"

const val STUDY_VIDEO_buy = 0xff28

const val ACCOUNT_SHOW_EMPTY = 0xff55
const val ACCOUNT_NEED_RESET_PSW = 0xff54
const val STUDY_REFRESH_DISCUSS = 0xff20
const val STUDY_REFRESH_MESSAGE_ITEM_READ = 0xff21
const val ACCOUNT_CONFILICT = 0xff23
const val ACCOUNT_Sidebar = 0xff24 //侧边栏刷新
const val Study_Exam_Service= 0xff25
const val Message_Service= 0xff26
const val Schedule_Credit_Seclect= 0xff27
const val STUDY_DETAIL_REFRESH = 0xff29
const val AUTH_SEL_AUTH_RESULT = 0xff45 //选方式方式认证 结果回调 额外被其他引用用 最好是类对象名称作为key
const val AUTH_SEL_CLOSE = 0xff44//关闭
const val GO_HOME_TAB_MIR = 0xff46
const val My_Practice_City_picker = 0xff37//活动城市 view
const val My_Practice_Manager_Refresh = 0xff38
const val STUDY_DETAIL_REFRESH_COMPLETE = 0xff30
const val MY_PRACTICE_CITY_DATA = 0xff39
const val MAIN_TAB_INDEX = 0xff31
const val ORDER_PAY_PAYSUCCESS = 0xff32
/**
 * CommonWebViewPresenter.joinCourse posts this when joinLearn returns code 103.
 */
const val CERTIFI_AUTH = 0xff33
const val STUDY_DETAIL_MAIN_PAGE_REFRESH = 0xff34//详情 综合tab整体刷新初始化
const val PLAY_RECORD_NOTIFY = 0xff36//播放记录 已播记录 回调
/**
 * Like STUDY_REFRESH_EXAM_LIST, this is a String, so no integer id uses 0xff42.
 */
const val STUDY_NODE_CHANGE_EXAM = "0xff42"//节点 切换到考试  实体类引用
const val STUDY_RECORD_FACE_NOTIFY = 0xff35//人脸识别上报
const val ORDER_RECREATE = 0xff47
const val COURSE_USE_MONEY = 0xff48//课程认证
const val Schedule_LIST_REFRESH = 0xff43
const val INTERNSHIP_SEARCH_CONFIG = 0xff40
const val INTERNSHIP_SEARCH_RESET_DATA = 0xff41
const val COMMON_WEBVIEW_FINISH_SHARE = 0xff52
const val STUDY_COMMOM_LIST_REFRESH = 0xff53

const val COMMON_WEBVIEW_FINISH = 0xff49
const val REQUEST_REFRESH_MESSAGE_AGAIN = 0xff51
//商品详情点击事件回调
const val POINT_GOODS_LOTTERY_DETAIL = 0xff50

//额外需要处理的东西一般是对象 按照一定格式取名 例如
//string: ItemName_TextLabel...
const val InternshipSearchHistory = "internshipSearchHistory"
const val OneKeyToMainActivity = "oneKeyToMainActivity"
const val SearchHistory = "searchHistory"
const val MachineFlag = "machineFlag"
const val ProductFlag = "productFlag"
const val SourceFlag = "sourceFlag"
const val VersionFlag = "versionFlag"
const val NET_STATE = "netAvailable"
/**
 * The value is "x-token", in lowercase with a hyphen, unlike the camel-case values around it.
 */
const val xToken = "x-token"
const val USEAPPADITEM = "useAppAdItem"
const val XgTokenFlag = "xgTokenFlag"
const val StudyVideoEnable = "studyVideoEnable"
/**
 * These three keys use their own names as their values.
 */
const val SAVE_CITY_NAME = "SAVE_CITY_NAME"
const val SAVE_CITY_ID = "SAVE_CITY_ID"
const val SAVE_ALL_CITY = "SAVE_ALL_CITY"

//主页面首页滚动到顶部
const val LIST_TOP = 0xFF1

//菜单按钮开启状态
const val MENU_OPEN = 0xFF4

//学习页面下载按钮隐藏
const val STUDY_FAB_HIDE = 0xFF6

/**
 * The ids in this group have three hex digits, so 0xFF2 is 4082 while 0xff12 is 65298. The two
 * groups cannot collide.
 */
const val HAHA_REFRESH = 0xFF2

//学习页面下载按钮显示
const val STUDY_FAB_SHOW = 0xFF5

//首页点击推送进入详情
const val POINT_GOODS_DETAIL = 0xFF3

//网页刷新
const val REFRESH_WEBVIEW = 0xFF8

//刷新首页未读消息数数
const val MESSAGES_REFRESH_CENTER_MSGS = 0xFF7

/**
 * This closes the short group at 0xFF9, which is 4089.
 */
const val Auth_page_upload_item=0xFF9
