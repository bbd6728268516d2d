/*
 * Turns a layout resource id plus an inflated root view into the matching data-binding
 * implementation for this module's forty layouts, and answers two reverse lookups: which layout
 * resource a tag string names, and which property name a binding-resource id stands for. A layout
 * id first passes through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a local constant from 1
 * to 40. The switch in getDataBinder then checks that the root view's tag equals the single string
 * that layout must carry, and only then builds the binding. getLayoutId and convertBrIdToString
 * read tables held in two nested classes. collectDependencies returns the mappers of other
 * modules, which cover layouts and ids outside these tables.
 */
package com.zennevex.university;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.databinding.ActivityAboutBindingImpl;
import com.zennevex.university.databinding.ActivityAuthenticateBindingImpl;
import com.zennevex.university.databinding.ActivityAuthenticateTipsBindingImpl;
import com.zennevex.university.databinding.ActivityClasssCheduleBindingImpl;
import com.zennevex.university.databinding.ActivityCourseDetailBindingImpl;
import com.zennevex.university.databinding.ActivityCoursePlanBindingImpl;
import com.zennevex.university.databinding.ActivityCoursePlanItemBindingImpl;
import com.zennevex.university.databinding.ActivityFoundPasswordBindingImpl;
import com.zennevex.university.databinding.ActivityLoginBindingImpl;
import com.zennevex.university.databinding.ActivityMainBindingImpl;
import com.zennevex.university.databinding.ActivityMessageDetailBindingImpl;
import com.zennevex.university.databinding.ActivityModifyPasswordBindingImpl;
import com.zennevex.university.databinding.ActivityMyCourseBindingImpl;
import com.zennevex.university.databinding.ActivityMyDownloadBindingImpl;
import com.zennevex.university.databinding.ActivityNoticeBindingImpl;
import com.zennevex.university.databinding.ActivityPersonInfoBindingImpl;
import com.zennevex.university.databinding.ActivityResetPasswordBindingImpl;
import com.zennevex.university.databinding.ActivitySetPasswordBindingImpl;
import com.zennevex.university.databinding.ActivitySettingsBindingImpl;
import com.zennevex.university.databinding.ActivitySplashBindingImpl;
import com.zennevex.university.databinding.CourseFragmentBindingImpl;
import com.zennevex.university.databinding.CourseProfessionBindingImpl;
import com.zennevex.university.databinding.FragmentLearnBindingImpl;
import com.zennevex.university.databinding.FragmentMessageBindingImpl;
import com.zennevex.university.databinding.FragmentMineBindingImpl;
import com.zennevex.university.databinding.FragmentMyCoursesBindingImpl;
import com.zennevex.university.databinding.ItemAnnouncementMessageListBindingImpl;
import com.zennevex.university.databinding.ItemLessonsHeaderBindingImpl;
import com.zennevex.university.databinding.ItemLiveLessonsBindingImpl;
import com.zennevex.university.databinding.ItemLiveLessonsHeaderBindingImpl;
import com.zennevex.university.databinding.ItemMessageListBindingImpl;
import com.zennevex.university.databinding.ItemMineSectionBindingImpl;
import com.zennevex.university.databinding.ItemNoticeMessageListBindingImpl;
import com.zennevex.university.databinding.ItemRecentCourseBindingImpl;
import com.zennevex.university.databinding.ItemRecentSchdulesBindingImpl;
import com.zennevex.university.databinding.ItemScreenLessonsBindingImpl;
import com.zennevex.university.databinding.ItemSelectedCourseBindingImpl;
import com.zennevex.university.databinding.LogoutDialogBindingImpl;
import com.zennevex.university.databinding.MergeCalendarBindingImpl;
import com.zennevex.university.databinding.MyCourseTestPreiodAdapterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup ends in one of three ways. It returns a binding or an id when the layout belongs to
 * this module, returns null or 0 when it does not, or throws when a known layout arrives with a
 * missing or mismatched tag. Every table is static, filled once in an initializer and only read
 * afterwards, so one set serves every instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 40 with no gaps and no zero. Zero is left free because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 can mean "not one of ours". A
   * new layout needs a new unused constant, a put in the static block below, a case in the switch
   * and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAUTHENTICATE = 2;

  private static final int LAYOUT_ACTIVITYAUTHENTICATETIPS = 3;

  private static final int LAYOUT_ACTIVITYCLASSSCHEDULE = 4;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCOURSEPLAN = 6;

  private static final int LAYOUT_ACTIVITYCOURSEPLANITEM = 7;

  private static final int LAYOUT_ACTIVITYFOUNDPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYMYCOURSE = 13;

  private static final int LAYOUT_ACTIVITYMYDOWNLOAD = 14;

  private static final int LAYOUT_ACTIVITYNOTICE = 15;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 16;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYSETTINGS = 19;

  private static final int LAYOUT_ACTIVITYSPLASH = 20;

  private static final int LAYOUT_COURSEFRAGMENT = 21;

  private static final int LAYOUT_COURSEPROFESSION = 22;

  private static final int LAYOUT_FRAGMENTLEARN = 23;

  private static final int LAYOUT_FRAGMENTMESSAGE = 24;

  private static final int LAYOUT_FRAGMENTMINE = 25;

  private static final int LAYOUT_FRAGMENTMYCOURSES = 26;

  private static final int LAYOUT_ITEMANNOUNCEMENTMESSAGELIST = 27;

  private static final int LAYOUT_ITEMLESSONSHEADER = 28;

  private static final int LAYOUT_ITEMLIVELESSONS = 29;

  private static final int LAYOUT_ITEMLIVELESSONSHEADER = 30;

  private static final int LAYOUT_ITEMMESSAGELIST = 31;

  private static final int LAYOUT_ITEMMINESECTION = 32;

  private static final int LAYOUT_ITEMNOTICEMESSAGELIST = 33;

  private static final int LAYOUT_ITEMRECENTCOURSE = 34;

  private static final int LAYOUT_ITEMRECENTSCHDULES = 35;

  private static final int LAYOUT_ITEMSCREENLESSONS = 36;

  private static final int LAYOUT_ITEMSELECTEDCOURSE = 37;

  private static final int LAYOUT_LOGOUTDIALOG = 38;

  private static final int LAYOUT_MERGECALENDAR = 39;

  /**
   * This is the highest constant. It equals the count of layouts and the initial capacity passed
   * to both the SparseIntArray and the HashMap.
   */
  private static final int LAYOUT_MYCOURSETESTPREIODADAPTER = 40;

  /**
   * Maps R.layout resource ids, which are large and scattered, to the compact constants above so
   * that the switch can run on small ints. SparseIntArray keeps its keys sorted and finds them by
   * binary search, so a lookup costs about log2(40), roughly 6 comparisons.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // Each of the 40 puts pairs one resource id with its constant. If two resource ids were ever
    // equal, the later put would overwrite the earlier one, but generated R ids are distinct per
    // resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authenticate, LAYOUT_ACTIVITYAUTHENTICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authenticate_tips, LAYOUT_ACTIVITYAUTHENTICATETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classs_chedule, LAYOUT_ACTIVITYCLASSSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_plan, LAYOUT_ACTIVITYCOURSEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_plan_item, LAYOUT_ACTIVITYCOURSEPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_found_password, LAYOUT_ACTIVITYFOUNDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_course, LAYOUT_ACTIVITYMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_download, LAYOUT_ACTIVITYMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment, LAYOUT_COURSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_profession, LAYOUT_COURSEPROFESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn, LAYOUT_FRAGMENTLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_courses, LAYOUT_FRAGMENTMYCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announcement_message_list, LAYOUT_ITEMANNOUNCEMENTMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lessons_header, LAYOUT_ITEMLESSONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_lessons, LAYOUT_ITEMLIVELESSONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_lessons_header, LAYOUT_ITEMLIVELESSONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_section, LAYOUT_ITEMMINESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_message_list, LAYOUT_ITEMNOTICEMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_course, LAYOUT_ITEMRECENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_schdules, LAYOUT_ITEMRECENTSCHDULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_lessons, LAYOUT_ITEMSCREENLESSONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_course, LAYOUT_ITEMSELECTEDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_dialog, LAYOUT_LOGOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.merge_calendar, LAYOUT_MERGECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_course_test_preiod_adapter, LAYOUT_MYCOURSETESTPREIODADAPTER);
  }

  /**
   * Builds the binding for a single root view. It maps the layout id to a local constant, requires
   * a non-null tag on the view, and constructs the binding only when the tag equals the expected
   * string for that layout. Layouts outside this module fall through to null, and a wrong tag
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here because that is SparseIntArray's default, and 0 steers
    // control straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag checks, so a foreign layout id with an untagged view
    // returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by the null check and every case, so each branch compares
      // the same object.
      final Object tag = view.getTag();
      // A known layout must have a tag. Without one, no case could match, so the method fails here
      // with a general message before it reaches the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case holds one equality test and then throws. Because of that, a case never falls
      // through to the next one, and a known layout always ends in either a new binding or an
      // exception.
      switch(localizedLayoutId) {
        // Example: if layoutId is R.layout.activity_about, the lookup gives 1. The view's tag must
        // then equal "layout/activity_about_0" to get an ActivityAboutBindingImpl. Any other
        // non-null tag reaches the throw, with the received tag added to the message.
        case  LAYOUT_ACTIVITYABOUT: {
          // The comparison is written as literal.equals(tag), so a tag of any type, such as an
          // Integer, is simply not equal and never raises a ClassCastException. A String tag must
          // match exactly, including case.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message names the layout and echoes the tag it received, which shows which view
          // was inflated against which expected layout.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATE: {
          if ("layout/activity_authenticate_0".equals(tag)) {
            return new ActivityAuthenticateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authenticate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENTICATETIPS: {
          if ("layout/activity_authenticate_tips_0".equals(tag)) {
            return new ActivityAuthenticateTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authenticate_tips is invalid. Received: " + tag);
        }
        // The names here keep the spellings of the layout file, such as activity_classs_chedule.
        // The literal, the R.layout field and the binding class must all use the same spelling or
        // the lookup and the comparison diverge.
        case  LAYOUT_ACTIVITYCLASSSCHEDULE: {
          if ("layout/activity_classs_chedule_0".equals(tag)) {
            return new ActivityClasssCheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classs_chedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEPLAN: {
          if ("layout/activity_course_plan_0".equals(tag)) {
            return new ActivityCoursePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEPLANITEM: {
          if ("layout/activity_course_plan_item_0".equals(tag)) {
            return new ActivityCoursePlanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_plan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOUNDPASSWORD: {
          if ("layout/activity_found_password_0".equals(tag)) {
            return new ActivityFoundPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_found_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOURSE: {
          if ("layout/activity_my_course_0".equals(tag)) {
            return new ActivityMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOWNLOAD: {
          if ("layout/activity_my_download_0".equals(tag)) {
            return new ActivityMyDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONINFO: {
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENT: {
          if ("layout/course_fragment_0".equals(tag)) {
            return new CourseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEPROFESSION: {
          if ("layout/course_profession_0".equals(tag)) {
            return new CourseProfessionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_profession is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARN: {
          if ("layout/fragment_learn_0".equals(tag)) {
            return new FragmentLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOURSES: {
          if ("layout/fragment_my_courses_0".equals(tag)) {
            return new FragmentMyCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANNOUNCEMENTMESSAGELIST: {
          if ("layout/item_announcement_message_list_0".equals(tag)) {
            return new ItemAnnouncementMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_announcement_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLESSONSHEADER: {
          if ("layout/item_lessons_header_0".equals(tag)) {
            return new ItemLessonsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lessons_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVELESSONS: {
          if ("layout/item_live_lessons_0".equals(tag)) {
            return new ItemLiveLessonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_lessons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVELESSONSHEADER: {
          if ("layout/item_live_lessons_header_0".equals(tag)) {
            return new ItemLiveLessonsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_lessons_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELIST: {
          if ("layout/item_message_list_0".equals(tag)) {
            return new ItemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINESECTION: {
          if ("layout/item_mine_section_0".equals(tag)) {
            return new ItemMineSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICEMESSAGELIST: {
          if ("layout/item_notice_message_list_0".equals(tag)) {
            return new ItemNoticeMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTCOURSE: {
          if ("layout/item_recent_course_0".equals(tag)) {
            return new ItemRecentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTSCHDULES: {
          if ("layout/item_recent_schdules_0".equals(tag)) {
            return new ItemRecentSchdulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_schdules is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENLESSONS: {
          if ("layout/item_screen_lessons_0".equals(tag)) {
            return new ItemScreenLessonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_lessons is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDCOURSE: {
          if ("layout/item_selected_course_0".equals(tag)) {
            return new ItemSelectedCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_course is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGOUTDIALOG: {
          if ("layout/logout_dialog_0".equals(tag)) {
            return new LogoutDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for logout_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MERGECALENDAR: {
          if ("layout/merge_calendar_0".equals(tag)) {
            return new MergeCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for merge_calendar is invalid. Received: " + tag);
        }
        // This is the last case. Its constant, 40, is the top of the range, so a forty-first
        // layout must extend the constants, the lookup, this switch and the tag table together.
        case  LAYOUT_MYCOURSETESTPREIODADAPTER: {
          if ("layout/my_course_test_preiod_adapter_0".equals(tag)) {
            return new MyCourseTestPreiodAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_course_test_preiod_adapter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local constant was 0, meaning the layout id is not registered in this
    // module.
    return null;
  }

  /**
   * Overload for layouts inflated as several root views. Null or empty input returns null. A known
   * layout requires a tag on the first view and throws without one. No case builds a binding from
   * a view array, so this overload returns null in every other path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // The empty check comes before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload. An unknown layout skips the tag check and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Later views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layouts whose first view is
    // tagged.
    return null;
  }

  /**
   * Reverse of the tag check: from a tag string such as "layout/fragment_mine_0" it returns
   * R.layout.fragment_mine. The result is the resource id itself, not the local constant 1 to 40.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and 0 also serves as the answer for unknown
    // tags.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here runs that class's static initializer on first use, so
    // the map is built lazily and only once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from HashMap.get. That null is turned into 0 before unboxing,
    // because unboxing a null Integer would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding-resource id, for example 7 gives "item" and 0 gives
   * "_all". Ids outside 0 to 13 yield null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and that null is returned unchanged. Callers
    // must handle null for ids this module does not define.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one mapper instance per dependency module, added in
   * the order shown. The list is sized to 7, matching the seven add calls, so it does not grow
   * while being filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first entry is the base-adapters mapper from the data-binding library. The remaining
    // entries come from other libraries and modules of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baijiayun.live.ui.DataBinderMapperImpl());
    result.add(new com.baijiayun.liveuibase.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.github.elvivia.DataBinderMapperImpl());
    result.add(new com.github.elvivia.DataBinderMapperImpl());
    result.add(new com.zennevex.online.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for the id-to-name table. Java initializes a nested class on first use of its
   * static field, so this table is built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 14 matches the 14 puts below, covering keys 0 through 13.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Key 0 maps to "_all". The other keys run in alphabetical order of their names, and each
      // name appears once.
      sKeys.put(0, "_all");
      sKeys.put(1, "chatFragment");
      sKeys.put(2, "checkUnique");
      sKeys.put(3, "errorFragment");
      sKeys.put(4, "errorModel");
      sKeys.put(5, "eventHandler");
      sKeys.put(6, "handsupViewModel");
      sKeys.put(7, "item");
      sKeys.put(8, "message");
      sKeys.put(9, "position");
      sKeys.put(10, "pptviewmodel");
      sKeys.put(11, "user");
      // "viewModel" at 12 and "viewmodel" at 13 are separate entries. The names differ only in
      // case, and both stay because each id maps to its own exact string.
      sKeys.put(12, "viewModel");
      sKeys.put(13, "viewmodel");
    }
  }

  /**
   * Nested holder for the tag-to-layout table used by getLayoutId. It is built lazily on first
   * access, in the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are R.layout
     * ids. The two tables must list the same 40 layouts with the same strings so that a tag and
     * its layout id agree in both directions.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Each key follows the pattern "layout/" + layout file name + "_0", the same literal used in
      // that layout's case in getDataBinder.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_authenticate_0", R.layout.activity_authenticate);
      sKeys.put("layout/activity_authenticate_tips_0", R.layout.activity_authenticate_tips);
      sKeys.put("layout/activity_classs_chedule_0", R.layout.activity_classs_chedule);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_plan_0", R.layout.activity_course_plan);
      sKeys.put("layout/activity_course_plan_item_0", R.layout.activity_course_plan_item);
      sKeys.put("layout/activity_found_password_0", R.layout.activity_found_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_my_course_0", R.layout.activity_my_course);
      sKeys.put("layout/activity_my_download_0", R.layout.activity_my_download);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_person_info_0", R.layout.activity_person_info);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/course_fragment_0", R.layout.course_fragment);
      sKeys.put("layout/course_profession_0", R.layout.course_profession);
      sKeys.put("layout/fragment_learn_0", R.layout.fragment_learn);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_courses_0", R.layout.fragment_my_courses);
      sKeys.put("layout/item_announcement_message_list_0", R.layout.item_announcement_message_list);
      sKeys.put("layout/item_lessons_header_0", R.layout.item_lessons_header);
      sKeys.put("layout/item_live_lessons_0", R.layout.item_live_lessons);
      sKeys.put("layout/item_live_lessons_header_0", R.layout.item_live_lessons_header);
      sKeys.put("layout/item_message_list_0", R.layout.item_message_list);
      sKeys.put("layout/item_mine_section_0", R.layout.item_mine_section);
      sKeys.put("layout/item_notice_message_list_0", R.layout.item_notice_message_list);
      sKeys.put("layout/item_recent_course_0", R.layout.item_recent_course);
      sKeys.put("layout/item_recent_schdules_0", R.layout.item_recent_schdules);
      sKeys.put("layout/item_screen_lessons_0", R.layout.item_screen_lessons);
      sKeys.put("layout/item_selected_course_0", R.layout.item_selected_course);
      sKeys.put("layout/logout_dialog_0", R.layout.logout_dialog);
      sKeys.put("layout/merge_calendar_0", R.layout.merge_calendar);
      // The last of the 40 entries. Together with the switch, it is one of the places a new
      // layout's tag must be added.
      sKeys.put("layout/my_course_test_preiod_adapter_0", R.layout.my_course_test_preiod_adapter);
    }
  }
}
