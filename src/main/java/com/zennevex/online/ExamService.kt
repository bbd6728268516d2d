package com.zennevex.online

import android.content.Intent
import com.zennevex.online.base.BaseMultiProcessService

class ExamService : BaseMultiProcessService(){

    override fun onCreate() {
        super.onCreate()
        // Restricting the broadcast to this package lets it reach the receiver that
        // ExamResultActivity registers as not exported.
        sendBroadcast(Intent("65317").setPackage(packageName))
    }
}
