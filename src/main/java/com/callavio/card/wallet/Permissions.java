package com.callavio.card.wallet;

import java.io.Serializable;

/**
 * One wallet permission of a member: which permission (PermissionKey), its name
 * (PermissionValue) and its state (IsEnable 1 = usable; 2 = frozen, 0 = not enough guarantee).
 */
public class Permissions implements Serializable {
    private int PermissionKey;
    private String PermissionValue;
    private int IsEnable;

    public int getPermissionKey() {
        return PermissionKey;
    }

    public String getPermissionValue() {
        return PermissionValue;
    }

    public int getIsEnable() {
        return IsEnable;
    }
}
