/*
 * Holds a SplitConfig and a list of SplitEntry arrays in public final fields, storing both as
 * given.
 */
package o;

import java.util.List;

public final class SplitGroup {
    public final SplitConfig config;
  public final List<SplitEntry[]> groups;

    public SplitGroup(

      SplitConfig config,
            List<SplitEntry[]> groups) {
      this.config = config;
      this.groups = groups;
  }
}
