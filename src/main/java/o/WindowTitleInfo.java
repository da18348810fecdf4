/*
 * Model that carries a single public term string field.
 */
package o;

public class WindowTitleInfo extends BaseModel {
    public String term;
}
