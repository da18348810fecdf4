/*
 * Base type of a JSON tree: each typed getter throws UnsupportedOperationException naming the
 * concrete class unless a subclass overrides it. asJsonObject narrows to JsonScalar or throws
 * IllegalStateException, and toString renders the node through JsonAdapters.ELEMENT.
 */
package app;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonNode {
	
	public final JsonScalar asJsonObject() {
        if (this instanceof JsonScalar) {
            return (JsonScalar) this;
        } else {
            throw new IllegalStateException("Not a JSON Primitive: " + this);
        }
    }

	public Number getAsNumber() {
        throw new UnsupportedOperationException(this.getClass().getSimpleName());
    }

	public String getAsString() {
        throw new UnsupportedOperationException(this.getClass().getSimpleName());
    }

	public double getAsDouble() {
        throw new UnsupportedOperationException(this.getClass().getSimpleName());
    }

	public long getAsLong() {
        throw new UnsupportedOperationException(this.getClass().getSimpleName());
    }

	public int getAsInt() {
        throw new UnsupportedOperationException(this.getClass().getSimpleName());
    }
	
	public String toString() {
		try  {
		    StringWriter stringWriter = new StringWriter();
		    JsonTextWriter jsonWriter = new JsonTextWriter(stringWriter);
		    // The writer is made lenient before the adapter writes this node into the string
		    // buffer.
		    jsonWriter.lenient = true;
			JsonAdapters.ELEMENT.write(jsonWriter, this);
			return stringWriter.toString();           
		} catch (IOException e) {
           // A StringWriter does not throw IOException, so reaching this point would be an
           // internal error, which is why it is wrapped in AssertionError.
           throw new AssertionError(e);
        }
   }
}
