package app;

/** Base of the transfer reply models; the replies add all of their fields themselves. */
public class BaseResponse {
}
