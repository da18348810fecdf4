/*
 * Base type for audience conditions, plus static helpers that test a value against a numeric or
 * string filter with three possible results: TRUE, FALSE, or null when the filter is incomplete or
 * malformed, or the value cannot be compared. Doubles, longs and numeric strings are turned into
 * BigDecimal and handed to compareNumbers. Strings go through matchStringOp, which checks the
 * filter and normalises case before evaluate runs the match. negate applies a condition's
 * inversion and keeps null as null. Subclasses supply the type, exclusivity and inversion flags.
 */
package o;

import app.NullChecks;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

abstract class AudienceCondition {
   Boolean result;
   Long resultTimestamp;
   Boolean sequenceResult;
   Long sequenceTimestamp;
   final String name;
   final int type;

   /**
    * Compares the exact binary expansion of the double, allowing two ulps either side for
    * equality; e.g. 0.1 expands to about 0.1000000000000000055, ulp(0.1) is about 1.39e-17, so the
    * window around a target of "0.1" is ±2.78e-17 and the value matches.
    */
   static Boolean matchDouble(double value, NumberFilter filter) {
      try {
         BigDecimal decimal = new BigDecimal(value);
         double tolerance = Math.ulp(value);
         return compareNumbers(decimal, filter, tolerance);
      } catch (NumberFormatException e) {
         // new BigDecimal(double) rejects NaN and infinities with NumberFormatException, so those
         // inputs give null (unknown) instead of false.
         return null;
      }
   }

   static Boolean matchLong(long value, NumberFilter filter) {
      try {
         BigDecimal decimal = new BigDecimal(value);
         // A long converts exactly, so tolerance 0 makes equality a plain compareTo of zero.
         return compareNumbers(decimal, filter, 0.0D);
      } catch (NumberFormatException e) {
         return null;
      }
   }

   /**
    * Null stays null; otherwise the result is flipped only when inverted is true, e.g. (true,
    * true) gives false and (false, true) gives true.
    */
   static Boolean negate(Boolean value, boolean inverted) {
      return value == null ? null : Boolean.valueOf(value != inverted);
   }

   // type 2 matches a regular expression, 7 a list of values, 3 to 6 prefix, suffix, substring and equality
   private static Boolean evaluate(String value, int matchType, boolean caseSensitive, String expected, List values,
         String regex, LoggerProvider loggerProvider) {
      // The list type needs a non-empty values list; every other type needs an expected string, or
      // the result is unknown.
      if (matchType == 7) {
         if (values == null || values.isEmpty()) {
            return null;
         }
      } else if (expected == null) {
         return null;
      }

      // For case-insensitive matching the value is uppercased with a fixed locale so it lines up
      // with the filter strings that matchStringOp uppercased the same way; the regex type is left
      // alone because it uses pattern flags instead.
      if (!caseSensitive && matchType != 2) {
         value = value.toUpperCase(Locale.ENGLISH);
      }

      // Subtracting one means case 1 handles type 2 and case 6 handles type 7; type 1 and any
      // unknown type reach default and give null.
      switch (matchType - 1) {
         case 1: {
            if (regex == null) {
               return null;
            }

            int flags = !caseSensitive ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0;
            boolean matches;
            try {
               // matches() requires the whole value to fit the pattern, so "ab" against "abc" is
               // false; a pattern that fails to compile is logged when a provider exists and gives
               // null.
               matches = Pattern.compile(regex, flags).matcher(value).matches();
            } catch (PatternSyntaxException e) {
               if (loggerProvider != null) {
                  loggerProvider.getLogger().log("Invalid regular expression in REGEXP audience filter. expression", regex);
               }

               return null;
            }

            return matches;
         }
         case 2:
            return value.startsWith(expected);
         case 3:
            return value.endsWith(expected);
         case 4:
            return value.contains(expected);
         case 5:
            return value.equals(expected);
         case 6:
            if (values == null) {
               return null;
            }

            return values.contains(value);
         default:
            return null;
      }
   }

   /**
    * Only text that ConfigParser.isNumeric accepts is compared, exactly with zero tolerance; text
    * it accepts but BigDecimal still rejects also gives null.
    */
   static Boolean matchString(String value, NumberFilter filter) {
      if (!ConfigParser.isNumeric(value)) {
         return null;
      } else {
         try {
            return compareNumbers(new BigDecimal(value), filter, 0.0D);
         } catch (NumberFormatException e) {
            return null;
         }
      }
   }

   static Boolean matchStringOp(String value, StringFilter filter, LoggerProvider loggerProvider) {
      NullChecks.requireNonNull(filter);
      // A null value, a missing match type or type 1 all give null before any filter data is read.
      if (value == null) {
         return null;
      } else if (filter.hasMatchType() && filter.getMatchType() != 1) {
         if (filter.getMatchType() == 7) {
            if (filter.getValueCount() == 0) {
               return null;
            }
         } else if (!filter.hasValue()) {
            return null;
         }

         int matchType = filter.getMatchType();
         boolean caseSensitive = filter.isCaseSensitive();
         // The expected string is uppercased to match the uppercased value, except for the regex
         // type (case handled by flags) and the list type (which uses values instead).
         String expected = !caseSensitive && matchType != 2 && matchType != 7
               ? filter.getValue().toUpperCase(Locale.ENGLISH)
               : filter.getValue();

         List values;
         if (filter.getValueCount() == 0) {
            values = null;
         } else {
            values = filter.getValues();
            // Case-insensitive list entries are copied into a new uppercased, unmodifiable list.
            if (!caseSensitive) {
               List upperValues = new ArrayList<>(values.size());
               for (String item : (List<String>) values) {
                  upperValues.add(item.toUpperCase(Locale.ENGLISH));
               }

               values = Collections.unmodifiableList(upperValues);
            }
         }

         // Only the regex type receives the filter value as its pattern; other types pass null
         // there.
         return evaluate(value, matchType, caseSensitive, expected, values, matchType == 2 ? expected : null, loggerProvider);
      } else {
         return null;
      }
   }

   // comparison types: 2 less than, 3 greater than, 4 equal within tolerance, 5 between min and max
   static Boolean compareNumbers(BigDecimal value, NumberFilter filter, double tolerance) {
      // Returns null when there is no comparison type, the type is 1, a needed bound is missing or
      // non-numeric, or the operator is outside 2 to 5.
      NullChecks.requireNonNull(filter);
      boolean hasComparisonType = filter.hasComparisonType();
      Boolean result = null;
      if (hasComparisonType) {
         int comparisonType = filter.getComparisonType();
         if (comparisonType != 1) {
            if (filter.getComparisonType() == 5) {
               // The between operator needs both bounds; every other operator needs the single
               // value.
               if (!filter.hasMinValue() || !filter.hasMaxValue()) {
                  return null;
               }
            } else if (!filter.hasValue()) {
               return null;
            }

            int operator = filter.getComparisonType();
            BigDecimal max;
            BigDecimal min;
            BigDecimal target;
            if (filter.getComparisonType() == 5) {
               if (!ConfigParser.isNumeric(filter.getMinValue()) || !ConfigParser.isNumeric(filter.getMaxValue())) {
                  return null;
               }

               try {
                  min = new BigDecimal(filter.getMinValue());
                  max = new BigDecimal(filter.getMaxValue());
                  target = null;
               } catch (NumberFormatException e) {
                  return null;
               }
            } else {
               if (!ConfigParser.isNumeric(filter.getValue())) {
                  return null;
               }

               try {
                  target = new BigDecimal(filter.getValue());
                  min = null;
                  max = null;
               } catch (NumberFormatException e) {
                  return null;
               }
            }

            if (operator == 5 ? min != null : target != null) {
               if (operator == 2) {
                  if (target != null) {
                     return value.compareTo(target) < 0;
                  }
               } else if (operator == 3) {
                  if (target != null) {
                     return value.compareTo(target) > 0;
                  }
               } else if (operator == 4) {
                  if (target != null) {
                     // With a tolerance, equality is a strict window of twice the tolerance on
                     // each side; with value 1.0, ulp is about 2.22e-16, so the value must lie
                     // strictly within target ±4.44e-16.
                     if (tolerance != 0.0D) {
                        result = value.compareTo(target.subtract(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) > 0
                              && value.compareTo(target.add(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) < 0;
                     } else {
                        result = value.compareTo(target) == 0;
                     }
                  }
               } else if (operator == 5 && min != null) {
                  // Both bounds are inclusive: min 10, max 20 and value 20 gives true; if min is
                  // above max, no value can match.
                  result = value.compareTo(min) >= 0 && value.compareTo(max) <= 0;
               }
            }

            return result;
         }
      }

      return null;
   }

   AudienceCondition(String name, int type) {
      this.name = name;
      this.type = type;
   }

   abstract int getType();

   abstract boolean isExclusive();

   abstract boolean isInverted();
}
