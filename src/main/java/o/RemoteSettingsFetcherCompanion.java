/*
 * Holds the lookup lists for genders, occupations, account purposes, relationships, income sources
 * and countries. Each starts empty, so callers can add to it without a null check.
 */
package o;

import app.Country;
import app.SourceOfIncome;
import app.Relationship;
import app.Occupation;
import java.util.ArrayList;

public class RemoteSettingsFetcherCompanion {
    public ArrayList<Gender> genders = new ArrayList<>();
    public ArrayList<Occupation> occupations = new ArrayList<>();
    public ArrayList<Purpose> purposeOfAccounts = new ArrayList<>();
    public ArrayList<Relationship> relationships = new ArrayList<>();
    public ArrayList<SourceOfIncome> sourceOfIncomes = new ArrayList<>();
    public ArrayList<Country> countries = new ArrayList<>();

}
