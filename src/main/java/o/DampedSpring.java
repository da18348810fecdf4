/*
 * Advances a damped mass-spring toward startValue each time it is queried. It integrates from the
 * previously stored time to the new one in sub-steps and can reflect the position at 0 or 1.
 * isStopped compares an energy-based amplitude against valueThreshold.
 */
package o;

public final class DampedSpring implements MotionInterpolator {
    public int boundaryMode;
    public float mass;
    public float position;
    public boolean finished = false;
    public double damping = 0.5d;
    public float valueThreshold;
    private float velocity;
    public double stiffness;
    public double startValue;
    public double lastVelocity;
    public float time;

    @Override
    public final float getInterpolation(float t) {
        double dt = t - this.time;
        double stiffness = this.stiffness;
        double damping = this.damping;
        // Split the interval into sub-steps small enough to keep the integration stable.
        int steps = (int) (9.0 / (Math.sqrt(stiffness / mass) * dt * 4.0) + 1.0);
        double step = dt / steps;
        for (int i = 0; i < steps; i++) {
            double x = position;
            double target = this.startValue;
            double v = velocity;
            double m = mass;
            // Velocity at the half step, from spring force -k(x - target) and damping -c·v over
            // mass.
            double midVelocity = (-stiffness * (x - target) - v * damping) / m * step / 2.0 + v;
            // Acceleration is re-evaluated at the half-step position and velocity, and over the
            // full step it gives the velocity change.
            double dv = (-(x + step * midVelocity / 2.0 - target) * stiffness - midVelocity * damping) / m
                    * step;
            float newVelocity = velocity = (float) (dv + v);
            // Position advances by the mean of the start and end velocities.
            float newPosition = (float) (x + (v + dv / 2.0) * step);
            position = newPosition;
            int mode = this.boundaryMode;
            // Bit 1 bounces the position off 0, bit 2 off 1.
            if (mode > 0) {
                if (newPosition < 0.0F && (mode & 1) == 1) {
                    position = -newPosition;
                    velocity = -newVelocity;
                }
                float current = position;
                if (current > 1.0F && (mode & 2) == 2) {
                    position = 2.0F - current;
                    velocity = -velocity;
                }
            }
        }
        this.time = t;
        return position;
    }

    @Override
    public final float getVelocity() {
        return 0.0f;
    }

    @Override
    public final boolean isStopped() {
        // Amplitude sqrt((m·v² + k·d²) / k) puts all the energy into displacement; k = 100, m = 1,
        // d = 0.03, v = 0 gives 0.03.
        double d = ((double) this.position) - this.startValue;
        double d3 = (double) this.mass;
        double d4 = (double) this.velocity;
        return Math.sqrt((d4 * d4 * d3 + this.stiffness * d * d) / this.stiffness) <= ((double) this.valueThreshold);
    }
}
