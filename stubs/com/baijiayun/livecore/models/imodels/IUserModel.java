// Stand-in for the Baijiayun live SDK (com.baijiayun.livecore), not served by any registry here: the user a live room is entered as.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livecore.context.LPConstants;

public interface IUserModel {
    String getName();

    LPConstants.LPUserType getType();
}
