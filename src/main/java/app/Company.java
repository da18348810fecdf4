/*
 * One company's fields, all public and used directly, without methods.
 */
package app;

public final class Company
{
    public long companyId;
    public String companyName;
    public String disclaimerText;
    public String imagePath;
    public boolean partial;
    public String tag;
}
