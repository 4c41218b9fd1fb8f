// Stand-in for androidx.compose.runtime.ComposerImpl (see README, "Stand-ins"): a recording composition.
// Each pass builds a fresh tree of t1.g nodes (no layout, no drawing); remembered slots survive from
// pass to pass at the same place (the group-key path plus the index); the states read in a pass are
// noted, and writing one of them asks the owner to run the content again from the root.
package j0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class p_2 {
    private static p_2 current;
    private static final c8.w_2 SCOPE = new c8.w_2() {};
    private static final Map<p_2, Boolean> live = new WeakHashMap<>();

    /** inserting: every pass records its nodes anew. */
    public boolean O = true;
    /** compoundKeyHash: the hash of the current group path. */
    public int P;

    private final Map<String, Object> slots = new HashMap<>();
    private final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Runnable onChange;
    private final List<Object[]> effects = new ArrayList<>();
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<t1.g> nodes = new ArrayList<>();
    private final List<w1_2> scopes = new ArrayList<>();
    private j1_2 locals = new j1_2();
    private String lastSlot;

    private static final class Frame {
        final String path;
        final Map<String, Integer> keys = new HashMap<>();
        int slot;

        Frame(String path) {
            this.path = path;
        }
    }

    public p_2(Runnable onChange) {
        this.onChange = onChange;
    }

    /** Runs one pass of content (a 2-argument composable) under the given locals; returns the root node. */
    public final t1.g compose(Object content, j1_2 rootLocals) {
        t1.g root = new t1.g("root");
        frames.clear();
        nodes.clear();
        scopes.clear();
        frames.add(new Frame(""));
        nodes.add(root);
        locals = rootLocals;
        p_2 outer = current;
        synchronized (live) {
            reads.clear();
            live.put(this, Boolean.TRUE);
        }
        current = this;
        try {
            call(content);
        } finally {
            current = outer;
        }
        List<Object[]> due = new ArrayList<>(effects);
        effects.clear();
        for (Object[] effect : due) {
            ((kotlin.jvm.functions.Function2) effect[0]).invoke(effect[1], effect[2]);
        }
        return root;
    }

    /** Notes that a state was read by the pass running now. */
    public static void read(Object state) {
        p_2 composer = current;
        if (composer != null) {
            synchronized (live) {
                composer.reads.add(state);
            }
        }
    }

    /** A state was written: every composition that read it runs again. */
    public static void write(Object state) {
        List<p_2> due = new ArrayList<>();
        synchronized (live) {
            for (p_2 composer : live.keySet()) {
                if (composer.reads.contains(state)) {
                    due.add(composer);
                }
            }
        }
        for (p_2 composer : due) {
            composer.onChange.run();
        }
    }

    // ---- skipping: never ----

    public final boolean x() {
        // Never skips, so every group body runs on each pass; the real skipping is true when no
        // argument changed and the group is valid.
        return false;
    }

    /**
     * Does nothing here; the real skipToGroupEnd moves past the rest of the group.
     */
    public final void L() {
    }

    // ---- groups and remembered slots ----

    public final void Q(int key) {
        push(String.valueOf(key));
    }

    public final void p(boolean isNode) {
        frames.remove(frames.size() - 1);
        lastSlot = null;
        if (isNode) {
            nodes.remove(nodes.size() - 1);
        }
        P = top().path.hashCode();
    }

    /** startRestartGroup(key) */
    public final p_2 V(int key) {
        Q(key);
        return this;
    }

    /** endRestartGroup(): ends the group and gives its scope, which this pass keeps. */
    public final w1_2 r() {
        p(false);
        // A fresh scope is returned every time, where the real endRestartGroup returns null for a
        // group that read no state.
        w1_2 scope = new w1_2();
        scopes.add(scope);
        return scope;
    }

    /** The scopes of the restart groups of the last pass, in the order they ended. */
    public final List<w1_2> scopes() {
        return scopes;
    }

    public final Object G() {
        Frame frame = top();
        lastSlot = frame.path + "@" + frame.slot++;
        return slots.containsKey(lastSlot) ? slots.get(lastSlot) : l_2.a;
    }

    /** updateRememberedValue(value): into the slot G() just read, or else the next one. */
    public final void Z(Object value) {
        if (lastSlot == null) {
            Frame frame = top();
            lastSlot = frame.path + "@" + frame.slot++;
        }
        slots.put(lastSlot, value);
        lastSlot = null;
    }

    /** changed(value): compares with equals. */
    public final boolean f(Object value) {
        Object old = G();
        if (old != l_2.a && java.util.Objects.equals(old, value)) {
            lastSlot = null;
            return false;
        }
        Z(value);
        return true;
    }

    /** changedInstance(value): compares by identity. */
    public final boolean h(Object value) {
        Object old = G();
        if (old == value) {
            lastSlot = null;
            return false;
        }
        Z(value);
        return true;
    }

    // ---- composition locals ----

    public final Object k(y_2 local) {
        return locals.containsKey(local) ? locals.get(local) : local.a();
    }

    public final j1_2 m() {
        return locals;
    }

    /** Runs content with local bound to value. */
    public final void provide(y_2 local, Object value, Object content) {
        j1_2 outer = locals;
        locals = new j1_2();
        locals.putAll(outer);
        locals.put(local, value);
        try {
            call(content);
        } finally {
            locals = outer;
        }
    }

    // ---- nodes ----

    public final void T() {
        push("node");
    }

    public final void l(t1.k_2 factory) {
        t1.g node = factory.a();
        add(node);
        nodes.add(node);
    }

    public final void c0() {
        l(t1.f_2.b);
    }

    /** The node being filled. */
    public final t1.g node() {
        return nodes.get(nodes.size() - 1);
    }

    /** Adds a node with no content. */
    public final t1.g add(t1.g node) {
        node.parent = node();
        node().children.add(node);
        return node;
    }

    /** Adds a node and fills it until close(); its slots are kept under key. */
    public final t1.g open(t1.g node, Object key) {
        add(node);
        push(String.valueOf(key));
        nodes.add(node);
        return node;
    }

    public final void close() {
        p(true);
    }

    /** Adds a node and runs content (a 2-argument composable, or with scope a 3-argument one) inside it. */
    public final t1.g add(t1.g node, Object content, Object scope) {
        open(node, "node");
        if (scope == null) {
            call(content);
        } else {
            ((kotlin.jvm.functions.Function3) content).invoke(scope, this, 0);
        }
        close();
        return node;
    }

    public final void call(Object content) {
        if (content != null) {
            ((kotlin.jvm.functions.Function2) content).invoke(this, 0);
        }
    }

    // ---- effects ----

    /** Runs block (a suspend lambda) after this pass, once for each new key at this place. */
    public final void effect(Object key, Object block) {
        Q(-1);
        if (f(key)) {
            // The block runs synchronously on the composing thread after the pass, and no earlier
            // effect is ever cancelled, unlike the real LaunchedEffect, which launches a coroutine
            // and cancels it when the key changes or the effect leaves.
            effects.add(new Object[] {block, SCOPE, k7.c_2.a});
        }
        p(false);
    }

    private void push(String key) {
        Frame parent = top();
        int n = parent.keys.merge(key, 1, Integer::sum);
        Frame frame = new Frame(parent.path + "/" + key + "#" + n);
        frames.add(frame);
        lastSlot = null;
        P = frame.path.hashCode();
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }
}
