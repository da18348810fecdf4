/*
 * Request payload adding to the base request an active flag, favourite name, menu category id and
 * eight reserve strings.
 */
package app;

import o.BaseRequest;

public class ExtendedRequest extends BaseRequest {
    Boolean active;
    public String favouriteName;
    public String menuCategoryId;
    public String reserveField1;
    public String reserveField2;
    public String reserveField3;
    public String reserveField4;
    public String reserveField5;
    String reserveField6;
    String reserveField7;
    String reserveField8;
}
