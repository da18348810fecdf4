package app;

/** A relationship for the KYC form: its id and name. */
public class Relationship {
    public String idRelationship;
    public String relationshipName;
}
