/*
 * Callback that ignores cancellation. On any result it casts the value to Resource and calls
 * handle() on the handler taken from ResourceHandler.
 */
package o;

final class ResourceListener
  implements ResponseListener.Callback
{
  final ResourceHandler handler;
  
  ResourceListener(ResourceHandler paramResourceHandler)
  {
    this.handler = paramResourceHandler;
  }
  
  @Override
  public void onCancel() {}
  
  @Override
  public void onResult(Object paramObject)
  {
    paramObject = (Resource)paramObject;
    this.handler.getHandler().handle();
  }
}
