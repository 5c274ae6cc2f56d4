package com.google.appinventor.components.runtime.errors;

/** Stand-in for the blocks runtime's PermissionException (see README: stubs/): a permission the user has not granted. */
public class PermissionException extends RuntimeException {
    private final String permissionNeeded;

    public PermissionException(String permissionNeeded) {
        super("Permission " + permissionNeeded + " is needed");
        this.permissionNeeded = permissionNeeded;
    }

    public String getPermissionNeeded() {
        return permissionNeeded;
    }
}
