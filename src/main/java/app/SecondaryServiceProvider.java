package app;

/**
 * Singleton; every get() goes through SecondaryServiceFactory.create().
 */
public final class SecondaryServiceProvider implements ValueFactory {
   public static final SecondaryServiceProvider INSTANCE = new SecondaryServiceProvider();

   @Override
   public final Object get() {
      // Reads the module so its holder class is initialised first
      ProviderModule module = ModuleHolder.module;
      return SecondaryServiceFactory.create();
   }

   private SecondaryServiceProvider() {
   }
}
