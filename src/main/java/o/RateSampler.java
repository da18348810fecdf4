/*
 * A concrete sampler that adds nothing to BaseSampler beyond a public no-argument constructor.
 */
package o;

class RateSampler extends BaseSampler {
    public RateSampler() {
    }
}
