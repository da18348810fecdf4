/*
 * Lets a caller read and change an event by method name: getObbDir turns the name into a case
 * number, then gets the event from source.dispatchDisplayHint() on each call. Getters read the
 * event's name, one parameter, all parameters or the timestamp. Setters write the name or a
 * parameter. Each argument is resolved through parameters.cancel before use, and results are
 * wrapped in setForegroundTintBlendMode subtypes. Names that match no case go to the buildLayer
 * superclass.
 */
package o;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CrashlyticsReportSession extends buildLayer {
    private final getTouchables source;

    public CrashlyticsReportSession(getTouchables relay) {
        this.source = relay;
    }

    @Override
    public final setForegroundTintBlendMode getObbDir(String str, DynamicLinkNavigationInfoParameters parameters, List list) {
        // c only links the two switches. Its numbers do not follow the order of the case labels,
        // so a new name needs a matching entry in both switches.
        int c;
        switch (str) {
            case "getEventName":
                c = 0;
                break;
            case "getTimestamp":
                c = 3;
                break;
            case "getParamValue":
                c = 1;
                break;
            case "getParams":
                c = 2;
                break;
            case "setParamValue":
                c = 5;
                break;
            case "setEventName":
                c = 4;
                break;
            default:
                c = -1;
                break;
        }
        switch (c) {
            case 0:
                // Each case first passes its name and the number of entries it will read from
                // list: 0, 1 or 2.
                startSync.setSplashScreenMessageColor("getEventName", 0, list);
                return new setLogFile(this.source.dispatchDisplayHint().getObbDir());
            case 1:
                startSync.setSplashScreenMessageColor("getParamValue", 1, list);
                // The first argument is resolved and converted to a String key before the event is
                // asked for that parameter's value.
                String paramName = parameters.cancel((setForegroundTintBlendMode) list.get(0)).CrashlyticsBackgroundWorker3();
                return setAutofillHints.getDrawableState(this.source.dispatchDisplayHint().dispatchDisplayHint(paramName));
            case 2:
                startSync.setSplashScreenMessageColor("getParams", 0, list);
                Map params = this.source.dispatchDisplayHint().dispatchDisplayHint();
                buildLayer layer = new buildLayer();
                // Each entry of the event's parameter map is copied under the same key into a
                // fresh buildLayer, with its value converted by setAutofillHints.getDrawableState.
                for (String key : (Set<String>) params.keySet()) {
                    layer.dispatchDisplayHint(key, setAutofillHints.getDrawableState(params.get(key)));
                }
                return layer;
            case 3:
                startSync.setSplashScreenMessageColor("getTimestamp", 0, list);
                // The timestamp is widened to double before it is wrapped.
                return new checkStringNotEmpty((double) this.source.dispatchDisplayHint().setSplashScreenMessageColor());
            case 4:
                startSync.setSplashScreenMessageColor("setEventName", 1, list);
                setForegroundTintBlendMode eventName = parameters.cancel((setForegroundTintBlendMode) list.get(0));
                // A name equal to either of the values checkTaskCompleted or setIpadBundleId is
                // rejected before the event is changed.
                if (checkTaskCompleted.equals(eventName) || setIpadBundleId.equals(eventName)) {
                    throw new IllegalArgumentException("Illegal event name");
                }
                this.source.dispatchDisplayHint().getDrawableState(eventName.CrashlyticsBackgroundWorker3());
                return new setLogFile(eventName.CrashlyticsBackgroundWorker3());
            case 5:
                startSync.setSplashScreenMessageColor("setParamValue", 2, list);
                String paramKey = parameters.cancel((setForegroundTintBlendMode) list.get(0)).CrashlyticsBackgroundWorker3();
                setForegroundTintBlendMode value = parameters.cancel((setForegroundTintBlendMode) list.get(1));
                // The value is converted with startSync.cancel before it is stored, but the caller
                // gets back the resolved value without that conversion.
                this.source.dispatchDisplayHint().getDrawableState(paramKey, startSync.cancel(value));
                return value;
            default:
                return super.getObbDir(str, parameters, list);
        }
    }
}
