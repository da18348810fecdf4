/*
 * Writes JSON text into an in-memory StringWriter through the JsonOutput base while tracking
 * nesting in pending. Each value call and each closing bracket calls completed. When no array or
 * object is left open, completed parses the buffered text with Gson's JsonParser, so result holds
 * the tree of the finished top-level value. Before anything is written, result is JsonNull.
 */
package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects what an adapter writes as one JSON element: pending holds the arrays and objects still
 * open, and result is set each time a top-level value is complete.
 */
final class TreeWriter extends JsonOutput {
    final List<Character> pending = new ArrayList<>();
    JsonElement result = JsonNull.INSTANCE;
    private final StringWriter text;

    TreeWriter() {
        this(new StringWriter());
    }

    private TreeWriter(StringWriter text) {
        super(text);
        this.text = text;
        setSerializeNulls(true);
    }

    private TreeWriter completed() throws IOException {
        // Inside an open array or object nothing is parsed. For [1,2], the two value calls leave
        // pending holding one entry and skip parsing; endArray empties it, and the text "[1,2]" is
        // then parsed.
        if (this.pending.isEmpty()) {
            // Flushed first so that everything written has reached text before it is read.
            flush();
            this.result = JsonParser.parseString(this.text.toString());
        }
        return this;
    }

    @Override
    public TreeWriter beginArray() throws IOException {
        super.beginArray();
        // Only the list's size and emptiness are ever checked; the stored bracket character itself
        // is never read.
        this.pending.add('[');
        return this;
    }

    @Override
    public TreeWriter endArray() throws IOException {
        super.endArray();
        // pending works as a stack: its last entry is the innermost open container, so a close
        // removes that entry.
        this.pending.remove(this.pending.size() - 1);
        return completed();
    }

    @Override
    public TreeWriter beginObject() throws IOException {
        super.beginObject();
        this.pending.add('{');
        return this;
    }

    @Override
    public TreeWriter endObject() throws IOException {
        super.endObject();
        this.pending.remove(this.pending.size() - 1);
        return completed();
    }

    @Override
    public TreeWriter value(String value) throws IOException {
        super.value(value);
        return completed();
    }

    @Override
    public TreeWriter nullValue() throws IOException {
        super.nullValue();
        // A top-level null parses to JsonNull, the same as result's starting value.
        return completed();
    }

    @Override
    public TreeWriter value(boolean value) throws IOException {
        super.value(value);
        return completed();
    }

    @Override
    public TreeWriter value(Boolean value) throws IOException {
        super.value(value);
        return completed();
    }

    @Override
    public TreeWriter value(double value) throws IOException {
        super.value(value);
        return completed();
    }

    @Override
    public TreeWriter value(float value) throws IOException {
        super.value(value);
        return completed();
    }

    @Override
    public TreeWriter value(long value) throws IOException {
        super.value(value);
        return completed();
    }

    @Override
    public TreeWriter value(Number value) throws IOException {
        super.value(value);
        return completed();
    }
}
