// Stand-in for the Baijiayun live SDK (com.baijiayun.livecore), not served by any registry here: a signed request to enter a live room.
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.models.imodels.IUserModel;

public class LPSignEnterRoomModel {
    public final long roomId;
    public final IUserModel user;
    public final String sign;

    public LPSignEnterRoomModel(long roomId, IUserModel user, String sign) {
        this.roomId = roomId;
        this.user = user;
        this.sign = sign;
    }
}
