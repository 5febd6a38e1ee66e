/*
 * Animation interpolator that gives a damped cosine wobble around 1, starting from 0 at t = 0.
 */
package app.switcher.listener;

import android.view.animation.Interpolator;

public final class DecayCosineInterpolator implements Interpolator {

    public final double decay;
    public final double frequency;

    public DecayCosineInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    // Damped oscillation: 1 - e^(-t / decay) * cos(frequency * t)
    @Override
    public float getInterpolation(float t) {
        double sign = -1.0D;
        // Example: decay 0.5, frequency 10 and t 0.5 give e^-1 ≈ 0.368 and cos 5 ≈ 0.284, so the
        // result is about 1 - 0.104 = 0.896.
        double y = Math.pow(2.718281828459045D, -(double) t / this.decay);
        double x = this.frequency * (double) t;
        return (float) (sign * y * Math.cos(x) + (double) 1);
    }
}
