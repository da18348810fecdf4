package o;

import kotlin.reflect.KDeclarationContainer;

/**
 * What declares a referenced function, under the name this package uses: Kotlin's
 * KDeclarationContainer.
 */
public interface DeclarationOwner extends KDeclarationContainer {
}
