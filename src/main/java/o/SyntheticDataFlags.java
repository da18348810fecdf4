package o;

/**
 * Whether measurement holds back data it judges synthetic.
 */
public interface SyntheticDataFlags {
    boolean isMitigationEnabled();
}
