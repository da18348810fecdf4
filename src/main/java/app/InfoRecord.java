/*
 * Abstract record of twelve values, eleven Strings and one Integer, with a nested abstract
 * Builder. Each value has one setter and one accessor of matching name. The setters return the
 * Builder so calls can be chained before build creates the record.
 */
package app;

public abstract class InfoRecord {

    /**
     * Subclasses supply storage and build. A value that is never set is left to that subclass to
     * handle.
     */
    public static abstract class Builder {
        public abstract InfoRecord build();

        public abstract Builder setAlpha(String str);

        public abstract Builder setBeta(String str);

        public abstract Builder setGamma(String str);

        public abstract Builder setDelta(String str);

        public abstract Builder setEpsilon(String str);

        /**
         * number is the only non-String value; being a boxed Integer, it can carry null.
         */
        public abstract Builder setNumber(Integer num);

        public abstract Builder setZeta(String str);

        public abstract Builder setEta(String str);

        public abstract Builder setTheta(String str);

        public abstract Builder setIota(String str);

        public abstract Builder setKappa(String str);

        public abstract Builder setLambda(String str);
    }

    public abstract String alpha();

    public abstract Integer number();

    public abstract String beta();

    public abstract String gamma();

    public abstract String delta();

    public abstract String epsilon();

    public abstract String zeta();

    public abstract String eta();

    public abstract String theta();

    public abstract String iota();

    public abstract String kappa();

    public abstract String lambda();
}
