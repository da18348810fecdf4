/*
 * Abstract value type with a name, key, value, fields and byte converter, built through its
 * abstract Builder; the key, fields and converter members are package-private, while name and
 * value are public.
 */
package app;

abstract class Selection {
   Selection() {
   }

   public abstract String getName();

   public abstract SelectionKey getKey();

   public abstract SelectionValue getValue();

   abstract SelectionFields<?> getFields();

   abstract BytesConverter<?, byte[]> getBytes();

   public abstract static class Builder {

      public abstract Selection.Builder setName(String name);

      abstract Selection.Builder setKey(SelectionKey key);

      public abstract Selection.Builder setValue(SelectionValue value);

      abstract Selection.Builder setFields(SelectionFields<?> fields);

      abstract Selection.Builder setBytes(BytesConverter<?, byte[]> converter);

      public abstract Selection build();
   }
}
