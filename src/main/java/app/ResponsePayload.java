package app;

/**
 * Base of the response bodies that a Converter reads.
 */
public class ResponsePayload {
}
