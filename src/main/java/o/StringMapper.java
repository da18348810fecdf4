/*
 * A single-method interface that combines two strings into one result.
 */
package o;

interface StringMapper {
    String combine(String first, String second);
}
