package com.zennevex.university.push

import cn.jpush.android.service.JCommonService

/**
 * 极光推送
 */
class PushService : JCommonService(){
}
