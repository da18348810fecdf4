/*
 * Holds an email together with a caller id and a use-case id.
 */
package o;

public class CallerRequest
{
    private String email;
    private long callerId;
    private long useCaseId;
}
