// Stand-in for the Baijiayun live-class UI SDK (com.baijiayun.live.ui), not served by any registry here: no live room runs; enterRoom reports the room, user and sign it was asked for.
package com.baijiayun.live.ui;

import android.content.Context;
import android.util.Log;

import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.models.LPSignEnterRoomModel;

public class LiveSDKWithUI {
    public interface LPRoomExitCallback {
        void exit();
    }

    public interface LPRoomExitListener {
        void onRoomExit(Context context, LPRoomExitCallback callback);
    }

    private static LPRoomExitListener roomExitListener;

    public static void setRoomExitListener(LPRoomExitListener listener) { roomExitListener = listener; }

    public static void enterRoom(Context context, LPSignEnterRoomModel model) {
        // Only logs; the real SDK opens the live room screen.
        Log.i("LiveSDKWithUI", "enter room " + model.roomId + " of " + LiveSDK.customEnvironmentPrefix + " as "
                + (model.user == null ? null : model.user.getName() + "/" + model.user.getType())
                + ", sign " + model.sign + ", exit listener " + (roomExitListener != null));
    }
}
