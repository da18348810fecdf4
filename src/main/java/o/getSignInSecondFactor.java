/*
 * Abstract base that gives ConnectionOptions.getDrawableState and the mapping id to its
 * superclass. getObbDir ignores its argument and always sets a failed result with status code
 * 2001.
 */
package o;

import com.google.android.gms.common.api.Status;

public abstract class getSignInSecondFactor<R extends setNetworkAvailable> extends addComponent.getDrawableState<R, CastClientImpl> {
    public getSignInSecondFactor(getMappingFileId mappingFileId) {
        super(ConnectionOptions.getDrawableState, mappingFileId);
    }

    public final void getObbDir(int i) {
        setResult(createFailedResult(new Status(2001)));
    }
}
