/*
 * Writes and reads the license Features model, three Boolean flags named base, export and
 * stereoLiveness, as a JSON object. write emits each flag under a numeric name id passed to the
 * FieldNameWriter. read turns each property name into an index with the FieldNameReader, reads
 * non-null values through the converter's Boolean adapter and skips unknown properties. A null
 * object is written as JSON null, and a JSON null is read back as null.
 */
package o;

import com.drateria.sdk.internal.licensing.domain.model.FFLicense.Features;
import java.io.IOException;
import com.google.gson.stream.JsonToken;
import com.google.gson.reflect.TypeToken;

public final class FeaturesTypeAdapter extends JsonAdapter implements GeneratedAdapter {
    private JsonConverter gson;
    private FieldNameReader nameSelector;
    private FieldNameWriter writer;

    public FeaturesTypeAdapter(JsonConverter gson, FieldNameReader nameSelector, FieldNameWriter writer) {
        this.gson = gson;
        this.nameSelector = nameSelector;
        this.writer = writer;
    }

    @Override
    public final void write(JsonOutput out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
            return;
        }
        Features features = (Features) obj;
        out.beginObject();
        // The name ids given to the writer are separate from the indices readFieldId returns in
        // read, so changing one side does not change the other.
        this.writer.writeFieldName(out, 108);
        out.value(features.base);
        this.writer.writeFieldName(out, 68);
        out.value(features.export);
        this.writer.writeFieldName(out, 87);
        out.value(features.stereoLiveness);
        out.endObject();
    }

    @Override
    public final Object read(JsonInput in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Flags absent from the input keep whatever default a new Features gives them.
        Features features = new Features();
        JsonConverter gson = this.gson;
        FieldNameReader nameSelector = this.nameSelector;
        in.beginObject();
        while (in.hasNext()) {
            int nameIndex = nameSelector.readFieldId(in);
            // Checked before the branch so that a JSON null under a known name falls through to
            // nextNull below, which leaves that flag unset.
            boolean hasValue = in.peek() != JsonToken.NULL;
            // Index 17 is export, 30 is stereoLiveness and 49 is base, so an index of 30 with a
            // non-null value sets stereoLiveness.
            if (nameIndex != 17) {
                if (nameIndex != 30) {
                    if (nameIndex != 49) {
                        // unknown property
                        in.skipValue();
                        continue;
                    } else if (hasValue) {
                        features.base = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    }
                } else if (hasValue) {
                    features.stereoLiveness = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                    continue;
                }
            } else if (hasValue) {
                features.export = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                continue;
            }
            // Reached only for a known name whose value is null, and consuming it moves the reader
            // on to the next name.
            in.nextNull();
        }
        in.endObject();
        return features;
    }
}
