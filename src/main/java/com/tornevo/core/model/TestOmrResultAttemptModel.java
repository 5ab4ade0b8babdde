/*
 * Immutable, serializable pair of an attempt type and an optional TestOmrSolutionModel. The type
 * must be non-null and the solution may be null. The no-argument and masked constructors fill any
 * gaps with AttemptType.none and null, then pass both values to the two-argument constructor.
 */
package com.tornevo.core.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TestOmrResultAttemptModel implements Serializable {

    private final TestOmrSolutionModel solution;
    private final AttemptType type;

    public TestOmrResultAttemptModel() {
        // Mask 3 sets both bits, so type becomes AttemptType.none and solution becomes null; the
        // null arguments passed here are never read.
        this(null, null, 3, null);
    }

    public final TestOmrSolutionModel getSolution() {
        return this.solution;
    }

    public final AttemptType getType() {
        return this.type;
    }

    public TestOmrResultAttemptModel(AttemptType type, TestOmrSolutionModel solution) {
        // A null type is rejected with an exception before any field is assigned.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.solution = solution;
    }

    // Bits of i mark the arguments that take their default value.
    public TestOmrResultAttemptModel(AttemptType type, TestOmrSolutionModel solution, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? AttemptType.none : type, (i & 2) != 0 ? null : solution);
    }
}
