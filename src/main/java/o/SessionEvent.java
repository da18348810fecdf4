package o;

import com.zenvonix.faceoff.fingerprint.NadraHelpers.PersonData;

import java.io.IOException;

/**
 * Type adapter for PersonData. Each of the eleven string fields a to k goes out as a numeric field
 * index followed by its value.
 */
public final class SessionEvent extends setMinHeight implements setSharedElementNames {
    private onStateNotSaved valueWriter;
    private FirebaseDynamicLinksImplConstants intAdapter;
    private changeTextFont fieldWriter;

    public SessionEvent(onStateNotSaved valueWriter, FirebaseDynamicLinksImplConstants intAdapter,
            changeTextFont fieldWriter) {
        this.valueWriter = valueWriter;
        this.intAdapter = intAdapter;
        this.fieldWriter = fieldWriter;
    }

    /**
     * A null value is written through writer.cancel() instead of as an object. Otherwise the
     * fields go out in order a to k, between getDrawableState() and dispatchDisplayHint().
     */
    @Override
    public final void setSplashScreenMessageColor(setResultHandler writer, Object value) throws IOException {
        if (value == null) {
            writer.cancel();
        } else {
            changeTextFont fieldWriter = this.fieldWriter;

            PersonData data = (PersonData) value;
            writer.getDrawableState();
            // Each field is preceded by its index from fieldWriter. The indices written here
            // differ from the ones getDrawableState(osData) switches on: a is written as 41 but
            // read back from 29.
            if (value != data.a) {
                fieldWriter.dispatchDisplayHint(writer, 41);
                writer.dispatchDisplayHint(data.a);
            }
            if (value != data.b) {
                fieldWriter.dispatchDisplayHint(writer, 22);
                writer.dispatchDisplayHint(data.b);
            }
            if (value != data.c) {
                fieldWriter.dispatchDisplayHint(writer, 5);
                writer.dispatchDisplayHint(data.c);
            }
            if (value != data.d) {
                fieldWriter.dispatchDisplayHint(writer, 77);
                writer.dispatchDisplayHint(data.d);
            }
            if (value != data.e) {
                fieldWriter.dispatchDisplayHint(writer, 100);
                writer.dispatchDisplayHint(data.e);
            }
            if (value != data.f) {
                fieldWriter.dispatchDisplayHint(writer, 47);
                writer.dispatchDisplayHint(data.f);
            }

            if (value != data.g) {
                fieldWriter.dispatchDisplayHint(writer, 81);
                writer.dispatchDisplayHint(data.g);
            }

            if (value != data.h) {
                fieldWriter.dispatchDisplayHint(writer, 92);
                writer.dispatchDisplayHint(data.h);
            }

            if (value != data.i) {
                fieldWriter.dispatchDisplayHint(writer, 46);
                writer.dispatchDisplayHint(data.i);
            }

            if (value != data.j) {
                fieldWriter.dispatchDisplayHint(writer, 6);
                writer.dispatchDisplayHint(data.j);
            }
            if (value != data.k) {
                fieldWriter.dispatchDisplayHint(writer, 54);
                writer.dispatchDisplayHint(data.k);
            }

            writer.dispatchDisplayHint();
        }
    }

    /**
     * Reads a PersonData back. A NULL token is consumed and yields null, not an empty object.
     */
    @Override
    public final Object getDrawableState(osData reader) throws IOException {
        if (reader.CrashlyticsBackgroundWorker4() == setPaintFlags.NULL) {
            reader.setMaxEms();
            return null;
        }
        PersonData result = new PersonData();
        FirebaseDynamicLinksImplConstants stringAdapter = this.intAdapter;
        reader.setSplashScreenMessageColor();
        while (reader.setIpadBundleId()) {
            String fromJson;
            boolean equals;
            // The field name is turned into an int index by intAdapter. The switch below maps
            // 14→e, 21→j, 29→a, 34→c, 56→g, 82→f, 87→i, 89→h, 97→k, 103→b and 119→d.
            int fieldIndex = stringAdapter.getDrawableState(reader);
            // This peeks at the value token after the name, without consuming it.
            if (reader.CrashlyticsBackgroundWorker4() != setPaintFlags.NULL) {

                equals = true;
            } else {
                equals = false;
            }
            switch (fieldIndex) {
                case 14:
                    if (equals) {
                        // A BOOLEAN token is stored as its text. For example, true under index 14
                        // leaves e as "true". Any other token is read as a string.
                        if (reader.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN) {
                            fromJson = reader.setFingerprintResponse();
                        } else {
                            fromJson = Boolean.toString(reader.checkTaskCompleted());
                        }
                        result.e = fromJson;
                        continue;
                    }
                    result.e = null;
                    break;
                case 21:
                    if (equals) {
                        if (reader.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN) {
                            fromJson = reader.setFingerprintResponse();
                        } else {
                            fromJson = Boolean.toString(reader.checkTaskCompleted());
                        }
                        result.j = fromJson;
                        continue;
                    }
                    result.j = null;
                    break;
                case 29:
                    if (equals) {
                        if (reader.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN) {
                            fromJson = reader.setFingerprintResponse();
                        } else {
                            fromJson = Boolean.toString(reader.checkTaskCompleted());
                        }
                        result.a = fromJson;
                        continue;
                    }
                    result.a = null;
                    break;
                case 34:
                    if (equals) {
                        if (reader.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN) {
                            fromJson = reader.setFingerprintResponse();
                        } else {
                            fromJson = Boolean.toString(reader.checkTaskCompleted());
                        }
                        result.c = fromJson;
                        continue;
                    }
                    result.c = null;
                    break;
                case 56:
                    if (equals) {
                        if (reader.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN) {
                            fromJson = reader.setFingerprintResponse();
                        } else {
                            fromJson = Boolean.toString(reader.checkTaskCompleted());
                        }
                        result.g = fromJson;
                        continue;
                    }
                    result.g = null;
                    break;
                case 82:
                    if (equals) {
                        if (reader.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN) {
                            fromJson = reader.setFingerprintResponse();
                        } else {
                            fromJson = Boolean.toString(reader.checkTaskCompleted());
                        }
                        result.f = fromJson;
                        continue;
                    }
                    result.f = null;
                    break;
                case 87:
                    if (equals) {
                        if (reader.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN) {
                            fromJson = reader.setFingerprintResponse();
                        } else {
                            fromJson = Boolean.toString(reader.checkTaskCompleted());
                        }
                        result.i = fromJson;
                        continue;
                    }
                    result.i = null;
                    break;
                case 89:
                    if (equals) {
                        if (reader.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN) {
                            fromJson = reader.setFingerprintResponse();
                        } else {
                            fromJson = Boolean.toString(reader.checkTaskCompleted());
                        }
                        result.h = fromJson;
                        continue;
                    }
                    result.h = null;
                    break;
                case 97:
                    if (equals) {
                        if (reader.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN) {
                            fromJson = reader.setFingerprintResponse();
                        } else {
                            fromJson = Boolean.toString(reader.checkTaskCompleted());
                        }
                        result.k = fromJson;
                        continue;
                    }
                    result.k = null;
                    break;
                case 103:
                    if (equals) {
                        if (reader.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN) {
                            fromJson = reader.setFingerprintResponse();
                        } else {
                            fromJson = Boolean.toString(reader.checkTaskCompleted());
                        }
                        result.b = fromJson;
                        continue;
                    }
                    result.b = null;
                    break;
                case 119:
                    if (equals) {
                        if (reader.CrashlyticsBackgroundWorker4() != setPaintFlags.BOOLEAN) {
                            fromJson = reader.setFingerprintResponse();
                        } else {
                            fromJson = Boolean.toString(reader.checkTaskCompleted());
                        }
                        result.d = fromJson;
                        continue;
                    }
                    result.d = null;
                    break;
                // An unknown index has its value skipped with setMaxEms(), the same call that
                // consumes a top-level NULL.
                default:
                    reader.setMaxEms();
                    continue;
            }
            reader.CrashlyticsBackgroundWorker2();
        }
        // This closes the object opened before the loop.
        reader.dispatchDisplayHint();
        return result;
    }

}
