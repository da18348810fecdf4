/*
 * Keeps two ints after checking that each lies in 0 to 10 inclusive; for example, 11 or -1 makes
 * the constructor throw.
 */
package o;

final class ExecutorUtils1 extends DynamicLinkSocialMetaTagParameters {
    final int first;
    final int second;
    ExecutorUtils1(int i, int first, int second) throws setHttpAuthUsernamePassword {
        super(i);
        if ((first < 0 || first > 10) || (second < 0 || second > 10)) {
            throw setHttpAuthUsernamePassword.getDrawableState();
        }
        this.first = first;
        this.second = second;
    }
}
