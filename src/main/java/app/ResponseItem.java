package app;

/**
 * One item of a response list, read as ArrayList<ResponseItem> through ResponseItemListType.
 */
public class ResponseItem {
}
