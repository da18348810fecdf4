package o;

import java.util.ArrayList;

public class RemoteSettingsFetcherCompanion {
    public ArrayList<completeAfterTask> genders = new ArrayList<>();
    public ArrayList<changeStoreKey> occupations = new ArrayList<>();
    public ArrayList<AutoValue_CrashlyticsReport_Session_OperatingSystemBuilder> purposeOfAccounts = new ArrayList<>();
    public ArrayList<willNotDraw> relationships = new ArrayList<>();
    public ArrayList<getExtraDataMapannotations> sourceOfIncomes = new ArrayList<>();
    public ArrayList<getSymbol> countries = new ArrayList<>();

}
