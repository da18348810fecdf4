/*
 * A script function named internal.eventLogger that evaluates three arguments (event name,
 * timestamp and parameters), passes them to the injected ScriptEventLogger, and returns the null
 * value.
 */
package o;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SecurePreferences extends NamedFunction {
   private final ScriptEventLogger eventLogger;

   public SecurePreferences(ScriptEventLogger eventLogger) {
      super("internal.eventLogger");
      this.eventLogger = eventLogger;
   }

   @Override
   public final Value invoke(DynamicLinkNavigationInfoParameters context, List args) {
      FunctionUtils.checkArity(this.name, 3, args);
      // The event name is the sort-key string of the evaluated first argument.
      String eventName = context.evaluate((Value)args.get(0)).getSortKey();
      double number = context.evaluate((Value)args.get(1)).toNumber().doubleValue();
      long timestamp = (long)FunctionUtils.toLong(number);
      Value paramsArg = context.evaluate((Value)args.get(2));
      Map params;
      // A third argument that is not a map is not rejected; the event is logged with an empty
      // parameter map instead.
      if(paramsArg instanceof MapValue) {
         params = FunctionUtils.toMap((MapValue)paramsArg);
      } else {
         params = new HashMap();
      }

      this.eventLogger.logEvent(eventName, timestamp, params);
      return Value.NULL;
   }
}
