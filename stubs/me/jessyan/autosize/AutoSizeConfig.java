// Stand-in for AndroidAutoSize (me.jessyan.autosize), not served by any registry here: the adaptation settings.
package me.jessyan.autosize;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    AutoAdaptStrategy strategy = new DefaultAutoAdaptStrategy();
    /**
     * Stored but never read in this stub, so fragments are never adapted.
     */
    boolean customFragment;
    boolean log;

    public static AutoSizeConfig getInstance() { return INSTANCE; }

    public AutoSizeConfig setCustomFragment(boolean customFragment) { this.customFragment = customFragment; return this; }

    public AutoSizeConfig setAutoAdaptStrategy(AutoAdaptStrategy strategy) { this.strategy = strategy; return this; }

    public AutoSizeConfig setLog(boolean log) { this.log = log; return this; }
}
