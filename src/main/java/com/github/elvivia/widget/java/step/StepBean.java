package com.github.elvivia.widget.java.step;

/**
 * One step of a HorizontalStepView: its label and its state, UNDO (-1), CURRENT (0) or COMPLETED (1).
 */
public class StepBean {
    /**
     * A state outside these three is drawn as reached but with the default icon.
     */
    public static final int STEP_UNDO = -1;
    public static final int STEP_CURRENT = 0;
    public static final int STEP_COMPLETED = 1;

    private String name;
    private int state;

    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
