package o;

/**
 * A view model owner that gives the extras its view models are created with.
 */
public interface HasDefaultViewModelProviderFactory {
    Rbool getDefaultViewModelCreationExtras();
}
