/*
 * Runnable that syncs the resolver's state and then either reposts itself while the feature flag
 * is on or schedules the scheduler with no delay.
 */
package o;

final class TransportRegistrar
  implements Runnable
{
  final Scheduler scheduler;
  final Resolver resolver;
  
  @Override
  public final void run()
  {
    resolver.syncState();
    if (FeatureFlags.isEnabled())
    {
      // Retry later on the resolver's handler.
      resolver.getErrorInfo().post(this);
      return;
    }
    // Checked before scheduling, so stop runs only if jobs already existed before this pass.
    boolean hadJobs = scheduler.hasJobs();
    Scheduler.schedule(scheduler, 0L);
    if (hadJobs) {
      scheduler.stop();
    }
  }
  
  TransportRegistrar(Scheduler scheduler, Resolver resolver)
  {
    this.scheduler = scheduler;
    this.resolver = resolver;
  }
}
