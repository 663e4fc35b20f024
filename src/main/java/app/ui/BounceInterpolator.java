package app.ui;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {
    public double damping;
    public double frequency;

    public BounceInterpolator(double d, double d2) {
        this.damping = 1.0d;
        this.frequency = 10.0d;
        this.damping = d;
        this.frequency = d2;
    }

    // Damped cosine: 1 - e^(-t / damping) * cos(frequency * t)
    public float getInterpolation(float f) {
        return (float) ((Math.pow(2.718281828459045d, (double) (-f) / this.damping) * -1.0d * Math.cos(this.frequency * ((double) f))) + 1.0d);
    }
}
