/*
 * Holds two custom permission name strings as constants, so code can refer to them without
 * repeating the literals.
 */
package com.bellatec.mobile;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.bellatec.mobile.permission.C2D_MESSAGE";
        public static final String PushHandlerActivity = "com.bellatec.mobile.permission.PushHandlerActivity";
    }
}
