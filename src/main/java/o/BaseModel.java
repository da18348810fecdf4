package o;

/**
 * Base of the small request and reply models (schedules, references, terms); the models add all
 * of their fields themselves.
 */
public class BaseModel {
}
