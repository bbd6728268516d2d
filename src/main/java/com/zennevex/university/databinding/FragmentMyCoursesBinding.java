/*
 * Declares the typed references for the fragment_my_courses layout, including a nested
 * CourseProfessionBinding for an included layout. It also holds a MyCoursesViewModel slot and
 * static inflate and bind helpers keyed to R.layout.fragment_my_courses. A subclass finds the
 * views, passes them to the constructor by position and implements setViewModel. Callers then use
 * the public final fields to reach views directly.
 */
package com.zennevex.university.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennevex.university.R;

public abstract class FragmentMyCoursesBinding extends ViewDataBinding {

    /**
     * Parameters are positional and each fills the field of the same name. Several are plain View
     * (guide, guide2, id1, id2, leftCenter and others), so passing two of them in swapped order
     * compiles and casts cleanly but wires the wrong view to the field.
     */
    protected FragmentMyCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowImage
        , android.widget.ImageView arrowImageRotation
        , android.widget.TextView changeDiscipline
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.qmuiteam.qmui.layout.QMUIConstraintLayout content
        , com.zennevex.university.databinding.CourseProfessionBinding courseProfession
        , android.view.View guide
        , android.view.View guide2
        , android.view.View id1
        , android.view.View id2
        , android.widget.TextView learnPlan
        , com.qmuiteam.qmui.layout.QMUILinearLayout left
        , android.view.View leftCenter
        , android.widget.LinearLayout proRecycleView
        , com.qmuiteam.qmui.layout.QMUILinearLayout right
        , android.view.View rightCenter
        , com.qmuiteam.qmui.layout.QMUIConstraintLayout rlTabLayout
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.qmuiteam.qmui.widget.QMUITopBar topBar
        , android.widget.TextView tvEmptyPage
        , android.view.View verticalBottom
        , android.view.View verticalBottom1
        , android.view.View verticalCenter
        , androidx.viewpager2.widget.ViewPager2 viewpager
        , com.qmuiteam.qmui.layout.QMUIConstraintLayout white
        ) {
        // Stores the binding component, root and observable-field count in ViewDataBinding before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.arrowImageRotation = arrowImageRotation;
        this.changeDiscipline = changeDiscipline;
        this.container = container;
        this.content = content;
        this.courseProfession = courseProfession;
        this.guide = guide;
        this.guide2 = guide2;
        this.id1 = id1;
        this.id2 = id2;
        this.learnPlan = learnPlan;
        this.left = left;
        this.leftCenter = leftCenter;
        this.proRecycleView = proRecycleView;
        this.right = right;
        this.rightCenter = rightCenter;
        this.rlTabLayout = rlTabLayout;
        this.root = root;
        this.tabLayout = tabLayout;
        this.topBar = topBar;
        this.tvEmptyPage = tvEmptyPage;
        this.verticalBottom = verticalBottom;
        this.verticalBottom1 = verticalBottom1;
        this.verticalCenter = verticalCenter;
        this.viewpager = viewpager;
        this.white = white;
    }
    public final android.widget.ImageView arrowImage;
    public final android.widget.ImageView arrowImageRotation;
    public final android.widget.TextView changeDiscipline;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.qmuiteam.qmui.layout.QMUIConstraintLayout content;
    /**
     * Unlike the other fields, this holds a whole binding object; the included layout's own views
     * are reached through its fields.
     */
    @NonNull
    public final com.zennevex.university.databinding.CourseProfessionBinding courseProfession;
    public final android.view.View guide;
    public final android.view.View guide2;
    public final android.view.View id1;
    public final android.view.View id2;
    public final android.widget.TextView learnPlan;
    public final com.qmuiteam.qmui.layout.QMUILinearLayout left;
    public final android.view.View leftCenter;
    public final android.widget.LinearLayout proRecycleView;
    public final com.qmuiteam.qmui.layout.QMUILinearLayout right;
    public final android.view.View rightCenter;
    public final com.qmuiteam.qmui.layout.QMUIConstraintLayout rlTabLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final com.qmuiteam.qmui.widget.QMUITopBar topBar;
    public final android.widget.TextView tvEmptyPage;
    public final android.view.View verticalBottom;
    public final android.view.View verticalBottom1;
    public final android.view.View verticalCenter;
    public final androidx.viewpager2.widget.ViewPager2 viewpager;
    public final com.qmuiteam.qmui.layout.QMUIConstraintLayout white;

    /**
     * Abstract, so the subclass decides whether setting the model marks flags and rebinds. The
     * stored value is read back through getViewModel.
     */
    public abstract void setViewModel(@Nullable com.zennevex.university.viewmodel.MyCoursesViewModel ViewModel);

    @Nullable
    public com.zennevex.university.viewmodel.MyCoursesViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    @Nullable
    protected com.zennevex.university.viewmodel.MyCoursesViewModel mViewModel;
    /**
     * Inflates fragment_my_courses with DataBindingUtil's default component. The cast holds only
     * if that component maps the layout to a FragmentMyCoursesBinding subclass.
     */
    public static FragmentMyCoursesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit component; the others pass
     * DataBindingUtil.getDefaultComponent() through to them.
     */
    @Deprecated
    public static FragmentMyCoursesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMyCoursesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_courses, root, attachToRoot, component);
    }
    /**
     * Inflates detached, with no parent and attachToRoot false, so the caller attaches the
     * returned root.
     */
    public static FragmentMyCoursesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyCoursesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMyCoursesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_courses, null, false, component);
    }
    /**
     * Wraps an existing view of this layout rather than inflating a new one.
     */
    public static FragmentMyCoursesBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyCoursesBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentMyCoursesBinding)bind(component, view, R.layout.fragment_my_courses);
    }
}
