package o;

import java.io.IOException;

/**
 * Receives the outcome of a request sent in the background.
 */
public interface ExecutorsRegistrarExternalSyntheticLambda7 {
    void onFailure(ExecutorsRegistrarExternalSyntheticLambda6 call, IOException e);

    void onResponse(ExecutorsRegistrarExternalSyntheticLambda6 call, getMac response) throws IOException;
}
