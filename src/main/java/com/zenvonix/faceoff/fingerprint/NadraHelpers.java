/*
 * Carries a NADRA verification result between Android components. The outer NadraMiddlewareReponse
 * is Parcelable, so it can travel in an Intent or Bundle. Its two strings are parcelled directly,
 * while the nested NadraResponse tree goes through Java serialization, which is why each class
 * under it implements Serializable.
 */
package com.zenvonix.faceoff.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Models of the NADRA verification response, read from the middleware's JSON.
 */
public class NadraHelpers {

    public static class NadraMiddlewareReponse implements Parcelable {
        public String firstText;
        public String secondText;
        public NadraResponse nadraResponse;

        /**
         * This public no-argument constructor lets an empty instance be created and then filled
         * field by field.
         */
        public NadraMiddlewareReponse() {
        }

        /**
         * Reads in exactly the order writeToParcel writes: two strings, then the serialized
         * response. Changing either side alone would misread the parcel.
         */
        protected NadraMiddlewareReponse(Parcel in) {
            firstText = in.readString();
            secondText = in.readString();
            nadraResponse = (NadraResponse) in.readSerializable();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(firstText);
            dest.writeString(secondText);
            // The whole nested response is written as one serialized object, so every object
            // reachable from it must be Serializable or this write fails at runtime.
            dest.writeSerializable(nadraResponse);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<NadraMiddlewareReponse> CREATOR = new Creator<NadraMiddlewareReponse>() {
            @Override
            public NadraMiddlewareReponse createFromParcel(Parcel in) {
                return new NadraMiddlewareReponse(in);
            }

            @Override
            public NadraMiddlewareReponse[] newArray(int size) {
                return new NadraMiddlewareReponse[size];
            }
        };
    }

    public static class NadraResponse implements Serializable {
        public ResponseData responseData;
    }

    public static class ResponseData implements Serializable {
        public ResponseStatus a;
        public String b;
        public String c;
        public PersonData d;
        public String e;
    }

    public static class ResponseStatus implements Serializable {
        public String code;
        public String message;
    }

    public static class PersonData implements Serializable {
        public String a;
        public String b;
        public String c;
        public String d;
        public String e;
        public String f;
        public String g;
        public String h;
        public String i;
        public String j;
        public String k;
    }
}
