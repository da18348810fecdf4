package com.drateria.sdk.model.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * Outputs of one biometric component, under its UID, in the order they were added.
 */
public class BiometricsResult<InputType> {

    private final String uid;
    private final List<InputType> inputs = new ArrayList<>();
    private final List<byte[]> outputs = new ArrayList<>();

    public BiometricsResult(String uid) {
        this.uid = uid;
    }

    public String getUID() {
        return uid;
    }

    /**
     * Adds one output with the sample it was made from (may be null).
     */
    public void addResult(InputType input, byte[] output) {
        inputs.add(input);
        outputs.add(output);
    }

    public byte[][] getOutputs() {
        return outputs.toArray(new byte[0][]);
    }

    /**
     * Appends the other result's samples and outputs to these.
     */
    public void merge(BiometricsResult<InputType> other) {
        inputs.addAll(other.inputs);
        outputs.addAll(other.outputs);
    }
}
