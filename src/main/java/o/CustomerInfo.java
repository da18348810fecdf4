/*
 * Holds customer details as public mutable fields with no logic; each field keeps its Java default
 * until assigned.
 */
package o;

import java.util.List;

public final class CustomerInfo {

    public String cnic;

    public String id;

    public String message;

    public String success;

    public boolean ufoneRequest;

    public String ufoneSender;

    public boolean customerExist;

    public long customerId;

    public int otpTimeOut;

    public List<NadraCity> nadraCitiesList;

    public CustomerInfo() {
    }

}
