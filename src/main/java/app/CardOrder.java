/*
 * Holds a card order's fields, from the customer's details to the response code and message; it
 * has no methods, so outside code uses directly only the public transactionId and requestDate.
 */
package app;

public class CardOrder {

	private String accountTitle;

	private String CNIC;

	private long customerId;

	private String customerMotherName;

	private String mobileNumber;

	private String mailingAddress;

	private int cardType;

	private String city;

	private String id;

	private String fee;

	private String cardNumber;

	private String responseMsg;

	private String status;

	public long transactionId;

	private boolean success;

	private String responseCode;

	public String requestDate;

	private int requestId;

	private String orderChannel;
}
