/*
 * Lists the nodes linked from this object as text. describe reads the next link through an atomic
 * field updater, and it finishes any pending operation found there before walking. The walk
 * follows setIconSize and appends only getSupportActionBar nodes. toString prints that list only
 * when the debug check is on. The class also returns itself as its list.
 */
package o;

import app.NullChecks;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class NodeList extends addDependent implements playSoundEffect {
    public final String describe(String label) {
        StringBuilder sb = new StringBuilder("List{");
        sb.append(label);
        sb.append("}[");
        addDependent dependent = this;
        // The link is read through the shared updater, so the read sees the current atomic value.
        AtomicReferenceFieldUpdater updater = FingerprintScannerActivitya.getDrawableState;
        while (true) {
            Object obj = updater.get(dependent);
            // A pending operation in the link is completed, and then the loop reads the link
            // again, until a real node is found.
            if (!(obj instanceof SessionReportingCoordinatorExternalSyntheticLambda0)) {
                FingerprintScannerActivitya node = (FingerprintScannerActivitya) obj;
                // The flag puts a separator between names but not before the first one. For
                // example, nodes A and B with the label Active give List{Active}[A, B].
                boolean first = true;
                // walk the nodes until the chain leads back to this one
                for (; !NullChecks.checkNotNullExpressionValue(node, dependent); node = node.setIconSize()) {
                    if (node instanceof getSupportActionBar) {
                        if (first) {
                            first = false;
                        } else {
                            sb.append(", ");
                        }
                        sb.append((getSupportActionBar) node);
                    }
                }
                return sb.append("]").toString();
            }
            // the link holds a pending operation; complete it and read again
            ((SessionReportingCoordinatorExternalSyntheticLambda0) obj).getDrawableState(dependent);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // With the debug check off, the default Object text is used instead of the walk.
        return DebugKt.getObbDir() ? describe("Active") : super.toString();
    }

    @Override
    public final NodeList getList() {
        return this;
    }

    @Override
    public final boolean setSplashScreenMessageColor() {
        return true;
    }
}
