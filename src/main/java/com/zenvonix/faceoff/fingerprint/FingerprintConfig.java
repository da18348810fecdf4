/*
 * Describes one fingerprint capture request as a Parcelable value, so it can be passed between
 * Android components. A caller fills a Builder, whose fields start with defaults, and build()
 * copies those values into a config that exposes only getters. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. The three enums travel by constant name,
 * and the nested settings objects travel as Parcelables.
 */
package com.zenvonix.faceoff.fingerprint;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvonix.faceoff.fingerprint.Customization.CustomDialog;
import com.zenvonix.faceoff.fingerprint.Customization.CustomFontFamily;
import com.zenvonix.faceoff.fingerprint.Customization.CustomUI;

public class FingerprintConfig implements Parcelable {

    /**
     * toString returns the readable label, but parcelling uses name(), so a label can change
     * without changing what is written to a parcel.
     */
    public enum Mode {
        ENROLL("Enroll fingerprint"),
        IDENTIFY("Identify fingerprint"),
        NADRA("Fetch data from NADRA"),
        EXPORT_WSQ("Export WSQ"),
        EXPORT_PNG("Export PNG");

        private String label;

        private Mode(String label) {
            this.label = label;
        }

        @Override
        public final String toString() {
            return label;
        }
    }

    public enum Hand {
        LEFT("Left Hand"),
        RIGHT("Right Hand"),
        LEFT_ENFORCED("Left Hand Enforced"),
        RIGHT_ENFORCED("Right Hand Enforced");

        private String label;

        private Hand(String label) {
            this.label = label;
        }

        @Override
        public final String toString() {
            return label;
        }
    }

    public enum Fingers {
        SINGLE_THUMB("Single Thumb"),
        FOUR_FINGERS("4 Fingers"),
        TWO_THUMBS("2 Thumbs"),
        EIGHT_FINGERS("8 Fingers"),
        INDIVIDUAL("Individual Fingers");

        private String label;

        private Fingers(String label) {
            this.label = label;
        }

        @Override
        public final String toString() {
            return label;
        }
    }

    /**
     * liveness and activeLiveness are separate flags, and nothing in this class makes one depend
     * on the other.
     */
    private Mode mode;
    private Hand hand;
    private Fingers fingers;
    private boolean liveness;
    private boolean activeLiveness;
    private NadraConfig nadraConfig;
    private boolean packPng;
    private CustomUI customUI;
    private CustomFontFamily customFontFamily;
    private CustomDialog customDialog;

    public boolean isPackPng() {
        return packPng;
    }

    public NadraConfig getNadraConfig() {
        return nadraConfig;
    }

    public Mode getMode() {
        return mode;
    }

    public boolean isLiveness() {
        return liveness;
    }

    public Hand getHand() {
        return hand;
    }

    public Fingers getFingers() {
        return fingers;
    }

    public CustomUI getCustomUI() {
        return customUI;
    }

    public CustomFontFamily getCustomFontFamily() {
        return customFontFamily;
    }

    public CustomDialog getCustomDialog() {
        return customDialog;
    }

    public boolean isActiveLiveness() {
        return activeLiveness;
    }
    /**
     * Each setter stores its argument as given and returns this for chaining. No setter checks for
     * null, so a null mode, hand or fingers is accepted here but makes writeToParcel throw
     * NullPointerException later.
     */
    public static final class Builder {
        private Mode mode = Mode.NADRA;
        private Hand hand = Hand.LEFT;
        private Fingers fingers = Fingers.FOUR_FINGERS;
        private boolean liveness = true;
        private boolean activeLiveness = false;
        /**
         * The default config has null client id and secret, so isAuthenticationEnabled() is false until
         * setNadraConfig supplies both.
         */
        private NadraConfig nadraConfig = new NadraConfig(NadraConfig.NadraHost.ZENVONIX, null, null, "", "", "");
        private boolean packPng = false;
        private CustomUI customUI = new CustomUI();
        private CustomDialog customDialog = new CustomDialog();
        private CustomFontFamily customFontFamily = new CustomFontFamily();

        public Builder() {
        }

        public final Builder setPackPng(boolean packPng) {
            this.packPng = packPng;
            return this;
        }

        public final Builder setNadraConfig(NadraConfig nadraConfig) {
            this.nadraConfig = nadraConfig;
            return this;
        }

        public final Builder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public final Builder setLiveness(boolean liveness) {
            this.liveness = liveness;
            return this;
        }

        public final Builder setHand(Hand hand) {
            this.hand = hand;
            return this;
        }

        public final Builder setFingers(Fingers fingers) {
            this.fingers = fingers;
            return this;
        }

        public final Builder setCustomUI(CustomUI customUI) {
            this.customUI = customUI;
            return this;
        }

        public final Builder setCustomFontFamily(CustomFontFamily customFontFamily) {
            this.customFontFamily = customFontFamily;
            return this;
        }

        public final Builder setCustomDialog(CustomDialog customDialog) {
            this.customDialog = customDialog;
            return this;
        }

        public final Builder setActiveLiveness(boolean activeLiveness) {
            this.activeLiveness = activeLiveness;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can
         * produce several configs, each reflecting the setters called before it.
         */
        public final FingerprintConfig build() throws LivenessNotSupportedException {
            return new FingerprintConfig(this);
        }
    }

    /**
     * Only references are copied, so the CustomUI, CustomDialog, CustomFontFamily and NadraConfig
     * objects are shared with the builder and with any other config built from it.
     */
    public FingerprintConfig(Builder builder) {
        mode = builder.mode;
        hand = builder.hand;
        fingers = builder.fingers;
        liveness = builder.liveness;
        activeLiveness = builder.activeLiveness;
        nadraConfig = builder.nadraConfig;
        packPng = builder.packPng;
        customUI = builder.customUI;
        customDialog = builder.customDialog;
        customFontFamily = builder.customFontFamily;
    }

    /**
     * Reads in exactly the order writeToParcel writes. valueOf throws IllegalArgumentException if
     * a string names no constant of its enum. Each boolean comes back from one byte, and any
     * nonzero value means true.
     */
    public FingerprintConfig(Parcel in) {
        mode = Mode.valueOf(in.readString());
        hand = Hand.valueOf(in.readString());
        fingers = Fingers.valueOf(in.readString());
        liveness = in.readByte() != 0;
        activeLiveness = in.readByte() != 0;
        nadraConfig = in.readParcelable(NadraConfig.class.getClassLoader());
        packPng = in.readByte() != 0;
        customUI = in.readParcelable(CustomUI.class.getClassLoader());
        customDialog = in.readParcelable(CustomDialog.class.getClassLoader());
        customFontFamily = in.readParcelable(CustomFontFamily.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mode.name());
        parcel.writeString(hand.name());
        parcel.writeString(fingers.name());
        // Booleans take one byte each, 1 or 0, to match the readByte calls in the Parcel
        // constructor.
        parcel.writeByte((byte) (liveness ? 1 : 0));
        parcel.writeByte((byte) (activeLiveness ? 1 : 0));
        parcel.writeParcelable(nadraConfig, i);
        parcel.writeByte((byte) (packPng ? 1 : 0));
        parcel.writeParcelable(customUI, i);
        parcel.writeParcelable(customDialog, i);
        parcel.writeParcelable(customFontFamily, i);
    }

    /**
     * Android looks up this field by name to rebuild instances. createFromParcel and newArray
     * delegate to the helper methods declared above them.
     */
    public static final Creator<FingerprintConfig> CREATOR = new Creator<FingerprintConfig>() {
        public FingerprintConfig createConfig(Parcel in) {
            return new FingerprintConfig(in);
        }

        public FingerprintConfig[] createArray(int size) {
            return new FingerprintConfig[size];
        }

        @Override
        public FingerprintConfig createFromParcel(Parcel source) {
            return this.createConfig(source);
        }

        @Override
        public FingerprintConfig[] newArray(int size) {
            return this.createArray(size);
        }
    };
}
