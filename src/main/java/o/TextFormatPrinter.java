/*
 * Renders message objects as indented, human-readable text by reflection. printToString writes a
 * "# " header, then printMessage scans a message's getters, setters and has-methods, decides which
 * fields hold values worth printing, and passes each to printField. printField flattens lists and
 * maps and converts camelCase names to snake_case. It writes strings and byte values quoted and
 * escaped, nested messages inside braces by recursing into printMessage two spaces deeper, and map
 * entries as key/value blocks.
 */
package o;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class TextFormatPrinter {
  /**
   * A reusable run of 80 spaces, so indentation is appended in chunks instead of one character at
   * a time.
   */
  private static final char[] SPACES = new char[80];

  static {
    Arrays.fill(SPACES, ' ');
  }

  /**
   * Appends the indentation in chunks of at most 80, so 170 spaces are added as 80, 80 and 10;
   * zero or a negative value appends nothing.
   */
  private static void indent(final int indentation, final StringBuilder multiLineOutput) {
    for (int i = indentation; i > 0; ) {
      final int numberToAppend = Math.min(i, SPACES.length);
      multiLineOutput.append(SPACES, 0, numberToAppend);
      i -= numberToAppend;
    }
  }

  static void printField(
      final StringBuilder multiLineOutput,
      final int indentation,
      String name,
      final Object messageOrValue) {
    // A list is treated as a repeated field: each element is printed as its own line under the
    // same name.
    if (messageOrValue instanceof List) {
      final List<?> list = (List<?>) messageOrValue;
      for (final Object element : list) {
        printField(multiLineOutput, indentation, name, element);
      }
      return;
    }

    // Each map entry is printed under the map's name and is then handled by the Map.Entry branch
    // below.
    if (messageOrValue instanceof Map) {
      final Map<?, ?> map = (Map<?, ?>) messageOrValue;
      for (final Map.Entry<?, ?> entry : map.entrySet()) {
        printField(multiLineOutput, indentation, name, entry);
      }
      return;
    }

    // Every field starts on a new line at the current indentation, which is why the output begins
    // with a newline after the header.
    multiLineOutput.append('\n');
    indent(indentation, multiLineOutput);

    // Lowercases the first character and puts an underscore before each uppercase letter, so
    // "fooBarBaz" becomes "foo_bar_baz" and "URLValue" becomes "u_r_l_value". The empty check
    // avoids charAt(0) on an empty name.
    if (!name.isEmpty()) {
      final StringBuilder snakeCase = new StringBuilder();
      snakeCase.append(Character.toLowerCase(name.charAt(0)));
      for (int i = 1; i < name.length(); ++i) {
        final char ch = name.charAt(i);
        if (Character.isUpperCase(ch)) {
          snakeCase.append("_");
        }
        snakeCase.append(Character.toLowerCase(ch));
      }
      name = snakeCase.toString();
    }

    multiLineOutput.append(name);
    // Strings are encoded with MessageInternals.CHARSET and escaped as bytes, so non-printable
    // characters appear as escapes inside the quotes.
    if (messageOrValue instanceof String) {
      multiLineOutput.append(": \"");
      multiLineOutput.append(
          TextEscaper.escapeBytes(
              new LiteralBytes(((String) messageOrValue).getBytes(MessageInternals.CHARSET))));
      multiLineOutput.append('"');
    } else if (messageOrValue instanceof QueueFileLogStore) {
      multiLineOutput.append(": \"");
      multiLineOutput.append(TextEscaper.escapeBytes((QueueFileLogStore) messageOrValue));
      multiLineOutput.append('"');
    } else if (messageOrValue instanceof ExecutorFactory) {
      multiLineOutput.append(" {");
      printMessage((ExecutorFactory) messageOrValue, multiLineOutput, indentation + 2);
      multiLineOutput.append("\n");
      indent(indentation, multiLineOutput);
      multiLineOutput.append("}");
    } else if (messageOrValue instanceof Map.Entry) {
      multiLineOutput.append(" {");
      final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) messageOrValue;
      final int entryIndentation = indentation + 2;
      printField(multiLineOutput, entryIndentation, "key", entry.getKey());
      printField(multiLineOutput, entryIndentation, "value", entry.getValue());
      multiLineOutput.append("\n");
      indent(indentation, multiLineOutput);
      multiLineOutput.append("}");
    } else {
      // Any other value is written through its toString, giving for example "count: 3".
      multiLineOutput.append(": ");
      multiLineOutput.append(messageOrValue);
    }
  }

  private static void printMessage(
      final ProtoMessage message, final StringBuilder multiLineOutput, final int indentation) {
    // The getters are kept in a TreeMap, so fields are printed in alphabetical order of getter
    // name; setters are only needed by name, to test for existence.
    final Set<String> setters = new HashSet<String>();
    final Map<String, Method> hazzers = new HashMap<String, Method>();
    final Map<String, Method> getters = new TreeMap<String, Method>();

    // Only methods declared on the message's own class are scanned, not inherited ones. Names
    // shorter than three characters cannot carry a get, set or has prefix.
    for (final Method method : message.getClass().getDeclaredMethods()) {
      if (Modifier.isStatic(method.getModifiers())) {
        continue;
      }

      if (method.getName().length() < 3) {
        continue;
      }

      // Setters are recorded whatever their visibility or parameters; getters and has-methods must
      // be public and take no arguments.
      if (method.getName().startsWith("set")) {
        setters.add(method.getName());
      } else if (Modifier.isPublic(method.getModifiers())
          && method.getParameterTypes().length == 0) {
        if (method.getName().startsWith("has")) {
          hazzers.put(method.getName(), method);
        } else if (method.getName().startsWith("get")) {
          getters.put(method.getName(), method);
        }
      }
    }

    for (Map.Entry<String, Method> entry : getters.entrySet()) {
      String suffix = entry.getKey().substring(3);
      // A getter such as getItemsList that returns a List is printed as the repeated field
      // "Items", whether or not a setter exists. Names ending in OrBuilderList and a bare getList
      // are excluded.
      if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
        Method getter = entry.getValue();
        if (getter != null && getter.getReturnType().equals(List.class)) {
          printField(
              multiLineOutput,
              indentation,
              suffix.substring(0, suffix.length() - "List".length()),
              ExecutorFactory.invokeMethod(getter, message));
          continue;
        }
      }

      // Map getters such as getValuesMap are printed under "Values". They must also be public and
      // not deprecated.
      if (suffix.endsWith("Map") && !suffix.equals("Map")) {
        final Method getter = entry.getValue();
        if (getter != null && getter.getReturnType().equals(Map.class) &&
            !getter.isAnnotationPresent(Deprecated.class) &&
            Modifier.isPublic(getter.getModifiers())) {
          printField(
              multiLineOutput,
              indentation,
              suffix.substring(0, suffix.length() - "Map".length()),
              ExecutorFactory.invokeMethod(getter, message));
          continue;
        }
      }

      // Every other getter needs a matching setter, which filters out getters that are not fields.
      if (!setters.contains("set" + suffix)) {
        continue;
      }

      // Skips getFooBytes when getFoo exists, so a field with both a text and a byte view is
      // printed once.
      if (suffix.endsWith("Bytes") && getters.containsKey("get" + suffix.substring(0, suffix.length() - "Bytes".length()))) {
        continue;
      }

      final Method getter = entry.getValue();
      final Method hazzer = hazzers.get("has" + suffix);

      if (getter != null) {
        final Object value = ExecutorFactory.invokeMethod(getter, message);
        // Without a has-method, a value is skipped when it equals its type's default: false, 0, a
        // float or double whose raw bits are zero, "", QueueFileLogStore.EMPTY, the message's own
        // defaultInstance, or an enum at ordinal 0. Negative zero has nonzero raw bits, so it is
        // still printed.
        if (hazzer == null) {
          boolean hasDefaultValue = false;
          if (value instanceof Boolean) {
            hasDefaultValue = !((Boolean) value);
          } else if (value instanceof Integer) {
            hasDefaultValue = ((Integer) value) == 0;
          } else if (value instanceof Float) {
            hasDefaultValue = Float.floatToRawIntBits((Float) value) == 0;
          } else if (value instanceof Double) {
            hasDefaultValue = Double.doubleToRawLongBits((Double) value) == 0;
          } else if (value instanceof String) {
            hasDefaultValue = value.equals("");
          } else if (value instanceof QueueFileLogStore) {
            hasDefaultValue = value.equals(QueueFileLogStore.EMPTY);
          } else if (value instanceof ProtoMessage) {
            hasDefaultValue = (value == ((ProtoMessage) value).defaultInstance());
          } else if (value instanceof Enum<?>) {
            hasDefaultValue = ((Enum<?>) value).ordinal() == 0;
          }
          if (hasDefaultValue) {
            continue;
          }
        } else {
          // With a has-method, the field is printed only when that method returns true, even if
          // the value equals the default.
          if (!((Boolean) ExecutorFactory.invokeMethod(hazzer, message))) {
            continue;
          }
        }
        // The suffix is passed in its getter casing; printField converts it to snake_case.
        printField(multiLineOutput, indentation, suffix, value);
      }
    }

    if (message instanceof CrashlyticsReportSessionApplicationOrganization) {
      final FieldSet defaultRestore =
          ((CrashlyticsReportSessionApplicationOrganization) message).defaultRestore;
      // Always throws a NullPointerException for extendable messages.
      throw null;
    }

    // Unknown fields are appended after the known ones, at the same indentation, whenever they are
    // present.
    final UnknownFieldSet unknownFields = ((ExecutorFactory) message).unknownFields;
    if (unknownFields != null) {
      unknownFields.appendTo(multiLineOutput, indentation);
    }
  }

  /**
   * The output starts with "# " followed by the given text, and each field follows on its own
   * line; for example, a message with one name field gives "# Foo" followed by a line "name:
   * \"x\"".
   */
  static String printToString(ProtoMessage message, String singleLineMode) {
    final StringBuilder textBuilder = new StringBuilder();
    textBuilder.append("# ").append(singleLineMode);
    printMessage(message, textBuilder, 0);
    return textBuilder.toString();
  }
}
