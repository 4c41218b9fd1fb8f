package io.github.gartano.gboardplus;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;

import a8.e_2;
import p.h_2;
import s7.j_2;
import x7.d_2;

public final class ClipboardSearch {

    /**
     * Matches runs of nonspacing combining marks (Unicode category Mn), which NFD splits off
     * accented letters.
     */
    public static final e_2 diacritics = new e_2("\\p{Mn}+");

    /** Lowercase + strip combining diacritics. "Café" → "cafe". */
    public static String normalizeForSearch(String s) {
        j_2.e(s, "s");
        // Decomposition must come first, because in composed form "é" is one code point and the
        // pattern would remove nothing.
        String s2 = Normalizer.normalize(s, Normalizer.Form.NFD);
        j_2.d(s2, "normalize(...)");
        diacritics.getClass();
        String s3 = diacritics.d.matcher(s2).replaceAll("");
        j_2.d(s3, "replaceAll(...)");
        // Locale.ROOT keeps case folding the same under every device locale; a Turkish default
        // would not map "I" to "i".
        String s4 = s3.toLowerCase(Locale.ROOT);
        j_2.d(s4, "toLowerCase(...)");
        return s4;
    }

    /**
     * An entry together with its search score and the ranges where the query matched.
     */
    public static final class Scored {
        public final ClipboardDatabase.Entry entry;
        public final int score;
        public final List<d_2> matchRanges;

        public Scored(ClipboardDatabase.Entry entry, int score, List<d_2> matchRanges) {
            j_2.e(entry, "entry");
            j_2.e(matchRanges, "matchRanges");
            this.entry = entry;
            this.score = score;
            this.matchRanges = matchRanges;
        }

        /**
         * Equal only when entry, score and range list all match.
         */
        @Override public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Scored)) return false;
            Scored o = (Scored) other;
            return j_2.a(entry, o.entry)
                && score == o.score
                && j_2.a(matchRanges, o.matchRanges);
        }

        /**
         * Built from the same three fields as equals, so equal values hash alike.
         */
        @Override public int hashCode() {
            int result = entry.hashCode() * 31;
            int partial = h_2.a(score, result, 31);
            return matchRanges.hashCode() + partial;
        }

        @Override public String toString() {
            return "Scored(entry=" + entry + ", score=" + score + ", matchRanges=" + matchRanges + ")";
        }
    }

    /**
     * A token's index together with the range it matched.
     */
    public static final class TokenMatch {
        public final int index;
        public final d_2 range;
        public TokenMatch(int index, d_2 range) {
            this.index = index;
            this.range = range;
        }
    }

}
