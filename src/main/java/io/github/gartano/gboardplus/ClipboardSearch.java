/*
 * Finds clipboard entries containing every word of a query, ignoring case and accents, and ranks
 * them. Queries and entry texts go through the same normalization so their characters compare
 * alike. Each entry keeps a map from normalized characters back to original positions, so
 * highlight ranges point into the raw text. An entry missing any token is dropped; the survivors
 * carry a total score and merged ranges, and are then sorted through a chain of comparators.
 */
package io.github.gartano.gboardplus;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import p.h_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.ranges.IntRange;

public final class ClipboardSearch {

    /**
     * Matches runs of nonspacing combining marks, which NFD decomposition splits off accented
     * letters.
     */
    public static final Regex diacritics = new Regex("\\p{Mn}+");

    /** Lowercase + strip combining diacritics. "Café" → "cafe". */
    public static String normalizeForSearch(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        String s2 = Normalizer.normalize(s, Normalizer.Form.NFD);
        Intrinsics.checkNotNullExpressionValue(s2, "normalize(...)");
        // Stripping marks only works after NFD, because a precomposed letter such as é has no
        // separate mark until it is decomposed.
        String s3 = diacritics.toPattern().matcher(s2).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(s3, "replaceAll(...)");
        String s4 = s3.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(s4, "toLowerCase(...)");
        return s4;
    }

    /**
     * Scores each entry against the query. Every token of the query (split at spaces) must occur
     * in the entry's text, accents and case ignored: at the start of the text it scores 3, at the
     * start of a word 2, elsewhere 1. An empty query keeps every entry, at score 0. The result is
     * best first, equal scores by pinned, time and id; matchRanges index the original text,
     * sorted and merged.
     */
    public static ArrayList<Scored> search(List<ClipboardDatabase.Entry> entries, String query) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        Intrinsics.checkNotNullParameter(query, "query");
        // A blank or whitespace-only query trims to an empty string, whose split yields one empty
        // token that is skipped below, so every entry scores 0.
        String[] tokens = normalizeForSearch(query).trim().split("\\s+");
        ArrayList<Scored> result = new ArrayList<>();
        for (ClipboardDatabase.Entry entry : entries) {
            String text = entry.text == null ? "" : entry.text;
            // The normalized text, and for each of its chars the index of the original char.
            StringBuilder normalized = new StringBuilder();
            ArrayList<Integer> origin = new ArrayList<>();
            // Steps by code point so surrogate pairs are normalized whole; each piece is
            // normalized alone, so a lone combining mark becomes empty and adds nothing.
            for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) {
                String part = normalizeForSearch(text.substring(i, i + Character.charCount(text.codePointAt(i))));
                for (int k = 0; k < part.length(); k++) {
                    // Each char of the normalized piece records the original start index, so
                    // origin stays as long as normalized and any match position can be looked up
                    // in it.
                    origin.add(Integer.valueOf(i));
                }
                normalized.append(part);
            }
            String normalizedText = normalized.toString();
            int score = 0;
            ArrayList<TokenMatch> matches = new ArrayList<>();
            // Stops early once a token has failed, since the entry is discarded anyway.
            for (int t = 0; t < tokens.length && score >= 0; t++) {
                String token = tokens[t];
                if (token.length() == 0) {
                    continue;
                }
                int best = -1;
                int bestAt = -1;
                // Checks every occurrence and keeps the best-placed one, the earliest among equal
                // points. E.g. token "ca" in "acafe cab" is found at 1 (after a letter, 1 point)
                // and at 6 (after a space, 2 points), so 6 wins.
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
                    // origin gives the start of the original code point behind the token's last
                    // char; adding its char count and subtracting one makes the end inclusive and
                    // covers a trailing surrogate pair.
                    int last = origin.get(bestAt + token.length() - 1).intValue();
                    matches.add(new TokenMatch(t, new IntRange(origin.get(bestAt).intValue(), last + Character.charCount(text.codePointAt(last)) - 1)));
                }
            }
            if (score < 0) {
                continue;
            }
            ArrayList<IntRange> ranges = new ArrayList<>();
            for (TokenMatch match : matches) {
                ranges.add(match.range);
            }
            // Sorting by start lets one pass merge, since each range only needs checking against
            // the last merged one.
            Collections.sort(ranges, new MergeRangesComparator());
            ArrayList<IntRange> merged = new ArrayList<>();
            for (IntRange range : ranges) {
                IntRange prev = merged.isEmpty() ? null : merged.get(merged.size() - 1);
                // Overlapping or touching ranges join, e.g. 0..2 and 3..5 become 0..5, while 0..2
                // and 4..5 stay apart.
                if (prev != null && range.getFirst() <= prev.getLast() + 1) {
                    merged.set(merged.size() - 1, new IntRange(prev.getFirst(), Math.max(prev.getLast(), range.getLast())));
                } else {
                    merged.add(range);
                }
            }
            result.add(new Scored(entry, score, merged));
        }
        Collections.sort(result, new IdDescendingComparator(new TimeDescendingComparator(new PinnedDescendingComparator(new ScoreDescendingComparator()))));
        return result;
    }

    /**
     * An entry together with its search score and the ranges where the query matched.
     */
    public static final class Scored {
        public final ClipboardDatabase.Entry entry;
        public final int score;
        public final List<IntRange> matchRanges;

        public Scored(ClipboardDatabase.Entry entry, int score, List<IntRange> matchRanges) {
            Intrinsics.checkNotNullParameter(entry, "entry");
            Intrinsics.checkNotNullParameter(matchRanges, "matchRanges");
            this.entry = entry;
            this.score = score;
            this.matchRanges = matchRanges;
        }

        @Override public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Scored)) return false;
            Scored o = (Scored) other;
            return Intrinsics.areEqual(entry, o.entry)
                && score == o.score
                && Intrinsics.areEqual(matchRanges, o.matchRanges);
        }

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
        public final IntRange range;
        public TokenMatch(int index, IntRange range) {
            this.index = index;
            this.range = range;
        }
    }

}
