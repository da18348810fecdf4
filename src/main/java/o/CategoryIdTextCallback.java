/*
 * Sets a stored menu category id as the text of each Appearance passed to onResult, with 0.0f as
 * the second argument.
 */
package o;

public final class CategoryIdTextCallback extends Callback {
    private String menuCategoryId;
    private ShortDynamicLinkImplWarningImpl owner;

    @Override
    public final void onResult(Appearance appearance) {
        // Shows the stored category id as the appearance's text.
        appearance.setText(this.menuCategoryId, 0.0f);
    }

    public CategoryIdTextCallback(ShortDynamicLinkImplWarningImpl shortDynamicLinkImplWarningImpl, String str) {
        super();
        this.owner = shortDynamicLinkImplWarningImpl;
        // The id is fixed at construction, so every result gets the same text.
        this.menuCategoryId = str;
    }
}
