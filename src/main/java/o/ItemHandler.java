/*
 * Declares the callbacks a listener receives about a remote item, each given the item itself.
 * Begin and end mark its span, while the others each carry one int, boolean or string value for
 * it.
 */
package o;

public interface ItemHandler<ItemShadow extends RemoteItem> {
    void onItemBegin(ItemShadow itemShadow);

    void onItemError(ItemShadow itemShadow, int i);

    void onItemFlag(ItemShadow itemShadow, boolean z);

    void onItemStatus(ItemShadow itemShadow, int i);

    void onItemResult(ItemShadow itemShadow, int i);

    void onItemEnd(ItemShadow itemShadow);

    void onItemCode(ItemShadow itemShadow, int i);

    void onItemMessage(ItemShadow itemShadow, String str);

    void onItemText(ItemShadow itemShadow, String str);
}
