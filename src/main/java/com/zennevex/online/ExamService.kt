package com.zennevex.online

import android.content.Intent
import com.zennevex.online.base.BaseMultiProcessService

class ExamService : BaseMultiProcessService(){

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Sent on every start, not only the first, so a second tap while the service lives still
        // opens the paper. Restricting the broadcast to this package lets it reach the receiver that
        // ExamResultActivity registers as not exported.
        sendBroadcast(Intent("65317").setPackage(packageName))
        return super.onStartCommand(intent, flags, startId)
    }
}
