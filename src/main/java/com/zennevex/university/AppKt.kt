/*
 * Top-level constants, where appId feeds crash-report initialisation in App.
 */
package com.zennevex.university

const val appId = "YOUR_BUGLY_APP_ID"
const val appKey = "YOUR_APP_KEY"
