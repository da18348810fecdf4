package app;

import o.BaseRequest;

public class OrderDetails extends BaseRequest {
    public String qrCode;
    /**
     * Every new instance starts with channel "20".
     */
    private String orderChannel = "20";
}
