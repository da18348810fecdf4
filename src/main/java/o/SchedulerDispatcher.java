package o;

/** The scheduler dispatcher under the name the default dispatcher extends; see ExecutorsRegistrarExternalSyntheticLambda3. */
public class SchedulerDispatcher extends ExecutorsRegistrarExternalSyntheticLambda3 {
    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        super(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }
}
