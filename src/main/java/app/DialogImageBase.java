package app;

/**
 * Base of the images that dialogs show.
 */
public class DialogImageBase {
}
