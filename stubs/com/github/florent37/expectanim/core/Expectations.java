// Stand-in for ExpectAnim (com.github.florent37.expectanim), not served by any registry here: the end states a view is expected to reach.
package com.github.florent37.expectanim.core;

import android.view.Gravity;
import android.view.View;

/**
 * Offers only alpha, visible, invisible, original position, off-screen and left or right alignment
 * with a dp margin; the library has many more expectations, such as scale, rotation and size,
 * which this stub lacks.
 */
public class Expectations {
    public static class Expectation {
        private final Filler filler;
        float marginDp;

        Expectation(Filler filler) { this.filler = filler; }

        public Expectation withMarginDp(float dp) {
            marginDp = dp;
            return this;
        }

        public void fill(View view, Target target) { filler.fill(this, view, target); }
    }

    interface Filler {
        void fill(Expectation e, View view, Target target);
    }

    public static class Target {
        public Float alpha, translationX, translationY;
        public Integer visibility;
    }

    public static Expectation alpha(float alpha) {
        return new Expectation((e, v, t) -> t.alpha = alpha);
    }

    public static Expectation visible() {
        return new Expectation((e, v, t) -> { t.alpha = 1f; t.visibility = View.VISIBLE; });
    }

    public static Expectation invisible() {
        return new Expectation((e, v, t) -> { t.alpha = 0f; t.visibility = View.INVISIBLE; });
    }

    public static Expectation atItsOriginalPosition() {
        return new Expectation((e, v, t) -> { t.translationX = 0f; t.translationY = 0f; });
    }

    public static Expectation outOfScreen(int gravity) {
        return new Expectation((e, v, t) -> {
            float x = originX(v), y = originY(v);
            View root = v.getRootView();
            switch (Gravity.getAbsoluteGravity(gravity, v.getLayoutDirection())) {
                case Gravity.TOP: t.translationY = -(y + v.getHeight()); break;
                case Gravity.BOTTOM: t.translationY = root.getHeight() - y; break;
                case Gravity.LEFT: t.translationX = -(x + v.getWidth()); break;
                case Gravity.RIGHT: t.translationX = root.getWidth() - x; break;
            }
        });
    }

    public static Expectation alignLeft(View other) {
        return new Expectation((e, v, t) -> t.translationX = originX(other) + dp(v, e.marginDp) - originX(v));
    }

    public static Expectation alignRight(View other) {
        return new Expectation((e, v, t) -> t.translationX = originX(other) + other.getWidth() - dp(v, e.marginDp) - (originX(v) + v.getWidth()));
    }

    private static float dp(View v, float dp) { return dp * v.getResources().getDisplayMetrics().density; }

    private static float originX(View v) {
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        return loc[0] - v.getTranslationX();
    }

    private static float originY(View v) {
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        return loc[1] - v.getTranslationY();
    }
}
