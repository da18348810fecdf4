/*
 * Holds two launch settings, a relaunch-if-running flag and a language tag, and gives them value
 * equality and a Parcel form. The no-argument constructor uses false and the default locale's tag.
 * writeToParcel writes a header with a placeholder length, then the fields, then seeks back to
 * fill in the length.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;

public final class LaunchOptions extends ParcelableBase {
	public static final Parcelable.Creator<LaunchOptions> CREATOR = new LaunchOptionsCreator();
	private boolean relaunchIfRunning;
	private String language;
	
	LaunchOptions(boolean relaunchIfRunning, String language) {
		this.relaunchIfRunning = relaunchIfRunning;
		this.language = language;
	}
	
	public LaunchOptions() {
		this(false, CompatHelper.languageTag(Locale.getDefault()));
	}
	
	
	public String toString() {
		return String.format("LaunchOptions(relaunchIfRunning=%b, language=%s)",
				this.relaunchIfRunning, this.language);
	}
	@Override
	public boolean equals(Object o) {
		if (o == this)  return true;
		if (!(o instanceof LaunchOptions)) return false;
		LaunchOptions other = (LaunchOptions) o;
		if (!(this.relaunchIfRunning == other.relaunchIfRunning)) return false;
		if (!ObjectUtils.equal(this.language, other.language)) return false;
		return true;
	}
	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal objects get equal hash codes.
		return Arrays.hashCode(new Object[] {relaunchIfRunning, language});
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// object header; its length is filled in once all fields are written
		out.writeInt(-45243);
		// The zero is a placeholder; start marks the first byte after it, and the final step
		// writes end - start into the slot at start - 4.
		out.writeInt(0);
		int start = out.dataPosition();
		out.writeInt(262146);
		out.writeInt(relaunchIfRunning ? 1 : 0);
		// A null language writes no field at all, so the parcel simply omits it.
		if (language != null) {
			// field header; its length is filled in after the string
			out.writeInt(-65533);
			out.writeInt(0);
			int prev = out.dataPosition();
			out.writeString(language);
			int next = out.dataPosition();
			// prev - 4 is the field's placeholder; it receives the number of bytes that
			// writeString used, from prev to next.
			out.setDataPosition(prev - 4);
			out.writeInt(next - prev);
			out.setDataPosition(next);
		}
		
		int end = out.dataPosition();
		out.setDataPosition(start - 4);
		out.writeInt(end - start);
		// Restoring the position to end lets later writes append after this object instead of
		// overwriting its body.
		out.setDataPosition(end);
	}
}
