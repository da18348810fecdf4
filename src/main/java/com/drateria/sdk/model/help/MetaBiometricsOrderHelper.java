/*
 * Two passes over the same array split the components by whether their dependency string is blank,
 * and the result is a new array.
 */
package com.drateria.sdk.model.help;

import com.drateria.sdk.model.domain.MetaBiometricComponent;

import java.util.ArrayList;
import java.util.List;

public class MetaBiometricsOrderHelper {

    /**
     * Components without a dependency first, then the dependent ones, each group in its given
     * order.
     */
    public static MetaBiometricComponent[] sortComponents(MetaBiometricComponent[] components) {
        List<MetaBiometricComponent> sorted = new ArrayList<>(components.length);
        for (MetaBiometricComponent component : components) {
            // A null, empty or whitespace-only dependency counts as none; for example, [A depends
            // on "B", B with " ", C with none] becomes [B, C, A].
            if (StringHelper.isNullOrWhiteSpace(component.getDependency())) {
                sorted.add(component);
            }
        }
        for (MetaBiometricComponent component : components) {
            if (!StringHelper.isNullOrWhiteSpace(component.getDependency())) {
                sorted.add(component);
            }
        }
        // Dependent components keep their input order among themselves, whatever they depend on.
        return sorted.toArray(new MetaBiometricComponent[0]);
    }
}
