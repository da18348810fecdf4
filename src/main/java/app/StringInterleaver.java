/*
 * Merges two strings by alternating characters, starting with the first string, which must be as
 * long as the second or one character longer; e.g. "abc" and "xy" give "axbyc", while "ab" and
 * "xyz" throw IllegalArgumentException.
 */
package app;

public final class StringInterleaver{

     static String interleave(String first, String second){
         if ((first.length() - second.length() < 0) || (first.length() - second.length() > 1)){
             throw new IllegalArgumentException("Invalid input received");
         }

         StringBuilder result = new StringBuilder(first.length() + second.length());
         for(int i = 0; i < first.length(); i++)
         {
             result.append(first.charAt(i));
             if(second.length() > i){
                 result.append(second.charAt(i));
             }
         }
         return result.toString();
     }
}
