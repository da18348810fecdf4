package o;

/**
 * One entry of a list that a screen shows, such as ImageListFragment's items.
 */
public class ListItem {
}
