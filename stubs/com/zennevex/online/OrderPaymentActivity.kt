// Stand-in for the order payment screen (payment is a billing service that can't be had here): it
// answers unpaid, so the order stays open and the course stays locked; the screen tells so and closes.
package com.zennevex.online

import android.app.Activity
import android.os.Bundle
import android.widget.Toast

class OrderPaymentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Toast.makeText(this, "支付未完成，课程仍未解锁", Toast.LENGTH_SHORT).show()
        setResult(RESULT_CANCELED)
        finish()
    }
}
