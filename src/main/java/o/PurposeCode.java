/*
 * Data holder whose fields map to the response keys named in @ResponseData; only strKey and
 * strValue are public.
 */
package o;

public final class PurposeCode {
    @ResponseData(name = "strKey")
    public String strKey;
    @ResponseData(name = "strValue")
    public String strValue;
    @ResponseData(name = "category")
    private String category;
    @ResponseData(name = "enable")
    private Boolean enable;
    @ResponseData(name = "id")
    private Integer id;
}
