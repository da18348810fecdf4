/*
 * Wraps text in Unicode bidirectional controls so that it displays with its own direction inside a
 * left-to-right or right-to-left context. An instance fixes the context direction, a flag set and
 * a default heuristic; dispatchDisplayHint returns one of two shared instances for default
 * settings. The wrap method asks a heuristic whether the text is right-to-left and embeds it
 * between LRE or RLE and PDF when that differs from the context. It then chooses LRM or RLM marks
 * using two directionality scans. DirectionalityScanner walks the text by code point, with a
 * lookup table for chars below U+0700.
 */
package o;

import android.text.SpannableStringBuilder;

import java.util.Locale;

public final class IBiometricsValidator
{
    // Left-to-right and right-to-left marks
    private static final String LRM_STRING;
    private static final String RLM_STRING;

    static 
    {
    	String s = Character.toString('\u200E');
        LRM_STRING = s;
        String s1 = Character.toString('\u200F');
        RLM_STRING = s1;
        
    }

    // # Constructor
	private IBiometricsValidator(boolean isRtl, final int flags, final RemoteSettingsFetcherdoConfigFetch2 heuristic) {
        this.isRtl = isRtl;
        this.flags = flags;
        this.dispatchDisplayHint = heuristic;
    }
	
    // # Static
    static final RemoteSettingsFetcherdoConfigFetch2 defaultHeuristic;

    static {
        // Static initializers run in textual order, so defaultHeuristic is assigned here before
        // the block below builds LTR and RTL with it; placing that block first would give both
        // instances a null heuristic.
        defaultHeuristic = DynamiteModuleDynamiteLoaderClassLoader.setSplashScreenMessageColor;
    }
	
	/**
	 * Shared instances for the two default configurations, reused by dispatchDisplayHint instead
	 * of allocating new ones.
	 */
	private static IBiometricsValidator LTR;
    private static IBiometricsValidator RTL;
	private final boolean isRtl;
    /**
     * Bit 0x2 enables the opening mark in setSplashScreenMessageColor; no other bit is tested in
     * this class.
     */
    private final int flags;
    public final RemoteSettingsFetcherdoConfigFetch2 dispatchDisplayHint;

    static {
        IBiometricsValidator.LTR = new IBiometricsValidator(false, 2, IBiometricsValidator.defaultHeuristic);
        IBiometricsValidator.RTL = new IBiometricsValidator(true, 2, IBiometricsValidator.defaultHeuristic);
    }

    // # Static Functions
    public static IBiometricsValidator dispatchDisplayHint() {
        // The builder reads the default locale on each call, so the result follows
        // Locale.getDefault() at call time; with flags 2 and the default heuristic no new object
        // is made.
        final getDrawableState state = new getDrawableState();
        if (state.flags == 2 && state.defaultHeuristic == IBiometricsValidator.defaultHeuristic) {
            return state.isRtl ? IBiometricsValidator.RTL : IBiometricsValidator.LTR;
        }
        return new IBiometricsValidator(state.isRtl, state.flags, state.defaultHeuristic);
    }

    static boolean isRtlLocale(final Locale locale) {
        // Only a result of 1 from TextUtilsCompat.getObbDir counts as right-to-left; any other
        // value yields false.
        return TextUtilsCompat.getObbDir(locale) == 1;
    }
	
	// Scans backwards from the end of the text
	private static int getEntryDirectionality(final CharSequence charSequence) {
        // Returns -1 when the last strong character outside any embedding is left-to-right, 1 when
        // it is right-to-left (including Arabic letters), and 0 when none decides. The byte values
        // are the Character.DIRECTIONALITY constants. level counts embeddings entered going
        // backwards: each PDF (18) raises it, and the matching LRE/LRO (14, 15) or RLE/RLO (16,
        // 17) lowers it.
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(charSequence);
        directionalityScanner.index = directionalityScanner.length;
        int level = 0;
        // lastLevel records the embedding depth of the last non-neutral character met inside an
        // embedding; when the scan reaches the opener at that depth, the opener's direction is the
        // answer. Example: for 'x', RLE, an Arabic letter, PDF, the PDF gives level 1, the Arabic
        // letter sets lastLevel to 1, and RLE at level 1 returns 1.
        int lastLevel = 0;
        while (directionalityScanner.index > 0) {
            final byte previousDirectionality = directionalityScanner.previousDirectionality();
            if (previousDirectionality != 0) {
                updateLevel: {
                    switch (previousDirectionality) {
                        default: {
                            if (lastLevel == 0) {
                                break updateLevel;
                            }
                            break;
                        }
                        case 1:
                        case 2: {
                            if (level == 0) {
                                return 1;
                            }
                            if (lastLevel == 0) {
                                break updateLevel;
                            }
                            break;
                        }
                        case 18: {
                            ++level;
                            break;
                        }
                        case 16:
                        case 17: {
                            if (lastLevel == level) {
                                return 1;
                            }
                            --level;
                            break;
                        }
                        case 14:
                        case 15: {
                            if (lastLevel == level) {
                                return -1;
                            }
                            --level;
                            break;
                        }
                        case 9: {
                            break;
                        }
                    }
                    continue;
                }
            }
            else {
                // A left-to-right character (0) outside any embedding decides at once.
                if (level == 0) {
                    return -1;
                }
                if (lastLevel != 0) {
                    continue;
                }
            }
            lastLevel = level;
        }
        return 0;
    }
	
	// Scans forwards from the start of the text
	private static int getExitDirectionality(final CharSequence charSequence) {
        // Returns the direction, -1 for left-to-right and 1 for right-to-left, of the first strong
        // character outside any embedding. When the first non-neutral character sits inside
        // embeddings, it returns the direction of the embedding that encloses it instead. It
        // returns 0 when nothing decides.
        DirectionalityScanner directionalityScanner = new DirectionalityScanner(charSequence);
        directionalityScanner.index = 0;
        int firstLevel = 0;
        int lastDirection = 0;
        int level = 0;
        // The loop ends at the end of the text or once firstLevel is non-zero, that is, when a
        // non-neutral character is found at depth above 0. Characters at depth 0 that are neither
        // strong nor controls leave firstLevel at 0, and scanning continues.
        while (directionalityScanner.index < directionalityScanner.length && firstLevel == 0) {
            byte directionality;
            final char charAt = directionalityScanner.text.charAt(directionalityScanner.index);
            directionalityScanner.currentChar = charAt;
            if (Character.isHighSurrogate(charAt)) {
                final int codePointAt = Character.codePointAt(directionalityScanner.text, directionalityScanner.index);
                directionalityScanner.index += Character.charCount(codePointAt);
                directionality = Character.getDirectionality(codePointAt);
            }
            else {
                ++directionalityScanner.index;
                directionality = DirectionalityScanner.charDirectionality(directionalityScanner.currentChar);
                if (directionalityScanner.isHtml) {
                    final char currentChar = directionalityScanner.currentChar;
                    if (currentChar == '<') {
                        // skip the tag; an unclosed '<' counts as plain text
                        final int tagStart = directionalityScanner.index;
                        byte tagDirectionality = 12;
                        while (true) {
                            if (directionalityScanner.index >= directionalityScanner.length) {
                                directionalityScanner.index = tagStart;
                                directionalityScanner.currentChar = '<';
                                tagDirectionality = 13;
                                break;
                            }
                            final char ch = directionalityScanner.text.charAt(directionalityScanner.index++);
                            directionalityScanner.currentChar = ch;
                            if (ch == '>') {
                                break;
                            }
                            if (ch != '\"' && ch != '\'') {
                                continue;
                            }
                            // skip a quoted attribute value
                            while (directionalityScanner.index < directionalityScanner.length
                                    && (directionalityScanner.currentChar = directionalityScanner.text.charAt(directionalityScanner.index++)) != ch) {
                            }
                        }
                        directionality = tagDirectionality;
                    }
                    else if (currentChar == '&') {
                        // skip the entity up to ';'
                        while (directionalityScanner.index < directionalityScanner.length
                                && (directionalityScanner.currentChar = directionalityScanner.text.charAt(directionalityScanner.index++)) != ';') {
                        }
                        directionality = 12;
                    }
                }
            }
            if (directionality == 0) {
                if (level == 0) {
                    return -1;
                }
            }
            else if (directionality == 1 || directionality == 2) {
                if (level == 0) {
                    return 1;
                }
            }
            else {
                switch (directionality) {
                    case 9: {
                        continue;
                    }
                    case 14:
                    case 15: {
                        // Opening an embedding raises level and stores its direction in
                        // lastDirection; a PDF (18) lowers level and clears it, so lastDirection
                        // is non-zero only when the most recent control was an opener.
                        ++level;
                        lastDirection = -1;
                        continue;
                    }
                    case 16:
                    case 17: {
                        ++level;
                        lastDirection = 1;
                        continue;
                    }
                    case 18: {
                        --level;
                        lastDirection = 0;
                        continue;
                    }
                    default: {
                        break;
                    }
                }
            }
            firstLevel = level;
        }
        if (firstLevel == 0) {
            return 0;
        }
        // When the last control before the character opened an embedding, that embedding directly
        // encloses the character and its direction is returned. Example: RLE followed by an Arabic
        // letter gives level 1, lastDirection 1 and firstLevel 1, so the result is 1.
        if (lastDirection != 0) {
            return lastDirection;
        }
        // Otherwise the scan runs backwards from the character, raising level on each PDF and
        // lowering it on each opener, until it reaches the opener whose depth equals firstLevel.
        while (directionalityScanner.index > 0) {
            switch (directionalityScanner.previousDirectionality()) {
                case 18: {
                    ++level;
                    continue;
                }
                case 16:
                case 17: {
                    if (firstLevel == level) {
                        return 1;
                    }
                    --level;
                    continue;
                }
                case 14:
                case 15: {
                    if (firstLevel == level) {
                        return -1;
                    }
                    --level;
                    continue;
                }
                default: {}
            }
        }
        return 0;
    }

    // # Functions
    public final CharSequence setSplashScreenMessageColor(final CharSequence charSequence, final RemoteSettingsFetcherdoConfigFetch2 heuristic, final boolean b) {
        if (charSequence == null) {
            return null;
        }
        // The heuristic's answer for the whole text is taken as whether the text is right-to-left.
        // It decides both the embedding and which of the two
        // DynamiteModuleDynamiteLoaderClassLoader heuristics is used for the marks.
        final boolean textIsRtl = heuristic.matchesRange(charSequence, 0, charSequence.length());
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String string = "";
        // Flag bit 0x2, with b set, adds a mark before the text so it cannot take its direction
        // from preceding text.
        if ((this.flags & 0x2) != 0x0 && b) {
            final boolean startCheck = (textIsRtl ? DynamiteModuleDynamiteLoaderClassLoader.checkTaskCompleted
                    : DynamiteModuleDynamiteLoaderClassLoader.cancel).matchesRange(charSequence, 0, charSequence.length());
            String startMark;
            // In a left-to-right context an LRM is added when the chosen heuristic reports true or
            // the forward scan returns 1. In a right-to-left context an RLM is added when it
            // reports false or the forward scan returns -1. Otherwise an empty string is added.
            if (!this.isRtl && (startCheck || getExitDirectionality(charSequence) == 1)) {
                startMark = IBiometricsValidator.LRM_STRING;
            }
            else if (this.isRtl && (!startCheck || getExitDirectionality(charSequence) == -1)) {
                startMark = IBiometricsValidator.RLM_STRING;
            }
            else {
                startMark = "";
            }
            spannableStringBuilder.append((CharSequence)startMark);
        }
        // wrap text whose direction differs from the context in an embedding
        if (textIsRtl != this.isRtl) {
            char c;
            if (textIsRtl) {
                // U+202B is RLE and U+202A is LRE; U+202C is PDF, which closes the embedding so it
                // does not extend past the text.
                c = '\u202b';
            }
            else {
                c = '\u202a';
            }
            spannableStringBuilder.append(c);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        }
        else {
            spannableStringBuilder.append(charSequence);
        }
        final boolean endCheck = (textIsRtl ? DynamiteModuleDynamiteLoaderClassLoader.checkTaskCompleted
                : DynamiteModuleDynamiteLoaderClassLoader.cancel).matchesRange(charSequence, 0, charSequence.length());
        // The closing mark keeps following text from taking the wrapped text's direction; when b
        // is set it is added whatever the flags.
        String endMark = string;
        // Same choice as the opening mark, but using the backward scan, which looks at how the
        // text ends. Example: in a left-to-right context, text ending in an Arabic letter outside
        // embeddings makes the backward scan return 1, so an LRM follows the text.
        if (!this.isRtl && (endCheck || getEntryDirectionality(charSequence) == 1)) {
            endMark = IBiometricsValidator.LRM_STRING;
        }
        else if (this.isRtl && (!endCheck || getEntryDirectionality(charSequence) == -1)) {
            endMark = IBiometricsValidator.RLM_STRING;
        }
        if (b) {
            spannableStringBuilder.append((CharSequence)endMark);
        }
        return spannableStringBuilder;
    }
	
    /**
     * Cursor over the text: index is the position between chars, currentChar is the char last
     * read, and length is fixed at construction. Callers set index before scanning; the forward
     * scan advances it inline, and previousDirectionality moves it back.
     */
    static final class DirectionalityScanner
    {
        private static final byte[] DIR_TYPE_CACHE;
        final boolean isHtml;
        final int length;
        int index;
        final CharSequence text;
        char currentChar;
        static {
            // 1792 is 0x700, so the table covers every char below U+0700, the bound checked before
            // each table lookup.
            DIR_TYPE_CACHE = new byte[1792];
            for (int i = 0; i < 1792; ++i) {
                IBiometricsValidator.DirectionalityScanner.DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        DirectionalityScanner(final CharSequence text) {
            this.text = text;
            this.isHtml = false;
            this.length = text.length();
        }
		
		static byte charDirectionality(char currentChar) {
            byte directionality;
            if (currentChar < '\u0700') {
                directionality = IBiometricsValidator.DirectionalityScanner.DIR_TYPE_CACHE[currentChar];
            }
            else {
                directionality = Character.getDirectionality(currentChar);
            }
            return directionality;
        }
		
		final byte previousDirectionality() {
            // Reads the char before index and moves index back by one code point: two chars for a
            // complete surrogate pair, otherwise one. index must be above 0, which both backward
            // loops check first.
            final char charAt = this.text.charAt(this.index - 1);
            this.currentChar = charAt;
            byte b;
            if (Character.isLowSurrogate(charAt)) {
                final int codePointBefore = Character.codePointBefore(this.text, this.index);
                this.index -= Character.charCount(codePointBefore);
                b = Character.getDirectionality(codePointBefore);
            }
            else {
                --this.index;
                final char currentChar = this.currentChar;
                if (currentChar < '\u0700') {
                    b = IBiometricsValidator.DirectionalityScanner.DIR_TYPE_CACHE[currentChar];
                }
                else {
                    b = Character.getDirectionality(currentChar);
                }
                if (this.isHtml) {
                    final char currentChar2 = this.currentChar;
                    if (currentChar2 == '>') {
                        b = this.skipTagBackward();
                    }
                    else if (currentChar2 == ';') {
                        b = this.skipEntityBackward();
                    }
                }
            }
            return b;
        }
		
		/**
		 * Called after a ';' is read backwards. On reaching '&' the entity counts as whitespace
		 * (12), with index at the '&'. If another ';' or the start comes first, index is restored,
		 * currentChar is ';' again and 13 (other neutral) is returned.
		 */
		private byte skipEntityBackward() {
            final int index = this.index;
            while (this.index > 0) {
                final CharSequence text = this.text;
                final int index2 = this.index - 1;
                this.index = index2;
                final char ch = text.charAt(index2);
                this.currentChar = ch;
                if (ch == '&') {
                    return 12;
                }
                if (ch == ';') {
                    break;
                }
            }
            this.index = index;
            this.currentChar = ';';
            return 13;
        }
		
		/**
		 * Like skipEntityBackward, but for a tag ending in '>': a '<' makes it whitespace (12),
		 * while an earlier '>' or the start restores the position and returns 13. Quoted attribute
		 * values are skipped, so a '<' or '>' inside quotes does not end the tag.
		 */
		private byte skipTagBackward() {
            final int index = this.index;
        scan:
            while (this.index > 0) {
                final CharSequence text = this.text;
                final int index2 = this.index - 1;
                this.index = index2;
                final char ch = text.charAt(index2);
                this.currentChar = ch;
                if (ch == '<') {
                    return 12;
                }
                if (ch == '>') {
                    break;
                }
                if (ch != '\"') {
                    if (ch != '\'') {
                        continue;
                    }
                }
                // skip a quoted attribute value
                do {
                    if (this.index <= 0) {
                        continue scan;
                    }
                    final CharSequence text2 = this.text;
                    final int index3 = this.index - 1;
                    this.index = index3;
                    this.currentChar = text2.charAt(index3);
                } while (this.currentChar != ch);
                continue;
            }
            this.index = index;
            this.currentChar = '>';
            return 13;
        }
    }
	
	/**
	 * Builder state read by dispatchDisplayHint; with flags 2 and the default heuristic it maps to
	 * the shared LTR or RTL instance.
	 */
	public static final class getDrawableState
    {
        boolean isRtl;
        RemoteSettingsFetcherdoConfigFetch2 defaultHeuristic;
        int flags;

        // defaults follow the current locale
        public getDrawableState() {
            this.isRtl = IBiometricsValidator.isRtlLocale(Locale.getDefault());
            this.defaultHeuristic = IBiometricsValidator.defaultHeuristic;
            this.flags = 2;
        }
		
    }
}
