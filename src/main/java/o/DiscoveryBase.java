/*
 * Abstract named element whose constructor also rejects a null owner after the superclass
 * constructor runs.
 */
package o;

import app.NullChecks;

public abstract class DiscoveryBase extends NamedElement {
    public DiscoveryBase(Owner owner, String name) {
        super(owner, name);
        NullChecks.checkNotNullParameter(owner, "");
    }
}
