/*
 * Message codec for the MessageSet wire layout, where a message holds only unknown fields plus
 * extensions, and each extension travels as an item group containing a type id and a message
 * payload. Equality, hashing, merging and sizing combine the unknown-field handler with the
 * extension handler, consulting extensions only when the default instance has any. Reading walks
 * tags until the reader reports the end, routing items to known extensions or to the unknown-field
 * builder. That builder is stored back on the message whether parsing finishes or throws.
 */
package o;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

final class MessageSetSchema<T> implements MessageCodec<T> {
    private final UnknownFieldsHandler<?, ?> messageSchema;
    /**
     * Computed once from the default instance; when false, equality, hashing, merging and sizing
     * skip extension contents.
     */
    private final boolean hasExtensions;
    private final ExtensionsHandler<?> extensionSchema;
    private final ProtoMessage defaultInstance;

    MessageSetSchema(UnknownFieldsHandler<?, ?> unknownFieldSchema, ExtensionsHandler<?> extensionSchema, ProtoMessage defaultInstance) {
        this.messageSchema = unknownFieldSchema;
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final T createInstance() {
        // A fresh instance is a partial build from the default instance's builder.
        return (T) this.defaultInstance.createBuilder().buildPartialMessage();
    }

    @Override
    public final boolean contentEquals(T t, T t2) {
        if (!this.messageSchema.getFields(t).equals(this.messageSchema.getFields(t2))) {
            return false;
        }
        if (this.hasExtensions) {
            return this.extensionSchema.getExtensions(t).equals(this.extensionSchema.getExtensions(t2));
        }
        return true;
    }

    @Override
    public final int contentHashCode(T t) {
        int hashCode = this.messageSchema.getFields(t).hashCode();
        // 53 mixes in the extension hash; for example, a fields hash of 2 and an extensions hash
        // of 3 give 2*53+3 = 109.
        return this.hasExtensions ? (hashCode * 53) + this.extensionSchema.getExtensions(t).hashCode() : hashCode;
    }

    @Override
    public final void mergeMessages(T t, T t2) {
        SchemaHelpers.mergeUnknownFields(this.messageSchema, t, t2);
        if (this.hasExtensions) {
            SchemaHelpers.mergeExtensions(this.extensionSchema, t, t2);
        }
    }

    @Override
    public final void writeMessage(T t, FieldWriter writer) throws IOException {
        Iterator it = this.extensionSchema.getExtensions((Object) t).entryIterator();
        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            ExtensionFieldSet.Descriptor descriptor = (ExtensionFieldSet.Descriptor) next.getKey();
            // Only singular, unpacked message extensions fit a MessageSet item; any other
            // extension aborts writing.
            if (descriptor.javaType() != WireTags.ValueKind.MESSAGE || descriptor.isRepeated() || descriptor.isPacked()) {
                throw new IllegalStateException("Found invalid MessageSet item.");
            } else if (next instanceof DeferredField.DeferredEntry) {
                // A deferred entry is turned into a message first, so the writer receives the
                // message and not the deferred holder.
                writer.writeMessageSetItem(descriptor.number(), ((DeferredField) ((DeferredField.DeferredEntry) next).entry.getValue()).toMessage());
            } else {
                writer.writeMessageSetItem(descriptor.number(), next.getValue());
            }
        }
        // Unknown fields are written after all extension items.
        UnknownFieldsHandler<?, ?> unknownFields = this.messageSchema;
        ((UnknownFieldsHandler) unknownFields).writeFields(unknownFields.getFields(t), writer);
    }

    @Override
    public final void readInto(T t, FieldReader reader, ExtensionLookup registry) throws IOException {
        UnknownFieldsHandler<?, ?> unknownFields = this.messageSchema;
        ExtensionsHandler<?> extensions = this.extensionSchema;
        Object builder = unknownFields.getBuilder(t);
        ExtensionFieldSet<?> extensionSet = extensions.getMutableExtensions(t);
        while (true) {
            try {
                // A field number of Integer.MAX_VALUE marks the end of input.
                if (reader.currentFieldNumber() == Integer.MAX_VALUE) {
                    break;
                }
                int tag = reader.currentTag();
                if (tag != WireTags.ITEM_START_TAG) {
                    // Outside an item group, only length-delimited tags (wire type 2) are looked
                    // up as extensions; other tags are skipped.
                    if (WireTags.wireTypeOf(tag) == 2) {
                        Object extension = extensions.findExtension(registry, this.defaultInstance, WireTags.fieldNumberOf(tag));
                        if (extension != null) {
                            extensions.parseExtension(reader, extension, registry, extensionSet);
                        } else if (!((UnknownFieldsHandler) unknownFields).readField(builder, reader)) {
                            // A false result from the unknown-field reader stops the loop.
                            break;
                        }
                    } else if (!reader.skipField()) {
                        break;
                    }
                } else {
                    // A MessageSet item group: type id and message payload in any order
                    int typeId = 0;
                    Object extension = null;
                    ByteChunk bytes = null;
                    while (true) {
                        if (reader.currentFieldNumber() == Integer.MAX_VALUE) {
                            break;
                        }
                        int innerTag = reader.currentTag();
                        if (innerTag == WireTags.TYPE_ID_TAG) {
                            // The type id selects the extension; a payload that arrived before it
                            // is still held as raw bytes.
                            typeId = reader.readUInt32();
                            extension = extensions.findExtension(registry, this.defaultInstance, typeId);
                        } else if (innerTag == WireTags.MESSAGE_TAG) {
                            if (extension != null) {
                                extensions.parseExtension(reader, extension, registry, extensionSet);
                            } else {
                                // No extension is known yet, either because the type id has not
                                // been read or because it matched none, so the payload is buffered
                                // until the group ends.
                                bytes = reader.readBytes();
                            }
                        } else if (!reader.skipField()) {
                            break;
                        }
                    }
                    // The inner loop must stop on the item end tag; anything else means a
                    // malformed group.
                    if (reader.currentTag() != WireTags.ITEM_END_TAG) {
                        throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
                    } else if (bytes != null) {
                        // Buffered bytes are parsed once the extension is known. Otherwise they
                        // are stored as an unknown field under typeId, which stays 0 if no type id
                        // was read. Example: payload first, then type id 5 matching an extension,
                        // so the bytes are parsed into extension 5.
                        if (extension != null) {
                            extensions.parseExtensionBytes(bytes, extension, registry, extensionSet);
                        } else {
                            ((UnknownFieldsHandler) unknownFields).addField(builder, typeId, bytes);
                        }
                    }
                }
            } catch (Throwable th) {
                ((UnknownFieldsHandler) unknownFields).storeFields((Object) t, builder);
                // Rethrown after the unknown fields collected so far have been stored on the
                // message.
                throw th;
            }
        }
        ((UnknownFieldsHandler) unknownFields).storeFields((Object) t, builder);
    }

    @Override
    public final void freeze(T t) {
        this.messageSchema.freeze(t);
        this.extensionSchema.freezeExtensions((Object) t);
    }

    @Override
    public final boolean isComplete(T t) {
        // Completeness depends only on the extensions; unknown fields are not checked.
        return this.extensionSchema.getExtensions(t).allInitialized();
    }

    @Override
    public final int serializedSize(T t) {
        UnknownFieldsHandler<?, ?> unknownFields = this.messageSchema;
        int size = ((UnknownFieldsHandler) unknownFields).sizeOf(unknownFields.getFields(t));
        // Without extensions, the size is just that of the unknown fields.
        if (!this.hasExtensions) {
            return size;
        }
        ExtensionFieldSet<?> extensionSet = this.extensionSchema.getExtensions(t);
        int i = 0;
        // Extension entries are split between an array part and an overflow map, and each entry is
        // sized as a MessageSet item.
        for (int i2 = 0; i2 < extensionSet.fields.arrayEntries.size(); i2++) {
            i += ExtensionFieldSet.messageSetEntrySize(extensionSet.fields.arrayEntries.get(i2));
        }
        FieldMap<?, Object> fieldMap = extensionSet.fields;
        // An empty overflow map is iterated through a shared empty set instead of its entrySet.
        Iterator it = (fieldMap.overflowEntries.isEmpty() ? FieldMap.EmptySet.instance() : fieldMap.overflowEntries.entrySet()).iterator();
        while (it.hasNext()) {
            i += ExtensionFieldSet.messageSetEntrySize((Map.Entry) it.next());
        }
        return size + i;
    }
}
