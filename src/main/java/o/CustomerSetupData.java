package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Data holder. The five ArrayLists start empty, while nadraCitiesList and relationships start
 * null.
 */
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
    private List<Relationship> relationships;
    private int otpTimeOut;
    ArrayList<Country> countries = new ArrayList<>();
    ArrayList<Gender> genders = new ArrayList<>();
    ArrayList<PurposeOfAccount> purposeOfAccounts = new ArrayList<>();
    private ArrayList<SourceOfIncome> sourceOfIncomes = new ArrayList<>();
    private ArrayList<Occupation> occupations = new ArrayList<>();

}
