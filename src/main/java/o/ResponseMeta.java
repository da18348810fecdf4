package o;

/**
 * The status part of every response: code 10000 means success, and message is the server's text.
 */
public final class ResponseMeta {
    public int code;
    public String message;
}
