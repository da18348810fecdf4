package app;

/**
 * Singleton; every get() goes through PrimaryServiceFactory.create().
 */
public final class PrimaryServiceProvider implements ValueFactory {
   public static final PrimaryServiceProvider INSTANCE = new PrimaryServiceProvider();

   @Override
   public final Object get() {
      // Reads the module so its holder class is initialised first
      ProviderModule module = ModuleHolder.module;
      return PrimaryServiceFactory.create();
   }

   private PrimaryServiceProvider() {
   }
}
