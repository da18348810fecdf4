/*
 * Single-method transform taking an Item and returning an Item.
 */
package app;

public interface ItemMapper {
    Item map(Item item);
}
