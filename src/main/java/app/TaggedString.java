/*
 * Pairs a string with an id passed to the superclass and an optional int; hasExtra shows whether
 * extra was given, since 0 is also its default.
 */
package app;

import o.DynamicLinkSocialMetaTagParameters;

final class TaggedString extends DynamicLinkSocialMetaTagParameters {
    final String value;
    final boolean hasExtra;
    final int extra;

    TaggedString(int id, String value) {
        super(id);
        this.value = value;
        this.hasExtra = false;
        this.extra = 0;
    }

    TaggedString(int id, String value, int extra) {
        super(id);
        this.hasExtra = true;
        this.extra = extra;
        this.value = value;
    }
}
