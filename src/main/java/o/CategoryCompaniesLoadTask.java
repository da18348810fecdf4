/*
 * Runnable that posts code 301 and then 302, in that order, to the Poster it was built with.
 */
package o;

public final class CategoryCompaniesLoadTask
  implements Runnable
{
  private Poster poster;
  
  @Override
  public final void run()
  {
    Poster target = poster;
    target.post(301);
    target.post(302);
  }
  
  public CategoryCompaniesLoadTask(Poster target)
  {
    poster = target;
  }
}
