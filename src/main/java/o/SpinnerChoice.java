package o;

/**
 * A choice of the "Please Select" spinner that DecentralizedBiometricsEngineImplRequestNextSampleCallback
 * fills.
 */
public class SpinnerChoice {
}
