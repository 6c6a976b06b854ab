/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.ralvoria.salam;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.ralvoria.salam.C2D_MESSAGE";
    }
}
