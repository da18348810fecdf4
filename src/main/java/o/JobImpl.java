/*
 * A job, built with super(true), whose isAtEnd result is fixed once in the constructor. After
 * registering the parent through getDrawableState, the constructor follows the chain of parent
 * handles. At each step it takes the job held by a detectSubjectTemplateMethod handle. If any job
 * on that chain reports isAtEnd, this job is at end too. The walk stops with false when a handle
 * is not a detectSubjectTemplateMethod. isResolved always reports true.
 */
package o;

import app.NullChecks;

public class JobImpl extends AnalyticsDeferredProxyExternalSyntheticLambda1 implements setOptimizationLevel {
    private final boolean atEnd;

    @Override
    public final boolean isResolved() {
        return true;
    }

    public JobImpl(getCropToPadding parent) {
        super(true);
        boolean z;
        // The parent must be registered first, because the handle read on the next line comes from
        // that registration.
        getDrawableState(parent);
        setErrorDialogTitle parentHandle = CrashlyticsBackgroundWorker2();
        getSupportActionBar childHandle = null;
        if (parentHandle instanceof detectSubjectTemplateMethod) {
            childHandle = (detectSubjectTemplateMethod) parentHandle;
        }
        if (childHandle != null) {
            AnalyticsDeferredProxyExternalSyntheticLambda1 job = childHandle.getObbDir;
            if (job == null) {
                // A null job is passed to NullChecks.throwUninitialized instead of being silently
                // skipped.
                NullChecks.throwUninitialized("");
                job = null;
            }
            if (job != null) {
                // Walk up the chain of parents until one reports true
                do {
                    // The first ancestor that is at end decides the result, and the constructor
                    // returns at once.
                    if (job.isAtEnd()) {
                        this.atEnd = true;
                        return;
                    }
                    setErrorDialogTitle jobParentHandle = job.CrashlyticsBackgroundWorker2();
                    getSupportActionBar jobChildHandle = null;
                    if (jobParentHandle instanceof detectSubjectTemplateMethod) {
                        jobChildHandle = (detectSubjectTemplateMethod) jobParentHandle;
                    }
                    // A handle of any other type ends the walk, leaving the result false.
                    if (jobChildHandle == null) {
                        break;
                    }
                    job = jobChildHandle.getObbDir;
                    if (job == null) {
                        NullChecks.throwUninitialized("");
                        job = null;
                    }
                } while (job != null);
            }
        }
        z = false;
        this.atEnd = z;
    }

    @Override
    public final boolean isAtEnd() {
        return this.atEnd;
    }
}
