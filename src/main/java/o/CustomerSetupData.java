/*
 * Carries the data for a customer setup step: existence and id flags, request and message fields,
 * an OTP timeout, and the lookup lists of countries, genders, purposes, income sources and
 * occupations. Those five ArrayList fields start empty rather than null, while the relationship
 * and city lists start null.
 */
package o;

import app.SourceOfIncome;
import app.Country;
import app.Relationship;
import app.Occupation;

import java.util.ArrayList;
import java.util.List;

public final class CustomerSetupData {
    private List<NadraCity> nadraCitiesList;
    private boolean customerExist;
    private long customerId;
    private boolean ufoneRequest;
    private String ufoneSender;
    private String message;
    private String success;
    private String id;
    private String cnic;
    private String hraMessage;
    public List<Relationship> relationships;
    private int otpTimeOut;
    public ArrayList<Country> countries = new ArrayList<>();
    public ArrayList<Gender> genders = new ArrayList<>();
    public ArrayList<Purpose> purposeOfAccounts = new ArrayList<>();
    public ArrayList<SourceOfIncome> sourceOfIncomes = new ArrayList<>();
    public ArrayList<Occupation> occupations = new ArrayList<>();

}
