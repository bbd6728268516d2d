/*
 * Gives typed, final references to the views of the bjy_base_fragment_red_packet layout, so
 * callers can reach them without looking each one up by id. Both inflate overloads build the view
 * tree and pass its root to bind. bind resolves each child by id in a fixed order and either
 * builds an instance through the private constructor or throws on the first lookup that fails.
 * Every field is set once in that constructor and never reassigned, so an instance always points
 * at the one view tree it was bound from.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.toolbox.redpacket.widget.TransparentSurfaceView;

/**
 * Holds the views of one inflated tree and implements ViewBinding by returning that tree's root
 * from getRoot. Instances come only from bind, because the constructor is private.
 */
public final class BjyBaseFragmentRedPacketBinding implements ViewBinding {
    /**
     * The root the instance was bound from and what getRoot returns. It is the same object as
     * rlRedPacket, since bind casts rootView into both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bjyRedPacketResultContainer;

    @NonNull
    public final AppCompatImageView bjyRedPacketResultImg;

    @NonNull
    public final TextView bjyRedPacketResultMessage;

    @NonNull
    public final TextView bjyRedPacketResultRepublish;

    /**
     * Holds the binding that UibaseWindowCommonTitleLayoutBinding.bind returns for the child with
     * id bjy_red_packet_result_title_container, not the child view itself. Reach that child's
     * inner views through this object.
     */
    @NonNull
    public final UibaseWindowCommonTitleLayoutBinding bjyRedPacketResultTitleContainer;

    @NonNull
    public final TextView bjyRedPacketResultWatch;

    @NonNull
    public final ImageView btnRebPhbClose;

    @NonNull
    public final ImageView ivPhbBg;

    @NonNull
    public final ImageView ivRedNoneIcon;

    @NonNull
    public final ImageView ivRedNotIcon;

    @NonNull
    public final ImageView ivRedPacketBgStart;

    @NonNull
    public final ImageView ivRedPacketBgStartBubble;

    @NonNull
    public final LinearLayout llFragmentRedTitle;

    @NonNull
    public final LinearLayout llRedCredit;

    @NonNull
    public final ListView lvFragmentTop;

    @NonNull
    public final TextView redPocketGoTv;

    @NonNull
    public final RelativeLayout rlFragmentRedpacketPhb;

    @NonNull
    public final RelativeLayout rlFragmentRedpacketTime;

    @NonNull
    public final RelativeLayout rlLpUiRedpackNone;

    @NonNull
    public final RelativeLayout rlNotRed;

    /**
     * Not a descendant found by id: bind assigns the root view itself here, so this field and
     * getRoot() always refer to the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlRedPacket;

    @NonNull
    public final RelativeLayout rlRedRob;

    /**
     * Typed as TransparentSurfaceView, so the view with id tsf_red_packet must be that class or a
     * subclass. Any other type fails at the assignment in bind, not with the missing-view
     * exception.
     */
    @NonNull
    public final TransparentSurfaceView tsfRedPacket;

    @NonNull
    public final TextView tvRedHaveButton;

    @NonNull
    public final TextView tvRedNotNext;

    @NonNull
    public final TextView tvRedPacketTimeStart;

    @NonNull
    public final TextView tvRedRobCredit;

    /**
     * Only stores each argument. bind has already checked every reference for null, so no view
     * lookup or validation happens here.
     */
    private BjyBaseFragmentRedPacketBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout bjyRedPacketResultContainer,
            @NonNull AppCompatImageView bjyRedPacketResultImg,
            @NonNull TextView bjyRedPacketResultMessage,
            @NonNull TextView bjyRedPacketResultRepublish,
            @NonNull UibaseWindowCommonTitleLayoutBinding bjyRedPacketResultTitleContainer,
            @NonNull TextView bjyRedPacketResultWatch, @NonNull ImageView btnRebPhbClose,
            @NonNull ImageView ivPhbBg, @NonNull ImageView ivRedNoneIcon,
            @NonNull ImageView ivRedNotIcon, @NonNull ImageView ivRedPacketBgStart,
            @NonNull ImageView ivRedPacketBgStartBubble,
            @NonNull LinearLayout llFragmentRedTitle, @NonNull LinearLayout llRedCredit,
            @NonNull ListView lvFragmentTop, @NonNull TextView redPocketGoTv,
            @NonNull RelativeLayout rlFragmentRedpacketPhb,
            @NonNull RelativeLayout rlFragmentRedpacketTime,
            @NonNull RelativeLayout rlLpUiRedpackNone, @NonNull RelativeLayout rlNotRed,
            @NonNull RelativeLayout rlRedPacket, @NonNull RelativeLayout rlRedRob,
            @NonNull TransparentSurfaceView tsfRedPacket, @NonNull TextView tvRedHaveButton,
            @NonNull TextView tvRedNotNext, @NonNull TextView tvRedPacketTimeStart,
            @NonNull TextView tvRedRobCredit) {
        this.rootView = rootView;
        this.bjyRedPacketResultContainer = bjyRedPacketResultContainer;
        this.bjyRedPacketResultImg = bjyRedPacketResultImg;
        this.bjyRedPacketResultMessage = bjyRedPacketResultMessage;
        this.bjyRedPacketResultRepublish = bjyRedPacketResultRepublish;
        this.bjyRedPacketResultTitleContainer = bjyRedPacketResultTitleContainer;
        this.bjyRedPacketResultWatch = bjyRedPacketResultWatch;
        this.btnRebPhbClose = btnRebPhbClose;
        this.ivPhbBg = ivPhbBg;
        this.ivRedNoneIcon = ivRedNoneIcon;
        this.ivRedNotIcon = ivRedNotIcon;
        this.ivRedPacketBgStart = ivRedPacketBgStart;
        this.ivRedPacketBgStartBubble = ivRedPacketBgStartBubble;
        this.llFragmentRedTitle = llFragmentRedTitle;
        this.llRedCredit = llRedCredit;
        this.lvFragmentTop = lvFragmentTop;
        this.redPocketGoTv = redPocketGoTv;
        this.rlFragmentRedpacketPhb = rlFragmentRedpacketPhb;
        this.rlFragmentRedpacketTime = rlFragmentRedpacketTime;
        this.rlLpUiRedpackNone = rlLpUiRedpackNone;
        this.rlNotRed = rlNotRed;
        this.rlRedPacket = rlRedPacket;
        this.rlRedRob = rlRedRob;
        this.tsfRedPacket = tsfRedPacket;
        this.tvRedHaveButton = tvRedHaveButton;
        this.tvRedNotNext = tvRedNotNext;
        this.tvRedPacketTimeStart = tvRedPacketTimeStart;
        this.tvRedRobCredit = tvRedRobCredit;
    }

    /**
     * Returns the root this instance was bound from, never a newly inflated view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static BjyBaseFragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because parent.addView is called on it
     * directly. With attachToParent false, parent may be null.
     */
    @NonNull
    public static BjyBaseFragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here even when attaching, so the inflater does not add the view itself. A
        // non-null parent still gives the root layout params from that parent, and the explicit
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.bjy_base_fragment_red_packet, parent, false);
        // Attaching after inflation means the view is added exactly once, as the last child of
        // parent. bind then runs on the inflated root, not on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view handed to bind is the layout's own root, so the cast to RelativeLayout inside
        // bind relies on that layout's top element being a RelativeLayout.
        return bind(root);
    }

    /**
     * Takes a view that was already inflated from this layout and returns an instance over it.
     * findViewById searches rootView and all its descendants, so a child nested at any depth is
     * found.
     */
    @NonNull
    public static BjyBaseFragmentRedPacketBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its id.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed. Only a full pass reaches the return, so the code after the block runs only on a
        // failure.
        missingId: {
            id = R.id.bjy_red_packet_result_container;
            RelativeLayout bjyRedPacketResultContainer = rootView.findViewById(id);
            if (bjyRedPacketResultContainer == null) {
                break missingId;
            }

            id = R.id.bjy_red_packet_result_img;
            AppCompatImageView bjyRedPacketResultImg = rootView.findViewById(id);
            if (bjyRedPacketResultImg == null) {
                break missingId;
            }

            id = R.id.bjy_red_packet_result_message;
            TextView bjyRedPacketResultMessage = rootView.findViewById(id);
            if (bjyRedPacketResultMessage == null) {
                break missingId;
            }

            id = R.id.bjy_red_packet_result_republish;
            TextView bjyRedPacketResultRepublish = rootView.findViewById(id);
            if (bjyRedPacketResultRepublish == null) {
                break missingId;
            }

            // Found as a plain View because it is not stored directly. Its binding comes from the
            // bind call below, which runs only after the null check passes.
            id = R.id.bjy_red_packet_result_title_container;
            View bjyRedPacketResultTitleContainer = rootView.findViewById(id);
            if (bjyRedPacketResultTitleContainer == null) {
                break missingId;
            }
            UibaseWindowCommonTitleLayoutBinding bindingBjyRedPacketResultTitleContainer = UibaseWindowCommonTitleLayoutBinding.bind(bjyRedPacketResultTitleContainer);

            id = R.id.bjy_red_packet_result_watch;
            TextView bjyRedPacketResultWatch = rootView.findViewById(id);
            if (bjyRedPacketResultWatch == null) {
                break missingId;
            }

            id = R.id.btn_reb_phb_close;
            ImageView btnRebPhbClose = rootView.findViewById(id);
            if (btnRebPhbClose == null) {
                break missingId;
            }

            id = R.id.iv_phb_bg;
            ImageView ivPhbBg = rootView.findViewById(id);
            if (ivPhbBg == null) {
                break missingId;
            }

            id = R.id.iv_red_none_icon;
            ImageView ivRedNoneIcon = rootView.findViewById(id);
            if (ivRedNoneIcon == null) {
                break missingId;
            }

            id = R.id.iv_red_not_icon;
            ImageView ivRedNotIcon = rootView.findViewById(id);
            if (ivRedNotIcon == null) {
                break missingId;
            }

            id = R.id.iv_red_packet_bg_start;
            ImageView ivRedPacketBgStart = rootView.findViewById(id);
            if (ivRedPacketBgStart == null) {
                break missingId;
            }

            id = R.id.iv_red_packet_bg_start_bubble;
            ImageView ivRedPacketBgStartBubble = rootView.findViewById(id);
            if (ivRedPacketBgStartBubble == null) {
                break missingId;
            }

            id = R.id.ll_fragment_red_title;
            LinearLayout llFragmentRedTitle = rootView.findViewById(id);
            if (llFragmentRedTitle == null) {
                break missingId;
            }

            id = R.id.ll_red_credit;
            LinearLayout llRedCredit = rootView.findViewById(id);
            if (llRedCredit == null) {
                break missingId;
            }

            id = R.id.lv_fragment_top;
            ListView lvFragmentTop = rootView.findViewById(id);
            if (lvFragmentTop == null) {
                break missingId;
            }

            id = R.id.red_pocket_go_tv;
            TextView redPocketGoTv = rootView.findViewById(id);
            if (redPocketGoTv == null) {
                break missingId;
            }

            id = R.id.rl_fragment_redpacket_phb;
            RelativeLayout rlFragmentRedpacketPhb = rootView.findViewById(id);
            if (rlFragmentRedpacketPhb == null) {
                break missingId;
            }

            id = R.id.rl_fragment_redpacket_time;
            RelativeLayout rlFragmentRedpacketTime = rootView.findViewById(id);
            if (rlFragmentRedpacketTime == null) {
                break missingId;
            }

            id = R.id.rl_lp_ui_redpack_none;
            RelativeLayout rlLpUiRedpackNone = rootView.findViewById(id);
            if (rlLpUiRedpackNone == null) {
                break missingId;
            }

            id = R.id.rl_not_red;
            RelativeLayout rlNotRed = rootView.findViewById(id);
            if (rlNotRed == null) {
                break missingId;
            }

            // The root is reused as rlRedPacket instead of being looked up. This cast runs only
            // after every earlier lookup succeeded, so a root that is not a RelativeLayout throws
            // ClassCastException here, not the missing-view exception.
            RelativeLayout rlRedPacket = (RelativeLayout) rootView;

            id = R.id.rl_red_rob;
            RelativeLayout rlRedRob = rootView.findViewById(id);
            if (rlRedRob == null) {
                break missingId;
            }

            id = R.id.tsf_red_packet;
            TransparentSurfaceView tsfRedPacket = rootView.findViewById(id);
            if (tsfRedPacket == null) {
                break missingId;
            }

            id = R.id.tv_red_have_button;
            TextView tvRedHaveButton = rootView.findViewById(id);
            if (tvRedHaveButton == null) {
                break missingId;
            }

            id = R.id.tv_red_not_next;
            TextView tvRedNotNext = rootView.findViewById(id);
            if (tvRedNotNext == null) {
                break missingId;
            }

            id = R.id.tv_red_packet_time_start;
            TextView tvRedPacketTimeStart = rootView.findViewById(id);
            if (tvRedPacketTimeStart == null) {
                break missingId;
            }

            id = R.id.tv_red_rob_credit;
            TextView tvRedRobCredit = rootView.findViewById(id);
            if (tvRedRobCredit == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The argument order has to match the
            // constructor's parameter order exactly, because many neighbouring parameters share a
            // type and a swap would still compile.
            return new BjyBaseFragmentRedPacketBinding((RelativeLayout) rootView,
                    bjyRedPacketResultContainer, bjyRedPacketResultImg, bjyRedPacketResultMessage,
                    bjyRedPacketResultRepublish, bindingBjyRedPacketResultTitleContainer, bjyRedPacketResultWatch,
                    btnRebPhbClose, ivPhbBg, ivRedNoneIcon, ivRedNotIcon,
                    ivRedPacketBgStart, ivRedPacketBgStartBubble, llFragmentRedTitle, llRedCredit,
                    lvFragmentTop, redPocketGoTv, rlFragmentRedpacketPhb, rlFragmentRedpacketTime,
                    rlLpUiRedpackNone, rlNotRed, rlRedPacket, rlRedRob,
                    tsfRedPacket, tvRedHaveButton, tvRedNotNext, tvRedPacketTimeStart,
                    tvRedRobCredit);
        }
        // Turns the failing id back into its full resource name. For example, if ll_red_credit
        // were absent, every lookup before it would pass, id would equal R.id.ll_red_credit, and
        // the name would end in "id/ll_red_credit".
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException. Callers cannot tell it apart from other
        // null errors by type, only by this message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
