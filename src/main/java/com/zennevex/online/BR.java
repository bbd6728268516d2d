package com.zennevex.online;

/**
 * Binding variable ids of the online module; a merged build gives every module the app-wide ids.
 */
public class BR {
    /**
     * Only _all is fixed at 0; the other ids depend on every module's declared variables.
     */
    public static final int _all = 0;
    public static final int eventHandler = 5;
    public static final int item = 7;
    public static final int viewModel = 12;
}
