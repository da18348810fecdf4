package o;

public final class RetainInstanceException extends FragmentUsageException {
    public RetainInstanceException(BaseFragment fragment) {
        super(fragment, "Attempting to get retain instance for fragment " + fragment);
        // Java requires super first, so this check runs after the message is built.
        NullChecks.checkParameter(fragment, "");
    }
}
