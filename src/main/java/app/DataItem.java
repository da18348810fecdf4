package app;

/**
 * One item delivered to a stream's observers.
 */
public class DataItem {
}
