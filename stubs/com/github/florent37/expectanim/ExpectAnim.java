// Stand-in for ExpectAnim (com.github.florent37.expectanim), not served by any registry here: animates views to their expected alpha, visibility and position with ObjectAnimators.
package com.github.florent37.expectanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

import com.github.florent37.expectanim.core.Expectations.Expectation;
import com.github.florent37.expectanim.core.Expectations.Target;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Animates only alpha, X and Y translation and visibility, the only properties these Expectations
 * can set; the library also animates others such as scale and rotation, which this stub cannot
 * express.
 */
public class ExpectAnim {
    public interface AnimationEndListener {
        void onAnimationEnd(ExpectAnim expectAnim);
    }

    private final Map<View, List<Expectation>> expectations = new LinkedHashMap<>();
    private final Map<View, float[]> originals = new LinkedHashMap<>();
    private final List<AnimationEndListener> endListeners = new ArrayList<>();
    private List<ExpectAnim> chain;
    private View current;
    private long duration = 300, startDelay;
    private TimeInterpolator interpolator;

    public ExpectAnim expect(View view) {
        current = view;
        if (!expectations.containsKey(view)) expectations.put(view, new ArrayList<>());
        return this;
    }

    public ExpectAnim toBe(Expectation... e) {
        expectations.get(current).addAll(Arrays.asList(e));
        return this;
    }

    public ExpectAnim toAnimation() { return this; }

    public ExpectAnim setDuration(long duration) { this.duration = duration; return this; }

    public ExpectAnim setStartDelay(long startDelay) { this.startDelay = startDelay; return this; }

    public ExpectAnim setInterpolator(TimeInterpolator interpolator) { this.interpolator = interpolator; return this; }

    public ExpectAnim addEndListener(AnimationEndListener listener) { endListeners.add(listener); return this; }

    public static ExpectAnim concat(ExpectAnim... anims) {
        ExpectAnim all = new ExpectAnim();
        all.chain = Arrays.asList(anims);
        return all;
    }

    public void start() { run(null); }

    public void setNow() {
        for (Map.Entry<View, Target> e : targets().entrySet()) {
            View v = e.getKey();
            Target t = e.getValue();
            if (t.alpha != null) v.setAlpha(t.alpha);
            if (t.translationX != null) v.setTranslationX(t.translationX);
            if (t.translationY != null) v.setTranslationY(t.translationY);
            if (t.visibility != null) v.setVisibility(t.visibility);
        }
    }

    public void reset() {
        for (Map.Entry<View, float[]> e : originals.entrySet()) {
            View v = e.getKey();
            float[] o = e.getValue();
            v.animate().cancel();
            v.setAlpha(o[0]);
            v.setTranslationX(o[1]);
            v.setTranslationY(o[2]);
            v.setVisibility((int) o[3]);
        }
    }

    private void run(Runnable then) {
        if (chain != null) {
            runChain(0, then);
            return;
        }
        Map<View, Target> targets = targets();
        List<Animator> animators = new ArrayList<>();
        for (Map.Entry<View, Target> e : targets.entrySet()) {
            View v = e.getKey();
            Target t = e.getValue();
            if (t.visibility != null && t.visibility == View.VISIBLE) v.setVisibility(View.VISIBLE);
            if (t.alpha != null) animators.add(ObjectAnimator.ofFloat(v, View.ALPHA, t.alpha));
            if (t.translationX != null) animators.add(ObjectAnimator.ofFloat(v, View.TRANSLATION_X, t.translationX));
            if (t.translationY != null) animators.add(ObjectAnimator.ofFloat(v, View.TRANSLATION_Y, t.translationY));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.setStartDelay(startDelay);
        if (interpolator != null) set.setInterpolator(interpolator);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (Map.Entry<View, Target> e : targets.entrySet()) {
                    Integer vis = e.getValue().visibility;
                    if (vis != null) e.getKey().setVisibility(vis);
                }
                for (AnimationEndListener l : endListeners) l.onAnimationEnd(ExpectAnim.this);
                if (then != null) then.run();
            }
        });
        set.start();
    }

    private void runChain(int i, Runnable then) {
        if (i == chain.size()) {
            for (AnimationEndListener l : endListeners) l.onAnimationEnd(this);
            if (then != null) then.run();
        } else {
            chain.get(i).run(() -> runChain(i + 1, then));
        }
    }

    private Map<View, Target> targets() {
        Map<View, Target> targets = new LinkedHashMap<>();
        for (Map.Entry<View, List<Expectation>> e : expectations.entrySet()) {
            View v = e.getKey();
            if (!originals.containsKey(v)) {
                originals.put(v, new float[]{v.getAlpha(), v.getTranslationX(), v.getTranslationY(), v.getVisibility()});
            }
            Target t = new Target();
            for (Expectation x : e.getValue()) x.fill(v, t);
            targets.put(v, t);
        }
        return targets;
    }
}
