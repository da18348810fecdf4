/*
 * Contract for objects that can supply their tooltip text on demand.
 */
package o;

public interface TooltipProvider {
    CharSequence getTooltipText();
}
