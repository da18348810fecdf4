/*
 * Parcelable match result holding a name, an integer score and a token. The fields are written and
 * read in the same order, name, score, token, with the typed string and int Parcel calls.
 */
package com.zenvonix.faceoff.fingerprint.models;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchResult implements Parcelable {
    public String name;
    public Integer score;
    public String token;

    public MatchResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MatchResult> CREATOR = new Creator<MatchResult>() {
        @SuppressWarnings({
                "unchecked"
        })
        public MatchResult createFromParcel(Parcel in) {
            return new MatchResult(in);
        }

        public MatchResult[] newArray(int size) {
            return (new MatchResult[size]);
        }

    }
            ;

    protected MatchResult(Parcel in) {
        this.name = ((String) in.readString());
        // readInt returns a primitive that is boxed back into score, so a round trip always yields
        // a non-null score.
        this.score = ((int) in.readInt());
        this.token = ((String) in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // writeInt unboxes score, so score must be set before the object is parceled.
        dest.writeInt(score);
        dest.writeString(token);
    }

    public String getName() {
        return name;
    }
}
