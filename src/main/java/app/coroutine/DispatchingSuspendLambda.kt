/*
 * Runs many unrelated two-argument suspend bodies through one SuspendLambda subclass, picking the
 * body by caseId: cases 0 to 23, with any other id going to a fallback body. invoke never runs the
 * instance it is called on. It calls create to build a fresh copy that holds the call's arguments,
 * then starts that copy's invokeSuspend with a successful Unit. invokeSuspend is a hand-written
 * state machine, and firstArg, secondArg and label are the only state it carries across a
 * suspension. A body that may suspend stores the next label first, returns COROUTINE_SUSPENDED,
 * and is re-entered later with the outcome of the awaited call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutine

import android.view.View
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Several suspend lambdas of arity two merged into one class; [caseId] selects the body that runs.
 */
class DispatchingSuspendLambda(
    val caseId: Int,
    var firstArg: Any?,
    val secondArg: Any?,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. 0 means the body has not started. Each body sets a higher
     * value just before a call that may suspend, so the next invokeSuspend continues after that
     * call. A value a body does not list makes it throw IllegalStateException.
     */
    var label = 0

    /**
     * Leaves firstArg null; create uses this form for the cases that fill firstArg from the invoke
     * argument right after construction.
     */
    constructor(caseId: Int, secondArg: Any?, completion: Continuation<*>?) : this(caseId, null, secondArg, completion)

    /**
     * p1 becomes the first argument and p2 must be the caller's continuation. Working on a fresh
     * copy keeps this instance's label at its starting value, so the same object can be invoked
     * many times. The bodies of cases 2, 3, 4, 20 and 22 never return Unit, so for those cases the
     * caller is given COROUTINE_SUSPENDED whatever invokeSuspend returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            2 -> {
                (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            3 -> {
                (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            4 -> {
                (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            5 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            6 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            7 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            8 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            9 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            10 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            11 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            12 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            13 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            14 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            15 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            16 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            17 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            18 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            19 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            20 -> {
                (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            21 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            22 -> {
                (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            23 -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2 as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * There are two copying rules. Cases 0, 1, 5, 6, 7, 9, 10, 14, 15, 16, 17, 18 and 20 take
     * value as the new firstArg. The other cases copy this instance's firstArg and ignore value.
     * secondArg is copied in every case. For example, case 9 created with value v from an instance
     * whose secondArg is c yields firstArg v and secondArg c. Unknown ids map to 24, which
     * invokeSuspend also sends to its fallback body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            0 -> DispatchingSuspendLambda(0, secondArg, completion).also { it.firstArg = value }
            1 -> DispatchingSuspendLambda(1, secondArg, completion).also { it.firstArg = value }
            2 -> DispatchingSuspendLambda(2, firstArg, secondArg, completion)
            3 -> DispatchingSuspendLambda(3, firstArg, secondArg, completion)
            4 -> DispatchingSuspendLambda(4, firstArg, secondArg, completion)
            5 -> DispatchingSuspendLambda(5, secondArg, completion).also { it.firstArg = value }
            6 -> DispatchingSuspendLambda(6, secondArg, completion).also { it.firstArg = value }
            7 -> DispatchingSuspendLambda(7, secondArg, completion).also { it.firstArg = value }
            8 -> DispatchingSuspendLambda(8, firstArg, secondArg, completion)
            9 -> DispatchingSuspendLambda(9, secondArg, completion).also { it.firstArg = value }
            10 -> DispatchingSuspendLambda(10, secondArg, completion).also { it.firstArg = value }
            11 -> DispatchingSuspendLambda(11, firstArg, secondArg, completion)
            12 -> DispatchingSuspendLambda(12, firstArg, secondArg, completion)
            13 -> DispatchingSuspendLambda(13, firstArg, secondArg, completion)
            14 -> DispatchingSuspendLambda(14, secondArg, completion).also { it.firstArg = value }
            15 -> DispatchingSuspendLambda(15, secondArg, completion).also { it.firstArg = value }
            16 -> DispatchingSuspendLambda(16, secondArg, completion).also { it.firstArg = value }
            17 -> DispatchingSuspendLambda(17, secondArg, completion).also { it.firstArg = value }
            18 -> DispatchingSuspendLambda(18, secondArg, completion).also { it.firstArg = value }
            19 -> DispatchingSuspendLambda(19, firstArg, secondArg, completion)
            20 -> DispatchingSuspendLambda(20, secondArg, completion).also { it.firstArg = value }
            21 -> DispatchingSuspendLambda(21, firstArg, secondArg, completion)
            22 -> DispatchingSuspendLambda(22, firstArg, secondArg, completion)
            23 -> DispatchingSuspendLambda(23, firstArg, secondArg, completion)
            else -> DispatchingSuspendLambda(24, firstArg, secondArg, completion)
        }
    }

    /**
     * Re-entered once per resumption with the awaited call's outcome; result.throwOnFailure turns
     * a failed outcome into an exception thrown at the point where the body resumes.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            0 -> {
                // Shape shared by most single-step cases. Branch 0 checks the start result, builds
                // the call arguments from firstArg and secondArg, and moves label to 1 before
                // calling. If the call finishes without suspending, control falls through to
                // return Unit at once. If it suspends, the later resume enters branch 1, which
                // only rethrows a failure.
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = firstArg as n1.a0_2
                        val handler = a0.v_2(secondArg as e0.n0_2, 1)
                        label = 1
                        if (s.q1.d(scope, null, handler, this, 7) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = firstArg as n1.a0_2
                        // Same shape as case 0, with the b0.a_2 built from secondArg handed to
                        // c7.a_2.m together with the scope.
                        val block = b0.a_2(secondArg as b0.c_2, null)
                        label = 1
                        if (c7.a_2.m(scope, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val onFrame = c0.a_2.f
                        label = 1
                        // The body waits once on this call before touching the owner, so the lazy
                        // setup below happens only after the call completes.
                        if (j0.d_2.B(context).k(j0.u0_2(onFrame, 0), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    2 -> {
                        result.throwOnFailure()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val owner = firstArg as c0.e_2
                var frames = owner.d
                // Created on first use and stored back on owner.d, so later runs of this body with
                // the same owner reuse that object instead of making another.
                if (frames == null) {
                    frames = e8.s_2.a(
                        3,
                        2
                    )
                    owner.d = frames
                }
                val collector = c0.b_2(0, secondArg as c0.q_2)
                label = 2
                // The return value of this call is not checked, and the body returns
                // COROUTINE_SUSPENDED either way. Completion therefore arrives only as a resume at
                // branch 2, where a successful result raises KotlinNothingValueException.
                e8.r_2.k(frames, collector, this)
                return COROUTINE_SUSPENDED
            }
            3 -> {
                // Read before the label switch because the failure handlers in branches 2 and 3
                // and the loop below all need it.
                val cursor = secondArg as c0.k_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val previousJob = firstArg as b8.t0_2?
                        if (previousJob != null) {
                            label = 1
                            previousJob.b(null)
                            if (previousJob.d(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    // Resume after the visible 500 ms delay: hide with 0.0f and start the hidden
                    // delay under label 3. A failure here still hides before rethrowing.
                    2 -> {
                        try {
                            result.throwOnFailure()
                            cursor.b.h(0.0f)
                            label = 3
                            if (b8.y_2.d(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            cursor.b.h(0.0f)
                            throw e
                        }
                    }
                    // Resume after the hidden delay: on success, control drops into the loop below
                    // and shows the cursor again.
                    3 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            cursor.b.h(0.0f)
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // blink: visible for 500 ms, hidden for 500 ms; hidden again when the loop ends with an error
                try {
                    // A delay that finishes without suspending keeps the loop going in this same
                    // call. One that suspends returns COROUTINE_SUSPENDED, and the resume
                    // re-enters through branch 2 or 3. For example: show, suspend with label 2,
                    // then on resume hide and suspend with label 3, then on resume fall into the
                    // loop and show again.
                    do {
                        cursor.b.h(1.0f)
                        label = 2
                        if (b8.y_2.d(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        cursor.b.h(0.0f)
                        label = 3
                    } while (b8.y_2.d(500L, this) !== COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    cursor.b.h(0.0f)
                    throw e
                }
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val target = firstArg as c0.r_2
                        val source = secondArg as c0.d_2
                        label = 1
                        // Hands target and source to u1.s1_2.a and suspends without checking its
                        // return value. A successful resume in branch 1 throws
                        // KotlinNothingValueException, so this body has no normal end.
                        u1.s1_2.a(target, source, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.throwOnFailure()
                        throw KotlinNothingValueException()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = firstArg as n1.a0_2
                        // Same shape as case 1. The integer given to e0.x_2 is 0 here, 1 in case
                        // 15 and 2 in case 16.
                        val block = e0.x_2(secondArg as r7.c_2, null, 0)
                        label = 1
                        if (scope.v0(block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = firstArg as n1.a0_2
                        val state = secondArg as a0.s1_2
                        label = 1
                        // Builds a0.m1_2 from scope and state and waits on it through b8.y_2.c.
                        if (b8.y_2.c(a0.m1_2(scope, state, null), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            7 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = firstArg as CoroutineScope
                        val owner = secondArg as f0.p_2
                        val channelData = owner.q.a
                        // The items of owner.q.a go to an e0.d0_2 built with owner, 4 and scope.
                        // As in case 2, the return of e8.r_2.k is not checked: the body returns
                        // COROUTINE_SUSPENDED and ends with Unit only when resumed in branch 1.
                        val collector = e0.d0_2(owner, 4, scope)
                        label = 1
                        e8.r_2.k(channelData, collector, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            8 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // firstArg must be an f0.v_2 whose c field is a p.c_2, or a
                        // ClassCastException is thrown before any suspension. The target is fixed
                        // at 0.0f and the spec comes from secondArg.
                        val animatable = (firstArg as f0.v_2).c as p.c_2
                        val target = 0.0f
                        val spec = secondArg as p.k_2
                        label = 1
                        if (p.c_2.c(animatable, target, spec, null, this, 12) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // firstArg is passed without a cast, so a null value reaches collector.a
                        // as null.
                        val value = firstArg
                        val collector = secondArg as e8.e_2
                        label = 1
                        if (collector.a(value, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                // Read before the switch; both objects built in branch 0 are given this same
                // state.
                val state = secondArg as g0.b2_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = firstArg as n1.a0_2
                        val onPress = g0.y1_2(state, null)
                        val onTap = g0.s1_2(state, 2)
                        label = 1
                        if (s.q1.d(scope, onPress, onTap, this, 3) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            11 -> {
                // state.k is true while the gesture block runs. It is set back to false when the
                // block completes, fails or is cancelled.
                val state = firstArg as g0.b2_2
                try {
                    when (label) {
                        0 -> {
                            result.throwOnFailure()
                            state.k.setValue(true)
                            // The flag is set before the call, so it is already true while the
                            // call is suspended.
                            val gesturePropagation = state.p
                            val orientation = state.o
                            val event = secondArg as a0.s0_2
                            label = 1
                            if (b8.y_2.c(q.r0_2(q.p0_2.UserInput, gesturePropagation, event, orientation, null), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> result.throwOnFailure()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } catch (e: Throwable) {
                    state.k.setValue(false)
                    throw e
                }
                state.k.setValue(false)
                return Unit
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val source = firstArg as t.i_2
                        // Cases 12 and 13 differ only in the type secondArg must have: t.f_2 here
                        // and t.g in case 13. Both pass it to source.a.
                        val interaction = secondArg as t.f_2
                        label = 1
                        if (source.a(interaction, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val source = firstArg as t.i_2
                        val interaction = secondArg as t.g
                        label = 1
                        if (source.a(interaction, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = firstArg as n1.a0_2
                        val state = secondArg as q.p_2
                        label = 1
                        // label is set to 1 before these arguments are built. Nothing in between
                        // can suspend, so a resume still lands after the call. startBlock and
                        // callback derive from state, and pressScope from scope.
                        val startBlock = q.o_2(state, null)
                        val callback = a0.c_2(22, state)
                        val defaultValue = s.q1.a
                        val pressScope = s.o0_2(scope)
                        if (b8.y_2.c(a0.t_2(scope, startBlock, callback, pressScope, null), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = firstArg as n1.a0_2
                        // Same shape as case 1, with e0.x_2 wrapping the q.e_2 from secondArg.
                        val block = e0.x_2(secondArg as q.e_2, null, 1)
                        label = 1
                        if (c7.a_2.m(scope, block, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = firstArg as n1.a0_2
                        // The a0.c_2 built from 24 and the r.j_2 in secondArg is wrapped by e0.x_2
                        // before going to c7.a_2.m with the scope.
                        val callback = a0.c_2(24, secondArg as r.j_2)
                        label = 1
                        if (c7.a_2.m(scope, e0.x_2(callback, null, 2), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                // Declared without a value because both branches must assign it: branch 0 on
                // start, and branch 1 from the firstArg stored before suspending.
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        scope = firstArg as CoroutineScope
                    }
                    1 -> {
                        scope = firstArg as CoroutineScope
                        result.throwOnFailure()
                        val layout = secondArg as r2.v_2
                        // On resume the position check runs once before the loop condition, since
                        // the awaited call has just returned. getLocationOnScreen overwrites
                        // layout.D, so the old values are read first. For example, D holding 10
                        // and 20 with a new position of 10 and 35 makes layout.j() run.
                        val location = layout.D
                        val previousX = location[0]
                        val previousY = location[1]
                        layout.o.getLocationOnScreen(location)
                        if (previousX != location[0] || previousY != location[1]) {
                            layout.j()
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // re-checks the on-screen position once per frame while the scope is active
                while (b8.y_2.l(scope)) {
                    val frameClock = r2.b_2.g
                    // firstArg is reset to the scope before each suspension, so the branch 1 path
                    // can read it back after resume.
                    firstArg = scope
                    label = 1
                    // a context element under this key is rejected with a ClassCastException
                    if (context[u1.k1_2.d] != null) {
                        throw ClassCastException()
                    }
                    // If this call completes without suspending, the same check runs inline below
                    // and the loop continues. If it suspends, the check runs in branch 1 instead.
                    if (j0.d_2.B(context).k(frameClock, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    val layout = secondArg as r2.v_2
                    val location = layout.D
                    val previousX = location[0]
                    val previousY = location[1]
                    layout.o.getLocationOnScreen(location)
                    if (previousX == location[0] && previousY == location[1]) {
                        continue
                    }
                    layout.j()
                }
                // Reached only once b8.y_2.l(scope) returns false.
                return Unit
            }
            18 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = firstArg as n1.a0_2
                        // A new o1.c_2 is made on each run and shared by the start, drag and slop
                        // callbacks. The stop and cancel callbacks get only the node, differing by
                        // 0 and 1.
                        val tracker = o1.c_2()
                        val node = secondArg as s.f0_2
                        val startCallback = a0.h2_2(node, 5, tracker)
                        val dragCallback = a0.u0_2(tracker, 24, node)
                        val stopCallback = s.a0_2(node, 0)
                        val cancelCallback = s.a0_2(node, 1)
                        val slopCallback = g0.t_2(tracker, 10, node)
                        val gestureBlock = s.z_2(node, scope, startCallback, dragCallback, stopCallback, cancelCallback, slopCallback, null)
                        label = 1
                        if (b8.y_2.c(gestureBlock, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // A fresh list per run is handed to the collector along with the j0.y0_2
                        // from secondArg. As in case 7, the body returns COROUTINE_SUSPENDED
                        // without checking e8.r_2.k, and returns Unit only when resumed in branch
                        // 1.
                        val interactions = ArrayList<Any?>()
                        val flow = (firstArg as t.i_2).a
                        val collector = e0.d0_2(interactions, 6, secondArg as j0.y0_2)
                        label = 1
                        e8.r_2.k(flow, collector, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            20 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val session = firstArg as u1.l1_2
                        val owner = secondArg as u1.p0_2
                        // session is stored in firstArg before anything can suspend. The request
                        // built from input and receiver is put into input.b only after
                        // receiver.c() has run, and before coroutine.v is given its u1.o0_2.
                        // coroutine.q() then decides whether the body suspends.
                        firstArg = session
                        label = 1
                        val coroutine = b8.f_2(1, l1.c_2.u(this))
                        coroutine.r()
                        val input = owner.e
                        val receiver = input.a
                        receiver.c()
                        val request = i2.c0_2(input, receiver)
                        input.b.set(request)
                        coroutine.v(u1.o0_2(session, 1, owner))
                        if (coroutine.q() === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after q completes without suspending or after a successful resume. In
                // both cases the body throws KotlinNothingValueException, so it has no normal end.
                throw KotlinNothingValueException()
            }
            21 -> {
                // Read before the switch so that every exit path can compare the view's tag object
                // against this recomposer.
                val recomposer = firstArg as j0.q1
                val view = secondArg as View
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            label = 1
                            // label is set to 1 before the call, so a failure during the call, or
                            // one delivered on resume in branch 1, goes through the same tag
                            // cleanup.
                            if (e8.s_2.e(recomposer.r, e8.y_2(2, null, 1), this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            // Clears the tag only while u1.r2_2.b(view) still returns this same
                            // recomposer, so an object put on the view by another run is left in
                            // place. The exception is then rethrown unchanged.
                            if (u1.r2_2.b(view) === recomposer) {
                                view.setTag(2131296330, null)
                            }
                            throw e
                        }
                    }
                    1 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            if (u1.r2_2.b(view) === recomposer) {
                                view.setTag(2131296330, null)
                            }
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The same cleanup on normal completion, so the tag is handled alike on success
                // and failure.
                if (u1.r2_2.b(view) === recomposer) {
                    view.setTag(2131296330, null)
                }
                return Unit
            }
            22 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // firstArg must be an e8.a0_2 and is used through its e8.d_2 type. A
                        // successful completion of f, inline or on resume, ends with
                        // KotlinNothingValueException.
                        val flow: e8.d_2 = firstArg as e8.a0_2
                        val collector = c0.b_2(1, secondArg as u1.n1_2)
                        label = 1
                        if (flow.f(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throw KotlinNothingValueException()
            }
            23 -> {
                val node: v0.n_2 = firstArg as x.g
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Nothing happens and Unit is returned when node.p is false, when node.d.p
                        // is false, or when both lookups give null. n5.r_2.r with x.g.s is tried
                        // first, and x.h_2(node) only when that returns null.
                        if (node.p) {
                            var focusProperties: x.a_2? = null
                            if (node.d.p) {
                                focusProperties = n5.r_2.r(node, x.g.s) as x.a_2?
                                if (focusProperties == null) {
                                    focusProperties = x.h_2(node)
                                }
                            }
                            if (focusProperties != null) {
                                val coordinates = c7.a_2.G(node)
                                val bounds = secondArg as q.g
                                label = 1
                                // The coordinates from c7.a_2.G(node) and the bounds from
                                // secondArg go to y, which may suspend under label 1.
                                if (focusProperties.y(coordinates, bounds, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> {
                // Read before the switch. The two steps after the switch run only on success,
                // since a failed result throws first.
                val halfTheLatch = firstArg as z1.c_2
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val offset = halfTheLatch.e
                        label = 1
                        // The argument is the negation of the current offset.b: for example, 12.5
                        // gives -12.5.
                        if (offset.b(0.0f - offset.b, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Set false only after the offset call completes, and only then does the Runnable
                // from secondArg run; on failure neither happens.
                halfTheLatch.c.a.setValue(false)
                (secondArg as Runnable).run()
                return Unit
            }
        }
    }
}
