/*
 * Mutable holder with a single public ticket number string.
 */
package o;

public class TicketInfo {
    public String ticketNumber;
}
