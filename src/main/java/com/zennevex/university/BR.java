/*
 * Holds fixed integer ids for binding variable names, which setVariable implementations compare
 * against. For example, viewModel is 12, the id that ActivityCoursePlanBindingImpl checks before
 * casting to its view model.
 */
package com.zennevex.university;

/**
 * Binding variable ids of the app, as the university mapper's lookup lists them.
 */
public class BR {
    public static final int _all = 0;
    public static final int chatFragment = 1;
    public static final int checkUnique = 2;
    public static final int errorFragment = 3;
    public static final int errorModel = 4;
    public static final int eventHandler = 5;
    public static final int handsupViewModel = 6;
    public static final int item = 7;
    public static final int message = 8;
    public static final int position = 9;
    public static final int pptviewmodel = 10;
    public static final int user = 11;
    public static final int viewModel = 12;
    public static final int viewmodel = 13;
}
