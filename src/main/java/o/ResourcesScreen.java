package o;

/**
 * A screen whose action view hands each click to onActionClicked (ResourcesClickListener).
 */
public abstract class ResourcesScreen {
    public abstract void onActionClicked();
}
