/*
 * Interface that resolves a ResolvedLayout for a given ViewGroup.
 */
package o;

import android.view.ViewGroup;

interface LayoutResolver {
    
    ResolvedLayout resolveLayout(ViewGroup viewGroup);
}
