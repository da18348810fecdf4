package com.drateria.sdk.model.data;

import java.util.HashMap;

/**
 * Results of the last capture per biometric UID, read back by BiometricResultsParser.
 */
public class DataHolder {

    private static final DataHolder instance = new DataHolder();

    private final HashMap<String, byte[][]> dataList = new HashMap<>();

    public static DataHolder getInstance() {
        return instance;
    }

    public synchronized void setDataForBiometricUID(String biometricUID, byte[][] data) {
        dataList.put(biometricUID, data);
    }

    public synchronized HashMap<String, byte[][]> getDataList() {
        return new HashMap<>(dataList);
    }
}
