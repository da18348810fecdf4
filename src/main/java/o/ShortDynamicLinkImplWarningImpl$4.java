package o;

public final class ShortDynamicLinkImplWarningImpl$4 extends Callback {
    private String menuCategoryId;
    private ShortDynamicLinkImplWarningImpl owner;

    @Override
    public final void onResult(Appearance appearance) {
        // Shows the stored category id as the appearance's text.
        appearance.setText(this.menuCategoryId, 0.0f);
    }

    public ShortDynamicLinkImplWarningImpl$4(ShortDynamicLinkImplWarningImpl shortDynamicLinkImplWarningImpl, String str) {
        super();
        this.owner = shortDynamicLinkImplWarningImpl;
        this.menuCategoryId = str;
    }
}
