package o;

/**
 * Base of the samplers; RateSampler adds nothing to it.
 */
abstract class BaseSampler {
}
