/*
 * Plans and samples a one-dimensional move that starts at a given velocity and comes to rest
 * exactly a given distance away, under a fixed acceleration and a speed cap. configure picks one
 * of three piecewise-linear velocity profiles and stores its segment times and distances: 1 is a
 * single ramp to zero, 2 is two ramps, and 3 is a ramp, a constant cruise and a ramp.
 * getInterpolation takes an elapsed time, integrates the chosen profile and records the time and
 * distance it returned. getVelocity and isStopped read those records, so configure must come first
 * and a sample must come before either query. Results are offset from position and mirrored when
 * reversed is set.
 */
package app;

public final class MotionProfileInterpolator implements StopInterpolator {
    /**
     * Base offset that every sampled distance is added to, or subtracted from when reversed.
     */
    public float position;
    public boolean reversed = false;
    /**
     * Set true only when a profile-3 sample falls past its final ramp; profiles 1 and 2 leave it
     * false.
     */
    public boolean finished = false;
    private float vPeak;
    /**
     * accelTime is the length of the first segment; decelTime is used only by profile 3's third
     * segment.
     */
    private float accelTime, decelTime;
    private float startVelocity;
    /**
     * Length of the second segment. In profile 2 it is the final ramp down to zero.
     */
    private float cruiseTime;
    /**
     * Offset reached at the end of the second segment: the full distance for profile 2, and the
     * start of the final ramp for profile 3.
     */
    private float distance;
    private float accelDistance;
    /**
     * Velocity at the end of the second segment: 0 for profile 2 and maxV for profile 3.
     */
    private float vEnd;
    private int profileType;
    private float endPosition;
    /**
     * Time and offset of the most recent sample, read later by getVelocity and isStopped.
     */
    private float lastInput;
    private float lastDistance;
    private String profileName;

    /**
     * Linear interpolation inside whichever segment t falls in, and 0 once t is past the profile's
     * last segment.
     */
    private float velocityAt(float t){

        if (t <= accelTime) {
            return startVelocity + (vPeak - startVelocity) * t / accelTime;
        } else {
            switch (profileType) {
                case 1:
                    return 0;
                default:
                    t -= accelTime;
                    if (t < cruiseTime) {
                        return vPeak + (vEnd - vPeak) * t / cruiseTime;
                    } else {
                        if (profileType == 2) {
                            return 0;
                        } else {
                            t -= cruiseTime;
                            if (t < decelTime) {
                                return vEnd - t * vEnd / decelTime;
                            } else {
                                return 0;
                            }
                        }
                    }
            }
        }
    }

    @Override
    public final float getInterpolation(float input){
        finished = false;
        float t = input;
        float distance;

        if (t <= accelTime) {
            // Area under a linear ramp from startVelocity to vPeak over accelTime.
            distance = startVelocity * t + (vPeak - startVelocity) * t * t / (2 * accelTime);
        } else {
            switch (profileType) {
                case 1:
                    distance = accelDistance;
                    break;
                default:
                    t -= accelTime;
                    if (t < cruiseTime) {
                        // Example: for profile 3 with maxV=3, accelDistance=2.5 and cruiseTime=3,
                        // t=1 past the first segment gives 2.5+3=5.5.
                        distance = accelDistance + vPeak * t + (vEnd - vPeak) * t * t / (2 * cruiseTime);
                    } else {
                        if (profileType == 2) {
                            distance = this.distance;
                        } else {
                            t -= cruiseTime;
                            if (t <= decelTime) {
                                // The deceleration integral ends at distance + vEnd*decelTime/2,
                                // which equals endPosition.
                                distance = this.distance + vEnd * t - vEnd * t * t / (2 * decelTime);
                            } else {
                                distance = endPosition;
                                finished = true;
                            }
                        }
                    }
                    break;
            }
        }
        lastInput = input;
        lastDistance = distance;
        return reversed ? position - distance : position + distance;
    }

    @Override
    public final float getVelocity() {
        return (reversed ? -velocityAt(lastInput) : velocityAt(lastInput));
    }

    @Override
    public final boolean isStopped() {
        float p = reversed ? -velocityAt(lastInput) : velocityAt(lastInput);

        // Both the velocity and the last offset must be within 1e-5 of rest and of endPosition.
        return p < 1e-5F && Math.abs(endPosition - lastDistance) < 1e-5F;
    }

    public final void configure(float startV, float startPos, float a, float maxV, float maxTime) {
        finished = false;

        // Replacing zero with 1e-4 keeps the divisions by startV (hard-stop time, cruise time)
        // finite.
        if (startV == 0) {
            startV = (float) 1e-4;
        }

        startVelocity = startV;

        float vAccelTime = startV / a; // time for the start velocity to reach zero
        float vAccelDistance = startV * vAccelTime / 2; // distance covered meanwhile

        // Here x = -v²/(2a) is negative, so the usable distance grows by the backward overshoot.
        // For example, v=-2, a=1, startPos=16 gives x=-2, 18 units and a peak of √18≈4.24. No
        // maxTime check applies in this branch.
        if (startV < 0) { // moving backward
            float x = -startV / a * startV / 2;
            float maxAccelDistance = (startPos - x);

            float vmax = (float) Math.sqrt(maxAccelDistance * a);

            if (vmax < maxV) {
                profileName = "backward accelerate, decelerate";
                profileType = 2;
                startVelocity = startV;
                vPeak = vmax;
                vEnd = 0;
                // This includes the time to cancel the backward speed; in the example,
                // (4.24+2)/1≈6.24 s.
                accelTime = (vmax - startV) / a;
                cruiseTime = vmax / a;

                accelDistance = (startV + vmax) * accelTime / 2;

                distance = startPos;
                endPosition = startPos;
                return;
            } else {
                profileName = "backward accelerate cruse decelerate";
                profileType = 3;
                startVelocity = startV;
                vPeak = maxV;
                vEnd = maxV;
                accelTime = (vPeak - startV) / a;
                decelTime = vPeak / a;
                accelDistance = (startV + maxV) * accelTime / 2;
                float decelDistance = (maxV + 0) * decelTime / 2;
                // The cruise covers whatever remains between the two ramps.
                float cruiseDistance = startPos - accelDistance - decelDistance;
                cruiseTime = cruiseDistance / vPeak;

                distance = startPos - decelDistance;
                endPosition = startPos;
                return;
            }

        } else { // moving forward
            // Example: startV=10, a=1 needs 50 units to stop. With startPos=40 that does not fit,
            // so the profile becomes a single ramp to zero.
            if (vAccelDistance >= startPos) { // no room to go on: stop
                profileName = "hard stop";
                profileType = 1;
                startVelocity = startV;
                vPeak = 0;
                // Chosen so a linear ramp from startV to 0 covers exactly startPos
                // (startV*T/2=startPos); for 10 and 40 this gives T=8.
                accelTime = (2 * startPos / startV);
                accelDistance = startPos;
                endPosition = startPos;
                return;
            } else {
                float vDecelDistance = startPos - vAccelDistance;
                float vDecelTime = vDecelDistance / startV;

                // Example: startV=10, a=1, startPos=100 gives a 5 s cruise plus a 10 s stop. Since
                // 15<maxTime=20, the constant speed is kept.
                if (vAccelTime + vDecelTime < maxTime) {
                    profileName = "cruse decelerate";
                    profileType = 2;
                    startVelocity = startV;
                    vPeak = startV;
                    vEnd = 0;
                    // The first segment runs at constant speed (vPeak=startV) over vDecelDistance,
                    // and the second ramps to zero over vAccelTime.
                    accelDistance = vDecelDistance;
                    distance = startPos;
                    accelTime = vDecelTime;
                    cruiseTime = vAccelTime;
                    endPosition = startPos;
                    return;
                } else {
                    // The peak solves (vmax²-v²)/(2a)+vmax²/(2a)=startPos. For example, v=2, a=1,
                    // startPos=16 gives vmax=√18≈4.24.
                    float vmax = (float) Math.sqrt(a * startPos + startV * startV / 2);

                    accelTime = ((vmax - startV) / a);
                    cruiseTime = vmax / a;
                    // For a cap above √18 this gives accelTime≈2.24, a 4.24 s ramp down, and ramps
                    // of about 7 and 9 units.
                    if (vmax < maxV) {
                        profileName = "accelerate decelerate";
                        profileType = 2;
                        startVelocity = startV;
                        vPeak = vmax;
                        vEnd = 0;
                        accelTime = (vPeak - startV) / a;
                        cruiseTime = vPeak / a;

                        accelDistance = (startV + vPeak) * accelTime / 2;
                        distance = startPos;
                        endPosition = startPos;
                        return;
                    } else {
                        // Example with maxV=3: accelTime=1 over 2.5 units, decelTime=3 over 4.5
                        // units and cruiseTime=(16-7)/3=3, so distance=11.5.
                        profileName = "accelerate cruse decelerate";
                        profileType = 3;
                        startVelocity = startV;
                        vPeak = maxV;
                        vEnd = maxV;
                        accelTime = (vPeak - startV) / a;
                        decelTime = vPeak / a;
                        accelDistance = (startV + maxV) * accelTime / 2;
                        float decelDistance = (maxV + 0) * decelTime / 2;
                        cruiseTime = (startPos - accelDistance - decelDistance) / maxV;

                        distance = startPos - decelDistance;
                        endPosition = startPos;
                        return;
                    }
                }
            }
        }
    }

}
