/*
 * Plain holder for the room, user, engine-type, OS and signature values of a report.
 */
package org.jaltavia.sdk.adapter;

public class BRTCReportParams {
    public String appid;
    public String rid;
    public String uid;
    public int rtc_type;
    public String os;
    public String sig;
}
