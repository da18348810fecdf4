/*
 * Builder over SchedulerHolder.instance. setName first checks that the builder is still mutable,
 * then writes the name into the target held by BuilderBase.
 */
package o;

public final class SchedulerBuilder extends BuilderBase
{
    private SchedulerBuilder() {
        super(SchedulerHolder.instance);
    }
    
    public final SchedulerBuilder setName(final String name) {
        this.ensureMutable();
        SchedulerHolder.setNameInternal((SchedulerHolder)this.target, name);
        return this;
    }
    
    SchedulerBuilder(final ConstructorToken token) {
        super(SchedulerHolder.instance);
    }
}
