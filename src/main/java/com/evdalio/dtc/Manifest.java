/*
 * Publishes one permission name as a constant so callers share the exact string.
 */
package com.evdalio.dtc;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.evdalio.dtc.permission.C2D_MESSAGE";
    }
}
