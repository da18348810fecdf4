package o;

/**
 * A rule of the excluder; a rule that excludes all drops every field in its direction.
 */
public interface ExclusionRule {
    boolean excludesAll();
}
