package io.github.gartano.gboardplus;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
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
     * Scores each entry against the query. Every token of the query (split at spaces) must occur
     * in the entry's text, accents and case ignored: at the start of the text it scores 3, at the
     * start of a word 2, elsewhere 1. An empty query keeps every entry, at score 0. The result is
     * best first, equal scores by the entries' tie-breakers; matchRanges index the original text,
     * sorted and merged.
     */
    public static ArrayList<Scored> search(List<ClipboardDatabase.Entry> entries, String query) {
        j_2.e(entries, "entries");
        j_2.e(query, "query");
        String[] tokens = normalizeForSearch(query).trim().split("\\s+");
        ArrayList<Scored> result = new ArrayList<>();
        for (ClipboardDatabase.Entry entry : entries) {
            String text = entry.text == null ? "" : entry.text;
            // The normalized text, and for each of its chars the index of the original char.
            StringBuilder normalized = new StringBuilder();
            ArrayList<Integer> origin = new ArrayList<>();
            for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) {
                String part = normalizeForSearch(text.substring(i, i + Character.charCount(text.codePointAt(i))));
                for (int k = 0; k < part.length(); k++) {
                    origin.add(Integer.valueOf(i));
                }
                normalized.append(part);
            }
            String normalizedText = normalized.toString();
            int score = 0;
            ArrayList<TokenMatch> matches = new ArrayList<>();
            for (int t = 0; t < tokens.length && score >= 0; t++) {
                String token = tokens[t];
                if (token.length() == 0) {
                    continue;
                }
                int best = -1;
                int bestAt = -1;
                for (int at = normalizedText.indexOf(token); at >= 0; at = normalizedText.indexOf(token, at + 1)) {
                    int points = at == 0 ? 3 : !Character.isLetterOrDigit(normalizedText.charAt(at - 1)) ? 2 : 1;
                    if (points > best) {
                        best = points;
                        bestAt = at;
                    }
                }
                if (best < 0) {
                    score = -1;
                } else {
                    score += best;
                    int last = origin.get(bestAt + token.length() - 1).intValue();
                    matches.add(new TokenMatch(t, new d_2(origin.get(bestAt).intValue(), last + Character.charCount(text.codePointAt(last)) - 1)));
                }
            }
            if (score < 0) {
                continue;
            }
            ArrayList<d_2> ranges = new ArrayList<>();
            for (TokenMatch match : matches) {
                ranges.add(match.range);
            }
            Collections.sort(ranges, new MergeRangesComparator());
            ArrayList<d_2> merged = new ArrayList<>();
            for (d_2 range : ranges) {
                d_2 prev = merged.isEmpty() ? null : merged.get(merged.size() - 1);
                if (prev != null && range.d <= prev.e + 1) {
                    merged.set(merged.size() - 1, new d_2(prev.d, Math.max(prev.e, range.e)));
                } else {
                    merged.add(range);
                }
            }
            result.add(new Scored(entry, score, merged));
        }
        Collections.sort(result, new ThenByDescendingComparator3(new ThenByDescendingComparator2(new ThenByDescendingComparator1(new ScoreDescendingComparator()))));
        return result;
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
