/*
 * Holds one schedule entry as a mutable data class, keeping every time and watch time as a string.
 */
package com.zennevex.university.model.data

data class SchedulesEntity (

        var scheduleId: String  ,
        var scheduleName: String ,
        var startTime: String   ,
        var endTime: String ,
        var attendFlag:Boolean,
        var liveWatchTime:String ,
        var playbackWatchTime:String ,
        var lecturerName:String

)
