package o;

import com.drateria.sdk.internal.licensing.domain.model.FFLicense.Features;
import java.io.IOException;

public final class FeaturesTypeAdapter extends BaseTypeAdapter implements GeneratedAdapter {
    private AdapterProvider gson;
    private NameSelector nameSelector;
    private NameWriter writer;

    public FeaturesTypeAdapter(AdapterProvider gson, NameSelector nameSelector, NameWriter writer) {
        this.gson = gson;
        this.nameSelector = nameSelector;
        this.writer = writer;
    }

    @Override
    public final void write(JsonOutput out, Object obj) throws IOException {
        // Null is written as a JSON null, not as an empty object.
        if (obj == null) {
            out.nullValue();
            return;
        }
        Features features = (Features) obj;
        out.beginObject();
        // The name ids given to the writer are separate from the indices selectName returns in
        // read, so changing one side does not change the other.
        this.writer.writeName(out, 108);
        out.value(features.base);
        this.writer.writeName(out, 68);
        out.value(features.export);
        this.writer.writeName(out, 87);
        out.value(features.stereoLiveness);
        out.endObject();
    }

    @Override
    public final Object read(JsonInput in) throws IOException {
        // A top-level null yields null instead of an empty Features.
        if (in.peek() == TokenType.NULL) {
            in.skipValue();
            return null;
        }
        Features features = new Features();
        AdapterProvider gson = this.gson;
        NameSelector nameSelector = this.nameSelector;
        in.beginObject();
        while (in.hasNext()) {
            int nameIndex = nameSelector.selectName(in);
            boolean hasValue = in.peek() != TokenType.NULL;
            // Indices 17, 30 and 49 map to export, stereoLiveness and base. Any other name has its
            // value skipped.
            if (nameIndex != 17) {
                if (nameIndex != 30) {
                    if (nameIndex != 49) {
                        // unknown property
                        in.skipValue();
                        continue;
                    } else if (hasValue) {
                        features.base = (Boolean) gson.getAdapter(TypeKey.get(Boolean.class)).read(in);
                        continue;
                    }
                } else if (hasValue) {
                    features.stereoLiveness = (Boolean) gson.getAdapter(TypeKey.get(Boolean.class)).read(in);
                    continue;
                }
            } else if (hasValue) {
                features.export = (Boolean) gson.getAdapter(TypeKey.get(Boolean.class)).read(in);
                continue;
            }
            // A JSON null on a known property is consumed here, leaving that field as new
            // Features() set it.
            in.nextNull();
        }
        in.endObject();
        return features;
    }
}
