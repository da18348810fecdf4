/*
 * Process-wide singleton that maps each message class to a ProtoSchema, building missing ones with
 * DefaultSchemaCreator and caching them in a concurrent map. When threads race on one class, each
 * may build a schema, but putIfAbsent keeps the first stored and every caller gets that one back.
 */
package app;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class SchemaRegistry {
   private final SchemaCreator delegate;
   private final ConcurrentMap schemas = new ConcurrentHashMap();
   private static final SchemaRegistry INSTANCE;

   public final ProtoSchema getSchema(Class messageType) {
      NullChecks.checkNotNull(messageType, "messageType");
      ProtoSchema schema = (ProtoSchema)this.schemas.get(messageType);
      if (schema == null) {
         schema = this.delegate.createSchema(messageType);
         NullChecks.checkNotNull(messageType, "messageType");
         NullChecks.checkNotNull(schema, "schema");
         // another thread may have stored a schema first
         ProtoSchema existing = (ProtoSchema)this.schemas.putIfAbsent(messageType, schema);
         if (existing != null) {
            return existing;
         }
      }

      return schema;
   }

   public static SchemaRegistry getInstance() {
      return INSTANCE;
   }

   static {
      INSTANCE = new SchemaRegistry();
   }

   private SchemaRegistry() {
      this.delegate = new DefaultSchemaCreator();
   }
}
