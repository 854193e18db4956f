/*
 * Declares the custom permission name for cloud-to-device messages as a string constant.
 */
package com.ixletra;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.ixletra.permission.C2D_MESSAGE";
    }
}
