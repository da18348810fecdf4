/*
 * Implements the script function log, which evaluates its arguments through the interpreter and
 * passes them to the logger from ScriptHost.getLogger along with the two flags set at
 * construction. One argument is logged as the message at code 3. With two or more, the first is a
 * number mapped to a logger code and the second is the message, while the third to fifth become
 * string tags. Each path returns UNDEFINED.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Script function {@code log} that passes its message to the host's logger.
 */
final class LogFunction extends ScriptFunction {

  final ScriptHost successor;

  final boolean logEnabled;
  final boolean verbose;

  public LogFunction(ScriptHost successor, boolean collectRawType, boolean collectNumericType) {
    super("log");
    this.successor = successor;
    this.logEnabled = collectRawType;
    this.verbose = collectNumericType;
  }

  @Override
  public ScriptValue call(DynamicLinkNavigationInfoParameters interpreter, List entries) {
    ScriptArgs.checkMinCount("log", 1, entries);

    // With a single argument there is no level, so code 3 is used.
    if (entries.size() == 1) {
      ScriptHost.getLogger(successor).log(
          3,
          interpreter.evaluate((ScriptValue) entries.get(0)).asString(),
          Collections.<String>emptyList(),
          logEnabled,
          verbose);
      return UNDEFINED;
    }
    int code;
    // Level mapping: 2→4, 3→1, 5→5, 6→2, and anything else, including 4, gives 3. For example,
    // log(6, "x") logs at code 2.
    switch (ScriptArgs.toInt(interpreter.evaluate((ScriptValue) entries.get(0)).asNumber().doubleValue())) {
      case 2:
        code = 4;
        break;
      case 3:
        code = 1;
        break;
      case 5:
        code = 5;
        break;
      case 6:
        code = 2;
        break;
      default:
        code = 3;
    }
    String message = interpreter.evaluate((ScriptValue) entries.get(1)).asString();

    if (entries.size() == 2) {
      ScriptHost.getLogger(successor).log(
          code,
          message,
          Collections.<String>emptyList(),
          logEnabled,
          verbose);
      return UNDEFINED;
    }

    List<String> logTags = new ArrayList<>();
    // Up to three further arguments are passed on as strings.
    for (int i = 2; i < Math.min(entries.size(), 5); i++) {
      logTags.add(interpreter.evaluate((ScriptValue) entries.get(i)).asString());
    }
    ScriptHost.getLogger(successor).log(
        code,
        message,
        logTags,
        logEnabled,
        verbose);
    return UNDEFINED;
  }
}
