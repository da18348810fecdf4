package o;

import com.zenvonix.faceoff.fingerprint.NadraHelpers;
import com.zenvonix.faceoff.fingerprint.NadraHelpers.NadraResponse;

import java.io.IOException;
import com.google.gson.stream.JsonToken;
import com.google.gson.reflect.TypeToken;

/**
 * Reads and writes NadraHelpers.NadraMiddlewareReponse. The nested nadraResponse goes through the
 * adapter obtained for NadraResponse.
 */
public final class NadraMiddlewareResponseJsonAdapter extends JsonAdapter implements GeneratedAdapter {
    private JsonConverter dispatchDisplayHint;
    private FieldNameReader getObbDir;
    private FieldNameWriter cancel;

    public NadraMiddlewareResponseJsonAdapter(JsonConverter onstatenotsaved, FieldNameReader firebaseDynamicLinksImplConstants, FieldNameWriter changetextfont) {
        this.dispatchDisplayHint = onstatenotsaved;
        this.getObbDir = firebaseDynamicLinksImplConstants;
        this.cancel = changetextfont;
    }

    @Override
    public final void write(JsonOutput setresulthandler, Object obj) throws IOException {
        if (obj == null) {
            setresulthandler.nullValue();
            return;
        }
        NadraHelpers.NadraMiddlewareReponse nadraMiddlewareReponse = (NadraHelpers.NadraMiddlewareReponse) obj;
        JsonConverter onstatenotsaved = this.dispatchDisplayHint;
        FieldNameWriter changetextfont = this.cancel;
        setresulthandler.beginObject();
        if (nadraMiddlewareReponse.firstText != null) {
            changetextfont.writeFieldName(setresulthandler, 95);
            setresulthandler.value(nadraMiddlewareReponse.firstText);
        }
        if (nadraMiddlewareReponse.secondText != null) {
            changetextfont.writeFieldName(setresulthandler, 86);
            setresulthandler.value(nadraMiddlewareReponse.secondText);
        }
        if (nadraMiddlewareReponse.nadraResponse != null) {
            changetextfont.writeFieldName(setresulthandler, 110);
            Class<NadraResponse> cls = NadraResponse.class;
            NadraResponse nadraResponse = nadraMiddlewareReponse.nadraResponse;
            // Written with the same onstatenotsaved, so the nested shape is defined by the adapter
            // returned for NadraResponse.
            setCloseIconEnabled.getObbDir(onstatenotsaved, cls, nadraResponse).write(setresulthandler, nadraResponse);
        }
        setresulthandler.endObject();
    }

    @Override
    public final Object read(JsonInput osdata) throws IOException {
        if (osdata.peek() == JsonToken.NULL) {
            osdata.skipValue();
            return null;
        }
        NadraHelpers.NadraMiddlewareReponse nadraMiddlewareReponse = new NadraHelpers.NadraMiddlewareReponse();
        JsonConverter onstatenotsaved = this.dispatchDisplayHint;
        FieldNameReader firebaseDynamicLinksImplConstants = this.getObbDir;
        osdata.beginObject();
        while (osdata.hasNext()) {
            int drawableState = firebaseDynamicLinksImplConstants.readFieldId(osdata);
            boolean notNull;
            if (osdata.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            if (drawableState != 18) {
                if (drawableState != 91) {
                    if (drawableState != 113) {
                        // unknown key: skip its value
                        osdata.skipValue();
                        continue;
                    } else if (notNull) {
                        // A BOOLEAN token becomes its text, for example "false".
                        nadraMiddlewareReponse.firstText = osdata.peek() != JsonToken.BOOLEAN ? osdata.nextString() : Boolean.toString(osdata.nextBoolean());
                        continue;
                    } else {
                        // All three fields are set to null explicitly when their value is NULL;
                        // the null token itself is consumed after the branches.
                        nadraMiddlewareReponse.firstText = null;
                    }
                } else if (notNull) {
                    nadraMiddlewareReponse.nadraResponse = (NadraResponse) onstatenotsaved.getAdapter(TypeToken.get(NadraResponse.class)).read(osdata);
                    continue;
                } else {
                    nadraMiddlewareReponse.nadraResponse = null;
                }
            } else if (notNull) {
                nadraMiddlewareReponse.secondText = osdata.peek() != JsonToken.BOOLEAN ? osdata.nextString() : Boolean.toString(osdata.nextBoolean());
                continue;
            } else {
                nadraMiddlewareReponse.secondText = null;
            }
            // value was null: consume it
            osdata.nextNull();
        }
        // Pairs with the setSplashScreenMessageColor() call before the loop.
        osdata.endObject();
        return nadraMiddlewareReponse;
    }
}
