package o;

import com.zenvonix.faceoff.fingerprint.Telemetry.ScanningPayload;

import java.io.IOException;
import com.google.gson.stream.JsonToken;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSyntaxException;

/**
 * Reads and writes ScanningPayload field by field, using the three collaborators passed
 * to the constructor.
 */
public final class ScanningPayloadJsonAdapter extends JsonAdapter implements GeneratedAdapter {
    private JsonConverter cancel;
    private FieldNameReader getObbDir;
    private FieldNameWriter dispatchDisplayHint;

    public ScanningPayloadJsonAdapter(JsonConverter onstatenotsaved, FieldNameReader firebaseDynamicLinksImplConstants, FieldNameWriter changetextfont) {
        this.cancel = onstatenotsaved;
        this.getObbDir = firebaseDynamicLinksImplConstants;
        this.dispatchDisplayHint = changetextfont;
    }

    @Override
    public final void write(JsonOutput setresulthandler, Object obj) throws IOException {
        if (obj == null) {
            setresulthandler.nullValue();
            return;
        }
        ScanningPayload scanningPayload = (ScanningPayload) obj;
        FieldNameWriter changetextfont = this.dispatchDisplayHint;
        setresulthandler.beginObject();
        if (scanningPayload.fingers != null) {
            changetextfont.writeFieldName(setresulthandler, 48);
            setresulthandler.value(scanningPayload.fingers);
        }
        changetextfont.writeFieldName(setresulthandler, 15);
        setresulthandler.value(scanningPayload.isPackPng);
        changetextfont.writeFieldName(setresulthandler, 14);
        setresulthandler.value(scanningPayload.liveness);
        changetextfont.writeFieldName(setresulthandler, 23);
        // responseCode is an int, so it is boxed before being handed over.
        setresulthandler.value(Integer.valueOf(scanningPayload.responseCode));
        if (scanningPayload.responseMessage != null) {
            changetextfont.writeFieldName(setresulthandler, 17);
            setresulthandler.value(scanningPayload.responseMessage);
        }
        setresulthandler.endObject();
    }

    @Override
    public final Object read(JsonInput osdata) throws IOException {
        if (osdata.peek() == JsonToken.NULL) {
            osdata.skipValue();
            return null;
        }
        ScanningPayload scanningPayload = new ScanningPayload();
        JsonConverter onstatenotsaved = this.cancel;
        FieldNameReader firebaseDynamicLinksImplConstants = this.getObbDir;
        osdata.beginObject();
        while (osdata.hasNext()) {
            int drawableState = firebaseDynamicLinksImplConstants.readFieldId(osdata);
            // Taken before the branches because every field below reads a value only when it is
            // not NULL.
            boolean notNull;
            if (osdata.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (drawableState != 95) {
                if (drawableState != 106) {
                    if (drawableState != 19) {
                        if (drawableState != 59) {
                            if (drawableState != 76) {
                                // unknown key: skip its value
                                osdata.skipValue();
                                continue;
                            } else if (notNull) {
                                scanningPayload.isPackPng = (Boolean) onstatenotsaved.getAdapter(TypeToken.get(Boolean.class)).read(osdata);
                                continue;
                            }
                        } else if (notNull) {
                            // A BOOLEAN token is stored as its text, so true becomes "true".
                            scanningPayload.responseMessage = osdata.peek() != JsonToken.BOOLEAN ? osdata.nextString() : Boolean.toString(osdata.nextBoolean());
                            continue;
                        } else {
                            // Only fingers and responseMessage are reset to null explicitly. A
                            // null for liveness, isPackPng or responseCode leaves that field's
                            // default. Either way the null token is consumed after the branches.
                            scanningPayload.responseMessage = null;
                        }
                    } else if (notNull) {
                        scanningPayload.fingers = osdata.peek() != JsonToken.BOOLEAN ? osdata.nextString() : Boolean.toString(osdata.nextBoolean());
                        continue;
                    } else {
                        scanningPayload.fingers = null;
                    }
                } else if (notNull) {
                    try {
                        scanningPayload.responseCode = osdata.nextInt();
                        continue;
                    } catch (NumberFormatException e) {
                        throw new JsonSyntaxException(e);
                    }
                }
            } else if (notNull) {
                scanningPayload.liveness = (Boolean) onstatenotsaved.getAdapter(TypeToken.get(Boolean.class)).read(osdata);
                continue;
            }
            // value was null: consume it
            osdata.nextNull();
        }
        // Pairs with the setSplashScreenMessageColor() call before the loop.
        osdata.endObject();
        return scanningPayload;
    }
}
