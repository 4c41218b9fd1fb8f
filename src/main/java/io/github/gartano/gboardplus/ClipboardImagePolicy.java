/*
 * Pure decision helpers for a clipboard image cache. planEviction takes a snapshot of cached rows
 * and one incoming item, and returns a Plan that lists the row ids to drop, oldest unpinned first,
 * until both an item limit and a byte limit hold, or reports that pinned rows alone prevent it.
 * scaleDimensions computes bounded output sizes, which the store uses when re-encoding images, and
 * formatBytes renders byte counts for display. No method keeps state between calls, and
 * planEviction works on its own copy of the candidate list.
 */
package io.github.gartano.gboardplus;

import app.coroutine.z0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

/**
 * Decision logic for clipboard image cache eviction and image scaling,
 * without any Android dependency.
 */
public final class ClipboardImagePolicy {

    public static final int zero;

    static {
        zero = 0;
    }

    /**
     * One cached row as the planner sees it. A null hash means the row holds no image, so it
     * counts toward the item limit but adds no bytes. A smaller timestamp means an older row,
     * which is evicted first.
     */
    public static final class Candidate {
        public final long id;
        public final String hash;   // may be null
        public final long bytes;
        public final boolean pinned;
        public final long timestamp;

        public Candidate(long id, String hash, long bytes, boolean pinned, long timestamp) {
            this.id = id;
            this.hash = hash;
            this.bytes = bytes;
            this.pinned = pinned;
            this.timestamp = timestamp;
        }

        /**
         * Compares all five fields. This matters because planEviction removes rows from its
         * working list with List.remove(Object), which relies on this equality, so two rows with
         * identical fields are interchangeable there.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Candidate)) {
                    return false;
                }
                Candidate candidate = (Candidate) obj;
                return this.id == candidate.id
                        && Intrinsics.areEqual(this.hash, candidate.hash)
                        && this.bytes == candidate.bytes
                        && this.pinned == candidate.pinned
                        && this.timestamp == candidate.timestamp;
            }
            return true;
        }

        public int hashCode() {
            int result = ((Long.hashCode(this.id) * 31) + (this.hash == null ? 0 : this.hash.hashCode())) * 31;
            return Long.hashCode(this.timestamp)
                    + z0_2.c(z0_2.d(this.bytes, result, 31), 31, this.pinned);
        }

        public String toString() {
            return "Candidate(id=" + this.id + ", hash=" + this.hash + ", bytes=" + this.bytes + ", pinned=" + this.pinned + ", timestamp=" + this.timestamp + ")";
        }
    }

    /**
     * evict holds row ids in the order they were chosen. When blocked is true, the limits still
     * fail after every unpinned row is gone, and evict then contains every unpinned id.
     */
    public static final class Plan {
        public final List evict;
        public final boolean blocked;

        public Plan(List<Long> evict, boolean blocked) {
            Intrinsics.checkNotNullParameter(evict, "evict");
            this.evict = evict;
            this.blocked = blocked;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Plan)) {
                    return false;
                }
                Plan plan = (Plan) obj;
                return Intrinsics.areEqual(this.evict, plan.evict) && this.blocked == plan.blocked;
            }
            return true;
        }

        public int hashCode() {
            return Boolean.hashCode(this.blocked)
                    + (this.evict.hashCode() * 31);
        }

        public String toString() {
            return "Plan(evict=" + this.evict + ", blocked=" + this.blocked + ")";
        }
    }

    /**
     * Uses binary units. KB uses integer division, while MB and GB show one decimal through
     * String.format in the default locale. For example, 512 gives "512 B", 1536 gives "1 KB" and
     * 1572864 gives "1.5 MB".
     */
    public static String formatBytes(long bytes) {
        String format;
        if (bytes >= 1073741824L) {
            format = String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.073741824E9d)}, 1));
        } else if (bytes >= 1048576) {
            format = String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1048576.0d)}, 1));
        } else if (bytes >= 1024) {
            return (bytes / 1024) + " KB";
        } else {
            return bytes + " B";
        }
        return format;
    }

    public static Plan planEviction(
            ArrayList candidates,
            String hash,
            long bytes,
            int maxItems,
            long maxBytes
    ) {
        ArrayList remaining = new ArrayList(candidates);
        ArrayList<Long> evict = new ArrayList();
        // Each pass either returns or removes exactly one row, so the loop runs at most
        // candidates.size() + 1 times. If maxItems is 0 or less, the count test never passes, so
        // every unpinned row is evicted and the plan comes back blocked.
        while (true) {
            // The incoming item always takes one slot.
            if (remaining.size() + 1 <= maxItems) {
                // Bytes are measured only when the item count fits. Otherwise control drops
                // straight to eviction. Rows with a null hash are filtered out here.
                ArrayList imageRows = new ArrayList();
                Iterator rowIterator = remaining.iterator();
                while (rowIterator.hasNext()) {
                    Object row = rowIterator.next();
                    if (((Candidate) row).hash != null) {
                        imageRows.add(row);
                    }
                }
                // Grouping handles rows that share one stored file. Rows of 100 and 300 bytes
                // under the same hash add 300 to the total, not 400. LinkedHashMap keeps
                // first-seen order but the total does not depend on it.
                Map byHash = new LinkedHashMap();
                Iterator imageIterator = imageRows.iterator();
                while (imageIterator.hasNext()) {
                    Object row = imageIterator.next();
                    String rowHash = ((Candidate) row).hash;
                    Object group = byHash.get(rowHash);
                    if (group == null) {
                        group = new ArrayList();
                        byHash.put(rowHash, group);
                    }
                    ((List) group).add(row);
                }
                // Each hash counts once, at its largest size.
                long totalBytes = 0;
                Iterator groupIterator = byHash.values().iterator();
                while (groupIterator.hasNext()) {
                    Iterator members = ((List) groupIterator.next()).iterator();
                    if (!members.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    long largest = ((Candidate) members.next()).bytes;
                    while (members.hasNext()) {
                        long size = ((Candidate) members.next()).bytes;
                        if (largest < size) {
                            largest = size;
                        }
                    }
                    totalBytes += largest;
                }
                // The incoming image only adds bytes if its hash is not among the rows still kept.
                if (!byHash.containsKey(hash)) {
                    // No null-hash row ever becomes a key, so an incoming null hash never matches
                    // and its bytes are always added.
                    totalBytes += bytes;
                }
                // Worked example: maxItems 3 and maxBytes 400, with rows A (h1, 100 B, ts 5) and B
                // (h1, 300 B, ts 2), and an incoming h2 of 200 B. The first pass gives 300 + 200 =
                // 500, so B, the older row, is evicted. The next pass gives 100 + 200 = 300, so
                // Plan([B.id], false) is returned.
                if (totalBytes <= maxBytes) {
                    return new Plan(evict, false);
                }
            }
            // Evict the oldest unpinned row.
            ArrayList unpinned = new ArrayList();
            Iterator candidateIterator = remaining.iterator();
            while (candidateIterator.hasNext()) {
                Object row = candidateIterator.next();
                if (!((Candidate) row).pinned) {
                    unpinned.add(row);
                }
            }
            Iterator unpinnedIterator = unpinned.iterator();
            Object oldest;
            // The oldest row has the smallest timestamp. The strict comparison keeps the earlier
            // row in list order when timestamps tie.
            if (!unpinnedIterator.hasNext()) {
                oldest = null;
            } else {
                oldest = unpinnedIterator.next();
                if (unpinnedIterator.hasNext()) {
                    long oldestTimestamp = ((Candidate) oldest).timestamp;
                    do {
                        Object row = unpinnedIterator.next();
                        long rowTimestamp = ((Candidate) row).timestamp;
                        if (oldestTimestamp > rowTimestamp) {
                            oldest = row;
                            oldestTimestamp = rowTimestamp;
                        }
                    } while (unpinnedIterator.hasNext());
                }
            }
            Candidate candidate = (Candidate) oldest;
            // With no unpinned rows left, pinned rows alone break a limit. The ids removed so far
            // are still returned, with blocked set.
            if (candidate == null) {
                return new Plan(evict, true);
            }
            remaining.remove(candidate);
            evict.add(Long.valueOf(candidate.id));
        }
    }

    /**
     * Keeps the aspect ratio while bounding the longer edge to maxEdge, and never returns a side
     * below 1. For example, 4000x3000 with maxEdge 2048 gives scale 0.512, so the result is
     * 2048x1536. Images already within bounds come back unchanged, and any non-positive width or
     * height gives (0, 0).
     */
    public static Pair scaleDimensions(int width, int height, int maxEdge) {
        if (width > 0 && height > 0) {
            int longest = Math.max(width, height);
            if (longest <= maxEdge) {
                return new Pair(Integer.valueOf(width), Integer.valueOf(height));
            }
            double scale = (double) maxEdge / longest;
            return new Pair(
                    Integer.valueOf(Math.max(1, (int) Math.round(width * scale))),
                    Integer.valueOf(Math.max(1, (int) Math.round(height * scale)))
            );
        }
        return new Pair(0, 0);
    }

}
