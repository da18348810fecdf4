package o;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

public final class LogFileManagerNoopLogStore implements lambdaarrangeTimeout0comgooglefirebasemessagingWithinAppServiceConnectionBindRequest {
    private Collection<setCustomAllowList> possibleFormats;
    private Map<isLayoutSuppressed, ?> hints;
    private String characterSet;
    private int mode;

    public LogFileManagerNoopLogStore(Collection<setCustomAllowList> possibleFormats, Map<isLayoutSuppressed, ?> hints, String characterSet, int mode) {
        this.possibleFormats = possibleFormats;
        this.hints = hints;
        this.characterSet = characterSet;
        this.mode = mode;
    }

    public LogFileManagerNoopLogStore() {
    }

    @Override
    public final onScrollChanged dispatchDisplayHint(Map<isLayoutSuppressed, ?> map) {
        EnumMap allHints = new EnumMap(isLayoutSuppressed.class);
        allHints.putAll(map);
        Map<isLayoutSuppressed, ?> extraHints = this.hints;
        if (extraHints != null) {
            allHints.putAll(extraHints);
        }
        Collection<setCustomAllowList> formats = this.possibleFormats;
        if (formats != null) {
            allHints.put(isLayoutSuppressed.POSSIBLE_FORMATS, formats);
        }
        String charset = this.characterSet;
        if (charset != null) {
            allHints.put(isLayoutSuppressed.CHARACTER_SET, charset);
        }
        setBackgroundResource decoder = new setBackgroundResource();
        decoder.getObbDir(allHints);
        int currentMode = this.mode;
        if (currentMode != 0) {
            if (currentMode != 1) {
                if (currentMode != 2) {
                    return new onScrollChanged(decoder);
                }
                return new getPrioritycom_google_firebase_firebase_common(decoder);
            }
            return new setMaximumPoolSize(decoder);
        }
        return new onScrollChanged(decoder);
    }
}
