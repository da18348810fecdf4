/*
 * Builds a list item of view type 5 whose bind call unbinds the handler's target rather than
 * filling the holder.
 */
package o;

final class UnbindableItem implements ItemModel
{
  final DetachHandler unbinder;

  @Override
  public final void bind(ItemViewHolder holder)
  {
    DetachHandler.forTarget(unbinder).unbind();
  }

  @Override
  public final int getViewType()
  {
    return 5;
  }

  UnbindableItem(DetachHandler unbinder)
  {
    this.unbinder = unbinder;
  }
}
