/*
 * Maps animation progress onto a damped cosine, so the output overshoots past 1 and then settles
 * toward it, giving a bounce effect.
 */
package app.ui;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {
    public double damping;
    public double frequency;

    public BounceInterpolator(double damping, double frequency) {
        this.damping = 1.0d;
        this.frequency = 10.0d;
        this.damping = damping;
        this.frequency = frequency;
    }

    // Damped cosine: 1 - e^(-t / damping) * cos(frequency * t)
    public float getInterpolation(float input) {
        // Example with damping 1 and frequency 10: input 1 gives 1 - 0.368 × cos(10) ≈ 1.31, and
        // input 0 always gives 0.
        return (float) ((Math.pow(Math.E, -input / this.damping) * -1.0d * Math.cos(this.frequency * input)) + 1.0d);
    }
}
