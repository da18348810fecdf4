package o;

/**
 * A generated factory: a provider whose getDrawableState() builds the instance from the providers
 * it was given.
 */
public interface lambdanew0<T> extends onProvideContentCaptureStructure {
}
