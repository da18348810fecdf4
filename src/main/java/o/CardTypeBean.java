/*
 * Plain card-type record; active is a boxed Boolean and may be null.
 */
package o;

public final class CardTypeBean {
    public Boolean active;
    public String cardTypeName;
    public String idCardType;
}
