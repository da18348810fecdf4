/*
 * Keeps one FingerprintResponse in a lazily created, process-wide singleton. It returns the
 * response only to a caller that presents the random id issued when it was stored. Storing another
 * response replaces both the response and its id.
 */
package com.zenvonix.faceoff.fingerprint;

public class ResultIPC {

    private static ResultIPC instance;
    private int requestId;
    private FingerprintResponse fingerprintResponse;

    public int setFingerprintResponse(FingerprintResponse fingerprintResponse) {
        this.fingerprintResponse = fingerprintResponse;
        this.requestId = generateRequestId();
        return this.requestId;
    }

    public FingerprintResponse getFingerprintResponse(int requestId) {
        // A wrong or stale id returns null.
        return requestId == this.requestId ? fingerprintResponse : null;
    }

    public static ResultIPC getInstance() {
        synchronized (ResultIPC.class) {
            if (instance == null) {
                instance = new ResultIPC();
            }

            return instance;
        }
    }

    /**
     * Math.random() lies in [0, 1), so the result ranges from 1 to 99999. For example, 0.5 gives
     * 49999.5 + 1 = 50000.5, which the cast truncates to 50000.
     */
    private int generateRequestId() {
        return (int)(Math.random() * 99999D + 1);
    }
}
