/*
 * Resolves Android layout resource ids and view tags to the binding class for each of this
 * module's 60 data-bound layouts, and names the binding variable ids it knows. A layout id first
 * goes through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a compact local number from 1 to 60.
 * getDataBinder then picks one of two switch methods by that number, checks the root view's tag
 * against the expected "layout/<name>_0" string and constructs the matching BindingImpl with the
 * given component and view. getLayoutId works the other way, from a tag string back to the
 * resource id through InnerLayoutIdLookup, while convertBrIdToString reads InnerBrLookup. Each
 * table is static and filled once when its class is initialised, and a null or zero result tells
 * the caller that the layout or id is not one of this module's.
 */
package com.zennevex.online;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennevex.online.databinding.ActivityAuthCenterBindingImpl;
import com.zennevex.online.databinding.ActivityAuthImageUploadBindingImpl;
import com.zennevex.online.databinding.ActivityAuthResultBindingImpl;
import com.zennevex.online.databinding.ActivityAuthSecondBindingImpl;
import com.zennevex.online.databinding.ActivityAuthSelBindingImpl;
import com.zennevex.online.databinding.ActivityCommonWebBindingImpl;
import com.zennevex.online.databinding.ActivityExamCenterBindingImpl;
import com.zennevex.online.databinding.ActivityExamEnterBindingImpl;
import com.zennevex.online.databinding.ActivityExamResultBindingImpl;
import com.zennevex.online.databinding.ActivityFaceRecordBindingImpl;
import com.zennevex.online.databinding.ActivityFeedbackBindingImpl;
import com.zennevex.online.databinding.ActivityLocationWebBindingImpl;
import com.zennevex.online.databinding.ActivityPlayRecordDetailBindingImpl;
import com.zennevex.online.databinding.ActivityPlayReocrdDetailHeadBindingImpl;
import com.zennevex.online.databinding.ActivityPolyProxyBindingImpl;
import com.zennevex.online.databinding.ActivityStudyBindingImpl;
import com.zennevex.online.databinding.ActivityStudyDiscussBindingImpl;
import com.zennevex.online.databinding.ActivityStudyHeadBindingImpl;
import com.zennevex.online.databinding.ActivityStudyLaunchBindingImpl;
import com.zennevex.online.databinding.ActivityStudyPostingBindingImpl;
import com.zennevex.online.databinding.ActivityStudyPostingHeadBindingImpl;
import com.zennevex.online.databinding.ActivityStudyPostingReplyBindingImpl;
import com.zennevex.online.databinding.ActivityStudyRequestHeadBindingImpl;
import com.zennevex.online.databinding.ActivityWithdrawalBindingImpl;
import com.zennevex.online.databinding.CommonListBindingImpl;
import com.zennevex.online.databinding.FragmentPlayRecordListBindingImpl;
import com.zennevex.online.databinding.FragmentPlayrecordIntroductBindingImpl;
import com.zennevex.online.databinding.FragmentStudyCommentBindingImpl;
import com.zennevex.online.databinding.FragmentStudyExamBindingImpl;
import com.zennevex.online.databinding.FragmentStudyResultBindingImpl;
import com.zennevex.online.databinding.ItemAuthSelBindingImpl;
import com.zennevex.online.databinding.ItemExamCenterFillItemBindingImpl;
import com.zennevex.online.databinding.ItemExamCenterFillSelectBindingImpl;
import com.zennevex.online.databinding.ItemExamCenterMultipleSelectBindingImpl;
import com.zennevex.online.databinding.ItemExamCenterPreviewBindingImpl;
import com.zennevex.online.databinding.ItemExamCenterPreviewQuestionBindingImpl;
import com.zennevex.online.databinding.ItemExamCenterPreviewTypeBindingImpl;
import com.zennevex.online.databinding.ItemExamCenterSingleSelectBindingImpl;
import com.zennevex.online.databinding.ItemExamCenterSubjectSelectBindingImpl;
import com.zennevex.online.databinding.ItemPlayRecordBindingImpl;
import com.zennevex.online.databinding.ItemPrizeShareDialogBindingImpl;
import com.zennevex.online.databinding.ItemStudyAnnouncementBindingImpl;
import com.zennevex.online.databinding.ItemStudyCourseLevel1BindingImpl;
import com.zennevex.online.databinding.ItemStudyCourseLevel2BindingImpl;
import com.zennevex.online.databinding.ItemStudyCourseLevel3BindingImpl;
import com.zennevex.online.databinding.ItemStudyCourseLevelContentBindingImpl;
import com.zennevex.online.databinding.ItemStudyDiscussBindingImpl;
import com.zennevex.online.databinding.ItemStudyExamLineBindingImpl;
import com.zennevex.online.databinding.ItemStudyExamSingleMultipleBindingImpl;
import com.zennevex.online.databinding.ItemStudyExamSingleSingleBindingImpl;
import com.zennevex.online.databinding.ItemStudyExamType1BindingImpl;
import com.zennevex.online.databinding.ItemStudyExamType2BindingImpl;
import com.zennevex.online.databinding.ItemStudyExamType3BindingImpl;
import com.zennevex.online.databinding.ItemStudyLaunchImgBindingImpl;
import com.zennevex.online.databinding.ItemStudyLivingBindingImpl;
import com.zennevex.online.databinding.ItemStudyPostingBindingImpl;
import com.zennevex.online.databinding.ItemStudyPostingEmptyBindingImpl;
import com.zennevex.online.databinding.ItemStudyPostingImgBindingImpl;
import com.zennevex.online.databinding.LayoutRecyclerBindingImpl;
import com.zennevex.online.databinding.LayoutStudyFabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is keyed three ways that must agree: its R.layout id, its local constant and its tag
 * string. Adding a layout means a new constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in
 * the switch method chosen by (number - 1) / 50, and a key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. getDataBinder reads 0 as "not one of ours", so no real layout may use it.
   */
  private static final int LAYOUT_ACTIVITYAUTHCENTER = 1;

  /**
   * Each constant is a case label in one of the two switch methods, so two equal values would not
   * compile. The numbering runs from 1 to 60 with no gaps.
   */
  private static final int LAYOUT_ACTIVITYAUTHIMAGEUPLOAD = 2;

  private static final int LAYOUT_ACTIVITYAUTHRESULT = 3;

  private static final int LAYOUT_ACTIVITYAUTHSECOND = 4;

  private static final int LAYOUT_ACTIVITYAUTHSEL = 5;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 6;

  private static final int LAYOUT_ACTIVITYEXAMCENTER = 7;

  private static final int LAYOUT_ACTIVITYEXAMENTER = 8;

  private static final int LAYOUT_ACTIVITYEXAMRESULT = 9;

  private static final int LAYOUT_ACTIVITYFACERECORD = 10;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 11;

  private static final int LAYOUT_ACTIVITYLOCATIONWEB = 12;

  private static final int LAYOUT_ACTIVITYPLAYRECORDDETAIL = 13;

  private static final int LAYOUT_ACTIVITYPLAYREOCRDDETAILHEAD = 14;

  private static final int LAYOUT_ACTIVITYPOLYPROXY = 15;

  private static final int LAYOUT_ACTIVITYSTUDY = 16;

  private static final int LAYOUT_ACTIVITYSTUDYDISCUSS = 17;

  private static final int LAYOUT_ACTIVITYSTUDYHEAD = 18;

  private static final int LAYOUT_ACTIVITYSTUDYLAUNCH = 19;

  private static final int LAYOUT_ACTIVITYSTUDYPOSTING = 20;

  private static final int LAYOUT_ACTIVITYSTUDYPOSTINGHEAD = 21;

  private static final int LAYOUT_ACTIVITYSTUDYPOSTINGREPLY = 22;

  private static final int LAYOUT_ACTIVITYSTUDYREQUESTHEAD = 23;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 24;

  private static final int LAYOUT_COMMONLIST = 25;

  private static final int LAYOUT_FRAGMENTPLAYRECORDLIST = 26;

  private static final int LAYOUT_FRAGMENTPLAYRECORDINTRODUCT = 27;

  private static final int LAYOUT_FRAGMENTSTUDYCOMMENT = 28;

  private static final int LAYOUT_FRAGMENTSTUDYEXAM = 29;

  private static final int LAYOUT_FRAGMENTSTUDYRESULT = 30;

  private static final int LAYOUT_ITEMAUTHSEL = 31;

  private static final int LAYOUT_ITEMEXAMCENTERFILLITEM = 32;

  private static final int LAYOUT_ITEMEXAMCENTERFILLSELECT = 33;

  private static final int LAYOUT_ITEMEXAMCENTERMULTIPLESELECT = 34;

  private static final int LAYOUT_ITEMEXAMCENTERPREVIEW = 35;

  private static final int LAYOUT_ITEMEXAMCENTERPREVIEWQUESTION = 36;

  private static final int LAYOUT_ITEMEXAMCENTERPREVIEWTYPE = 37;

  private static final int LAYOUT_ITEMEXAMCENTERSINGLESELECT = 38;

  private static final int LAYOUT_ITEMEXAMCENTERSUBJECTSELECT = 39;

  private static final int LAYOUT_ITEMPLAYRECORD = 40;

  private static final int LAYOUT_ITEMPRIZESHAREDIALOG = 41;

  private static final int LAYOUT_ITEMSTUDYANNOUNCEMENT = 42;

  private static final int LAYOUT_ITEMSTUDYCOURSELEVEL1 = 43;

  private static final int LAYOUT_ITEMSTUDYCOURSELEVEL2 = 44;

  private static final int LAYOUT_ITEMSTUDYCOURSELEVEL3 = 45;

  private static final int LAYOUT_ITEMSTUDYCOURSELEVELCONTENT = 46;

  private static final int LAYOUT_ITEMSTUDYDISCUSS = 47;

  private static final int LAYOUT_ITEMSTUDYEXAMLINE = 48;

  private static final int LAYOUT_ITEMSTUDYEXAMSINGLEMULTIPLE = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMSTUDYEXAMSINGLESINGLE = 50;

  /**
   * 51 is the first number of the second block: (51 - 1) / 50 = 1, so this constant and every
   * later one must have its case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMSTUDYEXAMTYPE1 = 51;

  private static final int LAYOUT_ITEMSTUDYEXAMTYPE2 = 52;

  private static final int LAYOUT_ITEMSTUDYEXAMTYPE3 = 53;

  private static final int LAYOUT_ITEMSTUDYLAUNCHIMG = 54;

  private static final int LAYOUT_ITEMSTUDYLIVING = 55;

  private static final int LAYOUT_ITEMSTUDYPOSTING = 56;

  private static final int LAYOUT_ITEMSTUDYPOSTINGEMPTY = 57;

  private static final int LAYOUT_ITEMSTUDYPOSTINGIMG = 58;

  private static final int LAYOUT_LAYOUTRECYCLER = 59;

  /**
   * 60 is the highest local number, and the capacity of 60 given to both lookup tables matches
   * this count.
   */
  private static final int LAYOUT_LAYOUTSTUDYFAB = 60;

  /**
   * Maps an R.layout resource id to its local number. It is written only in the static block below
   * and read by both getDataBinder overloads, and an initial capacity of 60 holds all entries
   * without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Each put pairs a resource id with its local constant. A layout missing here is treated as
    // unknown by getDataBinder, which then returns null even if the layout has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_center, LAYOUT_ACTIVITYAUTHCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_image_upload, LAYOUT_ACTIVITYAUTHIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_result, LAYOUT_ACTIVITYAUTHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_second, LAYOUT_ACTIVITYAUTHSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_sel, LAYOUT_ACTIVITYAUTHSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_center, LAYOUT_ACTIVITYEXAMCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_enter, LAYOUT_ACTIVITYEXAMENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_result, LAYOUT_ACTIVITYEXAMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_record, LAYOUT_ACTIVITYFACERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_web, LAYOUT_ACTIVITYLOCATIONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_record_detail, LAYOUT_ACTIVITYPLAYRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_reocrd_detail_head, LAYOUT_ACTIVITYPLAYREOCRDDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poly_proxy, LAYOUT_ACTIVITYPOLYPROXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study, LAYOUT_ACTIVITYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_discuss, LAYOUT_ACTIVITYSTUDYDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_head, LAYOUT_ACTIVITYSTUDYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_launch, LAYOUT_ACTIVITYSTUDYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_posting, LAYOUT_ACTIVITYSTUDYPOSTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_posting_head, LAYOUT_ACTIVITYSTUDYPOSTINGHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_posting_reply, LAYOUT_ACTIVITYSTUDYPOSTINGREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_request_head, LAYOUT_ACTIVITYSTUDYREQUESTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list, LAYOUT_COMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_record_list, LAYOUT_FRAGMENTPLAYRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playrecord_introduct, LAYOUT_FRAGMENTPLAYRECORDINTRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_comment, LAYOUT_FRAGMENTSTUDYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_exam, LAYOUT_FRAGMENTSTUDYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_result, LAYOUT_FRAGMENTSTUDYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_auth_sel, LAYOUT_ITEMAUTHSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_center_fill_item, LAYOUT_ITEMEXAMCENTERFILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_center_fill_select, LAYOUT_ITEMEXAMCENTERFILLSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_center_multiple_select, LAYOUT_ITEMEXAMCENTERMULTIPLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_center_preview, LAYOUT_ITEMEXAMCENTERPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_center_preview_question, LAYOUT_ITEMEXAMCENTERPREVIEWQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_center_preview_type, LAYOUT_ITEMEXAMCENTERPREVIEWTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_center_single_select, LAYOUT_ITEMEXAMCENTERSINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_center_subject_select, LAYOUT_ITEMEXAMCENTERSUBJECTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_record, LAYOUT_ITEMPLAYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prize_share_dialog, LAYOUT_ITEMPRIZESHAREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_announcement, LAYOUT_ITEMSTUDYANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_course_level1, LAYOUT_ITEMSTUDYCOURSELEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_course_level2, LAYOUT_ITEMSTUDYCOURSELEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_course_level3, LAYOUT_ITEMSTUDYCOURSELEVEL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_course_level_content, LAYOUT_ITEMSTUDYCOURSELEVELCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_discuss, LAYOUT_ITEMSTUDYDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_exam_line, LAYOUT_ITEMSTUDYEXAMLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_exam_single_multiple, LAYOUT_ITEMSTUDYEXAMSINGLEMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_exam_single_single, LAYOUT_ITEMSTUDYEXAMSINGLESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_exam_type1, LAYOUT_ITEMSTUDYEXAMTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_exam_type2, LAYOUT_ITEMSTUDYEXAMTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_exam_type3, LAYOUT_ITEMSTUDYEXAMTYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_launch_img, LAYOUT_ITEMSTUDYLAUNCHIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_living, LAYOUT_ITEMSTUDYLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_posting, LAYOUT_ITEMSTUDYPOSTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_posting_empty, LAYOUT_ITEMSTUDYPOSTINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_posting_img, LAYOUT_ITEMSTUDYPOSTINGIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler, LAYOUT_LAYOUTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_study_fab, LAYOUT_LAYOUTSTUDYFAB);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts only the exact tag string
   * recorded for its layout, and any other tag throws IllegalArgumentException naming the layout
   * and the received value. A number with no case here falls through to null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the local number rather than the resource id, so the case labels are the
    // small compile-time constants and not R.layout values.
    switch(internalId) {
      // Case 1 is the lowest local number. Every case has the same shape: check the tag, then
      // construct the binding or throw.
      case  LAYOUT_ACTIVITYAUTHCENTER: {
        // equals is called on the literal, so a tag of another type, such as an Integer, simply
        // fails the match instead of causing a cast error. The tag is already known to be non-null
        // when this runs.
        if ("layout/activity_auth_center_0".equals(tag)) {
          // Each call constructs a new binding object and nothing is cached, so asking twice for
          // the same view gives two separate bindings.
          return new ActivityAuthCenterBindingImpl(component, view);
        }
        // Example: a root view for activity_auth_center tagged "layout/activity_auth_center_1"
        // fails the equals check and lands here, and the message ends with that received tag.
        throw new IllegalArgumentException("The tag for activity_auth_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHIMAGEUPLOAD: {
        if ("layout/activity_auth_image_upload_0".equals(tag)) {
          return new ActivityAuthImageUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_image_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHRESULT: {
        if ("layout/activity_auth_result_0".equals(tag)) {
          return new ActivityAuthResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHSECOND: {
        if ("layout/activity_auth_second_0".equals(tag)) {
          return new ActivityAuthSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHSEL: {
        if ("layout/activity_auth_sel_0".equals(tag)) {
          return new ActivityAuthSelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auth_sel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONWEB: {
        if ("layout/activity_common_web_0".equals(tag)) {
          return new ActivityCommonWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMCENTER: {
        if ("layout/activity_exam_center_0".equals(tag)) {
          return new ActivityExamCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMENTER: {
        if ("layout/activity_exam_enter_0".equals(tag)) {
          return new ActivityExamEnterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMRESULT: {
        if ("layout/activity_exam_result_0".equals(tag)) {
          return new ActivityExamResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACERECORD: {
        if ("layout/activity_face_record_0".equals(tag)) {
          return new ActivityFaceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONWEB: {
        if ("layout/activity_location_web_0".equals(tag)) {
          return new ActivityLocationWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLAYRECORDDETAIL: {
        if ("layout/activity_play_record_detail_0".equals(tag)) {
          return new ActivityPlayRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_record_detail is invalid. Received: " + tag);
      }
      // This layout name is spelled the same way in the constant, the tag string, the resource
      // name and the binding class, and all four must keep matching for the lookup to succeed.
      case  LAYOUT_ACTIVITYPLAYREOCRDDETAILHEAD: {
        if ("layout/activity_play_reocrd_detail_head_0".equals(tag)) {
          return new ActivityPlayReocrdDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_reocrd_detail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLYPROXY: {
        if ("layout/activity_poly_proxy_0".equals(tag)) {
          return new ActivityPolyProxyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_poly_proxy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDY: {
        if ("layout/activity_study_0".equals(tag)) {
          return new ActivityStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYDISCUSS: {
        if ("layout/activity_study_discuss_0".equals(tag)) {
          return new ActivityStudyDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_discuss is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYHEAD: {
        if ("layout/activity_study_head_0".equals(tag)) {
          return new ActivityStudyHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYLAUNCH: {
        if ("layout/activity_study_launch_0".equals(tag)) {
          return new ActivityStudyLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYPOSTING: {
        if ("layout/activity_study_posting_0".equals(tag)) {
          return new ActivityStudyPostingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_posting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYPOSTINGHEAD: {
        if ("layout/activity_study_posting_head_0".equals(tag)) {
          return new ActivityStudyPostingHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_posting_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYPOSTINGREPLY: {
        if ("layout/activity_study_posting_reply_0".equals(tag)) {
          return new ActivityStudyPostingReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_posting_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYREQUESTHEAD: {
        if ("layout/activity_study_request_head_0".equals(tag)) {
          return new ActivityStudyRequestHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_request_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWAL: {
        if ("layout/activity_withdrawal_0".equals(tag)) {
          return new ActivityWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLIST: {
        if ("layout/common_list_0".equals(tag)) {
          return new CommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_list is invalid. Received: " + tag);
      }
      // Fragment layouts are looked up exactly like activity layouts. The mapper sees only the
      // local number and the tag, not what kind of screen uses the layout.
      case  LAYOUT_FRAGMENTPLAYRECORDLIST: {
        if ("layout/fragment_play_record_list_0".equals(tag)) {
          return new FragmentPlayRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_play_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYRECORDINTRODUCT: {
        if ("layout/fragment_playrecord_introduct_0".equals(tag)) {
          return new FragmentPlayrecordIntroductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playrecord_introduct is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDYCOMMENT: {
        if ("layout/fragment_study_comment_0".equals(tag)) {
          return new FragmentStudyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDYEXAM: {
        if ("layout/fragment_study_exam_0".equals(tag)) {
          return new FragmentStudyExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDYRESULT: {
        if ("layout/fragment_study_result_0".equals(tag)) {
          return new FragmentStudyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTHSEL: {
        if ("layout/item_auth_sel_0".equals(tag)) {
          return new ItemAuthSelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_auth_sel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMCENTERFILLITEM: {
        if ("layout/item_exam_center_fill_item_0".equals(tag)) {
          return new ItemExamCenterFillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_center_fill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMCENTERFILLSELECT: {
        if ("layout/item_exam_center_fill_select_0".equals(tag)) {
          return new ItemExamCenterFillSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_center_fill_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMCENTERMULTIPLESELECT: {
        if ("layout/item_exam_center_multiple_select_0".equals(tag)) {
          return new ItemExamCenterMultipleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_center_multiple_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMCENTERPREVIEW: {
        if ("layout/item_exam_center_preview_0".equals(tag)) {
          return new ItemExamCenterPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_center_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMCENTERPREVIEWQUESTION: {
        if ("layout/item_exam_center_preview_question_0".equals(tag)) {
          return new ItemExamCenterPreviewQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_center_preview_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMCENTERPREVIEWTYPE: {
        if ("layout/item_exam_center_preview_type_0".equals(tag)) {
          return new ItemExamCenterPreviewTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_center_preview_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMCENTERSINGLESELECT: {
        if ("layout/item_exam_center_single_select_0".equals(tag)) {
          return new ItemExamCenterSingleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_center_single_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMCENTERSUBJECTSELECT: {
        if ("layout/item_exam_center_subject_select_0".equals(tag)) {
          return new ItemExamCenterSubjectSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_center_subject_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYRECORD: {
        if ("layout/item_play_record_0".equals(tag)) {
          return new ItemPlayRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_play_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIZESHAREDIALOG: {
        if ("layout/item_prize_share_dialog_0".equals(tag)) {
          return new ItemPrizeShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prize_share_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYANNOUNCEMENT: {
        if ("layout/item_study_announcement_0".equals(tag)) {
          return new ItemStudyAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_announcement is invalid. Received: " + tag);
      }
      // The three course level layouts, local numbers 43 to 45, each have their own tag and
      // binding class, so a view tagged for one of them is rejected by the cases of the others.
      case  LAYOUT_ITEMSTUDYCOURSELEVEL1: {
        if ("layout/item_study_course_level1_0".equals(tag)) {
          return new ItemStudyCourseLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_course_level1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYCOURSELEVEL2: {
        if ("layout/item_study_course_level2_0".equals(tag)) {
          return new ItemStudyCourseLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_course_level2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYCOURSELEVEL3: {
        if ("layout/item_study_course_level3_0".equals(tag)) {
          return new ItemStudyCourseLevel3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_course_level3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYCOURSELEVELCONTENT: {
        if ("layout/item_study_course_level_content_0".equals(tag)) {
          return new ItemStudyCourseLevelContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_course_level_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYDISCUSS: {
        if ("layout/item_study_discuss_0".equals(tag)) {
          return new ItemStudyDiscussBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_discuss is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYEXAMLINE: {
        if ("layout/item_study_exam_line_0".equals(tag)) {
          return new ItemStudyExamLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_exam_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYEXAMSINGLEMULTIPLE: {
        if ("layout/item_study_exam_single_multiple_0".equals(tag)) {
          return new ItemStudyExamSingleMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_exam_single_multiple is invalid. Received: " + tag);
      }
      // Number 50 is the last case this method handles. A tag mismatch for it still throws here
      // and is not passed on to the second block.
      case  LAYOUT_ITEMSTUDYEXAMSINGLESINGLE: {
        if ("layout/item_study_exam_single_single_0".equals(tag)) {
          return new ItemStudyExamSingleSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_exam_single_single is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above, such as 51 to 60. getDataBinder never sends
    // those numbers here, because it picks the method by block first.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0 for local numbers 51 to 60, so the two
   * methods together cover every constant exactly once.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Case labels here must lie between 51 and 100, because getDataBinder sends a number here
      // only when (number - 1) / 50 equals 1. A case for a smaller number placed here would never
      // be reached.
      case  LAYOUT_ITEMSTUDYEXAMTYPE1: {
        if ("layout/item_study_exam_type1_0".equals(tag)) {
          return new ItemStudyExamType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_exam_type1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYEXAMTYPE2: {
        if ("layout/item_study_exam_type2_0".equals(tag)) {
          return new ItemStudyExamType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_exam_type2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYEXAMTYPE3: {
        if ("layout/item_study_exam_type3_0".equals(tag)) {
          return new ItemStudyExamType3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_exam_type3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYLAUNCHIMG: {
        if ("layout/item_study_launch_img_0".equals(tag)) {
          return new ItemStudyLaunchImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_launch_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYLIVING: {
        if ("layout/item_study_living_0".equals(tag)) {
          return new ItemStudyLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_living is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYPOSTING: {
        if ("layout/item_study_posting_0".equals(tag)) {
          return new ItemStudyPostingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_posting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYPOSTINGEMPTY: {
        if ("layout/item_study_posting_empty_0".equals(tag)) {
          return new ItemStudyPostingEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_posting_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYPOSTINGIMG: {
        if ("layout/item_study_posting_img_0".equals(tag)) {
          return new ItemStudyPostingImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_posting_img is invalid. Received: " + tag);
      }
      // layout_recycler is number 59 and still lands in this second block, because (59 - 1) / 50 =
      // 1.
      case  LAYOUT_LAYOUTRECYCLER: {
        if ("layout/layout_recycler_0".equals(tag)) {
          return new LayoutRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycler is invalid. Received: " + tag);
      }
      // Number 60 is the last local layout. A sixty-first layout would still come to this method,
      // since (61 - 1) / 50 = 1, and so would every number up to 100; beyond that a third method
      // and a new switch case in getDataBinder would be needed.
      case  LAYOUT_LAYOUTSTUDYFAB: {
        if ("layout/layout_study_fab_0".equals(tag)) {
          return new LayoutStudyFabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_study_fab is invalid. Received: " + tag);
      }
    }
    // Returns null for any number without a case here, so an entry in INTERNAL_LAYOUT_ID_LOOKUP
    // whose case is missing gives null rather than an exception.
    return null;
  }

  /**
   * Finds the binding for a single root view inflated from layoutId. The result is null when
   * layoutId is not one of this module's layouts. For a known layout the root view must carry a
   * non-null tag, and a tag that does not match the layout makes the switch method throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so any foreign or library layout
    // id comes out as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check for a value above 0 keeps unknown layouts away from the tag check and the switch.
    // In Java (0 - 1) / 50 is 0, because integer division truncates toward zero, so without this
    // check an unknown id would be routed to the first block. An unknown layout whose view has no
    // tag would then throw instead of returning null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      // A null tag on a known layout is an error, not a miss. It throws RuntimeException with a
      // fixed message that names no layout, unlike a tag mismatch, whose message names the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids are split into blocks of 50, one lookup method per block
      switch((localizedLayoutId-1)/50) {
        // Example: activity_study is local number 16, and (16 - 1) / 50 = 0, so it is resolved
        // here.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Example: layout_study_fab is local number 60, and (60 - 1) / 50 = 1, so it is resolved
        // by the second method.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown, or when the division gives a block number other than
    // 0 or 1. With local numbers capped at 60, the second case cannot happen.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. For a known layout it still requires a
   * tag on the first view, but it builds no binding here, so every call that does not throw
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation from resource id to local number as the single-view overload, with
    // 0 for an unknown id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a view tag back into its R.layout id, using the same tag strings that the switch methods
   * accept. Returns 0 for a null tag or a tag with no entry, matching the 0 that
   * INTERNAL_LAYOUT_ID_LOOKUP yields for an unknown id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means InnerLayoutIdLookup is not touched, and so not initialised,
    // for a null tag. The result would be 0 either way, because the map has no null key.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup.sKeys triggers that class's initialisation. The
    // 60-entry map is therefore built on the first non-null tag lookup, not when this mapper is
    // loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a value that was found. A missing key gives null from the map,
    // which becomes 0 here instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id from InnerBrLookup. Any id outside 0 to 3 gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of modules this one depends on, so layouts and ids declared there can be
   * resolved alongside this module's own. A new list with new instances is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx baseAdapters mapper is added first, ahead of the library mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.github.elvivia.DataBinderMapperImpl());
    result.add(new com.github.elvivia.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable ids and their names, held in a nested class so the table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 matches the four ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all", and ids 1 to 3 map to the three variable names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "eventHandler");
      sKeys.put(2, "item");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, read only by getLayoutId. Its keys are the same
   * 60 strings the switch methods compare tags against. A layout renamed in one place but not the
   * other would still bind but no longer resolve from its tag, or resolve but fail to bind.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(60) starts with 64 buckets and a resize threshold of 48 at the default load factor,
     * so filling in 60 entries resizes it once. This does not change lookup results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Every key ends in "_0", so getLayoutId returns 0 for a tag with any other suffix, just as
      // the switch methods throw for one.
      sKeys.put("layout/activity_auth_center_0", com.zennevex.online.R.layout.activity_auth_center);
      sKeys.put("layout/activity_auth_image_upload_0", com.zennevex.online.R.layout.activity_auth_image_upload);
      sKeys.put("layout/activity_auth_result_0", com.zennevex.online.R.layout.activity_auth_result);
      sKeys.put("layout/activity_auth_second_0", com.zennevex.online.R.layout.activity_auth_second);
      sKeys.put("layout/activity_auth_sel_0", com.zennevex.online.R.layout.activity_auth_sel);
      sKeys.put("layout/activity_common_web_0", com.zennevex.online.R.layout.activity_common_web);
      sKeys.put("layout/activity_exam_center_0", com.zennevex.online.R.layout.activity_exam_center);
      sKeys.put("layout/activity_exam_enter_0", com.zennevex.online.R.layout.activity_exam_enter);
      sKeys.put("layout/activity_exam_result_0", com.zennevex.online.R.layout.activity_exam_result);
      sKeys.put("layout/activity_face_record_0", com.zennevex.online.R.layout.activity_face_record);
      sKeys.put("layout/activity_feedback_0", com.zennevex.online.R.layout.activity_feedback);
      sKeys.put("layout/activity_location_web_0", com.zennevex.online.R.layout.activity_location_web);
      sKeys.put("layout/activity_play_record_detail_0", com.zennevex.online.R.layout.activity_play_record_detail);
      sKeys.put("layout/activity_play_reocrd_detail_head_0", com.zennevex.online.R.layout.activity_play_reocrd_detail_head);
      sKeys.put("layout/activity_poly_proxy_0", com.zennevex.online.R.layout.activity_poly_proxy);
      sKeys.put("layout/activity_study_0", com.zennevex.online.R.layout.activity_study);
      sKeys.put("layout/activity_study_discuss_0", com.zennevex.online.R.layout.activity_study_discuss);
      sKeys.put("layout/activity_study_head_0", com.zennevex.online.R.layout.activity_study_head);
      sKeys.put("layout/activity_study_launch_0", com.zennevex.online.R.layout.activity_study_launch);
      sKeys.put("layout/activity_study_posting_0", com.zennevex.online.R.layout.activity_study_posting);
      sKeys.put("layout/activity_study_posting_head_0", com.zennevex.online.R.layout.activity_study_posting_head);
      sKeys.put("layout/activity_study_posting_reply_0", com.zennevex.online.R.layout.activity_study_posting_reply);
      sKeys.put("layout/activity_study_request_head_0", com.zennevex.online.R.layout.activity_study_request_head);
      sKeys.put("layout/activity_withdrawal_0", com.zennevex.online.R.layout.activity_withdrawal);
      sKeys.put("layout/common_list_0", com.zennevex.online.R.layout.common_list);
      sKeys.put("layout/fragment_play_record_list_0", com.zennevex.online.R.layout.fragment_play_record_list);
      sKeys.put("layout/fragment_playrecord_introduct_0", com.zennevex.online.R.layout.fragment_playrecord_introduct);
      sKeys.put("layout/fragment_study_comment_0", com.zennevex.online.R.layout.fragment_study_comment);
      sKeys.put("layout/fragment_study_exam_0", com.zennevex.online.R.layout.fragment_study_exam);
      sKeys.put("layout/fragment_study_result_0", com.zennevex.online.R.layout.fragment_study_result);
      sKeys.put("layout/item_auth_sel_0", com.zennevex.online.R.layout.item_auth_sel);
      sKeys.put("layout/item_exam_center_fill_item_0", com.zennevex.online.R.layout.item_exam_center_fill_item);
      sKeys.put("layout/item_exam_center_fill_select_0", com.zennevex.online.R.layout.item_exam_center_fill_select);
      sKeys.put("layout/item_exam_center_multiple_select_0", com.zennevex.online.R.layout.item_exam_center_multiple_select);
      sKeys.put("layout/item_exam_center_preview_0", com.zennevex.online.R.layout.item_exam_center_preview);
      sKeys.put("layout/item_exam_center_preview_question_0", com.zennevex.online.R.layout.item_exam_center_preview_question);
      sKeys.put("layout/item_exam_center_preview_type_0", com.zennevex.online.R.layout.item_exam_center_preview_type);
      sKeys.put("layout/item_exam_center_single_select_0", com.zennevex.online.R.layout.item_exam_center_single_select);
      sKeys.put("layout/item_exam_center_subject_select_0", com.zennevex.online.R.layout.item_exam_center_subject_select);
      sKeys.put("layout/item_play_record_0", com.zennevex.online.R.layout.item_play_record);
      sKeys.put("layout/item_prize_share_dialog_0", com.zennevex.online.R.layout.item_prize_share_dialog);
      sKeys.put("layout/item_study_announcement_0", com.zennevex.online.R.layout.item_study_announcement);
      sKeys.put("layout/item_study_course_level1_0", com.zennevex.online.R.layout.item_study_course_level1);
      sKeys.put("layout/item_study_course_level2_0", com.zennevex.online.R.layout.item_study_course_level2);
      sKeys.put("layout/item_study_course_level3_0", com.zennevex.online.R.layout.item_study_course_level3);
      sKeys.put("layout/item_study_course_level_content_0", com.zennevex.online.R.layout.item_study_course_level_content);
      sKeys.put("layout/item_study_discuss_0", com.zennevex.online.R.layout.item_study_discuss);
      sKeys.put("layout/item_study_exam_line_0", com.zennevex.online.R.layout.item_study_exam_line);
      sKeys.put("layout/item_study_exam_single_multiple_0", com.zennevex.online.R.layout.item_study_exam_single_multiple);
      sKeys.put("layout/item_study_exam_single_single_0", com.zennevex.online.R.layout.item_study_exam_single_single);
      sKeys.put("layout/item_study_exam_type1_0", com.zennevex.online.R.layout.item_study_exam_type1);
      sKeys.put("layout/item_study_exam_type2_0", com.zennevex.online.R.layout.item_study_exam_type2);
      sKeys.put("layout/item_study_exam_type3_0", com.zennevex.online.R.layout.item_study_exam_type3);
      sKeys.put("layout/item_study_launch_img_0", com.zennevex.online.R.layout.item_study_launch_img);
      sKeys.put("layout/item_study_living_0", com.zennevex.online.R.layout.item_study_living);
      sKeys.put("layout/item_study_posting_0", com.zennevex.online.R.layout.item_study_posting);
      sKeys.put("layout/item_study_posting_empty_0", com.zennevex.online.R.layout.item_study_posting_empty);
      sKeys.put("layout/item_study_posting_img_0", com.zennevex.online.R.layout.item_study_posting_img);
      sKeys.put("layout/layout_recycler_0", com.zennevex.online.R.layout.layout_recycler);
      // This is the last of the 60 entries and matches the highest local number. Entry order here
      // does not matter, because the map is keyed by string.
      sKeys.put("layout/layout_study_fab_0", com.zennevex.online.R.layout.layout_study_fab);
    }
  }
}
